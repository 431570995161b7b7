/*
 * Binds a confirm dialog's layout: it takes seven views from g0, sizes them with scaled values,
 * and copies title, message and yes strings from the IntentionGraspDialog in the dialog field onto
 * three TextViews. mDirtyFlags uses two bits. Bit 0x2, which e0 sets, drives the size and margin
 * setup and the close label, while either low bit drives the text copy. Y snapshots and clears the
 * flags under the lock, reads dialog once, and does all view work outside the lock.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.i_2;

import com.ixmero.spottour.ui.home.model.language.IntentionGraspDialog;

import app.helper.TextBinder;
import app.binding.ViewBindings;
import jp.lanrador.spotstamprally.R;

public final class IntentionGraspBinding extends i_2 {
	public static final int NO_ID;

	/**
	 * Read only inside Y. Assigning it leaves mDirtyFlags as it is, so new text reaches the views
	 * at the next Y whose flags have bit 0x1 or 0x2 set.
	 */
	public IntentionGraspDialog dialog;

	public final TextView titleLabel;

	public final TextView yesLabel;

	public long mDirtyFlags;

	public final LinearLayout contentLayout;

	public final TextView titleText;

	public final TextView messageText;

	public final CardView cardView;

	public final LinearLayout buttonLayout;

	public IntentionGraspBinding(View root_) {
		// Calls g0 with seven slots and a null id map, unlike the badge binding, which passes its
		// own map.
		this(root_, g0(root_, 7, null, null));
	}

	private IntentionGraspBinding(View root_, Object[] bindings) {
		super(0, root_, null);
		this.titleLabel = (TextView) bindings[6];
		this.yesLabel = (TextView) bindings[5];
		// The initial -1 is replaced by 2 when e0 runs at the end of this constructor.
		this.mDirtyFlags = -1;
		this.titleLabel.setTag(null);
		this.yesLabel.setTag(null);
		this.contentLayout = (LinearLayout) bindings[0];
		this.contentLayout.setTag(null);
		this.titleText = (TextView) bindings[1];
		this.titleText.setTag(null);
		this.messageText = (TextView) bindings[2];
		this.messageText.setTag(null);
		this.cardView = (CardView) bindings[3];
		this.cardView.setTag(null);
		this.buttonLayout = (LinearLayout) bindings[4];
		this.buttonLayout.setTag(null);
		i0(root_);
		e0();
	}

	@Override
	public final void e0() {
		synchronized (this) {
			// Assigns 2, which sets bit 0x2 only. That bit falls inside Y's 0x3 text mask, so one
			// e0 leads both the layout block and the text copy to run.
			this.mDirtyFlags = 2;
		}
		h0();
	}
	@Override
	public final boolean c0() {
		synchronized (this) {
			if (mDirtyFlags == 0) {
				return false;
			}
		}
		return true;
	}
	@Override
	public final void Y() {
		long dirtyFlags = 0;
		synchronized (this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		IntentionGraspDialog dialog = this.dialog;
		// Example: flags 2 give 2 & 3 = 2, so text is copied; flags 0 give 0 and both blocks are
		// skipped.
		long textFlags = dirtyFlags & 0x3L;
		String title = null;
		String dialogMessage2 = null;
		String yes = null;

		// With a null dialog the three strings stay null, and those nulls are still passed to
		// TextBinder.setText below.
		if (textFlags != 0 && dialog != null) {
			title = dialog.getTitle();
			dialogMessage2 = dialog.getDialogMessage2();
			yes = dialog.getYes();
		}
		if ((dirtyFlags & 0x2L) != 0) {
			ViewBindings.setMarginsFromString(this.titleLabel, "0, 20");
			ViewBindings.setTextSizeScaled(this.titleLabel, 26f);
			ViewBindings.setHeightScaled(this.titleLabel, 76f);
			TextView label = this.titleLabel;
			// label and this.titleLabel are the same TextView. json_common is looked up from its
			// resources each time this block runs.
			String jsonCommon = label.getResources().getString(R.string.json_common);
			androidx.fragment.app.c2.q(this.titleLabel, R.string.common_close_button, label, jsonCommon);
			ViewBindings.setTextSizeScaled(this.yesLabel, 26f);
			ViewBindings.setPaddingFromString(this.contentLayout, "20, 20, 20, 20");
			ViewBindings.setPaddingFromString(this.titleText, "0, 20, 0, 20");
			ViewBindings.setTextSizeScaled(this.titleText, 26f);
			ViewBindings.setMarginsFromString(this.messageText, "0, 20, 0, 30");
			ViewBindings.setTextSizeScaled(this.messageText, 26f);
			ViewBindings.setHeightScaled(this.cardView, 76f);
			ViewBindings.setHeightScaled(this.buttonLayout, 76f);
		}
		// Runs after the layout block, so in the same pass the text lands on views whose sizes are
		// already set.
		if (textFlags != 0) {
			TextBinder.setText(this.yesLabel, yes);
			TextBinder.setText(this.titleText, title);
			TextBinder.setText(this.messageText, dialogMessage2);
		}
	}

	static {
		NO_ID = 0;
	}

    /**
     * Forwards parent and attachToParent unchanged to i_2.d0 for the ins_dialog_confirm layout.
     */
    public static IntentionGraspBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        return androidx.databinding.i_2.d0(inflater, jp.lanrador.spotstamprally.R.layout.ins_dialog_confirm, parent, attachToParent, null);
    }
}
