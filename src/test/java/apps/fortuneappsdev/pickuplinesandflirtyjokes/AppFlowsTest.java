/*
 * Drives each screen under Robolectric the way the app reaches it. A test opens one activity
 * through the Screens helpers with the extras its caller sends, clicks views or rows, then checks
 * the shown text, drawables, started intents, toasts and saved database rows. Several tests first
 * seed favourites with saveFavourite, which taps the star on a real FullLine screen, so they also
 * depend on FullLine saving correctly. Exact row counts rely on the database starting empty in
 * every test.
 */
package apps.fortuneappsdev.pickuplinesandflirtyjokes;

import static apps.fortuneappsdev.pickuplinesandflirtyjokes.Screens.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import apps.fortuneappsdev.pickuplinesandflirtyjokes.categary_list.MainList;
import apps.fortuneappsdev.pickuplinesandflirtyjokes.categary_list.SplashScreen;
import apps.fortuneappsdev.pickuplinesandflirtyjokes.categary_list.Variables;
import apps.fortuneappsdev.pickuplinesandflirtyjokes.database.Contact;
import apps.fortuneappsdev.pickuplinesandflirtyjokes.database.DatabaseHelper;
import apps.fortuneappsdev.pickuplinesandflirtyjokes.favoriteline_list.FavoriteLines;
import apps.fortuneappsdev.pickuplinesandflirtyjokes.favoritelines.FavoriteLineOpen;
import apps.fortuneappsdev.pickuplinesandflirtyjokes.full_line.FullLine;
import apps.fortuneappsdev.pickuplinesandflirtyjokes.pickupline_list.Pick_lineList;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

/** What the app does, one test each, driving its screens as the app joins them. */
@RunWith(RobolectricTestRunner.class)
public class AppFlowsTest {

    @Test
    public void splashRunsItsBarThenOpensMainList() throws Exception {
        // Both flags start opposite to what the splash should leave, so the checks at the end
        // prove the splash itself flipped them.
        Variables.isSplash = false;
        Variables.isAdmob = true;
        // Resolving the launcher intent from the manifest checks that the app really starts at
        // SplashScreen, not just that the class works.
        Intent launch = app().getPackageManager().getLaunchIntentForPackage(app().getPackageName());
        assertEquals(SplashScreen.class.getName(), launch.getComponent().getClassName());
        // Taken before the activity is built, so the elapsed time below covers the whole splash
        // run.
        long begin = System.currentTimeMillis();
        SplashScreen splash = open(SplashScreen.class, launch);
        // The loading text must use the font named by the splash_font string resource.
        assertEquals(splash.getString(R.string.splash_font), shadowOf(((TextView) splash.findViewById(R.id.txt_loading))
                .getTypeface()).getFontDescription().getFamilyName());

        // Pumps the main looper for up to 30 seconds until the splash starts something; a null
        // result makes the checks below fail.
        Intent next = waitForStarted(splash, begin + 30000);
        // The splash must hold for at least 8 seconds, so a bar that finishes early or skips its
        // delay fails here.
        assertTrue(System.currentTimeMillis() - begin >= 8000);
        assertEquals(100, ((ProgressBar) splash.findViewById(R.id.seek_loading)).getProgress());
        assertEquals(MainList.class.getName(), next.getComponent().getClassName());
        // On its way out the splash sets isSplash and clears isAdmob.
        assertTrue(Variables.isSplash);
        assertFalse(Variables.isAdmob);
        // The splash finishes itself, so Back from MainList does not return to it.
        assertTrue(splash.isFinishing());
    }

    @Test
    public void splashGoesOnWhenItsBarIsInterrupted() throws Exception {
        // Each AsyncTask runs on its own real thread, recorded in bar, so the test can reach the
        // loading bar's thread; the first one started is taken to be it.
        List<Thread> bar = new ArrayList<>();
        ShadowPausedAsyncTask.overrideExecutor(task -> {
            Thread thread = new Thread(task);
            bar.add(thread);
            thread.start();
        });
        SplashScreen splash = open(SplashScreen.class, intent(SplashScreen.class));
        // Interrupting the bar's sleep must end the thread within the 5-second join rather than
        // leave the splash hanging.
        bar.get(0).interrupt();
        bar.get(0).join(5000);
        assertFalse(bar.get(0).isAlive());
        // Runs whatever the ended task posted back to the main thread, which is where the next
        // screen gets started.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(MainList.class.getName(), startedClass(splash));
    }

    @Test
    public void mainListShowsTheCategoriesAndOpensOne() {
        MainList main = open(MainList.class, intent(MainList.class));
        ListView list = main.findViewById(R.id.category_list);
        String[] titles = array(R.array.listtitle);
        // 33 rows, one per listtitle entry; row 32 is the last and must show the last title.
        assertEquals(33, list.getCount());
        assertEquals(titles[32], rowText(list, 32, R.id.diff_title));
        // A null convertView makes the adapter inflate a fresh row for the check.
        ImageView icon = list.getAdapter().getView(5, null, list).findViewById(R.id.icon);
        assertEquals(R.drawable.catagary_icon, resId(icon.getDrawable()));

        clickRow(list, 5);
        Intent next = started(main);
        assertEquals(Pick_lineList.class.getName(), next.getComponent().getClassName());
        // The -1 default makes a missing extra fail instead of reading as category 0.
        assertEquals(5, next.getIntExtra("userlist", -1));
    }

