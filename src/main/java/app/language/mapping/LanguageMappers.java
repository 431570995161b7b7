/*
 * Holds the language mapping functions and offers typed entry points for both directions. Entities
 * become models through listMapper, which calls entityMapper for each element; models become
 * entities through fieldMapper. The LanguageMapper2 instances read the fields of this object only
 * when invoked, so they must not be called before the constructor ends.
 */
package app.language.mapping;

import app.mapper5.ModelMapper;
import resolver.ParameterResolver;

import com.ixmero.domain.component.language.entity.LanguageEntity;
import com.ixmero.presentation.component.language.model.LanguageModel;

import java.util.List;

/**
 * 値やモデルのマッピングをするラムダ式（関数）を保持するクラス。
 */
public final class LanguageMappers implements ParameterResolver {
    public final LanguageMapper2 listMapper;
    public final LanguageMapper2 entityMapper;
    public final ModelMapper codeMapper;
    public final ModelMapper fieldMapper;

    public LanguageMappers() {
        // Passing this before the other fields are set is harmless because the mappers look them
        // up only when invoked.
        this.listMapper = new LanguageMapper2(this, 0);
        this.entityMapper = new LanguageMapper2(this, 1);
        this.codeMapper = new ModelMapper(21);
        this.fieldMapper = new ModelMapper(22);
    }

    /** Entities to models (listMapper); LanguageViewModel's name. */
    public final List<LanguageModel> toModels(List<LanguageEntity> entities) {
        // Null input gives an empty list; the unchecked cast relies on entityMapper returning
        // LanguageModel.
        return (List<LanguageModel>) this.listMapper.invoke(entities);
    }

    /** Models to entities (fieldMapper, ModelMapper 22); LanguageViewModel's name. */
    public final List<LanguageEntity> toEntities(List<LanguageModel> models) {
        // The unchecked cast relies on ModelMapper 22 returning a list of LanguageEntity.
        return (List<LanguageEntity>) this.fieldMapper.invoke(models);
    }
}
