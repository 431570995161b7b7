/*
 * Rebuilds value objects from a Parcel for 27 types drawn from the imported auth, FIDO,
 * measurement, sign-in and fitness packages, using one Parcelable.Creator whose integer kind
 * chooses the type. Both newArray and createFromParcel switch on that same kind, so one instance
 * always produces arrays and objects of one matching type. Every kind except 2 and 15 reads a
 * header-tagged record: an end position comes from c_2.d0, then a loop reads one int header per
 * field, dispatches on its low 16 bits, and stores each value in a local until the position
 * reaches end. The locals are then passed to the type's constructor. Fields that never appear keep
 * their defaults (null, 0 or false), and ids without a case are handed to c_2.a0 with their
 * header.
 */
package app.parcel3;

import android.app.PendingIntent;
import android.net.Uri;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.bumptech.glide.c_2;
import com.google.android.gms.auth.api.accounttransfer.zzo;
import com.google.android.gms.auth.api.accounttransfer.zzs;
import com.google.android.gms.auth.api.accounttransfer.zzu;
import com.google.android.gms.auth.api.credentials.Credential;
import com.google.android.gms.auth.api.credentials.IdToken;
import com.google.android.gms.auth.api.identity.BeginSignInResult;
import com.google.android.gms.auth.api.identity.SavePasswordRequest;
import com.google.android.gms.auth.api.identity.SignInPassword;
import com.google.android.gms.auth.api.proxy.ProxyResponse;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.internal.zav;
import com.google.android.gms.fido.common.Transport;
import com.google.android.gms.fido.fido2.api.common.AuthenticationExtensions;
import com.google.android.gms.fido.fido2.api.common.BrowserPublicKeyCredentialCreationOptions;
import com.google.android.gms.fido.fido2.api.common.PublicKeyCredentialCreationOptions;
import com.google.android.gms.fido.fido2.api.common.PublicKeyCredentialDescriptor;
import com.google.android.gms.fido.fido2.api.common.PublicKeyCredentialRequestOptions;
import com.google.android.gms.fido.fido2.api.common.TokenBinding;
import com.google.android.gms.fido.fido2.api.common.UvmEntry;
import com.google.android.gms.fido.fido2.api.common.zzai;
import com.google.android.gms.fido.fido2.api.common.zzh;
import com.google.android.gms.fido.fido2.api.common.zzz;
import com.google.android.gms.fido.u2f.api.common.ChannelIdValue;
import com.google.android.gms.fido.u2f.api.common.ProtocolVersion;
import com.google.android.gms.fido.u2f.api.common.RegisteredKey;
import com.google.android.gms.fido.u2f.api.common.SignRequestParams;
import com.google.android.gms.fitness.data.DataType;
import com.google.android.gms.fitness.data.Field;
import com.google.android.gms.fitness.data.RawBucket;
import com.google.android.gms.fitness.data.RawDataPoint;
import com.google.android.gms.fitness.data.RawDataSet;
import com.google.android.gms.fitness.data.Session;
import com.google.android.gms.fitness.data.zza;
import com.google.android.gms.fitness.request.DataTypeCreateRequest;
import com.google.android.gms.fitness.request.zzak;
import com.google.android.gms.fitness.request.zzaw;
import com.google.android.gms.fitness.request.zzbg;
import com.google.android.gms.fitness.request.zzf;
import com.google.android.gms.measurement.internal.zzno;
import com.google.android.gms.signin.internal.zak;

import app.text.StringBuilders;

import java.util.ArrayList;
import java.util.HashSet;

/**
 * Holds no state besides kind, so one instance can be reused for any number of parcels of its
 * type. Kind values 0 to 25 each select a type, and any other value, negative ones included, falls
 * to the DataTypeCreateRequest branch in both methods.
 */
public final class TypedCreator implements Parcelable.Creator {
    /**
     * Set once in the constructor and read on every call. A change to a mapping must be made under
     * the same case number in both switches, or arrays and objects of different types would come
     * from one instance.
     */
    public final int kind;

