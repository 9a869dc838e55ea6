/*
 * Lists the favorite lines stored in DatabaseHelper and opens each one in FavoriteLineOpen, with a
 * banner ad in the footer and a pop-up menu. onCreate reads every stored Contact and uses its id
 * as an index into the description array. It then shows a 20-character preview with the favorite
 * icon, or the empty message when nothing is stored. The home button goes back to MainList, and
 * the apps button opens the menu dialog, whose rows share the app, rate it, send feedback or open
 * the store listing. The banner is resumed, paused and destroyed along with the activity.
 */
package apps.fortuneappsdev.pickuplinesandflirtyjokes.favoriteline_list;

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
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import apps.fortuneappsdev.pickuplinesandflirtyjokes.R;
import apps.fortuneappsdev.pickuplinesandflirtyjokes.categary_list.MainList;
import apps.fortuneappsdev.pickuplinesandflirtyjokes.database.Contact;
import apps.fortuneappsdev.pickuplinesandflirtyjokes.database.DatabaseHelper;
import apps.fortuneappsdev.pickuplinesandflirtyjokes.favoritelines.FavoriteLineOpen;
import apps.fortuneappsdev.pickuplinesandflirtyjokes.menu_list_adapter.List_Adapter;
import apps.fortuneappsdev.pickuplinesandflirtyjokes.pickupline_customeadapter.CustomeAdapterLinesList;
import apps.fortuneappsdev.pickuplinesandflirtyjokes.pickupline_customeadapter.Model;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;
import java.util.List;

public class FavoriteLines extends Activity implements OnItemClickListener{

	private AdView adView;
	private ListView lv_favorite;
	private RelativeLayout footer;

	/**
	 * Full line descriptions from resources, indexed by the id stored in each Contact.
	 */
	private String myfullline[];
	List<Contact> list1;
	Contact cnr;
	DatabaseHelper help;
	int getid;

	// Menu Values
	ListView menu_listview;
	String rate = "Rate Us";
	String moreapps = "More Apps";
	String share = "Share";
	String feedback = "Feedback";
	/**
	 * Menu labels in row order. onItemClick compares entries to these four fields by reference,
	 * and imageId must stay aligned with this array index for index.
	 */
	String[] web = {rate, moreapps, share, feedback};
	Integer[] imageId = {R.drawable.menu_rate, R.drawable.menu_more_apps, R.drawable.menu_share, R.drawable.menu_feedback};
	Typeface menu_tf;
	Button home,apps_2;

	TextView title_txt1,null_fav;
	int titles;

	/**
	 * A single icon, so every favorite row uses element 0.
	 */
	private int[] line_favorite = {R.drawable.favorite_selected};

