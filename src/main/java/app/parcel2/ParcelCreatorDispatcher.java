/*
 * Rebuilds objects from an Android Parcel and allocates typed arrays of them, for 28 different
 * result types chosen by one integer fixed at construction. createFromParcel switches on that
 * integer. Every branch first takes a value named end from c_2.d0 and then loops while the parcel
 * position is below it. Each pass reads an int header, keeps its low 16 bits as a field id, sends
 * known ids to typed readers on c_2 and passes any other id to c_2.a0. The collected values, or
 * their defaults, then go to the target type's constructor. newArray switches on the same integer,
 * so the two switches must keep the same kind-to-type pairing; a kind outside 0 to 26 falls to zzv
 * in both.
 */
package app.parcel2;

import android.accounts.Account;
import android.app.PendingIntent;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import app.parcelerror.ParcelParseException;
import app.text.StringBuilders;

import com.bumptech.glide.c_2;
import com.google.android.gms.auth.api.accounttransfer.DeviceMetaData;
import com.google.android.gms.auth.api.accounttransfer.zzw;
import com.google.android.gms.auth.api.credentials.CredentialPickerConfig;
import com.google.android.gms.auth.api.credentials.HintRequest;
import com.google.android.gms.auth.api.identity.AuthorizationRequest;
import com.google.android.gms.auth.api.identity.SaveAccountLinkingTokenRequest;
import com.google.android.gms.auth.api.identity.SignInPassword;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.internal.SignInConfiguration;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.fido.common.Transport;
import com.google.android.gms.fido.fido2.api.common.AuthenticationExtensionsCredPropsOutputs;
import com.google.android.gms.fido.fido2.api.common.AuthenticatorErrorResponse;
import com.google.android.gms.fido.fido2.api.common.FidoCredentialDetails;
import com.google.android.gms.fido.fido2.api.common.GoogleThirdPartyPaymentExtension;
import com.google.android.gms.fido.fido2.api.common.PublicKeyCredentialDescriptor;
import com.google.android.gms.fido.fido2.api.common.PublicKeyCredentialUserEntity;
import com.google.android.gms.fido.fido2.api.common.UvmEntries;
import com.google.android.gms.fido.fido2.api.common.UvmEntry;
import com.google.android.gms.fido.fido2.api.common.zzq;
import com.google.android.gms.fido.u2f.api.common.ErrorResponseData;
import com.google.android.gms.fido.u2f.api.common.RegisterResponseData;
import com.google.android.gms.fitness.data.DataPoint;
import com.google.android.gms.fitness.data.DataSet;
import com.google.android.gms.fitness.data.DataSource;
import com.google.android.gms.fitness.data.DataType;
import com.google.android.gms.fitness.data.Field;
import com.google.android.gms.fitness.data.Session;
import com.google.android.gms.fitness.data.Subscription;
import com.google.android.gms.fitness.data.Value;
import com.google.android.gms.fitness.request.DataReadRequest;
import com.google.android.gms.fitness.request.SessionInsertRequest;
import com.google.android.gms.fitness.request.zzbc;
import com.google.android.gms.fitness.request.zzbm;
import com.google.android.gms.fitness.request.zzv;
import com.google.android.gms.fitness.request.zzz;
import com.google.android.gms.maps.model.StreetViewPanoramaOrientation;
import com.google.android.gms.measurement.internal.zzbe;
import com.google.android.gms.signin.internal.zag;

import java.util.ArrayList;
import java.util.HashSet;

/**
 * One creator shared by many parcelable types; {@code kind} selects which type is read and allocated.
 */
public final class ParcelCreatorDispatcher implements Parcelable.Creator {
    /**
     * Selects the result type for both methods. Because it is final, one instance keeps producing
     * the same type for its whole life, so each type needs its own instance. Values 0 to 26 map to
     * the listed types; any other value, negative ones included, maps to zzv.
     */
    public final int kind;

    /**
     * Nothing checks kind here, so an unexpected value is not rejected; it lands in the default
     * branch of both switches.
     */
    public ParcelCreatorDispatcher(int kind) {
        this.kind = kind;
    }


