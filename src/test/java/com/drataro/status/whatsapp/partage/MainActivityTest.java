/*
 * Drives MainActivity under Robolectric as a user would, tapping tiles, row controls and menu
 * items, then reads the RecyclerView in the container to check what is shown. The helpers lay the
 * list out before reading or tapping it and idle the main looper after each action so fragment
 * transactions have committed. The tests rest on the bundled data: categories Love, Friendship and
 * Good morning with 3, 3 and 2 messages.
 */
package com.drataro.status.whatsapp.partage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.drataro.status.whatsapp.partage.DB.SQLiteAdapter;
import com.drataro.status.whatsapp.partage.fragments.fragment_control;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * JUnit makes a new instance per test, so each test starts from a freshly created, resumed
     * activity.
     */
    MainActivity activity = Robolectric.setupActivity(MainActivity.class);

    RecyclerView list() {
        ViewGroup container = activity.findViewById(R.id.container);
        // Takes the current fragment's root view, the container's first child, to be the
        // RecyclerView.
        return (RecyclerView) container.getChildAt(0);
    }

    List<String> rows(int... ids) {
        RecyclerView rv = list();
        // Measure and layout are forced by hand so rows exist as children; the 4000-pixel height
        // leaves room for every row of these short lists.
        rv.measure(0, 0);
        rv.layout(0, 0, 1000, 4000);
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < rv.getChildCount(); i++) {
            StringBuilder row = new StringBuilder();
            for (int id : ids) {
                // Each row becomes its fields, each followed by a bar, e.g. Love|3| for a tile.
                row.append(((TextView) rv.getChildAt(i).findViewById(id)).getText()).append('|');
            }
            rows.add(row.toString());
        }
        return rows;
    }

    /** Taps the row at position, or its view with this id unless id is 0. */
    void tap(int position, int id) {
        // Called with no IDs only to force layout, so getChildAt finds the row.
        rows();
        View row = list().getChildAt(position);
        (id == 0 ? row : row.findViewById(id)).performClick();
        // Idling runs the posted fragment commit, so the new screen is in place on return.
        shadowOf(Looper.getMainLooper()).idle();
    }

    void menu(int id) {
        shadowOf(activity).clickMenuItem(id);
        shadowOf(Looper.getMainLooper()).idle();
    }

    void back() {
        activity.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
    }

    String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void startShowsEachCategoryWithItsCountInTwoColumns() {
        assertEquals(List.of("Love|3|", "Friendship|3|", "Good morning|2|"), rows(R.id.cat_name, R.id.cat_count));
        assertEquals(2, ((GridLayoutManager) list().getLayoutManager()).getSpanCount());
    }

    @Test
    @Config(qualifiers = "land")
    public void landscapeGivesThreeColumns() {
        assertEquals(3, ((GridLayoutManager) list().getLayoutManager()).getSpanCount());
    }

    @Test
    public void tappingATileListsItsMessagesAndTappingOneOpensIt() {
        tap(1, 0);
        List<String> friendship = List.of("A good friend is a rainbow on a grey day.|Friendship|",
                "Friends make the long road feel short.|Friendship|", "Thank you for always being there.|Friendship|");
        assertEquals(friendship, rows(R.id.sms_text, R.id.sms_cat));

        tap(2, 0);
        // Tapping the third Friendship row shows a toast of its position and text, then the
        // message screen.
        assertEquals("2 : Thank you for always being there.", ShadowToast.getTextOfLatestToast());
        assertEquals("Friendship", text(R.id.msg_cat));
        assertEquals("Thank you for always being there.", text(R.id.msg_text));

        // Two backs retrace the back stack: first the message list, then the three tiles.
        back();
        assertEquals(friendship, rows(R.id.sms_text, R.id.sms_cat));
        back();
        assertEquals(3, rows(R.id.cat_name).size());
    }

    @Test
    public void aFavouriteShowsInFavouritesAndUnmarkingItThereTakesItOff() {
        tap(0, 0);
        tap(1, R.id.sms_fav);
        menu(R.id.menu_fav);
        assertEquals(List.of("Every moment with you is my favourite moment.|Love|"), rows(R.id.sms_text, R.id.sms_cat));

        tap(0, R.id.sms_fav);
        assertEquals(0, list().getAdapter().getItemCount());
        // Reads the second message of category ID 1 back from the database, so the unmark is
        // checked as stored and not only dropped from the list.
        assertEquals(0, new SQLiteAdapter(activity).getCat_Msg(1).get(1).isFav());
    }

    @Test
    public void savedListsSavedMessagesOnceInTheOrderSaved() {
        menu(R.id.menu_saved);
        assertEquals(0, list().getAdapter().getItemCount());

        back();
        // In Good morning, saving row 1, row 0, then row 1 again lists each message once, in
        // first-save order.
        tap(2, 0);
        tap(1, R.id.sms_save);
        tap(0, R.id.sms_save);
        tap(1, R.id.sms_save);
        menu(R.id.menu_saved);
        assertEquals(List.of("Good morning! Coffee first, then the world.|", "Wake up and make today count.|"), rows(R.id.sms_text));
    }

    @Test
    public void controlShowsFragmentControl() {
        menu(R.id.menu_control);
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.container) instanceof fragment_control);
    }
}
