/*
 * Parameterised round-trip test for the TypedParcelCreator in app.parcel2, run over the same type
 * codes and with the same checks as the app.parcel test. Most codes get an object built directly,
 * many of them FIDO2 request and response types and their extensions. Composite samples reuse the
 * samples of their parts. The single code without its own case is filled by letting the creator
 * parse a hand-written parcel.
 */
package app.parcel2;

import static app.parcel.ParcelTestSupport.read;

import android.content.Intent;

import app.parcel.ParcelTestSupport;

import bytes.ByteArrayWrapper;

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
import com.google.android.material.badge.BadgeState;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.ParameterizedRobolectricTestRunner;

import request.IntentRequest;
import request.ProgressState;
import request.ResultInfo;
import request.TaggedList;
import result.ResultHolder;

@RunWith(ParameterizedRobolectricTestRunner.class)
public class Parcel2CreatorTest {
    /**
     * Type code of this run, supplied by types().
     */
    private final int type;

    public Parcel2CreatorTest(int type) {
        this.type = type;
    }

    @ParameterizedRobolectricTestRunner.Parameters(name = "type {0}")
    public static Collection<Object[]> types() {
        return ParcelTestSupport.types();
    }

    /**
     * Keeps the low eight bits of each int as a byte and wraps a copy of the array for the
     * extension samples.
     */
    private static ByteArrayWrapper bytes(int... values) {
        byte[] data = new byte[values.length];
        for (int i = 0; i < values.length; i++) {
            data[i] = (byte) values[i];
        }
        return ByteArrayWrapper.copyFrom(data, data.length);
    }

    static Object sample(int type) {
        switch (type) {
            // Enum constants are compared through their toString by dump.
            case 0: return Attachment.CROSS_PLATFORM;
            case 1: return new TextResult("confirm");
            case 2: return AttestationConveyancePreference.DIRECT;
            case 3: return new TokenBinding("present", "id");
            case 4: return ResidentKeyRequirement.REQUIRED;
            case 5: return new FlagValue(true);
            case 6: return TokenBinding.TokenBindingStatus.SUPPORTED;
            // Case 7 holds case 8's entry in its list.
            case 7: return new UvmEntries(new ArrayList<>(Arrays.asList((UvmEntry) sample(8))));
            case 8: return new UvmEntry(2, (short) 3, (short) -4);
            // Case 9 combines the samples of cases 7, 12, 11 and 13.
            case 9: return new AuthenticationExtensionsClientOutputs((UvmEntries) sample(7), (KeyPair) sample(12), (EnabledFlag) sample(11), (FlaggedBytes) sample(13), "out");
            // Case 10 reuses the samples of cases 23, 20, 5 and 1 and fills the remaining
            // extension slots with new objects, so each must survive the round trip.
            case 10: return new AuthenticationExtensions((FidoAppIdExtension) sample(23), (CableAuthenticationExtension) sample(20), (FlagValue) sample(5), new MediaInfo(true), new DeviceInfo(true),
                    new LocationInfo(true), new EmptyPayload(), new SessionInfo(9L), new SettingsInfo(true), new TagList("tunnel"), (TextResult) sample(1), new StatusInfo(true));
            case 11: return new EnabledFlag(true);
            // Two byte arrays of different lengths, so a swapped or truncated field changes the
            // dump.
            case 12: return new KeyPair(bytes(1, 2), bytes(3));
            case 13: return new FlaggedBytes(true, bytes(4, 5, 6));
            case 14: return new AuthenticatorAssertionResponse(new byte[]{1}, new byte[]{2}, new byte[]{3}, new byte[]{4}, new byte[]{5});
            // A null third argument checks that an absent field comes back as null.
            case 15: return new AuthenticatorAttestationResponse(new byte[]{1}, new byte[]{2}, null, new String[]{"usb", "nfc"});
            case 16: return new AuthenticatorErrorResponse("error", 2, 4);
            case 17: return new AuthenticatorSelectionCriteria("platform", Boolean.TRUE, "required", "preferred");
            case 18: return ErrorCode.TIMEOUT_ERR;
            case 19: return new CableAuthenticationData(5L, new byte[]{1}, new byte[]{2}, new byte[]{3});
            // Case 20 holds case 19's sample in its list.
            case 20: return new CableAuthenticationExtension(new ArrayList<>(Arrays.asList((CableAuthenticationData) sample(19))));
            case 21: return new EmptyPayload();
            case 22: return COSEAlgorithmIdentifier.RS256;
            case 23: return new FidoAppIdExtension("https://app.example");
            case 24: return new IntentRequest(1, 2, new Intent("resolve"));
            case 25: return new TaggedList("text", new ArrayList<>(Arrays.asList("a", "b")));
            case 26: return new ProgressState(1, new c0_2(1, null, 2, null));
            case 27: return new ResultInfo(1, new ResultHolder(0, null, "ok"), new d0_2(1, new ResultHolder(4, null, null), true));
            case 28:
                // Sets a spread of field kinds, including a colour int, alpha, label, size,
                // margin, a boxed Boolean and a Locale, so dump compares each of them.
                BadgeState.State badge = new BadgeState.State(3);
                badge.colorA = 0xff0000;
                badge.alpha = 128;
                badge.label = "New";
                badge.width = 4;
                badge.marginTop = 2;
                badge.visible = Boolean.FALSE;
                badge.locale = Locale.UK;
                badge.order = 1;
                return badge;
            // Only code 29 reaches the default case: the creator parses a null parcelable followed
            // by the value 7 written with writeValue.
            default: return read(new TypedParcelCreator(type), p -> { p.writeParcelable(null, 0); p.writeValue(7); });
        }
    }

    @Test
    public void roundTrip() {
        ParcelTestSupport.assertRoundTrip(new TypedParcelCreator(type), sample(type));
    }
}
