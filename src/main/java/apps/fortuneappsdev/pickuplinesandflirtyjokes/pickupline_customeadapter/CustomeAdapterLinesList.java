/*
 * Shows a list of Model lines using the catagary_line layout, with each row holding the line's
 * text and a favorite icon taken from the model's int drawable resource. Rows are inflated only
 * when no recycled view is offered, and a Viewholder kept as the view's tag caches the text and
 * icon views for reuse.
 */
package apps.fortuneappsdev.pickuplinesandflirtyjokes.pickupline_customeadapter;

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

public class CustomeAdapterLinesList extends ArrayAdapter<Model> {
    public Context context;

    class Viewholder {
        TextView txt_discription;
        ImageView favorit_btn;
    }

    public CustomeAdapterLinesList(Context context, int resource, List<Model> objects) {
        super(context, resource, objects);
        this.context = context;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        Model item_raw = getItem(position);
        Viewholder holder;

        if (convertView == null) {
            convertView = inflater.inflate(R.layout.catagary_line, null);
            holder = new Viewholder();
            holder.txt_discription = (TextView) convertView.findViewById(R.id.joke_discription);
            holder.favorit_btn = (ImageView) convertView.findViewById(R.id.fav_button);
            convertView.setTag(holder);
            // Setting the typeface here means it is loaded only once per inflated row, not on
            // every bind.
            String fontPath = context.getResources().getString(R.string.font);
            Typeface tf = Typeface.createFromAsset(context.getAssets(), fontPath);
            holder.txt_discription.setTypeface(tf);
        } else {
            holder = (Viewholder) convertView.getTag();
        }

        // Rebinding on every call keeps a recycled row from keeping the previous item's text and
        // icon.
        holder.txt_discription.setText(item_raw.getline_dis());
        holder.favorit_btn.setImageResource(item_raw.getFav_btn());
        return convertView;
    }
}
