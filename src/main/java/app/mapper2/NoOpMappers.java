package app.mapper2;

import com.ixmero.domain.component.location.entity.UserLocationEntity;
import com.ixmero.domain.component.ixritra.entity.printing.PrintingTourEntity;
import resolver.ParameterResolver;

/**
 * Has no members; it only meets the ParameterResolver type.
 */
public final class NoOpMappers implements ParameterResolver {

    /**
     * IxriTraViewModel3's printing-tour mapping: the user's location data to a printing tour that
     * can be regenerated (as SharedIxriTraViewModel builds it).
     */
    public final PrintingTourEntity mapToEntity(UserLocationEntity data) {
        return new PrintingTourEntity(data.getStampRallyId(), data.getTitle(), true);
    }
}
