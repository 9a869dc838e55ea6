/*
 * Shows one line from a chosen category and lets the user step through that category with
 * wrap-around, share the line as plain text, and add it to or remove it from the favorites
 * database. The launching intent gives a category index and a position. Setup loads every category
 * string array plus one combined array, shows the chosen entry, and works out where that
 * category's slice starts and ends in the combined array. A single click listener handles every
 * button: it moves the position, keeps the combined-array index in step, redraws the text, and
 * re-reads the favorites to set the static check flag and the star background before the
 * add/remove branch reads that flag. A banner ad goes into the footer and is paused, resumed and
 * destroyed along with the activity lifecycle.
 */
package apps.fortuneappsdev.pickuplinesandflirtyjokes.full_line;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import apps.fortuneappsdev.pickuplinesandflirtyjokes.R;
import apps.fortuneappsdev.pickuplinesandflirtyjokes.categary_list.MainList;
import apps.fortuneappsdev.pickuplinesandflirtyjokes.database.Contact;
import apps.fortuneappsdev.pickuplinesandflirtyjokes.database.DatabaseHelper;
import apps.fortuneappsdev.pickuplinesandflirtyjokes.favoriteline_list.FavoriteLines;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import java.util.List;

public class FullLine extends Activity {
    private TextView linetxt;
    private ImageView scroll;
    private ImageView next, prev;
    private ImageView home, favorite, add_favorite;
    private ImageView share;
    private TextView mtitl;
    private TextView lineno;
    private TextView totallines;
    /**
     * i is the zero-based position inside the current category and j is the one-based number shown
     * to the user. t is the category length, and it stays one larger after initialize has
     * displayed it. titl is the category index, used both for mytitle and for choosing the array.
     */
    int i,j,t,titl;

    /**
     * SL and EL are the inclusive start and exclusive end of the current category inside fullline.
     * fav is the current line's position in fullline; it becomes the favorite's id and selects the
     * text that is stored.
     */
    int SL,EL,fav=0;

    private String line;
    String[] mytitle;
    /**
     * The category arrays are what gets displayed, while fullline is the combined array that saved
     * favorites take their text from.
     */
    private String[] fullline,animals,brandnames,breakups,celebs,cheesys,cristmass,comptrs,creepys,cutes,dirtys,doctors,
            eBunnys,flirtys,foods,fuunys,gays,gyms,halloweens,internets,knocks,maths,movies,chances,girls,guys,plitics,
            rejects,robots,scientifics,sports,stupids,sweets,valentines;
    /**
     * Because this flag is static, every FullLine instance shares it. It records whether the line
     * on screen is already a favorite, and checkfavorite recomputes it before each add/remove
     * decision.
     */
    public static boolean check=false;
    DatabaseHelper helper;
    Animation animSideprev,animSidenxt;
    /**
     * Latest snapshot of all saved favorites, reloaded from the helper by checkfavorite and after
     * each add.
     */
    List<Contact> list;

