/*
 * Click handler for IxriTraPageEditActivity, with the action chosen by kind. Kind 0 goes back,
 * kind 1 shares the page photo with another app, and any other kind opens a bottom-sheet dialog
 * about deleting the page. That dialog's message and two button labels come from the activity's
 * localized strings, and it is given an ActivityAction case 10 carrying the tour id and a
 * SwitchDispatcher case 29 as its actions.
 */
package app.solreza;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.core.content.FileProvider;

import com.ixmero.spottour.ui.ixritra.activity.IxriTraPageEditActivity;

import java.io.File;

import jp.lanrador.spotstamprally.R;

import app.ui.action.ActivityAction;

import app.mapping.SwitchDispatcher;

import dialog.BottomSheetUtils;

public final class IxriTraPageClickListener implements View.OnClickListener {
    public final IxriTraPageEditActivity activity;
    public final int kind;
    public IxriTraPageClickListener(IxriTraPageEditActivity activity, int kind) {
        super();
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        IxriTraPageEditActivity activity = this.activity;

        switch (this.kind) {
            case 0: {
                int defaultFlag = IxriTraPageEditActivity.DEFAULT_FLAG;
                activity.onBackPressed();
                return;
            }
            case 1: {
                String photoPath = activity.coursePhotoPath;
                // Nothing happens if the path is null or the file no longer exists.
                if (photoPath != null) {
                    File file = new File(photoPath);
                    if (file.exists()) {
                        Uri uri = fileprovider.FileUris.c(activity, file);
                        Intent intent = new Intent();
                        intent.setAction("android.intent.action.SEND");
                        intent.setType("image/*");
                        // 268435456 is Intent.FLAG_ACTIVITY_NEW_TASK (0x10000000).
                        intent.setFlags(268435456);
                        intent.putExtra("android.intent.extra.STREAM", uri);
                        // A failed start, such as no app accepting SEND for images, is swallowed,
                        // so the tap just does nothing.
                        try {
                            activity.startActivity(intent);
                        } catch (Exception e) {
                        }
                    }
                }
                return;
            }
            default: {
                // The tour id is turned into text for ActivityAction to carry.
                String tourIdText = String.valueOf(activity.tourId);
                BottomSheetUtils.createDialog(activity, null, activity.getLocalizedMessage(R.string.json_ixritra_page_delete,
                        R.string.key_dialog_message), activity.getLocalizedMessage(R.string.json_ixritra_page_delete,
                        R.string.key_dialog_button_2), activity.getLocalizedMessage(R.string.json_ixritra_page_delete,
                        R.string.key_dialog_button_1), new ActivityAction(activity, 10, tourIdText),
                        new SwitchDispatcher(29), null, 65).show();
            }
        }
    }
}
