/*
 * Maps photo-book status data from domain form to presentation form, with id choosing the branch
 * and owner supplying the ModelMapper that each branch delegates to. Id 0 converts one status
 * entity, id 1 maps a list through errorMapper, and every other id maps a list through
 * messageMapper.
 */
package app.mapper2;

import com.ixmero.domain.component.ixritra.entity.photobookstatus.BaseIxriTraStatusEntity;
import com.ixmero.domain.component.ixritra.entity.photobookstatus.IxriTraStatusEntity;
import com.ixmero.presentation.component.ixritra.model.photobookstatus.BaseIxriTraStatusModel;
import com.ixmero.presentation.component.ixritra.model.photobookstatus.IxriTraStatusModel;

import java.util.ArrayList;
import java.util.List;

import callback.ActionCallback;
import collection.CollectionUtils2;
import yt.EmptyItemList;
import app.mapper.ModelMapper;

public final class IxriTraStatusMapper implements ActionCallback {
    public final int id;
    public final IxriTraStatusMappers owner;

    public IxriTraStatusMapper(IxriTraStatusMappers ixriTraStatusMappers, int i10) {
        this.id = i10;
        this.owner = ixriTraStatusMappers;
    }

    @Override // callback.ActionCallback
    public final Object invoke(Object obj) {
        int i10 = this.id;
        IxriTraStatusMappers ixriTraStatusMappers = this.owner;
        switch (i10) {
            case 0:
                BaseIxriTraStatusEntity source = (BaseIxriTraStatusEntity) obj;
                Integer result = source.getResult();
                IxriTraStatusEntity ixritraStatus = source.getIxritraStatus();
                // Result, current time and the error fields are copied as they are; only the
                // nested status is converted, and a missing one stays null instead of reaching
                // resultMapper.
                return new BaseIxriTraStatusModel(result, ixritraStatus != null ? (IxriTraStatusModel) ixriTraStatusMappers.resultMapper.invoke(ixritraStatus) : null, source.getNowDateTime(), source.getErrorCode(), source.getErrorMessage());
            case 1: {
                List list = (List) obj;
                // A null list becomes the shared EmptyItemList.INSTANCE, so callers never get null
                // back from this branch.
                if (list == null) {
                    return EmptyItemList.INSTANCE;
                }
                ModelMapper modelMapper = ixriTraStatusMappers.errorMapper;
                ArrayList arrayList = new ArrayList(CollectionUtils2.sizeOrDefault(list, 10));
                for (Object item : list) {
                    arrayList.add(modelMapper.invoke(item));
                }
                return arrayList;
            }
            // Unlike id 1, this branch has no null guard, so the caller must pass a non-null list;
            // the result keeps the input order, with one output per element.
            default: {
                List messages = (List) obj;
                ModelMapper modelMapper = ixriTraStatusMappers.messageMapper;
                ArrayList arrayList = new ArrayList(CollectionUtils2.sizeOrDefault(messages, 10));
                for (Object str : messages) {
                    arrayList.add(modelMapper.invoke(str));
                }
                return arrayList;
            }
        }
    }
}
