/*
 * Toggles one reference-values section on each header tap. The listener keeps the activity and a
 * slot index, finds the section through the view id stored at that position of
 * ValeurDeReferencesActivity.SECTIONS, and flips it.
 */
package references;

import android.view.View;

import com.beldatix.vetmemoddx.lib.expandablelayout.ExpandableLayout;
import com.beldatix.vetmemoddx.ui.valeurdereferences.ValeurDeReferencesActivity;

/** Opens or closes the reference-values section of module slot index (0 to 4). */
public final class HeaderClickListener implements View.OnClickListener {
    public final ValeurDeReferencesActivity activity;
    public final int index;

    public HeaderClickListener(ValeurDeReferencesActivity activity, int index) {
        this.activity = activity;
        this.index = index;
    }

    @Override
    public void onClick(View view) {
        // An index outside SECTIONS makes this lookup throw ArrayIndexOutOfBoundsException.
        ExpandableLayout section = activity.findViewById(ValeurDeReferencesActivity.SECTIONS[index]);
        // The section's own expanded flag picks the direction, so repeated taps alternate between
        // closing and opening.
        if (section.expanded) {
            section.collapse();
        } else {
            section.expand();
        }
    }
}
