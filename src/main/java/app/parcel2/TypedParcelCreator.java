/*
 * Rebuilds Android Parcelable objects from a Parcel and allocates arrays of them for 28 different
 * types, one per value of the integer given at construction. Most branches of createFromParcel
 * scan headers up to a bound from c_2.d0 and keep the low 16 bits of each header as a field id.
 * They store the value read for each known id in a local and pass unknown ids to c_2.a0, then call
 * the type's constructor with those locals, so an id absent from the parcel leaves its local at
 * the default. Cases 9, 10, 13 and 15 instead read a single string or int and look up a value from
 * it. newArray switches on the same typeId, so both switches must map each id to the same type.
 */
package app.parcel2;

import android.app.PendingIntent;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.bumptech.glide.c_2;
import com.google.android.gms.auth.api.accounttransfer.zzu;
import com.google.android.gms.auth.api.accounttransfer.zzw;
import com.google.android.gms.auth.api.credentials.CredentialPickerConfig;
import com.google.android.gms.auth.api.credentials.CredentialRequest;
import com.google.android.gms.auth.api.identity.GetSignInIntentRequest;
import com.google.android.gms.auth.api.identity.SignInCredential;
import com.google.android.gms.auth.api.signin.internal.GoogleSignInOptionsExtensionParcelable;
import com.google.android.gms.fido.fido2.api.common.AuthenticationExtensions;
import com.google.android.gms.fido.fido2.api.common.AuthenticationExtensionsClientOutputs;
import com.google.android.gms.fido.fido2.api.common.AuthenticatorAssertionResponse;
import com.google.android.gms.fido.fido2.api.common.AuthenticatorAttestationResponse;
import com.google.android.gms.fido.fido2.api.common.AuthenticatorErrorResponse;
import com.google.android.gms.fido.fido2.api.common.COSEAlgorithmIdentifier;
import com.google.android.gms.fido.fido2.api.common.FidoAppIdExtension;
import com.google.android.gms.fido.fido2.api.common.GoogleThirdPartyPaymentExtension;
import com.google.android.gms.fido.fido2.api.common.PublicKeyCredential;
import com.google.android.gms.fido.fido2.api.common.PublicKeyCredentialType;
import com.google.android.gms.fido.fido2.api.common.UserVerificationMethodExtension;
import com.google.android.gms.fido.fido2.api.common.zzab;
import com.google.android.gms.fido.fido2.api.common.zzad;
import com.google.android.gms.fido.fido2.api.common.zzag;
import com.google.android.gms.fido.fido2.api.common.zzai;
import com.google.android.gms.fido.fido2.api.common.zzay;
import com.google.android.gms.fido.fido2.api.common.zzs;
import com.google.android.gms.fido.fido2.api.common.zzz;
import com.google.android.gms.fido.u2f.api.common.ChannelIdValue;
import com.google.android.gms.fido.u2f.api.common.ErrorCode;
import com.google.android.gms.fido.u2f.api.common.RegisterRequest;
import com.google.android.gms.fido.u2f.api.common.RegisterRequestParams;
import com.google.android.gms.fido.u2f.api.common.RegisteredKey;
import com.google.android.gms.fitness.data.Bucket;
import com.google.android.gms.fitness.data.DataSet;
import com.google.android.gms.fitness.data.DataSource;
import com.google.android.gms.fitness.data.DataType;
import com.google.android.gms.fitness.data.Device;
import com.google.android.gms.fitness.data.Session;
import com.google.android.gms.fitness.data.zzae;
import com.google.android.gms.fitness.request.DataUpdateListenerRegistrationRequest;
import com.google.android.gms.fitness.request.DataUpdateRequest;
import com.google.android.gms.fitness.request.zzar;
import com.google.android.gms.fitness.request.zzba;
import com.google.android.gms.fitness.request.zzbk;
import com.google.android.gms.fitness.request.zzj;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.StreetViewPanoramaLink;
import com.google.android.gms.maps.model.StreetViewPanoramaLocation;
import com.google.android.gms.measurement.internal.zzaj;
import com.google.android.gms.measurement.internal.zzo;
import com.google.android.gms.signin.internal.zaa;

import java.util.ArrayList;
import java.util.HashSet;

import app.text.StringBuilders;
import fido.ContextNavigationView;
import fido.GetInsuranceLocalUseCase;
import fido.UnknownAlgorithmException;
import safeparcel.ParcelOverreadException;

/**
 * Parcelable creator shared by several types; {@link #typeId} selects which type is read or allocated.
 */
public final class TypedParcelCreator implements Parcelable.Creator {
    /**
     * Chooses the type for both createFromParcel and newArray. It is final, so an instance reads
     * and allocates one type for its whole life, and the two methods always agree on which one.
     */
    public final int typeId;

    /**
     * Any int is accepted with no range check; values 0 to 26 pick a listed type and every other
     * value, negatives included, falls to the default branches of both switches.
     */
    public TypedParcelCreator(int i) {
        this.typeId = i;
    }

