/*
 * An abstract base that only passes the context to the androidx ActionProvider; subclasses supply
 * everything else.
 */
package view.traversal;

import android.content.Context;

import androidx.core.view.ActionProvider;

/**
 * The support action provider a SupportMenuItem carries: androidx's ActionProvider.
 */
public abstract class MenuActionProvider extends ActionProvider {
    public MenuActionProvider(Context context) {
        super(context);
    }
}