    /**
     * No range check is made here, so an out-of-range kind produces a working creator for
     * DataTypeCreateRequest rather than an error.
     */
    public TypedCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object[] newArray(int size) {
        // Returns an array of the concrete element type rather than Object[], so a caller that
        // casts the result to that element type's array succeeds. For example, kind 20 with size 3
        // gives a DataType[3] holding three nulls. A negative size throws
        // NegativeArraySizeException, as Java array creation requires.
        switch (kind) {
            case 0: return new zzo[size];
            case 1: return new Credential[size];
            case 2: return new Transport[size];
            case 3: return new zzno[size];
            case 4: return new BeginSignInResult[size];
            case 5: return new SavePasswordRequest[size];
            case 6: return new zzz[size];
            case 7: return new zzai[size];
            case 8: return new PublicKeyCredentialRequestOptions[size];
            case 9: return new TokenBinding[size];
            case 10: return new UvmEntry[size];
            case 11: return new zzh[size];
            case 12: return new BrowserPublicKeyCredentialCreationOptions[size];
            // Written fully qualified because the imported zzu belongs to the accounttransfer
            // package and is the element type read by kind 0; this one is the fido2 class built by
            // kind 13.
            case 13: return new com.google.android.gms.fido.fido2.api.common.zzu[size];
            case 14: return new ProxyResponse[size];
            case 15: return new ProtocolVersion[size];
            case 16: return new SignRequestParams[size];
            case 17: return new zak[size];
            case 18: return new RawDataSet[size];
            case 19: return new zza[size];
            case 20: return new DataType[size];
            case 21: return new RawBucket[size];
            case 22: return new zzak[size];
            case 23: return new zzaw[size];
            case 24: return new zzbg[size];
            case 25: return new zzf[size];
            // Covers kind 26 and every value outside 0 to 25, matching the default branch of
            // createFromParcel.
            default: return new DataTypeCreateRequest[size];
        }
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Each header-based branch keeps the same order: take end from c_2.d0 before any header is
        // read, loop while the position is below end, deal with the final position, and only then
        // construct the result. A repeated field id simply overwrites the earlier value.
        switch (kind) {
            case 0: {
                // The loop below is bounded by this end value, not by the parcel's total size.
                int end = c_2.d0(parcel);
                // Collects each recognised id from 1 to 4 that actually appears, so the zzo
                // constructor receives which fields were present as well as their values. Ids
                // handed to c_2.a0 are not recorded, and a repeated id leaves the set unchanged.
                HashSet set = new HashSet();
                int secondInt = 0;
                ArrayList list = null;
                zzs nested = null;
                int firstInt = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    // The char cast keeps only the low 16 bits of the header. For example, a
                    // header of 0x00140003 gives fieldId 3, which routes the field to the second
                    // int.
                    char fieldId = (char) header;
                    if (fieldId == 1) {
                        firstInt = c_2.S(parcel, header);
                        set.add(1);
                    } else if (fieldId == 2) {
                        // Reads a list whose elements come from zzu.CREATOR, the accounttransfer
                        // zzu imported at the top.
                        list = c_2.y(parcel, header, zzu.CREATOR);
                        set.add(2);
                    } else if (fieldId == 3) {
                        secondInt = c_2.S(parcel, header);
                        set.add(3);
                    } else if (fieldId != 4) {
                        // Any id other than 1 to 4 goes to c_2.a0 and sets no value.
                        c_2.a0(parcel, header);
                    } else {
                        nested = (zzs) c_2.t(parcel, header, zzs.CREATOR);
                        set.add(4);
                    }
                }
                // Case 0 checks the position inline instead of calling c_2.z. The loop only exits
                // at or beyond end, so a position that differs from end means a field was read
                // past the limit. That case throws app.parsing.ParameterResolver with a message
                // built from end and the parcel.
                if (parcel.dataPosition() == end) {
                    // The arguments follow field id order 1 to 4, with the set of seen ids first.
                    return new zzo(set, firstInt, list, secondInt, nested);
                }
                throw new app.parsing.ParameterResolver(StringBuilders.concatIntString(end, "Overread allowed size end="), parcel);
            }
            case 1: {
                int end = c_2.d0(parcel);
                String firstString = null;
                String secondString = null;
                Uri uri = null;
                ArrayList idTokens = null;
                String thirdString = null;
                String fourthString = null;
                String fifthString = null;
                String sixthString = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    // Ids 7 and 8 have no case and go to the default branch like any other unknown
                    // id.
                    switch ((char) header) {
                        case 1:
                            firstString = c_2.u(parcel, header);
                            break;
                        case 2:
                            secondString = c_2.u(parcel, header);
                            break;
                        case 3:
                            uri = (Uri) c_2.t(parcel, header, Uri.CREATOR);
                            break;
                        case 4:
                            idTokens = c_2.y(parcel, header, IdToken.CREATOR);
                            break;
                        case 5:
                            thirdString = c_2.u(parcel, header);
                            break;
                        case 6:
                            fourthString = c_2.u(parcel, header);
                            break;
                        // '\t' is char 9 and '\n' is char 10, so these two cases match field ids 9
                        // and 10.
                        case '\t':
                            fifthString = c_2.u(parcel, header);
                            break;
                        case '\n':
                            sixthString = c_2.u(parcel, header);
                            break;
                        default:
                            c_2.a0(parcel, header);
                            break;
                    }
                }
                // Called with end once the loop stops, in place of the inline position check used
                // by case 0. The same call closes every later header-based branch.
                c_2.z(parcel, end);
                // The eight values are passed in field id order 1, 2, 3, 4, 5, 6, 9, 10. Any field
                // that was absent stays null.
                return new Credential(firstString, secondString, uri, idTokens, thirdString, fourthString, fifthString, sixthString);
            }
            case 2: {
                // No header and no end position are read here; the whole value is this one string.
                String readString = parcel.readString();
                try {
                    // Compares the string with each constant's a in declaration order, and the
                    // first match wins.
                    for (Transport transport : Transport.values()) {
                        if (readString.equals(transport.a)) {
                            return transport;
                        }
                    }
                    // "hybrid" is tried only after no constant's a has matched, so a constant
                    // whose a equals "hybrid" would take precedence over this fallback.
                    if (readString.equals("hybrid")) {
                        return Transport.HYBRID;
                    }
                    // An unmatched string builds a message from the string and throws the checked
                    // exception, which the catch just below turns into an unchecked one. A null
                    // string instead throws NullPointerException at the first equals call, and
                    // that exception is not caught here.
                    throw new app.transport.ParameterResolver(StringBuilders.concatThreeStrings("Transport ", readString, " not supported"));
                } catch (app.transport.ParameterResolver e) {
                    // Wrapped because createFromParcel declares no checked exceptions, so the
                    // cause reaches the caller inside a RuntimeException.
                    throw new RuntimeException(e);
                }
            }
            case 3: {
                int end = c_2.d0(parcel);
                int intValue = 0;
                long longValue = 0;
                String stringValue = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 1) {
                        stringValue = c_2.u(parcel, header);
                    } else if (fieldId == 2) {
                        longValue = c_2.V(parcel, header);
                    } else if (fieldId != 3) {
                        c_2.a0(parcel, header);
                    } else {
                        intValue = c_2.S(parcel, header);
                    }
                }
                c_2.z(parcel, end);
                // The constructor takes its values in reverse id order: the int from id 3, the
                // long from id 2, then the string from id 1.
                return new zzno(intValue, longValue, stringValue);
            }
            case 4: {
                int end = c_2.d0(parcel);
                PendingIntent pendingIntent = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    if (((char) header) != 1) {
                        c_2.a0(parcel, header);
                    } else {
                        // Id 1 is the only recognised field; a parcel without it yields a
                        // BeginSignInResult built with null.
                        pendingIntent = (PendingIntent) c_2.t(parcel, header, PendingIntent.CREATOR);
                    }
                }
                c_2.z(parcel, end);
                return new BeginSignInResult(pendingIntent);
            }
            case 5: {
                int end = c_2.d0(parcel);
                int intValue = 0;
                SignInPassword signInPassword = null;
                String stringValue = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 1) {
                        signInPassword = (SignInPassword) c_2.t(parcel, header, SignInPassword.CREATOR);
                    } else if (fieldId == 2) {
                        stringValue = c_2.u(parcel, header);
                    } else if (fieldId != 3) {
                        c_2.a0(parcel, header);
                    } else {
                        intValue = c_2.S(parcel, header);
                    }
                }
                c_2.z(parcel, end);
                // The arguments are ordered by field id: id 1 (SignInPassword), id 2 (string), id
                // 3 (int).
                return new SavePasswordRequest(signInPassword, stringValue, intValue);
            }
            case 6: {
                int end = c_2.d0(parcel);
                boolean flag = false;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    if (((char) header) != 1) {
                        c_2.a0(parcel, header);
                    } else {
                        // An absent id 1 leaves the flag false.
                        flag = c_2.K(parcel, header);
                    }
                }
                c_2.z(parcel, end);
                return new zzz(flag);
            }
            case 7: {
                int end = c_2.d0(parcel);
                byte[][] byteArrays = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    if (((char) header) != 1) {
                        c_2.a0(parcel, header);
                    } else {
                        // Field 1 is a count-prefixed array of byte arrays; an empty field means null.
                        int size = c_2.X(parcel, header);
                        // Records the position right after the field's size so the jump below can
                        // land exactly at the end of the field.
                        int dataPosition = parcel.dataPosition();
                        if (size != 0) {
                            int count = parcel.readInt();
                            // A negative count read from the parcel throws
                            // NegativeArraySizeException here.
                            byte[][] arrays = new byte[count][];
                            for (int index = 0; index < count; index++) {
                                arrays[index] = parcel.createByteArray();
                            }
                            // Moves to the field's end by its declared size, whatever the inner
                            // reads consumed. For example, with dataPosition 100 and size 40,
                            // reading resumes at 140 for the next header.
                            parcel.setDataPosition(dataPosition + size);
                            byteArrays = arrays;
                        } else {
                            // A field whose size is zero gives null, the same result as a parcel
                            // that lacks id 1 entirely.
                            byteArrays = null;
                        }
                    }
                }
                c_2.z(parcel, end);
                return new zzai(byteArrays);
            }
            case 8: {
                int end = c_2.d0(parcel);
                byte[] bytes = null;
                // Boxed types keep absent fields as null rather than 0, so the constructed object
                // can receive "not sent" distinct from a zero value.
                Double doubleValue = null;
                String firstString = null;
                ArrayList descriptors = null;
                Integer intValue = null;
                TokenBinding tokenBinding = null;
                String secondString = null;
                AuthenticationExtensions authenticationExtensions = null;
                Long longValue = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    // Id 1 has no case and goes to c_2.a0. '\b' is char 8, so the cases cover ids
                    // 2 to 10.
                    switch ((char) header) {
                        case 2:
                            bytes = c_2.q(parcel, header);
                            break;
                        case 3:
                            doubleValue = c_2.O(parcel, header);
                            break;
                        case 4:
                            firstString = c_2.u(parcel, header);
                            break;
                        case 5:
                            descriptors = c_2.y(parcel, header, PublicKeyCredentialDescriptor.CREATOR);
                            break;
                        case 6:
                            intValue = c_2.T(parcel, header);
                            break;
                        case 7:
                            tokenBinding = (TokenBinding) c_2.t(parcel, header, TokenBinding.CREATOR);
                            break;
                        case '\b':
                            secondString = c_2.u(parcel, header);
                            break;
                        case '\t':
                            authenticationExtensions = (AuthenticationExtensions) c_2.t(parcel, header, AuthenticationExtensions.CREATOR);
                            break;
                        case '\n':
                            longValue = c_2.W(parcel, header);
                            break;
                        default:
                            c_2.a0(parcel, header);
                            break;
                    }
                }
                c_2.z(parcel, end);
                // Nine values passed in field id order 2 to 10.
                return new PublicKeyCredentialRequestOptions(bytes, doubleValue, firstString, descriptors, intValue, tokenBinding, secondString, authenticationExtensions, longValue);
            }
            case 9: {
                int end = c_2.d0(parcel);
                String firstString = null;
                String secondString = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    // Only ids 2 and 3 are recognised; id 1 and all others go to c_2.a0.
                    if (fieldId == 2) {
                        firstString = c_2.u(parcel, header);
                    } else if (fieldId != 3) {
                        c_2.a0(parcel, header);
                    } else {
                        secondString = c_2.u(parcel, header);
                    }
                }
                c_2.z(parcel, end);
                return new TokenBinding(firstString, secondString);
            }
            case 10: {
                int end = c_2.d0(parcel);
                int intValue = 0;
                short firstShort = 0;
                short secondShort = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 1) {
                        intValue = c_2.S(parcel, header);
                    } else if (fieldId == 2) {
                        // Called with the header and 4 before the raw int read; case 10 uses this
                        // pair for both of its short fields.
                        c_2.g0(parcel, header, 4);
                        // Narrowing to short keeps the low 16 bits. For example, 70000 (0x11170)
                        // becomes 4464 (0x1170), and 40000 becomes -25536.
                        firstShort = (short) parcel.readInt();
                    } else if (fieldId != 3) {
                        c_2.a0(parcel, header);
                    } else {
                        c_2.g0(parcel, header, 4);
                        secondShort = (short) parcel.readInt();
                    }
                }
                c_2.z(parcel, end);
                // The constructor receives id 1's int, then the shorts from ids 2 and 3.
                return new UvmEntry(intValue, firstShort, secondShort);
            }
            case 11: {
                int end = c_2.d0(parcel);
                byte[] bytes = null;
                boolean flag = false;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 1) {
                        flag = c_2.K(parcel, header);
                    } else if (fieldId != 2) {
                        c_2.a0(parcel, header);
                    } else {
                        bytes = c_2.q(parcel, header);
                    }
                }
                c_2.z(parcel, end);
                // The flag from id 1 comes before the bytes from id 2, matching field order.
                return new zzh(flag, bytes);
            }
            case 12: {
                int end = c_2.d0(parcel);
                PublicKeyCredentialCreationOptions publicKeyCredentialCreationOptions = null;
                byte[] bytes = null;
                Uri uri = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 2) {
                        publicKeyCredentialCreationOptions = (PublicKeyCredentialCreationOptions) c_2.t(parcel, header, PublicKeyCredentialCreationOptions.CREATOR);
                    } else if (fieldId == 3) {
                        uri = (Uri) c_2.t(parcel, header, Uri.CREATOR);
                    } else if (fieldId != 4) {
                        c_2.a0(parcel, header);
                    } else {
                        bytes = c_2.q(parcel, header);
                    }
                }
                c_2.z(parcel, end);
                // The arguments follow id order: the options from id 2, the Uri from id 3, then
                // the bytes from id 4.
                return new BrowserPublicKeyCredentialCreationOptions(publicKeyCredentialCreationOptions, uri, bytes);
            }
            case 13: {
                int end = c_2.d0(parcel);
                boolean flag = false;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    if (((char) header) != 1) {
                        c_2.a0(parcel, header);
                    } else {
                        flag = c_2.K(parcel, header);
                    }
                }
                c_2.z(parcel, end);
                // The fido2 zzu, written fully qualified because the simple name zzu is taken by
                // the accounttransfer import.
                return new com.google.android.gms.fido.fido2.api.common.zzu(flag);
            }
            case 14: {
                int end = c_2.d0(parcel);
                int firstInt = 0;
                int secondInt = 0;
                int thirdInt = 0;
                PendingIntent pendingIntent = null;
                Bundle bundle = null;
                byte[] bytes = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 1) {
                        firstInt = c_2.S(parcel, header);
                    } else if (fieldId == 2) {
                        pendingIntent = (PendingIntent) c_2.t(parcel, header, PendingIntent.CREATOR);
                    } else if (fieldId == 3) {
                        secondInt = c_2.S(parcel, header);
                    } else if (fieldId == 4) {
                        bundle = c_2.p(parcel, header);
                    } else if (fieldId == 5) {
                        bytes = c_2.q(parcel, header);
                    } else if (fieldId != 1000) {
                        c_2.a0(parcel, header);
                    } else {
                        thirdInt = c_2.S(parcel, header);
                    }
                }
                c_2.z(parcel, end);
                // The int from id 1000 is passed first, ahead of the values for ids 1 to 5.
                return new ProxyResponse(thirdInt, firstInt, pendingIntent, secondInt, bundle, bytes);
            }
            case 15: {
                // Like kind 2, this kind reads one plain string with no header or end position.
                String readString = parcel.readString();
                try {
                    return ProtocolVersion.a(readString);
                } catch (app.protocol.FactoryBuilder e) {
                    throw new RuntimeException(e);
                }
            }
            case 16: {
                int end = c_2.d0(parcel);
                // Boxed Integer and Double stay null when ids 2 or 3 are absent.
                Integer intValue = null;
                Double doubleValue = null;
                Uri uri = null;
                byte[] bytes = null;
                ArrayList registeredKeys = null;
                ChannelIdValue channelIdValue = null;
                String stringValue = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    // Id 1 has no case; '\b' is char 8, so ids 2 to 8 are handled.
                    switch ((char) header) {
                        case 2:
                            intValue = c_2.T(parcel, header);
                            break;
                        case 3:
                            doubleValue = c_2.O(parcel, header);
                            break;
                        case 4:
                            uri = (Uri) c_2.t(parcel, header, Uri.CREATOR);
                            break;
                        case 5:
                            bytes = c_2.q(parcel, header);
                            break;
                        case 6:
                            registeredKeys = c_2.y(parcel, header, RegisteredKey.CREATOR);
                            break;
                        case 7:
                            channelIdValue = (ChannelIdValue) c_2.t(parcel, header, ChannelIdValue.CREATOR);
                            break;
                        case '\b':
                            stringValue = c_2.u(parcel, header);
                            break;
                        default:
                            c_2.a0(parcel, header);
                            break;
                    }
                }
                c_2.z(parcel, end);
                // Seven values passed in field id order 2 to 8.
                return new SignRequestParams(intValue, doubleValue, uri, bytes, registeredKeys, channelIdValue, stringValue);
            }
            case 17: {
                int end = c_2.d0(parcel);
                ConnectionResult connectionResult = null;
                int intValue = 0;
                zav nested = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 1) {
                        intValue = c_2.S(parcel, header);
                    } else if (fieldId == 2) {
                        connectionResult = (ConnectionResult) c_2.t(parcel, header, ConnectionResult.CREATOR);
                    } else if (fieldId != 3) {
                        c_2.a0(parcel, header);
                    } else {
                        nested = (zav) c_2.t(parcel, header, zav.CREATOR);
                    }
                }
                c_2.z(parcel, end);
                // The int from id 1 comes first, then the ConnectionResult from id 2, then the zav
                // from id 3.
                return new zak(intValue, connectionResult, nested);
            }
            case 18: {
                int end = c_2.d0(parcel);
                int intValue = 0;
                ArrayList dataPoints = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 1) {
                        intValue = c_2.S(parcel, header);
                    } else if (fieldId != 3) {
                        c_2.a0(parcel, header);
                    } else {
                        dataPoints = c_2.y(parcel, header, RawDataPoint.CREATOR);
                    }
                }
                c_2.z(parcel, end);
                // A parcel without id 3 yields a RawDataSet with a null list, not an empty one.
                return new RawDataSet(intValue, dataPoints);
            }
            case 19: {
                int end = c_2.d0(parcel);
                String stringValue = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    if (((char) header) != 1) {
                        c_2.a0(parcel, header);
                    } else {
                        // Id 1 is the only recognised field, and the string stays null if it is
                        // absent.
                        stringValue = c_2.u(parcel, header);
                    }
                }
                c_2.z(parcel, end);
                return new zza(stringValue);
            }
            case 20: {
                int end = c_2.d0(parcel);
                String firstString = null;
                ArrayList fields = null;
                String secondString = null;
                String thirdString = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 1) {
                        firstString = c_2.u(parcel, header);
                    } else if (fieldId == 2) {
                        fields = c_2.y(parcel, header, Field.CREATOR);
                    } else if (fieldId == 3) {
                        secondString = c_2.u(parcel, header);
                    } else if (fieldId != 4) {
                        c_2.a0(parcel, header);
                    } else {
                        thirdString = c_2.u(parcel, header);
                    }
                }
                c_2.z(parcel, end);
                // Four values passed in field id order 1 to 4, with the Field list second.
                return new DataType(firstString, fields, secondString, thirdString);
            }
            case 21: {
                int end = c_2.d0(parcel);
                long firstLong = 0;
                long secondLong = 0;
                Session session = null;
                ArrayList dataSets = null;
                int firstInt = 0;
                int secondInt = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    // Ids 1 to 6 map one to one onto the constructor arguments, in the same order.
                    switch ((char) header) {
                        case 1:
                            firstLong = c_2.V(parcel, header);
                            break;
                        case 2:
                            secondLong = c_2.V(parcel, header);
                            break;
                        case 3:
                            session = (Session) c_2.t(parcel, header, Session.CREATOR);
                            break;
                        case 4:
                            firstInt = c_2.S(parcel, header);
                            break;
                        case 5:
                            dataSets = c_2.y(parcel, header, RawDataSet.CREATOR);
                            break;
                        case 6:
                            secondInt = c_2.S(parcel, header);
                            break;
                        default:
                            c_2.a0(parcel, header);
                            break;
                    }
                }
                c_2.z(parcel, end);
                // Absent longs and ints stay 0, and an absent Session or list stays null.
                return new RawBucket(firstLong, secondLong, session, firstInt, dataSets, secondInt);
            }
            case 22: {
                int end = c_2.d0(parcel);
                DataType dataType = null;
                IBinder binder = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 1) {
                        dataType = (DataType) c_2.t(parcel, header, DataType.CREATOR);
                    } else if (fieldId != 2) {
                        c_2.a0(parcel, header);
                    } else {
                        // Id 2 supplies the IBinder; id 1 supplies the DataType through its
                        // creator.
                        binder = c_2.R(parcel, header);
                    }
                }
                c_2.z(parcel, end);
                return new zzak(dataType, binder);
            }
            case 23: {
                int end = c_2.d0(parcel);
                PendingIntent pendingIntent = null;
                IBinder binder = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 1) {
                        pendingIntent = (PendingIntent) c_2.t(parcel, header, PendingIntent.CREATOR);
                    } else if (fieldId != 2) {
                        c_2.a0(parcel, header);
                    } else {
                        binder = c_2.R(parcel, header);
                    }
                }
                c_2.z(parcel, end);
                // The PendingIntent from id 1 comes before the IBinder from id 2.
                return new zzaw(pendingIntent, binder);
            }
            case 24: {
                int end = c_2.d0(parcel);
                IBinder firstBinder = null;
                IBinder secondBinder = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 1) {
                        firstBinder = c_2.R(parcel, header);
                    } else if (fieldId != 2) {
                        c_2.a0(parcel, header);
                    } else {
                        secondBinder = c_2.R(parcel, header);
                    }
                }
                c_2.z(parcel, end);
                // The two binders are passed in field order, id 1 then id 2.
                return new zzbg(firstBinder, secondBinder);
            }
            case 25: {
                int end = c_2.d0(parcel);
                IBinder binder = null;
                boolean flag = false;
                DataType dataType = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 1) {
                        binder = c_2.R(parcel, header);
                    } else if (fieldId == 2) {
                        dataType = (DataType) c_2.t(parcel, header, DataType.CREATOR);
                    } else if (fieldId != 4) {
                        c_2.a0(parcel, header);
                    } else {
                        flag = c_2.K(parcel, header);
                    }
                }
                c_2.z(parcel, end);
                return new zzf(binder, dataType, flag);
            }
            // Reached by kind 26 and by any kind outside 0 to 25, matching the default of
            // newArray.
            default: {
                int end = c_2.d0(parcel);
                String stringValue = null;
                ArrayList fields = null;
                IBinder binder = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 1) {
                        stringValue = c_2.u(parcel, header);
                    } else if (fieldId == 2) {
                        fields = c_2.y(parcel, header, Field.CREATOR);
                    } else if (fieldId != 3) {
                        c_2.a0(parcel, header);
                    } else {
                        binder = c_2.R(parcel, header);
                    }
                }
                c_2.z(parcel, end);
                // Values are passed in field id order 1 to 3: the string, the Field list, then the
                // IBinder.
                return new DataTypeCreateRequest(stringValue, fields, binder);
            }
        }
    }
}
