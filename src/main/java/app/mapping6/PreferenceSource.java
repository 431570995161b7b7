/*
 * Converts notification data in both directions. dataMapper turns entity lists into model lists
 * through primaryListMapper, which applies primaryMapper to each element. appStatusMapper converts
 * one app status through auxiliaryMapper. mapper turns model lists back into entities through
 * secondaryListMapper and secondaryMapper. The casts are unchecked: the element type is whatever
 * the FactoryBuilder converters return.
 */
package app.mapping6;

import mapper.FactoryBuilder;

import app.notification.entity.AppStatusEntity;
import app.notification.entity.NotificationEntity;
import com.ixmero.presentation.component.notification.model.AppStatusModel;
import com.ixmero.presentation.component.notification.model.NotificationModel;

import java.util.List;

import app.mapping.Mapper;

public final class PreferenceSource implements Mapper
{

    public final ListMapper primaryListMapper;

    public final FactoryBuilder primaryMapper;

    public final FactoryBuilder auxiliaryMapper;

    public final ListMapper secondaryListMapper;

    public final FactoryBuilder secondaryMapper;

    public PreferenceSource ()
    {
        // The list mappers take this before the FactoryBuilder fields are assigned. This is safe
        // only because they read those fields when invoked, which cannot happen until the
        // constructor returns.
        primaryListMapper = new ListMapper( this, 0 );
        primaryMapper = new FactoryBuilder(12 );
        auxiliaryMapper = new FactoryBuilder( 13 );
        secondaryListMapper = new ListMapper( this, 1);
        secondaryMapper = new FactoryBuilder( 14);
    }

    /*
     * The names the notification screens call (NotificationViewModel, NotificationFragment):
     * entities to models, the app status to its model, models back to entities.
     */
    @SuppressWarnings("unchecked")
    public final List<NotificationModel> dataMapper(List<NotificationEntity> data) {
        // A null list yields EmptyListHolder.INSTANCE, not null.
        return (List<NotificationModel>) primaryListMapper.invoke(data);
    }

    public final AppStatusModel appStatusMapper(AppStatusEntity appStatus) {
        return (AppStatusModel) auxiliaryMapper.invoke(appStatus);
    }

    @SuppressWarnings("unchecked")
    public final List<NotificationEntity> mapper(List<NotificationModel> models) {
        return (List<NotificationEntity>) secondaryListMapper.invoke(models);
    }

}
