/*
 * Converts a passport domain entity into its presentation model. toPassportModel builds the badge
 * image model directly, then hands the stay-time and badge lists to PassportFunction steps that
 * share this instance as owner. Stay times fan out through stayTimeMapper, stateListMapper,
 * stateMapper and cityListMapper, while badges go through passportItemMapper. Each
 * PassportFunction looks up its next mapper on this owner at call time.
 */
package app.passport.mapping;

import com.ixmero.domain.component.passport.entity.BadgeImageEntity;
import com.ixmero.domain.component.passport.entity.BasePassportEntity;
import com.ixmero.domain.component.passport.entity.DataEntity;
import com.ixmero.presentation.component.passport.model.BadgeImageModel;
import com.ixmero.presentation.component.passport.model.BasePassportModel;
import com.ixmero.presentation.component.passport.model.DataModel;

import java.util.List;

import app.mapper8.EntityMapper;

import resolver.ParameterResolver;

public final class PassportEntityMapper implements ParameterResolver {

    public final PassportFunction badgeListMapper = new PassportFunction(this, 0);
    public final EntityMapper passportItemMapper = new EntityMapper(9);
    public final PassportFunction stayTimeListMapper = new PassportFunction(this, 1);
    public final PassportFunction stayTimeMapper = new PassportFunction(this, 2);
    public final PassportFunction stateListMapper = new PassportFunction(this, 3);
    public final PassportFunction stateMapper = new PassportFunction(this, 4);
    public final PassportFunction cityListMapper = new PassportFunction(this, 5);
    public final EntityMapper dataListMapper = new EntityMapper(10);

    /**
     * The entity itself must be non-null, since getBadgeImage is called on it directly; only its
     * nested parts may be null.
     */
    public final BasePassportModel toPassportModel(BasePassportEntity entity) {
        BadgeImageEntity badgeImage = entity.getBadgeImage();
        // A BadgeImageModel is built even when no badge image exists, with both of its fields
        // null.
        BadgeImageModel badgeModel = new BadgeImageModel(
                badgeImage != null ? badgeImage.getZipFileUpdateDt() : null,
                badgeImage != null ? badgeImage.getZipFileUrl() : null
        );

        // the list mappers also run for missing data and yield empty lists
        DataEntity data = entity.getData();
        List stayTimeList = (List) this.stayTimeListMapper.invoke(data != null ? data.getStaytime() : null);
        String totalStayTime = data != null ? data.getTotal_staytime() : null;
        List badgeList = (List) this.badgeListMapper.invoke(data != null ? data.getBadge() : null);

        // Total stay time is copied as-is; only the two lists are converted.
        DataModel dataModel = new DataModel(
                stayTimeList,
                totalStayTime,
                badgeList
        );

        return new BasePassportModel(
                badgeModel,
                dataModel,
                entity.getNowDt(),
                entity.getResult(),
                entity.is_new_acquisition()
        );
    }
}
