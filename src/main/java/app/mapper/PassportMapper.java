/*
 * Converts passport stay-time records between the cache types (StayTimeCache, StateCache) and the
 * data types (StayTimeData, StateData), with the mode choosing the conversion invoke performs.
 * List modes map each element through a mapper read from the shared PassportMappers holder. Record
 * modes rebuild one object and hand its nested list to another holder mapper, so one call walks
 * the country, state and city tree. Mode 10 starts the cache-to-data walk (10, 11, 1, 2, 3, then
 * ModelMapper 0), and mode 5 starts the data-to-cache walk (5, 6, 7, 8, 9, then ModelMapper 2). A
 * null list becomes EmptyLists.EMPTY, and a null record yields one whose fields are null and whose
 * nested list is EMPTY.
 */
package app.mapper;

import com.ixmero.data.component.passport.entity.StateData;
import com.ixmero.data.component.passport.entity.StayTimeData;
import com.ixmero.local.component.passport.model.StateCache;
import com.ixmero.local.component.passport.model.StayTimeCache;

import java.util.ArrayList;
import java.util.List;

import functions.Transform;

import collection.CollectionUtils2;
import collections.EmptyLists;

public final class PassportMapper implements Transform {
    /**
     * Registry every branch reads its element or nested mapper from at call time, not at
     * construction.
     */
    public final PassportMappers holder;
    public final int mode;

    public PassportMapper(PassportMappers holder, int mode) {
        this.mode = mode;
        this.holder = holder;
    }

