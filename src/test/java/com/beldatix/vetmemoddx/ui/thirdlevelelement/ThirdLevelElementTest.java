/*
 * ThirdLevelLauncher.start records the family, module id and name, and ThirdLevelElementActivity
 * is then built with no intent, so it reads that recorded choice. open() waits for the list
 * adapter, and titles() reads the adapter's whole elements list, not just the rows laid out. The
 * test checks element lists for three families' modules and the module subtitle, then clicks one
 * hand-built row to open details with the clinical-sign origin, and finally checks that Back
 * returns to the family screen.
 */
package com.beldatix.vetmemoddx.ui.thirdlevelelement;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;

import androidx.recyclerview.widget.RecyclerView;

import app.details.DataSelectionUtils;
import app.dispatch.SearchSource;
import app.thirdlevel.ThirdLevelAdapter;

import com.beldatix.vetmemoddx.R;
import com.beldatix.vetmemoddx.secondlevelmodule.SecondLevelModuleEnum;
import com.beldatix.vetmemoddx.thirdleveldata.ThirdLevelDataElement;
import com.beldatix.vetmemoddx.ui.BrowseContent;
import com.beldatix.vetmemoddx.ui.detailsfordata.DetailsForSelectedDataActivity;
import com.beldatix.vetmemoddx.ui.secondlevelelement.SecondLevelElementActivity;

import java.util.ArrayList;
import java.util.List;

import navigation.ThirdLevelLauncher;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A module's elements by title; a tap opens the details with the family's origin; Back returns to the family. */
@RunWith(RobolectricTestRunner.class)
public class ThirdLevelElementTest {
    @Test
    public void moduleListsItsElements() throws Exception {
        BrowseContent.load();
        // Expected lists are in alphabetical order by title; Weight loss also appears under the
        // clinical Digestive module.
        assertEquals(asList("Old age", "Weight loss"), titles(open(SecondLevelModuleEnum.SIGNE_COMMEMORATIF_MODULES, 1, "History")));
        assertEquals(asList("Glucosuria", "Hyperglycaemia"), titles(open(SecondLevelModuleEnum.RESULTAT_LABORATOIRE_MODULES, 3, "Urinalysis")));
        ThirdLevelElementActivity digestive = open(SecondLevelModuleEnum.SIGNE_CLINIQUE_MODULES, 1, "Digestive");
        assertEquals(asList("Diarrhoea", "Vomiting", "Weight loss"), titles(digestive));
        // The subtitle shows the module id in parentheses, "(1)", not the module name.
        assertEquals("(1)", digestive.getSupportActionBar().getSubtitle());

        RecyclerView list = digestive.findViewById(R.id.recycler_view_third_level_data);
        // The row is created with view type 0 and bound to position 1 outside the list's own
        // layout, so the click runs the adapter's listener for that position without needing
        // laid-out children.
        RecyclerView.ViewHolder row = list.getAdapter().createViewHolder(list, 0);
        list.getAdapter().bindViewHolder(row, 1);
        row.itemView.performClick();
        assertEquals(DetailsForSelectedDataActivity.class.getName(), BrowseContent.next(digestive));
        // Position 1 is Vomiting, whose id is 1; a clinical-sign family records
        // FROM_SIGNE_CLINIQUE as the origin.
        assertEquals(SearchSource.FROM_SIGNE_CLINIQUE, DataSelectionUtils.getDetailsSource());
        assertEquals(1, DataSelectionUtils.getSelectedDataId());
        digestive.onBackPressed();
        // Back from the element list leads to the family screen.
        assertEquals(SecondLevelElementActivity.class.getName(), BrowseContent.next(digestive));
    }

    private static ThirdLevelElementActivity open(SecondLevelModuleEnum family, int moduleId, String moduleName) {
        // The application context is enough here because the activity is built right after, rather
        // than launched from an intent.
        ThirdLevelLauncher.start(RuntimeEnvironment.getApplication(), family, moduleId, moduleName);
        ThirdLevelElementActivity screen = Robolectric.buildActivity(ThirdLevelElementActivity.class).setup().get();
        BrowseContent.await(() -> ((RecyclerView) screen.findViewById(R.id.recycler_view_third_level_data)).getAdapter() != null);
        return screen;
    }

    private static List<String> titles(ThirdLevelElementActivity screen) {
        List<String> titles = new ArrayList<>();
        RecyclerView list = screen.findViewById(R.id.recycler_view_third_level_data);
        for (Object element : ((ThirdLevelAdapter) list.getAdapter()).elements) {
            titles.add(((ThirdLevelDataElement) element).getElementTitle());
        }
        return titles;
    }
}
