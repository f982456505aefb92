/*
 * Sets the sub-module name through AppUtils, then builds ValeurDeReferencesActivity and waits
 * until both value sections hold text. Headers are the module names upper-cased. Each value block
 * is a title line, a "Chien : " line and a "Chat : " line, with a blank line between entries and
 * decimals written with a comma. A click on the biochemistry header is expected to expand its
 * section and show the second values text.
 */
package com.beldatix.vetmemoddx.ui.valeurdereferences;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.beldatix.vetmemoddx.R;
import com.beldatix.vetmemoddx.lib.expandablelayout.ExpandableLayout;
import com.beldatix.vetmemoddx.ui.BrowseContent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import util.AppUtils;

/** Each reference-values module: its name in a header and its values (title, dog, cat) in the section the header opens. */
@RunWith(RobolectricTestRunner.class)
public class ValeurDeReferencesTest {
    @Test
    public void referenceValuesByModule() throws Exception {
        BrowseContent.load();
        // Must be set before the build, since the toolbar title asserted below is this name.
        AppUtils.setSubModuleName("Reference values");
        ValeurDeReferencesActivity screen = Robolectric.buildActivity(ValeurDeReferencesActivity.class).setup().get();
        // Both sections fill asynchronously, so the wait requires both to be non-empty before any
        // assertion.
        BrowseContent.await(() -> text(screen, R.id.textModulesValues2).length() > 0 && text(screen, R.id.textModulesValues1).length() > 0);
        assertEquals("Reference values", screen.getSupportActionBar().getTitle());
        assertEquals("REFERENCE VALUES", text(screen, R.id.textModulesResult1));
        assertEquals("REFERENCE BIOCHEMISTRY", text(screen, R.id.textModulesResult2));
        // Only the first section's start is pinned because it holds more entries; the second is
        // compared whole.
        assertTrue(text(screen, R.id.textModulesValues1).startsWith("Haematocrit\nChien : 37 - 55 %\nChat : 30 - 45 %\n\nWhite cells"));
        // Worked format: Urea, then dog 3 - 10 and cat 5 - 11 mmol/L, a blank line, then Glucose
        // with 3,9 - 6,7 and 3,9 - 8,3 mmol/L, with no trailing newline.
        assertEquals("Urea\nChien : 3 - 10 mmol/L\nChat : 5 - 11 mmol/L\n\nGlucose\nChien : 3,9 - 6,7 mmol/L\nChat : 3,9 - 8,3 mmol/L",
                text(screen, R.id.textModulesValues2));

        ExpandableLayout biochemistry = screen.findViewById(R.id.activityValueBiochemistryHeader);
        biochemistry.getParentLayout().performClick();
        // The click expands the layout and makes the second values text visible through its
        // parent.
        assertTrue(biochemistry.expanded && screen.findViewById(R.id.textModulesValues2).isShown());
    }

    private static String text(ValeurDeReferencesActivity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }
}
