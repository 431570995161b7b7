package app.auth;

import android.accounts.Account;
import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import com.bumptech.glide.c_2;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.SignInAccount;
import com.google.android.gms.auth.api.signin.internal.GoogleSignInOptionsExtensionParcelable;
import com.google.android.gms.common.api.Scope;

import java.util.ArrayList;

public final class SignInParcelCreator implements Parcelable.Creator {

    public final int kind;

    public SignInParcelCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object[] newArray(int size) {
        switch (kind) {
            case 0:
                return new GoogleSignInAccount[size];
            case 1:
                return new GoogleSignInOptions[size];
            default:
                return new SignInAccount[size];
        }
    }

    // Each header's low 16 bits carry the field id that selects the value read next.
    @Override
    public final Object createFromParcel(Parcel parcel) {
        switch (kind) {
            case 0: {
                int end = c_2.d0(parcel);
                int field1 = 0;
                String field2 = null;
                String field3 = null;
                String field4 = null;
                String field5 = null;
                Uri field6 = null;
                String field7 = null;
                long field8 = 0L;
                String field9 = null;
                ArrayList field10 = null;
                String field11 = null;
                String field12 = null;

                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case '\u0001':
                            field1 = c_2.S(parcel, header);
                            break;
                        case '\u0002':
                            field2 = c_2.u(parcel, header);
                            break;
                        case '\u0003':
                            field3 = c_2.u(parcel, header);
                            break;
                        case '\u0004':
                            field4 = c_2.u(parcel, header);
                            break;
                        case '\u0005':
                            field5 = c_2.u(parcel, header);
                            break;
                        case '\u0006':
                            field6 = (Uri) c_2.t(parcel, header, Uri.CREATOR);
                            break;
                        case '\u0007':
                            field7 = c_2.u(parcel, header);
                            break;
                        case '\b':
                            field8 = c_2.V(parcel, header);
                            break;
                        case '\t':
                            field9 = c_2.u(parcel, header);
                            break;
                        case '\n':
                            field10 = c_2.y(parcel, header, Scope.CREATOR);
                            break;
                        case '\u000b':
                            field11 = c_2.u(parcel, header);
                            break;
                        case '\f':
                            field12 = c_2.u(parcel, header);
                            break;
                        default:
                            c_2.a0(parcel, header);
                    }
                }

                c_2.z(parcel, end);
                return new GoogleSignInAccount(field1, field2, field3, field4, field5, field6, field7, field8, field9, field10, field11, field12);
            }
            case 1: {
                int end = c_2.d0(parcel);
                int field1 = 0;
                ArrayList field2 = null;
                Account field3 = null;
                String field7 = null;
                String field8 = null;
                ArrayList field9 = null;
                String field10 = null;
                boolean field4 = false;
                boolean field5 = false;
                boolean field6 = false;

                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case '\u0001':
                            field1 = c_2.S(parcel, header);
                            break;
                        case '\u0002':
                            field2 = c_2.y(parcel, header, Scope.CREATOR);
                            break;
                        case '\u0003':
                            field3 = (Account) c_2.t(parcel, header, Account.CREATOR);
                            break;
                        case '\u0004':
                            field4 = c_2.K(parcel, header);
                            break;
                        case '\u0005':
                            field5 = c_2.K(parcel, header);
                            break;
                        case '\u0006':
                            field6 = c_2.K(parcel, header);
                            break;
                        case '\u0007':
                            field7 = c_2.u(parcel, header);
                            break;
                        case '\b':
                            field8 = c_2.u(parcel, header);
                            break;
                        case '\t':
                            field9 = c_2.y(parcel, header, GoogleSignInOptionsExtensionParcelable.CREATOR);
                            break;
                        case '\n':
                            field10 = c_2.u(parcel, header);
                            break;
                        default:
                            c_2.a0(parcel, header);
                    }
                }

                c_2.z(parcel, end);
                return new GoogleSignInOptions(field1, field2, field3, field4, field5, field6, field7, field8, GoogleSignInOptions.R(field9), field10);
            }
            default: {
                int end = c_2.d0(parcel);
                String field4 = "";
                GoogleSignInAccount field7 = null;
                String field8 = "";

                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case '\u0004':
                            field4 = c_2.u(parcel, header);
                            break;
                        case '\u0007':
                            field7 = (GoogleSignInAccount) c_2.t(parcel, header, GoogleSignInAccount.CREATOR);
                            break;
                        case '\b':
                            field8 = c_2.u(parcel, header);
                            break;
                        default:
                            c_2.a0(parcel, header);
                    }
                }

                c_2.z(parcel, end);
                return new SignInAccount(field4, field7, field8);
            }
        }
    }
}
