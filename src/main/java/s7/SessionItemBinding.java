/*
 * Inflates session_item and looks up its title, tutor and time TextViews once, so list code reads
 * these fields instead of searching the view tree on every bind.
 */
package s7;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import co.alexis.lmapy.R;

/**
 * The binding of res/layout/session_item.xml (one suggested session: title, tutor, time), written
 * by hand as the build makes no view bindings.
 */
public final class SessionItemBinding {
    private final LinearLayout rootView;
    public final TextView titleText;
    public final TextView tutorNameText;
    public final TextView sessionTimeText;

    private SessionItemBinding(LinearLayout rootView) {
        this.rootView = rootView;
        // findViewById returns null when the layout lacks an id, and the field then stays null.
        titleText = rootView.findViewById(R.id.title_text);
        tutorNameText = rootView.findViewById(R.id.tutor_name_text);
        sessionTimeText = rootView.findViewById(R.id.session_time_text);
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    public static SessionItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToParent false returns the item itself rather than the parent, and
        // the parent still supplies layout params. Adding the item by hand afterwards keeps the
        // LinearLayout cast valid.
        View root = inflater.inflate(R.layout.session_item, parent, false);
        if (attachToParent) parent.addView(root);
        return new SessionItemBinding((LinearLayout) root);
    }
}
