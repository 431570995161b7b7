/*
 * Binds the language screen's layout by looking up the toolbar and the content container once and
 * keeping them as fields. The root must be a LinearLayout, and both views are required.
 */
package com.ixmero.spottour.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.ixmero.spottour.view.CommonToolbar;

import jp.lanrador.spotstamprally.R;

/** View binding of the language screen's layout (activity_language): a toolbar over the fragment container. */
public final class ActivityLanguageBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final CommonToolbar toolbar;
    public final FrameLayout content;

    private ActivityLanguageBinding(LinearLayout rootView, CommonToolbar toolbar, FrameLayout content) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.content = content;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ActivityLanguageBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityLanguageBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The layout is inflated against the parent so it gets the parent's layout params, but it
        // is added manually. When attachToParent is true, the parent must not be null.
        View root = inflater.inflate(R.layout.activity_language, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityLanguageBinding bind(View rootView) {
        // The toolbar's id in the layout is toolBar, not toolbar.
        CommonToolbar toolbar = rootView.findViewById(R.id.toolBar);
        FrameLayout content = rootView.findViewById(R.id.content);
        // A missing view fails at once with a fixed message, rather than leaving a null field in
        // the binding.
        if (toolbar == null || content == null) {
            throw new NullPointerException("Missing required view in activity_language");
        }
        return new ActivityLanguageBinding((LinearLayout) rootView, toolbar, content);
    }
}
