/*
 * Parameterless factory that returns a newly created mapper object chosen by kind, or Unit for
 * some kinds. Several kinds share a type: MapperRegistry for 1, 4, 7 and 9, OrderMapper for 0 and
 * 6, ModelMappers for 2 and 12, InsuranceMapper for 11 and 14, and Unit for 3, 13 and every kind
 * outside 0 to 14. Each call builds a new object, so nothing is shared between calls.
 */
package app.tour.callbacks;

import com.ixmero.spottour.ui.home.fragment.home.HomeFragment;
import com.ixmero.spottour.ui.tour.activity.PrizeDetailActivity;
import com.ixmero.spottour.ui.tour.activity.PrizeRouteActivity;
import com.ixmero.spottour.ui.tour.activity.TourActivity;
import com.ixmero.spottour.ui.web.activity.WebViewActivity;

import app.mapper6.MapperRegistry;
import app.mapper6.ModelMappers;
import app.mapper6.TabMappers;
import app.ixritra.mapper.IxriTraMapper;
import eh.OrderMapper;
import insurance.InsuranceMapper;
import kotlin.jvm.functions.Function0;
import detailmapper.SpotDataMapper;
import kotlin.reflect.KProperty;
import kotlin.Unit;

public final class ScreenFactory implements Function0 {

    public final int kind;

    public ScreenFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            // Example: new ScreenFactory(6).invoke() and new ScreenFactory(0).invoke() each return
            // their own new OrderMapper.
            case 0: {
                int flag = PrizeDetailActivity.DEFAULT_FLAG;
                return new OrderMapper();
            }
            case 1: {
                int flag = PrizeRouteActivity.DEFAULT_FLAG;
                return new MapperRegistry();
            }
            case 2: {
                int flag = TourActivity.DEFAULT_ZERO;
                return new ModelMappers();
            }
            // Returns Unit rather than a mapper, so a caller expecting an object of a mapper type
            // gets Unit here.
            case 3: {
                int flag = TourActivity.DEFAULT_ZERO;
                return unit;
            }
            case 4: {
                int flag = TourActivity.DEFAULT_ZERO;
                return new MapperRegistry();
            }
            case 5: {
                int flag = TourActivity.DEFAULT_ZERO;
                return new SpotDataMapper();
            }
            case 6: {
                int flag = TourActivity.DEFAULT_ZERO;
                return new OrderMapper();
            }
            case 7: {
                int flag = TourActivity.DEFAULT_ZERO;
                return new MapperRegistry();
            }
            case 8: {
                int flag = TourActivity.DEFAULT_ZERO;
                return new IxriTraMapper();
            }
            case 9: {
                // Reading this non-constant static array makes sure HomeFragment's class is
                // initialized before the mapper is created; the local is not used further.
                KProperty[] properties = HomeFragment.delegatedProperties;
                return new MapperRegistry();
            }
            case 10: {
                KProperty[] properties = HomeFragment.delegatedProperties;
                return new TabMappers();
            }
            case 11: {
                KProperty[] properties = HomeFragment.delegatedProperties;
                return new InsuranceMapper();
            }
            case 12: {
                KProperty[] properties = HomeFragment.delegatedProperties;
                return new ModelMappers();
            }
            // Like kind 3, yields Unit without creating an object.
            case 13: {
                KProperty[] properties = HomeFragment.delegatedProperties;
                return unit;
            }
            case 14: {
                KProperty[] properties = HomeFragment.delegatedProperties;
                return new InsuranceMapper();
            }
            // Covers kind 15 and any other unlisted value, always returning Unit.
            default: {
                int flag = WebViewActivity.FLAG_NONE;
                return unit;
            }
        }
    }
}
