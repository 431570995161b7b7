/*
 * Function object whose invoke performs one of four mappings, chosen by $switch_field. Case 0 maps
 * a list element by element with the StatusMapper's interval mapper, case 1 turns an
 * InterruptedInformationEntity into InterruptedInformationData, and case 2 maps a list with the
 * StatusMapper's cache mapper. Any other value turns InterruptedInformationData back into an
 * entity. Both list cases return EmptyLists.EMPTY for a null list and otherwise a new list in
 * source order, and the single-object cases convert the nested condition with another mapper taken
 * from the StatusMapper.
 */
package app.mapper4;

import com.ixmero.data.component.status.entity.InformationConditionData;
import com.ixmero.data.component.status.entity.InterruptedInformationData;
import com.ixmero.domain.component.status.entity.InformationConditionEntity;
import com.ixmero.domain.component.status.entity.InterruptedInformationEntity;

import app.mapping.SwitchDispatcher;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import callback.ActionCallback;

import collection.CollectionUtils2;
import app.collections.EmptyLists;

public final class InformationMapper implements ActionCallback {
    /**
     * Source of the nested mappers; invoke calls its getters afresh on every call instead of
     * keeping them here.
     */
    public final StatusMapper $this;
    // selects which mapping invoke performs
    public final int $switch_field;

    public InformationMapper(StatusMapper statusMapper, int i) {
        this.$switch_field = i;
        this.$this = statusMapper;
    }

    @Override
    public final Object invoke(Object obj) {
        switch ($switch_field) {
            case 0:
                // Input must be a List or null; any other type throws ClassCastException at this
                // cast.
                List list2 = (List) obj;
                if (list2 == null) {
                    return EmptyLists.EMPTY;
                }
                Iterable recyclerView = (Iterable) list2;
                SwitchDispatcher switchDispatcher = $this.getIntervalMapper();
                // The capacity comes from CollectionUtils2.sizeOrDefault with 10 as its second
                // argument and only sizes the backing array, so the result still has one entry per
                // input element.
                ArrayList arrayList = new ArrayList(CollectionUtils2.sizeOrDefault(recyclerView, 10));
                Iterator it = recyclerView.iterator();
                while (it.hasNext()) {
                    arrayList.add(switchDispatcher.invoke(it.next()));
                }
                return arrayList;
            case 1:
                InterruptedInformationEntity interruptedInformationEntity = (InterruptedInformationEntity) obj;
                // The ten scalar fields are copied straight across in constructor order, and only
                // the condition is converted; the mapper's result must be InformationConditionData
                // or the cast fails.
                return new InterruptedInformationData(interruptedInformationEntity.getInformationId(), interruptedInformationEntity.getTitle(), interruptedInformationEntity.getMessage(), interruptedInformationEntity.getReleaseDt(), interruptedInformationEntity.isDel(), interruptedInformationEntity.getInformationPublicId(), interruptedInformationEntity.isRichText(), interruptedInformationEntity.getRichTextUrl(), interruptedInformationEntity.getRichTextType(), interruptedInformationEntity.getStampRallyId(), (InformationConditionData) $this.getLastUpdateMapper().invoke(interruptedInformationEntity.getCondition()));
            case 2:
                List list3 = (List) obj;
                if (list3 == null) {
                    return EmptyLists.EMPTY;
                }
                Iterable iterable = (Iterable) list3;
                // The cache mapper is itself an InformationMapper, so each element goes through
                // whichever case that instance was built with.
                InformationMapper information = $this.getCacheMapper();
                ArrayList arrayList2 = new ArrayList(CollectionUtils2.sizeOrDefault(iterable, 10));
                Iterator it2 = iterable.iterator();
                while (it2.hasNext()) {
                    arrayList2.add(information.invoke(it2.next()));
                }
                return arrayList2;
            default:
                // Reached for every $switch_field other than 0, 1 or 2; input must be
                // InterruptedInformationData.
                InterruptedInformationData interruption = (InterruptedInformationData) obj;
                return new InterruptedInformationEntity(interruption.getInformationId(), interruption.getTitle(), interruption.getMessage(), interruption.getReleaseDt(), interruption.isDel(), interruption.getInformationPublicId(), interruption.isRichText(), interruption.getRichTextUrl(), interruption.getRichTextType(), interruption.getStampRallyId(), (InformationConditionEntity) $this.getTourMapper().invoke(interruption.getCondition()));
        }
    }
}
