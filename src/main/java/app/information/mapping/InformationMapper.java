/*
 * Converts status data with one class whose index picks the behaviour: index 0 maps a list element
 * by element through the owner's keywordListener, index 1 turns one InterruptedInformationResponse
 * into InterruptedInformationData, and any other index maps a list through the owner's
 * lastUpdateMapper. The StatusMapper owner holds the element mappers, and they are read from it on
 * each call, not captured here. Both list paths share the same null rule, the same sizing and the
 * same output order.
 */
package app.information.mapping;

import com.ixmero.data.component.status.entity.InformationConditionData;
import com.ixmero.data.component.status.entity.InterruptedInformationData;
import com.ixmero.remote.component.status.response.InterruptedInformationResponse;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;

import app.mapper5.ModelMapper;

/**
 * データやモデルのマッピングをするラムダ式（関数）
 */
public final class InformationMapper implements Function1 {
    /**
     * Fixed at construction; 0 and 1 are the only values with their own case, and every other
     * value takes the default list path.
     */
    public final int index;
    public final StatusMapper owner;

    public InformationMapper(StatusMapper statusMapper, int index) {

        this.index = index;
        this.owner = statusMapper;
    }

    @Override
    public final Object invoke(Object obj) {
        int index = this.index;
        Object result;
        switch (index) {
            case 0: {
                List list = (List) obj;
                // A null list yields Kotlin's shared empty list instead of null, so callers can
                // iterate the result directly.
                if (list == null) {
                    return EmptyList.INSTANCE;
                }
                Iterable iterable = list;
                InformationMapper keywordListener = this.owner.keywordListener;
                // collectionSizeOrDefault returns the list's size, so the output starts at full
                // capacity; for example, three responses give an ArrayList sized 3 that holds
                // three mapped items in input order.
                ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                Iterator it = iterable.iterator();
                while (it.hasNext()) {
                    arrayList.add(keywordListener.invoke(it.next()));
                }
                return arrayList;
            }
            // A null response is not rejected: every field becomes null and geofenceIntervalMapper
            // is still called with null.
            case 1:
                InterruptedInformationResponse policyCategory = (InterruptedInformationResponse) obj;
                String informationId = policyCategory != null ? policyCategory.getInformationId() : null;
                String title = policyCategory != null ? policyCategory.getTitle() : null;
                String message = policyCategory != null ? policyCategory.getMessage() : null;
                String releaseDt = policyCategory != null ? policyCategory.getReleaseDt() : null;
                String isDel = policyCategory != null ? policyCategory.isDel() : null;
                String informationPublicId = policyCategory != null ? policyCategory.getInformationPublicId() : null;
                String isRichText = policyCategory != null ? policyCategory.isRichText() : null;
                String richTextUrl = policyCategory != null ? policyCategory.getRichTextUrl() : null;
                String richTextType = policyCategory != null ? policyCategory.getRichTextType() : null;
                String stampRallyId = policyCategory != null ? policyCategory.getStampRallyId() : null;
                // The cast on the next line requires geofenceIntervalMapper to return
                // InformationConditionData or null; any other type throws ClassCastException.
                result = this.owner.geofenceIntervalMapper.invoke(policyCategory != null ? policyCategory.getCondition() : null);

                InterruptedInformationData interruptedInformationData = new InterruptedInformationData(informationId, title, message, releaseDt, isDel, informationPublicId, isRichText, richTextUrl, richTextType, stampRallyId, (InformationConditionData) result);
                result = interruptedInformationData;
                break;
            // Any index other than 0 or 1 lands here, with the same null and sizing rules as case
            // 0 but using the owner's ModelMapper.
            default: {
                List list = (List) obj;
                if (list == null) {
                    return EmptyList.INSTANCE;
                }
                Iterable iterable = list;
                ModelMapper lastUpdateMapper = this.owner.lastUpdateMapper;
                ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                Iterator it = iterable.iterator();
                while (it.hasNext()) {
                    arrayList.add(lastUpdateMapper.invoke(it.next()));
                }
                return arrayList;
            }
        }
        return result;
    }
}
