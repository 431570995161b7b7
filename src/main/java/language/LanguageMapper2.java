/*
 * Turns remote language responses into data-layer language entities. The list mode hands each
 * element to the owner's single-item mapper, which copies the response fields and converts the
 * language code through the owner's code mapper.
 */
package language;

import com.ixmero.data.component.language.entity.LanguageCodeData;
import com.ixmero.data.component.language.entity.LanguageData;
import com.ixmero.remote.component.language.response.LanguageResponse;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;

public final class LanguageMapper2 implements Function1 {
    public final int mode;
    public final LanguageMappers mappers;

    public LanguageMapper2(LanguageMappers languageMappers, int i) {
        this.mode = i;
        this.mappers = languageMappers;
    }

    // Mode 0 maps a list of responses, any other mode maps a single response.
    @Override
    public final Object invoke(Object obj) {
        switch (this.mode) {
            case 0:
                List list = (List) obj;
                if (list != null) {
                    Iterable iterable = list;
                    LanguageMapper2 itemMapper = this.mappers.itemMapper;
                    // The list's size sets the capacity, since a List is a Collection, so 10
                    // applies only to iterables without a size; three responses give three
                    // entities in the same order, and a null list gives the shared empty list.
                    list = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                    for (Object item : iterable) {
                        list.add(itemMapper.invoke(item));
                    }
                }
                return list == null ? EmptyList.INSTANCE : list;
            default:
                LanguageResponse languageResponse = (LanguageResponse) obj;
                // A null response still yields an entity with every field null, and the code
                // mapper is then called with null.
                return new LanguageData((LanguageCodeData) this.mappers.codeMapper.invoke(languageResponse != null ? languageResponse.getLangCode() : null), languageResponse != null ? languageResponse.getLangId() : null, languageResponse != null ? languageResponse.getLangName() : null, languageResponse != null ? languageResponse.getLangResource() : null, languageResponse != null ? languageResponse.getUpdateDt() : null);
        }
    }
}