    //Admob
    private AdView adView;
    /**
     * Container that receives the banner. It has to be looked up before showAdmobAdvertisement
     * runs, because that method clears it and adds the banner to it.
     */
    private RelativeLayout footer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.myline);
        // All setup happens here, including reading the intent extras, so every launch of this
        // activity must supply them.
        initialize();

    }
    private void initialize() {

        // Slide animations played on the line text when stepping backward and forward.
        animSideprev = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.sliderprev);
        animSidenxt = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.slidernext);
        mytitle = getResources().getStringArray(R.array.listtitle);

        // Combined array of all lines. fav indexes into it, so its category order has to match the
        // order of the length sums below.
        fullline = getResources().getStringArray(R.array.linediscription);
        animals = getResources().getStringArray(R.array.animal);
        brandnames = getResources().getStringArray(R.array.brand);
        breakups = getResources().getStringArray(R.array.breakup);
        celebs = getResources().getStringArray(R.array.celebrity);
        cheesys = getResources().getStringArray(R.array.cheesy);
        cristmass = getResources().getStringArray(R.array.cristmas);
        comptrs = getResources().getStringArray(R.array.computer);
        creepys = getResources().getStringArray(R.array.creepy);
        cutes = getResources().getStringArray(R.array.cute);
        dirtys = getResources().getStringArray(R.array.dirty);
        doctors = getResources().getStringArray(R.array.doctor);
        eBunnys = getResources().getStringArray(R.array.e_bunny);

        flirtys = getResources().getStringArray(R.array.flirty);
        foods = getResources().getStringArray(R.array.food);
        fuunys = getResources().getStringArray(R.array.funny);
        gays = getResources().getStringArray(R.array.gay);
        gyms = getResources().getStringArray(R.array.gym);

        halloweens = getResources().getStringArray(R.array.halloween);
        internets = getResources().getStringArray(R.array.internet);
        knocks = getResources().getStringArray(R.array.knock);
        maths = getResources().getStringArray(R.array.math);
        movies = getResources().getStringArray(R.array.movie);

        chances = getResources().getStringArray(R.array.no_chance);
        girls = getResources().getStringArray(R.array.girls);
        guys = getResources().getStringArray(R.array.guys);
        plitics = getResources().getStringArray(R.array.political);
        rejects = getResources().getStringArray(R.array.rejecting);

        robots = getResources().getStringArray(R.array.robot);
        scientifics = getResources().getStringArray(R.array.scientific);
        sports = getResources().getStringArray(R.array.sporty);
        stupids = getResources().getStringArray(R.array.stupid);
        sweets = getResources().getStringArray(R.array.sweet);
        valentines = getResources().getStringArray(R.array.valentines_day);

        mtitl = (TextView) findViewById(R.id.mytitle);
        home = (ImageView) findViewById(R.id.home);
        favorite = (ImageView) findViewById(R.id.fevotite);
        prev = (ImageView) findViewById(R.id.prew);
        next = (ImageView) findViewById(R.id.next);
        share = (ImageView) findViewById(R.id.share);
        scroll = (ImageView) findViewById(R.id.mybacground);
        add_favorite = (ImageView) findViewById(R.id.star);
        lineno = (TextView) findViewById(R.id.jk_no);
        linetxt = (TextView) findViewById(R.id.jokes);
        totallines= (TextView) findViewById(R.id.jk_total);

        // The launching intent must carry "user", the zero-based position within the category, and
        // "usertitle", the category index. Neither is range-checked, so the position must be valid
        // for the chosen array.
        Bundle b=getIntent().getExtras();
        i = b.getInt("user");
        titl = b.getInt("usertitle");
        mtitl.setText(mytitle[titl]);
        // SL/EL bound this category's slice of the combined "linediscription" array
        if(titl==0){
            linetxt.setText(animals[i]);
            t = animals.length;
            SL=0;
            EL=SL+t;
            fav=SL+i;
        }
        if(titl==1){
            linetxt.setText(brandnames[i]);
            t = brandnames.length;
            // Example: if animals has 50 entries and brandnames has 40, a brand line at i=3 gives
            // SL=50, EL=90 and fav=53.
            SL=animals.length+0;
            EL=SL+t;
            fav=SL+i;
        }
        if(titl==2){
            linetxt.setText(breakups[i]);
            t = breakups.length;
            // Each branch adds one more preceding length than the branch before it. A category
            // added or reordered here therefore has to be added or reordered in fullline as well,
            // or saved favorites will take the wrong text.
            SL=animals.length+0+brandnames.length;
            EL=SL+t;
            fav=SL+i;
        }
        if(titl==3){
            linetxt.setText(celebs[i]);
            t = celebs.length;
            SL=animals.length+0+brandnames.length+breakups.length;
            EL=SL+t;
            fav=SL+i;
        }
        if(titl==4){
            linetxt.setText(cheesys[i]);
            t = cheesys.length;
            SL=animals.length+0+brandnames.length+breakups.length+celebs.length;
            EL=SL+t;
            fav=SL+i;
        }
        if(titl==5){
            linetxt.setText(cristmass[i]);
            t = cristmass.length;
            SL=animals.length+0+brandnames.length+breakups.length+celebs.length+cheesys.length;
            EL=SL+t;
            fav=SL+i;
        }
        if(titl==6){
            linetxt.setText(comptrs[i]);
            t = comptrs.length;
            SL=animals.length+0+brandnames.length+breakups.length+celebs.length+cheesys.length+cristmass.length;
            EL=SL+t;
            fav=SL+i;
        }
        if(titl==7){
            linetxt.setText(creepys[i]);
            t = creepys.length;
            SL=animals.length+0+brandnames.length+breakups.length+celebs.length+cheesys.length+cristmass.length+comptrs.length;
            EL=SL+t;
            fav=SL+i;
        }
        if(titl==8){
            linetxt.setText(cutes[i]);
            t = cutes.length;
            SL=animals.length+0+brandnames.length+breakups.length+celebs.length+cheesys.length+cristmass.length+comptrs.length+creepys.length;
            EL=SL+t;
            fav=SL+i;
        }
        if(titl==9){
            linetxt.setText(dirtys[i]);
            t = dirtys.length;
            SL=animals.length+0+brandnames.length+breakups.length+celebs.length+cheesys.length+cristmass.length+comptrs.length+creepys.length+cutes.length;
            EL=SL+t;
            fav=SL+i;
        }
        if(titl==10){
            linetxt.setText(doctors[i]);
            t = doctors.length;
            SL=animals.length+0+brandnames.length+breakups.length+celebs.length+cheesys.length+cristmass.length+comptrs.length+creepys.length+cutes.length+dirtys.length;
            EL=SL+t;
            fav=SL+i;
        }
        if(titl==11){
            linetxt.setText(eBunnys[i]);
            t = eBunnys.length;
            SL=animals.length+0+brandnames.length+breakups.length+celebs.length+cheesys.length+cristmass.length+comptrs.length+creepys.length+cutes.length+dirtys.length+doctors.length;
            EL=SL+t;
            fav=SL+i;
        }

        if(titl==12){
            linetxt.setText(flirtys[i]);
            t = flirtys.length;
            SL=animals.length+0+brandnames.length+breakups.length+celebs.length+cheesys.length+cristmass.length+comptrs.length+creepys.length+cutes.length+dirtys.length+doctors.length+eBunnys.length;
            EL=SL+t;
            fav=SL+i;
        }

        if(titl==13){
            linetxt.setText(foods[i]);
            t = foods.length;
            SL=animals.length+0+brandnames.length+breakups.length+celebs.length+cheesys.length+cristmass.length+comptrs.length+creepys.length+cutes.length+dirtys.length+doctors.length+
                    eBunnys.length+flirtys.length;
            EL=SL+t;
            fav=SL+i;
        }
        if(titl==14){
            linetxt.setText(fuunys[i]);
            t = fuunys.length;
            SL=animals.length+0+brandnames.length+breakups.length+celebs.length+cheesys.length+cristmass.length+comptrs.length+creepys.length+cutes.length+dirtys.length+doctors.length+
                    eBunnys.length+flirtys.length+foods.length;
            EL=SL+t;
            fav=SL+i;
        }

        if(titl==15){
            linetxt.setText(gays[i]);
            t = gays.length;
            SL=animals.length+0+brandnames.length+breakups.length+celebs.length+cheesys.length+cristmass.length+comptrs.length+creepys.length+cutes.length+dirtys.length+doctors.length+
                    eBunnys.length+flirtys.length+foods.length+fuunys.length;
            EL=SL+t;
            fav=SL+i;
        }
        if(titl==16){
            linetxt.setText(gyms[i]);
            t = gyms.length;
            SL=animals.length+0+brandnames.length+breakups.length+celebs.length+cheesys.length+cristmass.length+comptrs.length+creepys.length+cutes.length+dirtys.length+doctors.length+
                    eBunnys.length+flirtys.length+foods.length+fuunys.length+gays.length;
            EL=SL+t;
            fav=SL+i;
        }
        if(titl==17){
            linetxt.setText(halloweens[i]);
            t = halloweens.length;
            SL=animals.length+0+brandnames.length+breakups.length+celebs.length+cheesys.length+cristmass.length+comptrs.length+creepys.length+cutes.length+dirtys.length+doctors.length+
                    eBunnys.length+flirtys.length+foods.length+fuunys.length+gays.length+gyms.length;
            EL=SL+t;
            fav=SL+i;
        }
        if(titl==18){
            linetxt.setText(internets[i]);
            t = internets.length;
            SL=animals.length+0+brandnames.length+breakups.length+celebs.length+cheesys.length+cristmass.length+comptrs.length+creepys.length+cutes.length+dirtys.length+doctors.length+
                    eBunnys.length+flirtys.length+foods.length+fuunys.length+gays.length+gyms.length+halloweens.length;
            EL=SL+t;
            fav=SL+i;
        }
        if(titl==19){
            linetxt.setText(knocks[i]);
            t = knocks.length;
            SL=animals.length+0+brandnames.length+breakups.length+celebs.length+cheesys.length+cristmass.length+comptrs.length+creepys.length+cutes.length+dirtys.length+doctors.length+
                    eBunnys.length+flirtys.length+foods.length+fuunys.length+gays.length+gyms.length+halloweens.length+internets.length;
            EL=SL+t;
            fav=SL+i;
        }
        if(titl==20){
            linetxt.setText(maths[i]);
            t = maths.length;
            SL=animals.length+0+brandnames.length+breakups.length+celebs.length+cheesys.length+cristmass.length+comptrs.length+creepys.length+cutes.length+dirtys.length+doctors.length+
                    eBunnys.length+flirtys.length+foods.length+fuunys.length+gays.length+gyms.length+halloweens.length+internets.length+knocks.length;
            EL=SL+t;
            fav=SL+i;
        }
        if(titl==21){
            linetxt.setText(movies[i]);
            t = movies.length;
            SL=animals.length+0+brandnames.length+breakups.length+celebs.length+cheesys.length+cristmass.length+comptrs.length+creepys.length+cutes.length+dirtys.length+doctors.length+
                    eBunnys.length+flirtys.length+foods.length+fuunys.length+gays.length+gyms.length+halloweens.length+internets.length+knocks.length+maths.length;
            EL=SL+t;
            fav=SL+i;
        }

        if(titl==22){
            linetxt.setText(chances[i]);
            t = chances.length;
            SL=animals.length+0+brandnames.length+breakups.length+celebs.length+cheesys.length+cristmass.length+comptrs.length+creepys.length+cutes.length+dirtys.length+doctors.length+
                    eBunnys.length+flirtys.length+foods.length+fuunys.length+gays.length+gyms.length+halloweens.length+internets.length+knocks.length+maths.length+movies.length;
            EL=SL+t;
            fav=SL+i;
        }
        if(titl==23){
            linetxt.setText(girls[i]);
            t = girls.length;
            SL=animals.length+0+brandnames.length+breakups.length+celebs.length+cheesys.length+cristmass.length+comptrs.length+creepys.length+cutes.length+dirtys.length+doctors.length+
                    eBunnys.length+flirtys.length+foods.length+fuunys.length+gays.length+gyms.length+halloweens.length+internets.length+knocks.length+maths.length+movies.length+chances.length;
            EL=SL+t;
            fav=SL+i;
        }
        if(titl==24){
            linetxt.setText(guys[i]);
            t = guys.length;
            SL=animals.length+0+brandnames.length+breakups.length+celebs.length+cheesys.length+cristmass.length+comptrs.length+creepys.length+cutes.length+dirtys.length+doctors.length+
                    eBunnys.length+flirtys.length+foods.length+fuunys.length+gays.length+gyms.length+halloweens.length+internets.length+knocks.length+maths.length+movies.length+chances.length+girls.length;
            EL=SL+t;
            fav=SL+i;
        } if(titl==25){
            linetxt.setText(plitics[i]);
            t = plitics.length;
            SL=animals.length+0+brandnames.length+breakups.length+celebs.length+cheesys.length+cristmass.length+comptrs.length+creepys.length+cutes.length+dirtys.length+doctors.length+
                    eBunnys.length+flirtys.length+foods.length+fuunys.length+gays.length+gyms.length+halloweens.length+internets.length+knocks.length+maths.length+movies.length+chances.length+girls.length+guys.length;
            EL=SL+t;
            fav=SL+i;
        } if(titl==26){
            linetxt.setText(rejects[i]);
            t = rejects.length;
            SL=animals.length+0+brandnames.length+breakups.length+celebs.length+cheesys.length+cristmass.length+comptrs.length+creepys.length+cutes.length+dirtys.length+doctors.length+
                    eBunnys.length+flirtys.length+foods.length+fuunys.length+gays.length+gyms.length+halloweens.length+internets.length+knocks.length+maths.length+movies.length+chances.length+girls.length+guys.length+plitics.length;
            EL=SL+t;
            fav=SL+i;
        } if(titl==27){
            linetxt.setText(robots[i]);
            t = robots.length;
            SL=animals.length+0+brandnames.length+breakups.length+celebs.length+cheesys.length+cristmass.length+comptrs.length+creepys.length+cutes.length+dirtys.length+doctors.length+
                    eBunnys.length+flirtys.length+foods.length+fuunys.length+gays.length+gyms.length+halloweens.length+internets.length+knocks.length+maths.length+movies.length+chances.length+girls.length+guys.length+plitics.length+rejects.length;
            EL=SL+t;
            fav=SL+i;
        } if(titl==28){
            linetxt.setText(scientifics[i]);
            t = scientifics.length;
            SL=animals.length+0+brandnames.length+breakups.length+celebs.length+cheesys.length+cristmass.length+comptrs.length+creepys.length+cutes.length+dirtys.length+doctors.length+
                    eBunnys.length+flirtys.length+foods.length+fuunys.length+gays.length+gyms.length+halloweens.length+internets.length+knocks.length+maths.length+movies.length+chances.length+girls.length+guys.length+plitics.length+rejects.length+robots.length;
            EL=SL+t;
            fav=SL+i;
        }

        if(titl==29){
            linetxt.setText(sports[i]);
            t = sports.length;
            SL=animals.length+0+brandnames.length+breakups.length+celebs.length+cheesys.length+cristmass.length+comptrs.length+creepys.length+cutes.length+dirtys.length+doctors.length+
                    eBunnys.length+flirtys.length+foods.length+fuunys.length+gays.length+gyms.length+halloweens.length+internets.length+knocks.length+maths.length+movies.length+chances.length+girls.length+guys.length+plitics.length+rejects.length+robots.length+scientifics.length;
            EL=SL+t;
            fav=SL+i;
        }
        if(titl==30){
            linetxt.setText(stupids[i]);
            t = stupids.length;
            SL=animals.length+0+brandnames.length+breakups.length+celebs.length+cheesys.length+cristmass.length+comptrs.length+creepys.length+cutes.length+dirtys.length+doctors.length+
                    eBunnys.length+flirtys.length+foods.length+fuunys.length+gays.length+gyms.length+halloweens.length+internets.length+knocks.length+maths.length+movies.length+chances.length+girls.length+guys.length+plitics.length+rejects.length+robots.length+scientifics.length+sports.length;
            EL=SL+t;
            fav=SL+i;
        }
        if(titl==31){
            linetxt.setText(sweets[i]);
            t = sweets.length;
            SL=animals.length+0+brandnames.length+breakups.length+celebs.length+cheesys.length+cristmass.length+comptrs.length+creepys.length+cutes.length+dirtys.length+doctors.length+
                    eBunnys.length+flirtys.length+foods.length+fuunys.length+gays.length+gyms.length+halloweens.length+internets.length+knocks.length+maths.length+movies.length+chances.length+girls.length+guys.length+plitics.length+rejects.length+robots.length+scientifics.length+sports.length+stupids.length;
            EL=SL+t;
            fav=SL+i;
        }
        if(titl==32){
            linetxt.setText(valentines[i]);
            t = valentines.length;
            SL=animals.length+0+brandnames.length+breakups.length+celebs.length+cheesys.length+cristmass.length+comptrs.length+creepys.length+cutes.length+dirtys.length+doctors.length+
                    eBunnys.length+flirtys.length+foods.length+fuunys.length+gays.length+gyms.length+halloweens.length+internets.length+knocks.length+maths.length+movies.length+chances.length+girls.length+guys.length+plitics.length+rejects.length+robots.length+scientifics.length+sports.length+stupids.length+sweets.length;
            EL=SL+t;
            fav=SL+i;
        }

        // One-based counter for display, so i=0 shows as 1. It moves alongside i on every step.
        j=i+1;
        lineno.setText(String. valueOf(j));
        // The post-increment displays the category length but leaves t one larger, and the wrap
        // tests in the listener depend on that. With 5 lines, t becomes 6, so next from i=4
        // reaches i=5, which equals t-1, and resets to 0.
        totallines.setText(String. valueOf(t++ ));
        // All six buttons share one listener, which tells them apart by comparing the clicked view
        // with each field.
        home.setOnClickListener(onClickListener);
        favorite.setOnClickListener(onClickListener);
        prev.setOnClickListener(onClickListener);
        share.setOnClickListener(onClickListener);
        next.setOnClickListener(onClickListener);
        add_favorite.setOnClickListener(onClickListener);
        // setFont
        Typeface tf = Typeface.createFromAsset(getAssets(), getResources().getString(R.string.font));
        linetxt.setTypeface(tf);
        lineno.setTypeface(tf);
        totallines.setTypeface(tf);
        mtitl.setTypeface(tf);
        // The helper must exist before checkfavorite, which queries it to set the first star
        // background.
        helper = new DatabaseHelper(this);
        checkfavorite();
        //Footer
        footer = (RelativeLayout) findViewById(R.id.footer);
        //Calling Advertisement
        showAdmobAdvertisement();
    }




    //Admob Advertisement
    private void showAdmobAdvertisement() {
        Log.i("Admob","Admob");
        // A new AdView is built each time this runs. Clearing the footer first means only this
        // banner is shown there.
        adView = new AdView(this);
        adView.setAdSize(AdSize.SMART_BANNER);
        // The ad unit id is read from a string resource, and the smart banner size lets the ad fit
        // the screen width.
        adView.setAdUnitId(getString(R.string.admobBannerID));
        footer.removeAllViews();
        footer.addView(adView);

        // Plain request with no targeting options, loaded straight into the banner.
        final AdRequest adRequest = new AdRequest.Builder()
                .build();
        adView.loadAd(adRequest);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The null check covers lifecycle calls that arrive before the banner has been created.
        if (adView != null) {
            adView.resume();
            Log.i("Admob", "Resumed");
        }
    }

    @Override
    public void onPause() {
        if (adView != null) {
            // The banner is paused before the activity's own pause.
            adView.pause();
            Log.i("Admob", "Paused");
        }
        super.onPause();
    }

    @Override
    public void onDestroy() {
        if (adView != null) {
            // The banner is destroyed before the activity is torn down so it releases its
            // resources first.
            adView.destroy();
            Log.i("Admob", "Destroyed");
        }
        super.onDestroy();
    }



    /**
     * Every click runs the whole sequence: the navigation branch for the tapped button, the fav
     * range correction, the redraw, the favorite check, and then share or add/remove. Home and
     * favorite taps therefore also redraw the same line before the new screen opens.
     */
    private View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (v == home) {
                // The shared static flag is reset before leaving, so the next screen starts from
                // false until its own check runs.
                FullLine.check = false;
                Intent ihome = new Intent(FullLine.this, MainList.class);
                FullLine.this.startActivity(ihome);
            }
            if (v == favorite) {
                FullLine.check = false;
                Intent ifav = new Intent(FullLine.this, FavoriteLines.class);
                // The category index is passed along under "favorites" for the favorites screen.
                ifav.putExtra("favorites", titl);
                FullLine.this.startActivity(ifav);
            }
            if (v == prev) {
                if (i >= 0) {
                    FullLine.check = false;
                    // At the first entry, the position jumps to t-1, which is the category length
                    // because t was incremented. The shared decrement then lands on the last
                    // entry. With 5 lines, i goes 0 to 5 to 4 and j goes 6 to 5.
                    if (i == 0) {
                        i = t - 1;
                        j = t;
                    }
                    i--;
                    j--;
                    // fav moves in step with i. Stepping back from the start of the slice makes it
                    // SL-1, which the check below wraps to EL-1.
                    fav--;

                    linetxt.startAnimation(animSideprev);
                }

            }
            if (v == next) {
                if (i < t) {
                    FullLine.check = false;
                    // i advances first. When it reaches t-1, one past the last entry, it wraps to
                    // 0 and j to 1.
                    i++;
                    j++;
                    // After the last entry, fav reaches EL here, and the check below wraps it to
                    // SL.
                    fav++;
                    if (i == t - 1) {
                        i = 0;
                        j = 1;
                    }

                    linetxt.startAnimation(animSidenxt);

                }
            }
            // These checks keep fav in the range SL to EL-1 so it keeps matching i after a wrap in
            // either direction. They run on every click, including share and star taps, where fav
            // has not moved.
            if (fav == EL) {
                fav = SL;
            }
            if (fav < SL) {
                fav = EL - 1;
            }
            // Redraws the line at the new i using the same category dispatch as initialize. For
            // taps other than prev and next, this simply redraws the same line.
            if(titl==0){
                linetxt.setText(animals[i]);
            }
            if(titl==1){
                linetxt.setText(brandnames[i]);
            }
            if(titl==2){
                linetxt.setText(breakups[i]);
            }
            if(titl==3){
                linetxt.setText(celebs[i]);
            }
            if(titl==4){
                linetxt.setText(cheesys[i]);
            }
            if(titl==5){
                linetxt.setText(cristmass[i]);
            }
            if(titl==6){
                linetxt.setText(comptrs[i]);
            }
            if(titl==7){
                linetxt.setText(creepys[i]);
            }
            if(titl==8){
                linetxt.setText(cutes[i]);
            }
            if(titl==9){
                linetxt.setText(dirtys[i]);
            }
            if(titl==10){
                linetxt.setText(doctors[i]);
            }if(titl==11){
                linetxt.setText(eBunnys[i]);
            }
            if(titl==12){
                linetxt.setText(flirtys[i]);
            }
            if(titl==13){
                linetxt.setText(foods[i]);
            }
            if(titl==14){
                linetxt.setText(fuunys[i]);
            }
            if(titl==15){
                linetxt.setText(gays[i]);
            }
            if(titl==16){
                linetxt.setText(gyms[i]);
            }
            if(titl==17){
                linetxt.setText(halloweens[i]);
            }if(titl==18){
                linetxt.setText(internets[i]);
            }
            if(titl==19){
                linetxt.setText(knocks[i]);
            }
            if(titl==20){
                linetxt.setText(maths[i]);
            }if(titl==21){
                linetxt.setText(movies[i]);
            }
            if(titl==22){
                linetxt.setText(chances[i]);
            }
            if(titl==23){
                linetxt.setText(girls[i]);
            }
            if(titl==24){
                linetxt.setText(guys[i]);
            }
            if(titl==25){
                linetxt.setText(plitics[i]);
            }
            if(titl==26){
                linetxt.setText(rejects[i]);
            }
            if(titl==27){
                linetxt.setText(robots[i]);
            }
            if(titl==28){
                linetxt.setText(scientifics[i]);
            }
            if(titl==29){
                linetxt.setText(sports[i]);
            }
            if(titl==30){
                linetxt.setText(stupids[i]);
            }
            if(titl==31){
                linetxt.setText(sweets[i]);
            }
            if(titl==32){
                linetxt.setText(valentines[i]);
            }
            // Updates the displayed number for the current position.
            lineno.setText(String.valueOf(j));
            // This has to follow the redraw, because it compares against the text now on screen.
            // It also has to precede the add_favorite branch, which reads the check flag it sets.
            checkfavorite();
            if (v == share) {
                // Shares whatever text is currently displayed, through the system chooser with a
                // plain-text send intent.
                String jokes_full = linetxt.getText().toString();
                Intent in = new Intent(Intent.ACTION_SEND);
                in.setType("text/plain");
                in.putExtra(Intent.EXTRA_TEXT, jokes_full);
                startActivity(Intent.createChooser(in, "Share via"));
            }
            if (v == add_favorite) {
                // Database calls are wrapped so that any exception is only printed. The background
                // is changed before the database call, so it has already switched by the time a
                // failure occurs.
                try {
                    if (!check) {
                        scroll.setBackgroundResource(R.drawable.scrolls_remove);
                        // The favorite is saved with fav as its id, the text taken from fullline
                        // at fav rather than from the screen, and the category title.
                        helper.addcontact(new Contact(fav, fullline[fav], mytitle[titl]));
                        helper.close();
                        // Setting the flag makes a second tap on the star remove the line, and the
                        // list is reloaded to include the new entry.
                        check = true;
                        list = helper.getallData();
                        Toast.makeText(getApplicationContext(), "Added to Favorites.", Toast.LENGTH_SHORT).show();
                    } else {

                        scroll.setBackgroundResource(R.drawable.scrolls_add);
                        // Deletion builds the entry from the same fields as the add, so it targets
                        // the same id, text and title.
                        helper.deleteContact(new Contact(fav, fullline[fav], mytitle[titl]));
                        helper.close();
                        check = false;
                        Toast.makeText(getApplicationContext(), "Removed from Favorites.", Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    };


    /**
     * Matches by text rather than by id: check is true if any saved favorite's line equals the
     * displayed text. A line whose text appears in two categories therefore shows as saved in
     * both. An empty favorites list leaves check false.
     */
    private void checkfavorite() {
        list = helper.getallData();
        check = false;
        for (Contact cn : list) {
            line = cn.getMy_line();
            if (line.equals(linetxt.getText().toString()))
                check = true;
        }
        // The scrolls_add background means the line is not saved and a tap adds it; scrolls_remove
        // means it is saved and a tap removes it.
        if (!check)

            scroll.setBackgroundResource(R.drawable.scrolls_add);
        else if (check)
            scroll.setBackgroundResource(R.drawable.scrolls_remove);
    }

    @Override
    public void onBackPressed() {
        // Back closes only this screen, without passing through the default back handling.
        finish();
    }

}
