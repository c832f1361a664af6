package app.parcel;

import android.accounts.Account;
import android.app.PendingIntent;
import android.content.Intent;
import android.content.IntentSender;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.appcompat.widget.ActionMenuPresenter;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.b_2;
import androidx.fragment.app.c_2;
import androidx.fragment.app.o0_2;
import androidx.fragment.app.t0_2;
import androidx.fragment.app.x0_2;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.slidingpanelayout.widget.SlidingPaneLayout;
import androidx.versionedparcelable.ParcelImpl;

import com.google.android.flexbox.FlexboxLayout;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.internal.c0_2;
import com.google.android.gms.common.internal.q_2;
import com.google.android.gms.common.internal.v_2;

import connection.ConnectionInfo;

import java.util.ArrayList;
import java.util.Objects;

import model.MovieDatabaseHelper;
import model.NotifySavedFile;
import model.ParcelableConfig;
import model.ParcelableItem;
import model.ParcelableQuery;
import model.ParcelableSession;
import model.ParcelableUser;

import parcelreader.ParcelReader;

// One creator for many parcelable classes; the type selects which one is built.
public final class TypedParcelCreator implements Parcelable.Creator {
    public final int type;

    public TypedParcelCreator(int type) {
        this.type = type;
    }

    @Override
    public final Object[] newArray(int size) {
        switch (this.type) {
            case 0: {
                return new ActivityResult[size];
            }
            case 1: {
                return new IntentSenderRequest[size];
            }
            case 2: {
                return new ActionMenuPresenter.SavedState[size];
            }
            case 3: {
                return new AppCompatSpinner.SavedState[size];
            }
            case 4: {
                return new NestedScrollView.SavedState[size];
            }
            case 5: {
                return new b_2[size];
            }
            case 6: {
                return new c_2[size];
            }
            case 7: {
                return new o0_2[size];
            }
            case 8: {
                return new t0_2[size];
            }
            case 9: {
                return new x0_2[size];
            }
            case 10: {
                return new ParcelableSession[size];
            }
            case 11: {
                return new NotifySavedFile[size];
            }
            case 12: {
                return new ParcelableItem[size];
            }
            case 13: {
                return new ParcelableConfig[size];
            }
            case 14: {
                return new ParcelableQuery[size];
            }
            case 15: {
                return new MovieDatabaseHelper[size];
            }
            case 16: {
                return new ParcelableUser[size];
            }
            case 17: {
                return new LinearLayoutManager.SavedState[size];
            }
            case 18: {
                return new StaggeredGridLayoutManager.LazySpanLookup.FullSpanItem[size];
            }
            case 19: {
                return new StaggeredGridLayoutManager.SavedState[size];
            }
            case 20: {
                return new SlidingPaneLayout.SavedState[size];
            }
            case 21: {
                return new ParcelImpl[size];
            }
            case 22: {
                return new FlexboxLayout.LayoutParams[size];
            }
            case 23: {
                return new FlexboxLayoutManager.LayoutParams[size];
            }
            case 24: {
                return new FlexboxLayoutManager.SavedState[size];
            }
            case 25: {
                return new Scope[size];
            }
            case 26: {
                return new Status[size];
            }
            case 27: {
                return new v_2[size];
            }
            case 28: {
                return new q_2[size];
            }
        }
        return new c0_2[size];
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        switch (this.type) {
            case 0: {
                return new ActivityResult(parcel);
            }
            case 1: {
                IntentSender intentSender = (IntentSender) parcel.readParcelable(IntentSender.class.getClassLoader());
                Objects.requireNonNull(intentSender);
                return new IntentSenderRequest(intentSender, (Intent) parcel.readParcelable(Intent.class.getClassLoader()), parcel.readInt(), parcel.readInt());
            }
            case 2: {
                ActionMenuPresenter.SavedState menuState = new ActionMenuPresenter.SavedState();
                menuState.openSubMenuId = parcel.readInt();
                return menuState;
            }
            case 3: {
                AppCompatSpinner.SavedState spinnerState = new AppCompatSpinner.SavedState(parcel);
                spinnerState.showDropdown = parcel.readByte() != 0;
                return spinnerState;
            }
            case 4: {
                NestedScrollView.SavedState scrollState = new NestedScrollView.SavedState(parcel);
                scrollState.scrollPosition = parcel.readInt();
                return scrollState;
            }
            case 5: {
                return new b_2(parcel);
            }
            case 6: {
                return new c_2(parcel);
            }
            case 7: {
                o0_2 launchedInfo = new o0_2();
                launchedInfo.e = parcel.readString();
                launchedInfo.f = parcel.readInt();
                return launchedInfo;
            }
            case 8: {
                t0_2 managerState = new t0_2();
                managerState.i = null;
                managerState.j = new ArrayList<>();
                managerState.k = new ArrayList<>();
                managerState.e = parcel.createStringArrayList();
                managerState.f = parcel.createStringArrayList();
                managerState.g = parcel.createTypedArray(b_2.CREATOR);
                managerState.h = parcel.readInt();
                managerState.i = parcel.readString();
                managerState.j = parcel.createStringArrayList();
                managerState.k = parcel.createTypedArrayList(c_2.CREATOR);
                managerState.l = parcel.createTypedArrayList(o0_2.CREATOR);
                return managerState;
            }
            case 9: {
                return new x0_2(parcel);
            }
            case 10: {
                return new ParcelableSession(parcel);
            }
            case 11: {
                return new NotifySavedFile(parcel);
            }
            case 12: {
                return new ParcelableItem(parcel);
            }
            case 13: {
                return new ParcelableConfig(parcel);
            }
            case 14: {
                return new ParcelableQuery(parcel);
            }
            case 15: {
                return new MovieDatabaseHelper(parcel);
            }
            case 16: {
                return new ParcelableUser(parcel);
            }
            case 17: {
                LinearLayoutManager.SavedState linearState = new LinearLayoutManager.SavedState();
                linearState.anchorPosition = parcel.readInt();
                linearState.anchorOffset = parcel.readInt();
                linearState.anchorLayoutFromEnd = parcel.readInt() == 1;
                return linearState;
            }
            case 18: {
                StaggeredGridLayoutManager.LazySpanLookup.FullSpanItem fullSpanItem = new StaggeredGridLayoutManager.LazySpanLookup.FullSpanItem();
                fullSpanItem.position = parcel.readInt();
                fullSpanItem.gapDirection = parcel.readInt();
                fullSpanItem.hasUnwantedGapAfter = parcel.readInt() == 1;
                int gapCount = parcel.readInt();
                if (gapCount <= 0) return fullSpanItem;
                int[] gapPerSpan = fullSpanItem.gapPerSpan = new int[gapCount];
                parcel.readIntArray(gapPerSpan);
                return fullSpanItem;
            }
            case 19: {
                StaggeredGridLayoutManager.SavedState staggeredState = new StaggeredGridLayoutManager.SavedState();
                staggeredState.anchorPosition = parcel.readInt();
                staggeredState.visibleAnchorPosition = parcel.readInt();
                int spanOffsetsSize = parcel.readInt();
                staggeredState.spanOffsetsSize = spanOffsetsSize;
                if (spanOffsetsSize > 0) {
                    int[] spanOffsets = staggeredState.spanOffsets = new int[spanOffsetsSize];
                    parcel.readIntArray(spanOffsets);
                }
                int spanLookupSize = parcel.readInt();
                staggeredState.spanLookupSize = spanLookupSize;
                if (spanLookupSize > 0) {
                    int[] spanLookup = staggeredState.spanLookup = new int[spanLookupSize];
                    parcel.readIntArray(spanLookup);
                }
                staggeredState.reverseLayout = parcel.readInt() == 1;
                staggeredState.anchorLayoutFromEnd = parcel.readInt() == 1;
                staggeredState.lastLayoutRtl = parcel.readInt() == 1;
                staggeredState.fullSpanItems = parcel.readArrayList(StaggeredGridLayoutManager.LazySpanLookup.FullSpanItem.class.getClassLoader());
                return staggeredState;
            }
            case 20: {
                return new SlidingPaneLayout.SavedState(parcel);
            }
            case 21: {
                return new ParcelImpl(parcel);
            }
            case 22: {
                FlexboxLayout.LayoutParams flexLayoutParams = new FlexboxLayout.LayoutParams(0, 0);
                flexLayoutParams.order = 1;
                flexLayoutParams.flexGrow = 0.0f;
                flexLayoutParams.flexShrink = 1.0f;
                flexLayoutParams.alignSelf = -1;
                flexLayoutParams.flexBasisPercent = -1.0f;
                flexLayoutParams.minWidth = -1;
                flexLayoutParams.minHeight = -1;
                flexLayoutParams.maxWidth = 0xffffff;
                flexLayoutParams.maxHeight = 0xffffff;
                flexLayoutParams.order = parcel.readInt();
                flexLayoutParams.flexGrow = parcel.readFloat();
                flexLayoutParams.flexShrink = parcel.readFloat();
                flexLayoutParams.alignSelf = parcel.readInt();
                flexLayoutParams.flexBasisPercent = parcel.readFloat();
                flexLayoutParams.minWidth = parcel.readInt();
                flexLayoutParams.minHeight = parcel.readInt();
                flexLayoutParams.maxWidth = parcel.readInt();
                flexLayoutParams.maxHeight = parcel.readInt();
                flexLayoutParams.wrapBefore = parcel.readByte() != 0;
                flexLayoutParams.bottomMargin = parcel.readInt();
                flexLayoutParams.leftMargin = parcel.readInt();
                flexLayoutParams.rightMargin = parcel.readInt();
                flexLayoutParams.topMargin = parcel.readInt();
                flexLayoutParams.height = parcel.readInt();
                flexLayoutParams.width = parcel.readInt();
                return flexLayoutParams;
            }
            case 23: {
                FlexboxLayoutManager.LayoutParams managerLayoutParams = new FlexboxLayoutManager.LayoutParams(-2, -2);
                managerLayoutParams.flexGrow = 0.0f;
                managerLayoutParams.flexShrink = 1.0f;
                managerLayoutParams.alignSelf = -1;
                managerLayoutParams.flexBasisPercent = -1.0f;
                managerLayoutParams.maxWidth = 0xffffff;
                managerLayoutParams.maxHeight = 0xffffff;
                managerLayoutParams.flexGrow = parcel.readFloat();
                managerLayoutParams.flexShrink = parcel.readFloat();
                managerLayoutParams.alignSelf = parcel.readInt();
                managerLayoutParams.flexBasisPercent = parcel.readFloat();
                managerLayoutParams.minWidth = parcel.readInt();
                managerLayoutParams.minHeight = parcel.readInt();
                managerLayoutParams.maxWidth = parcel.readInt();
                managerLayoutParams.maxHeight = parcel.readInt();
                managerLayoutParams.wrapBefore = parcel.readByte() != 0;
                managerLayoutParams.bottomMargin = parcel.readInt();
                managerLayoutParams.leftMargin = parcel.readInt();
                managerLayoutParams.rightMargin = parcel.readInt();
                managerLayoutParams.topMargin = parcel.readInt();
                managerLayoutParams.height = parcel.readInt();
                managerLayoutParams.width = parcel.readInt();
                return managerLayoutParams;
            }
            case 24: {
                FlexboxLayoutManager.SavedState flexboxState = new FlexboxLayoutManager.SavedState();
                flexboxState.anchorPosition = parcel.readInt();
                flexboxState.anchorOffset = parcel.readInt();
                return flexboxState;
            }
            case 25: {
                int end = ParcelReader.validateObjectHeader(parcel);
                int scopeType = 0;
                String scopeUri = null;
                while (parcel.dataPosition() < end) {
                    int fieldHeader = parcel.readInt();
                    char fieldId = (char) fieldHeader;
                    if (fieldId != '\u0001') {
                        if (fieldId != '\u0002') {
                            ParcelReader.skipUnknownField(fieldHeader, parcel);
                            continue;
                        }
                        scopeUri = ParcelReader.createString(fieldHeader, parcel);
                        continue;
                    }
                    scopeType = ParcelReader.readInt(fieldHeader, parcel);
                }
                ParcelReader.ensureAtEnd(end, parcel);
                return new Scope(scopeUri, scopeType);
            }
            case 26: {
                int end = ParcelReader.validateObjectHeader(parcel);
                int statusCode = 0;
                String statusMessage = null;
                ConnectionInfo connectionInfo = null;
                PendingIntent pendingIntent = null;
                while (parcel.dataPosition() < end) {
                    int fieldHeader = parcel.readInt();
                    char fieldId = (char) fieldHeader;
                    if (fieldId != '\u0001') {
                        if (fieldId != '\u0002') {
                            if (fieldId != '\u0003') {
                                if (fieldId != '\u0004') {
                                    ParcelReader.skipUnknownField(fieldHeader, parcel);
                                    continue;
                                }
                                connectionInfo = (ConnectionInfo) ParcelReader.createParcelable(parcel, fieldHeader, ConnectionInfo.CREATOR);
                                continue;
                            }
                            pendingIntent = (PendingIntent) ParcelReader.createParcelable(parcel, fieldHeader, PendingIntent.CREATOR);
                            continue;
                        }
                        statusMessage = ParcelReader.createString(fieldHeader, parcel);
                        continue;
                    }
                    statusCode = ParcelReader.readInt(fieldHeader, parcel);
                }
                ParcelReader.ensureAtEnd(end, parcel);
                return new Status(statusCode, statusMessage, pendingIntent, connectionInfo);
            }
            case 27: {
                int end = ParcelReader.validateObjectHeader(parcel);
                int version = 0;
                ArrayList invocations = null;
                while (parcel.dataPosition() < end) {
                    int fieldHeader = parcel.readInt();
                    char fieldId = (char) fieldHeader;
                    if (fieldId != '\u0001') {
                        if (fieldId != '\u0002') {
                            ParcelReader.skipUnknownField(fieldHeader, parcel);
                            continue;
                        }
                        invocations = ParcelReader.createTypedList(parcel, fieldHeader, q_2.CREATOR);
                        continue;
                    }
                    version = ParcelReader.readInt(fieldHeader, parcel);
                }
                ParcelReader.ensureAtEnd(end, parcel);
                return new v_2(version, invocations);
            }
            case 28: {
                int end = ParcelReader.validateObjectHeader(parcel);
                int connectionResultStatusCode = 0;
                String callingModuleId = null;
                String callingEntryPoint = null;
                int resultStatusCode = 0;
                int methodKey = 0;
                int latencyMillis = 0;
                int serviceId = -1;
                long startTimeMillis = 0L;
                long endTimeMillis = 0L;
                while (parcel.dataPosition() < end) {
                    int fieldHeader = parcel.readInt();
                    switch ((char) fieldHeader) {
                        default: {
                            ParcelReader.skipUnknownField(fieldHeader, parcel);
                            continue;
                        }
                        case '\t': {
                            serviceId = ParcelReader.readInt(fieldHeader, parcel);
                            continue;
                        }
                        case '\b': {
                            latencyMillis = ParcelReader.readInt(fieldHeader, parcel);
                            continue;
                        }
                        case '\u0007': {
                            callingEntryPoint = ParcelReader.createString(fieldHeader, parcel);
                            continue;
                        }
                        case '\u0006': {
                            callingModuleId = ParcelReader.createString(fieldHeader, parcel);
                            continue;
                        }
                        case '\u0005': {
                            endTimeMillis = ParcelReader.readLong(fieldHeader, parcel);
                            continue;
                        }
                        case '\u0004': {
                            startTimeMillis = ParcelReader.readLong(fieldHeader, parcel);
                            continue;
                        }
                        case '\u0003': {
                            connectionResultStatusCode = ParcelReader.readInt(fieldHeader, parcel);
                            continue;
                        }
                        case '\u0002': {
                            resultStatusCode = ParcelReader.readInt(fieldHeader, parcel);
                            continue;
                        }
                        case '\u0001': {
                            methodKey = ParcelReader.readInt(fieldHeader, parcel);
                            continue;
                        }
                    }
                }
                ParcelReader.ensureAtEnd(end, parcel);
                return new q_2(methodKey, resultStatusCode, connectionResultStatusCode, startTimeMillis, endTimeMillis, callingModuleId, callingEntryPoint, latencyMillis, serviceId);
            }
        }
        int end = ParcelReader.validateObjectHeader(parcel);
        GoogleSignInAccount googleSignInAccount = null;
        int sessionId = 0;
        int version = 0;
        Account account = null;
        while (parcel.dataPosition() < end) {
            int fieldHeader = parcel.readInt();
            char fieldId = (char) fieldHeader;
            if (fieldId != '\u0001') {
                if (fieldId != '\u0002') {
                    if (fieldId != '\u0003') {
                        if (fieldId != '\u0004') {
                            ParcelReader.skipUnknownField(fieldHeader, parcel);
                            continue;
                        }
                        googleSignInAccount = (GoogleSignInAccount) ParcelReader.createParcelable(parcel, fieldHeader, GoogleSignInAccount.CREATOR);
                        continue;
                    }
                    sessionId = ParcelReader.readInt(fieldHeader, parcel);
                    continue;
                }
                account = (Account) ParcelReader.createParcelable(parcel, fieldHeader, Account.CREATOR);
                continue;
            }
            version = ParcelReader.readInt(fieldHeader, parcel);
        }
        ParcelReader.ensureAtEnd(end, parcel);
        return new c0_2(version, account, sessionId, googleSignInAccount);
    }
}
