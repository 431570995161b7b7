/*
 * Maps a BaseJoinTourStatusEntity to its presentation model and holds the DetailModelMapper and
 * ModelMapper instances that convert the nested detail entities. Each DetailModelMapper gets this
 * object and a mode, and it resolves its children through these fields when invoked. toModel
 * therefore starts a walk from joinTourStatusMapper down to the geofence list.
 */
package app.detail.presentation;

import com.ixmero.domain.component.detail.entity.BaseJoinTourStatusEntity;
import com.ixmero.presentation.component.detail.model.BaseJoinTourStatusModel;
import com.ixmero.presentation.component.detail.model.JoinTourStatusModel;

import app.ixritra.mapper.ModelMapper;

import mapping.Mapper;

public final class BaseJoinTourStatusMapper implements Mapper<BaseJoinTourStatusEntity, BaseJoinTourStatusModel> {
    public final DetailModelMapper joinTourStatusMapper = new DetailModelMapper(this, 0);
    public final ModelMapper statusTextMapper = new ModelMapper(21);
    public final DetailModelMapper basePrizeMapper = new DetailModelMapper(this, 1);
    public final ModelMapper prizeMapper = new ModelMapper(22);
    public final ModelMapper intervalMapper = new ModelMapper(23);
    public final ModelMapper geofenceSetMapper = new ModelMapper(24);
    public final ModelMapper prizeStatusMapper = new ModelMapper(25);
    public final ModelMapper tourStatusMapper = new ModelMapper(26);
    public final DetailModelMapper baseMultiPrizeMapper = new DetailModelMapper(this, 2);
    public final DetailModelMapper multiPrizeMapper = new DetailModelMapper(this, 3);
    public final DetailModelMapper subPrizeListMapper = new DetailModelMapper(this, 4);
    public final DetailModelMapper subPrizeMapper = new DetailModelMapper(this, 5);
    public final DetailModelMapper spotListMapper = new DetailModelMapper(this, 6);
    public final ModelMapper spotMapper = new ModelMapper(27);
    public final DetailModelMapper geofenceListMapper = new DetailModelMapper(this, 7);
    public final ModelMapper geofenceMapper = new ModelMapper(28);
    public final ModelMapper entryMapper = new ModelMapper(29);

    @Override
    public final BaseJoinTourStatusModel toModel(BaseJoinTourStatusEntity baseJoinTourStatusEntity) {
        return new BaseJoinTourStatusModel(baseJoinTourStatusEntity.getResult(),
                (JoinTourStatusModel) joinTourStatusMapper.invoke(baseJoinTourStatusEntity.getData()),
                baseJoinTourStatusEntity.getNowDt());
    }
}
