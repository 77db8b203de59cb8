package app.parcel;

import android.accounts.Account;
import android.app.PendingIntent;
import android.content.Intent;
import android.location.Location;
import android.net.Uri;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.ads.internal.overlay.AdOverlayInfoParcel;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.internal.ads.zzcbt;

import app.account.AccountParcel;
import app.account.ResultParcel;
import app.connection.ConnectionResult;
import app.connection.Feature;
import app.connection.PayloadInfo;
import app.connection.SignalInfo;
import app.connection.TargetInfo;
import app.intent.BinderParcel;
import app.intent.IntentParcel;
import app.listener.ListenerParcel;
import app.navigation.Navigation;
import app.options.ClientOptions;
import app.overlay.OverlayInfoParcel;
import app.parcel2.MediaInfo;
import app.parcel2.Metadata;
import app.parcel2.Thumbnail;
import app.writer.SafeParcelWriter;

import java.util.ArrayList;

public final class ParcelCreator implements Parcelable.Creator {

    public final int type;

    public ParcelCreator(int i) {
        this.type = i;
    }

    public static void writeGetServiceRequest(com.google.android.gms.common.internal.j_2 getServiceRequest, Parcel parcel, int i) {
        int r = SafeParcelWriter.beginObject(20293, parcel);

        int i2 = getServiceRequest.a;
        SafeParcelWriter.writeHeader(parcel, 1, 4);
        parcel.writeInt(i2);

        int i3 = getServiceRequest.b;
        SafeParcelWriter.writeHeader(parcel, 2, 4);
        parcel.writeInt(i3);

        int i4 = getServiceRequest.c;
        SafeParcelWriter.writeHeader(parcel, 3, 4);
        parcel.writeInt(i4);

        SafeParcelWriter.writeString(parcel, 4, getServiceRequest.d);
        SafeParcelWriter.writeBinder(parcel, 5, getServiceRequest.e);
        SafeParcelWriter.writeTypedArray(parcel, 6, getServiceRequest.f, i);
        SafeParcelWriter.writeBundle(parcel, 7, getServiceRequest.g);
        SafeParcelWriter.writeParcelable(parcel, 8, getServiceRequest.h, i);
        SafeParcelWriter.writeTypedArray(parcel, 10, getServiceRequest.i, i);
        SafeParcelWriter.writeTypedArray(parcel, 11, getServiceRequest.j, i);

        boolean z = getServiceRequest.k;
        SafeParcelWriter.writeHeader(parcel, 12, 4);
        parcel.writeInt(z ? 1 : 0);

        int i5 = getServiceRequest.l;
        SafeParcelWriter.writeHeader(parcel, 13, 4);
        parcel.writeInt(i5);

        boolean z2 = getServiceRequest.m;
        SafeParcelWriter.writeHeader(parcel, 14, 4);
        parcel.writeInt(z2 ? 1 : 0);

        SafeParcelWriter.writeString(parcel, 15, getServiceRequest.n);
        SafeParcelWriter.finishObject(r, parcel);
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        switch (this.type) {
            case 0: {
                int end = Navigation.readObjectHeader(parcel);
                long j = 0;
                Bundle bundle = null;
                String str = null;
                String str2 = null;
                ArrayList arrayList = null;
                LocationParcel locationParcel = null;
                Location location = null;
                String str5 = null;
                Bundle bundle3 = null;
                Bundle bundle4 = null;
                ArrayList arrayList3 = null;
                String str6 = null;
                String str7 = null;
                ArrayList arrayList4 = null;
                ExtraParcel extraParcel = null;
                String str8 = null;
                int i = 0;
                int i2 = 0;
                int i3 = 0;
                int i4 = 0;
                int i5 = 0;
                int i6 = 0;
                boolean z2 = false;
                boolean z3 = false;
                boolean z4 = false;
                while (parcel.dataPosition() < end) {
                    int readInt = parcel.readInt();
                    switch ((char) readInt) {
                        case '\u0001':
                            i6 = Navigation.readInt(readInt, parcel);
                            break;
                        case '\u0002':
                            j = Navigation.readLong(readInt, parcel);
                            break;
                        case '\u0003':
                            bundle = Navigation.readBundle(readInt, parcel);
                            break;
                        case '\u0004':
                            i = Navigation.readInt(readInt, parcel);
                            break;
                        case '\u0005':
                            arrayList = Navigation.readStringList(readInt, parcel);
                            break;
                        case '\u0006':
                            z2 = Navigation.readBoolean(readInt, parcel);
                            break;
                        case '\u0007':
                            i2 = Navigation.readInt(readInt, parcel);
                            break;
                        case '\b':
                            z3 = Navigation.readBoolean(readInt, parcel);
                            break;
                        case '\t':
                            str = Navigation.readString(readInt, parcel);
                            break;
                        case '\n':
                            locationParcel = (LocationParcel) Navigation.readParcelable(parcel, readInt, LocationParcel.CREATOR);
                            break;
                        case 11:
                            location = (Location) Navigation.readParcelable(parcel, readInt, Location.CREATOR);
                            break;
                        case '\f':
                            str5 = Navigation.readString(readInt, parcel);
                            break;
                        case '\r':
                            bundle3 = Navigation.readBundle(readInt, parcel);
                            break;
                        case 14:
                            bundle4 = Navigation.readBundle(readInt, parcel);
                            break;
                        case 15:
                            arrayList3 = Navigation.readStringList(readInt, parcel);
                            break;
                        case 16:
                            str6 = Navigation.readString(readInt, parcel);
                            break;
                        case 17:
                            str7 = Navigation.readString(readInt, parcel);
                            break;
                        case 18:
                            z4 = Navigation.readBoolean(readInt, parcel);
                            break;
                        case 19:
                            extraParcel = (ExtraParcel) Navigation.readParcelable(parcel, readInt, ExtraParcel.CREATOR);
                            break;
                        case 20:
                            i5 = Navigation.readInt(readInt, parcel);
                            break;
                        case 21:
                            str8 = Navigation.readString(readInt, parcel);
                            break;
                        case 22:
                            arrayList4 = Navigation.readStringList(readInt, parcel);
                            break;
                        case 23:
                            i3 = Navigation.readInt(readInt, parcel);
                            break;
                        case 24:
                            str2 = Navigation.readString(readInt, parcel);
                            break;
                        case 25:
                            i4 = Navigation.readInt(readInt, parcel);
                            break;
                        default:
                            Navigation.skipField(readInt, parcel);
                            break;
                    }
                }
                Navigation.ensureAtEnd(end, parcel);
                return new SettingsParcel(i6, j, bundle, i, arrayList, z2, i2, z3, str, locationParcel, location, str5, bundle3, bundle4, arrayList3, str6, str7, z4, extraParcel, i5, str8, arrayList4, i3, str2, i4);
            }
            case 1: {
                int end = Navigation.readObjectHeader(parcel);
                String str9 = null;
                int int1 = 0;
                RequestParcel[] requestParcels = null;
                int int2 = 0;
                int int3 = 0;
                int int4 = 0;
                boolean bo3 = false;
                boolean bo4 = false;
                boolean bo5 = false;
                boolean bo6 = false;
                boolean bo7 = false;
                boolean bo8 = false;
                boolean bo9 = false;
                boolean bo10 = false;
                boolean bo11 = false;
                while (parcel.dataPosition() < end) {
                    int readInt2 = parcel.readInt();
                    switch ((char) readInt2) {
                        case '\u0002':
                            str9 = Navigation.readString(readInt2, parcel);
                            break;
                        case '\u0003':
                            int1 = Navigation.readInt(readInt2, parcel);
                            break;
                        case '\u0004':
                            int2 = Navigation.readInt(readInt2, parcel);
                            break;
                        case '\u0005':
                            bo3 = Navigation.readBoolean(readInt2, parcel);
                            break;
                        case '\u0006':
                            int3 = Navigation.readInt(readInt2, parcel);
                            break;
                        case '\u0007':
                            int4 = Navigation.readInt(readInt2, parcel);
                            break;
                        case '\b':
                            requestParcels = (RequestParcel[]) Navigation.readTypedArray(parcel, readInt2, RequestParcel.CREATOR);
                            break;
                        case '\t':
                            bo4 = Navigation.readBoolean(readInt2, parcel);
                            break;
                        case '\n':
                            bo5 = Navigation.readBoolean(readInt2, parcel);
                            break;
                        case 11:
                            bo6 = Navigation.readBoolean(readInt2, parcel);
                            break;
                        case '\f':
                            bo7 = Navigation.readBoolean(readInt2, parcel);
                            break;
                        case '\r':
                            bo8 = Navigation.readBoolean(readInt2, parcel);
                            break;
                        case 14:
                            bo9 = Navigation.readBoolean(readInt2, parcel);
                            break;
                        case 15:
                            bo10 = Navigation.readBoolean(readInt2, parcel);
                            break;
                        case 16:
                            bo11 = Navigation.readBoolean(readInt2, parcel);
                            break;
                        default:
                            Navigation.skipField(readInt2, parcel);
                            break;
                    }
                }
                Navigation.ensureAtEnd(end, parcel);
                return new RequestParcel(str9, int1, int2, bo3, int3, int4, requestParcels, bo4, bo5, bo6, bo7, bo8, bo9, bo10, bo11);
            }
            case 2: {
                int end = Navigation.readObjectHeader(parcel);
                long j3 = 0;
                int int6 = 0;
                int int7 = 0;
                String str10 = null;
                while (parcel.dataPosition() < end) {
                    int readInt3 = parcel.readInt();
                    char c = (char) readInt3;
                    if (c != 1) {
                        if (c != 2) {
                            if (c != '\u0003') {
                                if (c != '\u0004') {
                                    Navigation.skipField(readInt3, parcel);
                                } else {
                                    j3 = Navigation.readLong(readInt3, parcel);
                                }
                            } else {
                                str10 = Navigation.readString(readInt3, parcel);
                            }
                        } else {
                            int7 = Navigation.readInt(readInt3, parcel);
                        }
                    } else {
                        int6 = Navigation.readInt(readInt3, parcel);
                    }
                }
                Navigation.ensureAtEnd(end, parcel);
                return new ConfigParcel(int6, int7, j3, str10);
            }
            case 3: {
                int end = Navigation.readObjectHeader(parcel);
                String str11 = null;
                long j4 = 0;
                ContextParcel contextParcel = null;
                Bundle bundle5 = null;
                String str12 = null;
                String str13 = null;
                String str14 = null;
                String str15 = null;
                while (parcel.dataPosition() < end) {
                    int readInt4 = parcel.readInt();
                    switch ((char) readInt4) {
                        case '\u0001':
                            str11 = Navigation.readString(readInt4, parcel);
                            break;
                        case '\u0002':
                            j4 = Navigation.readLong(readInt4, parcel);
                            break;
                        case '\u0003':
                            contextParcel = (ContextParcel) Navigation.readParcelable(parcel, readInt4, ContextParcel.CREATOR);
                            break;
                        case '\u0004':
                            bundle5 = Navigation.readBundle(readInt4, parcel);
                            break;
                        case '\u0005':
                            str12 = Navigation.readString(readInt4, parcel);
                            break;
                        case '\u0006':
                            str13 = Navigation.readString(readInt4, parcel);
                            break;
                        case '\u0007':
                            str14 = Navigation.readString(readInt4, parcel);
                            break;
                        case '\b':
                            str15 = Navigation.readString(readInt4, parcel);
                            break;
                        default:
                            Navigation.skipField(readInt4, parcel);
                            break;
                    }
                }
                Navigation.ensureAtEnd(end, parcel);
                return new TokenParcel(str11, j4, contextParcel, bundle5, str12, str13, str14, str15);
            }
            case 4: {
                int end = Navigation.readObjectHeader(parcel);
                int int8 = 0;
                while (parcel.dataPosition() < end) {
                    int readInt5 = parcel.readInt();
                    if (((char) readInt5) != 2) {
                        Navigation.skipField(readInt5, parcel);
                    } else {
                        int8 = Navigation.readInt(readInt5, parcel);
                    }
                }
                Navigation.ensureAtEnd(end, parcel);
                return new CodeParcel(int8);
            }
            case 5: {
                int end = Navigation.readObjectHeader(parcel);
                Intent intent = null;
                IBinder binder = null;
                String str16 = null;
                String str17 = null;
                String str18 = null;
                String str19 = null;
                String str20 = null;
                String str21 = null;
                String str22 = null;
                boolean bo11 = false;
                while (parcel.dataPosition() < end) {
                    int readInt6 = parcel.readInt();
                    switch ((char) readInt6) {
                        case '\u0002':
                            str16 = Navigation.readString(readInt6, parcel);
                            break;
                        case '\u0003':
                            str17 = Navigation.readString(readInt6, parcel);
                            break;
                        case '\u0004':
                            str18 = Navigation.readString(readInt6, parcel);
                            break;
                        case '\u0005':
                            str19 = Navigation.readString(readInt6, parcel);
                            break;
                        case '\u0006':
                            str20 = Navigation.readString(readInt6, parcel);
                            break;
                        case '\u0007':
                            str21 = Navigation.readString(readInt6, parcel);
                            break;
                        case '\b':
                            str22 = Navigation.readString(readInt6, parcel);
                            break;
                        case '\t':
                            intent = (Intent) Navigation.readParcelable(parcel, readInt6, Intent.CREATOR);
                            break;
                        case '\n':
                            binder = Navigation.readBinder(readInt6, parcel);
                            break;
                        case 11:
                            bo11 = Navigation.readBoolean(readInt6, parcel);
                            break;
                        default:
                            Navigation.skipField(readInt6, parcel);
                            break;
                    }
                }
                Navigation.ensureAtEnd(end, parcel);
                return new OverlayInfoParcel(str16, str17, str18, str19, str20, str21, str22, intent, binder, bo11);
            }
            case 6: {
                int end = Navigation.readObjectHeader(parcel);
                OverlayInfoParcel overlayInfoParcel = null;
                IBinder binder1 = null;
                IBinder binder2 = null;
                IBinder binder3 = null;
                IBinder binder4 = null;
                String str23 = null;
                boolean bo12 = false;
                String str24 = null;
                IBinder binder5 = null;
                String str25 = null;
                int int9 = 0;
                int int10 = 0;
                zzcbt zzcbt2 = null;
                String str26 = null;
                ClientOptions clientOptions2 = null;
                IBinder binder6 = null;
                String str27 = null;
                String str28 = null;
                String str29 = null;
                IBinder binder7 = null;
                IBinder binder8 = null;
                IBinder binder9 = null;
                boolean bo13 = false;
                while (parcel.dataPosition() < end) {
                    int readInt7 = parcel.readInt();
                    switch ((char) readInt7) {
                        case '\u0002':
                            overlayInfoParcel = (OverlayInfoParcel) Navigation.readParcelable(parcel, readInt7, OverlayInfoParcel.CREATOR);
                            break;
                        case '\u0003':
                            binder1 = Navigation.readBinder(readInt7, parcel);
                            break;
                        case '\u0004':
                            binder2 = Navigation.readBinder(readInt7, parcel);
                            break;
                        case '\u0005':
                            binder3 = Navigation.readBinder(readInt7, parcel);
                            break;
                        case '\u0006':
                            binder4 = Navigation.readBinder(readInt7, parcel);
                            break;
                        case '\u0007':
                            str23 = Navigation.readString(readInt7, parcel);
                            break;
                        case '\b':
                            bo12 = Navigation.readBoolean(readInt7, parcel);
                            break;
                        case '\t':
                            str24 = Navigation.readString(readInt7, parcel);
                            break;
                        case '\n':
                            binder5 = Navigation.readBinder(readInt7, parcel);
                            break;
                        case 11:
                            int9 = Navigation.readInt(readInt7, parcel);
                            break;
                        case '\f':
                            int10 = Navigation.readInt(readInt7, parcel);
                            break;
                        case '\r':
                            str25 = Navigation.readString(readInt7, parcel);
                            break;
                        case 14:
                            zzcbt2 = (zzcbt) Navigation.readParcelable(parcel, readInt7, zzcbt.CREATOR);
                            break;
                        case 16:
                            str26 = Navigation.readString(readInt7, parcel);
                            break;
                        case 17:
                            clientOptions2 = (ClientOptions) Navigation.readParcelable(parcel, readInt7, ClientOptions.CREATOR);
                            break;
                        case 18:
                            binder6 = Navigation.readBinder(readInt7, parcel);
                            break;
                        case 19:
                            str27 = Navigation.readString(readInt7, parcel);
                            break;
                        case 24:
                            str28 = Navigation.readString(readInt7, parcel);
                            break;
                        case 25:
                            str29 = Navigation.readString(readInt7, parcel);
                            break;
                        case 26:
                            binder7 = Navigation.readBinder(readInt7, parcel);
                            break;
                        case 27:
                            binder8 = Navigation.readBinder(readInt7, parcel);
                            break;
                        case 28:
                            binder9 = Navigation.readBinder(readInt7, parcel);
                            break;
                        case 29:
                            bo13 = Navigation.readBoolean(readInt7, parcel);
                            break;
                        default:
                            Navigation.skipField(readInt7, parcel);
                            break;
                    }
                }
                Navigation.ensureAtEnd(end, parcel);
                return new AdOverlayInfoParcel(overlayInfoParcel, binder1, binder2, binder3, binder4, str23, bo12, str24, binder5, int9, int10, str25, zzcbt2, str26, clientOptions2, binder6, str27, str28, str29, binder7, binder8, binder9, bo13);
            }
            case 7: {
                int end = Navigation.readObjectHeader(parcel);
                String str30 = null;
                int int11 = 0;
                while (parcel.dataPosition() < end) {
                    int readInt8 = parcel.readInt();
                    char c3 = (char) readInt8;
                    if (c3 != 1) {
                        if (c3 != 2) {
                            Navigation.skipField(readInt8, parcel);
                        } else {
                            int11 = Navigation.readInt(readInt8, parcel);
                        }
                    } else {
                        str30 = Navigation.readString(readInt8, parcel);
                    }
                }
                Navigation.ensureAtEnd(end, parcel);
                return new ListenerParcel(str30, int11);
            }
            case 8: {
                int end = Navigation.readObjectHeader(parcel);
                float f = 0.0f;
                String str31 = null;
                int int12 = 0;
                boolean bo3 = false;
                boolean bo4 = false;
                boolean bo5 = false;
                boolean bo6 = false;
                boolean bo7 = false;
                boolean bo8 = false;
                while (parcel.dataPosition() < end) {
                    int readInt9 = parcel.readInt();
                    switch ((char) readInt9) {
                        case '\u0002':
                            bo3 = Navigation.readBoolean(readInt9, parcel);
                            break;
                        case '\u0003':
                            bo4 = Navigation.readBoolean(readInt9, parcel);
                            break;
                        case '\u0004':
                            str31 = Navigation.readString(readInt9, parcel);
                            break;
                        case '\u0005':
                            bo5 = Navigation.readBoolean(readInt9, parcel);
                            break;
                        case '\u0006':
                            Navigation.checkSize(parcel, readInt9, 4);
                            f = parcel.readFloat();
                            break;
                        case '\u0007':
                            int12 = Navigation.readInt(readInt9, parcel);
                            break;
                        case '\b':
                            bo6 = Navigation.readBoolean(readInt9, parcel);
                            break;
                        case '\t':
                            bo7 = Navigation.readBoolean(readInt9, parcel);
                            break;
                        case '\n':
                            bo8 = Navigation.readBoolean(readInt9, parcel);
                            break;
                        default:
                            Navigation.skipField(readInt9, parcel);
                            break;
                    }
                }
                Navigation.ensureAtEnd(end, parcel);
                return new ClientOptions(bo3, bo4, str31, bo5, f, int12, bo6, bo7, bo8);
            }
            case 9: {
                int end = Navigation.readObjectHeader(parcel);
                String str32 = null;
                String str33 = null;
                while (parcel.dataPosition() < end) {
                    int readInt10 = parcel.readInt();
                    char c4 = (char) readInt10;
                    if (c4 != 1) {
                        if (c4 != 2) {
                            Navigation.skipField(readInt10, parcel);
                        } else {
                            str33 = Navigation.readString(readInt10, parcel);
                        }
                    } else {
                        str32 = Navigation.readString(readInt10, parcel);
                    }
                }
                Navigation.ensureAtEnd(end, parcel);
                return new AccountParcel(str32, str33);
            }
            case 10: {
                int end = Navigation.readObjectHeader(parcel);
                String str34 = null;
                int int13 = 0;
                while (parcel.dataPosition() < end) {
                    int readInt11 = parcel.readInt();
                    char c5 = (char) readInt11;
                    if (c5 != 1) {
                        if (c5 != 2) {
                            Navigation.skipField(readInt11, parcel);
                        } else {
                            int13 = Navigation.readInt(readInt11, parcel);
                        }
                    } else {
                        str34 = Navigation.readString(readInt11, parcel);
                    }
                }
                Navigation.ensureAtEnd(end, parcel);
                return new ResultParcel(str34, int13);
            }
            case 11: {
                int end = Navigation.readObjectHeader(parcel);
                int int14 = 0;
                String str35 = null;
                String str36 = null;
                String str37 = null;
                String str38 = null;
                Uri uri = null;
                String str39 = null;
                String str40 = null;
                ArrayList scopeList = null;
                String str41 = null;
                String str42 = null;
                long j5 = 0;
                while (parcel.dataPosition() < end) {
                    int readInt12 = parcel.readInt();
                    switch ((char) readInt12) {
                        case '\u0001':
                            int14 = Navigation.readInt(readInt12, parcel);
                            break;
                        case '\u0002':
                            str35 = Navigation.readString(readInt12, parcel);
                            break;
                        case '\u0003':
                            str36 = Navigation.readString(readInt12, parcel);
                            break;
                        case '\u0004':
                            str37 = Navigation.readString(readInt12, parcel);
                            break;
                        case '\u0005':
                            str38 = Navigation.readString(readInt12, parcel);
                            break;
                        case '\u0006':
                            uri = (Uri) Navigation.readParcelable(parcel, readInt12, Uri.CREATOR);
                            break;
                        case '\u0007':
                            str39 = Navigation.readString(readInt12, parcel);
                            break;
                        case '\b':
                            j5 = Navigation.readLong(readInt12, parcel);
                            break;
                        case '\t':
                            str40 = Navigation.readString(readInt12, parcel);
                            break;
                        case '\n':
                            scopeList = Navigation.readTypedList(parcel, readInt12, Scope.CREATOR);
                            break;
                        case 11:
                            str41 = Navigation.readString(readInt12, parcel);
                            break;
                        case '\f':
                            str42 = Navigation.readString(readInt12, parcel);
                            break;
                        default:
                            Navigation.skipField(readInt12, parcel);
                            break;
                    }
                }
                Navigation.ensureAtEnd(end, parcel);
                return new GoogleSignInAccount(int14, str35, str36, str37, str38, uri, str39, j5, str40, scopeList, str41, str42);
            }
            case 12: {
                int end = Navigation.readObjectHeader(parcel);
                Intent intent = null;
                while (parcel.dataPosition() < end) {
                    int readInt13 = parcel.readInt();
                    if (((char) readInt13) != 1) {
                        Navigation.skipField(readInt13, parcel);
                    } else {
                        intent = (Intent) Navigation.readParcelable(parcel, readInt13, Intent.CREATOR);
                    }
                }
                Navigation.ensureAtEnd(end, parcel);
                return new IntentParcel(intent);
            }
            case 13:
                return new BinderParcel(parcel.readStrongBinder());
            case 14: {
                int end = Navigation.readObjectHeader(parcel);
                String str43 = null;
                int int15 = 0;
                while (parcel.dataPosition() < end) {
                    int readInt14 = parcel.readInt();
                    char c6 = (char) readInt14;
                    if (c6 != 1) {
                        if (c6 != 2) {
                            Navigation.skipField(readInt14, parcel);
                        } else {
                            str43 = Navigation.readString(readInt14, parcel);
                        }
                    } else {
                        int15 = Navigation.readInt(readInt14, parcel);
                    }
                }
                Navigation.ensureAtEnd(end, parcel);
                return new Scope(int15, str43);
            }
            case 15: {
                int end = Navigation.readObjectHeader(parcel);
                int int16 = 0;
                int int17 = 0;
                String str44 = null;
                PendingIntent pendingIntent = null;
                ConnectionResult connectionResult = null;
                while (parcel.dataPosition() < end) {
                    int readInt15 = parcel.readInt();
                    char c7 = (char) readInt15;
                    if (c7 != 1) {
                        if (c7 != 2) {
                            if (c7 != 3) {
                                if (c7 != 4) {
                                    if (c7 != 1000) {
                                        Navigation.skipField(readInt15, parcel);
                                    } else {
                                        int17 = Navigation.readInt(readInt15, parcel);
                                    }
                                } else {
                                    connectionResult = (ConnectionResult) Navigation.readParcelable(parcel, readInt15, ConnectionResult.CREATOR);
                                }
                            } else {
                                pendingIntent = (PendingIntent) Navigation.readParcelable(parcel, readInt15, PendingIntent.CREATOR);
                            }
                        } else {
                            str44 = Navigation.readString(readInt15, parcel);
                        }
                    } else {
                        int16 = Navigation.readInt(readInt15, parcel);
                    }
                }
                Navigation.ensureAtEnd(end, parcel);
                return new Status(int17, int16, str44, pendingIntent, connectionResult);
            }
            case 16: {
                int end = Navigation.readObjectHeader(parcel);
                ArrayList list = null;
                int int18 = 0;
                while (parcel.dataPosition() < end) {
                    int readInt16 = parcel.readInt();
                    char c8 = (char) readInt16;
                    if (c8 != 1) {
                        if (c8 != 2) {
                            Navigation.skipField(readInt16, parcel);
                        } else {
                            list = Navigation.readTypedList(parcel, readInt16, com.google.android.gms.common.internal.p_2.CREATOR);
                        }
                    } else {
                        int18 = Navigation.readInt(readInt16, parcel);
                    }
                }
                Navigation.ensureAtEnd(end, parcel);
                return new com.google.android.gms.common.internal.t_2(int18, list);
            }
            case 17: {
                int end = Navigation.readObjectHeader(parcel);
                int int19 = -1;
                long j6 = 0;
                long j7 = 0;
                String str45 = null;
                String str46 = null;
                int int20 = 0;
                int int21 = 0;
                int int22 = 0;
                int int23 = 0;
                while (parcel.dataPosition() < end) {
                    int readInt17 = parcel.readInt();
                    switch ((char) readInt17) {
                        case '\u0001':
                            int20 = Navigation.readInt(readInt17, parcel);
                            break;
                        case '\u0002':
                            int21 = Navigation.readInt(readInt17, parcel);
                            break;
                        case '\u0003':
                            int22 = Navigation.readInt(readInt17, parcel);
                            break;
                        case '\u0004':
                            j6 = Navigation.readLong(readInt17, parcel);
                            break;
                        case '\u0005':
                            j7 = Navigation.readLong(readInt17, parcel);
                            break;
                        case '\u0006':
                            str45 = Navigation.readString(readInt17, parcel);
                            break;
                        case '\u0007':
                            str46 = Navigation.readString(readInt17, parcel);
                            break;
                        case '\b':
                            int23 = Navigation.readInt(readInt17, parcel);
                            break;
                        case '\t':
                            int19 = Navigation.readInt(readInt17, parcel);
                            break;
                        default:
                            Navigation.skipField(readInt17, parcel);
                            break;
                    }
                }
                Navigation.ensureAtEnd(end, parcel);
                return new com.google.android.gms.common.internal.p_2(int20, int21, int22, j6, j7, str45, str46, int23, int19);
            }
            case 18: {
                int end = Navigation.readObjectHeader(parcel);
                Account account = null;
                GoogleSignInAccount signInAccount = null;
                int int24 = 0;
                int int25 = 0;
                while (parcel.dataPosition() < end) {
                    int readInt18 = parcel.readInt();
                    char c9 = (char) readInt18;
                    if (c9 != 1) {
                        if (c9 != 2) {
                            if (c9 != 3) {
                                if (c9 != 4) {
                                    Navigation.skipField(readInt18, parcel);
                                } else {
                                    signInAccount = (GoogleSignInAccount) Navigation.readParcelable(parcel, readInt18, GoogleSignInAccount.CREATOR);
                                }
                            } else {
                                int25 = Navigation.readInt(readInt18, parcel);
                            }
                        } else {
                            account = (Account) Navigation.readParcelable(parcel, readInt18, Account.CREATOR);
                        }
                    } else {
                        int24 = Navigation.readInt(readInt18, parcel);
                    }
                }
                Navigation.ensureAtEnd(end, parcel);
                return new com.google.android.gms.common.internal.a0_2(int24, account, int25, signInAccount);
            }
            case 19: {
                int end = Navigation.readObjectHeader(parcel);
                int int26 = 0;
                ConnectionResult connectionResult2 = null;
                IBinder binder = null;
                boolean bo14 = false;
                boolean bo15 = false;
                while (parcel.dataPosition() < end) {
                    int readInt19 = parcel.readInt();
                    char c10 = (char) readInt19;
                    if (c10 != 1) {
                        if (c10 != 2) {
                            if (c10 != 3) {
                                if (c10 != 4) {
                                    if (c10 != 5) {
                                        Navigation.skipField(readInt19, parcel);
                                    } else {
                                        bo15 = Navigation.readBoolean(readInt19, parcel);
                                    }
                                } else {
                                    bo14 = Navigation.readBoolean(readInt19, parcel);
                                }
                            } else {
                                connectionResult2 = (ConnectionResult) Navigation.readParcelable(parcel, readInt19, ConnectionResult.CREATOR);
                            }
                        } else {
                            binder = Navigation.readBinder(readInt19, parcel);
                        }
                    } else {
                        int26 = Navigation.readInt(readInt19, parcel);
                    }
                }
                Navigation.ensureAtEnd(end, parcel);
                return new com.google.android.gms.common.internal.b0_2(int26, binder, connectionResult2, bo14, bo15);
            }
            case 20: {
                int end = Navigation.readObjectHeader(parcel);
                int int27 = 0;
                boolean bo16 = false;
                boolean bo17 = false;
                int int28 = 0;
                int int29 = 0;
                while (parcel.dataPosition() < end) {
                    int readInt20 = parcel.readInt();
                    char c11 = (char) readInt20;
                    if (c11 != 1) {
                        if (c11 != 2) {
                            if (c11 != 3) {
                                if (c11 != 4) {
                                    if (c11 != 5) {
                                        Navigation.skipField(readInt20, parcel);
                                    } else {
                                        int29 = Navigation.readInt(readInt20, parcel);
                                    }
                                } else {
                                    int28 = Navigation.readInt(readInt20, parcel);
                                }
                            } else {
                                bo17 = Navigation.readBoolean(readInt20, parcel);
                            }
                        } else {
                            bo16 = Navigation.readBoolean(readInt20, parcel);
                        }
                    } else {
                        int27 = Navigation.readInt(readInt20, parcel);
                    }
                }
                Navigation.ensureAtEnd(end, parcel);
                return new com.google.android.gms.common.internal.r_2(int27, bo16, bo17, int28, int29);
            }
            case 21: {
                int end = Navigation.readObjectHeader(parcel);
                Feature[] featureArr = null;
                com.google.android.gms.common.internal.i_2 telemetryInfo = null;
                Bundle bundle = null;
                int int30 = 0;
                while (parcel.dataPosition() < end) {
                    int readInt21 = parcel.readInt();
                    char c12 = (char) readInt21;
                    if (c12 == 1) {
                        bundle = Navigation.readBundle(readInt21, parcel);
                    } else if (c12 != 2) {
                        if (c12 != 3) {
                            if (c12 != 4) {
                                Navigation.skipField(readInt21, parcel);
                            } else {
                                telemetryInfo = (com.google.android.gms.common.internal.i_2) Navigation.readParcelable(parcel, readInt21, com.google.android.gms.common.internal.i_2.CREATOR);
                            }
                        } else {
                            int30 = Navigation.readInt(readInt21, parcel);
                        }
                    } else {
                        featureArr = (Feature[]) Navigation.readTypedArray(parcel, readInt21, Feature.CREATOR);
                    }
                }
                Navigation.ensureAtEnd(end, parcel);
                com.google.android.gms.common.internal.o0_2 bundleHolder = new com.google.android.gms.common.internal.o0_2();
                bundleHolder.a = bundle;
                bundleHolder.b = featureArr;
                bundleHolder.c = int30;
                bundleHolder.d = telemetryInfo;
                return bundleHolder;
            }
            case 22: {
                int end = Navigation.readObjectHeader(parcel);
                com.google.android.gms.common.internal.r_2 validationInfo = null;
                int[] intArray = null;
                int[] intArray2 = null;
                int int31 = 0;
                boolean bo18 = false;
                boolean bo19 = false;
                while (parcel.dataPosition() < end) {
                    int readInt22 = parcel.readInt();
                    switch ((char) readInt22) {
                        case '\u0001':
                            validationInfo = (com.google.android.gms.common.internal.r_2) Navigation.readParcelable(parcel, readInt22, com.google.android.gms.common.internal.r_2.CREATOR);
                            break;
                        case '\u0002':
                            bo18 = Navigation.readBoolean(readInt22, parcel);
                            break;
                        case '\u0003':
                            bo19 = Navigation.readBoolean(readInt22, parcel);
                            break;
                        case '\u0004': {
                            int size = Navigation.readSize(readInt22, parcel);
                            int dataPosition = parcel.dataPosition();
                            if (size == 0) {
                                intArray = null;
                            } else {
                                intArray = parcel.createIntArray();
                                parcel.setDataPosition(dataPosition + size);
                            }
                            break;
                        }
                        case '\u0005':
                            int31 = Navigation.readInt(readInt22, parcel);
                            break;
                        case '\u0006': {
                            int size = Navigation.readSize(readInt22, parcel);
                            int dataPosition = parcel.dataPosition();
                            if (size == 0) {
                                intArray2 = null;
                            } else {
                                intArray2 = parcel.createIntArray();
                                parcel.setDataPosition(dataPosition + size);
                            }
                            break;
                        }
                        default:
                            Navigation.skipField(readInt22, parcel);
                            break;
                    }
                }
                Navigation.ensureAtEnd(end, parcel);
                return new com.google.android.gms.common.internal.i_2(validationInfo, bo18, bo19, intArray, int31, intArray2);
            }
            case 23: {
                int end = Navigation.readObjectHeader(parcel);
                Scope[] scopeArr = com.google.android.gms.common.internal.j_2.o;
                Bundle bundle6 = new Bundle();
                Feature[] featureArr2 = com.google.android.gms.common.internal.j_2.p;
                Feature[] featureArr3 = featureArr2;
                int int32 = 0;
                int int33 = 0;
                int int34 = 0;
                boolean bo20 = false;
                int int35 = 0;
                boolean bo21 = false;
                String str47 = null;
                IBinder binder = null;
                Account account2 = null;
                String str48 = null;
                while (parcel.dataPosition() < end) {
                    int readInt23 = parcel.readInt();
                    switch ((char) readInt23) {
                        case '\u0001':
                            int32 = Navigation.readInt(readInt23, parcel);
                            break;
                        case '\u0002':
                            int33 = Navigation.readInt(readInt23, parcel);
                            break;
                        case '\u0003':
                            int34 = Navigation.readInt(readInt23, parcel);
                            break;
                        case '\u0004':
                            str47 = Navigation.readString(readInt23, parcel);
                            break;
                        case '\u0005':
                            binder = Navigation.readBinder(readInt23, parcel);
                            break;
                        case '\u0006':
                            scopeArr = (Scope[]) Navigation.readTypedArray(parcel, readInt23, Scope.CREATOR);
                            break;
                        case '\u0007':
                            bundle6 = Navigation.readBundle(readInt23, parcel);
                            break;
                        case '\b':
                            account2 = (Account) Navigation.readParcelable(parcel, readInt23, Account.CREATOR);
                            break;
                        case '\n':
                            featureArr2 = (Feature[]) Navigation.readTypedArray(parcel, readInt23, Feature.CREATOR);
                            break;
                        case 11:
                            featureArr3 = (Feature[]) Navigation.readTypedArray(parcel, readInt23, Feature.CREATOR);
                            break;
                        case '\f':
                            bo20 = Navigation.readBoolean(readInt23, parcel);
                            break;
                        case '\r':
                            int35 = Navigation.readInt(readInt23, parcel);
                            break;
                        case 14:
                            bo21 = Navigation.readBoolean(readInt23, parcel);
                            break;
                        case 15:
                            str48 = Navigation.readString(readInt23, parcel);
                            break;
                        default:
                            Navigation.skipField(readInt23, parcel);
                            break;
                    }
                }
                Navigation.ensureAtEnd(end, parcel);
                return new com.google.android.gms.common.internal.j_2(int32, int33, int34, str47, binder, scopeArr, bundle6, account2, featureArr2, featureArr3, bo20, int35, bo21, str48);
            }
            case 24: {
                int end = Navigation.readObjectHeader(parcel);
                int int36 = 0;
                int int37 = 0;
                String str49 = null;
                PendingIntent pendingIntent2 = null;
                while (parcel.dataPosition() < end) {
                    int readInt24 = parcel.readInt();
                    char c13 = (char) readInt24;
                    if (c13 != 1) {
                        if (c13 != 2) {
                            if (c13 != 3) {
                                if (c13 != 4) {
                                    Navigation.skipField(readInt24, parcel);
                                } else {
                                    str49 = Navigation.readString(readInt24, parcel);
                                }
                            } else {
                                pendingIntent2 = (PendingIntent) Navigation.readParcelable(parcel, readInt24, PendingIntent.CREATOR);
                            }
                        } else {
                            int37 = Navigation.readInt(readInt24, parcel);
                        }
                    } else {
                        int36 = Navigation.readInt(readInt24, parcel);
                    }
                }
                Navigation.ensureAtEnd(end, parcel);
                return new ConnectionResult(int36, int37, pendingIntent2, str49);
            }
            case 25: {
                int end = Navigation.readObjectHeader(parcel);
                long j10 = -1;
                int int38 = 0;
                String str50 = null;
                while (parcel.dataPosition() < end) {
                    int readInt25 = parcel.readInt();
                    char c14 = (char) readInt25;
                    if (c14 != 1) {
                        if (c14 != 2) {
                            if (c14 != 3) {
                                Navigation.skipField(readInt25, parcel);
                            } else {
                                j10 = Navigation.readLong(readInt25, parcel);
                            }
                        } else {
                            int38 = Navigation.readInt(readInt25, parcel);
                        }
                    } else {
                        str50 = Navigation.readString(readInt25, parcel);
                    }
                }
                Navigation.ensureAtEnd(end, parcel);
                return new Feature(int38, j10, str50);
            }
            case 26: {
                int end = Navigation.readObjectHeader(parcel);
                String str51 = null;
                boolean bo22 = false;
                boolean bo23 = false;
                boolean bo24 = false;
                boolean bo25 = false;
                IBinder binder = null;
                while (parcel.dataPosition() < end) {
                    int readInt26 = parcel.readInt();
                    switch ((char) readInt26) {
                        case '\u0001':
                            str51 = Navigation.readString(readInt26, parcel);
                            break;
                        case '\u0002':
                            bo22 = Navigation.readBoolean(readInt26, parcel);
                            break;
                        case '\u0003':
                            bo23 = Navigation.readBoolean(readInt26, parcel);
                            break;
                        case '\u0004':
                            binder = Navigation.readBinder(readInt26, parcel);
                            break;
                        case '\u0005':
                            bo24 = Navigation.readBoolean(readInt26, parcel);
                            break;
                        case '\u0006':
                            bo25 = Navigation.readBoolean(readInt26, parcel);
                            break;
                        default:
                            Navigation.skipField(readInt26, parcel);
                            break;
                    }
                }
                Navigation.ensureAtEnd(end, parcel);
                return new PayloadInfo(str51, bo22, bo23, binder, bo24, bo25);
            }
            case 27: {
                int end = Navigation.readObjectHeader(parcel);
                boolean bo26 = false;
                int int39 = 0;
                int int40 = 0;
                String str52 = null;
                while (parcel.dataPosition() < end) {
                    int readInt27 = parcel.readInt();
                    char c15 = (char) readInt27;
                    if (c15 != 1) {
                        if (c15 != 2) {
                            if (c15 != 3) {
                                if (c15 != 4) {
                                    Navigation.skipField(readInt27, parcel);
                                } else {
                                    int40 = Navigation.readInt(readInt27, parcel);
                                }
                            } else {
                                int39 = Navigation.readInt(readInt27, parcel);
                            }
                        } else {
                            str52 = Navigation.readString(readInt27, parcel);
                        }
                    } else {
                        bo26 = Navigation.readBoolean(readInt27, parcel);
                    }
                }
                Navigation.ensureAtEnd(end, parcel);
                return new TargetInfo(int39, int40, str52, bo26);
            }
            case 28: {
                int end = Navigation.readObjectHeader(parcel);
                String str53 = null;
                IBinder binder = null;
                boolean bo27 = false;
                boolean bo28 = false;
                while (parcel.dataPosition() < end) {
                    int readInt28 = parcel.readInt();
                    char c16 = (char) readInt28;
                    if (c16 != 1) {
                        if (c16 != 2) {
                            if (c16 != 3) {
                                if (c16 != 4) {
                                    Navigation.skipField(readInt28, parcel);
                                } else {
                                    bo28 = Navigation.readBoolean(readInt28, parcel);
                                }
                            } else {
                                bo27 = Navigation.readBoolean(readInt28, parcel);
                            }
                        } else {
                            binder = Navigation.readBinder(readInt28, parcel);
                        }
                    } else {
                        str53 = Navigation.readString(readInt28, parcel);
                    }
                }
                Navigation.ensureAtEnd(end, parcel);
                return new SignalInfo(str53, binder, bo27, bo28);
            }
            default: {
                int end = Navigation.readObjectHeader(parcel);
                long j11 = 0;
                long j12 = 0;
                long j13 = 0;
                boolean bo29 = false;
                String str54 = null;
                String str55 = null;
                Metadata metadata = null;
                String str56 = null;
                Thumbnail thumbnail = null;
                Thumbnail thumbnail2 = null;
                Thumbnail thumbnail3 = null;
                while (parcel.dataPosition() < end) {
                    int readInt29 = parcel.readInt();
                    switch ((char) readInt29) {
                        case '\u0002':
                            str54 = Navigation.readString(readInt29, parcel);
                            break;
                        case '\u0003':
                            str55 = Navigation.readString(readInt29, parcel);
                            break;
                        case '\u0004':
                            metadata = (Metadata) Navigation.readParcelable(parcel, readInt29, Metadata.CREATOR);
                            break;
                        case '\u0005':
                            j11 = Navigation.readLong(readInt29, parcel);
                            break;
                        case '\u0006':
                            bo29 = Navigation.readBoolean(readInt29, parcel);
                            break;
                        case '\u0007':
                            str56 = Navigation.readString(readInt29, parcel);
                            break;
                        case '\b':
                            thumbnail = (Thumbnail) Navigation.readParcelable(parcel, readInt29, Thumbnail.CREATOR);
                            break;
                        case '\t':
                            j12 = Navigation.readLong(readInt29, parcel);
                            break;
                        case '\n':
                            thumbnail2 = (Thumbnail) Navigation.readParcelable(parcel, readInt29, Thumbnail.CREATOR);
                            break;
                        case 11:
                            j13 = Navigation.readLong(readInt29, parcel);
                            break;
                        case '\f':
                            thumbnail3 = (Thumbnail) Navigation.readParcelable(parcel, readInt29, Thumbnail.CREATOR);
                            break;
                        default:
                            Navigation.skipField(readInt29, parcel);
                            break;
                    }
                }
                Navigation.ensureAtEnd(end, parcel);
                return new MediaInfo(str54, str55, metadata, j11, bo29, str56, thumbnail, j12, thumbnail2, j13, thumbnail3);
            }
        }
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        switch (this.type) {
            case 0:
                return new SettingsParcel[i];
            case 1:
                return new RequestParcel[i];
            case 2:
                return new ConfigParcel[i];
            case 3:
                return new TokenParcel[i];
            case 4:
                return new CodeParcel[i];
            case 5:
                return new OverlayInfoParcel[i];
            case 6:
                return new AdOverlayInfoParcel[i];
            case 7:
                return new ListenerParcel[i];
            case 8:
                return new ClientOptions[i];
            case 9:
                return new AccountParcel[i];
            case 10:
                return new ResultParcel[i];
            case 11:
                return new GoogleSignInAccount[i];
            case 12:
                return new IntentParcel[i];
            case 13:
                return new BinderParcel[i];
            case 14:
                return new Scope[i];
            case 15:
                return new Status[i];
            case 16:
                return new com.google.android.gms.common.internal.t_2[i];
            case 17:
                return new com.google.android.gms.common.internal.p_2[i];
            case 18:
                return new com.google.android.gms.common.internal.a0_2[i];
            case 19:
                return new com.google.android.gms.common.internal.b0_2[i];
            case 20:
                return new com.google.android.gms.common.internal.r_2[i];
            case 21:
                return new com.google.android.gms.common.internal.o0_2[i];
            case 22:
                return new com.google.android.gms.common.internal.i_2[i];
            case 23:
                return new com.google.android.gms.common.internal.j_2[i];
            case 24:
                return new ConnectionResult[i];
            case 25:
                return new Feature[i];
            case 26:
                return new PayloadInfo[i];
            case 27:
                return new TargetInfo[i];
            case 28:
                return new SignalInfo[i];
            default:
                return new MediaInfo[i];
        }
    }
}
