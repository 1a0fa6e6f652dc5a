/*
 * Robolectric tests that launch MainActivity, move its pager to each of the six positions and
 * check the page shown there. List pages 0 to 2 are checked by typing into their SearchView and
 * counting rows. Group pages 3 to 5 are checked by their group counts, by expanding one group and
 * by where sample entries land. page must run before a page's fields are read, since it settles
 * the pager and returns the fragment whose views the helpers use.
 */
package app.abbreviation;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.ExpandableListView;
import android.widget.ListView;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.PagerAdapter;

import com.sukronjazuli.icd_medisV2.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

import app.icd.list.IcdListAdapter;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private MainActivity activity;

    @Before
    public void launch() {
        // setup() takes the activity through create, start and resume, so the pager already has
        // its adapter.
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    @Test
    public void startShowsSixTitledPages() {
        PagerAdapter adapter = activity.pager.getAdapter();
        String[] titles = ((IcdPagerAdapter) adapter).titles;
        assertEquals(6, adapter.getCount());
        for (int position = 0; position < 6; position++) {
            assertEquals(titles[position], adapter.getPageTitle(position));
        }
    }

    @Test
    public void icd10PageSearchesItsDiagnoses() {
        IcdListFragment page = page(0);
        assertSearch(page.listView, page.searchView, page.diagnoses, "acute");
        // Each call to type waits for the row count to change, so consecutive queries must give
        // different counts.
        type(page.searchView, page.listView, "myopia");
        assertEquals("H52.1  =  Myopia : ( Mata Miopi )", page.listView.getItemAtPosition(0));
        type(page.searchView, page.listView, "bilirubin");
        assertEquals("E80.6  =  Other Disorders Of Bilirubin Metabolism : ( Bilirubin )",
                page.listView.getItemAtPosition(1));
    }

    @Test
    public void icd9PageFindsAProcedureByTheWordAfterASlash() {
        ProcedureListFragment page = page(1);
        assertEquals(page.procedures.length, page.listView.getCount());
        // "bof" occurs in this entry only after "Abdomen/ ", and the page is expected to show that
        // entry alone.
        type(page.searchView, page.listView, "bof");
        assertEquals(1, page.listView.getCount());
        assertEquals("88.19  =  X-Ray Of Abdomen : ( Foto Abdomen/ BOF )",
                page.listView.getItemAtPosition(0));
        // An empty query must give back every procedure.
        type(page.searchView, page.listView, "");
        assertEquals(page.procedures.length, page.listView.getCount());
    }

    @Test
    public void abbreviationPageSearchesAndEmptiesOnNoMatch() {
        AbbreviationListFragment page = page(2);
        assertSearch(page.listView, page.searchView, page.abbreviations, "acute");
        // A query that matches nothing must leave the list empty rather than unfiltered.
        type(page.searchView, page.listView, "qqqq");
        assertEquals(0, page.listView.getCount());
    }

    @Test
    public void babPageGroupsDiagnosesByChapter() {
        GroupListFragment page = page(3);
        assertExpands(page, page.chapters);
    }

    @Test
    public void lainnyaPageGroupsProceduresByChapter() {
        GroupListFragment page = page(4);
        assertExpands(page, page.procedureChapters);
    }

    @Test
    public void grupPageGroupsAbbreviationsByInitial() {
        GroupListFragment page = page(5);
        assertExpands(page, page.initials);
    }

    @Test
    public void entryFallsUnderTheOneRowThatHoldsItsCode() {
        // The first code of two, a letter inside a range, a leading zero, a lower-case initial.
        assertUnder(3, "A00-B99", "B34.2 / U07.1  =  Virus Corona : ( covid 19 )");
        assertUnder(3, "V01-Y98", "W45  =  Foreign Body Or Object Entering Through Skin Causing"
                + " Accidental Injury : ( Kecelakaan Luka Tubuh )");
        assertUnder(4, "06-07", "06.31  =  Excision Of Lesion Of Thyroid : ( Bedah Strumectomy/ Thyroidectomy )");
        assertUnder(5, "X", "x/mnt  =  Kali Per Menit");
    }

    /** Shows the page at position and gives its fragment, the one that the pager made primary. */
    @SuppressWarnings("unchecked")
    private <T extends Fragment> T page(int position) {
        // Passing false skips the scroll animation; idling the main looper then runs the pending
        // fragment work so the page exists.
        activity.pager.setCurrentItem(position, false);
        shadowOf(getMainLooper()).idle();
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            // The shown page is taken to be the first fragment whose menu is visible; if there is
            // none, the test fails with the error below.
            if (fragment.isMenuVisible()) {
                return (T) fragment;
            }
        }
        throw new AssertionError("no page shown at " + position);
    }

    /** Types the query and waits for the filter, which publishes on the main looper, to change the rows. */
    private static void type(SearchView searchView, ListView list, String query) {
        int before = list.getCount();
        searchView.setQuery(query, false);
        // At most 200 rounds of 10 ms, about two seconds. The loop ends as soon as the count
        // moves, and if it never moves the method returns without error, leaving the asserts to
        // fail.
        for (int i = 0; i < 200 && list.getCount() == before; i++) {
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
            shadowOf(getMainLooper()).idle();
        }
    }

    private static void assertSearch(ListView list, SearchView searchView, String[] all, String query) {
        assertEquals(all.length, list.getCount());
        type(searchView, list, query);
        // The query must narrow the list but not empty it.
        assertTrue(list.getCount() > 0 && list.getCount() < all.length);
        for (int i = 0; i < list.getCount(); i++) {
            // Rows are lower-cased before the check, so the query must be given in lower case.
            assertTrue(((String) list.getItemAtPosition(i)).toLowerCase().contains(query));
        }
        type(searchView, list, "");
        assertEquals(all.length, list.getCount());
    }

    private static void assertExpands(GroupListFragment page, String[] rows) {
        ExpandableListView list = page.expandableListView;
        IcdListAdapter adapter = page.adapter;
        assertEquals(rows.length, adapter.getGroupCount());
        // The first group that holds entries: a row may hold none, as "00" on Lainnya.
        int group = 0;
        // Skips groups with no children, so the expanded group has at least one child to check.
        while (adapter.getChildrenCount(group) == 0) {
            group++;
        }
        list.expandGroup(group);
        // The flat list holds one row per group plus the children of the one expanded group.
        assertEquals(rows.length + adapter.getChildrenCount(group), list.getCount());
        // Flat position group + 1 is the first child, because every group before it is collapsed.
        TextView firstChild = list.getAdapter().getView(group + 1, null, list).findViewById(R.id.lblListItem);
        assertEquals(adapter.getChild(group, 0), firstChild.getText().toString());
    }

    private void assertUnder(int position, String key, String entry) {
        IcdListAdapter adapter = ((GroupListFragment) page(position)).adapter;
        for (int group = 0; group < adapter.getGroupCount(); group++) {
            // For each group, the entry must be present exactly when the group's key equals key,
            // so it sits in one group only. The key is the text before "  =  ", or the whole
            // initial.
            boolean holds = adapter.children.get(adapter.groups.get(group)).contains(entry);
            assertEquals(entry + " in " + adapter.groups.get(group),
                    adapter.groups.get(group).split("  =  ")[0].equals(key), holds);
        }
    }
}
