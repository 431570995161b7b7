/*
 * Orders objects of several types for sorting, with the rule picked by the kind code passed at
 * construction. Most kinds compare SpotData by sort index parsed to an integer, while the others
 * compare views by p0_2.m, fields of i0_2 and y0.a_2, Long values, GpsLogEntity access dates or
 * GeofenceService types. The comparator is raw, so each branch casts its arguments and throws
 * ClassCastException if it is used to sort elements of another type.
 */
package app.spot;

import android.view.View;

import com.ixmero.domain.component.location.entity.GpsLogEntity;
import com.ixmero.service.model.geofence.GeofenceService;
import com.ixmero.spottour.ui.home.model.tour.SpotData;

import view.traversal.a1_2;
import view.traversal.p0_2;

import java.util.Comparator;
import java.util.WeakHashMap;

import s3.i0_2;

public final class SpotComparator implements Comparator {

    /**
     * Selects the branch in compare; values 0 to 15 have their own case and any other value falls
     * through to the GeofenceService ordering in default.
     */
    public final int kind;

    public SpotComparator(int kind) {
        this.kind = kind;
    }

    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        switch (kind) {
            case 0:
                Integer num = null;
                String sortIdx = ((SpotData) obj).getSortIdx();
                // A null sort index stays null and reaches pm.b.k as is, while a non-numeric
                // string makes Integer.parseInt throw NumberFormatException, which aborts the
                // sort. Parsing means "10" and "9" are handed on as the integers 10 and 9.
                Integer valueOf = sortIdx != null ? Integer.valueOf(Integer.parseInt(sortIdx)) : null;
                String sortIdx2 = ((SpotData) obj2).getSortIdx();
                if (sortIdx2 != null) {
                    num = Integer.valueOf(Integer.parseInt(sortIdx2));
                }
                return pm.b.k(valueOf, num);
            // Cases 1 to 5, 8, 11 and 12 repeat the case 0 steps exactly, so they order SpotData
            // the same way.
            case 1:
                Integer num2 = null;
                String sortIdx3 = ((SpotData) obj).getSortIdx();
                Integer valueOf2 = sortIdx3 != null ? Integer.valueOf(Integer.parseInt(sortIdx3)) : null;
                String sortIdx4 = ((SpotData) obj2).getSortIdx();
                if (sortIdx4 != null) {
                    num2 = Integer.valueOf(Integer.parseInt(sortIdx4));
                }
                return pm.b.k(valueOf2, num2);
            case 2:
                Integer num3 = null;
                String sortIdx5 = ((SpotData) obj).getSortIdx();
                Integer valueOf3 = sortIdx5 != null ? Integer.valueOf(Integer.parseInt(sortIdx5)) : null;
                String sortIdx6 = ((SpotData) obj2).getSortIdx();
                if (sortIdx6 != null) {
                    num3 = Integer.valueOf(Integer.parseInt(sortIdx6));
                }
                return pm.b.k(valueOf3, num3);
            case 3:
                Integer num4 = null;
                String sortIdx7 = ((SpotData) obj).getSortIdx();
                Integer valueOf4 = sortIdx7 != null ? Integer.valueOf(Integer.parseInt(sortIdx7)) : null;
                String sortIdx8 = ((SpotData) obj2).getSortIdx();
                if (sortIdx8 != null) {
                    num4 = Integer.valueOf(Integer.parseInt(sortIdx8));
                }
                return pm.b.k(valueOf4, num4);
            case 4:
                Integer num5 = null;
                String sortIdx9 = ((SpotData) obj).getSortIdx();
                Integer valueOf5 = sortIdx9 != null ? Integer.valueOf(Integer.parseInt(sortIdx9)) : null;
                String sortIdx10 = ((SpotData) obj2).getSortIdx();
                if (sortIdx10 != null) {
                    num5 = Integer.valueOf(Integer.parseInt(sortIdx10));
                }
                return pm.b.k(valueOf5, num5);
            case 5:
                Integer num6 = null;
                String sortIdx11 = ((SpotData) obj).getSortIdx();
                Integer valueOf6 = sortIdx11 != null ? Integer.valueOf(Integer.parseInt(sortIdx11)) : null;
                String sortIdx12 = ((SpotData) obj2).getSortIdx();
                if (sortIdx12 != null) {
                    num6 = Integer.valueOf(Integer.parseInt(sortIdx12));
                }
                return pm.b.k(valueOf6, num6);
            case 6:
                View view = (View) obj;
                View view2 = (View) obj2;
                WeakHashMap weakHashMap = a1_2.a;
                float firstValue = p0_2.m(view);
                float secondValue = p0_2.m(view2);
                // Descending order: with m values 4.0 and 2.0 the first view gets -1 and sorts
                // ahead. Equal values give 0, and so does a NaN on either side, since both
                // comparisons are then false.
                if (firstValue > secondValue) {
                    return -1;
                }
                return firstValue < secondValue ? 1 : 0;
            case 7:
                return pm.b.k(((i0_2) obj).a, ((i0_2) obj2).a);
            case 8:
                Integer num7 = null;
                String sortIdx13 = ((SpotData) obj).getSortIdx();
                Integer valueOf7 = sortIdx13 != null ? Integer.valueOf(Integer.parseInt(sortIdx13)) : null;
                String sortIdx14 = ((SpotData) obj2).getSortIdx();
                if (sortIdx14 != null) {
                    num7 = Integer.valueOf(Integer.parseInt(sortIdx14));
                }
                return pm.b.k(valueOf7, num7);
            case 9:
                // Cases 9 and 10 pass the raw sort index strings without parsing, so no
                // NumberFormatException can arise, but the order follows what pm.b.k does with
                // strings rather than integer values.
                return pm.b.k(((SpotData) obj).getSortIdx(), ((SpotData) obj2).getSortIdx());
            case 10:
                return pm.b.k(((SpotData) obj).getSortIdx(), ((SpotData) obj2).getSortIdx());
            case 11:
                Integer num8 = null;
                String sortIdx15 = ((SpotData) obj).getSortIdx();
                Integer valueOf8 = sortIdx15 != null ? Integer.valueOf(Integer.parseInt(sortIdx15)) : null;
                String sortIdx16 = ((SpotData) obj2).getSortIdx();
                if (sortIdx16 != null) {
                    num8 = Integer.valueOf(Integer.parseInt(sortIdx16));
                }
                return pm.b.k(valueOf8, num8);
            case 12:
                Integer num9 = null;
                String sortIdx17 = ((SpotData) obj).getSortIdx();
                Integer valueOf9 = sortIdx17 != null ? Integer.valueOf(Integer.parseInt(sortIdx17)) : null;
                String sortIdx18 = ((SpotData) obj2).getSortIdx();
                if (sortIdx18 != null) {
                    num9 = Integer.valueOf(Integer.parseInt(sortIdx18));
                }
                return pm.b.k(valueOf9, num9);
            case 13:
                Long first = (Long) obj;
                Long second = (Long) obj2;
                // Unboxing throws NullPointerException for a null element; 5L against 9L returns a
                // negative value, putting 5 first.
                return Long.compare(first.longValue(), second.longValue());
            case 14:
                // Case 14 compares the b fields of two y0.a_2 objects.
                return pm.b.k(((y0.a_2) obj).b, ((y0.a_2) obj2).b);
            // The arguments are passed in swapped order compared with the other cases, and that
            // swap is what reverses the order.
            case 15:
                // newest access date first
                return pm.b.k(((GpsLogEntity) obj2).getAccessDate(), ((GpsLogEntity) obj).getAccessDate());
            default:
                // Default reads the geofence type as an integer under the same null and parse
                // rules as the sort index cases.
                Integer num10 = null;
                String geofenceType = ((GeofenceService) obj).getGeofenceType();
                Integer valueOf10 = geofenceType != null ? Integer.valueOf(Integer.parseInt(geofenceType)) : null;
                String geofenceType2 = ((GeofenceService) obj2).getGeofenceType();
                if (geofenceType2 != null) {
                    num10 = Integer.valueOf(Integer.parseInt(geofenceType2));
                }
                return pm.b.k(valueOf10, num10);
        }
    }
}
