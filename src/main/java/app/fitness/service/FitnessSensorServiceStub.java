/*
 * Receives binder calls on the sensor-service interface and routes each one to the wrapped
 * FitnessSensorService. Each handled code reads a typed request and a callback binder from the
 * parcel, checks the calling uid against the Play services package, and then asks the service for
 * its answer. The answer goes back through the callback rather than a reply parcel. Codes 2 and 3
 * report only a status, code 1 sends the service's data source list with a status one-way, and
 * unknown codes return false.
 */
package app.fitness.service;

import android.app.AppOpsManager;
import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.fitness.data.DataSource;
import com.google.android.gms.fitness.result.DataSourcesResult;
import com.google.android.gms.fitness.service.FitnessSensorService;
import com.google.android.gms.fitness.service.FitnessSensorServiceRequest;
import com.google.android.gms.internal.fitness.zzer;
import com.google.android.gms.internal.fitness.zzet;

import java.util.Collections;
import java.util.List;

import fitnessipc.StatusCallbackStub;
import fitnessipc.GetInsuranceLocalUseCase;
import fitnessipc.GetNoticeMattersUseCase;
import fitnessipc.StatusCallback;
import fitnessipc.ParcelHelper;
import binder.ParameterResolver;

public final class FitnessSensorServiceStub extends ParameterResolver {

    /**
     * Answers every handled call, and its getSystemService supplies the AppOpsManager used for the
     * caller check.
     */
    public final FitnessSensorService service;

    public FitnessSensorServiceStub(FitnessSensorService service) {
        super("com.google.android.gms.fitness.internal.service.IFitnessSensorService", 4);
        this.service = service;
    }

    /**
     * Dispatches code 1 (find data sources), 2 (register) and 3 (unregister);
     * every call is only accepted from the Google Play services package.
     */
    @Override
    public final boolean onTransact(Parcel parcel, int code) throws RemoteException {
        Parcelable request;
        // Status reported on success; codes 2 and 3 send a status built with code 13 instead when
        // the service returns false.
        Status status = Status.e;
        FitnessSensorService fitnessSensorService = this.service;
        StatusCallback statusCallback;
        // Code 3 is handled first, then code 2, and code 1 falls through to the end of the method.
        if (code != 1) {
            if (code != 2) {
                if (code != 3) {
                    return false;
                }
                // The read order must match the sender: the typed request comes first, then the
                // callback binder.
                zzet message = (zzet) ParcelHelper.readTypedObject(parcel, zzet.CREATOR);
                statusCallback = StatusCallbackStub.asInterface(parcel.readStrongBinder());
                int n = Binder.getCallingUid();
                AppOpsManager appOpsManager = (AppOpsManager) fitnessSensorService.getSystemService("appops");
                // checkPackage throws SecurityException when the calling uid does not own that
                // package, so the service method below is not reached for such callers.
                appOpsManager.checkPackage(n, "com.google.android.gms");
                DataSource dataSource = message.a;
                boolean valid = fitnessSensorService.c();
                if (valid) {
                    statusCallback.onResult(status);
                } else {
                    statusCallback.onResult(new Status(13, null, null, null));
                }
                return true;
            }
            request = (FitnessSensorServiceRequest) ParcelHelper.readTypedObject(parcel,
                    FitnessSensorServiceRequest.CREATOR);
            statusCallback = StatusCallbackStub.asInterface(parcel.readStrongBinder());
            int n = Binder.getCallingUid();
            AppOpsManager appOpsManager = (AppOpsManager) fitnessSensorService.getSystemService("appops");
            appOpsManager.checkPackage(n, "com.google.android.gms");
            boolean valid = fitnessSensorService.b();
            if (valid) {
                statusCallback.onResult(status);
            } else {
                statusCallback.onResult(new Status(13, null, null, null));
            }
            return true;
        }


        zzer dataSourcesRequest = (zzer) ParcelHelper.readTypedObject(parcel, zzer.CREATOR);
        IBinder binder = parcel.readStrongBinder();
        GetInsuranceLocalUseCase callback;
        // A null binder leaves the callback null.
        if (binder == null) {
            callback = null;
        } else {
            // An in-process caller gets its local object back, while a remote binder is wrapped in
            // a proxy for the callback descriptor.
            IInterface localInterface = binder.queryLocalInterface("com.google.android.gms.fitness.internal.IDataSourcesCallback");
            callback = localInterface instanceof GetInsuranceLocalUseCase ? (GetInsuranceLocalUseCase) localInterface
                    : new GetNoticeMattersUseCase(binder, "com.google.android.gms.fitness.internal.IDataSourcesCallback", 4);
        }
        int n = Binder.getCallingUid();
        AppOpsManager appOpsManager = (AppOpsManager) fitnessSensorService.getSystemService("appops");
        appOpsManager.checkPackage(n, "com.google.android.gms");
        Collections.unmodifiableList(dataSourcesRequest.a);
        List<DataSource> list = fitnessSensorService.a();
        Parcelable signUpInfo = new DataSourcesResult(list, status);
        // The reply is written by hand through the proxy's stored binder and interface descriptor.
        GetNoticeMattersUseCase callbackProxy = (GetNoticeMattersUseCase) callback;
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken(callbackProxy.g);
        // Writing 1 before the fields marks the parcelable as present, following the AIDL
        // convention the receiver reads.
        data.writeInt(1);
        signUpInfo.writeToParcel(data, 0);
        try {
            // Flag 1 is FLAG_ONEWAY, so transact returns without waiting and no reply parcel is
            // needed.
            callbackProxy.f.transact(1, data, null, 1);
        } finally {
            // Recycling in finally returns the parcel to the pool even when transact throws.
            data.recycle();
        }
        return true;
    }
}
