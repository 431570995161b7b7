/*
 * Carries out the user's answer to a permission prompt for one of five activity types. If the
 * answer is accepted, it asks the activity's permission helper to request a permission set, and
 * otherwise it reports the refusal. The index chosen at construction picks the activity cast and
 * the set. Only the tutorial case picks its set from the platform version.
 */
package app.notification;

import android.os.Build;

import com.ixmero.spottour.app.BaseActivity;
import com.ixmero.spottour.ui.menus.notification.activity.FullScreenWebActivity;
import com.ixmero.spottour.ui.menus.notification.activity.NotificationDetailActivity;
import com.ixmero.spottour.ui.menus.tutorial.activity.TutorialActivity;
import com.ixmero.spottour.ui.tour.activity.CourseActivity;
import com.ixmero.spottour.ui.web.activity.WebViewActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import permission.PermissionSet;

public final class PermissionRequestAction implements Function0 {
    public final int index;
    public final boolean accepted;
    public final BaseActivity activity;
    public final int requestCode;

    public PermissionRequestAction(boolean accepted, BaseActivity activity, int requestCode, int index) {
        this.index = index;
        this.accepted = accepted;
        this.activity = activity;
        this.requestCode = requestCode;
    }

    @Override
    public final Object invoke() {
        // Index 3 is the tutorial case. Indexes 0, 1 and 2, and every index above 3, share one
        // pattern that differs only in the cast.
        switch (this.index) {
            case 0: {
                // The cast needs this.activity to really be a FullScreenWebActivity, or it throws
                // ClassCastException before any permission call. The same rule holds in each case
                // for its own activity type.
                BaseActivity target = (FullScreenWebActivity) this.activity;
                // Acceptance requests the COMMON set under the caller's request code. Refusal
                // passes 240 to onRequestDeclined.
                if (this.accepted) {
                    target.getPermissionUtil().requestPermissions(this.requestCode, PermissionSet.COMMON);
                } else {
                    target.getPermissionUtil().onRequestDeclined(240);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                BaseActivity target = (NotificationDetailActivity) this.activity;
                if (this.accepted) {
                    target.getPermissionUtil().requestPermissions(this.requestCode, PermissionSet.COMMON);
                } else {
                    target.getPermissionUtil().onRequestDeclined(240);
                }
                return Unit.INSTANCE;
            }
            case 2: {
                BaseActivity target = (CourseActivity) this.activity;
                if (this.accepted) {
                    target.getPermissionUtil().requestPermissions(this.requestCode, PermissionSet.COMMON);
                } else {
                    target.getPermissionUtil().onRequestDeclined(240);
                }
                return Unit.INSTANCE;
            }
            case 3: {
                BaseActivity target = (TutorialActivity) this.activity;
                if (this.accepted) {
                    // the permission set depends on the platform version
                    int sdk = Build.VERSION.SDK_INT;
                    if (sdk >= 34) {
                        // On SDK 33 and above the request code is fixed at 2, and this.requestCode
                        // is used only below 33.
                        target.getPermissionUtil().requestPermissions(2, PermissionSet.API_34);
                    } else if (sdk >= 33) {
                        target.getPermissionUtil().requestPermissions(2, PermissionSet.API_33);
                    } else if (sdk > 29) {
                        target.getPermissionUtil().requestPermissions(this.requestCode, PermissionSet.API_30);
                    } else if (sdk == 29) {
                        target.getPermissionUtil().requestPermissions(this.requestCode, PermissionSet.API_29);
                    } else {
                        target.getPermissionUtil().requestPermissions(this.requestCode, PermissionSet.LEGACY);
                    }
                } else {
                    // The tutorial case reports a refusal with null, where the other cases pass
                    // 240.
                    target.getPermissionUtil().onRequestDeclined(null);
                }
                return Unit.INSTANCE;
            }
            default: {
                BaseActivity target = (WebViewActivity) this.activity;
                if (this.accepted) {
                    target.getPermissionUtil().requestPermissions(this.requestCode, PermissionSet.COMMON);
                } else {
                    target.getPermissionUtil().onRequestDeclined(240);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
