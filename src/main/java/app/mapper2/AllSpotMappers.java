/*
 * Holds the mappers that turn a stored tour with its spots into presentation models. mapToModel
 * sends the tour to entityMapper and the spot list to entityListMapper, and the SpotModelMapper
 * branches call back into this object's other fields, chosen by their id.
 */
package app.mapper2;

import java.util.List;
import com.ixmero.presentation.component.ixritra.model.all.AllSpotModel;
import com.ixmero.presentation.component.ixritra.model.all.AllTourModel;
import com.ixmero.presentation.component.ixritra.model.all.AllTourSpotModel;
import com.ixmero.domain.component.ixritra.entity.all.AllTourSpotEntity;
import app.mapper.ModelMapper;
import resolver.ParameterResolver;

public final class AllSpotMappers implements ParameterResolver {
    public final ModelMapper entityMapper = new ModelMapper(10);
    public final SpotModelMapper entityListMapper = new SpotModelMapper(this, 0);
    public final SpotModelMapper modelMapper = new SpotModelMapper(this, 1);
    public final SpotModelMapper modelListMapper = new SpotModelMapper(this, 2);
    public final ModelMapper photoMapper = new ModelMapper(11);
    public final SpotModelMapper photoListMapper = new SpotModelMapper(this, 3);
    public final ModelMapper tourMapper = new ModelMapper(12);

    /** IxriTraViewModel3's name: a stored tour with its spots to the model (entityMapper, entityListMapper). */
    @SuppressWarnings("unchecked")
    public final AllTourSpotModel mapToModel(AllTourSpotEntity entity) {
        // A null spot list comes back as EmptyItemList.INSTANCE rather than null, because
        // SpotModelMapper id 0 checks for it; otherwise each spot goes through modelMapper.
        return new AllTourSpotModel((AllTourModel) entityMapper.invoke(entity.getTour()),
                (List<AllSpotModel>) entityListMapper.invoke(entity.getSpot()));
    }
}
