/*
 * A single Parcelable.Creator rebuilds one of eleven Google Play services and Firebase parcelable
 * types, chosen by kind: kinds 0 to 9 each map to one type, and any other value maps to
 * DeviceMetaData. Every branch of createFromParcel reads the same SafeParcel layout.
 * validateObjectHeader gives the end offset. Each field then starts with an int header whose low
 * 16 bits are the field id, and values are read by id until that offset; unknown ids are skipped,
 * and the final position is checked against the end. newArray uses the same kind mapping, so
 * arrays and objects from one creator agree in type.
 */
package unnamed;

import android.app.PendingIntent;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.accounttransfer.DeviceMetaData;
import com.google.android.gms.auth.api.accounttransfer.zzw;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader.ParseException;
import com.google.android.gms.common.zzs;
import com.google.android.gms.fido.fido2.api.common.FidoAppIdExtension;
import com.google.android.gms.fido.fido2.api.common.FidoCredentialDetails;
import com.google.android.gms.fido.fido2.api.common.zzq;
import com.google.android.gms.fido.fido2.api.common.zzu;
import com.google.firebase.auth.internal.zzaf;
import com.google.firebase.auth.internal.zzx;
import com.google.firebase.auth.internal.zzz;
import com.google.firebase.auth.zzc;

import java.util.ArrayList;
import java.util.HashSet;

public final class SafeParcelCreator implements Parcelable.Creator {
    /**
     * Fixed at construction, this selects the target type for both createFromParcel and newArray.
     */
    public final int kind;