    /**
     * Reads one object starting at the parcel's current position. The declared result is Object,
     * so callers cast it to the type that kind selects. Fields that never appear before end keep
     * their Java defaults (null, 0, 0L, 0.0f, false). When an id appears twice, the later read
     * wins, because each branch simply reassigns its local.
     */
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Branches are ordered by kind, not by type family; which one runs depends only on the
        // value given to the constructor.
        switch ( kind ) {
            // StreetViewPanoramaOrientation: field id 2 gives the first float and id 3 the second,
            // passed to the constructor in that order; id 1 and every id other than 2 and 3 goes
            // to c_2.a0.
            case 0: {
                // The value returned by c_2.d0 is the limit on the parcel position for the loop
                // below and is handed to c_2.z afterwards; every branch begins the same way.
                int end = c_2.d0(parcel);
                float firstAngle = 0.0f;
                float secondAngle = 0.0f;
                // The loop tests only the position, not which ids have been seen, so fields may
                // arrive in any order and the loop exits once the position is at or beyond end.
                while (parcel.dataPosition() < end) {
                    // The header is a full int, but only its low 16 bits name the field: the char
                    // cast keeps those bits, so a header of 0x00040002 yields id 2. The whole
                    // header, not just the id, is passed on to every reader and to c_2.a0.
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 2) {
                        firstAngle = c_2.P(parcel, header);
                    } else if (fieldId != 3) {
                        // Any id other than 2 or 3 reaches c_2.a0 together with its header, after
                        // which the loop tests the position again.
                        c_2.a0(parcel, header);
                    } else {
                        secondAngle = c_2.P(parcel, header);
                    }
                }
                // This branch and every other branch except kind 1 pass the same end to c_2.z
                // before constructing the result.
                c_2.z(parcel, end);
                return new StreetViewPanoramaOrientation(firstAngle, secondAngle);
            }
            // zzw: ids 1 and 3 are ints, id 2 a string, id 4 a byte array, id 5 a PendingIntent
            // and id 6 a DeviceMetaData, the last two read through their CREATOR objects.
            case 1: {
                int end = c_2.d0(parcel);
                // Records which of ids 1 to 6 were present, so absent fields show up as missing
                // from the set as well as holding their defaults. Ids outside 1 to 6 never enter
                // the set, and a repeated id is stored once. Example: a parcel holding only ids 2
                // and 5 yields the set {2, 5}, with both ints left at 0.
                HashSet hashSet = new HashSet();
                int firstNumber = 0;
                String text = null;
                int secondNumber = 0;
                byte[] bytes = null;
                PendingIntent pendingIntent = null;
                DeviceMetaData deviceMetaData = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            firstNumber = c_2.S(parcel, header);
                            // The id is added only after its value has been read, so a reader that
                            // throws leaves that id out of the set; the int is boxed to Integer
                            // automatically.
                            hashSet.add(1);
                            break;
                        case 2:
                            text = c_2.u(parcel, header);
                            hashSet.add(2);
                            break;
                        case 3:
                            secondNumber = c_2.S(parcel, header);
                            hashSet.add(3);
                            break;
                        case 4:
                            bytes = c_2.q(parcel, header);
                            hashSet.add(4);
                            break;
                        case 5:
                            pendingIntent = (PendingIntent) c_2.t(parcel, header, PendingIntent.CREATOR);
                            hashSet.add(5);
                            break;
                        case 6:
                            deviceMetaData = (DeviceMetaData) c_2.t(parcel, header, DeviceMetaData.CREATOR);
                            hashSet.add(6);
                            break;
                        default:
                            c_2.a0(parcel, header);
                            break;
                    }
                }
                // Unlike the other branches, this one checks the end itself. Because the loop
                // exits only once the position is at or beyond end, inequality here means the last
                // read went past end. Example: end 120 with the position at 124 throws a
                // ParcelParseException carrying the parcel and a message built from end.
                if (parcel.dataPosition() != end) {
                    throw new ParcelParseException(StringBuilders.concatIntString(end, "Overread allowed size end="), parcel);
                }
                // The presence set comes first, followed by the six values in id order 1 to 6.
                return new zzw(hashSet, firstNumber, text, secondNumber, bytes, pendingIntent, deviceMetaData);
            }
            // HintRequest: id 1 is the picker config, ids 2, 3 and 5 are booleans, id 4 a string
            // array and ids 6 and 7 strings, while id 1000 carries an int version code.
            case 2: {
                int end = c_2.d0(parcel);
                CredentialPickerConfig credentialPickerConfig = null;
                String[] strings = null;
                String firstText = null;
                String secondText = null;
                int versionCode = 0;
                boolean firstFlag = false;
                boolean secondFlag = false;
                boolean thirdFlag = false;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    // Id 1000 is tested before the switch because it lies far outside the 1 to 7
                    // range the switch covers; a parcel without it leaves the version code at 0.
                    if (fieldId == 1000) {
                        versionCode = c_2.S(parcel, header);
                    } else {
                        switch (fieldId) {
                            case 1:
                                credentialPickerConfig = (CredentialPickerConfig) c_2.t(parcel, header, CredentialPickerConfig.CREATOR);
                                break;
                            case 2:
                                firstFlag = c_2.K(parcel, header);
                                break;
                            case 3:
                                secondFlag = c_2.K(parcel, header);
                                break;
                            case 4:
                                strings = c_2.v(parcel, header);
                                break;
                            case 5:
                                thirdFlag = c_2.K(parcel, header);
                                break;
                            case 6:
                                firstText = c_2.u(parcel, header);
                                break;
                            case 7:
                                secondText = c_2.u(parcel, header);
                                break;
                            default:
                                c_2.a0(parcel, header);
                                break;
                        }
                    }
                }
                c_2.z(parcel, end);
                // The constructor takes the version code first, then the values in id order 1
                // through 7.
                return new HintRequest(versionCode, credentialPickerConfig, firstFlag, secondFlag, strings, thirdFlag, firstText, secondText);
            }
            // zzbe: only id 2, a Bundle, is read. Id 1 and every other id goes to c_2.a0, and a
            // parcel without id 2 yields a null bundle.
            case 3: {
                int end = c_2.d0(parcel);
                Bundle bundle = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    if (((char) header) != 2) {
                        c_2.a0(parcel, header);
                    } else {
                        bundle = c_2.p(parcel, header);
                    }
                }
                c_2.z(parcel, end);
                return new zzbe(bundle);
            }
            // AuthorizationRequest: id 1 is a list built with Scope.CREATOR, ids 2, 6 and 7 are
            // strings, ids 3, 4 and 8 booleans and id 5 an Account; the constructor takes them in
            // id order 1 to 8.
            case 4: {
                int end = c_2.d0(parcel);
                ArrayList scopes = null;
                String firstText = null;
                Account account = null;
                String secondText = null;
                String thirdText = null;
                boolean firstFlag = false;
                boolean secondFlag = false;
                boolean thirdFlag = false;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            // If id 1 is absent, the scopes list stays null rather than empty.
                            scopes = c_2.y(parcel, header, Scope.CREATOR);
                            break;
                        case 2:
                            firstText = c_2.u(parcel, header);
                            break;
                        case 3:
                            firstFlag = c_2.K(parcel, header);
                            break;
                        case 4:
                            secondFlag = c_2.K(parcel, header);
                            break;
                        case 5:
                            account = (Account) c_2.t(parcel, header, Account.CREATOR);
                            break;
                        case 6:
                            secondText = c_2.u(parcel, header);
                            break;
                        case 7:
                            thirdText = c_2.u(parcel, header);
                            break;
                        case 8:
                            thirdFlag = c_2.K(parcel, header);
                            break;
                        default:
                            c_2.a0(parcel, header);
                            break;
                    }
                }
                c_2.z(parcel, end);
                return new AuthorizationRequest(scopes, firstText, firstFlag, secondFlag, account, secondText, thirdText, thirdFlag);
            }
            // SaveAccountLinkingTokenRequest: id 1 is a PendingIntent, ids 2, 3 and 5 strings, id
            // 4 a list read by c_2.w and id 6 an int, passed in id order 1 to 6.
            case 5: {
                int end = c_2.d0(parcel);
                PendingIntent pendingIntent = null;
                String firstText = null;
                String secondText = null;
                ArrayList stringList = null;
                String thirdText = null;
                int number = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            pendingIntent = (PendingIntent) c_2.t(parcel, header, PendingIntent.CREATOR);
                            break;
                        case 2:
                            firstText = c_2.u(parcel, header);
                            break;
                        case 3:
                            secondText = c_2.u(parcel, header);
                            break;
                        case 4:
                            stringList = c_2.w(parcel, header);
                            break;
                        case 5:
                            thirdText = c_2.u(parcel, header);
                            break;
                        case 6:
                            number = c_2.S(parcel, header);
                            break;
                        default:
                            c_2.a0(parcel, header);
                            break;
                    }
                }
                c_2.z(parcel, end);
                return new SaveAccountLinkingTokenRequest(pendingIntent, firstText, secondText, stringList, thirdText, number);
            }
            // SignInPassword: id 1 is the first string and id 2 the second. The nested tests check
            // for id 1 first, then id 2, and hand anything else to c_2.a0.
            case 6: {
                int end = c_2.d0(parcel);
                String firstText = null;
                String secondText = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId != 1) {
                        if (fieldId != 2) {
                            c_2.a0(parcel, header);
                        } else {
                            secondText = c_2.u(parcel, header);
                        }
                    } else {
                        firstText = c_2.u(parcel, header);
                    }
                }
                c_2.z(parcel, end);
                return new SignInPassword(firstText, secondText);
            }
            // GoogleThirdPartyPaymentExtension: a single boolean at id 1, left false if the parcel
            // has none.
            case 7: {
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
                return new GoogleThirdPartyPaymentExtension(flag);
            }
            // PublicKeyCredentialDescriptor: id 2 is a string, id 3 a byte array and id 4 a list
            // built with Transport.CREATOR; id 1 is not among the handled ids.
            case 8: {
                int end = c_2.d0(parcel);
                String text = null;
                byte[] bytes = null;
                ArrayList transports = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 2) {
                        text = c_2.u(parcel, header);
                    } else if (fieldId == 3) {
                        bytes = c_2.q(parcel, header);
                    } else if (fieldId != 4) {
                        c_2.a0(parcel, header);
                    } else {
                        transports = c_2.y(parcel, header, Transport.CREATOR);
                    }
                }
                c_2.z(parcel, end);
                return new PublicKeyCredentialDescriptor(text, bytes, transports);
            }
            // PublicKeyCredentialUserEntity: bytes at id 2 and strings at ids 3, 4 and 5. The
            // constructor takes the three strings first and the bytes last, so argument order
            // differs from id order.
            case 9: {
                int end = c_2.d0(parcel);
                byte[] bytes = null;
                String firstText = null;
                String secondText = null;
                String thirdText = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 2) {
                        bytes = c_2.q(parcel, header);
                    } else if (fieldId == 3) {
                        firstText = c_2.u(parcel, header);
                    } else if (fieldId == 4) {
                        secondText = c_2.u(parcel, header);
                    } else if (fieldId != 5) {
                        c_2.a0(parcel, header);
                    } else {
                        thirdText = c_2.u(parcel, header);
                    }
                }
                c_2.z(parcel, end);
                return new PublicKeyCredentialUserEntity(firstText, secondText, thirdText, bytes);
            }
            // UvmEntries: one list built with UvmEntry.CREATOR at id 1, null when absent.
            case 10: {
                int end = c_2.d0(parcel);
                ArrayList uvmEntries = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    if (((char) header) != 1) {
                        c_2.a0(parcel, header);
                    } else {
                        uvmEntries = c_2.y(parcel, header, UvmEntry.CREATOR);
                    }
                }
                c_2.z(parcel, end);
                return new UvmEntries(uvmEntries);
            }
            // AuthenticationExtensionsCredPropsOutputs: same layout as kind 7, a boolean at id 1
            // defaulting to false; only the constructed type differs.
            case 11: {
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
                return new AuthenticationExtensionsCredPropsOutputs(flag);
            }
            // AuthenticatorErrorResponse: ints at ids 2 and 4 with a string at id 3 between them,
            // passed in id order.
            case 12: {
                int end = c_2.d0(parcel);
                int firstNumber = 0;
                String text = null;
                int secondNumber = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 2) {
                        firstNumber = c_2.S(parcel, header);
                    } else if (fieldId == 3) {
                        text = c_2.u(parcel, header);
                    } else if (fieldId != 4) {
                        c_2.a0(parcel, header);
                    } else {
                        secondNumber = c_2.S(parcel, header);
                    }
                }
                c_2.z(parcel, end);
                return new AuthenticatorErrorResponse(firstNumber, text, secondNumber);
            }
            // zzq: id 1 is a long, tested first, and ids 2, 3 and 4 are byte arrays; the long
            // leads the constructor arguments.
            case 13: {
                int end = c_2.d0(parcel);
                byte[] firstBytes = null;
                byte[] secondBytes = null;
                byte[] thirdBytes = null;
                long longValue = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 1) {
                        longValue = c_2.V(parcel, header);
                    } else if (fieldId == 2) {
                        firstBytes = c_2.q(parcel, header);
                    } else if (fieldId == 3) {
                        secondBytes = c_2.q(parcel, header);
                    } else if (fieldId != 4) {
                        c_2.a0(parcel, header);
                    } else {
                        thirdBytes = c_2.q(parcel, header);
                    }
                }
                c_2.z(parcel, end);
                return new zzq(longValue, firstBytes, secondBytes, thirdBytes);
            }
            // FidoCredentialDetails: strings at ids 1 and 2, byte arrays at ids 3 and 4 and
            // booleans at ids 5 and 6, passed in id order.
            case 14: {
                int end = c_2.d0(parcel);
                String firstText = null;
                String secondText = null;
                byte[] firstBytes = null;
                byte[] secondBytes = null;
                boolean firstFlag = false;
                boolean secondFlag = false;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            firstText = c_2.u(parcel, header);
                            break;
                        case 2:
                            secondText = c_2.u(parcel, header);
                            break;
                        case 3:
                            firstBytes = c_2.q(parcel, header);
                            break;
                        case 4:
                            secondBytes = c_2.q(parcel, header);
                            break;
                        case 5:
                            firstFlag = c_2.K(parcel, header);
                            break;
                        case 6:
                            secondFlag = c_2.K(parcel, header);
                            break;
                        default:
                            c_2.a0(parcel, header);
                            break;
                    }
                }
                c_2.z(parcel, end);
                return new FidoCredentialDetails(firstText, secondText, firstBytes, secondBytes, firstFlag, secondFlag);
            }
            // ErrorResponseData: an int at id 2 and a string at id 3, in that constructor order.
            case 15: {
                int end = c_2.d0(parcel);
                int number = 0;
                String text = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 2) {
                        number = c_2.S(parcel, header);
                    } else if (fieldId != 3) {
                        c_2.a0(parcel, header);
                    } else {
                        text = c_2.u(parcel, header);
                    }
                }
                c_2.z(parcel, end);
                return new ErrorResponseData(number, text);
            }
            // RegisterResponseData: a byte array at id 2 and strings at ids 3 and 4. As with kind
            // 9, the bytes move to the last constructor argument.
            case 16: {
                int end = c_2.d0(parcel);
                byte[] bytes = null;
                String firstText = null;
                String secondText = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 2) {
                        bytes = c_2.q(parcel, header);
                    } else if (fieldId == 3) {
                        firstText = c_2.u(parcel, header);
                    } else if (fieldId != 4) {
                        c_2.a0(parcel, header);
                    } else {
                        secondText = c_2.u(parcel, header);
                    }
                }
                c_2.z(parcel, end);
                return new RegisterResponseData(firstText, secondText, bytes);
            }
            // zag: id 1 is a list read by c_2.w and id 2 a string. The constructor takes the
            // string first, reversing the id order.
            case 17: {
                int end = c_2.d0(parcel);
                ArrayList stringList = null;
                String text = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 1) {
                        stringList = c_2.w(parcel, header);
                    } else if (fieldId != 2) {
                        c_2.a0(parcel, header);
                    } else {
                        text = c_2.u(parcel, header);
                    }
                }
                c_2.z(parcel, end);
                return new zag(text, stringList);
            }
            // SignInConfiguration: a string at id 2 and a GoogleSignInOptions at id 5; ids 3 and 4
            // are not handled and go to c_2.a0.
            case 18: {
                int end = c_2.d0(parcel);
                String text = null;
                GoogleSignInOptions googleSignInOptions = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 2) {
                        text = c_2.u(parcel, header);
                    } else if (fieldId != 5) {
                        c_2.a0(parcel, header);
                    } else {
                        googleSignInOptions = (GoogleSignInOptions) c_2.t(parcel, header, GoogleSignInOptions.CREATOR);
                    }
                }
                c_2.z(parcel, end);
                return new SignInConfiguration(text, googleSignInOptions);
            }
            // Subscription: id 1 is a DataSource, id 2 a DataType, id 3 a long and ids 4 and 5
            // ints. Id 1 is tested in the outer condition and the rest inside it; the constructor
            // takes all five in id order.
            case 19: {
                int end = c_2.d0(parcel);
                int secondNumber = 0;
                int firstNumber = 0;
                DataType dataType = null;
                DataSource dataSource = null;
                long longValue = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId != 1) {
                        if (fieldId == 2) {
                            dataType = (DataType) c_2.t(parcel, header, DataType.CREATOR);
                        } else if (fieldId == 3) {
                            longValue = c_2.V(parcel, header);
                        } else if (fieldId == 4) {
                            firstNumber = c_2.S(parcel, header);
                        } else if (fieldId != 5) {
                            c_2.a0(parcel, header);
                        } else {
                            secondNumber = c_2.S(parcel, header);
                        }
                    } else {
                        dataSource = (DataSource) c_2.t(parcel, header, DataSource.CREATOR);
                    }
                }
                c_2.z(parcel, end);
                return new Subscription(dataSource, dataType, longValue, firstNumber, secondNumber);
            }
            // DataPoint: id 1 is a DataSource, ids 3, 4 and 7 longs, id 5 an array of Value and id
            // 6 a second DataSource; id 2 is not handled. Constructor order follows ids 1, 3, 4,
            // 5, 6, 7.
            case 20: {
                int end = c_2.d0(parcel);
                DataSource dataSource = null;
                Value[] values = null;
                DataSource secondDataSource = null;
                long firstLong = 0;
                long secondLong = 0;
                long thirdLong = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId != 1) {
                        if (fieldId == 3) {
                            firstLong = c_2.V(parcel, header);
                        } else if (fieldId == 4) {
                            secondLong = c_2.V(parcel, header);
                        } else if (fieldId == 5) {
                            // The result of c_2.x is cast to Value[]; the cast throws
                            // ClassCastException at runtime if that array's runtime type is not
                            // Value[] or a subtype of it. A missing id 5 leaves values null.
                            values = (Value[]) c_2.x(parcel, header, Value.CREATOR);
                        } else if (fieldId == 6) {
                            secondDataSource = (DataSource) c_2.t(parcel, header, DataSource.CREATOR);
                        } else if (fieldId != 7) {
                            c_2.a0(parcel, header);
                        } else {
                            thirdLong = c_2.V(parcel, header);
                        }
                    } else {
                        dataSource = (DataSource) c_2.t(parcel, header, DataSource.CREATOR);
                    }
                }
                c_2.z(parcel, end);
                return new DataPoint(dataSource, firstLong, secondLong, values, secondDataSource, thirdLong);
            }
            // Field: a string at id 1, an int at id 2 and a Boolean object at id 3. Unlike the
            // primitive flags elsewhere, an absent id 3 leaves the flag null, not false.
            case 21: {
                int end = c_2.d0(parcel);
                int number = 0;
                Boolean flag = null;
                String text = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 1) {
                        text = c_2.u(parcel, header);
                    } else if (fieldId == 2) {
                        number = c_2.S(parcel, header);
                    } else if (fieldId != 3) {
                        c_2.a0(parcel, header);
                    } else {
                        flag = c_2.L(parcel, header);
                    }
                }
                c_2.z(parcel, end);
                return new Field(text, number, flag);
            }
            // zzz: a single IBinder at id 1, null when absent.
            case 22: {
                int end = c_2.d0(parcel);
                IBinder binder = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    if (((char) header) != 1) {
                        c_2.a0(parcel, header);
                    } else {
                        binder = c_2.R(parcel, header);
                    }
                }
                c_2.z(parcel, end);
                return new zzz(binder);
            }
            // SessionInsertRequest: a Session at id 1, lists built with DataSet.CREATOR and
            // DataPoint.CREATOR at ids 2 and 3, and an IBinder at id 4, passed in id order.
            case 23: {
                int end = c_2.d0(parcel);
                Session session = null;
                ArrayList dataSets = null;
                ArrayList dataPoints = null;
                IBinder binder = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 1) {
                        session = (Session) c_2.t(parcel, header, Session.CREATOR);
                    } else if (fieldId == 2) {
                        dataSets = c_2.y(parcel, header, DataSet.CREATOR);
                    } else if (fieldId == 3) {
                        dataPoints = c_2.y(parcel, header, DataPoint.CREATOR);
                    } else if (fieldId != 4) {
                        c_2.a0(parcel, header);
                    } else {
                        binder = c_2.R(parcel, header);
                    }
                }
                c_2.z(parcel, end);
                return new SessionInsertRequest(session, dataSets, dataPoints, binder);
            }
            // zzbc: a PendingIntent at id 1 and an IBinder at id 2. The default branch reads the
            // same layout but builds zzv instead.
            case 24: {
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
                return new zzbc(pendingIntent, binder);
            }
            // zzbm: a DataType at id 1, a DataSource at id 2 and an IBinder at id 3, passed in id
            // order.
            case 25: {
                int end = c_2.d0(parcel);
                DataType dataType = null;
                DataSource dataSource = null;
                IBinder binder = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 1) {
                        dataType = (DataType) c_2.t(parcel, header, DataType.CREATOR);
                    } else if (fieldId == 2) {
                        dataSource = (DataSource) c_2.t(parcel, header, DataSource.CREATOR);
                    } else if (fieldId != 3) {
                        c_2.a0(parcel, header);
                    } else {
                        binder = c_2.R(parcel, header);
                    }
                }
                c_2.z(parcel, end);
                return new zzbm(dataType, dataSource, binder);
            }
            // DataReadRequest: the widest layout here, with fifteen fields spread over ids 1 to
            // 19. Ids 11, 15, 16 and 17 are not handled and go to c_2.a0 along with any other
            // unknown id.
            case 26: {
                int end = c_2.d0(parcel);
                ArrayList dataTypes = null;
                ArrayList dataSources = null;
                ArrayList moreDataTypes = null;
                ArrayList moreDataSources = null;
                DataSource dataSource = null;
                IBinder binder = null;
                ArrayList firstExtraList = null;
                ArrayList secondExtraList = null;
                long firstLong = 0;
                long secondLong = 0;
                long thirdLong = 0;
                int firstNumber = 0;
                int secondNumber = 0;
                boolean firstFlag = false;
                boolean secondFlag = false;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            dataTypes = c_2.y(parcel, header, DataType.CREATOR);
                            break;
                        case 2:
                            dataSources = c_2.y(parcel, header, DataSource.CREATOR);
                            break;
                        case 3:
                            firstLong = c_2.V(parcel, header);
                            break;
                        case 4:
                            secondLong = c_2.V(parcel, header);
                            break;
                        case 5:
                            // Ids 5 and 6 repeat the element types of ids 1 and 2 but land in
                            // separate lists, so the two pairs never overwrite each other.
                            moreDataTypes = c_2.y(parcel, header, DataType.CREATOR);
                            break;
                        case 6:
                            moreDataSources = c_2.y(parcel, header, DataSource.CREATOR);
                            break;
                        case 7:
                            firstNumber = c_2.S(parcel, header);
                            break;
                        case 8:
                            thirdLong = c_2.V(parcel, header);
                            break;
                        case 9:
                            dataSource = (DataSource) c_2.t(parcel, header, DataSource.CREATOR);
                            break;
                        case 10:
                            secondNumber = c_2.S(parcel, header);
                            break;
                        case 12:
                            firstFlag = c_2.K(parcel, header);
                            break;
                        case 13:
                            secondFlag = c_2.K(parcel, header);
                            break;
                        case 14:
                            binder = c_2.R(parcel, header);
                            break;
                        case 18:
                            // Ids 18 and 19 are read with c_2.s rather than c_2.y, so no CREATOR
                            // is passed for these two lists.
                            firstExtraList = c_2.s(parcel, header);
                            break;
                        case 19:
                            secondExtraList = c_2.s(parcel, header);
                            break;
                        default:
                            c_2.a0(parcel, header);
                            break;
                    }
                }
                c_2.z(parcel, end);
                // Arguments follow ascending id order: 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 12, 13, 14,
                // 18, 19. Example: secondNumber (id 10) comes after dataSource (id 9) and before
                // firstFlag (id 12).
                return new DataReadRequest(dataTypes, dataSources, firstLong, secondLong, moreDataTypes, moreDataSources, firstNumber, thirdLong, dataSource, secondNumber, firstFlag, secondFlag, binder, firstExtraList, secondExtraList);
            }
            // Reached for every kind other than 0 to 26, negative values included. It reads a
            // PendingIntent at id 1 and an IBinder at id 2, the same layout as kind 24, and builds
            // a zzv.
            default: {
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
                return new zzv(pendingIntent, binder);
            }
        }
    }

    /**
     * Allocates an array of length i whose runtime element type matches the type createFromParcel
     * builds for the same kind, so the result can be cast to that array type. A negative i throws
     * NegativeArraySizeException.
     */
    @Override
    public final Object[] newArray(int i) {

        // Each case here must name the same type as the matching case in createFromParcel; with a
        // mismatch, casting the returned array to the element type that createFromParcel produces
        // would fail.
        switch ( kind ){
            case 0: return new StreetViewPanoramaOrientation[i];
            case 1: return new zzw[i];
            case 2: return new HintRequest[i];
            case 3: return new zzbe[i];
            case 4: return new AuthorizationRequest[i];
            case 5: return new SaveAccountLinkingTokenRequest[i];
            case 6: return new SignInPassword[i];
            case 7: return new GoogleThirdPartyPaymentExtension[i];
            case 8: return new PublicKeyCredentialDescriptor[i];
            case 9: return new PublicKeyCredentialUserEntity[i];
            case 10: return new UvmEntries[i];
            case 11: return new AuthenticationExtensionsCredPropsOutputs[i];
            case 12: return new AuthenticatorErrorResponse[i];
            case 13: return new zzq[i];
            case 14: return new FidoCredentialDetails[i];
            case 15: return new ErrorResponseData[i];
            case 16: return new RegisterResponseData[i];
            case 17: return new zag[i];
            case 18: return new SignInConfiguration[i];
            case 19: return new Subscription[i];
            case 20: return new DataPoint[i];
            case 21: return new Field[i];
            case 22: return new zzz[i];
            case 23: return new SessionInsertRequest[i];
            case 24: return new zzbc[i];
            case 25: return new zzbm[i];
            case 26: return new DataReadRequest[i];
            // As in createFromParcel, any kind outside 0 to 26 yields zzv.
            default: return new zzv[i];
        }
    }
}
