/*
 * Seeds three signs, types into the MaterialSearchBar's edit text and reads suggestion rows from
 * the RecyclerView that is the bar's second child. Filtering finishes asynchronously, so each step
 * polls with await(), which sleeps and advances the main looper's clock. The checks cover a query
 * with no match, an accent-free query finding an accented title, a query matching two signs in a
 * set order, and the subtitle of the first row. Choosing a row then opens the details and finishes
 * the screen. A fresh MainActivity is expected to list the chosen sign first, flagged historic.
 */
package com.beldatix.vetmemoddx.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.database.AppDatabaseProvider;
import app.entity.SigneClinique;

import com.beldatix.vetmemoddx.R;
import com.beldatix.vetmemoddx.shared.view.materialsearchbar.MaterialSearchBar;
import com.beldatix.vetmemoddx.thirdleveldata.ThirdLevelDataElement;
import com.beldatix.vetmemoddx.ui.detailsfordata.DetailsForSelectedDataActivity;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The main search: typing filters the signs, choosing one opens its details and makes it historic. */
@RunWith(RobolectricTestRunner.class)
public class MainSearchTest {
    @Test
    public void typedTextListsMatchingSignsAndTheChosenOneHeadsTheSuggestions() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        AppDatabaseProvider.signeCliniqueRepository(context).replaceCliniques(Arrays.asList(
                new SigneClinique(1, "Toux chronique", "Toux de plus de deux mois", "", "", "", ""),
                new SigneClinique(2, "Polyurie", "Urines abondantes", "", "", "", ""),
                new SigneClinique(3, "Toux aiguë", "Toux récente", "", "", "", "")));
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        MaterialSearchBar bar = main.findViewById(R.id.searchBar);

        bar.getSearchEditText().setText("zzz");
        // "zzz" matches no sign: the adapter exists but holds no suggestions.
        await(() -> main.suggestionAdapter != null && main.suggestionAdapter.suggestions.isEmpty());
        bar.getSearchEditText().setText("aigue");
        // "aigue" without the accent still matches "Toux aiguë", and the title is shown
        // upper-cased.
        await(() -> titles(main).equals(Arrays.asList("TOUX AIGUË")));
        bar.getSearchEditText().setText("TOUX");
        await(() -> titles(main).size() == 2);
        // Both "Toux" signs match, and the expected order puts AIGUË (id 3) before CHRONIQUE (id
        // 1), so rows are not in id order.
        assertEquals(Arrays.asList("TOUX AIGUË", "TOUX CHRONIQUE"), titles(main));
        // Row 0's subtitle is the description of sign 3.
        assertEquals("Toux récente", rowText(main, 0, R.id.suggestion_subtitle));

        // Row 1 is "Toux chronique", sign id 1.
        list(main).getChildAt(1).performClick();
        // peekNextStartedActivity() leaves the intent in place, so the getNextStartedActivity()
        // below can still read it.
        await(() -> shadowOf(main).peekNextStartedActivity() != null);
        assertEquals(DetailsForSelectedDataActivity.class.getName(),
                shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        assertTrue(main.isFinishing());

        MainActivity back = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Three signs are stored, yet four suggestions are expected once the choice is recorded;
        // the head is the chosen id 1, flagged historic.
        await(() -> back.suggestionAdapter != null && back.suggestionAdapter.suggestions.size() == 4);
        ThirdLevelDataElement head = (ThirdLevelDataElement) back.suggestionAdapter.suggestions.get(0);
        assertEquals(1, head.getElementId());
        assertTrue(head.getElementIsHistoric());
    }

    private static RecyclerView list(MainActivity main) {
        // Depends on the search bar's child order: index 1 is taken to be the suggestion list.
        return (RecyclerView) ((MaterialSearchBar) main.findViewById(R.id.searchBar)).getChildAt(1);
    }

    private static String rowText(MainActivity main, int row, int id) {
        return ((TextView) list(main).getChildAt(row).findViewById(id)).getText().toString();
    }

    /**
     * Only rows currently laid out as children are read, and an invisible list yields an empty
     * list, which the "zzz" case and the size checks rely on.
     */
    private static List<String> titles(MainActivity main) {
        List<String> titles = new ArrayList<>();
        RecyclerView list = list(main);
        if (list.getVisibility() == View.VISIBLE) {
            for (int i = 0; i < list.getChildCount(); i++) {
                titles.add(rowText(main, i, R.id.suggestion_title));
            }
        }
        return titles;
    }

    /**
     * Up to 100 rounds of a 50 ms real sleep plus 20 ms of main-looper clock, about 5 s. It ends
     * with assertTrue, so a timeout fails as a plain assertion.
     */
    private static void await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
        assertTrue(condition.getAsBoolean());
    }
}
