/*
 * Maps language entities to presentation models: index 0 maps a whole list by sending each element
 * through the owner's entityMapper, and any other index turns one LanguageEntity into a
 * LanguageModel. LanguageMappers creates one instance of each kind and passes itself in, so the
 * list path reaches the single-entity path through the owner.
 */
package app.language.mapping;

import com.ixmero.domain.component.language.entity.LanguageEntity;
import com.ixmero.presentation.component.language.model.LanguageCodeModel;
import com.ixmero.presentation.component.language.model.LanguageModel;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;

/**
 * モデルのマッピングをするラムダ式（関数）
 */
public final class LanguageMapper2 implements Function1 {
    public final int index;
    public final LanguageMappers owner;

    public LanguageMapper2(LanguageMappers languageMappers, int index) {
        this.index = index;
        this.owner = languageMappers;
    }

    @Override
    public final Object invoke(Object obj) {
        int index = this.index;

        switch (index) {
            case 0:
                // A null list returns the shared empty list; otherwise the output has the input's
                // size and order, so two entities give two models.
                List selectedItem = (List) obj;
                if (selectedItem == null) {
                    return EmptyList.INSTANCE;
                }
                Iterable iterable = (Iterable) selectedItem;
                LanguageMappers languageMappers = this.owner;
                LanguageMapper2 mapper = languageMappers.entityMapper; // 言語エンティティをマッピング
                ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                Iterator iterator = iterable.iterator();
                while (iterator.hasNext()) {
                    arrayList.add(mapper.invoke(iterator.next()));
                }
                return arrayList;
            // Every index other than 0 maps a single entity; LanguageMappers uses 1.
            default:
                LanguageEntity languageModel = (LanguageEntity) obj;
                // The language code is converted separately by the owner's codeMapper (ModelMapper
                // 21). A null entity still produces a LanguageModel, with null in every field and
                // codeMapper called with null.
                LanguageCodeModel invoke = (LanguageCodeModel) this.owner.codeMapper.invoke(languageModel != null ? languageModel.getLangCode() : null);
                Integer langId = languageModel != null ? languageModel.getLangId() : null;
                String langName = languageModel != null ? languageModel.getLangName() : null;
                return new LanguageModel(invoke, langId, langName, languageModel != null ? languageModel.getLangResource() : null, languageModel != null ? languageModel.getUpdateDt() : null);
        }
    }

}
