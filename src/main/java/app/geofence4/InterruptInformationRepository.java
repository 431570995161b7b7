/*
 * Declares reading the cached interrupt information and saving a list of it, as reactive results.
 */
package app.geofence4;

import app.cache.entity.InterruptInformationCache;

import java.util.List;

import reactive.ObservableFactory;
import reactive.SaveResult;

public interface InterruptInformationRepository
{

    public abstract ObservableFactory getInterruptInformation ();

    SaveResult setInterruptInformation ( List<InterruptInformationCache> informations );

}
