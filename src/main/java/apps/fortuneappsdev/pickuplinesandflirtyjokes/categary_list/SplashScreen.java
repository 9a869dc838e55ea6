/*
 * Shows a loading screen while an interstitial ad loads, then opens MainList. onCreate starts the
 * ad request and a background task that moves the progress bar from 0 to 100 with an 80 ms pause
 * per step, so 101 steps take about 8.1 s. When the task ends, a loaded ad is shown and MainList
 * opens only after the ad is closed; otherwise MainList opens at once. Both paths set the shared
 * Variables flags first, with isAdmob recording whether the ad was shown.
 */
package apps.fortuneappsdev.pickuplinesandflirtyjokes.categary_list;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Window;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import apps.fortuneappsdev.pickuplinesandflirtyjokes.R;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class SplashScreen extends Activity {	
	InterstitialAd mInterstitialAd;
	ProgressBar seek_loading;
	public int displayheight, displaywidth;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.splashscreen);

		mInterstitialAd = new InterstitialAd(this);
		mInterstitialAd.setAdUnitId(getString(R.string.admobInterstitialID));
		// The listener must be in place before show() is called, since onAdClosed is the only
		// route to MainList once the ad is displayed.
		mInterstitialAd.setAdListener(new AdListener() {							
			@Override
			public void onAdClosed() {
				// Save the application open state
				Intent in = new Intent(SplashScreen.this, MainList.class);
				Variables.isSplash = true;
				Variables.isAdmob = true;
				startActivity(in);
				// Finishing removes the splash from the back stack, so pressing back in MainList
				// does not return here.
				finish();
			}
		});
		requestNewInterstitial();
		
		// Get the widget screen height and width
		DisplayMetrics displaymetrics = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
		displayheight = displaymetrics.heightPixels;
		displaywidth = displaymetrics.widthPixels;

		// Set the font for loading text
		Typeface tf = Typeface.createFromAsset(getAssets(), getResources().getString(R.string.splash_font));
		TextView txt_loading = (TextView) findViewById(R.id.txt_loading);
		txt_loading.setTypeface(tf);

		seek_loading = (ProgressBar) findViewById(R.id.seek_loading);

		// Set up the layout parameter for seek bar
		RelativeLayout rl_seek = (RelativeLayout)findViewById(R.id.rl_seek);
		RelativeLayout.LayoutParams relativeParams = (RelativeLayout.LayoutParams)rl_seek.getLayoutParams();
		// Each margin is one fifth of the screen width; on a 1080 px wide screen that is 216 px.
		// The bottom margin is also based on the width, not the height.
		relativeParams.leftMargin = displaywidth/5;
		relativeParams.rightMargin = displaywidth/5;
		relativeParams.bottomMargin = displaywidth/5;
		new BackgroundSplashTask().execute();
	}
	private void requestNewInterstitial() {
		AdRequest adRequest = new AdRequest.Builder().build();
		mInterstitialAd.loadAd(adRequest);
	}

	// Task for showing the loading line
	private class BackgroundSplashTask extends AsyncTask<Void, Void, Void> {
		// Auto initiated when the task is executed.
		protected Void doInBackground(Void... arg0) {

			int i=0;

			// The loop runs for i = 0 through 100, which is 101 sleeps of 80 ms.
			while(i<=100) {
				try {
					Thread.sleep(80);
					seek_loading.setProgress(i);
					i++;
				} catch (InterruptedException e) {
					e.printStackTrace();
					// An interruption ends the loop early, and onPostExecute still runs and leaves
					// the screen.
					break;
				} 
			}
			return null;
		}

		// Auto initiated when the doInBackground method completes.
		@Override
		protected void onPostExecute(Void result) {
			super.onPostExecute(result);
			// The ad is checked only once, when the bar finishes, so an ad that loads later than
			// that is never shown and the else branch runs.
			if (mInterstitialAd.isLoaded()) {
				mInterstitialAd.show();
			} 
			else{
				// Save the application open state
				Intent in = new Intent(SplashScreen.this, MainList.class);
				Variables.isSplash = true;
				Variables.isAdmob = false;
				startActivity(in);
				finish();
			}
		}

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
		}
	}
}
