/*
 * Pins the edge rules the flows depend on: paging that wraps at both ends in both viewers, each
 * category number reaching its own line array, hearts matching saved text exactly, the empty
 * favourites state, the failed-mail path, and how the database treats repeated ids, repeated text
 * and upgrades. CATEGORIES maps category numbers to line arrays, and the last test ties it to
 * listtitle and linediscription, so a new or moved category must change in all three in the same
 * order.
 */
package apps.fortuneappsdev.pickuplinesandflirtyjokes;

import static apps.fortuneappsdev.pickuplinesandflirtyjokes.Screens.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.widget.ImageView;
import android.widget.ListView;
import android.view.View;

import apps.fortuneappsdev.pickuplinesandflirtyjokes.database.Contact;
import apps.fortuneappsdev.pickuplinesandflirtyjokes.database.DatabaseHelper;
import apps.fortuneappsdev.pickuplinesandflirtyjokes.favoriteline_list.FavoriteLines;
import apps.fortuneappsdev.pickuplinesandflirtyjokes.favoritelines.FavoriteLineOpen;
import apps.fortuneappsdev.pickuplinesandflirtyjokes.full_line.FullLine;
import apps.fortuneappsdev.pickuplinesandflirtyjokes.pickupline_list.Pick_lineList;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The rules, branches and error paths that the app flows rest on. */
@RunWith(RobolectricTestRunner.class)
public class RulesTest {
    /** The category arrays in the order of their title numbers, 0 to 32. */
    static final int[] CATEGORIES = {R.array.animal, R.array.brand, R.array.breakup, R.array.celebrity,
            R.array.cheesy, R.array.cristmas, R.array.computer, R.array.creepy, R.array.cute, R.array.dirty,
            R.array.doctor, R.array.e_bunny, R.array.flirty, R.array.food, R.array.funny, R.array.gay,
            R.array.gym, R.array.halloween, R.array.internet, R.array.knock, R.array.math, R.array.movie,
            R.array.no_chance, R.array.girls, R.array.guys, R.array.political, R.array.rejecting,
            R.array.robot, R.array.scientific, R.array.sporty, R.array.stupid, R.array.sweet,
            R.array.valentines_day};

    /**
     * Returns whichever row getallData reads back last and throws on an empty table; that is the
     * newest save only where read order puts it last, as in the per-category loop.
     */
    private static Contact lastSaved() {
        List<Contact> all = new DatabaseHelper(app()).getallData();
        return all.get(all.size() - 1);
    }

    @Test
    public void fullLineWrapsAtBothEndsAndSavesTheLineShown() {
        String[] valentines = array(R.array.valentines_day);
        // Category 32, valentines_day, is the last one; the screen opens on its first line.
        int last = valentines.length - 1;
        FullLine full = open(FullLine.class, intent(FullLine.class).putExtra("user", 0).putExtra("usertitle", 32));

        full.findViewById(R.id.prew).performClick();
        assertEquals(valentines[last], text(full, R.id.jokes));
        assertEquals(String.valueOf(last + 1), text(full, R.id.jk_no));
        // The star saves the line now shown, not the one the screen opened on.
        full.findViewById(R.id.star).performClick();
        assertEquals(valentines[last], lastSaved().getMy_line());

        full.findViewById(R.id.next).performClick();
        assertEquals(valentines[0], text(full, R.id.jokes));
        assertEquals("1", text(full, R.id.jk_no));
        full.findViewById(R.id.star).performClick();
        // The line saved second is read back first, so getallData does not return rows in save
        // order.
        List<Contact> all = new DatabaseHelper(app()).getallData();
        assertEquals(valentines[0], all.get(0).getMy_line());
        assertEquals(2, all.size());
    }

    @Test
    public void everyCategorySavesTheLineItShows() {
        String[] titles = array(R.array.listtitle);
        for (int title = 0; title < CATEGORIES.length; title++) {
            AppFlowsTest.saveFavourite(title, 1);
            Contact saved = lastSaved();
            assertEquals("category " + title, array(CATEGORIES[title])[1], saved.getMy_line());
            assertEquals(titles[title], saved.getlineid());
        }
    }

    @Test
    public void categoryMarksExactlyTheSavedLines() {
        String[] cheesy = array(R.array.cheesy);
        DatabaseHelper db = new DatabaseHelper(app());
        db.addcontact(new Contact(0, array(R.array.animal)[0], "Animal"));
        db.addcontact(new Contact(13, cheesy[1], "Cheesy"));
        db.addcontact(new Contact(96, array(R.array.valentines_day)[0], "Valentine's Day"));
        Pick_lineList lines = open(Pick_lineList.class, intent(Pick_lineList.class).putExtra("userlist", 4));
        ListView list = lines.findViewById(R.id.jokeslist);
        // Only the saved cheesy row may show the selected heart, so lines saved from other
        // categories mark nothing here.
        for (int row = 0; row < cheesy.length; row++) {
            ImageView heart = list.getAdapter().getView(row, null, list).findViewById(R.id.fav_button);
            int expected = row == 1 ? R.drawable.favorite_selected : R.drawable.favorite_unselected;
            assertEquals("row " + row, expected, resId(heart.getDrawable()));
        }
    }

