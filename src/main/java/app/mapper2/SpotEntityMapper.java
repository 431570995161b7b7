/*
 * Converts spot data between domain entities and presentation models in both directions, with id
 * picking the branch and owner, a SpotMappers, supplying the mappers for nested lists. Ids 0 and 2
 * convert one spot, entity to model and model to entity, while the other branches map lists and
 * treat null as an empty list.
 */
package app.mapper2;

import com.ixmero.domain.component.ixritra.entity.all.AllSpotEntity;
import com.ixmero.presentation.component.ixritra.model.all.AllSpotModel;

import java.util.ArrayList;
import java.util.List;

import callback.ActionCallback;
import collection.CollectionUtils2;
import yt.EmptyItemList;
import app.mapper.ModelMapper;

public final class SpotEntityMapper implements ActionCallback {
    public final int id;
    public final SpotMappers owner;

    public SpotEntityMapper(SpotMappers spotMappers, int i10) {
        this.id = i10;
        this.owner = spotMappers;
    }

    @Override // callback.ActionCallback
    public final Object invoke(Object obj) {
        switch (this.id) {
            case 0:
                // Every field read tolerates a null entity. A null input yields a model with all
                // fields null and a photo list of EmptyItemList.INSTANCE, since spotListMapper is
                // the id 1 branch, which returns that for null.
                AllSpotEntity allSpotEntity = (AllSpotEntity) obj;
                String str = null;
                String spotKey = allSpotEntity != null ? allSpotEntity.getSpotKey() : null;
                String spotName = allSpotEntity != null ? allSpotEntity.getSpotName() : null;
                String lastModified = allSpotEntity != null ? allSpotEntity.getLastModified() : null;
                Long nearInDate = allSpotEntity != null ? allSpotEntity.getNearInDate() : null;
                Integer centerTimeRange = allSpotEntity != null ? allSpotEntity.getCenterTimeRange() : null;
                List list = (List) this.owner.spotListMapper.invoke(allSpotEntity != null ? allSpotEntity.getSpotPhoto() : null);
                if (allSpotEntity != null) {
                    str = allSpotEntity.getTourId();
                }
                // The constructor takes centerTimeRange before nearInDate, the reverse of the
                // order in which they are read above; keep this order when editing.
                return new AllSpotModel(spotKey, spotName, lastModified, centerTimeRange, nearInDate, list, str);
            case 1: {
                List list2 = (List) obj;
                // Null gives the shared EmptyItemList.INSTANCE; otherwise each element goes
                // through spotEntityListMapper into a new list in the same order.
                if (list2 == null) {
                    return EmptyItemList.INSTANCE;
                }
                ModelMapper modelMapper = this.owner.spotEntityListMapper;
                ArrayList arrayList = new ArrayList(CollectionUtils2.sizeOrDefault(list2, 10));
                for (Object item : list2) {
                    arrayList.add(modelMapper.invoke(item));
                }
                return arrayList;
            }
            case 2:
                AllSpotModel allSpotModel = (AllSpotModel) obj;
                String spotKey2 = allSpotModel != null ? allSpotModel.getSpotKey() : null;
                String spotName2 = allSpotModel != null ? allSpotModel.getSpotName() : null;
                String lastModified2 = allSpotModel != null ? allSpotModel.getLastModified() : null;
                Integer centerTimeRange2 = allSpotModel != null ? allSpotModel.getCenterTimeRange() : null;
                Long nearInDate2 = allSpotModel != null ? allSpotModel.getNearInDate() : null;
                // Photos go through spotStatusMapper, the id 3 branch, which maps each one through
                // spotTourMapper and turns null into an empty list.
                List list3 = (List) this.owner.spotStatusMapper.invoke(allSpotModel != null ? allSpotModel.getSpotPhoto() : null);
                // A null model likewise gives an entity whose fields are all null, except for the
                // empty photo list.
                return new AllSpotEntity(spotKey2, spotName2, lastModified2, centerTimeRange2, nearInDate2, list3, allSpotModel != null ? allSpotModel.getTourId() : null);
            default: {
                List list4 = (List) obj;
                if (list4 == null) {
                    return EmptyItemList.INSTANCE;
                }
                ModelMapper modelMapper = this.owner.spotTourMapper;
                ArrayList arrayList = new ArrayList(CollectionUtils2.sizeOrDefault(list4, 10));
                for (Object item : list4) {
                    arrayList.add(modelMapper.invoke(item));
                }
                return arrayList;
            }
        }
    }
}
