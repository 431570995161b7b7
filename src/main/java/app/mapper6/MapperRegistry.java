/*
 * Builds a fixed set of converters between the presentation tour models and the home screens' tour
 * models, and offers entry points for whole tours and spot lists. The constructor creates each
 * converter once: nine ModelMapper2 instances, one for each kind from 0 to 8, all given this
 * registry, plus nineteen ParameterResolver instances. A ModelMapper2 looks up its sibling
 * converters in the registry when it runs, so converting a tour list through tourMapper also
 * reaches spotDataListMapper, spotDataMapper and the nested resolvers held here.
 */
package app.mapper6;

import java.util.ArrayList;
import java.util.List;

import collection.CollectionUtils2;
import com.ixmero.presentation.component.tour.model.TourModel;
import com.ixmero.spottour.ui.home.model.tour.SpotData;
import com.ixmero.spottour.ui.home.model.tour.TourType;

public final class MapperRegistry {
    /**
     * Each converter field is final and assigned once in the constructor, and converters reach
     * each other through these fields, so changing how one is built changes every conversion path
     * that passes through it.
     */
    public final ModelMapper2 tourMapper;
    public final ModelMapper2 spotDataListMapper;
    public final ModelMapper2 spotDataMapper;
    public final ParameterResolver prizeMapper;
    public final ParameterResolver limitedOptionMapper;
    public final ParameterResolver gpsSettingsMapper;
    public final ParameterResolver detailMapper;
    public final ParameterResolver mapMapper;
    public final ParameterResolver ixriTraMapper;
    public final ModelMapper2 recommendListMapper;
    public final ParameterResolver recommendMapper;
    public final ParameterResolver limitedInfoMapper;
    public final ParameterResolver wifiMapper;
    public final ModelMapper2 tourModelMapper;
    public final ModelMapper2 tourModelListMapper;
    public final ModelMapper2 spotDataModelMapper;
    public final ParameterResolver prizeModelMapper;
    public final ParameterResolver limitedOptionModelMapper;
    public final ParameterResolver gpsSettingsModelMapper;
    public final ParameterResolver detailModelMapper;
    public final ParameterResolver mapModelMapper;
    public final ParameterResolver ixriTraModelMapper;
    public final ModelMapper2 recommendListModelMapper;
    public final ParameterResolver recommendModelMapper;
    public final ParameterResolver limitedInfoModelMapper;
    public final ParameterResolver wifiModelMapper;
    public final ModelMapper2 itemListMapper;
    public final ParameterResolver itemMapper;

    public MapperRegistry() {
        // This registry is handed out before the later fields are assigned. That works only
        // because ModelMapper2 reads registry fields inside invoke, so no converter may be invoked
        // before this constructor returns.
        tourMapper = new ModelMapper2(this, 0);
        spotDataListMapper = new ModelMapper2(this, 1);
        spotDataMapper = new ModelMapper2(this, 4);
        prizeMapper = new ParameterResolver(15);
        limitedOptionMapper = new ParameterResolver(16);
        gpsSettingsMapper = new ParameterResolver(17);
        detailMapper = new ParameterResolver(18);
        mapMapper = new ParameterResolver(19);
        ixriTraMapper = new ParameterResolver(20);
        recommendListMapper = new ModelMapper2(this, 5);
        recommendMapper = new ParameterResolver(14);
        limitedInfoMapper = new ParameterResolver(21);
        wifiMapper = new ParameterResolver(22);
        tourModelMapper = new ModelMapper2(this, 6);
        tourModelListMapper = new ModelMapper2(this, 7);
        spotDataModelMapper = new ModelMapper2(this, 8);
        prizeModelMapper = new ParameterResolver(23);
        limitedOptionModelMapper = new ParameterResolver(24);
        gpsSettingsModelMapper = new ParameterResolver(25);
        detailModelMapper = new ParameterResolver(7);
        mapModelMapper = new ParameterResolver(8);
        ixriTraModelMapper = new ParameterResolver(9);
        recommendListModelMapper = new ModelMapper2(this, 2);
        recommendModelMapper = new ParameterResolver(10);
        limitedInfoModelMapper = new ParameterResolver(11);
        wifiModelMapper = new ParameterResolver(12);
        itemListMapper = new ModelMapper2(this, 3);
        itemMapper = new ParameterResolver(13);
    }

    public final ArrayList<TourType.Tour> toTourList(List<Object> list) {
        Iterable sourceCollection = (Iterable) list;
        ModelMapper2 mapper = tourMapper;
        // The capacity from CollectionUtils2.sizeOrDefault only presizes the list and does not
        // affect its contents.
        ArrayList<TourType.Tour> result = new ArrayList<>(CollectionUtils2.sizeOrDefault(sourceCollection, 10));
        // The list must not be null, because iterating null throws NullPointerException; there is
        // no null-to-empty fallback here as in ModelMapper2's list kinds. A null element is still
        // passed to tourMapper.
        for (Object item : sourceCollection) {
            // tourMapper has kind 0, which always returns a TourType.Tour, so the cast holds for
            // every element; the result keeps the input's order and length.
            result.add((TourType.Tour) mapper.invoke(item));
        }
        return result;
    }

    /** {@link #toTourList} under the names the tour screens call it by (typed for Kotlin callers). */
    @SuppressWarnings("unchecked")
    public final List<TourType.Tour> toTours(List<Object> list) {
        // Returns the ArrayList that toTourList built.
        return toTourList(list);
    }

    /**
     * Delegates to toTours and so keeps toTourList's non-null precondition.
     */
    public final List<TourType.Tour> mapTours(List<Object> list) {
        return toTours(list);
    }

    /** A screen's tour back to the presentation model (tourModelMapper, kind 6). */
    public final TourModel toTourModel(Object tour) {
        // The cast holds because kind 6 builds a TourModel; an argument that is neither null nor a
        // TourType.Tour fails with ClassCastException inside invoke.
        return (TourModel) tourModelMapper.invoke(tour);
    }

    public final TourModel tourToModel(Object tour) {
        return toTourModel(tour);
    }

    /** Spot models to the screens' spots (spotDataListMapper, kind 1). */
    @SuppressWarnings("unchecked")
    public final List<SpotData> toSpotDataList(List<Object> list) {
        // Unlike toTourList, this accepts a null list, which kind 1 answers with
        // EmptyItemList.INSTANCE.
        return (List<SpotData>) spotDataListMapper.invoke(list);
    }
}
