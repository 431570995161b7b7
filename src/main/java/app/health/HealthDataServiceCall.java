/*
 * Makes one Binder call to the health data service. It takes the request context from the stored
 * builder and wraps the result callback in a ParameterResolver that the service can call back.
 * Both go in a single transaction, whose reply carries only a possible exception.
 */
package app.health;

import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import androidx.health.platform.client.request.RequestContext;

import concurrent.SettableResult;
import parcels.ParcelWriter;
import remote.RemoteCall;
import service.HealthService;
import service.HealthServiceProxy;

public final class HealthDataServiceCall implements RemoteCall {
    public final SingleBuilder client;

    public HealthDataServiceCall(SingleBuilder healthDataFactory) {
        this.client = healthDataFactory;
    }

    @Override // remote.RemoteCall
    public void execute(IInterface binder, SettableResult callback) throws RemoteException {
        HealthService healthDataService = (HealthService) binder;
        RequestContext context = this.client.requestContext();
        ParameterResolver parameterResolver = new ParameterResolver(callback, 3);
        HealthServiceProxy serviceProxy = (HealthServiceProxy) healthDataService;
        serviceProxy.getClass();
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            // The token must match the descriptor the remote stub checks, or the call is refused
            // on the other side.
            data.writeInterfaceToken("androidx.health.platform.client.service.IHealthDataService");
            ParcelWriter.write(data, context);
            data.writeStrongInterface(parameterResolver);
            serviceProxy.remote.transact(9, data, reply, 0);
            // Rethrows any exception the remote side wrote into the reply.
            reply.readException();
        } finally {
            // Both parcels come from the shared pool, so they are recycled in finally even when
            // transact or readException throws.
            reply.recycle();
            data.recycle();
        }
    }
}
