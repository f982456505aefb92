/*
 * A click listener that opens or closes one of four expandable sections in a details activity. The
 * section is picked by the index given at construction: 0 is the definition layout, 1 the
 * elementCausesFrequentes layout, 2 the elementAutresCauses layout, and any other value the refs
 * layout. TaskRunnable case 0 makes four instances with indexes 0 to 3 and attaches each one to
 * the parent layout of its section. On each click the listener looks the layout up by id, reads
 * its expanded flag and calls the opposite action.
 */
package app.dispatch;

import android.view.View;

import com.beldatix.vetmemoddx.R;
import com.beldatix.vetmemoddx.lib.expandablelayout.ExpandableLayout;
import com.beldatix.vetmemoddx.ui.detailsfordata.DetailsForSelectedDataActivity;

public final class ExpandableClickListener implements android.view.View.OnClickListener {

    /**
     * Fixed for the listener's lifetime; 3, negatives and any value above 2 all select the refs
     * section.
     */
    public final int index;
    public final DetailsForSelectedDataActivity activity;

    public ExpandableClickListener(DetailsForSelectedDataActivity activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    // Toggles the section selected by index.
    @Override
    public final void onClick(View view) {
        // Each branch checks the current state before acting. An expanded section therefore
        // collapses and a collapsed one expands, so two clicks bring a section back to where it
        // started.
        switch (index)
        {
            case 0: {
                ExpandableLayout expandableLayout = (ExpandableLayout) activity.findViewById(R.id.elementDefinitionExpandableLayout);
                // The layout must exist in the activity's view tree; if findViewById returns null,
                // reading expanded throws NullPointerException.
                if(expandableLayout.expanded)
                    ((ExpandableLayout)activity.findViewById(R.id.elementDefinitionExpandableLayout)).collapse();
                else
                    ((ExpandableLayout)activity.findViewById(R.id.elementDefinitionExpandableLayout)).expand();
                break;
            }
            case 1: {
                ExpandableLayout expandableLayout = (ExpandableLayout) activity.findViewById(R.id.elementCausesFrequentesExpandableLayout);
                if(expandableLayout.expanded)
                    ((ExpandableLayout)activity.findViewById(R.id.elementCausesFrequentesExpandableLayout)).collapse();
                else
                    ((ExpandableLayout)activity.findViewById(R.id.elementCausesFrequentesExpandableLayout)).expand();
                break;
            }
            case 2: {
                ExpandableLayout expandableLayout = (ExpandableLayout) activity.findViewById(R.id.elementAutresCausesExpandableLayout);
                if(expandableLayout.expanded)
                    ((ExpandableLayout)activity.findViewById(R.id.elementAutresCausesExpandableLayout)).collapse();
                else
                    ((ExpandableLayout)activity.findViewById(R.id.elementAutresCausesExpandableLayout)).expand();
                break;
            }

            // Reached for index 3 and for every value not matched above.
            default: {
                ExpandableLayout expandableLayout = (ExpandableLayout) activity.findViewById(R.id.elementRefsExpandableLayout);
                if(expandableLayout.expanded)
                    ((ExpandableLayout)activity.findViewById(R.id.elementRefsExpandableLayout)).collapse();
                else
                    ((ExpandableLayout)activity.findViewById(R.id.elementRefsExpandableLayout)).expand();
                break;
            }
        }
    }
}
