/*
 * Holds the recommend-model-to-tab conversion, which is type 6.
 */
package app.mapper6;

public final class TabMappers {
    public final ModelMapper tabMapper = new ModelMapper(6);

}
