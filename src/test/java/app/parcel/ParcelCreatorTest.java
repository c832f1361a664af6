/*
 * Parameterised round-trip test for the TypedParcelCreator in app.parcel, run once per type code
 * from ParcelTestSupport.types(). For each code, sample builds a populated object of the class
 * that code's creator produces. It builds the object either directly or by having the creator
 * parse a hand-written parcel. roundTrip then writes the sample, reads it back through the same
 * creator, and compares both with ParcelTestSupport's dump. Composite samples reuse the samples of
 * their parts, so nested types are checked again inside their containers.
 */
package app.parcel;

import static app.parcel.ParcelTestSupport.read;

import android.accounts.Account;
import android.content.Intent;
import android.content.IntentSender;
import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;

import androidx.appcompat.widget.ActionMenuPresenter;
import androidx.fragment.app.b_2;
import androidx.fragment.app.c_2;
import androidx.fragment.app.o0_2;
import androidx.fragment.app.t0_2;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.google.android.flexbox.FlexboxLayout;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.internal.c0_2;
import com.google.android.gms.common.internal.q_2;
import com.google.android.gms.common.internal.v_2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.ParameterizedRobolectricTestRunner;

import result.ResultHolder;

@RunWith(ParameterizedRobolectricTestRunner.class)
public class ParcelCreatorTest {
    /**
     * Type code for this run, passed in by the runner from types().
     */
    private final int type;

    public ParcelCreatorTest(int type) {
        this.type = type;
    }

    @ParameterizedRobolectricTestRunner.Parameters(name = "type {0}")
    public static Collection<Object[]> types() {
        return ParcelTestSupport.types();
    }

    /**
     * The creator is used only by the read cases, which build their object by parsing bytes laid
     * out the way that creator reads them.
     */
    static Object sample(int type) {
        TypedParcelCreator creator = new TypedParcelCreator(type);
        switch (type) {
            // Non-default extras, codes and flags make sure a dropped field changes the dump.
            case 0: return new ActivityResult(new Intent("done").putExtra("id", 4), -1);
            case 1: return new IntentSenderRequest(new IntentSender((IBinder) new Binder()), new Intent("fill"), 1, 2);
            case 2: ActionMenuPresenter.SavedState menu = new ActionMenuPresenter.SavedState(); menu.openSubMenuId = 5; return menu;
            // Cases 3, 4 and 20 and the default case all start with a null parcelable and differ
            // in what follows it: a byte, an int or a string.
            case 3: return read(creator, p -> { p.writeParcelable(null, 0); p.writeByte((byte) 1); });
            case 4: return read(creator, p -> { p.writeParcelable(null, 0); p.writeInt(9); });
            // A string list followed by a string; case 6 writes only a string list.
            case 5: return read(creator, p -> { p.writeStringList(Arrays.asList("f1")); p.writeString("record"); });
            case 6: return read(creator, p -> p.writeStringList(Arrays.asList("f2")));
            // Public fields are set directly because dump compares public fields, so both values
            // must survive the trip.
            case 7: o0_2 info = new o0_2(); info.e = "who"; info.f = 3; return info;
            // Case 8 nests the samples of cases 5, 6 and 7 in its array and lists, so those types
            // are also read back inside another object.
            case 8:
                t0_2 state = new t0_2();
                state.e = new ArrayList<>(Arrays.asList("a"));
                state.f = new ArrayList<>();
                state.g = new b_2[]{(b_2) sample(5)};
                state.h = 2;
                state.i = "primary";
                state.j = new ArrayList<>(Arrays.asList("c"));
                state.k = new ArrayList<>(Arrays.asList((c_2) sample(6)));
                state.l = new ArrayList<>(Arrays.asList((o0_2) sample(7)));
                return state;
            // Two strings followed by a bundle, which dump compares key by key.
            case 9: return read(creator, p -> { p.writeString("Frag"); p.writeString("w"); p.writeBundle(bundle()); });
            // A negative offset and a true flag check that sign and boolean values survive.
            case 17: LinearLayoutManager.SavedState grid = new LinearLayoutManager.SavedState(); grid.anchorPosition = 3; grid.anchorOffset = -2; grid.anchorLayoutFromEnd = true; return grid;
            case 18: StaggeredGridLayoutManager.LazySpanLookup.FullSpanItem item = new StaggeredGridLayoutManager.LazySpanLookup.FullSpanItem(); item.position = 4; item.gapDirection = 1; item.hasUnwantedGapAfter = true; item.gapPerSpan = new int[]{1, 2}; return item;
            case 19:
                StaggeredGridLayoutManager.SavedState filter = new StaggeredGridLayoutManager.SavedState();
                filter.anchorPosition = 1;
                filter.visibleAnchorPosition = 2;
                filter.spanOffsetsSize = 1;
                filter.spanOffsets = new int[]{3};
                filter.spanLookupSize = 2;
                filter.spanLookup = new int[]{4, 5};
                filter.lastLayoutRtl = true;
                // Case 19 embeds case 18's sample as its only full-span item, and the sizes 1 and
                // 2 match the lengths of the arrays beside them.
                filter.fullSpanItems = new ArrayList<>(Arrays.asList(sample(18)));
                return filter;
            case 20: return read(creator, p -> { p.writeParcelable(null, 0); p.writeInt(1); });
            case 21: return read(creator, p -> p.writeBundle(bundle()));
            case 22: FlexboxLayout.LayoutParams flex = new FlexboxLayout.LayoutParams(10, 20); flex.order = 2; flex.flexGrow = 1.5f; flex.wrapBefore = true; flex.leftMargin = 3; flex.maxWidth = 99; return flex;
            case 23: FlexboxLayoutManager.LayoutParams params = new FlexboxLayoutManager.LayoutParams(10, 20); params.flexShrink = 0.5f; params.topMargin = 7; params.minHeight = 4; return params;
            case 24: FlexboxLayoutManager.SavedState saved = new FlexboxLayoutManager.SavedState(); saved.anchorPosition = 6; saved.anchorOffset = 8; return saved;
            case 25: return new Scope("https://www.googleapis.com/auth/drive.file", 1);
            case 26: return new Status(8, "failed", null, new ResultHolder(4, null, "sign in"));
            // Case 27 wraps case 28's sample in a one-element list.
            case 27: return new v_2(1, new ArrayList<>(Arrays.asList((q_2) sample(28))));
            case 28: return new q_2(1534, 0, 4, 10L, 20L, "module", "entry", 10, 7);
            case 29: return new c0_2(2, new Account("a@b.c", "com.google"), 3, new GoogleSignInAccount("id", "a@b.c"));
            // Type codes 10 to 16 have no case of their own and land here; each writes a null
            // parcelable and a string that varies with the code.
            default: return read(creator, p -> { p.writeParcelable(null, 0); p.writeString("pref" + type); });
        }
    }

    /**
     * One-entry bundle for the cases that write a bundle, giving dump a key to compare.
     */
    static Bundle bundle() {
        Bundle bundle = new Bundle();
        bundle.putString("k", "v");
        return bundle;
    }

    @Test
    public void roundTrip() {
        ParcelTestSupport.assertRoundTrip(new TypedParcelCreator(type), sample(type));
    }
}
