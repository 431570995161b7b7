/*
 * Holds three IxriTraMapper instances, variants 4, 5 and 6, each created once per holder.
 */
package app.data.mapper;

public final class PhotoMappers {
    public final IxriTraMapper photoMapper = new IxriTraMapper(4);
    public final IxriTraMapper photoListMapper = new IxriTraMapper(5);
    public final IxriTraMapper photoUpdateMapper = new IxriTraMapper(6);;
}
