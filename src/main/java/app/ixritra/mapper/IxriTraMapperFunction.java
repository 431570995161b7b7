/*
 * Holds several photo-book conversions in one Function1 type, and the index given at construction
 * selects which conversion invoke runs. The list conversions return a new ArrayList sized from the
 * input, or Kotlin's shared EmptyList when the input is null. The tour conversions rebuild the
 * tour around its converted printing photos. Nested items are converted through the mapper fields
 * of the IxriTraMapper passed in, and those fields are read at call time rather than at
 * construction.
 */
package app.ixritra.mapper;

import com.ixmero.domain.component.ixritra.entity.printing.PrintingPhotoEntity;
import com.ixmero.domain.component.ixritra.entity.printing.SpotTourEntity;
import com.ixmero.presentation.component.ixritra.model.all.AllSpotModel;
import com.ixmero.presentation.component.ixritra.model.all.AllSpotPhotoModel;
import com.ixmero.spottour.ui.ixritra.model.AllSpot;
import com.ixmero.spottour.ui.ixritra.model.AllSpotPhoto;
import com.ixmero.spottour.ui.ixritra.model.PrintingPhoto;
import com.ixmero.spottour.ui.ixritra.model.SpotTour;

import java.util.ArrayList;
import java.util.List;

import app.converter.EntityMapper;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;

/**
 * One function type for several photo book conversions; index picks which, matching the fields set
 * up in IxriTraMapper.
 */
public final class IxriTraMapperFunction implements Function1 {
    public final int index;
    public final IxriTraMapper mapper;

    public IxriTraMapperFunction(IxriTraMapper receiver, int index) {
        this.index = index;
        this.mapper = receiver;
    }

    @Override
    public final Object invoke(Object p1) {
        // Indexes 0 to 3 have their own cases, and index 4 or any higher value falls to the
        // coupon-list default.
        switch (this.index) {
            case 0: {
                List list = (List) p1;
                Object result;
                if (list != null) {
                    // collectionSizeOrDefault returns the list size for a Collection, so the
                    // ArrayList starts at the exact capacity it needs. The fallback of 10 applies
                    // only to an Iterable that is not a Collection.
                    ArrayList<AllSpot> spots = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(list, 10));
                    result = spots;
                    // The spot models are dereferenced without a null check, so each element of
                    // the input list must be non-null.
                    for (AllSpotModel model : (List<AllSpotModel>) list) {
                        String spotKey = model.getSpotKey();
                        String spotName = model.getSpotName();
                        String lastModified = model.getLastModified();
                        Integer centerTimeRange = model.getCenterTimeRange();
                        Long nearInDate = model.getNearInDate();
                        List<AllSpotPhotoModel> spotPhoto = model.getSpotPhoto();
                        List<AllSpotPhoto> photos;
                        // A null photo list stays null in the AllSpot rather than becoming empty.
                        // Callers can therefore tell an absent list from an empty one.
                        if (spotPhoto != null) {
                            // each photo carries the key, name and tour of its spot
                            String photoSpotKey = model.getSpotKey();
                            String photoSpotName = model.getSpotName();
                            String photoTourId = model.getTourId();
                            ArrayList<AllSpotPhoto> photoList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(spotPhoto, 10));
                            for (AllSpotPhotoModel photoModel : spotPhoto) {
                                Long photoNearInDate = null;
                                // A null photo entry does not throw. It produces an AllSpotPhoto
                                // whose own fields are null but which still carries its spot's
                                // name, key and tour id.
                                String id = photoModel != null ? photoModel.getId() : null;
                                Integer state = photoModel != null ? photoModel.getState() : null;
                                Long dateTime = photoModel != null ? photoModel.getDateTime() : null;
                                String path = photoModel != null ? photoModel.getPath() : null;
                                Boolean printed = photoModel != null ? photoModel.isPrinted() : null;
                                if (photoModel != null) {
                                    photoNearInDate = photoModel.getNearInDate();
                                }
                                // The last two arguments are always false and null, so no value
                                // from the model reaches them.
                                photoList.add(new AllSpotPhoto(id, state, dateTime, path, printed, photoNearInDate,
                                        photoSpotName, photoSpotKey, photoTourId, false, null));
                            }
                            photos = photoList;
                        } else {
                            photos = null;
                        }
                        String tourId = model.getTourId();
                        spots.add(new AllSpot(spotKey, spotName, lastModified, centerTimeRange, nearInDate, photos,
                                tourId));
                    }
                } else {
                    // A null input list returns Kotlin's shared immutable EmptyList, not a new
                    // ArrayList, so the result must not be modified.
                    result = EmptyList.INSTANCE;
                }
                return result;
            }
            case 1: {
                List list = (List) p1;
                Object result;
                if (list != null) {
                    // The element mapper is looked up once per call and reused for every item. The
                    // output keeps the input order and length.
                    EntityMapper itemMapper = this.mapper.allSpotPhotoMapper;
                    ArrayList<Object> mapped = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(list, 10));
                    result = mapped;
                    for (Object item : list) {
                        mapped.add(itemMapper.invoke(item));
                    }
                } else {
                    result = EmptyList.INSTANCE;
                }
                return result;
            }
            case 2: {
                SpotTour tour = (SpotTour) p1;
                // photos stays null unless the tour and its printing-photo list are both non-null.
                // A null tour yields a SpotTourEntity with every field null.
                ArrayList<PrintingPhotoEntity> photos = null;
                Integer stamprallyId = tour != null ? tour.getStamprallyId() : null;
                String title = tour != null ? tour.getTitle() : null;
                if (tour != null) {
                    List<PrintingPhoto> printingPhotos = tour.getPrintingPhotos();
                    if (printingPhotos != null) {
                        photos = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(printingPhotos, 10));
                        for (PrintingPhoto photo : printingPhotos) {
                            photos.add((PrintingPhotoEntity) this.mapper.printingPhotoEntityMapper.invoke(photo));
                        }
                    }
                }
                // Only the id, title and converted photos carry over, and any other SpotTour data
                // is not part of the entity.
                return new SpotTourEntity(stamprallyId, title, photos);
            }
            case 3: {
                SpotTourEntity entity = (SpotTourEntity) p1;
                ArrayList<PrintingPhoto> photos = null;
                Integer stamprallyId = entity != null ? entity.getStamprallyId() : null;
                String title = entity != null ? entity.getTitle() : null;
                if (entity != null) {
                    List<PrintingPhotoEntity> printingPhotos = entity.getPrintingPhotos();
                    if (printingPhotos != null) {
                        photos = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(printingPhotos, 10));
                        for (PrintingPhotoEntity photoEntity : printingPhotos) {
                            photos.add((PrintingPhoto) this.mapper.printingPhotoMapper.invoke(photoEntity));
                        }
                    }
                }
                // The entity holds no value for the third argument or the type, so the rebuilt
                // SpotTour gets null and jh.IxriTraType.ALL whatever the tour was before mapping.
                return new SpotTour(stamprallyId, title, null, photos, jh.IxriTraType.ALL);
            }
            // The default converts coupon lists in the same way as index 1, but it uses
            // couponMapper for each item.
            default: {
                List list = (List) p1;
                Object result;
                if (list != null) {
                    ModelMapper itemMapper = this.mapper.couponMapper;
                    ArrayList<Object> mapped = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(list, 10));
                    result = mapped;
                    for (Object item : list) {
                        mapped.add(itemMapper.invoke(item));
                    }
                } else {
                    result = EmptyList.INSTANCE;
                }
                return result;
            }
        }
    }
}
