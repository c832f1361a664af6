/*
 * Rebuilds objects from an Android Parcel. The int given at construction picks which branch of
 * createFromParcel and newArray runs on every call. Most branches read an object header to get an
 * end position, then loop over int field headers. Each header's low 16 bits give a field number,
 * known numbers go to typed ParcelReader reads, unknown ones are skipped, and the cursor is handed
 * back to ParcelReader against that end. Other branches convert a bare string or int through a
 * static lookup, and one reads a fixed run of untagged values; nested objects and lists go through
 * further CREATOR instances.
 */
package app.parcel2;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Locale;

import bytes.ByteArrayWrapper;
import com.google.android.material.badge.BadgeState;
import com.google.android.gms.common.internal.c0_2;
import com.google.android.gms.common.internal.d0_2;
import com.google.android.gms.fido.fido2.api.common.Attachment;
import com.google.android.gms.fido.fido2.api.common.AttestationConveyancePreference;
import com.google.android.gms.fido.fido2.api.common.AuthenticationExtensions;
import com.google.android.gms.fido.fido2.api.common.AuthenticationExtensionsClientOutputs;
import com.google.android.gms.fido.fido2.api.common.AuthenticatorAssertionResponse;
import com.google.android.gms.fido.fido2.api.common.AuthenticatorAttestationResponse;
import com.google.android.gms.fido.fido2.api.common.AuthenticatorErrorResponse;
import com.google.android.gms.fido.fido2.api.common.AuthenticatorSelectionCriteria;
import com.google.android.gms.fido.fido2.api.common.COSEAlgorithmIdentifier;
import com.google.android.gms.fido.fido2.api.common.CableAuthenticationData;
import com.google.android.gms.fido.fido2.api.common.CableAuthenticationExtension;
import com.google.android.gms.fido.fido2.api.common.ErrorCode;
import com.google.android.gms.fido.fido2.api.common.FidoAppIdExtension;
import com.google.android.gms.fido.fido2.api.common.ResidentKeyRequirement;
import com.google.android.gms.fido.fido2.api.common.TokenBinding;
import com.google.android.gms.fido.fido2.api.common.UvmEntries;
import com.google.android.gms.fido.fido2.api.common.UvmEntry;
import parcelreader.ParcelReader;
import request.IntentRequest;
import request.ProgressState;
import request.ResultInfo;
import request.TaggedList;
import result.ResultHolder;
import value.ParcelValue;

/** Parcelable creator that builds one of several types, chosen by {@link #type}. */
public final class TypedParcelCreator implements Parcelable.Creator {
    /**
     * Branch selector shared by createFromParcel and newArray; being final, it makes one instance
     * always produce the same kind of object. Indices 0 through 28 have their own cases, and any
     * other value, negative ones included, reaches the default cases that read and allocate
     * ParcelValue.
     */
    public final int type;

    /**
     * No range check is made, so an unexpected index is not rejected here; it simply falls into
     * the default branches of both methods.
     */
    public TypedParcelCreator(int type) {
        this.type = type;
    }

