/*
 * Performs one step of passport entity conversion per instance, chosen by kind, and reads the next
 * step's mapper from the shared PassportEntityMapper owner. Kinds 0, 1, 3 and the default are list
 * steps: each returns a new list of the same length and order, or x_2.a for a null list. Kinds 2
 * and 4 convert one stay-time or state entity and feed nested lists back into list steps. A
 * stay-time list therefore goes through kind 1, then kind 2 per entry, then kind 3, then kind 4
 * per state, then the default step for cities.
 */
package app.passport.mapping;

import com.ixmero.domain.component.passport.entity.StateEntity;
import com.ixmero.domain.component.passport.entity.StayTimeEntity;
import com.ixmero.presentation.component.passport.model.StateModel;
import com.ixmero.presentation.component.passport.model.StayTimeModel;

import java.util.ArrayList;
import java.util.List;

import app.mapper8.EntityMapper;

import ku.l_2;

import yt.q;
import yt.x_2;

public final class PassportFunction implements l_2 {

    public final int kind;
    public final PassportEntityMapper owner;

    public PassportFunction(PassportEntityMapper owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object receiver) {
        List list;
        List list2;
        StayTimeEntity entity;
        StateEntity stateEntity;
        List list4;

        // kind selects which mapping step of the owner this function performs;
        // a null list maps to an empty list
        switch (kind) {
            // Badge list: each element goes through the owner's passportItemMapper.
            case 0:
                list = (List) receiver;
                if (list != null) {
                    Iterable iterable = (Iterable) list;
                    EntityMapper entityMapper4 = owner.passportItemMapper;
                    // q.Y's result only sets the new ArrayList's initial capacity; it does not
                    // change the contents.
                    ArrayList dest = new ArrayList(q.Y(iterable, 10));
                    for (Object it : iterable) {
                        dest.add(entityMapper4.invoke(it));
                    }
                    return dest;
                }
                return x_2.a;

            // Stay-time list: each element goes through stayTimeMapper, which is kind 2.
            case 1:
                list2 = (List) receiver;
                if (list2 != null) {
                    Iterable iterable2 = (Iterable) list2;
                    PassportFunction passportFunction = owner.stayTimeMapper;
                    ArrayList dest = new ArrayList(q.Y(iterable2, 10));
                    for (Object it : iterable2) {
                        dest.add(passportFunction.invoke(it));
                    }
                    return dest;
                }

                return x_2.a;

            // A null stay-time entity still yields a StayTimeModel, with null strings and whatever
            // the state list step returns for null. The model takes the state list before
            // staytime, unlike the read order.
            case 2:
                entity = (StayTimeEntity) receiver;
                String cd = entity != null ? entity.getCountry_cd() : null;
                String nm = entity != null ? entity.getCountry_nm() : null;
                String staytime = entity != null ? entity.getStaytime() : null;
                List<StateEntity> state = entity != null ? entity.getState() : null;
                list4 = (List) this.owner.stateListMapper.invoke(state);
                return new StayTimeModel(cd, nm, list4, staytime);

            case 3:
                list2 = (List) receiver;
                if (list2 != null) {
                    Iterable iterable2 = (Iterable) list2;
                    PassportFunction passportFunction = this.owner.stateMapper;
                    ArrayList dest = new ArrayList(q.Y(iterable2, 10));
                    for (Object it : iterable2) {
                        dest.add(passportFunction.invoke(it));
                    }
                    return dest;
                }
                return x_2.a;

            // As in kind 2, a null state entity gives a StateModel of nulls; cities go through
            // cityListMapper, which is the default kind.
            case 4:
                stateEntity = (StateEntity) receiver;
                List cityList = (List) this.owner.cityListMapper.invoke(stateEntity != null ? stateEntity.getCity() : null);
                return new StateModel(cityList, stateEntity != null ? stateEntity.getState_cd() : null, stateEntity != null ? stateEntity.getState_nm() : null, stateEntity != null ? stateEntity.getStaytime() : null);
            // The default covers kind 5 and any other value, mapping each city with
            // dataListMapper.
            default:
                list = (List) receiver;
                if (list != null) {
                    Iterable iterable = (Iterable) list;
                    EntityMapper entityMapper = owner.dataListMapper;
                    ArrayList dest = new ArrayList(q.Y(iterable, 10));
                    for (Object item : iterable) {
                        dest.add(entityMapper.invoke(item));
                    }
                    return dest;
                }
                return x_2.a;
        }
    }
}
