/*
 * Shows one saved favorite line at a time, with previous and next buttons that wrap around,
 * sharing, a round more-options menu, and banner plus interstitial ads. Each entry is a Contact
 * from the database list, and its id picks the text out of a string array resource. onCreate calls
 * initialize to bind views, fonts and the database helper, starts the interstitial, then reads the
 * start position and total from the launching intent. The current position lives in i (zero-based)
 * and j (one-based, shown on screen), which onCreate and the click listener share. The listener
 * refreshes the three text views after every click.
 */
package apps.fortuneappsdev.pickuplinesandflirtyjokes.favoritelines;

import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import apps.fortuneappsdev.pickuplinesandflirtyjokes.R;
import apps.fortuneappsdev.pickuplinesandflirtyjokes.categary_list.MainList;
import apps.fortuneappsdev.pickuplinesandflirtyjokes.database.Contact;
import apps.fortuneappsdev.pickuplinesandflirtyjokes.database.DatabaseHelper;
import apps.fortuneappsdev.pickuplinesandflirtyjokes.favoriteline_list.FavoriteLines;
import apps.fortuneappsdev.pickuplinesandflirtyjokes.menu_list_adapter.List_Adapter;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import java.util.List;

/**
 * Acts as its own item listener for the more-options menu list; see onItemClick.
 */
public class FavoriteLineOpen extends Activity implements OnItemClickListener {

    private TextView linetext, lineno, ttlline, fav_title,line_catagary;
    private ImageView home, share_lines, prev, next, app;
    /**
     * Texts of all lines from the linediscription array, indexed by a Contact's id rather than by
     * its position in list.
     */
    private String[] fullline;
    DatabaseHelper helper1;
    List<Contact> list;
    Contact cn;
    /**
     * t is the start position and c the total, both from the intent extras; getid is the current
     * Contact id; i is the zero-based position in list and j is i plus one, the number shown.
     */
    int t, c,getid,i,j;
    private String title1;
    private RelativeLayout footer;
    private AdView adView;
    private InterstitialAd interstitialAd;
    Typeface menu_tf;
    ListView menu_listview;
    Animation animSidenxt, animSideprev;


    // Writing Moreoption menu Item List
    String rate = "Rate Us";
    String moreapps = "More Apps";
    String share = "Share";
    String feedback = "Feedback";

    /**
     * Menu labels in display order; imageId must stay parallel to this array, entry for entry,
     * because both go to List_Adapter together.
     */
    String[] web = {
            rate,
            moreapps,
            share,
            feedback,

    };
    Integer[] imageId = {
            R.drawable.menu_rate,
            R.drawable.menu_more_apps,
            R.drawable.menu_share,
            R.drawable.menu_feedback

    };