	ArrayList<Model> list_data1;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.fav_line);

		myfullline = getResources().getStringArray(R.array.linediscription);

		lv_favorite = (ListView) findViewById(R.id.fav_list);
		apps_2 = (Button)findViewById(R.id.apps);
		menu_tf = Typeface.createFromAsset(getAssets(), getResources().getString(R.string.menu_font));
		home = (Button)findViewById(R.id.home);

		title_txt1 = (TextView)findViewById(R.id.fav_title);
		null_fav=(TextView)findViewById(R.id.fav_names);
		Typeface tf = Typeface.createFromAsset(getAssets(), getResources().getString(R.string.font));
		title_txt1.setTypeface(tf);
		null_fav.setTypeface(tf);
		home.setOnClickListener(onClickListener);
		apps_2.setOnClickListener(onClickListener);

		help = new DatabaseHelper(this);
		list1=help.getallData();

		// An empty table only reveals the message, and the list still gets an empty adapter below.
		if(list1.size() == 0){
			null_fav.setVisibility(View.VISIBLE);
		}
		list_data1 = new ArrayList<Model>();
		for (int i = 0; i < list1.size(); i++) {
			cnr = list1.get(i);
			getid = cnr.getId();

			// Requires the id to be a valid index into myfullline and that description to be at
			// least 20 characters long. For example, id 5 gives the first 20 characters of
			// myfullline[5] followed by "...".
			Model model = new Model(myfullline[getid].substring(0, 20).concat("..."), line_favorite[0]);
			list_data1.add(model);
		}
		CustomeAdapterLinesList adapter = new CustomeAdapterLinesList(getApplicationContext(), R.layout.pickup_lines, list_data1);
		lv_favorite.setAdapter(adapter);

		lv_favorite.setOnItemClickListener(new OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position,
					long id) {
				Intent in =new Intent(FavoriteLines.this, FavoriteLineOpen.class);
				// Sends the clicked row position and the row count, not the Contact id. Positions
				// follow the row order returned by getallData.
				in.putExtra("user1", position);
				in.putExtra("user2", lv_favorite.getCount());
				startActivity(in);
			}
		});

		footer = (RelativeLayout)findViewById(R.id.footer);
		showAdmobAdvertisement();
	}
	private void showAdmobAdvertisement() {
		Log.i("Admob", "Admob");
		// Create a banner ad. The ad size and ad unit ID must be set before calling loadAd.
		adView = new AdView(this);
		adView.setAdSize(AdSize.SMART_BANNER);
		adView.setAdUnitId(getString(R.string.admobBannerID));
		// The footer is cleared first so that it holds only this one banner.
		footer.removeAllViews();
		footer.addView(adView);

		// Create an ad request.
		AdRequest.Builder adRequestBuilder = new AdRequest.Builder();

		// Start loading the ad in the background.
		adView.loadAd(adRequestBuilder.build());
	}

	@Override
	protected void onResume() {
		super.onResume();
		// adView is set in onCreate, and the null checks guard the lifecycle calls in case it was
		// never created.
		if (adView != null) {
			adView.resume();
			Log.i("Admob", "Resumed");
		}
	}
	@Override
	public void onPause() {
		if (adView != null) {
			adView.pause();
			Log.i("Admob", "Paused");
		}
		super.onPause();
	}

	@Override
	public void onDestroy() {
		if (adView != null) {
			adView.destroy();
			Log.i("Admob", "Destroyed");
		}
		super.onDestroy();
	}
	private void moreOption(){
		// A translucent dialog that ignores touches outside it, so only the cancel image or back
		// closes it.
		final Dialog d = new Dialog(this, android.R.style.Theme_Translucent_NoTitleBar);
		d.setCanceledOnTouchOutside(false);
		d.setContentView(R.layout.menu_round);

		TextView txt_menu_header = (TextView)d.findViewById(R.id.txt_menu_header);
		txt_menu_header.setTypeface(menu_tf);

		menu_listview = (ListView)d.findViewById(R.id.menu_listview);
		menu_listview.setSelector(getResources().getDrawable(R.drawable.list_round));
		menu_listview.setOnItemClickListener(this);

		ImageView img_cancel_popup = (ImageView)d.findViewById(R.id.img_cancel_popup);
		img_cancel_popup.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				d.dismiss();
			}
		});

		adapter();
		d.show();
	}
	// List Adapter
	private void adapter() {

		List_Adapter adapter = new List_Adapter(getApplicationContext(), R.layout.menu_round, web,imageId);

		menu_listview.setAdapter(adapter);
		adapter.notifyDataSetChanged();
		menu_listview.setOnItemClickListener(this);
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		// The == comparison works because web holds the very same String objects as the rate,
		// moreapps, share and feedback fields.
		if(web[position]==share){
			Intent in = new Intent(Intent.ACTION_SEND);
			in.setType("text/plain");
			in.putExtra(Intent.EXTRA_TEXT, "Take a look at \""+getResources().getString(R.string.app_name)+"\"\n\n" +
					"http://play.google.com/store/apps/details?id=" + getPackageName());
			startActivity(Intent.createChooser(in, "Share \""+getResources().getString(R.string.app_name)+"\" via"));

		}
		else if(web[position] == rate){
			// Tries the store app's market URI first and falls back to the web store page when no
			// activity can handle it.
			try {
				startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id="+getPackageName())));
			} catch (android.content.ActivityNotFoundException anfe) {
				startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id="+getPackageName())));
			}
		}
		else if(web[position] == feedback){
			Intent i = new Intent(Intent.ACTION_SEND);
			i.setType("message/rfc822");
			i.putExtra(Intent.EXTRA_EMAIL  , new String[]{getResources().getString(R.string.email)});
			i.putExtra(Intent.EXTRA_SUBJECT, getResources().getString(R.string.app_name));
			i.putExtra(Intent.EXTRA_TEXT   , "");
			// When no mail app is available, the user sees a toast instead of a crash.
			try {
				startActivity(Intent.createChooser(i, getResources().getString(R.string.send_mail)));
			} catch (android.content.ActivityNotFoundException ex) {
				Toast.makeText(this, getResources().getString(R.string.send_mail_fail), Toast.LENGTH_SHORT).show();
			}
		}
		else if(web[position] == moreapps){
			// Any exception, not only ActivityNotFoundException, switches to the web search of the
			// publisher's apps.
			try {
				//Get all apps of the developer
				startActivity( new Intent( Intent.ACTION_VIEW, Uri.parse("market://search?q=pub:\"Sample Publisher\"")));
			} catch (Exception anfe) {
				//Get all apps of the developer
				startActivity( new Intent( Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/developer?id=Sample Publisher")));
			}
		}
	}

	@Override
	public void onBackPressed() {
		// Closes this screen, returning to whatever activity lies beneath it.
		finish();
	}
	/**
	 * Shared by the home and apps buttons.
	 */
	OnClickListener onClickListener = new OnClickListener(){

		@Override
		public void onClick(View v) {
			// The clicked view is matched against the two button fields by identity, and any other
			// view does nothing.
			if(v == home){
				Intent intent_back = new Intent(FavoriteLines.this, MainList.class);
				// Passes, as "user", the id that the list adapter reports for its first row.
				intent_back.putExtra("user",lv_favorite.getItemIdAtPosition(0));
				startActivity(intent_back);
			}
			if(v == apps_2){
				moreOption();
			}
		}
	};
}
