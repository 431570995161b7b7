/*
 * Routes keyboard editor actions from a data-binding form to either TourCodeFragment or
 * MainActivity, as chosen by kind at construction. The binding and target must have the types that
 * kind expects, or the casts throw.
 */
package app.listeners;

import android.view.KeyEvent;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.databinding.InfoFormBinding;
import app.databinding.MainActivityBindingBase;

import com.ixmero.spottour.ui.home.activity.MainActivity;

import kotlin.reflect.KProperty;
import kotlin.text.StringsKt;

public final class EditorActionHandler implements TextView.OnEditorActionListener {
    public final ViewDataBinding binding;
    public final Object target;
    public final int kind;

    /*
        kind: 0 = TourCodeFragment, 1 = MainActivity
     */
    public EditorActionHandler(ViewDataBinding binding, Object target, int kind) {
        super();
        this.kind = kind;
        this.binding = binding;
        this.target = target;
    }

    @Override
    public final boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        ViewDataBinding binding = this.binding;
        Object target = this.target;
        switch (this.kind) {
            case 0: {
                // Action id 6 is EditorInfo.IME_ACTION_DONE, so no other action searches for this
                // kind.
                if (actionId == 6) {
                    String text = ((InfoFormBinding) binding).inputField.getText().toString();
                    // Blank input is not searched; for example, "   " triggers nothing.
                    if (!StringsKt.isBlank(text)) {
                        ((TourCodeFragment) target).onSearchRequested(text);
                    }
                }
                // Returning false leaves the action unconsumed, so the system's default handling
                // still runs.
                return false;
            }
            default: {
                // Every kind except 0 lands here, and the raw action id is passed on unfiltered.
                MainActivity.onSearchEditorAction((MainActivityBindingBase) binding, (MainActivity) target, actionId);
                return false;
            }
        }
    }
}
