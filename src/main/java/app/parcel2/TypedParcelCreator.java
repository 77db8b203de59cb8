/*
 * Rebuilds one of 29 numbered parcelable kinds, plus a default kind, from a Parcel; the integer
 * kind chosen at construction picks both the array type newArray allocates and the read path
 * createFromParcel follows. Kinds 0 to 9 and 18 onward use a tagged layout: Navigation supplies an
 * end position, a loop reads one int header per field, dispatches on its low 16 bits to a typed
 * Navigation reader, hands unrecognised ids to skipUnknownField, and calls ensureAtEnd once the
 * loop stops. Kinds 10 to 17 instead read raw values, or pass the parcel to constructors, in a
 * fixed order with no field tags. The only state is the kind, which never changes after
 * construction.
 */
package app.parcel2;

import android.app.PendingIntent;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.firebase_auth_api.zzafm;
import com.google.android.gms.internal.firebase_auth_api.zzafp;
import com.google.android.play.core.review.ReviewInfo;

import java.util.ArrayList;
import java.util.Locale;

import n7.Navigation;

// One creator shared by many parcelable types; kind selects the type to read and allocate.
public final class TypedParcelCreator implements Parcelable.Creator {
    /**
     * Both methods switch on this number. Kinds 0 to 28 each get their own case, and any other
     * value, negative ones included, falls to the default branches that produce r8.Token.
     */
    public final int kind;

    /**
     * Does no range check, so an out-of-range kind is not rejected here; it is routed to the
     * default branches instead.
     */
    public TypedParcelCreator(int kind) {
        this.kind = kind;
    }

    /**
     * Allocates a typed array of length size for the kind, with every element null until the
     * caller fills it. A negative size makes Java throw NegativeArraySizeException before any case
     * logic matters.
     */
    @Override
    public final Object[] newArray(int size) {
        switch (kind) {
            case 0:
                return new BundleData[size];
            case 1:
                return new BundleHolder[size];
            case 2:
                return new CompositeData[size];
            case 3:
                return new ScalarData[size];
            case 4:
                return new MultiFieldData[size];
            case 5:
                return new LargeConfig[size];
            case 6:
                return new j6.IntentResult[size];
            case 7:
                return new j6.ListHolder[size];
            case 8:
                return new j6.CodeHolder[size];
            case 9:
                return new j6.IconHolder[size];
            case 10:
                return new o6.SettingsData[size];
            case 11:
                return new t6.ValueHolder[size];
            case 12:
                return new com.google.android.material.datepicker.c_2[size];
            case 13:
                return new com.google.android.material.datepicker.d_2[size];
            case 14:
                return new com.google.android.material.datepicker.o_2[size];
            case 15:
                return new a7.ItemData[size];
            case 16:
                return new com.google.android.material.timepicker.f_2[size];
            case 17:
                return new ReviewInfo[size];
            case 18:
                return new s8.AccountInfo[size];
            case 19:
                return new s8.AuthUser[size];
            case 20:
                return new s8.TimeData[size];
            case 21:
                return new s8.ListData[size];
            case 22:
                return new s8.LinkData[size];
            case 23:
                return new s8.ProviderData[size];
            case 24:
                return new s8.CredentialData[size];
            case 25:
                return new s8.AuthResultHolder[size];
            case 26:
                return new r8.Text[size];
            case 27:
                return new r8.Pair[size];
            case 28:
                return new r8.Flags[size];
            default:
                return new r8.Token[size];
        }
    }

