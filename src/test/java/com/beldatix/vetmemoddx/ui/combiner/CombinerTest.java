/*
 * Drives ActivityCombiner under Robolectric. Each test stores clinical signs in the repository,
 * opens the screen and makes picks by calling the suggestion adapter's click listener directly;
 * settle() pumps the main looper after every step so that results posted from background work
 * reach the views. shown() reduces the screen to either the empty-view text or the set of adapter
 * items, so assertions ignore row order. The first test covers selections from the sample JSON: a
 * duplicate pick, a no-result case, removing a chip and opening the details from a chip, then
 * going Back. The second checks that repeated or space-padded cause names count once per sign.
 */
package com.beldatix.vetmemoddx.ui.combiner;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.database.AppDatabaseProvider;
import app.details.DataSelectionUtils;
import app.dispatch.SearchSource;
import app.entity.SigneClinique;
import app.ui.combiner.TextListAdapter;

import com.beldatix.vetmemoddx.R;
import com.beldatix.vetmemoddx.ui.detailsfordata.DetailsForSelectedDataActivity;
import com.beldatix.vetmemoddx.ui.detailsfordata.DetailsForSelectedDataTypeEnum;
import com.beldatix.vetmemoddx.ui.main.SearchDataForMain;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.io.FileReader;
import java.util.Arrays;
import java.util.HashSet;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The combiner: the causes shared by every selected sign, as signs are added and removed. */
@RunWith(RobolectricTestRunner.class)
public class CombinerTest {
    /**
     * Set by open(); every helper reads it, so open() has to run before select(), chip() or
     * shown().
     */
    private ActivityCombiner combiner;

    /**
     * Fifteen rounds of a 40 ms real sleep followed by running every queued main-thread task,
     * about 600 ms in all; the sleeps give off-thread work time to post, and idle() delivers what
     * it posted. Nothing checks that the work finished, so a slower step would leave old state for
     * the next assertion.
     */
    private void settle() throws InterruptedException {
        for (int i = 0; i < 15; i++) {
            Thread.sleep(40);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /**
     * Imitates a tap on a suggestion row: a throwaway view carries the pick as the JSON of a
     * SearchDataForMain with the sign id and type SIGNE_CLINIQUE, and the listener is handed that
     * view, bypassing the search field entirely.
     */
    private void select(int signId) throws InterruptedException {
        View row = new View(combiner);
        row.setTag(new Gson().toJson(new SearchDataForMain(signId, DetailsForSelectedDataTypeEnum.SIGNE_CLINIQUE)));
        combiner.suggestionAdapter.itemClickListener.onClick(row);
        settle();
    }

    /**
     * Exact match on the chip's text; every child of chipsLayout is cast to TextView, and null
     * comes back when no chip carries the title.
     */
    private View chip(String title) {
        LinearLayout chips = combiner.findViewById(R.id.chipsLayout);
        for (int i = 0; i < chips.getChildCount(); i++) {
            if (title.equals(((TextView) chips.getChildAt(i)).getText().toString())) {
                return chips.getChildAt(i);
            }
        }
        return null;
    }

    /**
     * Returns a String while the empty view is visible and a HashSet of the list's items
     * otherwise, so a single assertEquals can check either the prompt or message text or an
     * unordered set of causes.
     */
    private Object shown() {
        TextView empty = combiner.findViewById(R.id.empty_view);
        return empty.getVisibility() == View.VISIBLE ? empty.getText().toString()
                : new HashSet<>(((TextListAdapter) ((RecyclerView) combiner.findViewById(R.id.combinations_list)).getAdapter()).items);
    }

    private void open() throws InterruptedException {
        combiner = Robolectric.buildActivity(ActivityCombiner.class).setup().get();
        settle();
    }

    @Test
    public void sharedCausesFollowTheSelection() throws Exception {
        // The path is relative to the working directory of the test run; the JSON's
        // modules."1".topics array is read as SigneClinique objects and replaces whatever signs
        // the repository held.
        try (FileReader sample = new FileReader("stubs/backend/sample-content.json")) {
            JsonElement signs = JsonParser.parseReader(sample).getAsJsonObject().getAsJsonObject("modules").getAsJsonObject("1").get("topics");
            AppDatabaseProvider.signeCliniqueRepository(RuntimeEnvironment.getApplication()).replaceCliniques(Arrays.asList(new Gson().fromJson(signs, SigneClinique[].class)));
        }
        open();
        String prompt = combiner.getString(R.string.select_two_elements_for_combinations);
        // With nothing selected the empty view shows the prompt to pick two elements.
        assertEquals(prompt, shown());
        select(3);
        // The second pick of sign 3 is a duplicate: the next line expects a single chip, and one
        // sign alone still shows the prompt.
        select(3);
        assertEquals(1, ((LinearLayout) combiner.findViewById(R.id.chipsLayout)).getChildCount());
        assertEquals(prompt, shown());
        select(4);
        // Signs 3 and 4 together share exactly these three causes.
        HashSet<String> three = new HashSet<>(Arrays.asList("Diabetes mellitus", "Hyperthyroidism", "Kidney failure"));
        assertEquals(three, shown());
        select(1);
        // Adding sign 1 narrows the intersection of all three signs to one cause.
        assertEquals(new HashSet<>(Arrays.asList("Kidney failure")), shown());
        View vomiting = chip("Vomiting");
        // An up event one pixel inside the chip's right edge, at y = 1; the next assertion expects
        // it to remove the Vomiting chip, bringing back the three causes of the remaining signs.
        vomiting.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, vomiting.getWidth() - 1, 1, 0));
        settle();
        assertEquals(three, shown());
        select(5);
        // Sign 5 shares no cause with the others, so the empty view switches to the
        // no-combinations text.
        assertEquals(combiner.getString(R.string.no_combinations), shown());

        // Tapping a chip's body opens the details rather than removing the chip: the origin
        // recorded is FROM_COMBINER and the selected id is 4, the id of the Weight loss sign.
        chip("Weight loss").performClick();
        Intent details = shadowOf(combiner).getNextStartedActivity();
        assertEquals(DetailsForSelectedDataActivity.class.getName(), details.getComponent().getClassName());
        assertEquals(SearchSource.FROM_COMBINER, DataSelectionUtils.INSTANCE.getDetailsSource());
        assertEquals(4, DataSelectionUtils.INSTANCE.getSelectedDataId());
        // The details screen is built from the captured intent, and its Back starts
        // ActivityCombiner again.
        DetailsForSelectedDataActivity screen = Robolectric.buildActivity(DetailsForSelectedDataActivity.class, details).setup().get();
        screen.onBackPressed();
        assertEquals(ActivityCombiner.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aCauseCountsOncePerSignWhateverItsSpacing() throws Exception {
        // Worked case: A lists Shock twice and Sepsis, B lists Trauma and " Sepsis". After
        // trimming, Sepsis is in both signs; Shock appears twice but only in A, so it must not
        // count as shared. The expected result is {Sepsis}.
        AppDatabaseProvider.signeCliniqueRepository(RuntimeEnvironment.getApplication()).replaceCliniques(Arrays.asList(
                new SigneClinique(1, "A", "", "", "", "Shock,Shock,Sepsis", ""),
                new SigneClinique(2, "B", "", "", "", "Trauma, Sepsis", "")));
        open();
        select(1);
        select(2);
        assertEquals(new HashSet<>(Arrays.asList("Sepsis")), shown());
    }
}
