/*
 * Each helper sets ChosenModuleFamily.family, a static that SecondLevelElementActivity reads when
 * built, then builds the screen and waits until its grid has an adapter. names() reads every
 * adapter item and also asserts that each item's type is the chosen family, so a module leaking in
 * from another family fails the test. tap() clicks a grid position with a view freshly made by the
 * adapter and returns the class of the screen that click started. The test covers three families'
 * lists and the title of the lab family, then three taps on fresh lab screens leading to different
 * destinations.
 */
package com.beldatix.vetmemoddx.ui.secondlevelelement;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;

import android.widget.GridView;
import android.widget.ListAdapter;
import android.widget.TextView;

import app.secondlevel.ChosenModuleFamily;

import com.beldatix.vetmemoddx.R;
import com.beldatix.vetmemoddx.secondlevelmodule.SecondLevelModuleData;
import com.beldatix.vetmemoddx.secondlevelmodule.SecondLevelModuleEnum;
import com.beldatix.vetmemoddx.ui.BrowseContent;
import com.beldatix.vetmemoddx.ui.premium.popup.PremiumPopupActivity;
import com.beldatix.vetmemoddx.ui.thirdlevelelement.ThirdLevelElementActivity;
import com.beldatix.vetmemoddx.ui.valeurdereferences.ValeurDeReferencesActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Each family screen lists its own modules; a tap opens the elements, the reference values, or (locked) the popup. */
@RunWith(RobolectricTestRunner.class)
public class SecondLevelElementTest {
    @Test
    public void familyScreenListsItsOwnModules() throws Exception {
        BrowseContent.load();
        assertEquals(asList("Digestive", "Urinary", "Dermatology", "Ophthalmology"), names(open(SecondLevelModuleEnum.SIGNE_CLINIQUE_MODULES)));
        // Ophthalmology appears in both this family and the clinical one, so module names may
        // repeat across families.
        assertEquals(asList("History", "Lifestyle", "Ophthalmology"), names(open(SecondLevelModuleEnum.SIGNE_COMMEMORATIF_MODULES)));
        SecondLevelElementActivity lab = open(SecondLevelModuleEnum.RESULTAT_LABORATOIRE_MODULES);
        assertEquals(asList("Reference values", "Reference biochemistry", "Urinalysis", "Biochemistry", "Haematology"), names(lab));
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.main_layout_title_resultat_laboratoire_module),
                ((TextView) lab.findViewById(R.id.second_level_element_title_textview)).getText().toString());

        // Position 2 is Urinalysis and opens its element list; position 0, Reference values, opens
        // the reference-values screen; position 3, Biochemistry, opens the premium popup.
        assertEquals(ThirdLevelElementActivity.class.getName(), tap(open(SecondLevelModuleEnum.RESULTAT_LABORATOIRE_MODULES), 2));
        // Each tap gets a fresh screen because BrowseContent.next consumes the started intent.
        assertEquals(ValeurDeReferencesActivity.class.getName(), tap(open(SecondLevelModuleEnum.RESULTAT_LABORATOIRE_MODULES), 0));
        assertEquals(PremiumPopupActivity.class.getName(), tap(open(SecondLevelModuleEnum.RESULTAT_LABORATOIRE_MODULES), 3));
    }

    /**
     * The static must be assigned before the build, since the activity reads it during setup.
     */
    private static SecondLevelElementActivity open(SecondLevelModuleEnum family) {
        ChosenModuleFamily.family = family;
        SecondLevelElementActivity screen = Robolectric.buildActivity(SecondLevelElementActivity.class).setup().get();
        BrowseContent.await(() -> grid(screen).getAdapter() != null);
        return screen;
    }

    private static GridView grid(SecondLevelElementActivity screen) {
        return screen.findViewById(R.id.grid_view_second_level_data);
    }

    private static List<String> names(SecondLevelElementActivity screen) {
        List<String> names = new ArrayList<>();
        ListAdapter adapter = grid(screen).getAdapter();
        for (int i = 0; i < adapter.getCount(); i++) {
            names.add(((SecondLevelModuleData) adapter.getItem(i)).getDataName());
            assertEquals(ChosenModuleFamily.family, ((SecondLevelModuleData) adapter.getItem(i)).getDataType());
        }
        return names;
    }

    private static String tap(SecondLevelElementActivity screen, int position) {
        GridView grid = grid(screen);
        // The view comes from getView with no recycled view and no attachment to the grid;
        // position doubles as the row id.
        grid.performItemClick(grid.getAdapter().getView(position, null, grid), position, position);
        return BrowseContent.next(screen);
    }
}
