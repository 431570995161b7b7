/*
 * Sets fixed, scale-adjusted margins, sizes and resource texts on an access-code form's container,
 * cancel and OK buttons, input field and label. invalidateAll stores 1 in dirtyFlags and calls
 * requestRebind. executeBindings later takes and clears the flags under the object's lock and,
 * only when bit 0 was set, pushes every value through ViewBindings. hasPendingBindings reports
 * whether any flag remains. The views come in through the constructor and are held by
 * InfoFormBinding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.ixmero.spottour.view.InfoView;

import app.binding.ViewBindings;

import jp.lanrador.spotstamprally.R;

public final class AccessCodeBinding extends InfoFormBinding {
    public static final SparseIntArray viewIds;
    /**
     * Starts at 0 and the constructor never sets it, so executeBindings applies nothing until
     * invalidateAll has run at least once.
     */
    public long dirtyFlags;

    @Override
    public final void executeBindings() {
        long j;
        // The flags are read and zeroed under the lock and applied outside it, so an invalidateAll
        // that lands during the apply step leaves its 1 for the next pass instead of being wiped.
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Bit 0 is set by invalidateAll(): apply the scaled layout values and texts.
        if ((j & 1) != 0) {
            // This string has three values where the others have four; how the missing one is
            // filled is up to setMarginsFromString.
            ViewBindings.setMarginsFromString(this.container, "26, 0, 26");
            ViewBindings.setMarginsFromString(this.cancelButton, "0, 20, 0, 0");
            ViewBindings.setTextSizeScaled(this.cancelButton, 26.0f);
            ViewBindings.setHeightScaled(this.cancelButton, 76.0f);
            ViewBindings.setWidthScaled(this.cancelButton, 584.0f);
            Button button = this.cancelButton;
            // Both strings are looked up through the cancel button's own Resources: the
            // access-code search string first, then the end-search key.
            ViewBindings.setButtonText(button, button.getResources().getString(R.string.json_search_access_code), this.cancelButton.getResources().getString(R.string.key_test_code_end_search_button));
            ViewBindings.setMarginsFromString(this.okButton, "0, 46, 0, 0");
            ViewBindings.setTextSizeScaled(this.okButton, 26.0f);
            ViewBindings.setHeightScaled(this.okButton, 76.0f);
            ViewBindings.setWidthScaled(this.okButton, 584.0f);
            Button button2 = this.okButton;
            ViewBindings.setButtonText(button2, button2.getResources().getString(R.string.json_search_access_code), this.okButton.getResources().getString(R.string.key_test_code_decision_button));
            ViewBindings.setMarginsFromString(this.inputField, "0, 26, 0, 0");
            ViewBindings.setTextSizeScaled(this.inputField, 60.0f);
            ViewBindings.setHeightScaled(this.inputField, 90.0f);
            ViewBindings.setWidthScaled(this.inputField, 586.0f);
            ViewBindings.setMarginsFromString(this.labelThree, "0, 136, 0, 0");
            ViewBindings.setTextSizeScaled(this.labelThree, 26.0f);
            TextView textView = this.labelThree;
            String string = textView.getResources().getString(R.string.json_search_access_code);
            // labelThree goes in twice, as first and third argument, together with the input-code
            // key id and the search string just read.
            androidx.fragment.app.c2.q(this.labelThree, R.string.key_test_code_input_access_code, textView, string);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigning instead of OR-ing is enough, because bit 0 is the only flag
            // executeBindings tests.
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIds = sparseIntArray;
        sparseIntArray.put(R.id.info_view, 6);
    }

    public AccessCodeBinding(DataBindingComponent dataBindingComponent, View view, LinearLayout container, Button cancelButton, Button okButton, EditText inputField, InfoView infoView, TextView labelThree) {
        super(dataBindingComponent, view, container, cancelButton, okButton, inputField, infoView, labelThree);
    }
}
