/*
 * Rebuilds one of twenty-seven parcelable value types from an Android Parcel, picking the type by
 * an integer fixed when the creator is built. In createFromParcel, most branches take an end value
 * from c_2.d0 and loop while the data position is below it. Each pass reads one header int, stores
 * the field it names in a local and leaves unknown ids to c_2.a0; after the loop the locals go to
 * the type's constructor. Three branches instead read one string and hand it to a parsing factory.
 * newArray uses the same switch, so for each variant the array element type matches the object
 * createFromParcel returns.
 */
package app.parcel2;

import android.app.PendingIntent;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.accounttransfer.DeviceMetaData;
import com.google.android.gms.auth.api.credentials.IdToken;
import com.google.android.gms.auth.api.identity.AuthorizationResult;
import com.google.android.gms.auth.api.identity.SaveAccountLinkingTokenResult;
import com.google.android.gms.auth.api.proxy.ProxyRequest;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.internal.zat;
import com.google.android.gms.fido.common.Transport;
import com.google.android.gms.fido.fido2.api.common.Attachment;
import com.google.android.gms.fido.fido2.api.common.AttestationConveyancePreference;
import com.google.android.gms.fido.fido2.api.common.AuthenticatorSelectionCriteria;
import com.google.android.gms.fido.fido2.api.common.PublicKeyCredentialParameters;
import com.google.android.gms.fido.fido2.api.common.ResidentKeyRequirement;
import com.google.android.gms.fido.fido2.api.common.zzag;
import com.google.android.gms.fido.fido2.api.common.zzf;
import com.google.android.gms.fido.fido2.api.common.zzq;
import com.google.android.gms.fido.fido2.api.common.zzs;
import com.google.android.gms.fido.u2f.api.common.KeyHandle;
import com.google.android.gms.fido.u2f.api.common.RegisteredKey;
import com.google.android.gms.fitness.data.BleDevice;
import com.google.android.gms.fitness.data.DataSource;
import com.google.android.gms.fitness.data.DataType;
import com.google.android.gms.fitness.data.Device;
import com.google.android.gms.fitness.data.MapValue;
import com.google.android.gms.fitness.data.RawDataPoint;
import com.google.android.gms.fitness.data.Value;
import com.google.android.gms.fitness.data.zza;
import com.google.android.gms.fitness.request.DataSourcesRequest;
import com.google.android.gms.fitness.request.SessionReadRequest;
import com.google.android.gms.fitness.request.StartBleScanRequest;
import com.google.android.gms.fitness.request.zzai;
import com.google.android.gms.fitness.request.zzd;
import com.google.android.gms.maps.model.StreetViewSource;
import com.google.android.gms.measurement.internal.zzbe;
import com.google.android.gms.measurement.internal.zzbf;
import com.google.android.gms.signin.internal.zai;

import java.util.ArrayList;
import java.util.List;

import fido.ResidentKeyParseException;
import fido.AttachmentParseException;
import fido.AttestationParseException;

import com.bumptech.glide.c_2;

/**
 * Implements the raw Parcelable.Creator interface, so createFromParcel is declared to return
 * Object and newArray Object[]; one class serves all twenty-seven types instead of one creator
 * class per type.
 */
public final class MultiParcelCreator implements Parcelable.Creator {
    
    // selects which parcelable type this creator builds
    public final int variant;

    /**
     * The variant is stored without any range check. Values 0 to 25 each select one specific type,
     * and every other value, negative ones included, reaches the default branches of both methods
     * and yields DataSourcesRequest.
     */
    public MultiParcelCreator(int variant) {
        this.variant = variant;
    }

