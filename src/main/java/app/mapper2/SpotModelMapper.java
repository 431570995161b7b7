/*
 * Maps stored spots and their photos into presentation models, with id selecting the branch and
 * owner, an AllSpotMappers, supplying the nested mappers. Id 0 maps a spot list through the id 1
 * branch, id 1 converts one spot, id 2 maps photos through photoMapper, and the rest map through
 * tourMapper.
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

public final class SpotModelMapper implements ActionCallback {
    public final int id;
    public final AllSpotMappers owner;

    public SpotModelMapper(AllSpotMappers allSpotMappers, int i10) {
        this.id = i10;
        this.owner = allSpotMappers;
    }

    @Override // callback.ActionCallback
    public final Object invoke(Object obj) {
        int i10 = this.id;
        AllSpotMappers allSpotMappers = this.owner;
        switch (i10) {
            case 0: {
                List list = (List) obj;
                if (list == null) {
                    // Null lists in this branch and the other list branches come back as
                    // EmptyItemList.INSTANCE, never as null.
                    return EmptyItemList.INSTANCE;
                }
                SpotModelMapper spotModelMapper = allSpotMappers.modelMapper;
                ArrayList arrayList = new ArrayList(CollectionUtils2.sizeOrDefault(list, 10));
                for (Object item : list) {
                    arrayList.add(spotModelMapper.invoke(item));
                }
                return arrayList;
            }
            case 1:
                AllSpotEntity allSpotEntity = (AllSpotEntity) obj;
                // A null entity is accepted and gives a model whose fields are all null, with its
                // photo list from modelListMapper, the id 2 branch, which turns null into
                // EmptyItemList.INSTANCE. Fields go into the constructor as spot key, name, last
                // modified, center time range, near-in date, photos and tour id.
                return new AllSpotModel(allSpotEntity != null ? allSpotEntity.getSpotKey() : null, allSpotEntity != null ? allSpotEntity.getSpotName() : null, allSpotEntity != null ? allSpotEntity.getLastModified() : null, allSpotEntity != null ? allSpotEntity.getCenterTimeRange() : null, allSpotEntity != null ? allSpotEntity.getNearInDate() : null, (List) allSpotMappers.modelListMapper.invoke(allSpotEntity != null ? allSpotEntity.getSpotPhoto() : null), allSpotEntity != null ? allSpotEntity.getTourId() : null);
            case 2: {
                List list2 = (List) obj;
                if (list2 == null) {
                    return EmptyItemList.INSTANCE;
                }
                ModelMapper modelMapper = allSpotMappers.photoMapper;
                ArrayList arrayList = new ArrayList(CollectionUtils2.sizeOrDefault(list2, 10));
                for (Object item : list2) {
                    arrayList.add(modelMapper.invoke(item));
                }
                return arrayList;
            }
            // Any id other than 0 to 2 lands here; photoListMapper is the id 3 instance in
            // AllSpotMappers.
            default: {
                List list3 = (List) obj;
                if (list3 == null) {
                    return EmptyItemList.INSTANCE;
                }
                ModelMapper modelMapper = allSpotMappers.tourMapper;
                ArrayList arrayList = new ArrayList(CollectionUtils2.sizeOrDefault(list3, 10));
                for (Object item : list3) {
                    arrayList.add(modelMapper.invoke(item));
                }
                return arrayList;
            }
        }
    }
}
