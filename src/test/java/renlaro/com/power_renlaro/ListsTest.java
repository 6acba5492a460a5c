/*
 * Checks the app's list screens against the test server's seeded data: the tab names per category,
 * the grid titles in each tab, and which id a tap opens. It also checks the View All grid under
 * its header, and search with matches, no match, a narrower query and a server failure. The tests
 * lay views out explicitly before reading children, since only laid-out adapter views have child
 * rows.
 */
package renlaro.com.power_renlaro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.GridView;
import android.widget.ListAdapter;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonElement;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import renlaro.com.constants.Constants;

/** The Action, Talking Turkey, Throwback, View All and Search lists. */
public class ListsTest extends ServerTest {

    /** Taps the view and returns the id the started Activity_Details was asked for. */
    private static String tapOpensDetails(Activity activity, View item) {
        item.performClick();
        // Robolectric's getNextStartedActivity also removes the intent it returns, so a later call
        // sees only later starts.
        Intent details = shadowOf(activity).getNextStartedActivity();
        assertEquals(Activity_Details.class.getName(), details.getComponent().getClassName());
        return details.getStringExtra(Constants.VALUEKEY);
    }

    private static List<String> tabNames(Activity activity) {
        TabLayout tabs = activity.findViewById(R.id.tabs);
        List<String> names = new ArrayList<>();
        // Tab labels are read in tab order.
        for (int i = 0; i < tabs.getTabCount(); i++) names.add(tabs.getTabAt(i).getText().toString());
        return names;
    }

    /** The grid of the pager's current page, laid out, with its rows' titles. */
    private static RecyclerView currentGrid(AppCompatActivity activity, List<String> titles) {
        ViewPager pager = activity.findViewById(R.id.viewpager);
        // The pager is laid out before its page fragment is looked up, so the current page has a
        // view to search.
        layout(pager);
        waitFor(() -> true);
        // FragmentPagerAdapter tags each page as android:switcher:<pager id>:<position>, so the
        // current page is found from the pager id and the current item.
        RecyclerView grid = activity.getSupportFragmentManager()
                .findFragmentByTag("android:switcher:" + R.id.viewpager + ":" + pager.getCurrentItem())
                .getView().findViewById(R.id.grid_rv);
        layout(grid);
        // Titles are appended in child order, one for each laid-out row.
        for (int i = 0; i < grid.getChildCount(); i++) titles.add(text(grid.getChildAt(i), R.id.video_name));
        return grid;
    }

    private static <T extends AppCompatActivity> T openPagerScreen(Class<T> screen) {
        T activity = Robolectric.buildActivity(screen).setup().get();
        ViewPager pager = activity.findViewById(R.id.viewpager);
        // Returns only after the pager has an adapter, so the tab and page lookups have something
        // to read.
        waitFor(() -> pager.getAdapter() != null);
        return activity;
    }

    @Test
    public void actionHasATabPerCategoryAndItsGridOpensDetails() {
        Activity_Action action = openPagerScreen(Activity_Action.class);
        assertEquals(List.of("Boxing", "Wrestling", "Racing"), tabNames(action));
        List<String> titles = new ArrayList<>();
        // The grid read right after opening belongs to the first tab.
        currentGrid(action, titles);
        assertEquals(List.of("Title Fight Knockout", "Boxing Training Camp"), titles);

        ((TabLayout) action.findViewById(R.id.tabs)).getTabAt(1).select();
        // The titles list is cleared so it holds only the page of the newly selected second tab.
        // That page's second row must open id 204.
        titles.clear();
        RecyclerView wrestling = currentGrid(action, titles);
        assertEquals(List.of("Cage Wrestling Final", "Tag Team Showdown"), titles);
        assertEquals("204", tapOpensDetails(action, wrestling.getChildAt(1)));
    }

    @Test
    public void talkingTurkeyHasATabPerCategoryAndItsGridOpensDetails() {
        Activity_Talking_Turkey turkey = openPagerScreen(Activity_Talking_Turkey.class);
        assertEquals(List.of("Interviews", "Debates"), tabNames(turkey));
        List<String> titles = new ArrayList<>();
        RecyclerView grid = currentGrid(turkey, titles);
        assertEquals(List.of("Captain Speaks Before the Final", "Coach on the Comeback"), titles);
        assertEquals("302", tapOpensDetails(turkey, grid.getChildAt(1)));
    }

