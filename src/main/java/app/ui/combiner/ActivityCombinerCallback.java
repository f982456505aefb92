/*
 * Implements a Function1 whose behavior is fixed by the mode given at construction. Mode 0 takes a
 * list of text and shows it as the combinations list or as an explanatory empty message. Mode 1
 * pushes a suggestion list into the search bar's adapter. Any other mode takes the selected-items
 * map and rebuilds one chip per entry. Every branch reads and writes the activity's views or its
 * view model, and the chip branch ends by asking the view model to recompute search results and
 * suggestions.
 */
package app.ui.combiner;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.adapter.SearchSuggestionAdapter;
import callbacks.IndexedCallback;
import logging.ExceptionLogger;

import com.google.gson.Gson;
import com.robertlevonyan.views.chip.Chip;
import com.beldatix.vetmemoddx.R;
import com.beldatix.vetmemoddx.shared.view.materialsearchbar.MaterialSearchBar;
import com.beldatix.vetmemoddx.thirdleveldata.ThirdLevelDataElement;
import com.beldatix.vetmemoddx.ui.combiner.ActivityCombiner;
import com.beldatix.vetmemoddx.ui.main.SearchDataForMain;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ActivityCombinerCallback implements Function1 {
    public final ActivityCombiner combiner;
    /**
     * Chooses the branch in invoke(): 0 for the combinations list, 1 for search suggestions, any
     * other value for the selected-item chips.
     */
    public final int mode;

    public ActivityCombinerCallback(ActivityCombiner activityCombiner, int i) {
        this.mode = i;
        this.combiner = activityCombiner;
    }

    @Override
    public final Object invoke(Object obj) {
        ArrayList arrayList;
        int i = this.mode;
        Unit unitValue = Unit.INSTANCE;
        ActivityCombiner activityCombiner = this.combiner;
        switch (i) {
            case 0:
                arrayList = (ArrayList) obj;
                try {
                    HashMap hashMap = (HashMap) activityCombiner.getViewModel().selectedItems.getValue();
                    // A null map counts as zero selected. With fewer than two selected, the prompt
                    // wins even when the list has entries; for example, one selected item and
                    // three combinations still shows the prompt and hides the list.
                    if ((hashMap != null ? hashMap.size() : 0) < 2) {
                        ((TextView) activityCombiner.findViewById(R.id.empty_view)).setVisibility(0);
                        ((TextView) activityCombiner.findViewById(R.id.empty_view)).setText(activityCombiner.getString(R.string.select_two_elements_for_combinations));
                        // Android visibility constants: 8 is GONE, so the list takes no space, and
                        // 0 is VISIBLE.
                        activityCombiner.findViewById(R.id.combinations_list).setVisibility(8);
                    } else if (arrayList.isEmpty()) {
                        ((TextView) activityCombiner.findViewById(R.id.empty_view)).setVisibility(0);
                        ((TextView) activityCombiner.findViewById(R.id.empty_view)).setText(activityCombiner.getString(R.string.no_combinations));
                        activityCombiner.findViewById(R.id.combinations_list).setVisibility(8);
                    } else {
                        ((TextView) activityCombiner.findViewById(R.id.empty_view)).setVisibility(8);
                        activityCombiner.findViewById(R.id.combinations_list).setVisibility(0);
                    }
                    ((RecyclerView) activityCombiner.findViewById(R.id.combinations_list)).setLayoutManager(new LinearLayoutManager(activityCombiner, 1, false));
                    RecyclerView recyclerView = (RecyclerView) activityCombiner.findViewById(R.id.combinations_list);
                    // A null list throws, either at isEmpty() above or here. The catch below only
                    // logs it, so the views keep whatever state was set before the throw.
                    Intrinsics.checkNotNull(arrayList);
                    TextListAdapter textListAdapter = new TextListAdapter();
                    textListAdapter.items = arrayList;
                    recyclerView.setAdapter(textListAdapter);
                } catch (Exception e) {
                    ExceptionLogger.log(e);
                }
                return unitValue;
            case 1:
                arrayList = (ArrayList) obj;
                SearchSuggestionAdapter searchSuggestionAdapter = activityCombiner.suggestionAdapter;
                // The suggestion adapter is built once and stored on the activity. Later calls
                // only swap its list and notify, keeping the same click listener.
                if (searchSuggestionAdapter == null) {
                    LayoutInflater layoutInflater = activityCombiner.getLayoutInflater();
                    Intrinsics.checkNotNullExpressionValue(layoutInflater, "getLayoutInflater(...)");
                    SearchSuggestionAdapter searchSuggestionAdapter2 = new SearchSuggestionAdapter(layoutInflater, new CombinerClickListener(activityCombiner, 0));
                    searchSuggestionAdapter2.suggestions = arrayList;
                    searchSuggestionAdapter2.changeNotifier.notifyChanged();
                    activityCombiner.suggestionAdapter = searchSuggestionAdapter2;
                } else {
                    searchSuggestionAdapter.suggestions = arrayList;
                    searchSuggestionAdapter.changeNotifier.notifyChanged();
                }
                ((MaterialSearchBar) activityCombiner.findViewById(R.id.searchBar)).setCustomSuggestionAdapter(activityCombiner.suggestionAdapter);
                return unitValue;
            default:
                HashMap hashMap2 = (HashMap) obj;
                ((LinearLayout) activityCombiner.findViewById(R.id.chipsLayout)).removeAllViews();
                Intrinsics.checkNotNull(hashMap2);
                Iterator it = hashMap2.entrySet().iterator();
                while (it.hasNext()) {
                    Map.Entry entry = (Map.Entry) it.next();
                    SearchDataForMain searchDataForMain = (SearchDataForMain) entry.getKey();
                    ThirdLevelDataElement thirdLevelDataElement = (ThirdLevelDataElement) entry.getValue();
                    LayoutInflater layoutInflater2 = activityCombiner.getLayoutInflater();
                    Chip chip = null;
                    View inflate = layoutInflater2.inflate(R.layout.filter_chip, null);
                    // If the inflated root is not a Chip, it is still added to the layout but gets
                    // no tag, title or listeners.
                    View taggedView = inflate instanceof Chip ? (Chip) inflate : null;
                    if (taggedView != null) {
                        // The tag holds the entry key as JSON, the same form that
                        // RemoveSelectedItemCoroutine parses back into a SearchDataForMain.
                        taggedView.setTag(new Gson().toJson(searchDataForMain));
                    }
                    TextView textView = inflate instanceof Chip ? (Chip) inflate : null;
                    if (textView != null) {
                        textView.setText(thirdLevelDataElement.getElementTitle());
                    }
                    ((LinearLayout) activityCombiner.findViewById(R.id.chipsLayout)).addView(inflate);
                    View findViewById = inflate instanceof Chip ? (Chip) inflate : null;
                    if (findViewById != null) {
                        findViewById.setOnClickListener(new CombinerClickListener(activityCombiner, 1));
                    }
                    if (inflate instanceof Chip) {
                        chip = (Chip) inflate;
                    }
                    if (chip != null) {
                        chip.setOnCloseClickListener(new IndexedCallback(29, activityCombiner));
                    }
                }
                // Both refreshes run after the chips are rebuilt, so results and suggestions are
                // recomputed from the selection the view model currently holds.
                activityCombiner.getViewModel().updateSearchResults(activityCombiner);
                activityCombiner.getViewModel().updateSuggestions(activityCombiner);
                return unitValue;
        }
    }
}
