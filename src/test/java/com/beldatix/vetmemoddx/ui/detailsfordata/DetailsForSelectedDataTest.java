/*
 * Loads the sample content through BrowseContent.load(), then opens DetailsForSelectedDataActivity
 * twice. openDetailsForSelectedData is called from a bare activity, and the details screen is then
 * built with no intent of its own, so what it displays comes from the state that call leaves
 * behind. The first opening, a clinical sign, checks the toolbar title and subtitle, the four text
 * sections and the header toggle of one expandable section. Back is then expected to lead to
 * ThirdLevelElementActivity and set the module code. The second opening, a lab result from search,
 * checks only the title and that Back leads to MainActivity.
 */
package com.beldatix.vetmemoddx.ui.detailsfordata;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import app.details.DataSelectionUtils;
import app.dispatch.SearchSource;

import com.beldatix.vetmemoddx.R;
import com.beldatix.vetmemoddx.lib.expandablelayout.ExpandableLayout;
import com.beldatix.vetmemoddx.ui.BrowseContent;
import com.beldatix.vetmemoddx.ui.main.MainActivity;
import com.beldatix.vetmemoddx.ui.thirdlevelelement.ThirdLevelElementActivity;

import modulestate.ListedModule;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The four sections filled from the database and toggling on their headers; Back goes where the details came from. */
@RunWith(RobolectricTestRunner.class)
public class DetailsForSelectedDataTest {
    @Test
    public void detailsShowFourSectionsAndGoBackByOrigin() throws Exception {
        BrowseContent.load();
        // Origin FROM_SIGNE_CLINIQUE, module 1 named "Digestive", data id 1; the subtitle asserted
        // below is the module name in parentheses.
        DetailsForSelectedDataActivity details = open(SearchSource.FROM_SIGNE_CLINIQUE, 1, "Digestive", 1, DetailsForSelectedDataTypeEnum.SIGNE_CLINIQUE);
        assertEquals("VOMITING", text(details, R.id.toolbar_title_for_selected_data));
        assertEquals("(Digestive)", details.getSupportActionBar().getSubtitle());
        assertEquals("Active ejection of stomach contents through the mouth.", text(details, R.id.textElementDefinitionTitle));
        assertEquals("Gastritis, Foreign body", text(details, R.id.textElementCausesFrequentesTitle));
        assertEquals("Kidney failure, Pancreatitis", text(details, R.id.textElementAutresCausesTitle));
        assertEquals("Sample reference: Small animal medicine notes, 2020.", text(details, R.id.textElementRefsTitle));

        ExpandableLayout causes = details.findViewById(R.id.elementCausesFrequentesExpandableLayout);
        View content = details.findViewById(R.id.textElementCausesFrequentesTitle);
        // The section starts collapsed; isShown() is false whenever the view or any ancestor is
        // hidden, so it reflects the collapsed parent.
        assertFalse(content.isShown());
        // Each header click flips the section: the first expands and shows the text, the second
        // collapses and hides it again.
        causes.getParentLayout().performClick();
        assertTrue(causes.expanded && content.isShown());
        causes.getParentLayout().performClick();
        assertFalse(causes.expanded || content.isShown());

        details.onBackPressed();
        // Back from a clinical-sign origin leads to the module's element list and leaves
        // ListedModule's code at the module id passed when opening, 1.
        assertEquals(ThirdLevelElementActivity.class.getName(), BrowseContent.next(details));
        assertEquals(1, ListedModule.getModuleCode());

        // A search origin carries no module (id 0, empty name); data id 3 of type
        // RESULTAT_LABORATOIRE is the anaemia lab result.
        DetailsForSelectedDataActivity lab = open(SearchSource.FROM_SEARCH, 0, "", 3, DetailsForSelectedDataTypeEnum.RESULTAT_LABORATOIRE);
        assertEquals("ANAEMIA", text(lab, R.id.toolbar_title_for_selected_data));
        lab.onBackPressed();
        assertEquals(MainActivity.class.getName(), BrowseContent.next(lab));
    }

    private static DetailsForSelectedDataActivity open(SearchSource source, int moduleId, String moduleName, int dataId,
                                                       DetailsForSelectedDataTypeEnum type) {
        // A bare activity only serves as the context that starts the details.
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        DataSelectionUtils.openDetailsForSelectedData(from, source, moduleId, moduleName, dataId, type);
        DetailsForSelectedDataActivity details = Robolectric.buildActivity(DetailsForSelectedDataActivity.class).setup().get();
        // A non-empty references text is taken as the sign that the database content has reached
        // the views; BrowseContent.await gives up after 400 rounds.
        BrowseContent.await(() -> text(details, R.id.textElementRefsTitle).length() > 0);
        return details;
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }
}
