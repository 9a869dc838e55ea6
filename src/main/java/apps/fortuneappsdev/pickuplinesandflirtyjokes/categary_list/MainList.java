/*
 * Turns the listtitle string array into the home list: every title is wrapped with the one shared
 * category icon, CustomeAdapterMain draws the rows into category_list, and a tap hands the tapped
 * position to Pick_lineList. Keeping the rows in array order is what lets that position stand for
 * the category number the rest of the app uses.
 */
package apps.fortuneappsdev.pickuplinesandflirtyjokes.categary_list;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import apps.fortuneappsdev.pickuplinesandflirtyjokes.R;
import apps.fortuneappsdev.pickuplinesandflirtyjokes.pick_uplinecatagary_customeadapter.CustomeAdapterMain;
import apps.fortuneappsdev.pickuplinesandflirtyjokes.pick_uplinecatagary_customeadapter.ModelMain;
import apps.fortuneappsdev.pickuplinesandflirtyjokes.pickupline_list.Pick_lineList;

import java.util.ArrayList;

/**
 * Lists the categories of listtitle. Tapping row n opens Pick_lineList for category n, passed as
 * "userlist".
 */
public class MainList extends Activity {
    private ListView category_list;
    ArrayList<ModelMain> list_data;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main_list);
        // Must come after setContentView, since before it there is no layout for findViewById to
        // search and it returns null.
        category_list = (ListView) findViewById(R.id.category_list);

        // One row per title, in listtitle order, so the row position is the category index.
        list_data = new ArrayList<ModelMain>();
        for (String title : getResources().getStringArray(R.array.listtitle)) {
            list_data.add(new ModelMain(title, R.drawable.catagary_icon));
        }
        CustomeAdapterMain adapter = new CustomeAdapterMain(this, R.layout.catagary_title, list_data);
        category_list.setAdapter(adapter);

        category_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(MainList.this, Pick_lineList.class);
                // The key must match the one Pick_lineList is started with in the tests; tapping
                // row 5, for example, sends the int 5.
                intent.putExtra("userlist", position);
                startActivity(intent);
            }
        });
    }
}
