/*
 * Owns the spot mappers and offers list-level conversions. The SpotEntityMapper instances created
 * with this as owner read the ModelMapper fields below only when invoked. mapSpots, mapTours and
 * mapPhotoList each map a list element by element, and the typed wrappers at the end only cast the
 * results of those three methods.
 */
package app.mapper2;

import com.ixmero.presentation.component.ixritra.model.photo.PhotoModel;
import com.ixmero.presentation.component.ixritra.model.all.AllSpotModel;
import com.ixmero.domain.component.ixritra.entity.all.AllSpotPhotoEntity;
import com.ixmero.domain.component.ixritra.entity.all.AllSpotUpdateEntity;
import com.ixmero.domain.component.ixritra.entity.all.AllSpotEntity;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import collection.CollectionUtils2;
import app.mapper.ModelMapper;
import resolver.ParameterResolver;

public final class SpotMappers implements ParameterResolver {
    public final SpotEntityMapper spotToModel = new SpotEntityMapper(this, 0);
    public final SpotEntityMapper spotListMapper = new SpotEntityMapper(this, 1);
    public final ModelMapper spotEntityListMapper = new ModelMapper(6);
    public final SpotEntityMapper spotModelMapper = new SpotEntityMapper(this, 2);
    public final ModelMapper spotModelListMapper = new ModelMapper(7);
    public final SpotEntityMapper spotStatusMapper = new SpotEntityMapper(this, 3);
    public final ModelMapper spotTourMapper = new ModelMapper(8);
    public final ModelMapper spotPhotoListMapper = new ModelMapper(9);

    /**
     * Each element goes through spotModelListMapper in order; unlike the SpotEntityMapper list
     * branches there is no null guard, so source must not be null.
     */
    public final ArrayList mapSpots(List source) {
        Iterable iterable = source;
        ModelMapper modelMapper = this.spotModelListMapper;
        ArrayList arrayList = new ArrayList(CollectionUtils2.sizeOrDefault(iterable, 10));
        for (Object allSpotEntity : iterable) {
            arrayList.add(modelMapper.invoke(allSpotEntity));
        }
        return arrayList;
    }

    /**
     * Uses the id 2 branch of SpotEntityMapper, so each model becomes an entity with its photos
     * mapped via spotStatusMapper; null elements are accepted.
     */
    public final List mapTours(List source) {
        Iterable iterable = source;
        SpotEntityMapper spotEntityMapper = this.spotModelMapper;
        ArrayList arrayList = new ArrayList(CollectionUtils2.sizeOrDefault(iterable, 10));
        for (Object allSpotModel : iterable) {
            arrayList.add(spotEntityMapper.invoke(allSpotModel));
        }
        return arrayList;
    }

    /**
     * Takes an ArrayList specifically; mapToPhotoEntity copies its input into one before calling
     * this.
     */
    public final ArrayList mapPhotoList(ArrayList photoList) {
        ModelMapper modelMapper = this.spotPhotoListMapper;
        ArrayList arrayList = new ArrayList(CollectionUtils2.sizeOrDefault(photoList, 10));
        Iterator it = photoList.iterator();
        while (it.hasNext()) {
            arrayList.add(modelMapper.invoke(it.next()));
        }
        return arrayList;
    }

    /* The typed names IxriTraViewModel3 uses (allSpotMapper). */

    /** Spot models to entities (with photos), as mapTours. */
    @SuppressWarnings("unchecked")
    public final List<AllSpotEntity> mapToEntity(List<AllSpotModel> models) {
        // The unchecked return relies on spotModelMapper producing AllSpotEntity objects; no
        // element is checked by the cast.
        return mapTours(models);
    }

    /** Spot models to the photo-less update form (ModelMapper 7), as mapSpots. */
    @SuppressWarnings("unchecked")
    public final List<AllSpotUpdateEntity> mapToUpdateEntity(List<AllSpotModel> models) {
        return mapSpots(models);
    }

    /** Gallery photos to spot photo entities (ModelMapper 9), as mapPhotoList. */
    @SuppressWarnings("unchecked")
    public final List<AllSpotPhotoEntity> mapToPhotoEntity(List<PhotoModel> photos) {
        // Copying into a new ArrayList lets any List be passed, and a null photos list throws
        // NullPointerException here.
        return mapPhotoList(new ArrayList(photos));
    }
}
