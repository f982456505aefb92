/*
 * Builds the whole bar in code: a horizontal row of three image buttons around a weighted edit
 * text, placed above a RecyclerView. Each button reports only its fixed number to the one
 * OnItemActionListener, which decides what nav, speech and back do. The bar watches its own edit
 * text. showSuggestions recomputes the list's visibility after every change to searchOpened or
 * suggestionsEnabled.
 */
package com.beldatix.vetmemoddx.shared.view.materialsearchbar;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.list.InflatingAdapter;
import app.ui.adapter.OnItemActionListener;

/**
 * The app's search bar: a row with the nav (2), edit text, speech (1) and back (3) buttons over the
 * suggestions list. A button click hands its number to the action listener. The list shows while
 * the search is open (typing or openSearch) and suggestions are enabled.
 */
public class MaterialSearchBar extends LinearLayout implements TextWatcher {
    private final EditText searchEdit;
    private final RecyclerView suggestionsList;
    private OnItemActionListener onSearchActionListener;
    private boolean suggestionsEnabled;
    private boolean searchOpened;

    public MaterialSearchBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        LinearLayout row = new LinearLayout(context);
        searchEdit = new EditText(context);
        searchEdit.setSingleLine(true);
        row.addView(button(context, android.R.drawable.ic_menu_sort_by_size, 2));
        // A width of 0 with weight 1 lets the edit text take all the width the three buttons
        // leave.
        row.addView(searchEdit, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        row.addView(button(context, android.R.drawable.ic_btn_speak_now, 1));
        row.addView(button(context, android.R.drawable.ic_menu_close_clear_cancel, 3));
        addView(row, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        suggestionsList = new RecyclerView(context);
        suggestionsList.setLayoutManager(new LinearLayoutManager(context));
        addView(suggestionsList, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        searchEdit.addTextChangedListener(this);
        // Both flags start false, so the list starts hidden. It shows only once the search is open
        // and setSuggestionsEnabled(true) has also been called.
        showSuggestions();
    }

    private ImageButton button(Context context, int icon, int position) {
        ImageButton button = new ImageButton(context);
        button.setImageResource(icon);
        // A click before any listener is set is dropped. Position is captured per button, so for
        // example the speech button always reports 1.
        button.setOnClickListener(v -> {
            if (onSearchActionListener != null) {
                onSearchActionListener.onPositionSelected(position);
            }
        });
        return button;
    }

    private void showSuggestions() {
        suggestionsList.setVisibility(searchOpened && suggestionsEnabled ? View.VISIBLE : View.GONE);
    }

    public void setOnSearchActionListener(OnItemActionListener listener) {
        onSearchActionListener = listener;
    }

    public EditText getSearchEditText() {
        return searchEdit;
    }

    public void setSuggestionsEnabled(boolean enabled) {
        suggestionsEnabled = enabled;
        showSuggestions();
    }

    public void setCustomSuggestionAdapter(InflatingAdapter adapter) {
        // Passing the adapter that is already attached does nothing, so repeated calls leave the
        // list untouched.
        if (suggestionsList.getAdapter() != adapter) {
            suggestionsList.setAdapter(adapter);
        }
    }

    public void openSearch() {
        searchOpened = true;
        showSuggestions();
        // Focus follows the open state: opening requests it and closing clears it, and neither
        // touches the typed text.
        searchEdit.requestFocus();
    }

    public void closeSearch() {
        searchOpened = false;
        showSuggestions();
        searchEdit.clearFocus();
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Only the first non-empty text opens a closed bar. Emptying the field does not close it,
        // and a programmatic setText triggers this as well.
        if (!searchOpened && s.length() > 0) {
            openSearch();
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }
}
