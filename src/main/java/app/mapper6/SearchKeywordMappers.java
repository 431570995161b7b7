/*
 * Holds both search keyword conversions, one for each direction.
 */
package app.mapper6;

public final class SearchKeywordMappers {
    public final ModelMapper searchKeywordMapper = new ModelMapper(4);
    public final ModelMapper searchKeywordModelMapper = new ModelMapper(5);

}