    @Test
    public void throwbackGridShowsTitlesAndCountsAndOpensDetails() {
        Activity_ThrowPack throwback = Robolectric.buildActivity(Activity_ThrowPack.class).setup().get();
        GridView grid = throwback.findViewById(R.id.throwpack_grid);
        waitFor(() -> grid.getAdapter() != null);
        ListAdapter adapter = grid.getAdapter();
        assertEquals(3, adapter.getCount());
        // Rows are built directly with getView, so no layout is needed. Rows 0 and 2 are the first
        // and last of three, and each shows a title and a count.
        View first = adapter.getView(0, null, grid), last = adapter.getView(2, null, grid);
        assertEquals("The 1983 World Cup Win", text(first, R.id.throwpack_text));
        assertEquals("5400", text(first, R.id.throwpack_button));
        assertEquals("Golden Goal Memories", text(last, R.id.throwpack_text));
        assertEquals("3100", text(last, R.id.throwpack_button));
        assertEquals("403", tapOpensDetails(throwback, last));
    }

    @Test
    public void viewAllListsTheAssetsCategoryUnderItsHeader() {
        // VALUEKEY here holds video id 204 and the header is a category name; the screen lists the
        // videos of that category.
        Intent intent = new Intent().putExtra(Constants.VALUEKEY, "204").putExtra(Constants.HEADERKEY, "Wrestling");
        Activity_ViewALL viewAll = Robolectric.buildActivity(Activity_ViewALL.class, intent).setup().get();
        GridView grid = viewAll.findViewById(R.id.throwpack_grid);
        waitFor(() -> grid.getAdapter() != null);
        // The toolbar shows the header upper-cased.
        assertEquals("WRESTLING", text(viewAll.findViewById(R.id.toolbar), R.id.toolbar_title));
        layout(grid);
        assertEquals(2, grid.getChildCount());
        assertEquals("Cage Wrestling Final", text(grid.getChildAt(0), R.id.video_name));
        assertEquals("Tag Team Showdown", text(grid.getChildAt(1), R.id.video_name));
        // A click on the second child, position 1, must start details for id 204.
        grid.performItemClick(grid.getChildAt(1), 1, 1);
        assertEquals("204", shadowOf(viewAll).getNextStartedActivity().getStringExtra(Constants.VALUEKEY));
    }

    @Test
    public void searchListsMatchesAndAnEmptySearchClearsThem() {
        Activity_Search search = Robolectric.buildActivity(Activity_Search.class).setup().get();
        SearchView box = search.findViewById(R.id.serach_view);
        RecyclerView list = search.findViewById(R.id.search_data);
        // Passing true submits the query at once. The header echoes it upper-cased, the four
        // matches come in this order, and the third match opens id 203.
        box.setQuery("final", true);
        waitFor(() -> list.getAdapter() != null);
        assertEquals("FINAL", text(list.getRootView(), R.id.title_result));
        layout(list);
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) titles.add(text(list.getChildAt(i), R.id.card_view_image_title));
        assertEquals(List.of("India vs Australia Final Highlights", "Cup Final Penalty Shootout",
                "Cage Wrestling Final", "Captain Speaks Before the Final"), titles);
        assertEquals("203", tapOpensDetails(search, list.getChildAt(2)));

        // A query with no match removes the adapter and shows a toast, but still updates the
        // header.
        box.setQuery("zzz", true);
        waitFor(() -> list.getAdapter() == null);
        assertNull(list.getAdapter());
        assertEquals("Data Not Avaliable", ShadowToast.getTextOfLatestToast());
        assertEquals("ZZZ", text(list.getRootView(), R.id.title_result));

        // The two-word query narrows the list to a single title.
        box.setQuery("final penalty", true);
        waitFor(() -> list.getAdapter() != null);
        layout(list);
        assertEquals(1, list.getChildCount());
        assertEquals("Cup Final Penalty Shootout", text(list.getChildAt(0), R.id.card_view_image_title));

        // A search the server fails on closes the loading dialog and says why.
        JsonElement videos = server.data().remove("videos");
        // The videos array is put back in finally, so the server data is whole again even when the
        // wait fails.
        try {
            box.setQuery("cup", true);
            waitFor(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).contains("ServerError"));
        } finally {
            server.data().add("videos", videos);
        }
        assertTrue(ShadowToast.getTextOfLatestToast().contains("ServerError"));
        // The loading dialog, looked up by the tag it is shown under, must be gone after the
        // failure.
        assertNull(search.getSupportFragmentManager().findFragmentByTag("Yummy Fresh Fruits"));
    }
}
