/*
 * Contract for stamp storage: lookups by id or for all stamps return e_2, while each save, update
 * and clear method returns a_2. Writes take SpotCache values singly or in lists, and sent-status
 * updates take a SpotSentUpdateCache list.
 */
package app.stamp;

import com.ixmero.local.component.stamp.model.SpotCache;
import com.ixmero.local.component.stamp.model.SpotSentUpdateCache;

import java.util.List;

import rs.a_2;
import rs.e_2;

public interface StampRepository {
    public e_2 getStamp(String id);
    public e_2 getStamps();
    public a_2 saveStamp(SpotCache entity);
    public a_2 saveStamps(List<SpotCache> entities);
    public a_2 updateStamp(SpotCache entity);
    public a_2 updateStamps(List<SpotCache> entities);
    public a_2 clearStamp(String id);
    public a_2 clearStampByTourId(String tourId);
    public a_2 clear();
    public a_2 updateStampSentStatus(List<SpotSentUpdateCache> entities);
}
