/*
 * Holds the language mappers; each LanguageMapper2 receives this object so its list mode can reach
 * the single-item mapper.
 */
package app.language.mapper;

import app.ixritra.mapper.ModelMapper;

public final class LanguageMappers {
    public final LanguageMapper2 languageListMapper = new LanguageMapper2(this, 0);
    public final LanguageMapper2 languageMapper = new LanguageMapper2(this, 1);
    public final ModelMapper langCodeMapper = new ModelMapper(10);
    public final ModelMapper extraMapper = new ModelMapper(11);
}
