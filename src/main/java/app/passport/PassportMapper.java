/*
 * Converts passport location responses into data objects as a Function1, with one mapping per kind
 * and callbacks into the mappers and converters of its owning PassportMapperSet. The kinds form a
 * chain. Kind 1 maps a list of StayTimeResponse through kind 2, which builds a StayTimeData and
 * maps its states with kind 3. Kind 3 maps a state list through kind 4, which builds a StateData
 * and maps its cities with kind 5. Kind 5 maps each city through cityConverter, and kind 0 maps a
 * list through stateListConverter. Every list kind turns a null list into an empty list.
 */
package app.passport;

import com.ixmero.data.component.passport.entity.StateData;
import com.ixmero.data.component.passport.entity.StayTimeData;
import com.ixmero.remote.component.location.response.StateResponse;
import com.ixmero.remote.component.location.response.StayTimeResponse;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;

public final class PassportMapper implements Function1 {
    /**
     * Owner fields are read on each invoke rather than at construction, which lets the owner
     * create these mappers before its own fields are assigned.
     */
    public final PassportMapperSet owner;
    // selects which mapping invoke performs
    public final int kind;

    public PassportMapper(final PassportMapperSet owner, final int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    /**
     * The argument is cast to the type the kind expects, so a wrong type throws
     * ClassCastException. Null elements are still passed on: a null StateResponse or
     * StayTimeResponse yields an object whose fields are all null, except the nested list, which
     * becomes empty.
     */
    @Override
    public final Object invoke(Object cityInfoSharedEntity) {
        ArrayList list;
        switch (this.kind) {
            // The default branch covers kind 5 and any unlisted kind, mapping each element with
            // cityConverter.
            default: {
                final PassportMapperSet owner = this.owner;
                final List list3 = (List) cityInfoSharedEntity;
                if (list3 == null) {
                    return EmptyList.INSTANCE;
                }
                // collectionSizeOrDefault returns the size for a collection and 10 otherwise, so a
                // list of 3 elements gets capacity 3.
                list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(list3, 10));
                final Iterator iterator = list3.iterator();
                while (iterator.hasNext()) {
                    list.add(owner.cityConverter.invoke(iterator.next()));
                }
                return list;
            }
            case 4: {
                final PassportMapperSet passportMapperSet2 = this.owner;
                final StateResponse stateEntity2 = (StateResponse) cityInfoSharedEntity;
                return new StateData((List) passportMapperSet2.cityListMapper.invoke((stateEntity2 != null) ? stateEntity2.getCity() : null), (stateEntity2 != null) ? stateEntity2.getState_cd() : null, (stateEntity2 != null) ? stateEntity2.getState_nm() : null, (stateEntity2 != null) ? stateEntity2.getStaytime() : null);
            }
            case 3: {
                final PassportMapperSet owner2 = this.owner;
                final List list6 = (List) cityInfoSharedEntity;
                if (list6 == null) {
                    return EmptyList.INSTANCE;
                }
                list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(list6, 10));
                final Iterator iterator3 = list6.iterator();
                while (iterator3.hasNext()) {
                    list.add(owner2.stateDataMapper.invoke(iterator3.next()));
                }
                return list;
            }
            case 2: {
                final PassportMapperSet owner3 = this.owner;
                final StayTimeResponse stayTimeResponse = (StayTimeResponse) cityInfoSharedEntity;
                final String country_cd = (stayTimeResponse != null) ? stayTimeResponse.getCountry_cd() : null;
                final String country_nm = (stayTimeResponse != null) ? stayTimeResponse.getCountry_nm() : null;
                final String staytime = (stayTimeResponse != null) ? stayTimeResponse.getStaytime() : null;
                final List state = (List) owner3.stateCodeMapper.invoke((stayTimeResponse != null) ? stayTimeResponse.getState() : null);
                // StayTimeData takes staytime as its last argument, after the mapped states, even
                // though staytime is read first.
                return new StayTimeData(country_cd, country_nm, state, staytime);
            }
            case 1: {
                final PassportMapperSet owner5 = this.owner;
                final List list8 = (List) cityInfoSharedEntity;
                if (list8 == null) {
                    return EmptyList.INSTANCE;
                }
                list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(list8, 10));
                final Iterator iterator4 = list8.iterator();
                while (iterator4.hasNext()) {
                    list.add(owner5.stayTimeMapper2.invoke(iterator4.next()));
                }
                return list;
            }
            case 0: {
                final PassportMapperSet owner4 = this.owner;
                final List list7 = (List) cityInfoSharedEntity;
                if (list7 == null) {
                    return EmptyList.INSTANCE;
                }
                list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(list7, 10));
                final Iterator iterator11 = list7.iterator();
                while (iterator11.hasNext()) {
                    list.add(owner4.stateListConverter.invoke(iterator11.next()));
                }
                return list;
            }
        }
    }
}
