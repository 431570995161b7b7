/*
 * Forwards measurement-service calls over a Binder connection by writing each method's arguments
 * into a Parcel in a fixed order and sending it with a transaction number. Methods that return
 * nothing hand the parcel to M. Methods that return a result hand it to L, read the reply parcel,
 * copy out the result and recycle the reply. The order of the writes and the transaction numbers
 * must match what the remote IMeasurementService side reads, so reordering writes or changing a
 * code breaks that call.
 */
package app.measurement;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.internal.measurement.e0_2;
import com.google.android.gms.internal.measurement.g0_2;
import com.google.android.gms.measurement.internal.zzae;
import com.google.android.gms.measurement.internal.zzaj;
import com.google.android.gms.measurement.internal.zzbf;
import com.google.android.gms.measurement.internal.zzno;
import com.google.android.gms.measurement.internal.zzo;
import com.google.android.gms.measurement.internal.zzon;

import java.util.ArrayList;
import java.util.List;

/**
 * Binder proxy for IMeasurementService; each call is sent as a numbered transaction.
 */
public final class MeasurementServiceProxy extends e0_2 implements MeasurementService {
	@Override
	public final void setDefaultEventParameters(Bundle bundle, zzo app) {
		Parcel data = c();
		// The bundle goes first and the app second; the remote side reads them in the same order,
		// so swapping them would misread both values.
		g0_2.c(data, bundle);
		g0_2.c(data, app);
		M(data, 19);
	}

	public MeasurementServiceProxy(IBinder binder) {
		// The binder is the handle to the remote service, and the descriptor string names
		// IMeasurementService as the interface the other side implements.
		super(binder, "com.google.android.gms.measurement.internal.IMeasurementService", 0);
	}

	@Override
	public final void setConditionalProperty(zzae property, zzo app) {
		Parcel data = c();
		g0_2.c(data, property);
		g0_2.c(data, app);
		M(data, 12);
	}

	@Override
	public final void resetData(zzo app) {
		Parcel data = c();
		g0_2.c(data, app);
		M(data, 27);
	}

	@Override
	public final void resetAnalyticsData(zzo app) {
		Parcel data = c();
		g0_2.c(data, app);
		M(data, 6);
	}

	@Override
	public final void logEvent(zzbf event, zzo app) {
		Parcel data = c();
		g0_2.c(data, event);
		g0_2.c(data, app);
		M(data, 1);
	}

	@Override
	public final void registerApp(zzo app) {
		Parcel data = c();
		g0_2.c(data, app);
		M(data, 4);
	}

	@Override
	public final void endSession(zzo app) {
		Parcel data = c();
		g0_2.c(data, app);
		M(data, 25);
	}

	@Override
	public final void unregisterApp(zzo app) {
		Parcel data = c();
		g0_2.c(data, app);
		M(data, 18);
	}

	@Override
	public final void flushBatch(zzo app) {
		Parcel data = c();
		g0_2.c(data, app);
		M(data, 20);
	}

	@Override
	public final void setUserProperty(zzon userProperty, zzo app) {
		Parcel data = c();
		g0_2.c(data, userProperty);
		g0_2.c(data, app);
		M(data, 2);
	}

	@Override
	public final List getUserProperties(String s, String s2, boolean b, zzo app) throws RemoteException {
		Parcel data = c();
		data.writeString(s);
		data.writeString(s2);
		ClassLoader classLoader = g0_2.a;
		// The flag is sent as an int, 1 for true and 0 for false.
		data.writeInt(b ? 1 : 0);
		g0_2.c(data, app);
		Parcel reply = L(data, 14);
		// Each element is rebuilt with zzon.CREATOR; a stored list length of -1 yields null rather
		// than an empty list.
		ArrayList list = reply.createTypedArrayList(zzon.CREATOR);
		// The reply is recycled only after the list has been built, since reading a recycled
		// parcel is not valid.
		reply.recycle();
		return list;
	}

	@Override
	public final String getCurrentScreenName(zzo app) throws RemoteException {
		Parcel data = c();
		g0_2.c(data, app);
		Parcel reply = L(data, 11);
		// The returned screen name can be null if the remote side wrote a null string.
		String string = reply.readString();
		reply.recycle();
		return string;
	}

	@Override
	public final List queryTriggeredEvents(Bundle bundle, zzo app) throws RemoteException {
		Parcel data = c();
		// Here the app is written before the bundle, the reverse of setDefaultEventParameters;
		// each transaction keeps its own order, matched to its own remote reader.
		g0_2.c(data, app);
		g0_2.c(data, bundle);
		Parcel reply = L(data, 24);
		ArrayList list = reply.createTypedArrayList(zzno.CREATOR);
		reply.recycle();
		return list;
	}

	@Override
	public final byte[] getEventBytes(zzbf event, String s) throws RemoteException {
		Parcel data = c();
		g0_2.c(data, event);
		data.writeString(s);
		Parcel reply = L(data, 9);
		// createByteArray returns null when the reply holds a length of -1.
		byte[] byteArray = reply.createByteArray();
		reply.recycle();
		return byteArray;
	}

	@Override
	public final zzaj getAppInstanceId(zzo app) throws RemoteException {
		Parcel data = c();
		g0_2.c(data, app);
		Parcel reply = L(data, 21);
		// The single zzaj result is rebuilt through its CREATOR before the reply parcel is
		// recycled.
		zzaj result = (zzaj) g0_2.a(reply, zzaj.CREATOR);
		reply.recycle();
		return result;
	}

	@Override
	public final List getConditionalProperties(String s, String s2, String s3) throws RemoteException {
		Parcel data = c();
		data.writeString(null);
		data.writeString(s2);
		data.writeString(s3);
		Parcel reply = L(data, 17);
		ArrayList list = reply.createTypedArrayList(zzae.CREATOR);
		reply.recycle();
		return list;
	}

	@Override
	public final void recordEvent(long l, String s, String s2, String s3) {
		Parcel data = c();
		// No app parcelable is sent here: the long goes first, then the three strings in argument
		// order.
		data.writeLong(l);
		data.writeString(s);
		data.writeString(s2);
		data.writeString(s3);
		M(data, 10);
	}

	@Override
	public final List queryConditionalProperties(String s, String s2, zzo app) throws RemoteException {
		Parcel data = c();
		data.writeString(s);
		data.writeString(s2);
		g0_2.c(data, app);
		Parcel reply = L(data, 16);
		ArrayList list = reply.createTypedArrayList(zzae.CREATOR);
		reply.recycle();
		return list;
	}

	@Override
	public final List queryUserProperties(String s, String s2, String s3, boolean b) throws RemoteException {
		Parcel data = c();
		data.writeString(null);
		data.writeString(s2);
		data.writeString(s3);
		ClassLoader classLoader = g0_2.a;
		data.writeInt(b ? 1 : 0);
		Parcel reply = L(data, 15);
		ArrayList list = reply.createTypedArrayList(zzon.CREATOR);
		reply.recycle();
		return list;
	}

	@Override
	public final void resetMeasurementData(zzo app) {
		Parcel data = c();
		g0_2.c(data, app);
		M(data, 26);
	}
}
