/*
 * Groups the ModelMapper instances that IxriTraStatusMapper reaches through its owner field, and
 * builds photo-book tour entities from location data.
 */
package app.mapper2;

import com.ixmero.domain.component.location.entity.UserLocationEntity;
import com.ixmero.domain.component.ixritra.entity.all.AllTourEntity;
import app.mapper.ModelMapper;
import resolver.ParameterResolver;

public final class IxriTraStatusMappers implements ParameterResolver {
    /**
     * Branch 0 reads resultMapper only when it is invoked, so it can be declared before that field
     * without seeing null.
     */
    public final IxriTraStatusMapper modelMapper = new IxriTraStatusMapper(this, 0);
    public final ModelMapper resultMapper = new ModelMapper(15);

    {
        // created but not kept
        new IxriTraStatusMapper(this, 1);
    }

    public final ModelMapper errorMapper = new ModelMapper(17);
    /**
     * Id 2 falls to the default branch, which maps each list element through messageMapper.
     */
    public final IxriTraStatusMapper photoListMapper = new IxriTraStatusMapper(this, 2);
    public final ModelMapper messageMapper = new ModelMapper(18);

    /** IxriTraViewModel3's tour mapping: the user's location data to the stored photo-book tour. */
    public final AllTourEntity mapToEntity(UserLocationEntity data) {
        return new AllTourEntity(data.getStampRallyId(), data.getTitle());
    }
}