    public SafeParcelCreator(int i) {
        this.kind = i;
    }

    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        switch (this.kind) {
            case 0: {
                // Kind 0: field 1 is a string, field 2 a binder, and fields 3 and 4 are booleans.
                // Absent fields stay null or false, and the constructor receives them in id order.
                int end = SafeParcelReader.validateObjectHeader(parcel);
                String text = null;
                boolean firstFlag = false;
                IBinder iBinder = null;
                boolean secondFlag = false;
                // Each reader call advances the position past its own field, so the loop ends once
                // the position reaches the end offset from the object header.
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    // Casting to char keeps only the low 16 bits of the header; for example, a
                    // header of 0x00040003 gives field id 3. The full header is still passed to
                    // every reader call.
                    char field = (char) header;
                    if (field == 1) {
                        text = SafeParcelReader.createString(parcel, header);
                    } else if (field == 2) {
                        iBinder = SafeParcelReader.readIBinder(parcel, header);
                    } else if (field == 3) {
                        firstFlag = SafeParcelReader.readBoolean(parcel, header);
                    } else if (field != 4) {
                        SafeParcelReader.skipUnknownField(parcel, header);
                    } else {
                        secondFlag = SafeParcelReader.readBoolean(parcel, header);
                    }
                }
                // ensureAtEnd checks that reading stopped exactly at the end offset, the same
                // check that kinds 4 and 7 write out inline. A field that runs past the end makes
                // the parse fail instead of returning an object.
                SafeParcelReader.ensureAtEnd(parcel, end);
                return new zzs(text, iBinder, firstFlag, secondFlag);
            }
            case 1: {
                // Kind 1 reads only field 1, a typed list of zzq objects built through
                // zzq.CREATOR. Without field 1, the list passed on stays null.
                int end = SafeParcelReader.validateObjectHeader(parcel);
                ArrayList items = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    if (((char) header) != 1) {
                        SafeParcelReader.skipUnknownField(parcel, header);
                    } else {
                        items = SafeParcelReader.createTypedList(parcel, header, zzq.CREATOR);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                return new com.google.android.gms.fido.fido2.api.common.zzs(items);
            }
            case 2: {
                // Kind 2: field 1 is an int and fields 2 to 6 are string lists. They go to the
                // constructor in id order, with the int first; a missing list stays null and a
                // missing int stays 0.
                int end = SafeParcelReader.validateObjectHeader(parcel);
                ArrayList firstList = null;
                ArrayList secondList = null;
                ArrayList thirdList = null;
                ArrayList fourthList = null;
                ArrayList fifthList = null;
                int intValue = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            intValue = SafeParcelReader.readInt(parcel, header);
                            break;
                        case 2:
                            firstList = SafeParcelReader.createStringList(parcel, header);
                            break;
                        case 3:
                            secondList = SafeParcelReader.createStringList(parcel, header);
                            break;
                        case 4:
                            thirdList = SafeParcelReader.createStringList(parcel, header);
                            break;
                        case 5:
                            fourthList = SafeParcelReader.createStringList(parcel, header);
                            break;
                        case 6:
                            fifthList = SafeParcelReader.createStringList(parcel, header);
                            break;
                        default:
                            SafeParcelReader.skipUnknownField(parcel, header);
                            break;
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                return new com.google.android.gms.auth.api.accounttransfer.zzs(intValue, firstList, secondList, thirdList, fourthList, fifthList);
            }
            case 3: {
                // Kind 3: a single boolean in field 1, false when the field is absent.
                int end = SafeParcelReader.validateObjectHeader(parcel);
                boolean flag = false;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    if (((char) header) != 1) {
                        SafeParcelReader.skipUnknownField(parcel, header);
                    } else {
                        flag = SafeParcelReader.readBoolean(parcel, header);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                return new zzu(flag);
            }
            case 4: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                // Kinds 4 and 7 also collect the ids actually read into a set that becomes the
                // first constructor argument. For example, a kind-4 parcel holding only fields 1
                // and 3 gives {1, 3}, with details, secondString and thirdString left null.
                // Skipped ids are not added.
                HashSet fields = new HashSet();
                int intValue = 0;
                zzw details = null;
                String firstString = null;
                String secondString = null;
                String thirdString = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char field = (char) header;
                    if (field == 1) {
                        intValue = SafeParcelReader.readInt(parcel, header);
                        fields.add(1);
                    } else if (field == 2) {
                        // Field 2 is a nested parcelable built through zzw.CREATOR and cast to
                        // zzw.
                        details = (zzw) SafeParcelReader.createParcelable(parcel, header, zzw.CREATOR);
                        fields.add(2);
                    } else if (field == 3) {
                        firstString = SafeParcelReader.createString(parcel, header);
                        fields.add(3);
                    } else if (field == 4) {
                        secondString = SafeParcelReader.createString(parcel, header);
                        fields.add(4);
                    } else if (field != 5) {
                        SafeParcelReader.skipUnknownField(parcel, header);
                    } else {
                        thirdString = SafeParcelReader.createString(parcel, header);
                        fields.add(5);
                    }
                }
                // The end check is written out here instead of calling ensureAtEnd. After the loop
                // the position can't be before the end, so any mismatch means it overran, and a
                // ParseException is thrown with a message built from the end offset.
                if (parcel.dataPosition() == end) {
                    return new com.google.android.gms.auth.api.accounttransfer.zzu(fields, intValue, details, firstString, secondString, thirdString);
                }
                throw new ParseException(CommonUtils.appendInt(end, "Overread allowed size end="), parcel);
            }
            case 5: {
                // Kind 5: strings in fields 1 and 2 and a boolean in field 3, passed to the
                // constructor in id order.
                int end = SafeParcelReader.validateObjectHeader(parcel);
                String firstString = null;
                boolean flag = false;
                String secondString = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char field = (char) header;
                    if (field == 1) {
                        firstString = SafeParcelReader.createString(parcel, header);
                    } else if (field == 2) {
                        secondString = SafeParcelReader.createString(parcel, header);
                    } else if (field != 3) {
                        SafeParcelReader.skipUnknownField(parcel, header);
                    } else {
                        flag = SafeParcelReader.readBoolean(parcel, header);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                return new zzx(firstString, secondString, flag);
            }
            case 6: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                String appId = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    // Kind 6 reads only field 2 as the app id. Field 1 is skipped like any unknown
                    // id, so a parcel without field 2 yields a null app id.
                    if (((char) header) != 2) {
                        SafeParcelReader.skipUnknownField(parcel, header);
                    } else {
                        appId = SafeParcelReader.createString(parcel, header);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                return new FidoAppIdExtension(appId);
            }
            case 7: {
                // Kind 7: ints in fields 1 and 3, a string in field 2, a byte array in field 4,
                // and nested parcelables in fields 5 and 6. They are passed after the id set, in
                // id order.
                int end = SafeParcelReader.validateObjectHeader(parcel);
                HashSet fields = new HashSet();
                int firstInt = 0;
                String text = null;
                byte[] bytes = null;
                PendingIntent pendingIntent = null;
                DeviceMetaData deviceMetaData = null;
                int secondInt = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            firstInt = SafeParcelReader.readInt(parcel, header);
                            fields.add(1);
                            break;
                        case 2:
                            text = SafeParcelReader.createString(parcel, header);
                            fields.add(2);
                            break;
                        case 3:
                            secondInt = SafeParcelReader.readInt(parcel, header);
                            fields.add(3);
                            break;
                        case 4:
                            bytes = SafeParcelReader.createByteArray(parcel, header);
                            fields.add(4);
                            break;
                        case 5:
                            // Fields 5 and 6 are decoded by the CREATOR of PendingIntent and
                            // DeviceMetaData respectively, then cast to those types.
                            pendingIntent = (PendingIntent) SafeParcelReader.createParcelable(parcel, header, PendingIntent.CREATOR);
                            fields.add(5);
                            break;
                        case 6:
                            deviceMetaData = (DeviceMetaData) SafeParcelReader.createParcelable(parcel, header, DeviceMetaData.CREATOR);
                            fields.add(6);
                            break;
                        default:
                            SafeParcelReader.skipUnknownField(parcel, header);
                            break;
                    }
                }
                if (parcel.dataPosition() == end) {
                    return new zzw(fields, firstInt, text, secondInt, bytes, pendingIntent, deviceMetaData);
                }
                throw new ParseException(CommonUtils.appendInt(end, "Overread allowed size end="), parcel);
            }
            case 8: {
                // Kind 8: ids 1 and 2 are strings, 3 and 4 byte arrays, 5 and 6 booleans, and 7 a
                // long. The constructor takes them in id order; absent values stay null, false or
                // 0.
                int end = SafeParcelReader.validateObjectHeader(parcel);
                boolean firstFlag = false;
                boolean secondFlag = false;
                long longValue = 0;
                String firstString = null;
                String secondString = null;
                byte[] firstBytes = null;
                byte[] secondBytes = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            firstString = SafeParcelReader.createString(parcel, header);
                            break;
                        case 2:
                            secondString = SafeParcelReader.createString(parcel, header);
                            break;
                        case 3:
                            firstBytes = SafeParcelReader.createByteArray(parcel, header);
                            break;
                        case 4:
                            secondBytes = SafeParcelReader.createByteArray(parcel, header);
                            break;
                        case 5:
                            firstFlag = SafeParcelReader.readBoolean(parcel, header);
                            break;
                        case 6:
                            secondFlag = SafeParcelReader.readBoolean(parcel, header);
                            break;
                        case 7:
                            longValue = SafeParcelReader.readLong(parcel, header);
                            break;
                        default:
                            SafeParcelReader.skipUnknownField(parcel, header);
                            break;
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                return new FidoCredentialDetails(firstString, secondString, firstBytes, secondBytes, firstFlag, secondFlag, longValue);
            }
            case 9: {
                // Kind 9: three nested parcelables, each read through its own CREATOR. They are
                // stored on a zzz built with its no-argument constructor, and only after the end
                // check, so a failed parse never yields a half-filled object.
                int end = SafeParcelReader.validateObjectHeader(parcel);
                zzaf firstPart = null;
                zzx secondPart = null;
                zzc thirdPart = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char field = (char) header;
                    if (field == 1) {
                        firstPart = (zzaf) SafeParcelReader.createParcelable(parcel, header, zzaf.CREATOR);
                    } else if (field == 2) {
                        secondPart = (zzx) SafeParcelReader.createParcelable(parcel, header, zzx.CREATOR);
                    } else if (field != 3) {
                        SafeParcelReader.skipUnknownField(parcel, header);
                    } else {
                        thirdPart = (zzc) SafeParcelReader.createParcelable(parcel, header, zzc.CREATOR);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                zzz result = new zzz();
                result.a = firstPart;
                result.b = secondPart;
                result.c = thirdPart;
                return result;
            }
            default: {
                // Every kind outside 0 to 9, negatives included, lands here. Field 1 is an int, 2
                // a boolean, 3 a long and 4 a boolean, passed to DeviceMetaData in id order.
                int end = SafeParcelReader.validateObjectHeader(parcel);
                int intValue = 0;
                boolean firstFlag = false;
                boolean secondFlag = false;
                long longValue = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char field = (char) header;
                    if (field == 1) {
                        intValue = SafeParcelReader.readInt(parcel, header);
                    } else if (field == 2) {
                        firstFlag = SafeParcelReader.readBoolean(parcel, header);
                    } else if (field == 3) {
                        longValue = SafeParcelReader.readLong(parcel, header);
                    } else if (field != 4) {
                        SafeParcelReader.skipUnknownField(parcel, header);
                    } else {
                        secondFlag = SafeParcelReader.readBoolean(parcel, header);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                return new DeviceMetaData(intValue, firstFlag, longValue, secondFlag);
            }
        }
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        switch (this.kind) {
            case 0:
                return new zzs[i];
            case 1:
                return new com.google.android.gms.fido.fido2.api.common.zzs[i];
            case 2:
                return new com.google.android.gms.auth.api.accounttransfer.zzs[i];
            case 3:
                return new zzu[i];
            case 4:
                return new com.google.android.gms.auth.api.accounttransfer.zzu[i];
            case 5:
                return new zzx[i];
            case 6:
                return new FidoAppIdExtension[i];
            case 7:
                return new zzw[i];
            case 8:
                return new FidoCredentialDetails[i];
            case 9:
                return new zzz[i];
            default:
                return new DeviceMetaData[i];
        }
    }
}