    // moreoption menu list is end
    FavoriteLines fj = new FavoriteLines();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fav_open);
        initialize();
        loadInterstitialAd();
        // The launching intent must carry user1 (start position) and user2 (total count) as int
        // extras.
        Bundle b = getIntent().getExtras();
        t = b.getInt("user1");
        c = b.getInt("user2");

        // helper1 exists only because initialize ran first; the order of this list is what t, i
        // and the prev/next buttons refer to.
        list = helper1.getallData();

        // t must be a valid index into list; for t = 2 the screen shows number 3 and the text at
        // fullline[cn.getId()].
        cn = list.get(t);
        getid = cn.getId();
        title1 = cn.getlineid();
        linetext.setText(fullline[getid]);
        i = t;
        j = i + 1;
        lineno.setText(String.valueOf(j));
        ttlline.setText(String.valueOf(c));
        line_catagary.setText(title1);

    }
    private void loadInterstitialAd() {
        interstitialAd = new InterstitialAd(this, "YOUR_FACEBOOK_PLACEMENT_ID");
        interstitialAd.setAdListener(new InterstitialAdListener() {

            @Override
            public void onError(Ad arg0, AdError arg1) {

            }

            @Override
            public void onAdLoaded(Ad arg0) {
                // The interstitial is shown as soon as it finishes loading, so it appears over
                // this screen shortly after onCreate.
                interstitialAd.show();
            }

            @Override
            public void onAdClicked(Ad arg0) {

            }

            @Override
            public void onInterstitialDisplayed(Ad arg0) {
            }

            @Override
            public void onInterstitialDismissed(Ad arg0) {

                // Releases the ad once the user closes it; onDestroy also destroys it if the field
                // is still set.
                if (interstitialAd != null)
                    interstitialAd.destroy();
            }

            @Override
            public void onLoggingImpression(Ad arg0) {
            }
        });
        interstitialAd.loadAd();
    }
    private void initialize() {
        animSideprev = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.sliderprev);
        animSidenxt = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.slidernext);
        // Loaded before onCreate or any click indexes into it with getid.
        fullline = getResources().getStringArray(R.array.linediscription);
        home = (ImageView) findViewById(R.id.home1);
        prev = (ImageView) findViewById(R.id.prew1);
        next = (ImageView) findViewById(R.id.next1);
        share_lines = (ImageView) findViewById(R.id.share1);
        app = (ImageView) findViewById(R.id.myapp);
        menu_tf = Typeface.createFromAsset(getAssets(), getResources().getString(R.string.menu_font));
        lineno = (TextView) findViewById(R.id.jk_no1);
        linetext = (TextView) findViewById(R.id.jokes1);
        ttlline = (TextView) findViewById(R.id.jk_total1);
        fav_title = (TextView) findViewById(R.id.fav_title1);
        line_catagary = (TextView) findViewById(R.id.categary);
        Typeface tf = Typeface.createFromAsset(getAssets(), getResources().getString(R.string.font));
        fav_title.setTypeface(tf);
        linetext.setTypeface(tf);
        lineno.setTypeface(tf);
        ttlline.setTypeface(tf);
        line_catagary.setTypeface(tf);
        // Created here, so onCreate must call initialize before it reads the list.
        helper1 = new DatabaseHelper(getApplicationContext());
        home.setOnClickListener(onClickListener);
        prev.setOnClickListener(onClickListener);
        share_lines.setOnClickListener(onClickListener);
        next.setOnClickListener(onClickListener);
        app.setOnClickListener(onClickListener);

        footer = (RelativeLayout) findViewById(R.id.footer);
        // Runs after footer is found, since the banner is placed into it.
        showAdmobAdvertisement();
    }

    private void showAdmobAdvertisement() {

        Log.i("Admob","Admob");
        // Create an ad.
        adView = new AdView(this);
        adView.setAdSize(AdSize.SMART_BANNER);
        adView.setAdUnitId(getString(R.string.admobBannerID));

        // Clearing footer first leaves the new banner as its only child.
        footer.removeAllViews();
        footer.addView(adView);

        // Start loading the ad in the background.
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Forwards the activity lifecycle to the banner so it resumes, pauses and is released
        // along with this screen.
        if (adView != null) {
            adView.resume();
            Log.i("Admob","Resumed");
        }
    }

    @Override
    public void onPause() {
        if (adView != null) {
            adView.pause();
            Log.i("Admob","Paused");
        }
        super.onPause();
    }

    @Override
    public void onDestroy() {
        if (adView != null) {
            adView.destroy();
            Log.i("Admob","Destroyed");
        }
        if(interstitialAd != null){
            interstitialAd.destroy();
        }
        super.onDestroy();
    }

    private OnClickListener onClickListener = new OnClickListener() {
        @Override
        public void onClick(View v) {

            // Each button has its own if rather than else-if; only one can match, and every path
            // falls through to the refresh at the end.
            if (v == home) {
                Intent ihome = new Intent(FavoriteLineOpen.this, MainList.class);
                startActivity(ihome);
            }
            if (v == app) {
                moreOption();
            }
            if (v == prev ) {
                // Wraps from the first entry to the last: with c = 5 and i = 0, i becomes 5 and j
                // 6, then the decrements give i = 4 and j = 5, the last of five.
                if(i >= 0) {
                    if (i == 0) {
                        i = c;
                        j = c + 1;
                    }
                    i--;
                    j--;
                    linetext.startAnimation(animSideprev);
                    // Picks the Contact at the new position, so c must not exceed the size of
                    // list.
                    cn = list.get(i);
                    getid = cn.getId();
                    title1 = cn.getlineid();

                }
            }
            if (v == next ) {
                // Steps forward and wraps past the end: with c = 5 and i = 4, i becomes 5, which
                // equals c, so it resets to i = 0 and j = 1.
                if(i < c) {
                    i++;
                    j++;
                    if (i == c) {

                        i = 0;
                        j = 1;
                    }
                    linetext.startAnimation(animSidenxt);
                    cn = list.get(i);
                    getid = cn.getId();
                    title1 = cn.getlineid();

                }
            }
            if (v == share_lines) {
                // Shares whatever text is currently displayed.
                String jokes_full = linetext.getText().toString();
                Intent in = new Intent(Intent.ACTION_SEND);
                in.setType("text/plain");
                in.putExtra(android.content.Intent.EXTRA_TEXT, jokes_full);
                startActivity(Intent.createChooser(in, "Share via"));
            }
            // Runs after every button, including home, app and share, redrawing from getid, j and
            // title1; for those buttons the values are unchanged, so the same line stays on
            // screen.
            linetext.setText(fullline[getid]);
            lineno.setText(String.valueOf(j));
            line_catagary.setText(title1);
        }
    };

    /**
     * MoreOption Menu hare
     */

    private void moreOption() {
        // Full-screen translucent dialog without a title; tapping outside does not close it, only
        // the cancel image does.
        final Dialog d = new Dialog(this, android.R.style.Theme_Translucent_NoTitleBar);
        d.setCanceledOnTouchOutside(false);
        d.setContentView(R.layout.menu_round);
        TextView txt_menu_header = (TextView) d.findViewById(R.id.txt_menu_header);
        txt_menu_header.setTypeface(menu_tf);
        menu_listview = (ListView) d.findViewById(R.id.menu_listview);
        menu_listview.setSelector(getResources().getDrawable(R.drawable.list_round));
        menu_listview.setOnItemClickListener(this);


        ImageView img_cancel_popup = (ImageView) d.findViewById(R.id.img_cancel_popup);
        img_cancel_popup.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                d.dismiss();

            }
        });
        adapter();
        d.show();
    }

    private void adapter() {
        // web and imageId are passed together, so their lengths and order must match.
        List_Adapter adapter = new List_Adapter(getApplicationContext(), R.layout.menu_round, web, imageId);
        menu_listview.setAdapter(adapter);
        adapter.notifyDataSetChanged();

        menu_listview.setOnItemClickListener(this);

    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

        // Compared with == against the same String fields that fill web, so matching relies on web
        // holding these exact references.
        if (web[position] == share) {
            Intent in = new Intent(android.content.Intent.ACTION_SEND);
            in.setType("text/plain");
            in.putExtra(
                    android.content.Intent.EXTRA_TEXT,
                    "Take a look at " + "\"" + getResources().getString(R.string.app_name) + "\"" +
                            "\n\nhttp://play.google.com/store/apps/details?id=" + getPackageName());
            startActivity(Intent.createChooser(in, "Share \"" + getResources().getString(R.string.app_name) + "\" via"));
        } else if (web[position] == rate) {
            // Tries the Play Store app first; if no activity handles the market link, falls back
            // to the store's web page.
            try {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri
                        .parse("market://details?id=" + getPackageName())));
            } catch (ActivityNotFoundException e) {
                startActivity(new Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("http://play.google.com/store/apps/details?id="
                                + getPackageName())));
            }

        } else if (web[position] == feedback) {
            Intent i = new Intent(Intent.ACTION_SEND);
            // This MIME type aims the chooser at email apps; the recipient comes from the email
            // string resource.
            i.setType("message/rfc822");
            i.putExtra(Intent.EXTRA_EMAIL, new String[]{getResources().getString(R.string.email)});
            i.putExtra(Intent.EXTRA_SUBJECT, getResources().getString(R.string.app_name));
            i.putExtra(Intent.EXTRA_TEXT, "");
            try {
                startActivity(Intent.createChooser(i, getResources().getString(R.string.send_mail)));
            } catch (android.content.ActivityNotFoundException ex) {
                // Shows a short notice when no app can send the mail.
                Toast.makeText(this, getResources().getString(R.string.send_mail_fail),
                        Toast.LENGTH_SHORT).show();
            }

        } else if (web[position] == moreapps) {
            // Same market-then-web fallback as Rate Us, but it catches any exception, not just a
            // missing activity.
            try {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(
                        "market://search?q=pub:\"" + "Sample Studio" + "\"")));
            } catch (Exception e) {
                startActivity(new Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("https://play.google.com/store/apps/developer?id="
                                + "Sample Studio")));
            }

        }

    }

    @Override
    public void onBackPressed() {
        // Just finishes this activity, returning to the screen below it in the back stack.
        finish();
    }
}
