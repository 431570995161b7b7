/*
 * Sets up a name-entry layout with family-name and first-name labels and inputs. The public
 * constructor gets an indexed view array from i_2.g0. The private one hands the container, a label
 * and two CustomEditTextView inputs to EditFieldBinding, keeps the row, labels and spacer itself,
 * clears their tags and calls invalidateAll. The first executeBindings then applies margins,
 * paddings, text sizes, a spacer height and the label texts, clearing the flags under the lock
 * first.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.i_2;

import com.ixmero.spottour.view.CustomEditTextView;

import app.binding.ViewBindings;

import jp.lanrador.spotstamprally.R;

public final class NameKanaBinding extends EditFieldBinding {
    public static final SparseIntArray viewIds;
    /**
     * Initialized to -1 but set to 1 by the constructor's invalidateAll before the constructor
     * returns.
     */
    public long dirtyFlags = -1;
    public final TextView familyNameLabel;
    public final TextView firstNameLabel;
    public final View spacerView;
    public final LinearLayout nameRow;

    @Override
    public final void executeBindings() {
        long j;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Bit 0 is set by invalidateAll(): apply the scaled layout values and texts.
        if ((j & 1) != 0) {
            ViewBindings.setMarginsFromString(this.container, "0, 20, 0, 0");
            ViewBindings.setPaddingFromString(this.nameRow, "20, 20, 20, 20");
            ViewBindings.setPaddingFromString(this.familyNameLabel, "20, 20, 20, 20");
            ViewBindings.setTextSizeScaled(this.familyNameLabel, 28.0f);
            TextView textView = this.familyNameLabel;
            String string = textView.getResources().getString(R.string.json_personalInformation_path);
            // familyNameLabel is passed twice, with the list-button key id and the
            // personal-information string just read from its own Resources.
            androidx.fragment.app.c2.q(this.familyNameLabel, R.string.json_personalInformation_ListButton, textView, string);
            // A two-value string, where most margin strings here have four.
            ViewBindings.setMarginsFromString(this.firstNameLabel, "0, 20");
            ViewBindings.setTextSizeScaled(this.firstNameLabel, 24.0f);
            TextView textView2 = this.firstNameLabel;
            String string2 = textView2.getResources().getString(R.string.json_personalInformation_path);
            androidx.fragment.app.c2.q(this.firstNameLabel, R.string.json_personalInformation_Name, textView2, string2);
            ViewBindings.setHeightScaled(this.spacerView, 20.0f);
            // Written without spaces, unlike the other strings; setMarginsFromString receives it
            // as is.
            ViewBindings.setMarginsFromString(this.labelText, "0,20,0,0");
            ViewBindings.setTextSizeScaled(this.labelText, 24.0f);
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
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIds = sparseIntArray;
        sparseIntArray.put(R.id.layout_name_kana, 7);
        viewIds.put(R.id.txt_family_name_kana, 8);
        viewIds.put(R.id.txt_first_name_kana, 9);
    }

    public NameKanaBinding(View view) {
        // The 10 is one above the highest slot read, which is 9; slots 8 and 9, the two inputs,
        // are ids listed in viewIds.
        this(view, i_2.g0(view, 10, null, viewIds));
    }

    private NameKanaBinding(View view, Object[] mapBindings) {
        super((DataBindingComponent) null, view, (LinearLayout) mapBindings[2], (TextView) mapBindings[4], (CustomEditTextView) mapBindings[8], (CustomEditTextView) mapBindings[9]);
        this.container.setTag((Object) null);
        ((CoordinatorLayout) mapBindings[0]).setTag((Object) null);
        LinearLayout linearLayout3 = (LinearLayout) mapBindings[1];
        this.nameRow = linearLayout3;
        linearLayout3.setTag((Object) null);
        this.familyNameLabel = (TextView) mapBindings[3];
        this.familyNameLabel.setTag((Object) null);
        this.firstNameLabel = (TextView) mapBindings[5];
        this.firstNameLabel.setTag((Object) null);
        this.spacerView = (View) mapBindings[6];
        this.spacerView.setTag((Object) null);
        this.labelText.setTag((Object) null);
        setRootTag(view);
        // The last step, so every field that executeBindings reads is already set.
        invalidateAll();
    }
}
