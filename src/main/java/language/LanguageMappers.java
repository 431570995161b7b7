/*
 * Holds the mapper set; its list mapper reaches the item and code mappers through this holder only
 * when invoked.
 */
package language;

import app.mapper3.ModelMapper;

public final class LanguageMappers {
    public final LanguageMapper2 itemMapper = new LanguageMapper2(this, 1);
    public final LanguageMapper2 listMapper = new LanguageMapper2(this, 0);
    public final ModelMapper codeMapper = new ModelMapper(5);
}
