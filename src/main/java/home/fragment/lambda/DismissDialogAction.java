package home.fragment.lambda;

import androidx.appcompat.app.f0_2;

import com.ixmero.spottour.ui.home.fragment.home.HomeFragment;

import ku.a_2;

import ru.z_2;

import xt.o_2;

/**
 * All three branches behave alike: read HomeFragment.properties, dismiss the dialog and return
 * o_2.a. The index never changes the outcome.
 */
public final class DismissDialogAction implements a_2 {
    public final en.f dialog; public final int index;
    public DismissDialogAction(en.f dialog, int index) {this.index = index;this.dialog = dialog;}
    @Override
    public final Object invoke() {o_2 unit = o_2.a; f0_2 dialog = this.dialog;
    switch (this.index) {case 0: {z_2[] delegatedProperties = HomeFragment.properties; dialog.dismiss(); break;}
        case 1: {z_2[] delegatedProperties = HomeFragment.properties; dialog.dismiss(); break;}
        default: {z_2[] delegatedProperties = HomeFragment.properties; dialog.dismiss(); break;}}
    return unit;}
}