    /**
     * Builds one object of the type chosen by typeId from the parcel's current position. For the
     * header-driven types the result depends only on which ids appear, not on their order: each id
     * overwrites its local, so if an id repeats, the last value read wins.
     */
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Cases 0 to 26 name a type each; the default branch handles every other typeId, so this
        // switch always returns an object or throws.
        switch (this.typeId) {
            case 0: {
                // end bounds the header loop below; reading continues while the parcel position is
                // below it, and all of this type's headers are read before the constructor runs.
                int end = c_2.d0(parcel);
                StreetViewPanoramaLink[] links = null;
                LatLng latLng = null;
                String field4 = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    // Casting the int header to char keeps only its low 16 bits, and those select
                    // the field id; for example header 0x00100002 gives id 2, and the upper 16
                    // bits never affect which case runs.
                    switch ((char) header) {
                        case 2:
                            links = (StreetViewPanoramaLink[]) c_2.x(parcel, header, StreetViewPanoramaLink.CREATOR);
                            break;
                        case 3:
                            latLng = (LatLng) c_2.t(parcel, header, LatLng.CREATOR);
                            break;
                        case 4:
                            field4 = c_2.u(parcel, header);
                            break;
                        default:
                            // Ids this type does not read, such as id 1 here, are handed to c_2.a0
                            // together with the full header rather than stored.
                            c_2.a0(parcel, header);
                            break;
                    }
                }
                // Called with the same end once the loop has stopped, before the location object
                // is constructed.
                c_2.z(parcel, end);
                // Arguments follow the ids 2, 3 and 4; a parcel without id 3, for instance, yields
                // a location whose LatLng argument is null.
                return new StreetViewPanoramaLocation(links, latLng, field4);
            }
            case 1: {
                int end = c_2.d0(parcel);
                // ids of the fields that were present in the parcel
                HashSet presentFields = new HashSet();
                // Primitive defaults: field1 stays 0 when id 1 never appears, while the reference
                // locals stay null.
                int field1 = 0;
                zzw field2 = null;
                String field3 = null;
                String field4 = null;
                String field5 = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            field1 = c_2.S(parcel, header);
                            // The int literal is autoboxed to Integer for the raw set; a repeated
                            // id adds nothing new to the set but still overwrites field1 with the
                            // later value.
                            presentFields.add(1);
                            break;
                        case 2:
                            field2 = (zzw) c_2.t(parcel, header, zzw.CREATOR);
                            presentFields.add(2);
                            break;
                        case 3:
                            field3 = c_2.u(parcel, header);
                            presentFields.add(3);
                            break;
                        case 4:
                            field4 = c_2.u(parcel, header);
                            presentFields.add(4);
                            break;
                        case 5:
                            field5 = c_2.u(parcel, header);
                            presentFields.add(5);
                            break;
                        default:
                            // Unknown ids are neither stored nor recorded in presentFields, so the
                            // set only ever holds values from 1 to 5.
                            c_2.a0(parcel, header);
                            break;
                    }
                }
                // Here the position is compared with end directly: an object is built only when
                // reading stopped exactly at end, otherwise ParcelOverreadException is thrown
                // carrying end and the parcel.
                if (parcel.dataPosition() == end) {
                    return new zzu(presentFields, field1, field2, field3, field4, field5);
                }
                // The message is built from end and a fixed text by
                // StringBuilders.concatIntString, and the parcel itself is passed to the
                // exception.
                throw new ParcelOverreadException(StringBuilders.concatIntString(end, "Overread allowed size end="), parcel);
            }
            case 2: {
                int end = c_2.d0(parcel);
                boolean field1 = false;
                String[] field2 = null;
                CredentialPickerConfig field3 = null;
                CredentialPickerConfig field4 = null;
                boolean field5 = false;
                String field6 = null;
                String field7 = null;
                boolean field8 = false;
                // Id 1000 fits in the 16 bits kept by the char cast, so a header whose low half
                // equals 1000 reaches this case like any small id.
                int field1000 = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            field1 = c_2.K(parcel, header);
                            break;
                        case 2:
                            field2 = c_2.v(parcel, header);
                            break;
                        case 3:
                            field3 = (CredentialPickerConfig) c_2.t(parcel, header, CredentialPickerConfig.CREATOR);
                            break;
                        case 4:
                            field4 = (CredentialPickerConfig) c_2.t(parcel, header, CredentialPickerConfig.CREATOR);
                            break;
                        case 5:
                            field5 = c_2.K(parcel, header);
                            break;
                        case 6:
                            field6 = c_2.u(parcel, header);
                            break;
                        case 7:
                            field7 = c_2.u(parcel, header);
                            break;
                        case 8:
                            field8 = c_2.K(parcel, header);
                            break;
                        case 1000:
                            field1000 = c_2.S(parcel, header);
                            break;
                        default:
                            c_2.a0(parcel, header);
                            break;
                    }
                }
                c_2.z(parcel, end);
                // The constructor takes field1000 first, ahead of fields 1 to 8, so the argument
                // order does not follow the id order.
                return new CredentialRequest(field1000, field1, field2, field3, field4, field5, field6, field7, field8);
            }
            case 3: {
                int end = c_2.d0(parcel);
                Bundle bundle = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char c = (char) header;
                    // A single-id type: only id 1 is read, into the Bundle, and every other id
                    // goes to c_2.a0; an absent id 1 passes a null Bundle.
                    if (c != 1) {
                        c_2.a0(parcel, header);
                    } else {
                        bundle = c_2.p(parcel, header);
                    }
                }
                c_2.z(parcel, end);
                // The object wraps only the Bundle read for id 1, or null.
                return new zzaj(bundle);
            }
            case 4: {
                int end = c_2.d0(parcel);
                String field2 = null;
                String field3 = null;
                String field4 = null;
                String field5 = null;
                String field8 = null;
                String field12 = null;
                String field19 = null;
                Boolean field21 = null;
                ArrayList field23 = null;
                String field24 = null;
                String field27 = null;
                String field35 = null;
                long field6 = 0L;
                long field7 = 0L;
                long field13 = 0L;
                long field14 = 0L;
                long field22 = 0L;
                long field29 = 0L;
                long field34 = 0L;
                // field9 and field16 start true, unlike the other booleans, so a parcel lacking
                // ids 9 or 16 yields true for them.
                boolean field9 = true;
                boolean field16 = true;
                boolean field10 = false;
                int field15 = 0;
                boolean field18 = false;
                boolean field28 = false;
                int field32 = 0;
                // The default equals Integer.MIN_VALUE widened to long; it is kept only when id 11
                // is absent.
                long field11 = -2147483648L;
                // These four strings default to the empty string rather than null, so a parcel
                // without ids 25, 26, 31 or 36 passes "" for them while the other strings pass
                // null.
                String field25 = "";
                String field26 = "";
                String field31 = "";
                String field36 = "";
                // field30 defaults to 100 when id 30 is absent, unlike the other ints, which start
                // at 0.
                int field30 = 100;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    // Ids 17, 20 and 33 are not among the cases, so a header with one of them goes
                    // to c_2.a0 like any other unknown id.
                    switch ((char) header) {
                        case 2:
                            field2 = c_2.u(parcel, header);
                            break;
                        case 3:
                            field3 = c_2.u(parcel, header);
                            break;
                        case 4:
                            field4 = c_2.u(parcel, header);
                            break;
                        case 5:
                            field5 = c_2.u(parcel, header);
                            break;
                        case 6:
                            field6 = c_2.V(parcel, header);
                            break;
                        case 7:
                            field7 = c_2.V(parcel, header);
                            break;
                        case 8:
                            field8 = c_2.u(parcel, header);
                            break;
                        case 9:
                            field9 = c_2.K(parcel, header);
                            break;
                        case 10:
                            field10 = c_2.K(parcel, header);
                            break;
                        case 11:
                            field11 = c_2.V(parcel, header);
                            break;
                        case 12:
                            field12 = c_2.u(parcel, header);
                            break;
                        case 13:
                            field13 = c_2.V(parcel, header);
                            break;
                        case 14:
                            field14 = c_2.V(parcel, header);
                            break;
                        case 15:
                            field15 = c_2.S(parcel, header);
                            break;
                        case 16:
                            field16 = c_2.K(parcel, header);
                            break;
                        case 18:
                            field18 = c_2.K(parcel, header);
                            break;
                        case 19:
                            field19 = c_2.u(parcel, header);
                            break;
                        case 21:
                            // field21 is a Boolean object, so it stays null when id 21 is absent,
                            // whereas the primitive flags fall back to true or false.
                            field21 = c_2.L(parcel, header);
                            break;
                        case 22:
                            field22 = c_2.V(parcel, header);
                            break;
                        case 23:
                            // field23 is a raw ArrayList and stays null when id 23 is absent.
                            field23 = c_2.w(parcel, header);
                            break;
                        case 24:
                            field24 = c_2.u(parcel, header);
                            break;
                        case 25:
                            field25 = c_2.u(parcel, header);
                            break;
                        case 26:
                            field26 = c_2.u(parcel, header);
                            break;
                        case 27:
                            field27 = c_2.u(parcel, header);
                            break;
                        case 28:
                            field28 = c_2.K(parcel, header);
                            break;
                        case 29:
                            field29 = c_2.V(parcel, header);
                            break;
                        case 30:
                            field30 = c_2.S(parcel, header);
                            break;
                        case 31:
                            field31 = c_2.u(parcel, header);
                            break;
                        case 32:
                            field32 = c_2.S(parcel, header);
                            break;
                        case 34:
                            field34 = c_2.V(parcel, header);
                            break;
                        case 35:
                            field35 = c_2.u(parcel, header);
                            break;
                        case 36:
                            field36 = c_2.u(parcel, header);
                            break;
                        default:
                            c_2.a0(parcel, header);
                            break;
                    }
                }
                c_2.z(parcel, end);
                // Arguments run in ascending id order, skipping 17, 20 and 33, so a new id has to
                // be added both to the switch and at the matching place in this call.
                return new zzo(field2, field3, field4, field5, field6, field7, field8, field9, field10, field11, field12, field13, field14, field15, field16, field18, field19, field21, field22, field23, field24, field25, field26, field27, field28, field29, field30, field31, field32, field34, field35, field36);
            }
            case 5: {
                int end = c_2.d0(parcel);
                String field1 = null;
                String field2 = null;
                String field3 = null;
                String field4 = null;
                boolean field5 = false;
                // field5 defaults to false and field6 to 0 when their ids are absent.
                int field6 = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            field1 = c_2.u(parcel, header);
                            break;
                        case 2:
                            field2 = c_2.u(parcel, header);
                            break;
                        case 3:
                            field3 = c_2.u(parcel, header);
                            break;
                        case 4:
                            field4 = c_2.u(parcel, header);
                            break;
                        case 5:
                            field5 = c_2.K(parcel, header);
                            break;
                        case 6:
                            field6 = c_2.S(parcel, header);
                            break;
                        default:
                            c_2.a0(parcel, header);
                            break;
                    }
                }
                c_2.z(parcel, end);
                // The six values are passed in id order 1 to 6.
                return new GetSignInIntentRequest(field1, field2, field3, field4, field5, field6);
            }
            case 6: {
                int end = c_2.d0(parcel);
                String field1 = null;
                String field2 = null;
                String field3 = null;
                String field4 = null;
                Uri uri = null;
                String field6 = null;
                String field7 = null;
                String field8 = null;
                PublicKeyCredential publicKeyCredential = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            field1 = c_2.u(parcel, header);
                            break;
                        case 2:
                            field2 = c_2.u(parcel, header);
                            break;
                        case 3:
                            field3 = c_2.u(parcel, header);
                            break;
                        case 4:
                            field4 = c_2.u(parcel, header);
                            break;
                        case 5:
                            // Id 5 holds a Uri read with Uri.CREATOR; it is null when the id is
                            // absent.
                            uri = (Uri) c_2.t(parcel, header, Uri.CREATOR);
                            break;
                        case 6:
                            field6 = c_2.u(parcel, header);
                            break;
                        case 7:
                            field7 = c_2.u(parcel, header);
                            break;
                        case 8:
                            field8 = c_2.u(parcel, header);
                            break;
                        case 9:
                            // Id 9 holds a nested PublicKeyCredential read through its own
                            // CREATOR, which is typeId 8 of this class only if that CREATOR is
                            // such an instance.
                            publicKeyCredential = (PublicKeyCredential) c_2.t(parcel, header, PublicKeyCredential.CREATOR);
                            break;
                        default:
                            c_2.a0(parcel, header);
                            break;
                    }
                }
                c_2.z(parcel, end);
                // Arguments follow ids 1 to 9, with the Uri in fifth place and the credential
                // last.
                return new SignInCredential(field1, field2, field3, field4, uri, field6, field7, field8, publicKeyCredential);
            }
            case 7: {
                int end = c_2.d0(parcel);
                boolean field1 = false;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    // Only id 1 is read; any other id goes to c_2.a0, and a parcel without id 1
                    // yields false.
                    if (((char) header) != 1) {
                        c_2.a0(parcel, header);
                    } else {
                        field1 = c_2.K(parcel, header);
                    }
                }
                c_2.z(parcel, end);
                return new zzad(field1);
            }
            case 8: {
                int end = c_2.d0(parcel);
                String field1 = null;
                String field2 = null;
                byte[] field3 = null;
                AuthenticatorAttestationResponse authenticatorAttestationResponse = null;
                AuthenticatorAssertionResponse authenticatorAssertionResponse = null;
                AuthenticatorErrorResponse authenticatorErrorResponse = null;
                AuthenticationExtensionsClientOutputs authenticationExtensionsClientOutputs = null;
                String field8 = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            field1 = c_2.u(parcel, header);
                            break;
                        case 2:
                            field2 = c_2.u(parcel, header);
                            break;
                        case 3:
                            // Id 3 holds a byte array and stays null when absent.
                            field3 = c_2.q(parcel, header);
                            break;
                        case 4:
                            authenticatorAttestationResponse = (AuthenticatorAttestationResponse) c_2.t(parcel, header, AuthenticatorAttestationResponse.CREATOR);
                            break;
                        case 5:
                            authenticatorAssertionResponse = (AuthenticatorAssertionResponse) c_2.t(parcel, header, AuthenticatorAssertionResponse.CREATOR);
                            break;
                        case 6:
                            authenticatorErrorResponse = (AuthenticatorErrorResponse) c_2.t(parcel, header, AuthenticatorErrorResponse.CREATOR);
                            break;
                        case 7:
                            // Ids 4 to 7 each hold a nested object read with that class's own
                            // CREATOR; any of them may stay null.
                            authenticationExtensionsClientOutputs = (AuthenticationExtensionsClientOutputs) c_2.t(parcel, header, AuthenticationExtensionsClientOutputs.CREATOR);
                            break;
                        case 8:
                            field8 = c_2.u(parcel, header);
                            break;
                        default:
                            c_2.a0(parcel, header);
                            break;
                    }
                }
                c_2.z(parcel, end);
                // Arguments follow ids 1 to 8 in order.
                return new PublicKeyCredential(field1, field2, field3, authenticatorAttestationResponse, authenticatorAssertionResponse, authenticatorErrorResponse, authenticationExtensionsClientOutputs, field8);
            }
            case 9:
                try {
                    // The single string read here is passed to PublicKeyCredentialType.a instead
                    // of going through a header loop.
                    return PublicKeyCredentialType.a(parcel.readString());
                } catch (GetInsuranceLocalUseCase e) {
                    // The GetInsuranceLocalUseCase thrown from the lookup is wrapped in a
                    // RuntimeException, so a string the lookup rejects makes this call throw
                    // instead of returning.
                    throw new RuntimeException(e);
                }
            case 10:
                try {
                    // Same pattern as case 9: one string goes to zzay.a, and its
                    // ContextNavigationView is rethrown wrapped in a RuntimeException.
                    return zzay.a(parcel.readString());
                } catch (ContextNavigationView e2) {
                    throw new RuntimeException(e2);
                }
            case 11: {
                int end = c_2.d0(parcel);
                FidoAppIdExtension fidoAppIdExtension = null;
                zzs field3 = null;
                UserVerificationMethodExtension userVerificationMethodExtension = null;
                zzz field5 = null;
                zzab field6 = null;
                zzad field7 = null;
                // Written fully qualified because the simple name zzu is already imported from the
                // accounttransfer package, and two imports with one simple name would clash.
                com.google.android.gms.fido.fido2.api.common.zzu field8 = null;
                zzag field9 = null;
                GoogleThirdPartyPaymentExtension googleThirdPartyPaymentExtension = null;
                zzai field11 = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    // Ids 2 to 11 each hold a nested object read with that class's CREATOR; id 1
                    // is not read and goes to c_2.a0.
                    switch ((char) header) {
                        case 2:
                            fidoAppIdExtension = (FidoAppIdExtension) c_2.t(parcel, header, FidoAppIdExtension.CREATOR);
                            break;
                        case 3:
                            field3 = (zzs) c_2.t(parcel, header, zzs.CREATOR);
                            break;
                        case 4:
                            userVerificationMethodExtension = (UserVerificationMethodExtension) c_2.t(parcel, header, UserVerificationMethodExtension.CREATOR);
                            break;
                        case 5:
                            field5 = (zzz) c_2.t(parcel, header, zzz.CREATOR);
                            break;
                        case 6:
                            field6 = (zzab) c_2.t(parcel, header, zzab.CREATOR);
                            break;
                        case 7:
                            field7 = (zzad) c_2.t(parcel, header, zzad.CREATOR);
                            break;
                        case 8:
                            field8 = (com.google.android.gms.fido.fido2.api.common.zzu) c_2.t(parcel, header, com.google.android.gms.fido.fido2.api.common.zzu.CREATOR);
                            break;
                        case 9:
                            field9 = (zzag) c_2.t(parcel, header, zzag.CREATOR);
                            break;
                        case 10:
                            googleThirdPartyPaymentExtension = (GoogleThirdPartyPaymentExtension) c_2.t(parcel, header, GoogleThirdPartyPaymentExtension.CREATOR);
                            break;
                        case 11:
                            field11 = (zzai) c_2.t(parcel, header, zzai.CREATOR);
                            break;
                        default:
                            c_2.a0(parcel, header);
                            break;
                    }
                }
                c_2.z(parcel, end);
                // The ten extensions are passed in id order 2 to 11, each null when its id was
                // absent.
                return new AuthenticationExtensions(fidoAppIdExtension, field3, userVerificationMethodExtension, field5, field6, field7, field8, field9, googleThirdPartyPaymentExtension, field11);
            }
            case 12: {
                int end = c_2.d0(parcel);
                byte[] field2 = null;
                byte[] field3 = null;
                byte[] field4 = null;
                String[] field5 = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char c = (char) header;
                    // Ids 2, 3 and 4 hold byte arrays and id 5 a String array; the if chain does
                    // the same work as the switches in the other cases.
                    if (c == 2) {
                        field2 = c_2.q(parcel, header);
                    } else if (c == 3) {
                        field3 = c_2.q(parcel, header);
                    } else if (c == 4) {
                        field4 = c_2.q(parcel, header);
                    } else if (c != 5) {
                        c_2.a0(parcel, header);
                    } else {
                        field5 = c_2.v(parcel, header);
                    }
                }
                c_2.z(parcel, end);
                // Arguments follow ids 2 to 5.
                return new AuthenticatorAttestationResponse(field2, field3, field4, field5);
            }
            case 13:
                try {
                    // One int is read and passed to COSEAlgorithmIdentifier.a; an
                    // UnknownAlgorithmException from it is rethrown wrapped in a RuntimeException.
                    return COSEAlgorithmIdentifier.a(parcel.readInt());
                } catch (UnknownAlgorithmException e3) {
                    throw new RuntimeException(e3);
                }
            case 14: {
                int end = c_2.d0(parcel);
                String field2 = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    // Only id 2 is read; any other id, including 1, goes to c_2.a0.
                    if (((char) header) != 2) {
                        c_2.a0(parcel, header);
                    } else {
                        field2 = c_2.u(parcel, header);
                    }
                }
                c_2.z(parcel, end);
                return new FidoAppIdExtension(field2);
            }
            case 15: {
                // One raw int is read, with no header or bound, and matched against each ErrorCode
                // constant's a value in the order of values().
                int readInt = parcel.readInt();
                for (ErrorCode errorCode : ErrorCode.values()) {
                    if (readInt == errorCode.a) {
                        // The first constant whose a equals the int is returned, so if two
                        // constants shared a value, the earlier one would win.
                        return errorCode;
                    }
                }
                // An int that matches no constant does not throw, unlike case 13; it yields
                // OTHER_ERROR.
                return ErrorCode.OTHER_ERROR;
            }
            case 16: {
                int end = c_2.d0(parcel);
                // field2 and field3 are boxed Integer and Double, so they stay null when ids 2 or
                // 3 are absent rather than taking 0.
                Integer field2 = null;
                Double field3 = null;
                Uri uri = null;
                ArrayList registerRequests = null;
                ArrayList registeredKeys = null;
                ChannelIdValue channelIdValue = null;
                String field8 = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 2:
                            field2 = c_2.T(parcel, header);
                            break;
                        case 3:
                            field3 = c_2.O(parcel, header);
                            break;
                        case 4:
                            uri = (Uri) c_2.t(parcel, header, Uri.CREATOR);
                            break;
                        case 5:
                            // Ids 5 and 6 each hold a list read element by element with the
                            // RegisterRequest or RegisteredKey CREATOR.
                            registerRequests = c_2.y(parcel, header, RegisterRequest.CREATOR);
                            break;
                        case 6:
                            registeredKeys = c_2.y(parcel, header, RegisteredKey.CREATOR);
                            break;
                        case 7:
                            channelIdValue = (ChannelIdValue) c_2.t(parcel, header, ChannelIdValue.CREATOR);
                            break;
                        case 8:
                            field8 = c_2.u(parcel, header);
                            break;
                        default:
                            c_2.a0(parcel, header);
                            break;
                    }
                }
                c_2.z(parcel, end);
                // Arguments follow ids 2 to 8.
                return new RegisterRequestParams(field2, field3, uri, registerRequests, registeredKeys, channelIdValue, field8);
            }
            case 17: {
                int end = c_2.d0(parcel);
                Intent intent = null;
                int field1 = 0;
                int field2 = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char c = (char) header;
                    // Ids 1 and 2 are ints and id 3 an Intent; the constructor takes them as
                    // (field1, field2, intent).
                    if (c == 1) {
                        field1 = c_2.S(parcel, header);
                    } else if (c == 2) {
                        field2 = c_2.S(parcel, header);
                    } else if (c != 3) {
                        c_2.a0(parcel, header);
                    } else {
                        intent = (Intent) c_2.t(parcel, header, Intent.CREATOR);
                    }
                }
                c_2.z(parcel, end);
                // An absent id 3 passes a null Intent and absent ints pass 0.
                return new zaa(field1, field2, intent);
            }
            case 18: {
                int end = c_2.d0(parcel);
                Bundle bundle = null;
                int field1 = 0;
                int field2 = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char c = (char) header;
                    // Same layout as case 17, except that id 3 holds a Bundle rather than an
                    // Intent.
                    if (c == 1) {
                        field1 = c_2.S(parcel, header);
                    } else if (c == 2) {
                        field2 = c_2.S(parcel, header);
                    } else if (c != 3) {
                        c_2.a0(parcel, header);
                    } else {
                        bundle = c_2.p(parcel, header);
                    }
                }
                c_2.z(parcel, end);
                // Arguments are (field1, field2, bundle), following ids 1 to 3.
                return new GoogleSignInOptionsExtensionParcelable(field1, field2, bundle);
            }
            case 19: {
                int end = c_2.d0(parcel);
                Session session = null;
                DataSet dataSet = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char c = (char) header;
                    // Id 1 holds a Session and id 2 a DataSet, each read with that class's
                    // CREATOR.
                    if (c == 1) {
                        session = (Session) c_2.t(parcel, header, Session.CREATOR);
                    } else if (c != 2) {
                        c_2.a0(parcel, header);
                    } else {
                        dataSet = (DataSet) c_2.t(parcel, header, DataSet.CREATOR);
                    }
                }
                c_2.z(parcel, end);
                // Either argument may be null if its id was absent.
                return new zzae(session, dataSet);
            }
            case 20: {
                int end = c_2.d0(parcel);
                long field1 = 0L;
                long field2 = 0L;
                Session session = null;
                ArrayList dataSets = null;
                int field4 = 0;
                int field6 = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            field1 = c_2.V(parcel, header);
                            break;
                        case 2:
                            field2 = c_2.V(parcel, header);
                            break;
                        case 3:
                            session = (Session) c_2.t(parcel, header, Session.CREATOR);
                            break;
                        case 4:
                            field4 = c_2.S(parcel, header);
                            break;
                        case 5:
                            // Id 5 holds a list read with DataSet.CREATOR, and id 3 a single
                            // Session.
                            dataSets = c_2.y(parcel, header, DataSet.CREATOR);
                            break;
                        case 6:
                            field6 = c_2.S(parcel, header);
                            break;
                        default:
                            c_2.a0(parcel, header);
                            break;
                    }
                }
                c_2.z(parcel, end);
                // Arguments follow ids 1 to 6, with the Session third and the list fifth.
                return new Bucket(field1, field2, session, field4, dataSets, field6);
            }
            case 21: {
                int end = c_2.d0(parcel);
                String field1 = null;
                String field2 = null;
                String field4 = null;
                int field5 = 0;
                int field6 = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char c = (char) header;
                    // Ids 1, 2 and 4 are strings and ids 5 and 6 ints; id 3 is not read and goes
                    // to c_2.a0.
                    if (c == 1) {
                        field1 = c_2.u(parcel, header);
                    } else if (c == 2) {
                        field2 = c_2.u(parcel, header);
                    } else if (c != 4) {
                        if (c != 5) {
                            if (c != 6) {
                                c_2.a0(parcel, header);
                            } else {
                                field6 = c_2.S(parcel, header);
                            }
                        } else {
                            field5 = c_2.S(parcel, header);
                        }
                    } else {
                        field4 = c_2.u(parcel, header);
                    }
                }
                c_2.z(parcel, end);
                // The two ints come first, so the argument order (5, 6, 1, 2, 4) differs from the
                // id order.
                return new Device(field5, field6, field1, field2, field4);
            }
            case 22: {
                int end = c_2.d0(parcel);
                DataSet dataSet = null;
                long field1 = 0L;
                long field2 = 0L;
                IBinder iBinder = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char c = (char) header;
                    // Ids 1 and 2 are longs, id 3 a DataSet and id 4 a binder read with c_2.R.
                    if (c == 1) {
                        field1 = c_2.V(parcel, header);
                    } else if (c != 2) {
                        if (c != 3) {
                            if (c != 4) {
                                c_2.a0(parcel, header);
                            } else {
                                iBinder = c_2.R(parcel, header);
                            }
                        } else {
                            dataSet = (DataSet) c_2.t(parcel, header, DataSet.CREATOR);
                        }
                    } else {
                        field2 = c_2.V(parcel, header);
                    }
                }
                c_2.z(parcel, end);
                // Arguments follow ids 1 to 4: the two longs, then the DataSet and then the
                // binder.
                return new DataUpdateRequest(field1, field2, dataSet, iBinder);
            }
            case 23: {
                int end = c_2.d0(parcel);
                IBinder field1 = null;
                PendingIntent pendingIntent = null;
                IBinder field3 = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char c = (char) header;
                    // Ids 1 and 3 are both binders read with c_2.R, with a PendingIntent at id 2
                    // between them.
                    if (c == 1) {
                        field1 = c_2.R(parcel, header);
                    } else if (c == 2) {
                        pendingIntent = (PendingIntent) c_2.t(parcel, header, PendingIntent.CREATOR);
                    } else if (c != 3) {
                        c_2.a0(parcel, header);
                    } else {
                        field3 = c_2.R(parcel, header);
                    }
                }
                c_2.z(parcel, end);
                // Arguments keep id order 1, 2, 3.
                return new zzar(field1, pendingIntent, field3);
            }
            case 24: {
                int end = c_2.d0(parcel);
                String field1 = null;
                String field2 = null;
                IBinder iBinder = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char c = (char) header;
                    // Ids 1 and 2 are strings and id 3 a binder.
                    if (c == 1) {
                        field1 = c_2.u(parcel, header);
                    } else if (c == 2) {
                        field2 = c_2.u(parcel, header);
                    } else if (c != 3) {
                        c_2.a0(parcel, header);
                    } else {
                        iBinder = c_2.R(parcel, header);
                    }
                }
                c_2.z(parcel, end);
                // Arguments keep id order 1, 2, 3.
                return new zzba(field1, field2, iBinder);
            }
            case 25: {
                int end = c_2.d0(parcel);
                String field2 = null;
                IBinder iBinder = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char c = (char) header;
                    // Only ids 2 and 3 are read; id 1 goes to c_2.a0.
                    if (c == 2) {
                        field2 = c_2.u(parcel, header);
                    } else if (c != 3) {
                        c_2.a0(parcel, header);
                    } else {
                        iBinder = c_2.R(parcel, header);
                    }
                }
                c_2.z(parcel, end);
                // Arguments are the id 2 string and the id 3 binder, either of which may be null.
                return new zzbk(field2, iBinder);
            }
            case 26: {
                int end = c_2.d0(parcel);
                DataSet dataSet = null;
                boolean field4 = false;
                IBinder iBinder = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char c = (char) header;
                    // Id 1 holds a DataSet, id 2 a binder and id 4 a boolean; id 3 is not read.
                    if (c == 1) {
                        dataSet = (DataSet) c_2.t(parcel, header, DataSet.CREATOR);
                    } else if (c == 2) {
                        iBinder = c_2.R(parcel, header);
                    } else if (c != 4) {
                        c_2.a0(parcel, header);
                    } else {
                        field4 = c_2.K(parcel, header);
                    }
                }
                c_2.z(parcel, end);
                // Arguments follow ids 1, 2 and 4, with the boolean defaulting to false.
                return new zzj(dataSet, iBinder, field4);
            }
            // Reached by any typeId outside 0 to 26, not only 27, so an out-of-range id silently
            // reads this type instead of failing.
            default: {
                int end = c_2.d0(parcel);
                DataSource dataSource = null;
                DataType dataType = null;
                PendingIntent pendingIntent = null;
                IBinder iBinder = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char c = (char) header;
                    if (c == 1) {
                        // Ids 1 to 3 are objects read with the DataSource, DataType and
                        // PendingIntent CREATORs, and id 4 a binder.
                        dataSource = (DataSource) c_2.t(parcel, header, DataSource.CREATOR);
                    } else if (c != 2) {
                        if (c != 3) {
                            if (c != 4) {
                                c_2.a0(parcel, header);
                            } else {
                                iBinder = c_2.R(parcel, header);
                            }
                        } else {
                            pendingIntent = (PendingIntent) c_2.t(parcel, header, PendingIntent.CREATOR);
                        }
                    } else {
                        dataType = (DataType) c_2.t(parcel, header, DataType.CREATOR);
                    }
                }
                c_2.z(parcel, end);
                // Arguments follow ids 1 to 4.
                return new DataUpdateListenerRegistrationRequest(dataSource, dataType, pendingIntent, iBinder);
            }
        }
    }

    /**
     * Allocates an empty array of size i typed to the same class createFromParcel builds for this
     * typeId, so both must change together.
     */
    @Override
    public final Object[] newArray(int i) {
        // Each case mirrors the case of the same number in createFromParcel; a negative i makes
        // the array creation throw NegativeArraySizeException.
        switch (this.typeId) {
            case 0:
                return new StreetViewPanoramaLocation[i];
            case 1:
                return new zzu[i];
            case 2:
                return new CredentialRequest[i];
            case 3:
                return new zzaj[i];
            case 4:
                return new zzo[i];
            case 5:
                return new GetSignInIntentRequest[i];
            case 6:
                return new SignInCredential[i];
            case 7:
                return new zzad[i];
            case 8:
                return new PublicKeyCredential[i];
            // Cases 9, 10, 13 and 15 allocate arrays of the types produced by lookups instead of
            // header loops.
            case 9:
                return new PublicKeyCredentialType[i];
            case 10:
                return new zzay[i];
            case 11:
                return new AuthenticationExtensions[i];
            case 12:
                return new AuthenticatorAttestationResponse[i];
            case 13:
                return new COSEAlgorithmIdentifier[i];
            case 14:
                return new FidoAppIdExtension[i];
            case 15:
                return new ErrorCode[i];
            case 16:
                return new RegisterRequestParams[i];
            case 17:
                return new zaa[i];
            case 18:
                return new GoogleSignInOptionsExtensionParcelable[i];
            case 19:
                return new zzae[i];
            case 20:
                return new Bucket[i];
            case 21:
                return new Device[i];
            case 22:
                return new DataUpdateRequest[i];
            case 23:
                return new zzar[i];
            case 24:
                return new zzba[i];
            case 25:
                return new zzbk[i];
            case 26:
                return new zzj[i];
            // As in createFromParcel, every typeId outside 0 to 26 lands here, so both defaults
            // return the same type.
            default:
                return new DataUpdateListenerRegistrationRequest[i];
        }
    }
}