    /**
     * Reads one object starting at the parcel's current position. For tagged kinds, fields may
     * arrive in any order. A repeated field id overwrites the earlier value, and an absent field
     * keeps the value set before the loop, such as null, 0 or false.
     */
    @Override
    public final Object createFromParcel(Parcel parcel) {
        switch (kind) {
            case 0: {
                // end marks where this object's fields stop. The loop below runs only while
                // dataPosition is below it, and ensureAtEnd is then given the same end together
                // with the parcel.
                int end = Navigation.validateObjectHeader(parcel);
                Bundle bundle = null;
                // The loop compares the position with end rather than with the parcel's total
                // size. This keeps the reading within this object's span when the object sits
                // inside a larger parcel.
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    // The char cast keeps only the low 16 bits of the header as the field id, so a
                    // header of 0x00040001 counts as field 1. Kind 0 reads only field 1 and passes
                    // every other id to skipUnknownField.
                    if (((char) header) != 1) {
                        Navigation.skipUnknownField(header, parcel);
                    } else {
                        // If field 1 appears twice, the later Bundle replaces the earlier one.
                        // With no field 1 at all, BundleData is built with null.
                        bundle = Navigation.createBundle(header, parcel);
                    }
                }
                Navigation.ensureAtEnd(end, parcel);
                return new BundleData(bundle);
            }
            // Same shape as kind 0, but the Bundle sits under field 2, so a field 1 here is
            // skipped rather than read.
            case 1: {
                int end = Navigation.validateObjectHeader(parcel);
                Bundle bundle = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    if (((char) header) != 2) {
                        Navigation.skipUnknownField(header, parcel);
                    } else {
                        bundle = Navigation.createBundle(header, parcel);
                    }
                }
                Navigation.ensureAtEnd(end, parcel);
                return new BundleHolder(bundle);
            }
            // Ids 2 to 5 map to text, holder, secondText and value. Id 1 and ids above 5 are
            // skipped, and value stays 0 when field 5 is missing.
            case 2: {
                int end = Navigation.validateObjectHeader(parcel);
                long value = 0;
                BundleHolder holder = null;
                String text = null;
                String secondText = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId != 2) {
                        if (fieldId != 3) {
                            if (fieldId != 4) {
                                if (fieldId != 5) {
                                    Navigation.skipUnknownField(header, parcel);
                                } else {
                                    value = Navigation.readLong(header, parcel);
                                }
                            } else {
                                secondText = Navigation.createString(header, parcel);
                            }
                        } else {
                            // The nested holder is decoded by BundleHolder.CREATOR, and the cast
                            // expects that creator to return a BundleHolder.
                            holder = (BundleHolder) Navigation.createParcelable(parcel, header, BundleHolder.CREATOR);
                        }
                    } else {
                        text = Navigation.createString(header, parcel);
                    }
                }
                Navigation.ensureAtEnd(end, parcel);
                // The constructor order (text, holder, secondText, value) follows field ids 2, 3,
                // 4 and 5.
                return new CompositeData(text, holder, secondText, value);
            }
            // Id 1 is the string, id 2 the long value and id 3 the int number. The constructor
            // takes (text, value, number), so id 2 must stay the long and id 3 the int.
            case 3: {
                int end = Navigation.validateObjectHeader(parcel);
                String text = null;
                int number = 0;
                long value = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId != 1) {
                        if (fieldId != 2) {
                            if (fieldId != 3) {
                                Navigation.skipUnknownField(header, parcel);
                            } else {
                                number = Navigation.readInt(header, parcel);
                            }
                        } else {
                            value = Navigation.readLong(header, parcel);
                        }
                    } else {
                        text = Navigation.createString(header, parcel);
                    }
                }
                Navigation.ensureAtEnd(end, parcel);
                return new ScalarData(text, value, number);
            }
            // Eight fields with ids 1 to 8. The nullable Long, Float and Double stay null when
            // their field is absent, while number and value fall back to 0.
            case 4: {
                int end = Navigation.validateObjectHeader(parcel);
                Long longValue = null;
                Float floatValue = null;
                Double doubleValue = null;
                String secondText = null;
                String text = null;
                String thirdText = null;
                int number = 0;
                long value = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            number = Navigation.readInt(header, parcel);
                            break;
                        case 2:
                            text = Navigation.createString(header, parcel);
                            break;
                        case 3:
                            value = Navigation.readLong(header, parcel);
                            break;
                        case 4:
                            longValue = Navigation.readLongObject(header, parcel);
                            break;
                        case 5:
                            // The result of readSize decides the case. A result of 0 leaves
                            // floatValue null; any other result is handed to checkSize with 4, the
                            // width that readFloat then consumes.
                            int floatSize = Navigation.readSize(header, parcel);
                            if (floatSize == 0) {
                                floatValue = null;
                            } else {
                                Navigation.checkSize(parcel, floatSize, 4);
                                floatValue = Float.valueOf(parcel.readFloat());
                            }
                            break;
                        case 6:
                            secondText = Navigation.createString(header, parcel);
                            break;
                        case 7:
                            thirdText = Navigation.createString(header, parcel);
                            break;
                        case 8:
                            // Same pattern for the optional double, except that 8 is the width
                            // checked, matching what readDouble consumes.
                            int doubleSize = Navigation.readSize(header, parcel);
                            if (doubleSize == 0) {
                                doubleValue = null;
                            } else {
                                Navigation.checkSize(parcel, doubleSize, 8);
                                doubleValue = Double.valueOf(parcel.readDouble());
                            }
                            break;
                        default:
                            Navigation.skipUnknownField(header, parcel);
                            break;
                    }
                }
                Navigation.ensureAtEnd(end, parcel);
                // The argument order is number, text, value, longValue, floatValue, secondText,
                // thirdText, doubleValue, which is field ids 1 to 8 in sequence.
                return new MultiFieldData(number, text, value, longValue, floatValue, secondText, thirdText, doubleValue);
            }
            // Some variables start at non-zero values that survive when their field is absent.
            // field11 starts at -2147483648, which is Integer.MIN_VALUE widened to long; field30
            // starts at 100, and field9 and field16 start at true. The remaining primitives start
            // at 0 or false, and the objects at null.
            case 5: {
                int end = Navigation.validateObjectHeader(parcel);
                long field11 = -2147483648L;
                String field25 = "";
                String field26 = "";
                String field31 = "";
                long field6 = 0;
                long field7 = 0;
                long field13 = 0;
                long field14 = 0;
                long field22 = 0;
                long field29 = 0;
                long field34 = 0;
                int field30 = 100;
                String field2 = null;
                String field3 = null;
                String field4 = null;
                String field5 = null;
                String field8 = null;
                boolean field9 = true;
                boolean field10 = false;
                String field12 = null;
                int field15 = 0;
                boolean field16 = true;
                boolean field18 = false;
                String field19 = null;
                Boolean field21 = null;
                ArrayList field23 = null;
                String field24 = null;
                String field27 = null;
                boolean field28 = false;
                int field32 = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    // Ids 1, 17, 20 and 33 have no case. A header whose low 16 bits are 17, for
                    // example, goes to skipUnknownField, and nothing from it reaches LargeConfig.
                    // Each other id from 2 to 34 sets the variable carrying its number.
                    switch ((char) header) {
                        case 2:
                            field2 = Navigation.createString(header, parcel);
                            break;
                        case 3:
                            field3 = Navigation.createString(header, parcel);
                            break;
                        case 4:
                            field4 = Navigation.createString(header, parcel);
                            break;
                        case 5:
                            field5 = Navigation.createString(header, parcel);
                            break;
                        case 6:
                            field6 = Navigation.readLong(header, parcel);
                            break;
                        case 7:
                            field7 = Navigation.readLong(header, parcel);
                            break;
                        case 8:
                            field8 = Navigation.createString(header, parcel);
                            break;
                        case 9:
                            field9 = Navigation.readBoolean(header, parcel);
                            break;
                        case 10:
                            field10 = Navigation.readBoolean(header, parcel);
                            break;
                        case 11:
                            field11 = Navigation.readLong(header, parcel);
                            break;
                        case 12:
                            field12 = Navigation.createString(header, parcel);
                            break;
                        case 13:
                            field13 = Navigation.readLong(header, parcel);
                            break;
                        case 14:
                            field14 = Navigation.readLong(header, parcel);
                            break;
                        case 15:
                            field15 = Navigation.readInt(header, parcel);
                            break;
                        case 16:
                            field16 = Navigation.readBoolean(header, parcel);
                            break;
                        case 18:
                            field18 = Navigation.readBoolean(header, parcel);
                            break;
                        case 19:
                            field19 = Navigation.createString(header, parcel);
                            break;
                        case 21:
                            // The optional Boolean is stored as an int. A size of 0 leaves field21
                            // null. Otherwise the size is checked against 4 and any non-zero int
                            // reads as true, so 2 gives TRUE and 0 gives FALSE.
                            int booleanSize = Navigation.readSize(header, parcel);
                            if (booleanSize == 0) {
                                field21 = null;
                            } else {
                                Navigation.checkSize(parcel, booleanSize, 4);
                                field21 = Boolean.valueOf(parcel.readInt() != 0);
                            }
                            break;
                        case 22:
                            field22 = Navigation.readLong(header, parcel);
                            break;
                        case 23:
                            field23 = Navigation.createList(header, parcel);
                            break;
                        case 24:
                            field24 = Navigation.createString(header, parcel);
                            break;
                        case 25:
                            field25 = Navigation.createString(header, parcel);
                            break;
                        case 26:
                            field26 = Navigation.createString(header, parcel);
                            break;
                        case 27:
                            field27 = Navigation.createString(header, parcel);
                            break;
                        case 28:
                            field28 = Navigation.readBoolean(header, parcel);
                            break;
                        case 29:
                            field29 = Navigation.readLong(header, parcel);
                            break;
                        case 30:
                            field30 = Navigation.readInt(header, parcel);
                            break;
                        case 31:
                            field31 = Navigation.createString(header, parcel);
                            break;
                        case 32:
                            field32 = Navigation.readInt(header, parcel);
                            break;
                        case 34:
                            field34 = Navigation.readLong(header, parcel);
                            break;
                        default:
                            Navigation.skipUnknownField(header, parcel);
                            break;
                    }
                }
                Navigation.ensureAtEnd(end, parcel);
                // Arguments follow ascending field id, with ids 1, 17, 20 and 33 left out. Adding
                // a field means adding a case here and also placing the argument at the matching
                // parameter position of LargeConfig.
                return new LargeConfig(field2, field3, field4, field5, field6, field7, field8, field9, field10, field11, field12, field13, field14, field15, field16, field18, field19, field21, field22, field23, field24, field25, field26, field27, field28, field29, field30, field31, field32, field34);
            }
            // Ids 1 and 2 are ints, and id 3 is an Intent decoded through Intent.CREATOR.
            // firstValue and secondValue default to 0 and intent to null.
            case 6: {
                int end = Navigation.validateObjectHeader(parcel);
                int secondValue = 0;
                int firstValue = 0;
                Intent intent = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId != 1) {
                        if (fieldId != 2) {
                            if (fieldId != 3) {
                                Navigation.skipUnknownField(header, parcel);
                            } else {
                                intent = (Intent) Navigation.createParcelable(parcel, header, Intent.CREATOR);
                            }
                        } else {
                            secondValue = Navigation.readInt(header, parcel);
                        }
                    } else {
                        firstValue = Navigation.readInt(header, parcel);
                    }
                }
                Navigation.ensureAtEnd(end, parcel);
                return new j6.IntentResult(firstValue, secondValue, intent);
            }
            // Id 1 is the list and id 2 the text, but the constructor takes (text, list), so the
            // id order and the argument order are reversed.
            case 7: {
                int end = Navigation.validateObjectHeader(parcel);
                String text = null;
                ArrayList list = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId != 1) {
                        if (fieldId != 2) {
                            Navigation.skipUnknownField(header, parcel);
                        } else {
                            text = Navigation.createString(header, parcel);
                        }
                    } else {
                        list = Navigation.createList(header, parcel);
                    }
                }
                Navigation.ensureAtEnd(end, parcel);
                return new j6.ListHolder(text, list);
            }
            // Id 1 is an int and id 2 a nested a0_2 decoded by its own CREATOR. Each keeps its
            // starting value, 0 or null, if absent.
            case 8: {
                int end = Navigation.validateObjectHeader(parcel);
                int number = 0;
                com.google.android.gms.common.internal.a0_2 data = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId != 1) {
                        if (fieldId != 2) {
                            Navigation.skipUnknownField(header, parcel);
                        } else {
                            data = (com.google.android.gms.common.internal.a0_2) Navigation.createParcelable(parcel, header, com.google.android.gms.common.internal.a0_2.CREATOR);
                        }
                    } else {
                        number = Navigation.readInt(header, parcel);
                    }
                }
                Navigation.ensureAtEnd(end, parcel);
                return new j6.CodeHolder(number, data);
            }
            // Id 1 is an int, id 2 a nested u5.StatusInfo and id 3 a nested b0_2. They are passed
            // to the constructor in that id order as number, status, response.
            case 9: {
                int end = Navigation.validateObjectHeader(parcel);
                u5.StatusInfo status = null;
                com.google.android.gms.common.internal.b0_2 response = null;
                int number = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId != 1) {
                        if (fieldId != 2) {
                            if (fieldId != 3) {
                                Navigation.skipUnknownField(header, parcel);
                            } else {
                                response = (com.google.android.gms.common.internal.b0_2) Navigation.createParcelable(parcel, header, com.google.android.gms.common.internal.b0_2.CREATOR);
                            }
                        } else {
                            status = (u5.StatusInfo) Navigation.createParcelable(parcel, header, u5.StatusInfo.CREATOR);
                        }
                    } else {
                        number = Navigation.readInt(header, parcel);
                    }
                }
                Navigation.ensureAtEnd(end, parcel);
                return new j6.IconHolder(number, status, response);
            }
            // This kind is untagged: values are read back to back with no headers, sizes or end
            // check. The sequence must therefore match the order of the corresponding write
            // exactly. One read too many or too few shifts every later value, and everything after
            // this object in the parcel.
            case 10: {
                o6.SettingsData settingsData = new o6.SettingsData(0);
                // level, count, maxCount and enabled get starting values here, but each one is
                // read again from the parcel below. The returned object therefore carries the
                // parcel's values for them.
                settingsData.level = 255;
                settingsData.count = -2;
                settingsData.maxCount = -2;
                settingsData.enabled = Boolean.TRUE;
                settingsData.id = parcel.readInt();
                // readSerializable can return null, so these Integer fields may end up null. A
                // serialized value of any other type makes this cast throw ClassCastException.
                settingsData.integer1 = (Integer) parcel.readSerializable();
                settingsData.integer2 = (Integer) parcel.readSerializable();
                settingsData.level = parcel.readInt();
                settingsData.count = parcel.readInt();
                settingsData.maxCount = parcel.readInt();
                settingsData.text = parcel.readString();
                settingsData.textId = parcel.readInt();
                settingsData.integer3 = (Integer) parcel.readSerializable();
                settingsData.integer4 = (Integer) parcel.readSerializable();
                settingsData.integer5 = (Integer) parcel.readSerializable();
                settingsData.integer6 = (Integer) parcel.readSerializable();
                settingsData.integer7 = (Integer) parcel.readSerializable();
                settingsData.integer8 = (Integer) parcel.readSerializable();
                settingsData.integer9 = (Integer) parcel.readSerializable();
                // enabled is replaced by whatever was serialized, so it can be null even though it
                // started as TRUE.
                settingsData.enabled = (Boolean) parcel.readSerializable();
                settingsData.locale = (Locale) parcel.readSerializable();
                return settingsData;
            }
            // The parcel goes into the constructor before readValue runs, so anything that
            // constructor reads is consumed ahead of value. readValue uses this class's loader,
            // and the cast accepts an Integer or null.
            case 11: {
                t6.ValueHolder valueHolder = new t6.ValueHolder(parcel);
                valueHolder.value = (Integer) parcel.readValue(t6.ValueHolder.class.getClassLoader());
                return valueHolder;
            }
            // The stream holds three o_2 values, then a b_2, then an int. The constructor wants
            // the b_2 before the third o_2, which is why the third read is held in a local rather
            // than passed inline.
            case 12: {
                com.google.android.material.datepicker.o_2 first = (com.google.android.material.datepicker.o_2) parcel.readParcelable(com.google.android.material.datepicker.o_2.class.getClassLoader());
                com.google.android.material.datepicker.o_2 second = (com.google.android.material.datepicker.o_2) parcel.readParcelable(com.google.android.material.datepicker.o_2.class.getClassLoader());
                com.google.android.material.datepicker.o_2 third = (com.google.android.material.datepicker.o_2) parcel.readParcelable(com.google.android.material.datepicker.o_2.class.getClassLoader());
                return new com.google.android.material.datepicker.c_2(first, second, (com.google.android.material.datepicker.b_2) parcel.readParcelable(com.google.android.material.datepicker.b_2.class.getClassLoader()), third, parcel.readInt());
            }
            // A single long makes up the whole payload of this kind.
            case 13:
                return new com.google.android.material.datepicker.d_2(parcel.readLong());
            // Java evaluates arguments left to right, so the first int read becomes the first
            // argument of o_2.a and the second int read becomes the second.
            case 14:
                return com.google.android.material.datepicker.o_2.a(parcel.readInt(), parcel.readInt());
            // index comes before item in the stream; swapping these two reads would misread both.
            case 15: {
                a7.ItemData itemData = new a7.ItemData();
                itemData.index = parcel.readInt();
                itemData.item = (z6.ParcelableItem) parcel.readParcelable(a7.ItemData.class.getClassLoader());
                return itemData;
            }
            case 16:
                return new com.google.android.material.timepicker.f_2(parcel);
            case 17:
                return new u7.PendingData((PendingIntent) parcel.readParcelable(ReviewInfo.class.getClassLoader()), parcel.readInt() != 0);
            // Ids 1 to 6 and 8 are strings, and id 7 is a boolean that defaults to false. The
            // constructor receives field5 third and field3 fifth, so ids 3 and 5 trade places in
            // the argument list. Any change on either side must keep that mapping.
            case 18: {
                int end = Navigation.validateObjectHeader(parcel);
                String field1 = null;
                String field2 = null;
                String field5 = null;
                String field4 = null;
                String field3 = null;
                String field6 = null;
                String field8 = null;
                boolean field7 = false;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            field1 = Navigation.createString(header, parcel);
                            break;
                        case 2:
                            field2 = Navigation.createString(header, parcel);
                            break;
                        case 3:
                            field3 = Navigation.createString(header, parcel);
                            break;
                        case 4:
                            field4 = Navigation.createString(header, parcel);
                            break;
                        case 5:
                            field5 = Navigation.createString(header, parcel);
                            break;
                        case 6:
                            field6 = Navigation.createString(header, parcel);
                            break;
                        case 7:
                            field7 = Navigation.readBoolean(header, parcel);
                            break;
                        case 8:
                            field8 = Navigation.createString(header, parcel);
                            break;
                        default:
                            Navigation.skipUnknownField(header, parcel);
                            break;
                    }
                }
                Navigation.ensureAtEnd(end, parcel);
                return new s8.AccountInfo(field1, field2, field5, field4, field3, field6, field7, field8);
            }
            // Thirteen field ids mix nested parcelables, typed lists, an untyped list and an
            // optional Boolean. Unlike most kinds, the result is built with the no-argument
            // constructor and filled by field assignment only after ensureAtEnd. An AuthUser
            // therefore exists only once the whole block has been read.
            case 19: {
                int end = Navigation.validateObjectHeader(parcel);
                zzafm response = null;
                s8.AccountInfo accountInfo = null;
                String primaryText = null;
                String secondaryText = null;
                ArrayList accounts = null;
                ArrayList values = null;
                String extraText = null;
                Boolean optionalFlag = null;
                s8.TimeData timeData = null;
                s8.ProviderData providerData = null;
                r8.UserDetails userDetails = null;
                ArrayList entries = null;
                boolean flag = false;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            response = (zzafm) Navigation.createParcelable(parcel, header, zzafm.CREATOR);
                            break;
                        case 2:
                            accountInfo = (s8.AccountInfo) Navigation.createParcelable(parcel, header, s8.AccountInfo.CREATOR);
                            break;
                        case 3:
                            primaryText = Navigation.createString(header, parcel);
                            break;
                        case 4:
                            secondaryText = Navigation.createString(header, parcel);
                            break;
                        case 5:
                            // createTypedList receives AccountInfo.CREATOR, so each element of
                            // field 5 is decoded by that creator. Field 6, by contrast, goes
                            // through createList, which is given no creator.
                            accounts = Navigation.createTypedList(parcel, header, s8.AccountInfo.CREATOR);
                            break;
                        case 6:
                            values = Navigation.createList(header, parcel);
                            break;
                        case 7:
                            extraText = Navigation.createString(header, parcel);
                            break;
                        case 8:
                            // Field 8 is an optional Boolean carried as an int. A size of 0 keeps
                            // null; otherwise, after a 4-byte size check, any non-zero value means
                            // true.
                            int booleanSize = Navigation.readSize(header, parcel);
                            if (booleanSize == 0) {
                                optionalFlag = null;
                            } else {
                                Navigation.checkSize(parcel, booleanSize, 4);
                                optionalFlag = Boolean.valueOf(parcel.readInt() != 0);
                            }
                            break;
                        case 9:
                            timeData = (s8.TimeData) Navigation.createParcelable(parcel, header, s8.TimeData.CREATOR);
                            break;
                        case 10:
                            flag = Navigation.readBoolean(header, parcel);
                            break;
                        case 11:
                            userDetails = (r8.UserDetails) Navigation.createParcelable(parcel, header, r8.UserDetails.CREATOR);
                            break;
                        case 12:
                            providerData = (s8.ProviderData) Navigation.createParcelable(parcel, header, s8.ProviderData.CREATOR);
                            break;
                        case 13:
                            entries = Navigation.createTypedList(parcel, header, zzafp.CREATOR);
                            break;
                        default:
                            Navigation.skipUnknownField(header, parcel);
                            break;
                    }
                }
                Navigation.ensureAtEnd(end, parcel);
                // Assignment runs after the loop, so each field of authUser gets the last value
                // read for its id, or its starting value when the id never appeared.
                s8.AuthUser authUser = new s8.AuthUser();
                authUser.response = response;
                authUser.accountInfo = accountInfo;
                authUser.primaryText = primaryText;
                authUser.secondaryText = secondaryText;
                authUser.accounts = accounts;
                authUser.values = values;
                authUser.extraText = extraText;
                authUser.optionalFlag = optionalFlag;
                authUser.timeData = timeData;
                authUser.flag = flag;
                authUser.userDetails = userDetails;
                authUser.providerData = providerData;
                authUser.entries = entries;
                return authUser;
            }
            // Two longs: id 1 is first and id 2 second, each 0 when absent.
            case 20: {
                int end = Navigation.validateObjectHeader(parcel);
                long first = 0;
                long second = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId != 1) {
                        if (fieldId != 2) {
                            Navigation.skipUnknownField(header, parcel);
                        } else {
                            second = Navigation.readLong(header, parcel);
                        }
                    } else {
                        first = Navigation.readLong(header, parcel);
                    }
                }
                Navigation.ensureAtEnd(end, parcel);
                return new s8.TimeData(first, second);
            }
            // Ids map as 1 tokens, 2 linkData, 3 text, 4 details, 5 user and 6 providers, and the
            // constructor takes them in that id order. The two lists are decoded with the element
            // creators r8.Token.CREATOR and r8.Provider.CREATOR.
            case 21: {
                int end = Navigation.validateObjectHeader(parcel);
                ArrayList tokens = null;
                s8.AuthUser user = null;
                String text = null;
                ArrayList providers = null;
                r8.UserDetails details = null;
                s8.LinkData linkData = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            tokens = Navigation.createTypedList(parcel, header, r8.Token.CREATOR);
                            break;
                        case 2:
                            // Kind 22 in this method builds a LinkData that itself carries an
                            // AuthUser and lists. Decoding one ListData can therefore run several
                            // levels of nested reads before this loop continues.
                            linkData = (s8.LinkData) Navigation.createParcelable(parcel, header, s8.LinkData.CREATOR);
                            break;
                        case 3:
                            text = Navigation.createString(header, parcel);
                            break;
                        case 4:
                            details = (r8.UserDetails) Navigation.createParcelable(parcel, header, r8.UserDetails.CREATOR);
                            break;
                        case 5:
                            user = (s8.AuthUser) Navigation.createParcelable(parcel, header, s8.AuthUser.CREATOR);
                            break;
                        case 6:
                            providers = Navigation.createTypedList(parcel, header, r8.Provider.CREATOR);
                            break;
                        default:
                            Navigation.skipUnknownField(header, parcel);
                            break;
                    }
                }
                Navigation.ensureAtEnd(end, parcel);
                return new s8.ListData(tokens, linkData, text, details, user, providers);
            }
            // Ids map as 1 primaryText, 2 secondaryText, 3 tokens, 4 providers and 5 user. As in
            // kind 19, the result is filled by field assignment after ensureAtEnd rather than
            // through a constructor.
            case 22: {
                int end = Navigation.validateObjectHeader(parcel);
                String secondaryText = null;
                ArrayList tokens = null;
                ArrayList providers = null;
                s8.AuthUser user = null;
                String primaryText = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId != 1) {
                        if (fieldId != 2) {
                            if (fieldId != 3) {
                                if (fieldId != 4) {
                                    if (fieldId != 5) {
                                        Navigation.skipUnknownField(header, parcel);
                                    } else {
                                        user = (s8.AuthUser) Navigation.createParcelable(parcel, header, s8.AuthUser.CREATOR);
                                    }
                                } else {
                                    providers = Navigation.createTypedList(parcel, header, r8.Provider.CREATOR);
                                }
                            } else {
                                tokens = Navigation.createTypedList(parcel, header, r8.Token.CREATOR);
                            }
                        } else {
                            secondaryText = Navigation.createString(header, parcel);
                        }
                    } else {
                        primaryText = Navigation.createString(header, parcel);
                    }
                }
                Navigation.ensureAtEnd(end, parcel);
                s8.LinkData linkData = new s8.LinkData();
                linkData.primaryText = primaryText;
                linkData.secondaryText = secondaryText;
                linkData.tokens = tokens;
                linkData.providers = providers;
                linkData.user = user;
                return linkData;
            }
            // Id 1 holds Token elements and id 2 Provider elements. The constructor takes (tokens,
            // providers), which is the same id order.
            case 23: {
                int end = Navigation.validateObjectHeader(parcel);
                ArrayList providers = null;
                ArrayList tokens = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId != 1) {
                        if (fieldId != 2) {
                            Navigation.skipUnknownField(header, parcel);
                        } else {
                            providers = Navigation.createTypedList(parcel, header, r8.Provider.CREATOR);
                        }
                    } else {
                        tokens = Navigation.createTypedList(parcel, header, r8.Token.CREATOR);
                    }
                }
                Navigation.ensureAtEnd(end, parcel);
                return new s8.ProviderData(tokens, providers);
            }
            // Ids 1 and 2 are strings and id 3 is a boolean. The variables are declared second
            // before first, but they are passed by id as (first, second, flag).
            case 24: {
                int end = Navigation.validateObjectHeader(parcel);
                String second = null;
                String first = null;
                boolean flag = false;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId != 1) {
                        if (fieldId != 2) {
                            if (fieldId != 3) {
                                Navigation.skipUnknownField(header, parcel);
                            } else {
                                flag = Navigation.readBoolean(header, parcel);
                            }
                        } else {
                            second = Navigation.createString(header, parcel);
                        }
                    } else {
                        first = Navigation.createString(header, parcel);
                    }
                }
                Navigation.ensureAtEnd(end, parcel);
                return new s8.CredentialData(first, second, flag);
            }
            // Three nested parcelables: id 1 is user, id 2 credential and id 3 details. Each is
            // left null if missing and is assigned only after ensureAtEnd.
            case 25: {
                int end = Navigation.validateObjectHeader(parcel);
                s8.AuthUser user = null;
                s8.CredentialData credential = null;
                r8.UserDetails details = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId != 1) {
                        if (fieldId != 2) {
                            if (fieldId != 3) {
                                Navigation.skipUnknownField(header, parcel);
                            } else {
                                details = (r8.UserDetails) Navigation.createParcelable(parcel, header, r8.UserDetails.CREATOR);
                            }
                        } else {
                            credential = (s8.CredentialData) Navigation.createParcelable(parcel, header, s8.CredentialData.CREATOR);
                        }
                    } else {
                        user = (s8.AuthUser) Navigation.createParcelable(parcel, header, s8.AuthUser.CREATOR);
                    }
                }
                Navigation.ensureAtEnd(end, parcel);
                s8.AuthResultHolder authResultHolder = new s8.AuthResultHolder();
                authResultHolder.user = user;
                authResultHolder.credential = credential;
                authResultHolder.details = details;
                return authResultHolder;
            }
            // Only field 1 is read; a Text parcel with no field 1 yields a Text holding null.
            case 26: {
                int end = Navigation.validateObjectHeader(parcel);
                String text = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    if (((char) header) != 1) {
                        Navigation.skipUnknownField(header, parcel);
                    } else {
                        text = Navigation.createString(header, parcel);
                    }
                }
                Navigation.ensureAtEnd(end, parcel);
                return new r8.Text(text);
            }
            // Id 1 becomes first and id 2 second, and both default to null.
            case 27: {
                int end = Navigation.validateObjectHeader(parcel);
                String second = null;
                String first = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId != 1) {
                        if (fieldId != 2) {
                            Navigation.skipUnknownField(header, parcel);
                        } else {
                            second = Navigation.createString(header, parcel);
                        }
                    } else {
                        first = Navigation.createString(header, parcel);
                    }
                }
                Navigation.ensureAtEnd(end, parcel);
                return new r8.Pair(first, second);
            }
            // Ids 1, 2 and 4 are the strings first, second and third; id 5 is the boolean flag and
            // id 6 the string fourth. Id 3 has no branch, so a header whose low 16 bits are 3 goes
            // to skipUnknownField.
            case 28: {
                int end = Navigation.validateObjectHeader(parcel);
                boolean flag = false;
                String second = null;
                String third = null;
                String first = null;
                String fourth = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId != 1) {
                        if (fieldId != 2) {
                            if (fieldId != 4) {
                                if (fieldId != 5) {
                                    if (fieldId != 6) {
                                        Navigation.skipUnknownField(header, parcel);
                                    } else {
                                        fourth = Navigation.createString(header, parcel);
                                    }
                                } else {
                                    flag = Navigation.readBoolean(header, parcel);
                                }
                            } else {
                                third = Navigation.createString(header, parcel);
                            }
                        } else {
                            second = Navigation.createString(header, parcel);
                        }
                    } else {
                        first = Navigation.createString(header, parcel);
                    }
                }
                Navigation.ensureAtEnd(end, parcel);
                // The constructor takes the four strings in id order (1, 2, 4, 6), with the flag
                // from id 5 last.
                return new r8.Flags(first, second, third, fourth, flag);
            }
            // Handles kind 29 and every value outside 0 to 28. Ids 1, 2 and 4 are strings and id 3
            // is a long.
            default: {
                int end = Navigation.validateObjectHeader(parcel);
                long value = 0;
                String first = null;
                String second = null;
                String third = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId != 1) {
                        if (fieldId != 2) {
                            if (fieldId != 3) {
                                if (fieldId != 4) {
                                    Navigation.skipUnknownField(header, parcel);
                                } else {
                                    third = Navigation.createString(header, parcel);
                                }
                            } else {
                                value = Navigation.readLong(header, parcel);
                            }
                        } else {
                            second = Navigation.createString(header, parcel);
                        }
                    } else {
                        first = Navigation.createString(header, parcel);
                    }
                }
                Navigation.ensureAtEnd(end, parcel);
                // The long goes first, as (value, first, second, third), even though its field id,
                // 3, falls between the strings.
                return new r8.Token(value, first, second, third);
            }
        }
    }
}
