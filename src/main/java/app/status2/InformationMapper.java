/*
 * Maps status entities to presentation models for a StatusMapper, choosing the mapping by kind and
 * reading the owner's converters on each call. Kind 0 maps a list of InterruptedInformationEntity
 * through kind 1. Kind 1 copies one entity's fields into an InterruptedInformationModel. The
 * default maps a list through geofenceConverter. A null list always gives an empty list.
 */
package app.status2;

import com.ixmero.domain.component.status.entity.InterruptedInformationEntity;
import com.ixmero.presentation.component.status.model.InformationConditionModel;
import com.ixmero.presentation.component.status.model.InterruptedInformationModel;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;

public final class InformationMapper implements Function1 {
    // selects which mapping invoke performs
    public final int kind;
    public final StatusMapper owner;

    public InformationMapper(final StatusMapper owner, final int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    /**
     * Arguments are cast to the type the kind expects, so a wrong type throws ClassCastException.
     */
    @Override
    public final Object invoke(Object geofenceSharedEntity) {
        ArrayList list;
        switch (this.kind) {
            // Kind 2, the geofence list mapper, and any other unlisted kind land here.
            default: {
                final StatusMapper owner = this.owner;
                final List list2 = (List) geofenceSharedEntity;
                if (list2 == null) {
                    return EmptyList.INSTANCE;
                }
                // Capacity equals the list size; for example, 4 geofences give capacity 4.
                list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(list2, 10));
                final Iterator iterator = list2.iterator();
                while (iterator.hasNext()) {
                    list.add(owner.geofenceConverter.invoke(iterator.next()));
                }
                return list;
            }
            case 1: {
                final StatusMapper owner = this.owner;
                final InterruptedInformationEntity entity = (InterruptedInformationEntity) geofenceSharedEntity;
                // A null entity still yields a model, with every copied field null and the
                // condition converted from null. The eleventh constructor argument is always null,
                // and the condition is the only field passed through another converter.
                return new InterruptedInformationModel((entity != null) ? entity.getInformationId() : null, (entity != null) ? entity.getTitle() : null, (entity != null) ? entity.getMessage() : null, (entity != null) ? entity.getReleaseDt() : null, (entity != null) ? entity.isDel() : null, (entity != null) ? entity.getInformationPublicId() : null, (entity != null) ? entity.isRichText() : null, (entity != null) ? entity.getRichTextUrl() : null, (entity != null) ? entity.getRichTextType() : null, (entity != null) ? entity.getStampRallyId() : null, null, (InformationConditionModel) owner.conditionConverter.invoke((entity != null) ? entity.getCondition() : null));
            }
            case 0: {
                final StatusMapper owner2 = this.owner;
                final List list3 = (List) geofenceSharedEntity;
                if (list3 == null) {
                    return EmptyList.INSTANCE;
                }
                list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(list3, 10));
                final Iterator iterator2 = list3.iterator();
                while (iterator2.hasNext()) {
                    list.add(owner2.interruptedInformationMapper.invoke(iterator2.next()));
                }
                return list;
            }
        }
    }
}
