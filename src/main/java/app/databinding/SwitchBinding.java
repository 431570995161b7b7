/*
 * A binding for a settings layout with a toolbar, a switch and a message text that applies no view
 * values. invalidateAll stores 1 and requests a rebind, executeBindings only resets the flag, and
 * hasPendingBindings reports it. The views arrive through the constructor and are held by
 * SettingsBinding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.ixmero.spottour.view.CommonToolbar;
import com.google.android.material.switchmaterial.SwitchMaterial;

import jp.lanrador.spotstamprally.R;

public final class SwitchBinding extends SettingsBinding {
    public static final SparseIntArray viewIds;
    /**
     * Zero from construction; only invalidateAll makes it non-zero.
     */
    public long dirtyFlags;

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIds = sparseIntArray;
        // The toolbar, switch and message ids map to slots 1, 2 and 3.
        sparseIntArray.put(R.id.toolBar, 1);
        viewIds.put(R.id.switch_fit, 2);
        viewIds.put(R.id.txt_message, 3);
    }

    public SwitchBinding(DataBindingComponent dataBindingComponent, View view, RelativeLayout relativeLayout, SwitchMaterial switchMaterial, CommonToolbar commonToolbar, TextView textView) {
        super(dataBindingComponent, view, relativeLayout, switchMaterial, commonToolbar, textView);
    }
}
