/*
 * Converts passport stay-time records between data and domain models, with one conversion per
 * instance chosen by type. List cases run each element through a converter or a sibling
 * PassportEntityMapper taken from the shared PassportConverter. Record cases copy country or state
 * fields and hand nested state or city lists to list mappers from that same holder, so one
 * top-level call can fan out through several instances. A null list gives x_2.a, and a null record
 * still yields a new object with null strings.
 */
package app.passport2;

import com.ixmero.data.component.passport.entity.StateData;
import com.ixmero.data.component.passport.entity.StayTimeData;
import com.ixmero.domain.component.passport.entity.StateEntity;
import com.ixmero.domain.component.passport.entity.StayTimeEntity;

import java.util.ArrayList;
import java.util.List;

import app.mapper7.ModelConverter;
import ku.l_2;

import yt.q;
import yt.x_2;

public final class PassportEntityMapper implements l_2 {
    // Selects which conversion invoke performs.
    public final int type;
    /**
     * Each case reads its mapper from this holder at call time, not at construction, so the
     * holder's mappers must be populated before invoke runs.
     */
    public final PassportConverter mappers;

    public PassportEntityMapper(PassportConverter mappers, int type) {
        this.type = type;
        this.mappers = mappers;
    }

    @Override
    public final Object invoke(Object o) {
        // Any type outside 0–10 reaches default, so an unexpected code silently converts a
        // StayTimeEntity rather than failing; a mismatched input type throws ClassCastException at
        // the cast.
        switch (type) {
            case 0: {
                List list = (List) o;
                // A null list short-circuits to x_2.a; otherwise the result keeps input order and
                // length, e.g. three items give three converted items in the same positions.
                if (list != null) {
                    ModelConverter mapper = this.mappers.itemConverter;
                    List out = new ArrayList(q.Y(list, 10));
                    for (Object obj : list) {
                        // Elements, null ones included, go to the converter unfiltered; it decides
                        // how to handle them.
                        out.add(mapper.invoke(obj));
                    }
                    return out;
                }
                // Every list case returns x_2.a for a null list, so callers must accept that value
                // in place of a built ArrayList.
                return x_2.a;
            }
            case 1: {
                List list = (List) o;
                if (list != null) {
                    // Elements pass through another PassportEntityMapper, so each item is handled
                    // by whatever case that mapper's type selects; the same pattern recurs in
                    // cases 5, 7 and 10.
                    PassportEntityMapper mapper = this.mappers.itemMapper;
                    List out = new ArrayList(q.Y(list, 10));
                    for (Object obj : list) {
                        out.add(mapper.invoke(obj));
                    }
                    return out;
                }
                return x_2.a;
            }
            case 2: {
                // StateEntity to StateData: a null entity still produces a StateData, with null
                // strings and the city mapper given null.
                StateEntity stateEntity = (StateEntity) o;
                // The result is cast to List, so a city mapper returning another type throws
                // ClassCastException here.
                List invoke = (List) this.mappers.cityDataListMapper.invoke(stateEntity != null ? stateEntity.getCity() : null);
                String state_cd = stateEntity != null ? stateEntity.getState_cd() : null;
                String state_nm = stateEntity != null ? stateEntity.getState_nm() : null;
                String str = stateEntity != null ? stateEntity.getStaytime() : null;
                return new StateData(invoke, state_cd, state_nm, str);
            }
            case 3: {
                List list = (List) o;
                if (list != null) {
                    ModelConverter mapper = this.mappers.detailConverter;
                    List out = new ArrayList(q.Y(list, 10));
                    for (Object obj : list) {
                        out.add(mapper.invoke(obj));
                    }
                    return out;
                }
                return x_2.a;
            }
            case 4: {
                List list = (List) o;
                if (list != null) {
                    ModelConverter mapper = this.mappers.recordConverter;
                    List out = new ArrayList(q.Y(list, 10));
                    for (Object obj : list) {
                        out.add(mapper.invoke(obj));
                    }
                    return out;
                }
                return x_2.a;
            }
            case 5: {
                List list = (List) o;
                if (list != null) {
                    PassportEntityMapper mapper = this.mappers.detailMapper;
                    List out = new ArrayList(q.Y(list, 10));
                    for (Object obj : list) {
                        out.add(mapper.invoke(obj));
                    }
                    return out;
                }
                return x_2.a;
            }
            case 6: {
                // StayTimeData to StayTimeEntity; the state list is the third constructor argument
                // here, whereas StateData and StateEntity take their city list first.
                StayTimeData stayTimeData = (StayTimeData) o;
                String country_cd = stayTimeData != null ? stayTimeData.getCountry_cd() : null;
                String country_nm = stayTimeData != null ? stayTimeData.getCountry_nm() : null;
                String staytime = stayTimeData != null ? stayTimeData.getStaytime() : null;
                List invoke = (List) this.mappers.stateEntityListMapper.invoke(stayTimeData != null ? stayTimeData.getState() : null);
                return new StayTimeEntity(country_cd, country_nm, invoke, staytime);
            }
            case 7: {
                List list = (List) o;
                if (list != null) {
                    PassportEntityMapper mapper = this.mappers.recordMapper;
                    List out = new ArrayList(q.Y(list, 10));
                    for (Object obj : list) {
                        out.add(mapper.invoke(obj));
                    }
                    return out;
                }
                return x_2.a;
            }
            case 8: {
                // Reverse of case 2: StateData to StateEntity, with cities mapped through
                // cityEntityListMapper.
                StateData stateData = (StateData) o;
                List invoke = (List) this.mappers.cityEntityListMapper.invoke(stateData != null ? stateData.getCity() : null);
                String state_cd = stateData != null ? stateData.getState_cd() : null;
                String state_nm = stateData != null ? stateData.getState_nm() : null;
                String str = stateData != null ? stateData.getStaytime() : null;
                return new StateEntity(invoke, state_cd, state_nm, str);
            }
            case 9: {
                List list = (List) o;
                if (list != null) {
                    ModelConverter mapper = this.mappers.entryConverter;
                    List out = new ArrayList(q.Y(list, 10));
                    for (Object obj : list) {
                        out.add(mapper.invoke(obj));
                    }
                    return out;
                }
                return x_2.a;
            }
            case 10: {
                List list = (List) o;
                if (list != null) {
                    PassportEntityMapper mapper = this.mappers.entryMapper;
                    List out = new ArrayList(q.Y(list, 10));
                    for (Object obj : list) {
                        out.add(mapper.invoke(obj));
                    }
                    return out;
                }
                return x_2.a;
            }
            default: {
                // Reverse of case 6, building StayTimeData with states mapped through
                // stateDataListMapper.
                StayTimeEntity stayTimeEntity = (StayTimeEntity) o;
                String country_cd = stayTimeEntity != null ? stayTimeEntity.getCountry_cd() : null;
                String country_nm = stayTimeEntity != null ? stayTimeEntity.getCountry_nm() : null;
                String staytime = stayTimeEntity != null ? stayTimeEntity.getStaytime() : null;
                List invoke = (List) this.mappers.stateDataListMapper.invoke(stayTimeEntity != null ? stayTimeEntity.getState() : null);
                return new StayTimeData(country_cd, country_nm, invoke, staytime);
            }
        }
    }
}
