/*
 * Converts language data records into domain LanguageEntity objects, either singly or as a list,
 * depending on the mode. The list mode hands each element to the single-item mapper found on the
 * shared LanguageMappers. The single-item mode passes the language code through langCodeMapper
 * before building the entity.
 */
package app.language.mapper;

import com.ixmero.data.component.language.entity.LanguageData;
import com.ixmero.domain.component.language.entity.LanguageCodeEntity;
import com.ixmero.domain.component.language.entity.LanguageEntity;

import java.util.ArrayList;
import java.util.List;

import callback.ActionCallback;

import collection.CollectionUtils2;
import yt.EmptyItemList;

public final class LanguageMapper2 implements ActionCallback {
    /**
     * 0 selects the list conversion; every other value, including 1, selects the single-record
     * conversion.
     */
    public final int mode;
    public final LanguageMappers mappers;

    public LanguageMapper2(LanguageMappers languageMappers, int mode) {
        this.mode = mode;
        this.mappers = languageMappers;
    }

    @Override
    public final Object invoke(Object object) {
        // mode selects which of the language mappings this instance performs
        switch (mode) {
            case 0:
                {
                    List list = (List) object;
                    Object result;
                    if (list != null) {
                        Iterable iterable = (Iterable) list;
                        LanguageMapper2 languageMapper = mappers.languageMapper;
                        ArrayList mapped = new ArrayList<>(CollectionUtils2.collectionSizeOrDefault(iterable, 10));
                        result = mapped;
                        for (Object item : iterable) {
                            mapped.add(languageMapper.invoke(item));
                        }
                    } else {
                        // A null list yields the shared EmptyItemList.INSTANCE instead of a new
                        // empty list.
                        result = EmptyItemList.INSTANCE;
                    }
                    return result;
                }
            default:
                {
                    // A null record still builds an entity: langCodeMapper receives null, and id,
                    // name, resource and update time are all null.
                    LanguageData data = (LanguageData) object;
                    return new LanguageEntity(
                            (LanguageCodeEntity) mappers.langCodeMapper.invoke(data != null ? data.getLangCode() : null),
                            data != null ? data.getLangId() : null, data != null ? data.getLangName() : null,
                            data != null ? data.getLangResource() : null, data != null ? data.getUpdateDt() : null);
                }
        }
    }
}
