/*
 * Click callback with two forms, chosen by constructor. Kind 0 opens the page editor for a photo
 * through the adapter's launcher. Kind 1 hands the dialog, fragment and ad to
 * HomeFragment.showAdHiddenDialog. invoke returns Unit.INSTANCE in both cases.
 */
package adapters;

import app.solreza.IxriTraPageLauncher;
import com.ixmero.spottour.ui.home.fragment.home.HomeFragment;
import com.ixmero.spottour.ui.home.model.tour.TourType;
import com.ixmero.spottour.ui.ixritra.model.PrintingPhoto;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import ixritra.PageType;

public final class ClickAction implements Function0 {
    public final int kind;
    /**
     * Field names are positional: target holds the dialog or adapter, dialog holds the fragment or
     * photo, and arg holds the ad or page type.
     */
    public final Object target;
    public final Object dialog;
    public final Object arg;

    public ClickAction(androidx.appcompat.app.AppCompatDialog dialog, HomeFragment fragment, TourType.Ad ad) {
        this.kind = 1;
        this.target = dialog;
        this.dialog = fragment;
        this.arg = ad;
    }

    public ClickAction(IxriTraEditAdapter adapter, int index, PrintingPhoto printingPhoto, PageType p) {
        this.kind = 0;
        this.target = adapter;
        this.dialog = printingPhoto;
        this.arg = p;
    }

    public final Object invoke() {
        switch (this.kind) {
            // default covers kind 1, the only other value the constructors set.
            default: {
                HomeFragment.showAdHiddenDialog((androidx.appcompat.app.AppCompatDialog)this.target, (HomeFragment)this.dialog, (TourType.Ad)this.arg);
                return Unit.INSTANCE;
            }
            case 0: {
                IxriTraEditAdapter ixriTraEditAdapter = (IxriTraEditAdapter)this.target;
                PrintingPhoto printingPhoto = (PrintingPhoto)this.dialog;
                PageType pageType = (PageType)this.arg;
                IxriTraPageLauncher ixriTraPageLauncher = ixriTraEditAdapter.pageLauncher;
                // Without a launcher the click does nothing.
                if (ixriTraPageLauncher != null) {
                    ixriTraPageLauncher.openPageEdit(printingPhoto, pageType.ordinal(), ixriTraEditAdapter.pages);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