    /**
     * Reading starts at the parcel's current data position. Every bounded branch ends by passing
     * its end value to c_2.z, and every branch returns from inside its case, so no case falls
     * through into the next.
     */
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // The branch is chosen on every call from the final variant field, so a given instance
        // always builds the same type no matter what the parcel holds.
        switch(variant) {
            case 0: {
                int header = c_2.d0(parcel);
                int  id = 0;
                // The loop ends as soon as the data position is no longer below the end value from
                // c_2.d0. If the position already sits at or past it, no field is read and the
                // object is built from the initial values alone.
                while (parcel.dataPosition() < header) {
                    int headerInt = parcel.readInt();
                    // The char cast keeps only the low 16 bits of the header as the field id. A
                    // header of 0x00080002 therefore gives id 2 and is read into id, while
                    // 0x00080003 gives id 3 and goes to c_2.a0.
                    switch ((char) headerInt) {
                        case 2:
                            id = c_2.S(parcel, headerInt);
                            break;
                        default:
                            c_2.a0(parcel, headerInt);
                    }
                }
                c_2.z(parcel, header);
                // A parcel without field 2 yields a StreetViewSource built with id 0.
                return new StreetViewSource(id);
            }
            // Four fields with ids 1 to 4, passed to the constructor in id order. Fields 2 and 4
            // are both booleans read by c_2.K, so only the id decides which flag a value lands in.
            case 1: {
                int headerEnd = c_2.d0(parcel);
                int versionCode = 0;
                boolean isSuccessState = false;
                boolean showSignOutButton = false;
                long lastUpdatedTime = 0;
                while (parcel.dataPosition() < headerEnd) {
                    int headInt = parcel.readInt();
                    switch ((char) headInt) {
                        case 1:
                            versionCode = c_2.S(parcel, headInt);
                            break;
                        case 2:
                            isSuccessState = c_2.K(parcel, headInt);
                            break;
                        case 3:
                            // The timestamp is a long read through c_2.V; when field 3 is absent
                            // it stays 0.
                            lastUpdatedTime = c_2.V(parcel, headInt);
                            break;
                        case 4:
                            showSignOutButton = c_2.K(parcel, headInt);
                            break;
                        default:
                            c_2.a0(parcel, headInt);
                    }
                }
                c_2.z(parcel, headerEnd);
                return new DeviceMetaData(versionCode, isSuccessState, lastUpdatedTime, showSignOutButton);
            }
            case 2: {
                int endPos = c_2.d0(parcel);
                String jwt = null;
                String signingInfo = null;
                while (parcel.dataPosition() < endPos) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            // Fields 1 and 2 are both strings read the same way, so their ids
                            // alone tell the jwt apart from the signing info.
                            jwt = c_2.u(parcel, header);
                            break;
                        case 2:
                            signingInfo = c_2.u(parcel, header);
                            break;
                        default:
                            c_2.a0(parcel, header);
                    }
                }
                c_2.z(parcel, endPos);
                // Either string stays null if its field is missing, and IdToken receives it
                // unchanged.
                return new IdToken(jwt, signingInfo);
            }
            case 3: {
                int endPos = c_2.d0(parcel);
                String name = null;
                zzbe params = null;
                String origin = null;
                long timestamp = 0;
                while (parcel.dataPosition() < endPos) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        // Id 1 has no case here, so such a field goes to c_2.a0; the recognised
                        // ids run from 2 to 5.
                        case 2:
                            name = c_2.u(parcel, header);
                            break;
                        case 3:
                            // Field 3 holds a nested parcelable read through zzbe.CREATOR, and the
                            // result is cast to zzbe before it is stored.
                            params = (zzbe) c_2.t(parcel, header, zzbe.CREATOR);
                            break;
                        case 4:
                            origin = c_2.u(parcel, header);
                            break;
                        case 5:
                            timestamp = c_2.V(parcel, header);
                            break;
                        default:
                            c_2.a0(parcel, header);
                    }
                }
                c_2.z(parcel, endPos);
                return new zzbf(name, params, origin, timestamp);
            }
            case 4: {
                int endPos = c_2.d0(parcel);
                String scopeString = null;
                String accessToken = null;
                String idToken = null;
                List<String> grantedScopes = null;
                GoogleSignInAccount googleSignInAccount = null;
                PendingIntent pendingIntent = null;
                while (parcel.dataPosition() < endPos) {
                    int headInt = parcel.readInt();
                    switch ((char) headInt) {
                        case 1:
                            scopeString = c_2.u(parcel, headInt);
                            break;
                        case 2:
                            accessToken = c_2.u(parcel, headInt);
                            break;
                        case 3:
                            idToken = c_2.u(parcel, headInt);
                            break;
                        case 4:
                            // Field 4 is read into a List of String by c_2.w; it stays null, not
                            // empty, when the field is absent.
                            grantedScopes = c_2.w(parcel, headInt);
                            break;
                        case 5:
                            // Fields 5 and 6 are nested parcelables, each read with its own type's
                            // CREATOR and then cast to that type.
                            googleSignInAccount = (GoogleSignInAccount) c_2.t(parcel, headInt, GoogleSignInAccount.CREATOR);
                            break;
                        case 6:
                            pendingIntent = (PendingIntent) c_2.t(parcel, headInt, PendingIntent.CREATOR);
                            break;
                        default:
                            c_2.a0(parcel, headInt);
                    }
                }
                c_2.z(parcel, endPos);
                // The arguments follow field ids 1 to 6 in order. Any field that is missing
                // reaches the constructor as null.
                return new AuthorizationResult(scopeString, accessToken, idToken, grantedScopes, googleSignInAccount, pendingIntent);
            }
            case 5: {
                int endPos = c_2.d0(parcel);
                PendingIntent pendingIntent = null;
                while (parcel.dataPosition() < endPos) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            // The only recognised field is id 1. Every other id goes to c_2.a0,
                            // and a parcel without id 1 builds the result around a null
                            // PendingIntent.
                            pendingIntent = (PendingIntent) c_2.t(parcel, header, PendingIntent.CREATOR);
                            break;
                        default:
                            c_2.a0(parcel, header);
                    }
                }
                c_2.z(parcel, endPos);
                return new SaveAccountLinkingTokenResult(pendingIntent);
            }
            case 6:
                // This branch reads one bare string with Parcel.readString, with no header loop
                // and no end value, so it consumes just that string.
                String attachmentType = parcel.readString();
                try {
                    return Attachment.a(attachmentType);
                } catch (AttachmentParseException e) {
                    // createFromParcel cannot declare the checked AttachmentParseException, so a
                    // string that Attachment.a rejects comes out as an unchecked RuntimeException
                    // with the parse exception as its cause.
                    throw new RuntimeException(e);
                }
            case 7: {
                int endPos = c_2.d0(parcel);
                String str = null;
                while (parcel.dataPosition() < endPos) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            // A single string field with id 1 feeds zzag; if it is absent, zzag is
                            // built with null.
                            str = c_2.u(parcel, header);
                            break;
                        default:
                            c_2.a0(parcel, header);
                    }
                }
                c_2.z(parcel, endPos);
                return new zzag(str);
            }
            case 8: {
                int endPos = c_2.d0(parcel);
                String str1 = null;
                Integer alg = null;
                while (parcel.dataPosition() < endPos) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 2:
                            str1 = c_2.u(parcel, header);
                            break;
                        case 3:
                            // alg is an Integer rather than an int, so when field 3 is absent
                            // PublicKeyCredentialParameters receives null instead of 0. Id 1 has
                            // no case here.
                            alg = c_2.T(parcel, header);
                            break;
                        default:
                            c_2.a0(parcel, header);
                    }
                }
                c_2.z(parcel, endPos);
                return new PublicKeyCredentialParameters(str1, alg);
            }
            case 9:
                String requirement = parcel.readString();
                try {
                    // A null string from the parcel is replaced by the empty string before
                    // parsing, so ResidentKeyRequirement.a never gets null from this branch.
                    // Branches 6 and 10 pass the raw value on unchanged.
                    return ResidentKeyRequirement.a(requirement != null ? requirement : "");
                } catch (ResidentKeyParseException e) {
                    // As in branch 6, the checked parse exception is wrapped in a
                    // RuntimeException, because the overridden method cannot declare it.
                    throw new RuntimeException(e);
                }
            case 10:
                String preference = parcel.readString();
                try {
                    // Same pattern as branch 6, with the string parsed by
                    // AttestationConveyancePreference.a and AttestationParseException wrapped in a
                    // RuntimeException.
                    return AttestationConveyancePreference.a(preference);
                } catch (AttestationParseException e) {
                    throw new RuntimeException(e);
                }
            case 11: {
                int endPos = c_2.d0(parcel);
                byte[] keyHandle = null;
                byte[] appId = null;
                while (parcel.dataPosition() < endPos) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            // Fields 1 and 2 are both byte arrays read through c_2.q, so only the
                            // id separates keyHandle from appId. Either one stays null when
                            // absent.
                            keyHandle = c_2.q(parcel, header);
                            break;
                        case 2:
                            appId = c_2.q(parcel, header);
                            break;
                        default:
                            c_2.a0(parcel, header);
                    }
                }
                c_2.z(parcel, endPos);
                return new zzf(keyHandle, appId);
            }
            case 12: {
                int endPos = c_2.d0(parcel);
                String attachment = null;
                Boolean requireResidentKey = null;
                String resident = null;
                String verification = null;
                while (parcel.dataPosition() < endPos) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 2:
                            attachment = c_2.u(parcel, header);
                            break;
                        case 3:
                            // requireResidentKey is a Boolean, not a boolean, so a parcel without
                            // field 3 leaves it null rather than false.
                            requireResidentKey = c_2.L(parcel, header);
                            break;
                        case 4:
                            resident = c_2.u(parcel, header);
                            break;
                        case 5:
                            verification = c_2.u(parcel, header);
                            break;
                        default:
                            c_2.a0(parcel, header);
                    }
                }
                c_2.z(parcel, endPos);
                // The constructor takes the fields in the order 2, 4, 5, then 3, so
                // requireResidentKey is passed last even though it is field 3.
                return new AuthenticatorSelectionCriteria(attachment, resident, verification, requireResidentKey);
            }
            case 13: {
                int endPos = c_2.d0(parcel);
                List<zzq> entries = null;
                while (parcel.dataPosition() < endPos) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            // Field 1 is read by c_2.y into a List whose elements are built
                            // through zzq.CREATOR. The list stays null when the field is missing.
                            entries = c_2.y(parcel, header, zzq.CREATOR);
                            break;
                        default:
                            c_2.a0(parcel, header);
                    }
                }
                c_2.z(parcel, endPos);
                return new zzs(entries);
            }
            case 14: {
                int resCode = 0;
                String url = null;
                int httpMethod = 0;
                long timeoutMs = 0;
                byte[] body = null;
                Bundle headers = null;
                // The locals are set before the end value is taken. None of them touch the parcel,
                // so c_2.d0 is still the first read, as in the other branches.
                int headerEnd = c_2.d0(parcel);
                while (parcel.dataPosition() < headerEnd) {
                    int headerInt = parcel.readInt();
                    switch ((char) headerInt) {
                        case 1:
                            url = c_2.u(parcel, headerInt);
                            break;
                        case 2:
                            httpMethod = c_2.S(parcel, headerInt);
                            break;
                        case 3:
                            timeoutMs = c_2.V(parcel, headerInt);
                            break;
                        case 4:
                            body = c_2.q(parcel, headerInt);
                            break;
                        case 5:
                            headers = c_2.p(parcel, headerInt);
                            break;
                        // Id 1000 lies far outside the run 1 to 5 but still fits in the 16 bits
                        // the char cast keeps. Its value is passed first to ProxyRequest, as
                        // resCode.
                        case 1000:
                            resCode = c_2.S(parcel, headerInt);
                            break;
                        default:
                            c_2.a0(parcel, headerInt);
                    }
                }
                c_2.z(parcel, headerEnd);
                // Apart from resCode, the arguments follow ids 1 to 5: url, httpMethod, timeoutMs,
                // body, then the headers Bundle read through c_2.p.
                return new ProxyRequest(resCode, url, httpMethod, timeoutMs, body, headers);
            }
            case 15: {
                int headerEnd = c_2.d0(parcel);
                byte[] keyHandle = null;
                List<Transport> transports = null;
                int version = 0;
                String appId = null;
                while (parcel.dataPosition() < headerEnd) {
                    int headInt = parcel.readInt();
                    switch ((char) headInt) {
                        case 1:
                            version = c_2.S(parcel, headInt);
                            break;
                        case 2:
                            keyHandle = c_2.q(parcel, headInt);
                            break;
                        case 3:
                            appId = c_2.u(parcel, headInt);
                            break;
                        case 4:
                            // Field 4 is a typed list whose elements are built through
                            // Transport.CREATOR.
                            transports = c_2.y(parcel, headInt, Transport.CREATOR);
                            break;
                        default:
                            c_2.a0(parcel, headInt);
                    }
                }
                c_2.z(parcel, headerEnd);
                // The arguments follow ids 1 to 4 (version, keyHandle bytes, appId, transports),
                // although the locals are declared in a different order.
                return new KeyHandle(version, keyHandle, appId, transports);
            }
            case 16: {
                int endPos = c_2.d0(parcel);
                KeyHandle keyHandle = null;
                String deviceInfo = null;
                String challenge = null;
                while (parcel.dataPosition() < endPos) {
                    int headInt = parcel.readInt();
                    switch ((char) headInt) {
                        case 2:
                            // Field 2 nests a KeyHandle read through KeyHandle.CREATOR, the same
                            // type that branch 15 builds. Id 1 has no case here.
                            keyHandle = (KeyHandle) c_2.t(parcel, headInt, KeyHandle.CREATOR);
                            break;
                        case 3:
                            deviceInfo = c_2.u(parcel, headInt);
                            break;
                        case 4:
                            challenge = c_2.u(parcel, headInt);
                            break;
                        default:
                            c_2.a0(parcel, headInt);
                    }
                }
                c_2.z(parcel, endPos);
                return new RegisteredKey(keyHandle, deviceInfo, challenge);
            }
            case 17: {
                int position = c_2.d0(parcel);
                zat request = null;
                int versionCode = 0;
                while (parcel.dataPosition() < position) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            versionCode = c_2.S(parcel, header);
                            break;
                        case 2:
                            // Field 2 holds a nested zat read through zat.CREATOR. versionCode
                            // stays 0 if field 1 is missing.
                            request = (zat) c_2.t(parcel, header, zat.CREATOR);
                            break;
                        default:
                            c_2.a0(parcel, header);
                    }
                }
                c_2.z(parcel, position);
                return new zai(versionCode, request);
            }
            case 18: {
                int headEnd = c_2.d0(parcel);
                long timestamp = 0;
                long startTime = 0;
                long endTime = 0;
                Value[] values = null;
                int dataTypeIndex = 0;
                int dataSourceIndex = 0;
                while (parcel.dataPosition() < headEnd) {
                    int headInt = parcel.readInt();
                    switch ((char) headInt) {
                        case 1:
                            timestamp = c_2.V(parcel, headInt);
                            break;
                        case 2:
                            startTime = c_2.V(parcel, headInt);
                            break;
                        case 3:
                            // Field 3 is read by c_2.x with Value.CREATOR and cast to Value[]; it
                            // stays null when the field is absent.
                            values = (Value[]) c_2.x(parcel, headInt, Value.CREATOR);
                            break;
                        case 4:
                            dataTypeIndex = c_2.S(parcel, headInt);
                            break;
                        case 5:
                            dataSourceIndex = c_2.S(parcel, headInt);
                            break;
                        case 6:
                            endTime = c_2.V(parcel, headInt);
                            break;
                        default:
                            c_2.a0(parcel, headInt);
                    }
                }
                c_2.z(parcel, headEnd);
                // endTime arrives as field 6 but is passed last, after the two indices from fields
                // 4 and 5. The earlier arguments follow ids 1 to 5.
                return new RawDataPoint(timestamp, startTime, values, dataTypeIndex, dataSourceIndex, endTime);
            }
            case 19: {
                int headidekEnd = c_2.d0(parcel);
                int formatCode = 0;
                byte[] byteData = null;
                float floatData = 0.0f;
                int[] reservedInts = null;
                float[] floatArray = null;
                String str = null;
                Bundle bundleData = null;
                boolean colorArrayLength = false;
                while (parcel.dataPosition() < headidekEnd) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            formatCode = c_2.S(parcel, header);
                            break;
                        case 2:
                            // colorArrayLength is a boolean read through c_2.K from field 2, and
                            // it is passed to Value in second place under that name.
                            colorArrayLength = c_2.K(parcel, header);
                            break;
                        case 3:
                            floatData = c_2.P(parcel, header);
                            break;
                        case 4:
                            str = c_2.u(parcel, header);
                            break;
                        case 5:
                            bundleData = c_2.p(parcel, header);
                            break;
                        case 6:
                            // Field 6 is an int array read through c_2.r, while field 7 below is
                            // parsed by hand instead of through a helper.
                            reservedInts = c_2.r(parcel, header);
                            break;
                        case 7: {
                            // size-prefixed float array field; an empty field means null
                            int size = c_2.X(parcel, header);
                            // The start position is taken after the size has been read, so the
                            // later jump is measured from the first byte of the field's payload.
                            int start = parcel.dataPosition();
                            // With a size of 0 there is no payload, so the cursor already stands
                            // at the field's end and no jump is needed.
                            if (size == 0) {
                                floatArray = null;
                                break;
                            }
                            // Parcel.createFloatArray reads its own length prefix and then that
                            // many floats.
                            floatArray = parcel.createFloatArray();
                            // Jumping to start plus size puts the cursor at the field's end,
                            // whatever createFloatArray consumed. With a size of 12, for example,
                            // the next header is read 12 bytes after start.
                            parcel.setDataPosition(start + size);
                            break;
                        }
                        case 8:
                            byteData = c_2.q(parcel, header);
                            break;
                        default:
                            c_2.a0(parcel, header);
                    }
                }
                c_2.z(parcel, headidekEnd);
                // The arguments follow field ids 1 to 8 in order. A parcel holding only field 1
                // yields a Value with that format code and every other part false, 0 or null.
                return new Value(formatCode, colorArrayLength, floatData, str, bundleData, reservedInts, floatArray, byteData);
            }
            case 20: {
                int pos = c_2.d0(parcel);
                DataType dataType = null;
                int status = 0;
                Device device = null;
                String id = null;
                zza sourceInfo = null;
                while (parcel.dataPosition() < pos) {
                    int hearder = parcel.readInt();
                    switch ((char) hearder) {
                        // There is no case for id 2. dataType, status, device, sourceInfo and id
                        // come from ids 1, 3, 4, 5 and 6, and the nested objects are read through
                        // their CREATORs.
                        case 1:
                            dataType = (DataType) c_2.t(parcel, hearder, DataType.CREATOR);
                            break;
                        case 3:
                            status = c_2.S(parcel, hearder);
                            break;
                        case 4:
                            device = (Device) c_2.t(parcel, hearder, Device.CREATOR);
                            break;
                        case 5:
                            sourceInfo = (zza) c_2.t(parcel, hearder, zza.CREATOR);
                            break;
                        case 6:
                            id = c_2.u(parcel, hearder);
                            break;
                        default:
                            c_2.a0(parcel, hearder);
                    }
                }
                c_2.z(parcel, pos);
                return new DataSource(dataType, status, device, sourceInfo, id);
            }
            case 21: {
                int statusCode = 0;
                float errorCode = 0.0f;
                int headerEnd = c_2.d0(parcel);
                while (parcel.dataPosition() < headerEnd) {
                    int headInt = parcel.readInt();
                    switch ((char) headInt) {
                        case 1:
                            statusCode = c_2.S(parcel, headInt);
                            break;
                        case 2:
                            // Field 2 is a float read through c_2.P, and it stays 0.0 if absent.
                            // Field 1 is an int.
                            errorCode = c_2.P(parcel, headInt);
                            break;
                        default:
                            c_2.a0(parcel, headInt);
                    }
                }
                c_2.z(parcel, headerEnd);
                return new MapValue(statusCode, errorCode);
            }
            case 22: {
                int endPos = c_2.d0(parcel);
                IBinder startBleScanCallback = null;
                while (parcel.dataPosition() < endPos) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            // The only recognised field is an IBinder read through c_2.R; zzai
                            // gets null if the field is missing.
                            startBleScanCallback = c_2.R(parcel, header);
                            break;
                        default:
                            c_2.a0(parcel, header);
                    }
                }
                c_2.z(parcel, endPos);
                return new zzai(startBleScanCallback);
            }
            case 23: {
                int headid = c_2.d0(parcel);
                String referringPackageName = null;
                String sessionName = null;
                ArrayList<DataType> dataTypes = null;
                long startTime = 0;
                long endTime = 0;
                ArrayList<String> names = null;
                ArrayList<DataSource> dataSources = null;
                boolean includeSessionData = false;
                boolean checkDatabase = false;
                boolean isSuccessState = false;
                IBinder startAuthorizationSessionCallback = null;
                // Unlike every other boolean local in this method, setIncludeSessionDataExplicitly
                // starts true. A parcel without field 12 therefore builds the request with that
                // flag set, while the flag from field 13 defaults to false.
                boolean setIncludeSessionDataExplicitly = true;
                while (parcel.dataPosition() < headid) {
                    int headInt = parcel.readInt();
                    switch ((char) headInt) {
                        case 1:
                            referringPackageName = c_2.u(parcel, headInt);
                            break;
                        case 2:
                            sessionName = c_2.u(parcel, headInt);
                            break;
                        case 3:
                            startTime = c_2.V(parcel, headInt);
                            break;
                        case 4:
                            endTime = c_2.V(parcel, headInt);
                            break;
                        case 5:
                            // Fields 5 and 6 are typed lists built through DataType.CREATOR and
                            // DataSource.CREATOR. names, from field 9, is a list of strings read
                            // through c_2.w.
                            dataTypes = c_2.y(parcel, headInt, DataType.CREATOR);
                            break;
                        case 6:
                            dataSources = c_2.y(parcel, headInt, DataSource.CREATOR);
                            break;
                        case 7:
                            isSuccessState = c_2.K(parcel, headInt);
                            break;
                        case 8:
                            checkDatabase = c_2.K(parcel, headInt);
                            break;
                        case 9:
                            names = c_2.w(parcel, headInt);
                            break;
                        case 10:
                            startAuthorizationSessionCallback = c_2.R(parcel, headInt);
                            break;
                        // Id 11 has no case, so such a field goes to c_2.a0. The recognised ids
                        // are 1 to 10, 12 and 13.
                        case 12:
                            setIncludeSessionDataExplicitly = c_2.K(parcel, headInt);
                            break;
                        case 13:
                            includeSessionData = c_2.K(parcel, headInt);
                            break;
                        default:
                            c_2.a0(parcel, headInt);
                    }
                }
                c_2.z(parcel, headid);
                // The arguments follow the recognised ids in ascending order, so field 7 is passed
                // as isSuccessState and field 8 as checkDatabase.
                return new SessionReadRequest(referringPackageName, sessionName, startTime, endTime, dataTypes, dataSources, isSuccessState, checkDatabase, names, startAuthorizationSessionCallback, setIncludeSessionDataExplicitly, includeSessionData);
            }
            case 24: {
                int headId = c_2.d0(parcel);
                List<DataType> dataSources = null;
                IBinder scanCallback = null;
                int bleScanDuration = 0;
                IBinder startAuthorizationSessionCallback = null;
                while (parcel.dataPosition() < headId) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            // Field 1 holds DataType elements, as the CREATOR passed here shows,
                            // and it is stored in the local named dataSources.
                            dataSources = c_2.y(parcel, header, DataType.CREATOR);
                            break;
                        case 2:
                            scanCallback = c_2.R(parcel, header);
                            break;
                        case 3:
                            bleScanDuration = c_2.S(parcel, header);
                            break;
                        case 4:
                            startAuthorizationSessionCallback = c_2.R(parcel, header);
                            break;
                        default:
                            c_2.a0(parcel, header);
                    }
                }
                c_2.z(parcel, headId);
                // The arguments follow ids 1 to 4. Both binders, from fields 2 and 4, stay null
                // when absent, and bleScanDuration stays 0.
                return new StartBleScanRequest(dataSources, scanCallback, bleScanDuration, startAuthorizationSessionCallback);
            }
            case 25: {
                int startingPoint = c_2.d0(parcel);
                String sessionIdentifier = null;
                BleDevice device = null;
                IBinder binder = null;
                while (parcel.dataPosition() < startingPoint) {
                    int headerValue = parcel.readInt();
                    switch ((char) headerValue) {
                        case 1:
                            sessionIdentifier = c_2.u(parcel, headerValue);
                            break;
                        case 2:
                            // Field 2 nests a BleDevice read through BleDevice.CREATOR, and field
                            // 3 holds a binder; all three are passed in id order.
                            device = (BleDevice) c_2.t(parcel, headerValue, BleDevice.CREATOR);
                            break;
                        case 3:
                            binder = c_2.R(parcel, headerValue);
                            break;
                        default:
                            c_2.a0(parcel, headerValue);
                    }
                }
                c_2.z(parcel, startingPoint);
                return new zzd(sessionIdentifier, device, binder);
            }
            default:
                // This branch is reached for every variant outside 0 to 25. Its locals are
                // declared directly in the switch block rather than inside braces.
                int headEnd = c_2.d0(parcel);
                List<DataType> dataTypes = null;
                List<Integer> values = null;
                IBinder startDataSourceCallback = null;
                boolean setAccessControlEnabled = false;
                while (parcel.dataPosition() < headEnd) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            dataTypes = c_2.y(parcel, header, DataType.CREATOR);
                            break;
                        case 2: {
                            // size-prefixed list of ints; an empty field means null
                            int size = c_2.X(parcel, header);
                            // The start position is taken after the size, so the jump below is
                            // counted from the beginning of the list payload.
                            int start = parcel.dataPosition();
                            if (size == 0) {
                                values = null;
                                break;
                            }
                            values = new ArrayList<>();
                            // The payload begins with its own element count. A count of 3 reads
                            // three more ints, so the count plus the values fill 16 bytes. A
                            // negative count skips the loop and leaves an empty, non-null list.
                            int count = parcel.readInt();
                            for (int i = 0; i < count; i++) {
                                values.add(Integer.valueOf(parcel.readInt()));
                            }
                            // Jumping to start plus size ends the field at its stated size, so any
                            // bytes left after the count's ints are passed over before the next
                            // header.
                            parcel.setDataPosition(start + size);
                            break;
                        }
                        case 3:
                            setAccessControlEnabled = c_2.K(parcel, header);
                            break;
                        case 4:
                            startDataSourceCallback = c_2.R(parcel, header);
                            break;
                        default:
                            c_2.a0(parcel, header);
                    }
                }
                c_2.z(parcel, headEnd);
                // The arguments follow ids 1 to 4 apart from the last two: setAccessControlEnabled
                // from field 3 comes before the callback binder from field 4.
                return new DataSourcesRequest(dataTypes, values, setAccessControlEnabled, startDataSourceCallback);

        } 
    }

    /**
     * Allocates an array whose element type matches, case by case, the object createFromParcel
     * builds for the same variant, and the default again covers every value outside 0 to 25. A
     * size of 0 gives an empty array, and the elements of any new array start as null.
     */
    @Override
    public final Object[] newArray(int size) {
        switch(variant) {
            case 0: return new StreetViewSource[size];
            case 1: return new DeviceMetaData[size];
            case 2: return new IdToken[size];
            case 3: return new zzbf[size];
            case 4: return new AuthorizationResult[size];
            case 5: return new SaveAccountLinkingTokenResult[size];
            case 6: return new Attachment[size];
            case 7: return new zzag[size];
            case 8: return new PublicKeyCredentialParameters[size];
            case 9: return new ResidentKeyRequirement[size];
            case 10: return new AttestationConveyancePreference[size];
            case 11: return new zzf[size];
            case 12: return new AuthenticatorSelectionCriteria[size];
            case 13: return new zzs[size];
            case 14: return new ProxyRequest[size];
            case 15: return new KeyHandle[size];
            case 16: return new RegisteredKey[size];
            case 17: return new zai[size];
            case 18: return new RawDataPoint[size];
            case 19: return new Value[size];
            case 20: return new DataSource[size];
            case 21: return new MapValue[size];
            case 22: return new zzai[size];
            case 23: return new SessionReadRequest[size];
            case 24: return new StartBleScanRequest[size];
            case 25: return new zzd[size];
            default: return new DataSourcesRequest[size];
        }
    }
}
