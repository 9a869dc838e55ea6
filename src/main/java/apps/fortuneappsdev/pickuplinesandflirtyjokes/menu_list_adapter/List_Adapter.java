package apps.fortuneappsdev.pickuplinesandflirtyjokes.menu_list_adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import apps.fortuneappsdev.pickuplinesandflirtyjokes.R;

/**
 * Adapter for the menu dialog: row n shows the label web[n] and the icon imageId[n] in a
 * menu_list_row.
 */
public class List_Adapter extends ArrayAdapter<String> {
    public Context context;
    private final String[] web;
    private final Integer[] imageId;

    class Viewholder {
        TextView txt_menu;
        ImageView img_menu;
    }

    public List_Adapter(Context context, int resource, String[] web, Integer[] imageId) {
        super(context, resource, web);
        this.context = context;
        this.web = web;
        this.imageId = imageId;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        Viewholder holder;

        // The row layout is this adapter's own, not the resource handed in; the menu font is set
        // once, when a row is first inflated.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.menu_list_row, null);
            holder = new Viewholder();
            holder.txt_menu = (TextView) convertView.findViewById(R.id.txt_menu);
            holder.img_menu = (ImageView) convertView.findViewById(R.id.img_menu);
            convertView.setTag(holder);
            String fontPath = context.getResources().getString(R.string.menu_font);
            Typeface tf = Typeface.createFromAsset(context.getAssets(), fontPath);
            holder.txt_menu.setTypeface(tf);
        } else {
            holder = (Viewholder) convertView.getTag();
        }

        holder.txt_menu.setText(web[position]);
        holder.img_menu.setImageResource(imageId[position]);
        return convertView;
    }
}