    @Test
    public void favouritesWithNoneSavedShowTheNoFavouritesText() {
        // With nothing saved, the no-favourites text shows and the list is empty.
        FavoriteLines favs = open(FavoriteLines.class, intent(FavoriteLines.class));
        assertEquals(View.VISIBLE, favs.findViewById(R.id.fav_names).getVisibility());
        assertEquals(0, ((ListView) favs.findViewById(R.id.fav_list)).getCount());
    }

    @Test
    public void favouriteOpenWrapsAtBothEnds() {
        // Three favourites from categories 2, 5 and 20, with user2 passing their count.
        AppFlowsTest.saveFavourite(2, 0);
        AppFlowsTest.saveFavourite(5, 1);
        AppFlowsTest.saveFavourite(20, 2);
        FavoriteLineOpen open = open(FavoriteLineOpen.class,
                intent(FavoriteLineOpen.class).putExtra("user1", 0).putExtra("user2", 3));
        open.findViewById(R.id.prew1).performClick();
        assertEquals(array(R.array.math)[2], text(open, R.id.jokes1));
        assertEquals("3", text(open, R.id.jk_no1));
        open.findViewById(R.id.next1).performClick();
        assertEquals(array(R.array.breakup)[0], text(open, R.id.jokes1));
        assertEquals("1", text(open, R.id.jk_no1));
    }

    @Test
    public void feedbackWithoutAMailAppShowsAToast() {
        AppFlowsTest.saveFavourite(0, 0);
        FavoriteLineOpen open = open(FavoriteLineOpen.class,
                intent(FavoriteLineOpen.class).putExtra("user1", 0).putExtra("user2", 1));
        open.findViewById(R.id.myapp).performClick();
        ListView rows = ShadowDialog.getLatestDialog().findViewById(R.id.menu_listview);
        // From here on, starting an activity that nothing can handle throws instead of being
        // recorded, as on a device with no mail app.
        shadowOf((Application) app()).checkActivities(true);
        // Row 3 is feedback: its failed start must end in the send_mail_fail toast, with nothing
        // recorded as started.
        clickRow(rows, 3);
        assertEquals(open.getString(R.string.send_mail_fail), ShadowToast.getTextOfLatestToast());
        assertNull(started(open));
    }

    @Test
    public void databaseKeepsTheFirstOfARepeatedIdDeletesEveryCopyOfATextAndDropsRowsOnUpgrade() {
        DatabaseHelper db = new DatabaseHelper(app());
        // A second insert under id 7 leaves the first row in place.
        db.addcontact(new Contact(7, "a line that was saved first", "Animal"));
        db.addcontact(new Contact(7, "a line under the same id", "Brand Names"));
        List<Contact> all = db.getallData();
        assertEquals(1, all.size());
        assertEquals("a line that was saved first", all.get(0).getMy_line());

        // Id 8 repeats the first text, so deleting by that text removes both rows, 7 and 8,
        // reports 2 and leaves only id 9.
        db.addcontact(new Contact(8, "a line that was saved first", "Animal"));
        db.addcontact(new Contact(9, "a line that stays in the table", "Cute"));
        assertEquals(Integer.valueOf(2), db.deleteContact(new Contact(7, "a line that was saved first", "Animal")));
        assertEquals(1, db.getallData().size());

        // After upgrading one version past DB_VERSION, the table reads back empty.
        db.onUpgrade(db.getWritableDatabase(), DatabaseHelper.DB_VERSION, DatabaseHelper.DB_VERSION + 1);
        assertTrue(db.getallData().isEmpty());
    }

    @Test
    public void linesAreTheCategoriesJoinedInOrderAndLongEnoughForPreviews() {
        assertEquals(CATEGORIES.length, array(R.array.listtitle).length);
        List<String> joined = new ArrayList<String>();
        for (int category : CATEGORIES) {
            joined.addAll(Arrays.asList(array(category)));
        }
        // linediscription must equal every category array joined in CATEGORIES order.
        assertEquals(joined, Arrays.asList(array(R.array.linediscription)));
        // Previews show the first 20 characters, so every line needs at least 20; a failure names
        // the short line.
        for (String line : joined) {
            assertTrue(line, line.length() >= 20);
        }
    }
}