    @Override
    public final Object invoke(Object input) {
        // Modes 0 to 10 are explicit; any other value, 11 in PassportMappers, takes the
        // StayTimeCache-to-StayTimeData branch.
        switch (mode) {
            case 0: {
                List list = (List) input;
                Object result;
                // A null list returns the shared EmptyLists.EMPTY instance. A non-null list
                // returns a new ArrayList with one mapped element per input element, in input
                // order.
                if (list != null) {
                    Iterable iterable = (Iterable) list;
                    ModelMapper mapper = holder.cityMapper;
                    // Initial capacity comes from CollectionUtils2.sizeOrDefault with 10 as the
                    // fallback argument; it affects allocation only, not the result.
                    ArrayList mapped = new ArrayList<>(CollectionUtils2.sizeOrDefault(iterable, 10));
                    result = mapped;
                    for (Object item : iterable) {
                        mapped.add(mapper.invoke(item));
                    }
                } else {
                    result = EmptyLists.EMPTY;
                }
                return result;
            }
            // Mode 1 turns each StateCache element into StateData through the mode 2 mapper.
            case 1: {
                List list = (List) input;
                Object result;
                if (list != null) {
                    Iterable iterable = (Iterable) list;
                    PassportMapper mapper = holder.stateDataMapper;
                    ArrayList mapped = new ArrayList<>(CollectionUtils2.sizeOrDefault(iterable, 10));
                    result = mapped;
                    for (Object item : iterable) {
                        mapped.add(mapper.invoke(item));
                    }
                } else {
                    result = EmptyLists.EMPTY;
                }
                return result;
            }
            case 2: {
                StateCache stateCache = (StateCache) input;
                // Mode 2 sends the city list through mode 3. For a null cache, mode 3 receives
                // null and returns EMPTY, giving StateData(EMPTY, null, null, null).
                return new StateData((List) holder.stateDataListMapper.invoke(stateCache != null ? stateCache.getCity() : null), stateCache != null ? stateCache.getState_cd() : null, stateCache != null ? stateCache.getState_nm() : null, stateCache != null ? stateCache.getStaytime() : null);
            }
            // Mode 3 maps city elements with ModelMapper 0, the last cache-to-data step.
            case 3: {
                List list = (List) input;
                Object result;
                if (list != null) {
                    Iterable iterable = (Iterable) list;
                    ModelMapper mapper = holder.stayTimeListMapper;
                    ArrayList mapped = new ArrayList<>(CollectionUtils2.sizeOrDefault(iterable, 10));
                    result = mapped;
                    for (Object item : iterable) {
                        mapped.add(mapper.invoke(item));
                    }
                } else {
                    result = EmptyLists.EMPTY;
                }
                return result;
            }
            // Mode 4 maps elements with ModelMapper 1.
            case 4: {
                List list = (List) input;
                Object result;
                if (list != null) {
                    Iterable iterable = (Iterable) list;
                    ModelMapper mapper = holder.cityListMapper;
                    ArrayList mapped = new ArrayList<>(CollectionUtils2.sizeOrDefault(iterable, 10));
                    result = mapped;
                    for (Object item : iterable) {
                        mapped.add(mapper.invoke(item));
                    }
                } else {
                    result = EmptyLists.EMPTY;
                }
                return result;
            }
            // Mode 5 starts the data-to-cache walk, sending each StayTimeData element through mode
            // 6.
            case 5: {
                List list = (List) input;
                Object result;
                if (list != null) {
                    Iterable iterable = (Iterable) list;
                    PassportMapper mapper = holder.stayTimeMapper;
                    ArrayList mapped = new ArrayList<>(CollectionUtils2.sizeOrDefault(iterable, 10));
                    result = mapped;
                    for (Object item : iterable) {
                        mapped.add(mapper.invoke(item));
                    }
                } else {
                    result = EmptyLists.EMPTY;
                }
                return result;
            }
            case 6: {
                StayTimeData timeData = (StayTimeData) input;
                String countryCode = timeData != null ? timeData.getCountry_cd() : null;
                String countryName = timeData != null ? timeData.getCountry_nm() : null;
                String stayTime = timeData != null ? timeData.getStaytime() : null;
                // The state list goes through mode 7, which returns EMPTY when the record or its
                // state list is null. StayTimeCache takes the states list third and the stay time
                // last.
                List states = (List) holder.stateDataSubMapper.invoke(timeData != null ? timeData.getState() : null);
                return new StayTimeCache(countryCode, countryName, states, stayTime);
            }
            // Mode 7 turns each StateData element into StateCache through mode 8.
            case 7: {
                List list = (List) input;
                Object result;
                if (list != null) {
                    Iterable iterable = (Iterable) list;
                    PassportMapper mapper = holder.stateCacheSubMapper;
                    ArrayList mapped = new ArrayList<>(CollectionUtils2.sizeOrDefault(iterable, 10));
                    result = mapped;
                    for (Object item : iterable) {
                        mapped.add(mapper.invoke(item));
                    }
                } else {
                    result = EmptyLists.EMPTY;
                }
                return result;
            }
            case 8: {
                StateData stateData = (StateData) input;
                // Mode 8 mirrors mode 2 in the other direction, sending cities through mode 9.
                return new StateCache((List) holder.stateDataCacheMapper.invoke(stateData != null ? stateData.getCity() : null), stateData != null ? stateData.getState_cd() : null, stateData != null ? stateData.getState_nm() : null, stateData != null ? stateData.getStaytime() : null);
            }
            // Mode 9 maps city elements with ModelMapper 2, the last data-to-cache step.
            case 9: {
                List list = (List) input;
                Object result;
                if (list != null) {
                    Iterable iterable = (Iterable) list;
                    ModelMapper mapper = holder.cityDataMapper;
                    ArrayList mapped = new ArrayList<>(CollectionUtils2.sizeOrDefault(iterable, 10));
                    result = mapped;
                    for (Object item : iterable) {
                        mapped.add(mapper.invoke(item));
                    }
                } else {
                    result = EmptyLists.EMPTY;
                }
                return result;
            }
            // Mode 10 starts the cache-to-data walk, sending each StayTimeCache element through
            // the default branch (mode 11).
            case 10: {
                List list = (List) input;
                Object result;
                if (list != null) {
                    Iterable iterable = (Iterable) list;
                    PassportMapper mapper = holder.stateCacheMapper;
                    ArrayList mapped = new ArrayList<>(CollectionUtils2.sizeOrDefault(iterable, 10));
                    result = mapped;
                    for (Object item : iterable) {
                        mapped.add(mapper.invoke(item));
                    }
                } else {
                    result = EmptyLists.EMPTY;
                }
                return result;
            }
            default: {
                StayTimeCache timeCache = (StayTimeCache) input;
                String countryCode = timeCache != null ? timeCache.getCountry_cd() : null;
                String countryName = timeCache != null ? timeCache.getCountry_nm() : null;
                String stayTime = timeCache != null ? timeCache.getStaytime() : null;
                // States go through mode 1, so each StateCache inside becomes StateData via mode
                // 2.
                List states = (List) holder.stayTimeDataMapper.invoke(timeCache != null ? timeCache.getState() : null);
                return new StayTimeData(countryCode, countryName, states, stayTime);
            }
        }
    }
}
