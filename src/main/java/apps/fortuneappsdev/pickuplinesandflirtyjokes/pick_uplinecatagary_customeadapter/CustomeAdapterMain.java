/*
 * Fills each row of a list with one ModelMain item, using the catagary_title layout to show a
 * title in the font whose asset path is stored in R.string.font, plus an icon drawable resource.
 * getView inflates a row only when the list hands over no recycled view. It then stores the row's
 * two child views in a Viewholder kept as the view's tag, and later calls read that tag back
 * instead of looking the views up again.
 */
package apps.fortuneappsdev.pickuplinesandflirtyjokes.pick_uplinecatagary_customeadapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import apps.fortuneappsdev.pickuplinesandflirtyjokes.R;

import java.util.List;

public class CustomeAdapterMain extends ArrayAdapter<ModelMain> {
    public Context context;

    /**
     * Holds the row's child views, looked up once when the row is inflated, so recycled rows skip
     * findViewById.
     */
    class Viewholder {
        TextView txt_title;
        ImageView icons;
    }

    public CustomeAdapterMain(Context context, int resource, List<ModelMain> objects) {
        super(context, resource, objects);
        this.context = context;
    }

    @SuppressLint("InflateParams")
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        ModelMain item_raw = getItem(position);
        Viewholder holder;

        if (convertView == null) {
            convertView = inflater.inflate(R.layout.catagary_title, null);
            holder = new Viewholder();
            holder.txt_title = (TextView) convertView.findViewById(R.id.diff_title);
            holder.icons = (ImageView) convertView.findViewById(R.id.icon);
            convertView.setTag(holder);
            // The font is loaded from assets only when a new row is built, and recycled rows keep
            // the typeface already set on them.
            String fontPath = context.getResources().getString(R.string.font);
            Typeface tf = Typeface.createFromAsset(context.getAssets(), fontPath);
            holder.txt_title.setTypeface(tf);
        } else {
            holder = (Viewholder) convertView.getTag();
        }

        // Runs for both new and recycled rows, so a reused row shows the current position's title
        // and icon rather than stale content.
        holder.txt_title.setText(item_raw.getTitle());
        holder.icons.setImageResource(item_raw.getIcon());
        return convertView;
    }
}
