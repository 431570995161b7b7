/*
 * Zero-argument factory that, when invoked, returns a value chosen by a mode fixed at
 * construction: the Kotlin Unit singleton, the result of the view model's empty printing helper,
 * or a freshly constructed mapper, registry or receiver object. Each call that builds an object
 * creates a new instance, so callers never share one through this factory. The return type is
 * Object, so each caller must cast to the type its mode produces, and a mismatched mode surfaces
 * as a ClassCastException at the caller.
 */
package app.webview;

import app.ixritra.IxriTraViewModel3;

import com.ixmero.spottour.app.BaseActivity;
import com.ixmero.spottour.ui.home.activity.MainActivity;
import com.ixmero.spottour.ui.home.fragment.drawer.SideNavFragment;
import com.ixmero.spottour.ui.menus.about.activity.OssLicenseActivity;
import com.ixmero.spottour.ui.menus.notification.activity.FullScreenWebActivity;
import com.ixmero.spottour.ui.menus.notification.activity.NotificationDetailActivity;
import com.ixmero.spottour.ui.tour.activity.CourseActivity;
import com.ixmero.spottour.ui.tour.activity.CustomQRScanActivity;
import com.ixmero.spottour.ui.tour.activity.DetailActivity;
import com.ixmero.spottour.ui.tour.activity.MapActivity;
import com.ixmero.spottour.ui.tour.activity.MultiPrizeActivity;
import com.ixmero.spottour.ui.tour.activity.MultiPrizeDetailActivity;
import com.ixmero.spottour.ui.tour.activity.PrizeDetailActivity;
import com.ixmero.spottour.ui.tour.receiver.AccountLinkageReceiver;

import mapper.SingleBuilder;

import eh.OrderMapper;

import app.mapper6.MapperRegistry;
import app.mapper6.ModelMappers;
import app.mapper6.SearchKeywordMappers;

import com.ixmero.spottour.ui.tour.activity.FitSettingActivity;

import kotlin.jvm.functions.Function0;

import kotlin.reflect.KProperty;

import app.spot.SpotDataMapper;

import kotlin.Unit;

public final class ServiceFactory implements Function0 {
    /**
     * Not range-checked; mode 29 and every value outside 0 to 28, negative ones included, fall to
     * the default branch and yield a new MapperRegistry.
     */
    public final int mode;

    public ServiceFactory(int mode) {
        this.mode = mode;
    }

    // Most cases read a static field of the owning screen class so that class is initialized first.
    @Override
    public final Object invoke() {
        // Shared result for the modes that produce nothing, namely 0, 6, 7, 10, 14, 16, 19, 25 and
        // 28, so those callers receive the same Unit instance each time.
        Unit unit = Unit.INSTANCE;
        switch (this.mode) {
            case 0:
                return unit;
            case 1:
                // The only mode that delegates to another method rather than constructing an
                // object or returning Unit, and it names no screen class.
                return IxriTraViewModel3.emptyPrintingIxriTraResult();
            case 2: {
                Object i = OssLicenseActivity.Companion;
                return new SingleBuilder();
            }
            case 3: {
                Object i = BaseActivity.Companion;
                // Mode 3 builds a receiver object rather than a mapper, so its caller expects a
                // different type from the neighbouring modes.
                return new AccountLinkageReceiver();
            }
            case 4: {
                Object i = MainActivity.Companion;
                return new SearchKeywordMappers();
            }
            case 5: {
                Object i = MainActivity.Companion;
                return new ModelMappers();
            }
            case 6: {
                Object i = FullScreenWebActivity.Companion;
                return unit;
            }
            case 7: {
                Object i = NotificationDetailActivity.Companion;
                return unit;
            }
            case 8: {
                Object i = NotificationDetailActivity.Companion;
                return new MapperRegistry();
            }
            case 9: {
                // Mode 9 reads the side navigation fragment's delegated property array instead of
                // a companion, then returns the same mapper type as mode 5.
                KProperty[] properties = SideNavFragment.delegatedProperties;
                return new ModelMappers();
            }
            // Modes 10 to 13 all touch the course screen and differ only in what they return:
            // Unit, a registry, a spot mapper and an order mapper, in that order.
            case 10: {
                Object i = CourseActivity.Companion;
                return unit;
            }
            case 11: {
                Object i = CourseActivity.Companion;
                return new MapperRegistry();
            }
            case 12: {
                Object i = CourseActivity.Companion;
                return new SpotDataMapper();
            }
            case 13: {
                Object i = CourseActivity.Companion;
                return new OrderMapper();
            }
            case 14: {
                Object i = CustomQRScanActivity.Companion;
                return unit;
            }
            case 15: {
                Object i = CustomQRScanActivity.Companion;
                return new MapperRegistry();
            }
            case 16: {
                Object i = DetailActivity.Companion;
                return unit;
            }
            case 17: {
                Object i = DetailActivity.Companion;
                return new MapperRegistry();
            }
            case 18: {
                Object i = DetailActivity.Companion;
                return new OrderMapper();
            }
            case 19: {
                Object i = FitSettingActivity.Companion;
                return unit;
            }
            case 20: {
                Object i = MapActivity.Companion;
                return new MapperRegistry();
            }
            case 21: {
                Object i = MapActivity.Companion;
                return new SpotDataMapper();
            }
            case 22: {
                Object i = MultiPrizeActivity.Companion;
                return new MapperRegistry();
            }
            case 23: {
                Object i = MultiPrizeActivity.Companion;
                return new SpotDataMapper();
            }
            case 24: {
                Object i = MultiPrizeActivity.Companion;
                return new OrderMapper();
            }
            case 25: {
                Object i = MultiPrizeDetailActivity.Companion;
                return unit;
            }
            case 26: {
                Object i = MultiPrizeDetailActivity.Companion;
                return new MapperRegistry();
            }
            case 27: {
                Object i = MultiPrizeDetailActivity.Companion;
                return new OrderMapper();
            }
            case 28: {
                Object i = PrizeDetailActivity.Companion;
                return unit;
            }
            // Besides mode 29, any unforeseen mode lands here, so a wrong mode number returns a
            // registry instead of failing.
            default: {
                Object i = PrizeDetailActivity.Companion;
                return new MapperRegistry();
            }
        }
    }
}
