/*
 * Shows the lines of one category as a list in which each row holds the first 20 characters of a
 * line plus "..." and either a favorite or a non-favorite icon. onCreate reads a category index
 * from the launching intent, loads every category's string array from resources, and reads all
 * saved rows once through DatabaseHelper. A row gets the favorite icon when some saved line equals
 * that array entry's full text. Tapping a row opens FullLine with the row position and the
 * category index, and the two header icons open MainList or FavoriteLines. A banner ad goes into
 * the footer at the end of onCreate, and the lifecycle methods resume, pause and destroy it.
 */
package apps.fortuneappsdev.pickuplinesandflirtyjokes.pickupline_list;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import apps.fortuneappsdev.pickuplinesandflirtyjokes.R;
import apps.fortuneappsdev.pickuplinesandflirtyjokes.categary_list.MainList;
import apps.fortuneappsdev.pickuplinesandflirtyjokes.database.Contact;
import apps.fortuneappsdev.pickuplinesandflirtyjokes.database.DatabaseHelper;
import apps.fortuneappsdev.pickuplinesandflirtyjokes.favoriteline_list.FavoriteLines;
import apps.fortuneappsdev.pickuplinesandflirtyjokes.full_line.FullLine;
import apps.fortuneappsdev.pickuplinesandflirtyjokes.pickupline_customeadapter.CustomeAdapterLinesList;
import apps.fortuneappsdev.pickuplinesandflirtyjokes.pickupline_customeadapter.Model;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;
import java.util.List;

/**
 * Activity for one category's line list. All setup happens in onCreate, and the fields below hold
 * the state that the click listeners and the ad lifecycle methods read later.
 */
public class Pick_lineList extends Activity{
    //----------- String Array ----------------
    private String[] animal, brandname, breakup, celebrity, cheesy, cristmas, comptr, creepy,
    cute, dirty, doctor, eBunny, flirty, food, fuuny, gay, gym, halloween, internet, knock, math, movie,
    chance, girl, guy, plitic, reject, robot, scientific, sport, stupid, sweet, valentine, list;
    /**
     * Header icons: back leads to MainList and favorites leads to FavoriteLines. Both are looked
     * up in onCreate before their listeners are attached.
     */
    ImageView back, favorites;
    private ListView line_list;
    /**
     * Category index taken from the "userlist" extra. It chooses which string array fills the
     * list, indexes the listtitle array for the header text, and is passed on to FullLine as
     * "usertitle".
     */
    int title;
    TextView txtTitle;
    /**
     * Each of these two arrays holds a single drawable id. The row-building code only ever reads
     * element 0, so each array must keep at least one entry.
     */
    private int[] line_favorite = {R.drawable.favorite_selected};
    private int[] line_unfavorite = {R.drawable.favorite_unselected};
    /**
     * Rows handed to the adapter. They are added in the same order as the chosen category's string
     * array, so a row position equals the index of its line in that array.
     */
    ArrayList<Model> list_data;
    /**
     * Scratch reference for the row being built. Each pass of the outer loops assigns a new Model
     * before adding it, so list entries are distinct objects even though this field is reused.
     */
    Model data;
    DatabaseHelper helper;
    /**
     * Every saved favorite, read once in onCreate. Rows are not rebuilt in onResume, so the icons
     * show the database as it was when this activity was created.
     */
    List<Contact> mylist;
    /**
     * Holds the saved line under comparison in the inner loops. It has no meaning outside a single
     * comparison.
     */
    private String lines;

    //----- Admob Banner ---------
    private RelativeLayout footer;
    /**
     * Created in showAdmobAdvertisement and null until then, which is why each lifecycle method
     * below checks it before use.
     */
    private AdView adView;