    @Test
    public void categoryShowsPreviewsAndOpensALine() {
        // Category 2 is breakup in the title order that RulesTest.CATEGORIES pins.
        Pick_lineList lines = open(Pick_lineList.class, intent(Pick_lineList.class).putExtra("userlist", 2));
        String[] breakup = array(R.array.breakup);
        assertEquals(array(R.array.listtitle)[2], text(lines, R.id.title));
        ListView list = lines.findViewById(R.id.jokeslist);
        assertEquals(breakup.length, list.getCount());
        // Row previews are the first 20 characters plus an ellipsis; RulesTest checks that every
        // line is long enough for this cut.
        assertEquals(breakup[1].substring(0, 20) + "...", rowText(list, 1, R.id.joke_discription));

        clickRow(list, 1);
        Intent next = started(lines);
        assertEquals(FullLine.class.getName(), next.getComponent().getClassName());
        // FullLine gets the tapped line's position as user and the category number as usertitle.
        assertEquals(1, next.getIntExtra("user", -1));
        assertEquals(2, next.getIntExtra("usertitle", -1));
        // Each started intent is consumed as it is read, so every check sees the start caused by
        // its own click.
        lines.findViewById(R.id.mainpage).performClick();
        assertEquals(MainList.class.getName(), startedClass(lines));
        lines.findViewById(R.id.favorites).performClick();
        assertEquals(FavoriteLines.class.getName(), startedClass(lines));
    }

    @Test
    public void fullLineStepsSharesAndTogglesTheFavourite() {
        FullLine full = open(FullLine.class, intent(FullLine.class).putExtra("user", 0).putExtra("usertitle", 3));
        String[] celebs = array(R.array.celebrity);
        assertEquals(array(R.array.listtitle)[3], text(full, R.id.mytitle));
        assertEquals(celebs[0], text(full, R.id.jokes));
        // The counter is one-based: position 0 shows 1, and the total is the category's line
        // count.
        assertEquals("1", text(full, R.id.jk_no));
        assertEquals(String.valueOf(celebs.length), text(full, R.id.jk_total));

        full.findViewById(R.id.next).performClick();
        assertEquals(celebs[1], text(full, R.id.jokes));
        assertEquals("2", text(full, R.id.jk_no));
        full.findViewById(R.id.prew).performClick();
        assertEquals(celebs[0], text(full, R.id.jokes));

        full.findViewById(R.id.share).performClick();
        // Share goes through a chooser; the plain send intent sits inside it under EXTRA_INTENT
        // and carries the shown line.
        Intent chooser = started(full);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(celebs[0], send.getStringExtra(Intent.EXTRA_TEXT));

        View background = full.findViewById(R.id.mybacground);
        // The background shows favourite state: scrolls_add while the line is not saved,
        // scrolls_remove once it is.
        assertEquals(R.drawable.scrolls_add, resId(background.getBackground()));
        full.findViewById(R.id.star).performClick();
        assertEquals("Added to Favorites.", ShadowToast.getTextOfLatestToast());
        assertEquals(R.drawable.scrolls_remove, resId(background.getBackground()));
        // A fresh helper reads the same table; the saved row holds the line text and the category
        // title string, not its number.
        List<Contact> saved = new DatabaseHelper(app()).getallData();
        assertEquals(1, saved.size());
        assertEquals(celebs[0], saved.get(0).getMy_line());
        assertEquals(array(R.array.listtitle)[3], saved.get(0).getlineid());
        // A second tap on the same line removes it, so the star toggles against what is stored.
        full.findViewById(R.id.star).performClick();
        assertEquals("Removed from Favorites.", ShadowToast.getTextOfLatestToast());
        assertEquals(R.drawable.scrolls_add, resId(background.getBackground()));
        assertTrue(new DatabaseHelper(app()).getallData().isEmpty());

        full.findViewById(R.id.home).performClick();
        assertEquals(MainList.class.getName(), startedClass(full));
        full.findViewById(R.id.fevotite).performClick();
        assertEquals(FavoriteLines.class.getName(), startedClass(full));
    }

    /** Saves line position of category title the way FullLine's star does. */
    static void saveFavourite(int title, int position) {
        // A fresh FullLine is opened on the given line for each call, so one star tap saves
        // exactly that line when it is not yet saved.
        FullLine full = open(FullLine.class,
                intent(FullLine.class).putExtra("user", position).putExtra("usertitle", title));
        full.findViewById(R.id.star).performClick();
    }

