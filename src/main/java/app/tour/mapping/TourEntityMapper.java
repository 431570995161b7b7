/*
 * Owns every tour mapping step. mapTourList sends each tour entity through tourMapper (kind 0),
 * which reads the other fields here for nested spots, recommendations and sub-objects.
 */
package app.tour.mapping;

import java.util.ArrayList;
import java.util.List;

import app.mapper8.EntityMapper;

import yt.q;

public final class TourEntityMapper {

    /**
     * Field initializers run in order, but the TourEntityFunction steps only read sibling fields
     * during invoke, so declaration order does not affect them.
     */
    public final TourEntityFunction tourMapper = new TourEntityFunction(this, 0);
    public final TourEntityFunction spotListMapper = new TourEntityFunction(this, 2);
    public final TourEntityFunction spotDataMapper = new TourEntityFunction(this, 3);
    public final EntityMapper prizeMapper = new EntityMapper(18);
    public final EntityMapper limitedOptionMapper = new EntityMapper(19);
    public final EntityMapper gpsSettingsMapper = new EntityMapper(20);
    public final EntityMapper detailMapper = new EntityMapper(21);
    public final EntityMapper mapMapper = new EntityMapper(22);
    public final EntityMapper ixriTraMapper = new EntityMapper(15);
    public final TourEntityFunction recommendListMapper = new TourEntityFunction(this, 1);
    public final EntityMapper recommendMapper = new EntityMapper(16);
    public final EntityMapper limitedInfoMapper = new EntityMapper(17);

    /**
     * The list must be non-null, because iterating null throws NullPointerException. The output
     * keeps the input's order and size.
     */
    public final ArrayList mapTourList(List list) {
        Iterable iterable;
        TourEntityFunction tourFn;
        iterable = list;
        tourFn = this.tourMapper;
        ArrayList dest = new ArrayList(q.Y(iterable, 10));
        for (Object it : iterable) {
            dest.add(tourFn.invoke(it));
        }
        return dest;
    }
}
