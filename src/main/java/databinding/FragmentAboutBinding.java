/*
 * Finds the about screen's required views in an inflated layout by resource id and keeps them
 * together with the root. Building fails with an exception naming the first view that is absent.
 */
package databinding;

import android.view.View;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import jp.lanrador.spotstamprally.R;

/**
 * View binding of the about screen's fragment layout (fragment_about): the app and SDK version
 * texts, the open source licence link, the contact row and the user id.
 */
public final class FragmentAboutBinding implements ViewBinding {
    private final View rootView;
    public final TextView tvAppVersion;
    public final TextView tvAppSimVersion;
    public final TextView tvOpenSourceLicense;
    /**
     * Held as a plain View, so the contact row can be any layout type.
     */
    public final View llUserContact;
    public final TextView tvUserId;

    /**
     * Private, so instances come only from bind, after every view has been checked as non-null.
     */
    private FragmentAboutBinding(View rootView, TextView tvAppVersion, TextView tvAppSimVersion,
            TextView tvOpenSourceLicense, View llUserContact, TextView tvUserId) {
        this.rootView = rootView;
        this.tvAppVersion = tvAppVersion;
        this.tvAppSimVersion = tvAppSimVersion;
        this.tvOpenSourceLicense = tvOpenSourceLicense;
        this.llUserContact = llUserContact;
        this.tvUserId = tvUserId;
    }

    /**
     * The view that was passed to bind, not one of its children.
     */
    @Override
    public View getRoot() {
        return rootView;
    }

    /**
     * Looks up each view in turn and stops at the first one missing. id is updated before each
     * lookup, so the error names exactly that view: a layout without tvUserId reports the resource
     * name of R.id.tvUserId.
     */
    public static FragmentAboutBinding bind(View rootView) {
        int id = R.id.tvAppVersion;
        TextView tvAppVersion = rootView.findViewById(id);
        if (tvAppVersion != null) {
            id = R.id.tvAppSimVersion;
            TextView tvAppSimVersion = rootView.findViewById(id);
            if (tvAppSimVersion != null) {
                id = R.id.tvOpenSourceLicense;
                TextView tvOpenSourceLicense = rootView.findViewById(id);
                if (tvOpenSourceLicense != null) {
                    id = R.id.llUserContact;
                    View llUserContact = rootView.findViewById(id);
                    if (llUserContact != null) {
                        id = R.id.tvUserId;
                        TextView tvUserId = rootView.findViewById(id);
                        if (tvUserId != null) {
                            return new FragmentAboutBinding(rootView, tvAppVersion, tvAppSimVersion,
                                    tvOpenSourceLicense, llUserContact, tvUserId);
                        }
                    }
                }
            }
        }
        // getResourceName gives the full "package:type/entry" form, which makes the missing view
        // easy to find.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
