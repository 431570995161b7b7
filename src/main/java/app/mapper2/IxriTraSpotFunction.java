/*
 * A two-argument list mapping whose kind, fixed at construction, picks one of two branches that
 * read element mappers from the owning IxriTraMapper. Kind 0 maps each element with userListMapper
 * and passes the second argument as a String. Any other kind maps each spot photo with
 * spotPhotoLookup, passing the spot and the photo's position counted from 1. Both branches return
 * EmptyItems.INSTANCE for a null list and otherwise a new list in input order.
 */
package app.mapper2;

import com.ixmero.domain.component.ixritra.entity.all.AllSpotEntity;
import com.ixmero.domain.component.ixritra.entity.all.AllSpotPhotoEntity;
import com.ixmero.presentation.component.ixritra.model.printing.PrintingPhotoModel;
import com.ixmero.presentation.component.ixritra.model.user.UserIxriTraModel;

import app.collections.CollectionUtils;
import collection.CollectionUtils2;
import app.collections.EmptyItems;
import app.di.ServiceDefinitions;
import kotlin.jvm.functions.Function2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class IxriTraSpotFunction implements Function2 {

    /**
     * 0 selects the userListMapper branch; every other value selects the spotPhotoLookup branch.
     */
    public final int kind;

    public final IxriTraMapper mapper;

    public IxriTraSpotFunction(IxriTraMapper ixriTraMapper, int kind) {
        this.kind = kind;
        this.mapper = ixriTraMapper;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        int kind = this.kind;
        List list = (List) first;
        switch (kind) {
            case 0:
                // This cast runs before the null check, so a second argument that is not a String
                // throws even when the list is null. A null second argument passes the cast.
                String text = (String) second;
                IxriTraMapper ixriTraMapper = this.mapper;
                if (list == null) {
                    return EmptyItems.INSTANCE;
                }
                Iterable iterable = (Iterable) list;
                ServiceDefinitions serviceDefinitions = ixriTraMapper.userListMapper;
                ArrayList arrayList = new ArrayList(CollectionUtils2.sizeOrDefault(iterable, 10));
                Iterator it = iterable.iterator();
                // Each result must also be a PrintingPhotoModel, or the cast on the add throws.
                while (it.hasNext()) {
                    // Each element must be a UserIxriTraModel or the cast throws.
                    arrayList.add((PrintingPhotoModel) serviceDefinitions.invoke((UserIxriTraModel) it.next(), text));
                }
                return arrayList;
            default:
                // As in kind 0, this cast comes before the null check, so the second argument must
                // be an AllSpotEntity or null.
                AllSpotEntity allSpotEntity = (AllSpotEntity) second;
                IxriTraMapper ixriTraMapper2 = this.mapper;
                if (list == null) {
                    return EmptyItems.INSTANCE;
                }
                Iterable iterable2 = (Iterable) list;
                TripleMapperFunction tripleMapperFunction = ixriTraMapper2.spotPhotoLookup;
                ArrayList arrayList2 = new ArrayList(CollectionUtils2.sizeOrDefault(iterable2, 10));
                // Positions start at 1. For three photos, spotPhotoLookup receives 1, 2 and 3 in
                // turn.
                int index = 0;
                for (Object element : iterable2) {
                    int nextIndex = index + 1;
                    // index becomes negative only after more than Integer.MAX_VALUE elements.
                    // throwIndexOverflow is then called before any wrapped position reaches
                    // spotPhotoLookup.
                    if (index < 0) {
                        CollectionUtils.throwIndexOverflow();
                        throw null;
                    }
                    arrayList2.add((UserIxriTraModel) tripleMapperFunction.invoke((AllSpotPhotoEntity) element, allSpotEntity, Integer.valueOf(nextIndex)));
                    index = nextIndex;
                }
                return arrayList2;
        }
    }
}
