/*
 * Inflates suggestion_item, whose root is itself the TextView, so suggestionText and getRoot
 * return one and the same view.
 */
package s7;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import co.alexis.lmapy.R;

/**
 * The binding of res/layout/suggestion_item.xml (one slot suggestion), written by hand as the
 * build makes no view bindings.
 */
public final class SuggestionItemBinding {
    private final TextView rootView;
    public final TextView suggestionText;

    private SuggestionItemBinding(TextView rootView) {
        this.rootView = rootView;
        suggestionText = rootView;
    }

    public TextView getRoot() {
        return rootView;
    }

    public static SuggestionItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The item is inflated detached so the call returns it rather than the parent, then added
        // to the parent by hand when attachToParent is true.
        View root = inflater.inflate(R.layout.suggestion_item, parent, false);
        if (attachToParent) parent.addView(root);
        return new SuggestionItemBinding((TextView) root);
    }
}
