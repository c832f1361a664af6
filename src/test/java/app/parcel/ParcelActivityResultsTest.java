/*
 * Robolectric tests for parcel reading and the activity-result classes. Hand-built parcels check
 * that ParcelReader skips unknown fields and rejects objects whose declared size does not fit.
 * ActivityResult's toString names the standard result codes, and ActivityResultLifecycleObserver
 * delivers stored results on start and cleans up the registry on stop and destroy.
 * IntentSenderRequestBuilder is built from an IntentSender, a PendingIntent, or a constraint XML
 * resource. Each parcel is rewound to position 0 after writing and before it is parsed.
 */
package app.parcel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.res.XmlResourceParser;
import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.gms.common.api.Scope;
import com.wirelessalien.android.moviedb.full.R;

import constraint.ConstraintSet;
import contract.ActivityResultContract;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.xmlpull.v1.XmlPullParser;

import parcelreader.ParcelReader;
import parcelreader.ParcelWriter;

@RunWith(RobolectricTestRunner.class)
public class ParcelActivityResultsTest {
    @Test
    public void unknownFieldIsSkipped() {
        Parcel parcel = Parcel.obtain();
        // The header is opened before the fields and finished after them, so its size covers
        // exactly the three fields written in between.
        int start = ParcelWriter.beginObjectHeader(parcel);
        // Field id 9 is not one Scope reads, so the creator must step over it and still read field
        // 1 as the type and field 2 as the URI.
        ParcelWriter.writeString(parcel, 9, "ignored");
        ParcelWriter.writeInt(parcel, 1, 2);
        ParcelWriter.writeString(parcel, 2, "scope");
        ParcelWriter.finishObjectHeader(parcel, start);
        parcel.setDataPosition(0);
        Scope scope = Scope.CREATOR.createFromParcel(parcel);
        assertEquals("scope", scope.scopeUri);
        assertEquals(2, scope.type);
    }

    @Test
    public void shortObjectFailsEndCheckAndBadSizeFailsHeader() {
        Parcel parcel = Parcel.obtain();
        // The header word has its upper 16 bits set and the size follows as its own int. The size
        // is 4 bytes, but the long field written after it is longer, so parsing runs past the
        // object's end.
        parcel.writeInt(0xFFFF0000 | ParcelReader.OBJECT_HEADER);
        parcel.writeInt(4);
        ParcelWriter.writeLong(parcel, 4, 1L);
        parcel.setDataPosition(0);
        // Type 28 parses this parcel, and the overrun must surface as a ParseException.
        assertThrows(ParcelReader.ParseException.class, () -> new TypedParcelCreator(28).createFromParcel(parcel));
        Parcel tooLong = Parcel.obtain();
        tooLong.writeInt(0xFFFF0000 | ParcelReader.OBJECT_HEADER);
        // A declared size of 400 bytes with nothing after it exceeds the parcel, so reading the
        // header itself fails.
        tooLong.writeInt(400);
        tooLong.setDataPosition(0);
        assertThrows(ParcelReader.ParseException.class, () -> new TypedParcelCreator(25).createFromParcel(tooLong));
    }

    @Test
    public void activityResultNamesCodes() {
        // -1 and 0 are printed by name as RESULT_OK and RESULT_CANCELED, while other codes such as
        // 7 are printed as numbers.
        assertEquals("ActivityResult{resultCode=RESULT_OK, data=null}", new ActivityResult(null, -1).toString());
        assertEquals("ActivityResult{resultCode=RESULT_CANCELED, data=null}", new ActivityResult(null, 0).toString());
        assertEquals("ActivityResult{resultCode=7, data=null}", new ActivityResult(null, 7).toString());
    }

    @Test
    public void observerDeliversPendingResultsOnceAndReleasesKey() {
        ActivityResultRegistry registry = new ActivityResultRegistry();
        List<Object> delivered = new ArrayList<>();
        ActivityResultContract contract = new ActivityResultContract() {
            @Override
            public Object parseResult(Intent intent, int resultCode) {
                return intent.getAction() + resultCode;
            }
        };
        ActivityResultLifecycleObserver observer = new ActivityResultLifecycleObserver(registry, "pick", delivered::add, contract);
        LifecycleOwner owner = new LifecycleOwner() { };
        // One result is stored already parsed and one as a raw ActivityResult in the bundle.
        // ON_START delivers both: the first as it is and the second through the contract.
        registry.pendingResults.put("pick", "parsed");
        registry.pendingResultsBundle.putParcelable("pick", new ActivityResult(new Intent("raw"), -1));
        observer.onStateChanged(owner, Lifecycle.Event.ON_START);
        // A second ON_START delivers nothing more, since the first consumed both stored results.
        observer.onStateChanged(owner, Lifecycle.Event.ON_START);
        assertEquals(List.of("parsed", "raw-1"), delivered);
        assertSame(contract, registry.keyToCallback.get("pick").contract);
        // ON_STOP unregisters the callback for the key.
        observer.onStateChanged(owner, Lifecycle.Event.ON_STOP);
        assertFalse(registry.keyToCallback.containsKey("pick"));
        // A result stored after stop is not delivered, and ON_DESTROY releases the key and drops
        // it.
        registry.pendingResults.put("pick", "late");
        observer.onStateChanged(owner, Lifecycle.Event.ON_DESTROY);
        assertFalse(registry.pendingResults.containsKey("pick"));
        assertEquals(2, delivered.size());
    }

    @Test
    public void builderBuildsFromIntentSenderAndPendingIntent() {
        Context context = RuntimeEnvironment.getApplication();
        // Built from a bare sender, the request keeps that sender and defaults the fill-in intent
        // to null and flags to 0.
        android.content.IntentSender sender = new android.content.IntentSender((IBinder) new Binder());
        IntentSenderRequest request = new IntentSenderRequestBuilder(sender).build();
        assertSame(sender, request.intentSender);
        assertNull(request.fillInIntent);
        assertEquals(0, request.flags);
        PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, new Intent("open"), PendingIntent.FLAG_IMMUTABLE);
        // Built from a PendingIntent, the request holds that PendingIntent's IntentSender.
        assertEquals(pendingIntent.getIntentSender(), new IntentSenderRequestBuilder(pendingIntent).build().intentSender);
    }

    @Test
    public void builderLoadsConstraintLayoutFromXml() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        XmlResourceParser parser = context.getResources().getXml(R.xml.constraint_state);
        // Advances to the first start tag so the builder starts reading at the root element.
        while (parser.next() != XmlPullParser.START_TAG) {
        }
        // Parsed from XML, the builder holds the constraint id in flags, the layout in flagsMask,
        // and the ConstraintSet itself in fillInIntent.
        IntentSenderRequestBuilder builder = new IntentSenderRequestBuilder(context, parser);
        assertEquals(R.id.constraint_state, builder.flags);
        assertEquals(R.layout.constraint_state_layout, builder.flagsMask);
        ConstraintSet set = (ConstraintSet) builder.fillInIntent;
        assertTrue(set.constraints.containsKey(R.id.constraint_state_label));
        // The label's width is expected as 120 scaled by the display density and rounded, so 240
        // at density 2.0.
        assertEquals(Math.round(120 * context.getResources().getDisplayMetrics().density), set.constraints.get(R.id.constraint_state_label).width);
    }
}
