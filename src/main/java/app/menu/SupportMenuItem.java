/*
 * MenuItem extension that adds support action providers and compat setters for content description
 * and tooltip text. It also redeclares the platform shortcut, icon-tint and accessor methods.
 */
package app.menu;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.view.MenuItem;
import android.view.View;

import view.traversal.MenuActionProvider;

public interface SupportMenuItem extends MenuItem {
    MenuActionProvider getSupportActionProvider();

    /**
     * alphaModifiers holds KeyEvent meta-state flags that must be held together with the shortcut
     * character.
     */
    @Override // android.view.MenuItem
    MenuItem setAlphabeticShortcut(char alphaChar, int alphaModifiers);

    @Override // android.view.MenuItem
    MenuItem setIconTintMode(PorterDuff.Mode tintMode);

    @Override // android.view.MenuItem
    MenuItem setNumericShortcut(char numericChar, int numericModifiers);

    /**
     * Returns SupportMenuItem rather than MenuItem, so further support setters can be chained
     * without a cast.
     */
    SupportMenuItem setSupportActionProvider(MenuActionProvider supportActionProvider);

    /**
     * actionEnum takes the MenuItem SHOW_AS_ACTION_* flag values, which may be combined.
     */
    @Override // android.view.MenuItem
    void setShowAsAction(int actionEnum);

    /**
     * Compat counterpart of setContentDescription that returns the support type for chaining.
     */
    SupportMenuItem setContentDescriptionCompat(CharSequence contentDescription);

    /**
     * Compat counterpart of setTooltipText that returns the support type for chaining.
     */
    SupportMenuItem setTooltipTextCompat(CharSequence tooltipText);

    @Override // android.view.MenuItem
    MenuItem setIconTintList(ColorStateList tint);

    @Override // android.view.MenuItem
    ColorStateList getIconTintList();

    /**
     * Sets the numeric and alphabetic shortcuts and both modifier sets in one call.
     */
    @Override // android.view.MenuItem
    MenuItem setShortcut(char numericChar, char alphaChar, int numericModifiers, int alphaModifiers);

    @Override // android.view.MenuItem
    PorterDuff.Mode getIconTintMode();

    @Override // android.view.MenuItem
    View getActionView();

    @Override // android.view.MenuItem
    CharSequence getContentDescription();

    @Override // android.view.MenuItem
    int getAlphabeticModifiers();

    @Override // android.view.MenuItem
    int getNumericModifiers();

    @Override // android.view.MenuItem
    CharSequence getTooltipText();
}