    @Test
    public void favouritesListShowsPreviewsAndOpensOne() {
        saveFavourite(0, 1);
        saveFavourite(7, 2);
        FavoriteLines favs = open(FavoriteLines.class, intent(FavoriteLines.class));
        assertEquals(View.GONE, favs.findViewById(R.id.fav_names).getVisibility());
        ListView list = favs.findViewById(R.id.fav_list);
        assertEquals(2, list.getCount());
        assertEquals(array(R.array.creepy)[2].substring(0, 20) + "...", rowText(list, 1, R.id.joke_discription));

        clickRow(list, 1);
        Intent next = started(favs);
        assertEquals(FavoriteLineOpen.class.getName(), next.getComponent().getClassName());
        // FavoriteLineOpen gets the tapped row as user1 and the number of favourites, here 2, as
        // user2.
        assertEquals(1, next.getIntExtra("user1", -1));
        assertEquals(2, next.getIntExtra("user2", -1));
        favs.findViewById(R.id.home).performClick();
        assertEquals(MainList.class.getName(), startedClass(favs));
        favs.findViewById(R.id.apps).performClick();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void favouriteOpenShowsStepsAndShares() {
        saveFavourite(1, 0);
        saveFavourite(9, 2);
        FavoriteLineOpen open = open(FavoriteLineOpen.class,
                intent(FavoriteLineOpen.class).putExtra("user1", 0).putExtra("user2", 2));
        String[] titles = array(R.array.listtitle);
        // The viewer shows favourite 0's text and category title, numbered 1 of 2.
        assertEquals(array(R.array.brand)[0], text(open, R.id.jokes1));
        assertEquals(titles[1], text(open, R.id.categary));
        assertEquals("1", text(open, R.id.jk_no1));
        assertEquals("2", text(open, R.id.jk_total1));

        // Next moves to the second favourite, updating text, category and counter together.
        open.findViewById(R.id.next1).performClick();
        assertEquals(array(R.array.dirty)[2], text(open, R.id.jokes1));
        assertEquals(titles[9], text(open, R.id.categary));
        assertEquals("2", text(open, R.id.jk_no1));

        open.findViewById(R.id.share1).performClick();
        Intent send = started(open).getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(array(R.array.dirty)[2], send.getStringExtra(Intent.EXTRA_TEXT));
        open.findViewById(R.id.home1).performClick();
        assertEquals(MainList.class.getName(), startedClass(open));
        open.findViewById(R.id.myapp).performClick();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void menuRowsStartTheirIntentsAndCancelCloses() {
        FavoriteLines favs = open(FavoriteLines.class, intent(FavoriteLines.class));
        favs.findViewById(R.id.apps).performClick();
        // The menu opens as a dialog rather than a screen, and its cancel image dismisses it.
        Dialog menu = ShadowDialog.getLatestDialog();
        ListView rows = menu.findViewById(R.id.menu_listview);
        // Four rows; row 3 carries the Feedback label and the menu_feedback icon, so labels and
        // icons line up by index.
        assertEquals(4, rows.getCount());
        assertEquals("Feedback", rowText(rows, 3, R.id.txt_menu));
        ImageView icon = rows.getAdapter().getView(3, null, rows).findViewById(R.id.img_menu);
        assertEquals(R.drawable.menu_feedback, resId(icon.getDrawable()));

        String store = "market://details?id=" + favs.getPackageName();
        // Row 0 opens this app's store page and row 1 a store search by publisher, both as data
        // URIs on the started intent.
        clickRow(rows, 0);
        assertEquals(store, started(favs).getDataString());
        clickRow(rows, 1);
        assertTrue(started(favs).getDataString().startsWith("market://search?q=pub:"));
        // Rows 2 and 3 go through choosers: the share text ends with the package name, and the
        // mail is typed message/rfc822 and addressed only to the email string resource.
        clickRow(rows, 2);
        Intent share = started(favs).getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith(favs.getPackageName()));
        clickRow(rows, 3);
        Intent mail = started(favs).getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("message/rfc822", mail.getType());
        assertArrayEquals(new String[] {favs.getString(R.string.email)}, mail.getStringArrayExtra(Intent.EXTRA_EMAIL));

        menu.findViewById(R.id.img_cancel_popup).performClick();
        assertFalse(menu.isShowing());
    }

    @Test
    public void databaseAddsReadsAndDeletesByText() {
        DatabaseHelper db = new DatabaseHelper(app());
        // Contact takes an id, the line text and the category title.
        db.addcontact(new Contact(4, "first saved line of the test", "Animal"));
        db.addcontact(new Contact(9, "second saved line of the test", "Brand Names"));
        List<Contact> all = db.getallData();
        assertEquals(2, all.size());
        assertEquals(9, all.get(1).getId());
        assertEquals("second saved line of the test", all.get(1).getMy_line());
        assertEquals("Brand Names", all.get(1).getlineid());

        // Deletion matches on text alone, ignoring id 0 and the null title, and returns the number
        // of rows removed.
        assertEquals(Integer.valueOf(1), db.deleteContact(new Contact(0, "first saved line of the test", null)));
        all = db.getallData();
        assertEquals(1, all.size());
        assertEquals(9, all.get(0).getId());
    }
}
