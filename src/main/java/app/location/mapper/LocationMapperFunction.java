/*
 * Maps location data to domain entities as one recursive chain held on a shared LocationMapper.
 * Kind 0 builds a user-location entity, kind 1 maps its spot list, kind 2 builds each spot entity,
 * kind 3 maps the spot's user list, kind 4 builds each user entity, and kind 5 maps that user's
 * locations through the owner's MapperFunction. Each step calls the next through the owner, so the
 * whole tree is converted by one call on userLocationMapper. Null objects give entities with null
 * fields, and null lists give an empty list.
 */
package app.location.mapper;

import com.ixmero.data.component.location.entity.SpotDataLocationData;
import com.ixmero.data.component.location.entity.UserDataData;
import com.ixmero.data.component.location.entity.UserLocationData;
import com.ixmero.domain.component.location.entity.SpotDataLocationEntity;
import com.ixmero.domain.component.location.entity.UserDataEntity;
import com.ixmero.domain.component.location.entity.UserLocationEntity;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

public final class LocationMapperFunction implements Function1 {

    public final int kind;
    public final LocationMapper owner;

    public LocationMapperFunction(LocationMapper locationMapper, int kind) {
        this.kind = kind;
        this.owner = locationMapper;
    }

    @Override
    public final Object invoke(Object input) {
        int kind = this.kind;
        LocationMapper locationMapper = this.owner;
        switch (kind) {
            // Example: a UserLocationData with two spots, each holding one user with three
            // locations, yields a UserLocationEntity with two spot entities, each with one user
            // entity of three mapped locations.
            case 0:
                UserLocationData userLocationData = (UserLocationData) input;
                return new UserLocationEntity(
                        userLocationData != null ? userLocationData.getStampRallyId() : null,
                        userLocationData != null ? userLocationData.getTitle() : null,
                        (List) locationMapper.userLocationListMapper.invoke(
                                userLocationData != null ? userLocationData.getSpotData() : null
                        )
                );
            case 1:
                List list = (List) input;
                // Returns Kotlin's shared read-only empty list rather than a new ArrayList, so
                // callers must not add to the result in this case.
                if (list == null) {
                    return EmptyList.INSTANCE;
                }
                LocationMapperFunction spotMapper = locationMapper.spotDataLocationMapper;
                // Capacity is preset to the list's size, because collectionSizeOrDefault falls
                // back to 10 only for non-collections. Null elements are passed through to the
                // element mapper.
                ArrayList mapped = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
                for (Object item : list) {
                    mapped.add(spotMapper.invoke(item));
                }
                return mapped;
            case 2:
                SpotDataLocationData spotDataLocationData = (SpotDataLocationData) input;
                return new SpotDataLocationEntity(
                        spotDataLocationData != null ? spotDataLocationData.getSpotKey() : null,
                        spotDataLocationData != null ? spotDataLocationData.getSpotName() : null,
                        spotDataLocationData != null ? spotDataLocationData.getLastModified() : null,
                        spotDataLocationData != null ? spotDataLocationData.getCenterTimeRange() : null,
                        (List) locationMapper.spotDataLocationListMapper.invoke(
                                spotDataLocationData != null ? spotDataLocationData.getUserData() : null
                        )
                );
            case 3:
                List list2 = (List) input;
                if (list2 == null) {
                    return EmptyList.INSTANCE;
                }
                LocationMapperFunction userMapper = locationMapper.userDataMapper;
                ArrayList mapped2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(list2, 10));
                for (Object item : list2) {
                    mapped2.add(userMapper.invoke(item));
                }
                return mapped2;
            case 4:
                UserDataData userDataData = (UserDataData) input;
                return new UserDataEntity(
                        (List) locationMapper.userDataLocationListMapper.invoke(
                                userDataData != null ? userDataData.getLocations() : null
                        )
                );
            // Handles kind 5 and any larger or negative kind. Elements go to the owner's
            // MapperFunction instead of another LocationMapperFunction.
            default:
                List list3 = (List) input;
                if (list3 == null) {
                    return EmptyList.INSTANCE;
                }
                MapperFunction locationListMapper = locationMapper.locationListMapper;
                ArrayList mapped3 = new ArrayList(CollectionsKt.collectionSizeOrDefault(list3, 10));
                for (Object item : list3) {
                    mapped3.add(locationListMapper.invoke(item));
                }
                return mapped3;
        }
    }
}