    /**
     * Builds the screen in a fixed order: layout, views, title font, category arrays, database
     * read, row list for the chosen index, adapter, listeners, then the ad. Later steps depend on
     * earlier ones; the listeners read title, and the ad needs footer.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before any findViewById call, or every lookup below returns null.
        setContentView(R.layout.pickup_lines);
        back = (ImageView) findViewById(R.id.mainpage);
        favorites = (ImageView) findViewById(R.id.favorites);
    //----------Font--------------------
        txtTitle = (TextView)findViewById(R.id.title);
        // Needs the launching intent to carry extras, because getExtras() is dereferenced
        // directly. Bundle.getInt returns 0 when the key is absent, which quietly selects category
        // 0.
        title = getIntent().getExtras().getInt("userlist");
        // The font file name comes from a string resource and is loaded from the app's assets.
        // createFromAsset throws if no asset has that name.
        Typeface tf = Typeface.createFromAsset(getAssets(), getResources().getString(R.string.font));
        txtTitle.setTypeface(tf);
        // Every category array is loaded even though only one is used. Each must stay tied to its
        // title index in the checks below: index 0 is animal, index 1 is brandname, and so on up
        // to 32 for valentine.
        animal = getResources().getStringArray(R.array.animal);
        brandname = getResources().getStringArray(R.array.brand);
        breakup = getResources().getStringArray(R.array.breakup);
        celebrity = getResources().getStringArray(R.array.celebrity);
        cheesy = getResources().getStringArray(R.array.cheesy);
        cristmas = getResources().getStringArray(R.array.cristmas);
        comptr = getResources().getStringArray(R.array.computer);
        creepy = getResources().getStringArray(R.array.creepy);
        cute = getResources().getStringArray(R.array.cute);
        dirty = getResources().getStringArray(R.array.dirty);
        doctor = getResources().getStringArray(R.array.doctor);
        eBunny = getResources().getStringArray(R.array.e_bunny);
        flirty = getResources().getStringArray(R.array.flirty);
        food = getResources().getStringArray(R.array.food);
        fuuny = getResources().getStringArray(R.array.funny);
        gay = getResources().getStringArray(R.array.gay);
        gym = getResources().getStringArray(R.array.gym);
        halloween = getResources().getStringArray(R.array.halloween);
        internet = getResources().getStringArray(R.array.internet);
        knock = getResources().getStringArray(R.array.knock);
        math = getResources().getStringArray(R.array.math);
        movie = getResources().getStringArray(R.array.movie);
        chance = getResources().getStringArray(R.array.no_chance);
        girl = getResources().getStringArray(R.array.girls);
        guy = getResources().getStringArray(R.array.guys);
        plitic = getResources().getStringArray(R.array.political);
        reject = getResources().getStringArray(R.array.rejecting);
        robot = getResources().getStringArray(R.array.robot);
        scientific = getResources().getStringArray(R.array.scientific);
        sport = getResources().getStringArray(R.array.sporty);
        stupid = getResources().getStringArray(R.array.stupid);
        sweet = getResources().getStringArray(R.array.sweet);
        valentine = getResources().getStringArray(R.array.valentines_day);
        // The list view is fetched here, but it only gets its adapter after the rows are built.
        line_list = (ListView) findViewById(R.id.jokeslist);
        // listtitle must have an entry at the category index, because list[title] is read with no
        // bounds check. For example, an index of 40 against a shorter array throws
        // ArrayIndexOutOfBoundsException.
        list = getResources().getStringArray(R.array.listtitle);
        txtTitle.setText(list[title]);
        // Starts empty, so a category index that matches none of the checks below leaves the list
        // showing no rows.
        list_data = new ArrayList<Model>();
        // Uses the application context, so the helper is not tied to this activity instance.
        helper = new DatabaseHelper(getApplicationContext());
        // Read before any row is built. An empty result sends every row down the non-favorite
        // branch.
        mylist = helper.getallData();
        // Build the list for the chosen category, marking lines already saved as favorites
        if (title == 0){
            // The list is freshly created above, so this clear has nothing to remove on this path.
            list_data.clear();
            // Trace with saved lines [A, B] and animal[i] equal to B: the first inner pass builds
            // an unfavorite row, the second builds a favorite row and breaks, and that row is
            // added. If neither had matched, the last pass would leave an unfavorite row.
            for (int i =0; i<animal.length; i ++){
                // The size check matters because an empty saved list would skip the loop body
                // entirely. Without it, data would keep the previous row (or null on the first
                // pass) and that would be added again.
                if (mylist.size()!=0) {
                    for (Contact cn : mylist) {
                        lines = cn.getMy_line();
                        // Exact, case-sensitive full-text equality. A saved line that differs by
                        // one character or by surrounding whitespace counts as not saved.
                        if (lines.equals(animal[i])) {
                            // substring(0, 20) requires every line in the array to have at least
                            // 20 characters. A 45-character line becomes its first 20 characters
                            // plus "...", which is 23 characters in all.
                            data = new Model(animal[i].substring(0, 20).concat("..."), line_favorite[0]);
                            // Stopping at the first match keeps the favorite mark. Without the
                            // break, a later saved line that does not match would overwrite it
                            // with an unfavorite row.
                            break;
                        } else
                            data = new Model(animal[i].substring(0, 20).concat("..."), line_unfavorite[0]);
                    }
                }else {
                    // Taken only when nothing is saved. The row shows the same truncated text as
                    // the other branches, with the unfavorite icon.
                    data = new Model(animal[i].substring(0, 20).concat("..."), line_unfavorite[0]);
                }
                // Exactly one row is added per array entry, in array order, whichever branch built
                // it.
                list_data.add(data);
            }
        }
        // Index 1 repeats the index-0 steps over brandname. If two entries in brandname are
        // identical, one saved copy marks both rows as favorites.
        if (title == 1){
            list_data.clear();
            for (int i =0; i<brandname.length; i ++){
                if (mylist.size()!=0) {
                    for (Contact cn : mylist) {
                        lines = cn.getMy_line();
                        // If the same line is saved twice, the first matching copy ends the scan,
                        // so the result is still one favorite row.
                        if (lines.equals(brandname[i])) {
                            data = new Model(brandname[i].substring(0, 20).concat("..."), line_favorite[0]);
                            break;
                        } else
                            data = new Model(brandname[i].substring(0, 20).concat("..."), line_unfavorite[0]);
                    }
                }else {
                    data = new Model(brandname[i].substring(0, 20).concat("..."), line_unfavorite[0]);
                }
                list_data.add(data);
            }
        }
        // Index 2 repeats the same steps over breakup, including the 20-character minimum on every
        // entry.
        if (title == 2){
            list_data.clear();
            for (int i =0; i<breakup.length; i ++){
                if (mylist.size()!=0) {
                    for (Contact cn : mylist) {
                        lines = cn.getMy_line();
                        // Each row scans the saved list until it finds a match. Work therefore
                        // grows with the array length times the saved count; for example, 50 lines
                        // and 10 saved rows is at most 500 comparisons.
                        if (lines.equals(breakup[i])) {
                            data = new Model(breakup[i].substring(0, 20).concat("..."), line_favorite[0]);
                            break;
                        } else
                            data = new Model(breakup[i].substring(0, 20).concat("..."), line_unfavorite[0]);
                    }
                }else {
                    data = new Model(breakup[i].substring(0, 20).concat("..."), line_unfavorite[0]);
                }
                list_data.add(data);
            }
        }
        // Index 3 builds from celebrity using the same match-then-break rule.
        if (title == 3){
            list_data.clear();
            for (int i =0; i<celebrity.length; i ++){
                if (mylist.size()!=0) {
                    for (Contact cn : mylist) {
                        lines = cn.getMy_line();
                        if (lines.equals(celebrity[i])) {
                            data = new Model(celebrity[i].substring(0, 20).concat("..."), line_favorite[0]);
                            break;
                        } else
                            data = new Model(celebrity[i].substring(0, 20).concat("..."), line_unfavorite[0]);
                    }
                }else {
                    data = new Model(celebrity[i].substring(0, 20).concat("..."), line_unfavorite[0]);
                }
                list_data.add(data);
            }
        }
        // Index 4 builds from cheesy. The unbraced else covers only the single assignment after
        // it.
        if (title == 4){
            list_data.clear();
            for (int i =0; i<cheesy.length; i ++){
                if (mylist.size()!=0) {
                    for (Contact cn : mylist) {
                        lines = cn.getMy_line();
                        if (lines.equals(cheesy[i])) {
                            data = new Model(cheesy[i].substring(0, 20).concat("..."), line_favorite[0]);
                            break;
                        } else
                            data = new Model(cheesy[i].substring(0, 20).concat("..."), line_unfavorite[0]);
                    }
                }else {
                    data = new Model(cheesy[i].substring(0, 20).concat("..."), line_unfavorite[0]);
                }
                list_data.add(data);
            }
        }
        // Index 5 builds from cristmas. The row order follows the array order, so tapping row 0
        // sends position 0.
        if (title == 5){
            list_data.clear();
            for (int i =0; i<cristmas.length; i ++){
                if (mylist.size()!=0) {
                    for (Contact cn : mylist) {
                        lines = cn.getMy_line();
                        if (lines.equals(cristmas[i])) {
                            data = new Model(cristmas[i].substring(0, 20).concat("..."), line_favorite[0]);
                            break;
                        } else
                            data = new Model(cristmas[i].substring(0, 20).concat("..."), line_unfavorite[0]);
                    }
                }else {
                    data = new Model(cristmas[i].substring(0, 20).concat("..."), line_unfavorite[0]);
                }
                list_data.add(data);
            }
        }
        // Index 6 builds from comptr with the same exact-text matching.
        if (title == 6){
            list_data.clear();
            for (int i =0; i<comptr.length; i ++){
                if (mylist.size()!=0) {
                    for (Contact cn : mylist) {
                        lines = cn.getMy_line();
                        if (lines.equals(comptr[i])) {
                            data = new Model(comptr[i].substring(0, 20).concat("..."), line_favorite[0]);
                            break;
                        } else
                            data = new Model(comptr[i].substring(0, 20).concat("..."), line_unfavorite[0]);
                    }
                }else {
                    data = new Model(comptr[i].substring(0, 20).concat("..."), line_unfavorite[0]);
                }
                list_data.add(data);
            }
        }
        // Index 7 builds from creepy. An empty array gives an empty list, because the outer loop
        // body never runs.
        if (title == 7){
            list_data.clear();
            for (int i =0; i<creepy.length; i ++){
                if (mylist.size()!=0) {
                    for (Contact cn : mylist) {
                        lines = cn.getMy_line();
                        if (lines.equals(creepy[i])) {
                            data = new Model(creepy[i].substring(0, 20).concat("..."), line_favorite[0]);
                            break;
                        } else
                            data = new Model(creepy[i].substring(0, 20).concat("..."), line_unfavorite[0]);
                    }
                }else {
                    data = new Model(creepy[i].substring(0, 20).concat("..."), line_unfavorite[0]);
                }
                list_data.add(data);
            }
        }
        // Index 8 builds from cute, following the same steps as index 0.
        if (title == 8){
            list_data.clear();
            for (int i =0; i<cute.length; i ++){
                if (mylist.size()!=0) {
                    for (Contact cn : mylist) {
                        lines = cn.getMy_line();
                        if (lines.equals(cute[i])) {
                            data = new Model(cute[i].substring(0, 20).concat("..."), line_favorite[0]);
                            break;
                        } else
                            data = new Model(cute[i].substring(0, 20).concat("..."), line_unfavorite[0]);
                    }
                }else {
                    data = new Model(cute[i].substring(0, 20).concat("..."), line_unfavorite[0]);
                }
                list_data.add(data);
            }
        }
        // Index 9 builds from dirty, following the same steps as index 0.
        if (title == 9){
            list_data.clear();
            for (int i =0; i<dirty.length; i ++){
                if (mylist.size()!=0) {
                    for (Contact cn : mylist) {
                        lines = cn.getMy_line();
                        if (lines.equals(dirty[i])) {
                            data = new Model(dirty[i].substring(0, 20).concat("..."), line_favorite[0]);
                            break;
                        } else
                            data = new Model(dirty[i].substring(0, 20).concat("..."), line_unfavorite[0]);
                    }
                }else {
                    data = new Model(dirty[i].substring(0, 20).concat("..."), line_unfavorite[0]);
                }
                list_data.add(data);
            }
        }
        // Index 10 builds from doctor. Its rows show only the first 20 characters, so two lines
        // that share a 20-character opening look the same in the list.
        if (title == 10){
            list_data.clear();
            for (int i =0; i<doctor.length; i ++){
                if (mylist.size()!=0) {
                    for (Contact cn : mylist) {
                        lines = cn.getMy_line();
                        if (lines.equals(doctor[i])) {
                            data = new Model(doctor[i].substring(0, 20).concat("..."), line_favorite[0]);
                            break;
                        } else
                            data = new Model(doctor[i].substring(0, 20).concat("..."), line_unfavorite[0]);
                    }
                }else {
                    data = new Model(doctor[i].substring(0, 20).concat("..."), line_unfavorite[0]);
                }
                list_data.add(data);
            }
        }
        // Index 11 builds from eBunny, following the same steps as index 0.
        if (title == 11){
            list_data.clear();
            for (int i =0; i<eBunny.length; i ++){
                if (mylist.size()!=0) {
                    for (Contact cn : mylist) {
                        lines = cn.getMy_line();
                        if (lines.equals(eBunny[i])) {
                            data = new Model(eBunny[i].substring(0, 20).concat("..."), line_favorite[0]);
                            break;
                        } else
                            data = new Model(eBunny[i].substring(0, 20).concat("..."), line_unfavorite[0]);
                    }
                }else {
                    data = new Model(eBunny[i].substring(0, 20).concat("..."), line_unfavorite[0]);
                }
                list_data.add(data);
            }
        }
        // Index 12 builds from flirty, following the same steps as index 0.
        if (title == 12){
            list_data.clear();
            for (int i =0; i<flirty.length; i ++){
                if (mylist.size()!=0) {
                    for (Contact cn : mylist) {
                        lines = cn.getMy_line();
                        if (lines.equals(flirty[i])) {
                            data = new Model(flirty[i].substring(0, 20).concat("..."), line_favorite[0]);
                            break;
                        } else
                            data = new Model(flirty[i].substring(0, 20).concat("..."), line_unfavorite[0]);
                    }
                }else {
                    data = new Model(flirty[i].substring(0, 20).concat("..."), line_unfavorite[0]);
                }
                list_data.add(data);
            }
        }
        // Index 13 builds from food, following the same steps as index 0.
        if (title == 13){
            list_data.clear();
            for (int i =0; i<food.length; i ++){
                if (mylist.size()!=0) {
                    for (Contact cn : mylist) {
                        lines = cn.getMy_line();
                        if (lines.equals(food[i])) {
                            data = new Model(food[i].substring(0, 20).concat("..."), line_favorite[0]);
                            break;
                        } else
                            data = new Model(food[i].substring(0, 20).concat("..."), line_unfavorite[0]);
                    }
                }else {
                    data = new Model(food[i].substring(0, 20).concat("..."), line_unfavorite[0]);
                }
                list_data.add(data);
            }
        }
        // Index 14 builds from fuuny, following the same steps as index 0.
        if (title == 14){
            list_data.clear();
            for (int i =0; i<fuuny.length; i ++){
                if (mylist.size()!=0) {
                    for (Contact cn : mylist) {
                        lines = cn.getMy_line();
                        if (lines.equals(fuuny[i])) {
                            data = new Model(fuuny[i].substring(0, 20).concat("..."), line_favorite[0]);
                            break;
                        } else
                            data = new Model(fuuny[i].substring(0, 20).concat("..."), line_unfavorite[0]);
                    }
                }else {
                    data = new Model(fuuny[i].substring(0, 20).concat("..."), line_unfavorite[0]);
                }
                list_data.add(data);
            }
        }
        // Index 15 builds from gay, following the same steps as index 0.
        if (title == 15){
            list_data.clear();
            for (int i =0; i<gay.length; i ++){
                if (mylist.size()!=0) {
                    for (Contact cn : mylist) {
                        lines = cn.getMy_line();
                        if (lines.equals(gay[i])) {
                            data = new Model(gay[i].substring(0, 20).concat("..."), line_favorite[0]);
                            break;
                        } else
                            data = new Model(gay[i].substring(0, 20).concat("..."), line_unfavorite[0]);
                    }
                }else {
                    data = new Model(gay[i].substring(0, 20).concat("..."), line_unfavorite[0]);
                }
                list_data.add(data);
            }
        }
        // Index 16 builds from gym, following the same steps as index 0.
        if (title == 16){
            list_data.clear();
            for (int i =0; i<gym.length; i ++){
                if (mylist.size()!=0) {
                    for (Contact cn : mylist) {
                        lines = cn.getMy_line();
                        if (lines.equals(gym[i])) {
                            data = new Model(gym[i].substring(0, 20).concat("..."), line_favorite[0]);
                            break;
                        } else
                            data = new Model(gym[i].substring(0, 20).concat("..."), line_unfavorite[0]);
                    }
                }else {
                    data = new Model(gym[i].substring(0, 20).concat("..."), line_unfavorite[0]);
                }
                list_data.add(data);
            }
        }
        // Index 17 builds from halloween, following the same steps as index 0.
        if (title == 17){
            list_data.clear();
            for (int i =0; i<halloween.length; i ++){
                if (mylist.size()!=0) {
                    for (Contact cn : mylist) {
                        lines = cn.getMy_line();
                        if (lines.equals(halloween[i])) {
                            data = new Model(halloween[i].substring(0, 20).concat("..."), line_favorite[0]);
                            break;
                        } else
                            data = new Model(halloween[i].substring(0, 20).concat("..."), line_unfavorite[0]);
                    }
                }else {
                    data = new Model(halloween[i].substring(0, 20).concat("..."), line_unfavorite[0]);
                }
                list_data.add(data);
            }
        }
        // Index 18 builds from internet, following the same steps as index 0.
        if (title == 18){
            list_data.clear();
            for (int i =0; i<internet.length; i ++){
                if (mylist.size()!=0) {
                    for (Contact cn : mylist) {
                        lines = cn.getMy_line();
                        if (lines.equals(internet[i])) {
                            data = new Model(internet[i].substring(0, 20).concat("..."), line_favorite[0]);
                            break;
                        } else
                            data = new Model(internet[i].substring(0, 20).concat("..."), line_unfavorite[0]);
                    }
                }else {
                    data = new Model(internet[i].substring(0, 20).concat("..."), line_unfavorite[0]);
                }
                list_data.add(data);
            }
        }
        // Index 19 builds from knock, following the same steps as index 0.
        if (title == 19){
            list_data.clear();
            for (int i =0; i<knock.length; i ++){
                if (mylist.size()!=0) {
                    for (Contact cn : mylist) {
                        lines = cn.getMy_line();
                        if (lines.equals(knock[i])) {
                            data = new Model(knock[i].substring(0, 20).concat("..."), line_favorite[0]);
                            break;
                        } else
                            data = new Model(knock[i].substring(0, 20).concat("..."), line_unfavorite[0]);
                    }
                }else {
                    data = new Model(knock[i].substring(0, 20).concat("..."), line_unfavorite[0]);
                }
                list_data.add(data);
            }
        }
        // Index 20 builds from math, following the same steps as index 0.
        if (title == 20){
            list_data.clear();
            for (int i =0; i<math.length; i ++){
                if (mylist.size()!=0) {
                    for (Contact cn : mylist) {
                        lines = cn.getMy_line();
                        if (lines.equals(math[i])) {
                            data = new Model(math[i].substring(0, 20).concat("..."), line_favorite[0]);
                            break;
                        } else
                            data = new Model(math[i].substring(0, 20).concat("..."), line_unfavorite[0]);
                    }
                }else {
                    data = new Model(math[i].substring(0, 20).concat("..."), line_unfavorite[0]);
                }
                list_data.add(data);
            }
        }
        // Index 21 builds from movie, following the same steps as index 0.
        if (title == 21){
            list_data.clear();
            for (int i =0; i<movie.length; i ++){
                if (mylist.size()!=0) {
                    for (Contact cn : mylist) {
                        lines = cn.getMy_line();
                        if (lines.equals(movie[i])) {
                            data = new Model(movie[i].substring(0, 20).concat("..."), line_favorite[0]);
                            break;
                        } else
                            data = new Model(movie[i].substring(0, 20).concat("..."), line_unfavorite[0]);
                    }
                }else {
                    data = new Model(movie[i].substring(0, 20).concat("..."), line_unfavorite[0]);
                }
                list_data.add(data);
            }
        }
        // Index 22 builds from chance, which is loaded from the no_chance array.
        if (title == 22){
            list_data.clear();
            for (int i =0; i<chance.length; i ++){
                if (mylist.size()!=0) {
                    for (Contact cn : mylist) {
                        lines = cn.getMy_line();
                        if (lines.equals(chance[i])) {
                            data = new Model(chance[i].substring(0, 20).concat("..."), line_favorite[0]);
                            break;
                        } else
                            data = new Model(chance[i].substring(0, 20).concat("..."), line_unfavorite[0]);
                    }
                }else {
                    data = new Model(chance[i].substring(0, 20).concat("..."), line_unfavorite[0]);
                }
                list_data.add(data);
            }
        }
        // Index 23 builds from girl, which is loaded from the girls array.
        if (title == 23){
            list_data.clear();
            for (int i =0; i<girl.length; i ++){
                if (mylist.size()!=0) {
                    for (Contact cn : mylist) {
                        lines = cn.getMy_line();
                        if (lines.equals(girl[i])) {
                            data = new Model(girl[i].substring(0, 20).concat("..."), line_favorite[0]);
                            break;
                        } else
                            data = new Model(girl[i].substring(0, 20).concat("..."), line_unfavorite[0]);
                    }
                }else {
                    data = new Model(girl[i].substring(0, 20).concat("..."), line_unfavorite[0]);
                }
                list_data.add(data);
            }
        }
        // Index 24 builds from guy, which is loaded from the guys array.
        if (title == 24){
            list_data.clear();
            for (int i =0; i<guy.length; i ++){
                if (mylist.size()!=0) {
                    for (Contact cn : mylist) {
                        lines = cn.getMy_line();
                        if (lines.equals(guy[i])) {
                            data = new Model(guy[i].substring(0, 20).concat("..."), line_favorite[0]);
                            break;
                        } else
                            data = new Model(guy[i].substring(0, 20).concat("..."), line_unfavorite[0]);
                    }
                }else {
                    data = new Model(guy[i].substring(0, 20).concat("..."), line_unfavorite[0]);
                }
                list_data.add(data);
            }
        }
        // Index 25 builds from plitic, which is loaded from the political array.
        if (title == 25){
            list_data.clear();
            for (int i =0; i<plitic.length; i ++){
                if (mylist.size()!=0) {
                    for (Contact cn : mylist) {
                        lines = cn.getMy_line();
                        if (lines.equals(plitic[i])) {
                            data = new Model(plitic[i].substring(0, 20).concat("..."), line_favorite[0]);
                            break;
                        } else
                            data = new Model(plitic[i].substring(0, 20).concat("..."), line_unfavorite[0]);
                    }
                }else {
                    data = new Model(plitic[i].substring(0, 20).concat("..."), line_unfavorite[0]);
                }
                list_data.add(data);
            }
        }
        // Index 26 builds from reject, which is loaded from the rejecting array.
        if (title == 26){
            list_data.clear();
            for (int i =0; i<reject.length; i ++){
                if (mylist.size()!=0) {
                    for (Contact cn : mylist) {
                        lines = cn.getMy_line();
                        if (lines.equals(reject[i])) {
                            data = new Model(reject[i].substring(0, 20).concat("..."), line_favorite[0]);
                            break;
                        } else
                            data = new Model(reject[i].substring(0, 20).concat("..."), line_unfavorite[0]);
                    }
                }else {
                    data = new Model(reject[i].substring(0, 20).concat("..."), line_unfavorite[0]);
                }
                list_data.add(data);
            }
        }
        // Index 27 builds from robot, following the same steps as index 0.
        if (title == 27){
            list_data.clear();
            for (int i =0; i<robot.length; i ++){
                if (mylist.size()!=0) {
                    for (Contact cn : mylist) {
                        lines = cn.getMy_line();
                        if (lines.equals(robot[i])) {
                            data = new Model(robot[i].substring(0, 20).concat("..."), line_favorite[0]);
                            break;
                        } else
                            data = new Model(robot[i].substring(0, 20).concat("..."), line_unfavorite[0]);
                    }
                }else {
                    data = new Model(robot[i].substring(0, 20).concat("..."), line_unfavorite[0]);
                }
                list_data.add(data);
            }
        }
        // Index 28 builds from scientific, following the same steps as index 0.
        if (title == 28){
            list_data.clear();
            for (int i =0; i<scientific.length; i ++){
                if (mylist.size()!=0) {
                    for (Contact cn : mylist) {
                        lines = cn.getMy_line();
                        if (lines.equals(scientific[i])) {
                            data = new Model(scientific[i].substring(0, 20).concat("..."), line_favorite[0]);
                            break;
                        } else
                            data = new Model(scientific[i].substring(0, 20).concat("..."), line_unfavorite[0]);
                    }
                }else {
                    data = new Model(scientific[i].substring(0, 20).concat("..."), line_unfavorite[0]);
                }
                list_data.add(data);
            }
        }
        // Index 29 builds from sport, which is loaded from the sporty array.
        if (title == 29){
            list_data.clear();
            for (int i =0; i<sport.length; i ++){
                if (mylist.size()!=0) {
                    for (Contact cn : mylist) {
                        lines = cn.getMy_line();
                        if (lines.equals(sport[i])) {
                            data = new Model(sport[i].substring(0, 20).concat("..."), line_favorite[0]);
                            break;
                        } else
                            data = new Model(sport[i].substring(0, 20).concat("..."), line_unfavorite[0]);
                    }
                }else {
                    data = new Model(sport[i].substring(0, 20).concat("..."), line_unfavorite[0]);
                }
                list_data.add(data);
            }
        }
        // Index 30 builds from stupid, following the same steps as index 0.
        if (title == 30){
            list_data.clear();
            for (int i =0; i<stupid.length; i ++){
                if (mylist.size()!=0) {
                    for (Contact cn : mylist) {
                        lines = cn.getMy_line();
                        if (lines.equals(stupid[i])) {
                            data = new Model(stupid[i].substring(0, 20).concat("..."), line_favorite[0]);
                            break;
                        } else
                            data = new Model(stupid[i].substring(0, 20).concat("..."), line_unfavorite[0]);
                    }
                }else {
                    data = new Model(stupid[i].substring(0, 20).concat("..."), line_unfavorite[0]);
                }
                list_data.add(data);
            }
        }
        // Index 31 builds from sweet, following the same steps as index 0.
        if (title == 31){
            list_data.clear();
            for (int i =0; i<sweet.length; i ++){
                if (mylist.size()!=0) {
                    for (Contact cn : mylist) {
                        lines = cn.getMy_line();
                        if (lines.equals(sweet[i])) {
                            data = new Model(sweet[i].substring(0, 20).concat("..."), line_favorite[0]);
                            break;
                        } else
                            data = new Model(sweet[i].substring(0, 20).concat("..."), line_unfavorite[0]);
                    }
                }else {
                    data = new Model(sweet[i].substring(0, 20).concat("..."), line_unfavorite[0]);
                }
                list_data.add(data);
            }
        }
        // Index 32 builds from valentine, which is loaded from the valentines_day array. It is the
        // highest index checked, so the listtitle array needs at least 33 entries for every branch
        // to be reachable without an error at the header.
        if (title == 32){
            list_data.clear();
            for (int i =0; i<valentine.length; i ++){
                    if (mylist.size() != 0) {
                        for (Contact cn : mylist) {
                            lines = cn.getMy_line();
                            if (lines.equals(valentine[i])) {
                                data = new Model(valentine[i].substring(0, 20).concat("..."), line_favorite[0]);
                                break;
                            } else
                                data = new Model(valentine[i].substring(0, 20).concat("..."), line_unfavorite[0]);
                        }
                    }else {
                        data = new Model(valentine[i].substring(0, 20).concat("..."), line_unfavorite[0]);
                    }
                    list_data.add(data);
            }
        }
        // The adapter receives the built rows along with the application context and the page
        // layout id. It draws them in list_data order.
        CustomeAdapterLinesList adapter = new CustomeAdapterLinesList(getApplicationContext(), R.layout.pickup_lines, list_data);
        line_list.setAdapter(adapter);
    //----------------- on Click Listener----------------
    //-------------------On Lines--------
        line_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(Pick_lineList.this, FullLine.class);
                // Sent under "user", with the category index under "usertitle". The receiving
                // screen needs both to locate one line.
                intent.putExtra("user", position);
                intent.putExtra("usertitle", title);
                startActivity(intent);
            }
        });
    //----------------On Lick on Home---------------
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Pick_lineList.this, MainList.class);
                startActivity(intent);
            }
        });
    //---------------On Click Favorites--------------
        favorites.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Pick_lineList.this, FavoriteLines.class);
                startActivity(intent);
            }
        });

    //----------------------Admob banner---------------------------------
    footer = (RelativeLayout) findViewById(R.id.footer);
    // footer must be assigned on the line above before this call, because showAdmobAdvertisement
    // adds the banner into it.
    showAdmobAdvertisement();


    }
    //-------------------Admob----------------------------
    private void showAdmobAdvertisement() {
        // Builds a new banner on each call: it sets the smart banner size and the unit id from a
        // string resource, puts the banner into the footer, and starts loading an ad.
        Log.i("Admob", "Admob");
        adView = new AdView(this);
        adView.setAdSize(AdSize.SMART_BANNER);
        // The ad size and unit id are both set before loadAd, because the Mobile Ads SDK needs
        // them before the first load.
        adView.setAdUnitId(this.getString(R.string.admobBannerID));
        // Clearing the footer first leaves the new banner as its only child.
        footer.removeAllViews();
        footer.addView(adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        // loadAd returns at once, and the ad content arrives asynchronously.
        adView.loadAd(adRequest);
    }
    @Override
    protected void onResume() {
        // onResume runs after onCreate, so adView is normally already set here. The null check
        // covers the case where onCreate failed before reaching the ad step.
        super.onResume();
        if (adView != null) {
            adView.resume();
            Log.i("Admob", "Resumed");
        }
    }

    @Override
    public void onPause() {
        // Pauses the banner before handing control to the superclass, following the SDK's
        // lifecycle pattern for AdView.
        if (adView != null) {
            adView.pause();
            Log.i("Admob", "Paused");
        }
        super.onPause();
    }

    /**
     * Called before the activity is destroyed
     */
    @Override
    public void onDestroy() {
        // Destroys the banner before the activity is torn down. adView is not reset to null
        // afterwards.
        if (adView != null) {
            adView.destroy();
            Log.i("Admob", "Destroyed");
        }
        super.onDestroy();
    }
    //----------On Back key Pressed---------------
    @Override
    public void onBackPressed() {
        // Closes this activity directly instead of calling super.onBackPressed, so pressing back
        // returns to whatever screen lies beneath it on the back stack.
        finish();
        return;
    }
}
