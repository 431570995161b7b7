/*
 * Turns a printing tour photo entity into its model by sending the tour through tourMapper and the
 * photo list through photosMapper.
 */
package app.mapper2;

import com.ixmero.domain.component.ixritra.entity.printing.PrintingTourPhotoEntity;
import com.ixmero.presentation.component.ixritra.model.printing.PrintingTourModel;
import com.ixmero.presentation.component.ixritra.model.printing.PrintingTourPhotoModel;

import java.util.List;

import app.mapper.ModelMapper;
import resolver.ParameterResolver;

public final class PrintingTourPhotoMapper implements ParameterResolver {
    public final ModelMapper tourMapper = new ModelMapper(21);
    public final SingleMapperFunction photosMapper = new SingleMapperFunction(this, 0);
    public final ModelMapper photoItemMapper = new ModelMapper(22);

    public final PrintingTourPhotoModel toModel(PrintingTourPhotoEntity source) {
        // The casts assume that tourMapper yields a PrintingTourModel and photosMapper a List; any
        // other result throws ClassCastException here.
        return new PrintingTourPhotoModel((PrintingTourModel) this.tourMapper.invoke(source.getTour()), (List) this.photosMapper.invoke(source.getPhotos()));
    }
}