    /**
     * Reads one object from the parcel's current data position and leaves the cursor just after
     * it, which lets list and nested readers call creators back to back on one parcel. In the
     * header-based cases a field that never appears keeps its Java default (null, 0 or false), and
     * a field number that appears twice keeps the last value read, since each read just reassigns
     * the local.
     */
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        // Each case here must name the same element type as the matching case in newArray, since
        // arrays from newArray are meant to hold what this method returns for the same index.
        switch (this.type) {
            case 0: {
                // No object header surrounds this value: a single string is read directly, so the
                // cursor moves past exactly one string and nothing more.
                String string = parcel.readString();
                try {
                    // A null string is turned into an empty one before fromString is called. The
                    // AttestationConveyancePreference, ResidentKeyRequirement and
                    // TokenBindingStatus branches pass null through unchanged.
                    return Attachment.fromString(string == null ? "" : string);
                } catch (TextValueException e) {
                    // createFromParcel cannot throw checked exceptions, so the parse failure is
                    // rethrown unchecked. The COSEAlgorithmIdentifier branch uses
                    // IllegalArgumentException instead, so a caller that catches by type sees
                    // different classes.
                    throw new RuntimeException(e);
                }
            }
            case 1: {
                String text = null;
                // end is an absolute data position just past this object's body, which is why the
                // loop compares dataPosition against it rather than counting down remaining bytes.
                int end = ParcelReader.validateObjectHeader(parcel);
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    // Casting the header to char keeps only its low 16 bits as the field number;
                    // for example a header of 0x00080001 gives field 1 and the string is read,
                    // while 0x00040002 gives field 2 and is passed to skipUnknownField.
                    if (((char) header) != 1) {
                        ParcelReader.skipUnknownField(header, parcel);
                    } else {
                        text = ParcelReader.createString(header, parcel);
                    }
                }
                // Runs only after the loop stops, so the cursor handed to ParcelReader with end is
                // the final position after every field, including skipped ones.
                ParcelReader.ensureAtEnd(end, parcel);
                // When field 1 never appeared, text is still null and TextResult is built with
                // null.
                return new TextResult(text);
            }
            case 2: {
                // A bare string again, with no header or loop; fromString alone decides the
                // result, and its checked UrlValueException is wrapped so this unchecked-only
                // method can propagate it.
                String string = parcel.readString();
                try {
                    return AttestationConveyancePreference.fromString(string);
                } catch (UrlValueException e) {
                    throw new RuntimeException(e);
                }
            }
            case 3: {
                int end = ParcelReader.validateObjectHeader(parcel);
                String second = null;
                String first = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    // Numbering starts at 2 here; field 1, like any unlisted number, goes to
                    // skipUnknownField.
                    char field = (char) header;
                    if (field == 2) {
                        first = ParcelReader.createString(header, parcel);
                    } else if (field != 3) {
                        ParcelReader.skipUnknownField(header, parcel);
                    } else {
                        second = ParcelReader.createString(header, parcel);
                    }
                }
                ParcelReader.ensureAtEnd(end, parcel);
                // Field 2 becomes the first constructor argument and field 3 the second, even
                // though the locals are declared in the reverse order.
                return new TokenBinding(first, second);
            }
            case 4: {
                // Same bare-string shape as the preference branch, wrapping EmailValueException
                // instead.
                String string = parcel.readString();
                try {
                    return ResidentKeyRequirement.fromString(string);
                } catch (EmailValueException e) {
                    throw new RuntimeException(e);
                }
            }
            case 5: {
                int end = ParcelReader.validateObjectHeader(parcel);
                boolean flag = false;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    // Only field 1 is understood; its boolean is read through ParcelReader so the
                    // header can be checked against the value's size.
                    if (((char) header) != 1) {
                        ParcelReader.skipUnknownField(header, parcel);
                    } else {
                        flag = ParcelReader.readBoolean(header, parcel);
                    }
                }
                ParcelReader.ensureAtEnd(end, parcel);
                // An absent field 1 yields FlagValue(false).
                return new FlagValue(flag);
            }
            case 6: {
                String string = parcel.readString();
                try {
                    // The lookup targets the nested TokenBindingStatus type, not TokenBinding
                    // itself, which has its own header-based case above.
                    return TokenBinding.TokenBindingStatus.fromString(string);
                } catch (PhoneValueException e) {
                    throw new RuntimeException(e);
                }
            }
            case 7: {
                int end = ParcelReader.validateObjectHeader(parcel);
                // Stays null, not an empty list, when field 1 is missing, and that null is what
                // UvmEntries receives.
                ArrayList entries = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    if (((char) header) != 1) {
                        ParcelReader.skipUnknownField(header, parcel);
                    } else {
                        // A list whose elements are each built by UvmEntry.CREATOR, which is
                        // this class with its own type index.
                        entries = ParcelReader.createTypedList(parcel, header, UvmEntry.CREATOR);
                    }
                }
                ParcelReader.ensureAtEnd(end, parcel);
                return new UvmEntries(entries);
            }
            case 8: {
                int end = ParcelReader.validateObjectHeader(parcel);
                int number = 0;
                short third = 0;
                short second = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    // Field 1 is read through ParcelReader.readInt, while fields 2 and 3 take a
                    // size check followed by a raw readInt on the parcel.
                    char field = (char) header;
                    if (field == 1) {
                        // A later duplicate of field 1 would overwrite this value.
                        number = ParcelReader.readInt(header, parcel);
                    } else if (field != 2) {
                        if (field != 3) {
                            ParcelReader.skipUnknownField(header, parcel);
                        } else {
                            // ensureFieldSize checks the header against 4 bytes before the int is
                            // read, and the cast to short then keeps only its low 16 bits: a
                            // stored 65537 becomes 1 and 40000 becomes -25536.
                            ParcelReader.ensureFieldSize(parcel, header, 4);
                            third = (short) parcel.readInt();
                        }
                    } else {
                        // Same size check and narrowing as field 3, into the second constructor
                        // argument.
                        ParcelReader.ensureFieldSize(parcel, header, 4);
                        second = (short) parcel.readInt();
                    }
                }
                ParcelReader.ensureAtEnd(end, parcel);
                // Arguments follow field order 1, 2, 3; a field that was absent is passed as 0.
                return new UvmEntry(number, second, third);
            }
            case 9: {
                int end = ParcelReader.validateObjectHeader(parcel);
                UvmEntries uvmEntries = null;
                KeyPair keyPair = null;
                EnabledFlag enabledFlag = null;
                FlaggedBytes flaggedBytes = null;
                String text = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char field = (char) header;
                    if (field == 1) {
                        // createParcelable receives the header together with the CREATOR, and its
                        // result is cast to the type that CREATOR builds; pairing a field with the
                        // wrong CREATOR would surface as a ClassCastException at this cast.
                        uvmEntries = (UvmEntries) ParcelReader.createParcelable(parcel, header, UvmEntries.CREATOR);
                    } else if (field == 2) {
                        // Field 2 recurses into KeyPair.CREATOR, so the nested body is read in
                        // full before the loop resumes at the next header.
                        keyPair = (KeyPair) ParcelReader.createParcelable(parcel, header, KeyPair.CREATOR);
                    } else if (field == 3) {
                        enabledFlag = (EnabledFlag) ParcelReader.createParcelable(parcel, header, EnabledFlag.CREATOR);
                    } else if (field == 4) {
                        flaggedBytes = (FlaggedBytes) ParcelReader.createParcelable(parcel, header, FlaggedBytes.CREATOR);
                    } else if (field != 5) {
                        ParcelReader.skipUnknownField(header, parcel);
                    } else {
                        // Field 5 is a plain string rather than a nested object.
                        text = ParcelReader.createString(header, parcel);
                    }
                }
                ParcelReader.ensureAtEnd(end, parcel);
                // Constructor order follows field numbers 1 to 5; any nested object whose field
                // was absent is passed as null.
                return new AuthenticationExtensionsClientOutputs(uvmEntries, keyPair, enabledFlag, flaggedBytes, text);
            }
            case 10: {
                int end = ParcelReader.validateObjectHeader(parcel);
                FidoAppIdExtension fidoAppIdExtension = null;
                CableAuthenticationExtension cableAuthenticationExtension = null;
                FlagValue flagValue = null;
                MediaInfo mediaInfo = null;
                DeviceInfo deviceInfo = null;
                LocationInfo locationInfo = null;
                EmptyPayload emptyPayload = null;
                SessionInfo sessionInfo = null;
                SettingsInfo settingsInfo = null;
                TagList tagList = null;
                TextResult textResult = null;
                StatusInfo statusInfo = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    // Fields 2 through 13 are handled; the char literals '\b', '\t', '\n', '\f'
                    // and '\r' are just 8, 9, 10, 12 and 13, so the cases run in numeric order.
                    // Field 1 and anything above 13 fall to default and are skipped.
                    switch ((char) header) {
                        case 2:
                            // Each case reads a nested object with the CREATOR of the matching
                            // type and casts it back, the same pattern as the client-outputs
                            // branch.
                            fidoAppIdExtension = (FidoAppIdExtension) ParcelReader.createParcelable(parcel, header, FidoAppIdExtension.CREATOR);
                            break;
                        case 3:
                            cableAuthenticationExtension = (CableAuthenticationExtension) ParcelReader.createParcelable(parcel, header, CableAuthenticationExtension.CREATOR);
                            break;
                        case 4:
                            flagValue = (FlagValue) ParcelReader.createParcelable(parcel, header, FlagValue.CREATOR);
                            break;
                        case 5:
                            mediaInfo = (MediaInfo) ParcelReader.createParcelable(parcel, header, MediaInfo.CREATOR);
                            break;
                        case 6:
                            deviceInfo = (DeviceInfo) ParcelReader.createParcelable(parcel, header, DeviceInfo.CREATOR);
                            break;
                        case 7:
                            locationInfo = (LocationInfo) ParcelReader.createParcelable(parcel, header, LocationInfo.CREATOR);
                            break;
                        case '\b':
                            emptyPayload = (EmptyPayload) ParcelReader.createParcelable(parcel, header, EmptyPayload.CREATOR);
                            break;
                        case '\t':
                            sessionInfo = (SessionInfo) ParcelReader.createParcelable(parcel, header, SessionInfo.CREATOR);
                            break;
                        case '\n':
                            settingsInfo = (SettingsInfo) ParcelReader.createParcelable(parcel, header, SettingsInfo.CREATOR);
                            break;
                        case 11:
                            tagList = (TagList) ParcelReader.createParcelable(parcel, header, TagList.CREATOR);
                            break;
                        case '\f':
                            textResult = (TextResult) ParcelReader.createParcelable(parcel, header, TextResult.CREATOR);
                            break;
                        case '\r':
                            statusInfo = (StatusInfo) ParcelReader.createParcelable(parcel, header, StatusInfo.CREATOR);
                            break;
                        default:
                            ParcelReader.skipUnknownField(header, parcel);
                            break;
                    }
                }
                ParcelReader.ensureAtEnd(end, parcel);
                // Twelve arguments in field order 2 to 13, each null when its field did not appear
                // in the parcel.
                return new AuthenticationExtensions(fidoAppIdExtension, cableAuthenticationExtension, flagValue, mediaInfo, deviceInfo, locationInfo, emptyPayload, sessionInfo, settingsInfo, tagList, textResult, statusInfo);
            }
            case 11: {
                int end = ParcelReader.validateObjectHeader(parcel);
                boolean enabled = false;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    if (((char) header) != 1) {
                        ParcelReader.skipUnknownField(header, parcel);
                    } else {
                        // Same single-boolean shape as the FlagValue branch, producing EnabledFlag
                        // instead.
                        enabled = ParcelReader.readBoolean(header, parcel);
                    }
                }
                ParcelReader.ensureAtEnd(end, parcel);
                return new EnabledFlag(enabled);
            }
            case 12: {
                int end = ParcelReader.validateObjectHeader(parcel);
                byte[] firstBytes = null;
                byte[] secondBytes = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char field = (char) header;
                    if (field == 1) {
                        // createByteArray takes the header, so the array is read from this field's
                        // body; field 2 is handled in the final else.
                        firstBytes = ParcelReader.createByteArray(header, parcel);
                    } else if (field != 2) {
                        ParcelReader.skipUnknownField(header, parcel);
                    } else {
                        secondBytes = ParcelReader.createByteArray(header, parcel);
                    }
                }
                ParcelReader.ensureAtEnd(end, parcel);
                // Each array that was present is passed to ByteArrayWrapper.copyFrom with its full
                // length as the count; a missing field stays null, and the ternaries keep null
                // from reaching copyFrom, where the length lookup would throw.
                return new KeyPair(firstBytes == null ? null : ByteArrayWrapper.copyFrom(firstBytes, firstBytes.length), secondBytes == null ? null : ByteArrayWrapper.copyFrom(secondBytes, secondBytes.length));
            }
            case 13: {
                int end = ParcelReader.validateObjectHeader(parcel);
                boolean flag = false;
                byte[] bytes = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char field = (char) header;
                    if (field == 1) {
                        flag = ParcelReader.readBoolean(header, parcel);
                    } else if (field != 2) {
                        ParcelReader.skipUnknownField(header, parcel);
                    } else {
                        bytes = ParcelReader.createByteArray(header, parcel);
                    }
                }
                ParcelReader.ensureAtEnd(end, parcel);
                // The boolean goes first and the bytes second, with the same null guard before
                // copyFrom as in the KeyPair branch.
                return new FlaggedBytes(flag, bytes != null ? ByteArrayWrapper.copyFrom(bytes, bytes.length) : null);
            }
            case 14: {
                int end = ParcelReader.validateObjectHeader(parcel);
                byte[] first = null;
                byte[] second = null;
                byte[] third = null;
                byte[] fourth = null;
                byte[] fifth = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char field = (char) header;
                    // Five byte arrays from fields 2 to 6; unlike the KeyPair and FlaggedBytes
                    // branches they go to the constructor as read, with no ByteArrayWrapper step.
                    if (field == 2) {
                        first = ParcelReader.createByteArray(header, parcel);
                    } else if (field == 3) {
                        second = ParcelReader.createByteArray(header, parcel);
                    } else if (field == 4) {
                        third = ParcelReader.createByteArray(header, parcel);
                    } else if (field == 5) {
                        fourth = ParcelReader.createByteArray(header, parcel);
                    } else if (field != 6) {
                        ParcelReader.skipUnknownField(header, parcel);
                    } else {
                        fifth = ParcelReader.createByteArray(header, parcel);
                    }
                }
                ParcelReader.ensureAtEnd(end, parcel);
                // Argument order matches field order 2 to 6; field 1 is not read and would be
                // skipped.
                return new AuthenticatorAssertionResponse(first, second, third, fourth, fifth);
            }
            case 15: {
                int end = ParcelReader.validateObjectHeader(parcel);
                byte[] first = null;
                byte[] second = null;
                byte[] third = null;
                String[] strings = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char field = (char) header;
                    if (field == 2) {
                        first = ParcelReader.createByteArray(header, parcel);
                    } else if (field == 3) {
                        second = ParcelReader.createByteArray(header, parcel);
                    } else if (field == 4) {
                        third = ParcelReader.createByteArray(header, parcel);
                    } else if (field != 5) {
                        ParcelReader.skipUnknownField(header, parcel);
                    } else {
                        // readSize gives the byte length of field 5's body; a size of 0 means the
                        // field is present but empty, and it maps to null rather than an empty
                        // array.
                        int size = ParcelReader.readSize(header, parcel);
                        int dataPosition = parcel.dataPosition();
                        if (size != 0) {
                            strings = parcel.createStringArray();
                            // The cursor is set to the saved start plus size, so the next header
                            // is read at the field's declared end whatever createStringArray
                            // consumed; for a start of 120 and size 40 it lands at 160.
                            parcel.setDataPosition(dataPosition + size);
                        } else {
                            strings = null;
                        }
                    }
                }
                ParcelReader.ensureAtEnd(end, parcel);
                // Three byte arrays from fields 2 to 4 and the string array from field 5, any of
                // them null if absent.
                return new AuthenticatorAttestationResponse(first, second, third, strings);
            }
            case 16: {
                int end = ParcelReader.validateObjectHeader(parcel);
                int fourth = 0;
                int second = 0;
                String text = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char field = (char) header;
                    if (field == 2) {
                        // Field 2 is an int, field 3 a string and field 4 another int, matched by
                        // the nested checks below.
                        second = ParcelReader.readInt(header, parcel);
                    } else if (field != 3) {
                        if (field != 4) {
                            ParcelReader.skipUnknownField(header, parcel);
                        } else {
                            fourth = ParcelReader.readInt(header, parcel);
                        }
                    } else {
                        text = ParcelReader.createString(header, parcel);
                    }
                }
                ParcelReader.ensureAtEnd(end, parcel);
                // The constructor takes field 3's string first, then field 2 and field 4, so
                // argument order differs from field numbering; both ints default to 0.
                return new AuthenticatorErrorResponse(text, second, fourth);
            }
            case 17: {
                int end = ParcelReader.validateObjectHeader(parcel);
                String name = null;
                Boolean bool = null;
                String third = null;
                String fourth = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char field = (char) header;
                    if (field == 2) {
                        name = ParcelReader.createString(header, parcel);
                    } else if (field == 3) {
                        // Field 3 holds an optional Boolean: a zero size leaves it null, keeping
                        // "not set" apart from false.
                        int size = ParcelReader.readSize(header, parcel);
                        Boolean value = null;
                        if (size != 0) {
                            // Otherwise the size is checked against 4 before one int is read, and
                            // any nonzero int, not only 1, becomes TRUE.
                            ParcelReader.ensureSize(parcel, size, 4);
                            value = Boolean.valueOf(parcel.readInt() != 0);
                        }
                        bool = value;
                    } else if (field == 4) {
                        third = ParcelReader.createString(header, parcel);
                    } else if (field != 5) {
                        // Fields 2, 4 and 5 are strings, and any other number is skipped.
                        ParcelReader.skipUnknownField(header, parcel);
                    } else {
                        fourth = ParcelReader.createString(header, parcel);
                    }
                }
                ParcelReader.ensureAtEnd(end, parcel);
                // Arguments follow field order 2 to 5; bool can be null, TRUE or FALSE.
                return new AuthenticatorSelectionCriteria(name, bool, third, fourth);
            }
            case 18: {
                // This branch has no header. One bare int is boxed before the lookup. The
                // COSEAlgorithmIdentifier branch passes the int unboxed.
                int readInt = parcel.readInt();
                try {
                    return ErrorCode.fromCode(Integer.valueOf(readInt));
                } catch (IntValueException e) {
                    throw new RuntimeException(e);
                }
            }
            case 19: {
                int end = ParcelReader.validateObjectHeader(parcel);
                byte[] first = null;
                byte[] second = null;
                byte[] third = null;
                long time = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char field = (char) header;
                    if (field == 1) {
                        // Field 1 is a long read through ParcelReader, so its header is checked
                        // against an eight-byte value.
                        time = ParcelReader.readLong(header, parcel);
                    } else if (field == 2) {
                        first = ParcelReader.createByteArray(header, parcel);
                    } else if (field != 3) {
                        if (field != 4) {
                            ParcelReader.skipUnknownField(header, parcel);
                        } else {
                            third = ParcelReader.createByteArray(header, parcel);
                        }
                    } else {
                        // Field 3 is handled in the final else of the nested checks, between the
                        // field 2 and field 4 arrays in constructor order.
                        second = ParcelReader.createByteArray(header, parcel);
                    }
                }
                ParcelReader.ensureAtEnd(end, parcel);
                // The long comes first, then the arrays from fields 2, 3 and 4.
                return new CableAuthenticationData(time, first, second, third);
            }
            case 20: {
                int end = ParcelReader.validateObjectHeader(parcel);
                ArrayList cableAuthenticationData = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    if (((char) header) != 1) {
                        ParcelReader.skipUnknownField(header, parcel);
                    } else {
                        // Each element is built by CableAuthenticationData.CREATOR, which is this
                        // class with index 19.
                        cableAuthenticationData = ParcelReader.createTypedList(parcel, header, CableAuthenticationData.CREATOR);
                    }
                }
                ParcelReader.ensureAtEnd(end, parcel);
                return new CableAuthenticationExtension(cableAuthenticationData);
            }
            case 21: {
                int end = ParcelReader.validateObjectHeader(parcel);
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    if (((char) header) != 1) {
                        ParcelReader.skipUnknownField(header, parcel);
                    } else {
                        // The boolean in field 1 is read to move the cursor past it; the returned
                        // EmptyPayload takes no arguments.
                        ParcelReader.readBoolean(header, parcel);
                    }
                }
                ParcelReader.ensureAtEnd(end, parcel);
                return new EmptyPayload();
            }
            case 22: {
                // One bare int with no header; it is passed as a primitive and fromCode decides
                // the result.
                int readInt = parcel.readInt();
                try {
                    return COSEAlgorithmIdentifier.fromCode(readInt);
                } catch (CodeValueException e) {
                    throw new IllegalArgumentException(e);
                }
            }
            case 23: {
                int end = ParcelReader.validateObjectHeader(parcel);
                String text = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    // Only field 2 is understood here; field 1 and every other number are skipped.
                    if (((char) header) != 2) {
                        ParcelReader.skipUnknownField(header, parcel);
                    } else {
                        text = ParcelReader.createString(header, parcel);
                    }
                }
                ParcelReader.ensureAtEnd(end, parcel);
                // text is null when field 2 did not appear.
                return new FidoAppIdExtension(text);
            }
            case 24: {
                int end = ParcelReader.validateObjectHeader(parcel);
                Intent intent = null;
                int first = 0;
                int second = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char field = (char) header;
                    if (field == 1) {
                        // Fields 1 and 2 are ints and field 3 a nested Intent read with the
                        // platform's Intent.CREATOR.
                        first = ParcelReader.readInt(header, parcel);
                    } else if (field == 2) {
                        second = ParcelReader.readInt(header, parcel);
                    } else if (field != 3) {
                        ParcelReader.skipUnknownField(header, parcel);
                    } else {
                        intent = (Intent) ParcelReader.createParcelable(parcel, header, Intent.CREATOR);
                    }
                }
                ParcelReader.ensureAtEnd(end, parcel);
                // Argument order is field 1, field 2, then the Intent, which is null if field 3
                // was absent.
                return new IntentRequest(first, second, intent);
            }
            case 25: {
                int end = ParcelReader.validateObjectHeader(parcel);
                String text = null;
                ArrayList stringList = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char field = (char) header;
                    if (field == 1) {
                        // Field 1 is a list of strings read through ParcelReader using the header,
                        // and field 2 a single string.
                        stringList = ParcelReader.createStringList(header, parcel);
                    } else if (field != 2) {
                        ParcelReader.skipUnknownField(header, parcel);
                    } else {
                        text = ParcelReader.createString(header, parcel);
                    }
                }
                ParcelReader.ensureAtEnd(end, parcel);
                // The string from field 2 comes first and the list from field 1 second, the
                // reverse of field order.
                return new TaggedList(text, stringList);
            }
            case 26: {
                int end = ParcelReader.validateObjectHeader(parcel);
                int number = 0;
                c0_2 nestedValue = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char field = (char) header;
                    if (field == 1) {
                        // Field 1 is an int and field 2 a nested object read by c0_2.CREATOR and
                        // cast to c0_2.
                        number = ParcelReader.readInt(header, parcel);
                    } else if (field != 2) {
                        ParcelReader.skipUnknownField(header, parcel);
                    } else {
                        nestedValue = (c0_2) ParcelReader.createParcelable(parcel, header, c0_2.CREATOR);
                    }
                }
                ParcelReader.ensureAtEnd(end, parcel);
                // Arguments are the int from field 1 and the nested object from field 2, null if
                // absent.
                return new ProgressState(number, nestedValue);
            }
            case 27: {
                int end = ParcelReader.validateObjectHeader(parcel);
                d0_2 nestedValue = null;
                int number = 0;
                ResultHolder resultHolder = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char field = (char) header;
                    if (field == 1) {
                        // Field 1 is an int, field 2 a ResultHolder and field 3 a nested d0_2,
                        // each read by its own CREATOR.
                        number = ParcelReader.readInt(header, parcel);
                    } else if (field == 2) {
                        resultHolder = (ResultHolder) ParcelReader.createParcelable(parcel, header, ResultHolder.CREATOR);
                    } else if (field != 3) {
                        ParcelReader.skipUnknownField(header, parcel);
                    } else {
                        nestedValue = (d0_2) ParcelReader.createParcelable(parcel, header, d0_2.CREATOR);
                    }
                }
                ParcelReader.ensureAtEnd(end, parcel);
                // Constructor order follows field numbers 1, 2, 3, although the locals are
                // declared in another order.
                return new ResultInfo(number, resultHolder, nestedValue);
            }
            case 28: {
                // Neither header nor field tags are used: values are read strictly in sequence, so
                // these reads must keep exactly this order and count, because moving or dropping
                // any one would shift every value after it.
                BadgeState.State settingsModel = new BadgeState.State(0);
                settingsModel.alpha = 255;
                settingsModel.width = -2;
                settingsModel.height = -2;
                settingsModel.radius = -2;
                settingsModel.visible = Boolean.TRUE;
                // Plain ints and strings are read with readInt and readString; the boxed fields
                // come through readSerializable.
                settingsModel.id = parcel.readInt();
                // readSerializable returns a deserialized object or null, so each of these Integer
                // fields may be null, and the cast fails only when the stored object is not an
                // Integer.
                settingsModel.colorA = (Integer) parcel.readSerializable();
                settingsModel.colorB = (Integer) parcel.readSerializable();
                settingsModel.colorC = (Integer) parcel.readSerializable();
                settingsModel.colorD = (Integer) parcel.readSerializable();
                settingsModel.colorE = (Integer) parcel.readSerializable();
                settingsModel.colorF = (Integer) parcel.readSerializable();
                settingsModel.colorG = (Integer) parcel.readSerializable();
                settingsModel.alpha = parcel.readInt();
                // label, text and description are plain strings, each of which can be null.
                settingsModel.label = parcel.readString();
                settingsModel.width = parcel.readInt();
                settingsModel.height = parcel.readInt();
                settingsModel.radius = parcel.readInt();
                settingsModel.text = parcel.readString();
                settingsModel.description = parcel.readString();
                settingsModel.padding = parcel.readInt();
                // Another run of boxed Integers, each able to come back null.
                settingsModel.marginStart = (Integer) parcel.readSerializable();
                settingsModel.marginTop = (Integer) parcel.readSerializable();
                settingsModel.marginEnd = (Integer) parcel.readSerializable();
                settingsModel.marginBottom = (Integer) parcel.readSerializable();
                settingsModel.iconSize = (Integer) parcel.readSerializable();
                settingsModel.iconPadding = (Integer) parcel.readSerializable();
                settingsModel.textSize = (Integer) parcel.readSerializable();
                settingsModel.strokeAlpha = (Integer) parcel.readSerializable();
                settingsModel.elevation = (Integer) parcel.readSerializable();
                settingsModel.strokeWidth = (Integer) parcel.readSerializable();
                // visible, locale and enabled also come through readSerializable, so each can be
                // null, and a stored object of another type fails at its cast.
                settingsModel.visible = (Boolean) parcel.readSerializable();
                settingsModel.locale = (Locale) parcel.readSerializable();
                settingsModel.enabled = (Boolean) parcel.readSerializable();
                settingsModel.order = (Integer) parcel.readSerializable();
                // The State object is returned directly, not wrapped in another type.
                return settingsModel;
            }
            default: {
                // The ParcelValue constructor receives the parcel, and the value is then read
                // separately with readValue using ParcelValue's class loader.
                ParcelValue parcelValue = new ParcelValue(parcel);
                // readValue reads a type tag and then the value, so anything that is not an
                // Integer or null fails at this cast.
                parcelValue.value = (Integer) parcel.readValue(ParcelValue.class.getClassLoader());
                return parcelValue;
            }
        }
    }

    /**
     * Allocates an array of null slots whose element type is tied to type; i is used directly as
     * the length, so a negative i throws NegativeArraySizeException.
     */
    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        // Case order mirrors createFromParcel, and a new index there needs a matching case here.
        switch (this.type) {
            case 0:
                return new Attachment[i];
            case 1:
                return new TextResult[i];
            case 2:
                return new AttestationConveyancePreference[i];
            case 3:
                return new TokenBinding[i];
            case 4:
                return new ResidentKeyRequirement[i];
            case 5:
                return new FlagValue[i];
            case 6:
                return new TokenBinding.TokenBindingStatus[i];
            case 7:
                return new UvmEntries[i];
            case 8:
                return new UvmEntry[i];
            case 9:
                return new AuthenticationExtensionsClientOutputs[i];
            case 10:
                return new AuthenticationExtensions[i];
            case 11:
                return new EnabledFlag[i];
            case 12:
                return new KeyPair[i];
            case 13:
                return new FlaggedBytes[i];
            case 14:
                return new AuthenticatorAssertionResponse[i];
            case 15:
                return new AuthenticatorAttestationResponse[i];
            case 16:
                return new AuthenticatorErrorResponse[i];
            case 17:
                return new AuthenticatorSelectionCriteria[i];
            case 18:
                return new ErrorCode[i];
            case 19:
                return new CableAuthenticationData[i];
            case 20:
                return new CableAuthenticationExtension[i];
            case 21:
                return new EmptyPayload[i];
            case 22:
                return new COSEAlgorithmIdentifier[i];
            case 23:
                return new FidoAppIdExtension[i];
            case 24:
                return new IntentRequest[i];
            case 25:
                return new TaggedList[i];
            case 26:
                return new ProgressState[i];
            case 27:
                return new ResultInfo[i];
            case 28:
                // Element type for the untagged sequential branch above.
                return new BadgeState.State[i];
            default:
                // Matches the default of createFromParcel, so any unknown index still yields an
                // array of the type that branch returns.
                return new ParcelValue[i];
        }
    }
}
