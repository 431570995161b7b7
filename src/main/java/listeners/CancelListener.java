/*
 * Dialog cancel listener whose action depends on kind. Kind 0 calls onClick(null) on a
 * FitSettingClickListener target, and any other kind finishes the activity held by an
 * ActivityHolder target.
 */
package listeners;

import android.content.DialogInterface;

import app.tour.callbacks.FitSettingClickListener;
import app.core.ActivityHolder;

public final class CancelListener implements DialogInterface.OnCancelListener {

	public final int kind;
	public final Object target;

	public CancelListener(Object target, int kind) {
		this.kind = kind;
		this.target = target;
	}

	public final void onCancel(DialogInterface dialog) {
		switch(kind) {
			case 0:
				((FitSettingClickListener) target).onClick(null);
				return;

			default:
				((ActivityHolder)target).activity.finish();
				return;
		}
	}
}
