/*
 * Rebuilds one row of an IxriTraView when run. It clears the row, looks up the current locale type
 * through AppLocale, and adds a single item built from the row's photo name and the stored
 * caption. The mode picks the row and its photo. The locale type picks between the view's simple
 * and sized item factories, and only the sized one receives the row's height.
 */
package app.ralrerix;

import android.view.ViewGroup;

import com.ixmero.spottour.ui.ixritra.model.PhotoModel;
import com.ixmero.spottour.view.IxriTraView;
import locale.AppLocale;

public final class IxriTraRunnable implements Runnable {
    /**
     * 0 targets firstRow with firstPhoto; any other value targets thirdRow with thirdPhoto.
     */
    public final int mode;
    public final IxriTraView view;
    public final String caption;

    public IxriTraRunnable(IxriTraView ixriTraView, String str, int i) {
        this.mode = i;
        this.view = ixriTraView;
        this.caption = str;
    }

    @Override // java.lang.Runnable
    public final void run() {
        boolean z;
        String name;
        ViewGroup viewGroup;
        String name2;
        ViewGroup viewGroup2;
        String name3;
        String str = this.caption;
        IxriTraView ixriTraView = this.view;
        String str2 = "";
        switch (this.mode) {
            case 0:
                // Clearing first makes each run replace the row's item instead of adding another
                // beside it.
                ixriTraView.binding.firstRow.removeAllViews();
                Object obj = AppLocale.INSTANCE;
                String type = AppLocale.getType();
                // Types "1", "3", "4" and "9" take the simple item; e.g. type "2" fails all four
                // checks and falls through to the sized item.
                if (type.equals("1") || type.equals("3") || type.equals("4") || type.equals("9")) {
                    z = true;
                } else {
                    z = false;
                }
                if (z) {
                    viewGroup = ixriTraView.binding.firstRow;
                    PhotoModel photoModel = ixriTraView.firstPhoto;
                    // No photo, or a photo without a name, leaves the empty-string default.
                    if (!(photoModel == null || (name = photoModel.getName()) == null)) {
                        str2 = name;
                    }
                    viewGroup.addView(ixriTraView.createSimpleItem(str2, str));
                    return;
                }
                viewGroup2 = ixriTraView.binding.firstRow;
                PhotoModel photoModel2 = ixriTraView.firstPhoto;
                if (!(photoModel2 == null || (name2 = photoModel2.getName()) == null)) {
                    str2 = name2;
                }
                // The row's height is read at run time and passed in; before the row has been laid
                // out it is 0.
                viewGroup2.addView(ixriTraView.createSizedItem(str2, viewGroup2.getHeight(), str));
                return;
            default:
                ixriTraView.binding.thirdRow.removeAllViews();
                Object obj2 = AppLocale.INSTANCE;
                String type2 = AppLocale.getType();
                if (type2.equals("1") || type2.equals("3") || type2.equals("4") || type2.equals("9")) {
                    z = true;
                } else {
                    z = false;
                }
                if (z) {
                    viewGroup = ixriTraView.binding.thirdRow;
                    PhotoModel photoModel3 = ixriTraView.thirdPhoto;
                    if (!(photoModel3 == null || (name3 = photoModel3.getName()) == null)) {
                        str2 = name3;
                    }
                    viewGroup.addView(ixriTraView.createSimpleItem(str2, str));
                    return;
                }
                viewGroup2 = ixriTraView.binding.thirdRow;
                PhotoModel photoModel4 = ixriTraView.thirdPhoto;
                if (!(photoModel4 == null || (name2 = photoModel4.getName()) == null)) {
                    str2 = name2;
                }
                viewGroup2.addView(ixriTraView.createSizedItem(str2, viewGroup2.getHeight(), str));
                return;
        }
    }
}
