package app.language.mapping;

import app.mapper5.ModelMapper;
import app.mapping.MapperProvider;

/**
 * 値やモデルのマッピングをするラムダ式（関数）を保持するクラス。
 */
public final class LanguageMappers implements MapperProvider {
    public final LanguageMapper2 listMapper;
    public final LanguageMapper2 entityMapper;
    public final ModelMapper codeMapper;
    public final ModelMapper fieldMapper;

    /**
     * listMapper and entityMapper read their peers from this object when invoked, so construction
     * order here does not matter for them.
     */
    public LanguageMappers() {
        // Index 0 maps lists and index 1 maps single entities; see LanguageMapper2.
        this.listMapper = new LanguageMapper2(this, 0);
        this.entityMapper = new LanguageMapper2(this, 1);
        this.codeMapper = new ModelMapper(21);
        this.fieldMapper = new ModelMapper(22);
    }
}
