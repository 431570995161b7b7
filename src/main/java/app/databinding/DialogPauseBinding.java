/*
 * Binds the pause dialog's layout by finding its three child views by id and wrapping them
 * together with the root, which must be a LinearLayout. Both entry points end in bind: inflate
 * builds the view tree, attaches it to the parent only if asked, and then runs the same lookup and
 * null check. Every view reference is final and set once in the private constructor.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import jp.lanrador.spotstamprally.R;

/**
 * View binding of PauseDialogFragment's layout (dialog_switch_gps): the description, the
 * "never show again" check box and the label that acts as the continue button.
 */
public final class DialogPauseBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final TextView descriptionText;
    public final CheckBox checkBox;
    public final TextView labelText;

    private DialogPauseBinding(LinearLayout rootView, TextView descriptionText, CheckBox checkBox, TextView labelText) {
        this.rootView = rootView;
        this.descriptionText = descriptionText;
        this.checkBox = checkBox;
        this.labelText = labelText;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static DialogPauseBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToParent false and adding the view afterwards means inflate always
        // gets the layout's own root back, so bind receives the view it casts; passing true needs
        // a non-null parent.
        View root = inflater.inflate(R.layout.dialog_switch_gps, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static DialogPauseBinding bind(View rootView) {
        TextView descriptionText = rootView.findViewById(R.id.tv_switch_gps_description);
        CheckBox checkBox = rootView.findViewById(R.id.cb_switch_gps_never_show);
        TextView labelText = rootView.findViewById(R.id.tv_switch_gps_label);
        // A layout without any one of the three ids fails here, at bind time, not at first use;
        // the message names the layout but not which view was missing.
        if (descriptionText == null || checkBox == null || labelText == null) {
            throw new NullPointerException("Missing required view in dialog_switch_gps");
        }
        // The cast throws ClassCastException when the view handed to bind is not a LinearLayout.
        return new DialogPauseBinding((LinearLayout) rootView, descriptionText, checkBox, labelText);
    }
}
