/*
 * Zero-argument action that dismisses the dialog it was built with and returns o_2.a.
 */
package home.fragment.lambda;

import androidx.appcompat.app.AppCompatDialog;

import com.ixmero.spottour.ui.home.fragment.home.HomeFragment;

import ku.a_2;

import kotlin.reflect.KProperty;

import xt.o_2;

public final class DismissDialogAction implements a_2 {
    public final AppCompatDialog dialog; public final int index;
    public DismissDialogAction(AppCompatDialog dialog, int index) {this.index = index;this.dialog = dialog;}
    @Override
    public final Object invoke() {Object unit = o_2.a; AppCompatDialog dialog = this.dialog;
    switch (this.index) {case 0: {KProperty[] delegatedProperties = HomeFragment.properties; dialog.dismiss(); break;}
        case 1: {KProperty[] delegatedProperties = HomeFragment.properties; dialog.dismiss(); break;}
        default: {KProperty[] delegatedProperties = HomeFragment.properties; dialog.dismiss(); break;}}
    return unit;}
}
