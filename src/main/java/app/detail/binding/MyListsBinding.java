package app.detail.binding;

import android.content.ComponentName;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.materialswitch.MaterialSwitch;
import com.wirelessalien.android.moviedb.full.R;

import app.coroutines.CoroutineDispatchers;
import app.dispatch.HostActivity;
import app.dispatch.SignInOptionBuilder;
import app.export.SignInTask;
import app.functions.ResultCallback;
import app.prefs.PreferenceHelper;
import app.runtime.ParcelReader;
import app.scheduling.DefaultDispatcher;
import app.scheduling.DispatcherSettings;
import app.signin.SignInOption;
import app.ui.callbacks.CredentialRequest;
import app.ui.callbacks.CredentialRequestBuilder;

import java.util.List;

/**
 * Multi-purpose holder. host, content and extra are Object and their types depend on variant, so
 * check variant before casting them.
 */
public final class MyListsBinding {
    // Which kind of content this instance holds: 0 my lists screen, 2 list row, 3 sign-in helper, 4 API helper.
    public final int variant;
    public final Object host;
    public final Object content;
    public final Object extra;

    /**
     * Used by the inflate methods: host is the inflated root, and content and extra are its two
     * required children.
     */
    public MyListsBinding(ViewGroup host, View content, View extra, int variant) {
        this.variant = variant;
        this.host = host;
        this.content = content;
        this.extra = extra;
    }

    /**
     * Root of fragment_my_lists must be a RelativeLayout. content is the RecyclerView, extra the
     * shimmer.
     */
    public static MyListsBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        View inflate = inflater.inflate(R.layout.fragment_my_lists, parent, false);
        int i = R.id.recyclerView;
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(inflate, R.id.recyclerView);
        if (recyclerView != null) {
            i = R.id.shimmerFrameLayout1;
            ShimmerFrameLayout shimmerFrameLayout = (ShimmerFrameLayout) ViewBindings.findChildViewById(inflate, R.id.shimmerFrameLayout1);
            if (shimmerFrameLayout != null) {
                return new MyListsBinding((RelativeLayout) inflate, recyclerView, shimmerFrameLayout, 0);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    /**
     * Row for list_item: host is the LinearLayout root, content the list_name text, extra the
     * list_switch.
     */
    public static MyListsBinding inflateListItem(LayoutInflater inflater, RecyclerView parent) {
        View inflate = inflater.inflate(R.layout.list_item, parent, false);
        int i = R.id.list_name;
        TextView listName = (TextView) ViewBindings.findChildViewById(inflate, R.id.list_name);
        if (listName != null) {
            i = R.id.list_switch;
            MaterialSwitch listSwitch = (MaterialSwitch) ViewBindings.findChildViewById(inflate, R.id.list_switch);
            if (listSwitch != null) {
                return new MyListsBinding((LinearLayout) inflate, listName, listSwitch, 2);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    /**
     * Works only for variants whose host is a Context. For an instance holding views, the cast
     * throws ClassCastException before the activity check runs.
     */
    public final void launchSignIn(ResultCallback callback) {
        try {
            // A Context that is not a HostActivity fails here, for example an application context.
            if (!((Context) host instanceof HostActivity)) {
                throw new Exception("Please use Activity Context");
            }
            DefaultDispatcher defaultDispatcher = CoroutineDispatchers.defaultDispatcher;
            ParcelReader.launch(ParcelReader.scopeOf(DispatcherSettings.dispatcher), null, null, new SignInTask(this, callback, null), 3);
        } catch (Throwable thrown) {
            // Every failure leaves as the original throwable, checked ones included, without
            // wrapping.
            throw rethrow(thrown);
        }
    }

    /**
     * Variant 4: content is the value read for "api_read_access_token", and extra is the default
     * shared preferences.
     */
    public MyListsBinding(Context context) {
        variant = 4;
        this.host = context;
        content = prefs.PreferenceHelper.read(context, "api_read_access_token");
        extra = PreferenceHelper.getDefault(context, 0, "getDefaultSharedPreferences(context)");
    }

    /**
     * Variant 3: extra is a credential request holding exactly one sign-in option built from
     * serverClientId.
     */
    public MyListsBinding(Context context, String serverClientId) {
        variant = 3;
        this.host = context;
        content = new androidx.credentials.playservices.a_2();
        SignInOptionBuilder optionBuilder = new SignInOptionBuilder(serverClientId);
        SignInOption option = new SignInOption((String) optionBuilder.serverClientId, (String) optionBuilder.hostedDomainFilter, (String) optionBuilder.nonce);
        CredentialRequestBuilder requestBuilder = new CredentialRequestBuilder(0);
        ((List) requestBuilder.options).add(option);
        extra = new CredentialRequest(List.copyOf((List) requestBuilder.options), (String) requestBuilder.origin, requestBuilder.preferIdentityDocUi, (ComponentName) requestBuilder.brandingComponent, requestBuilder.preferImmediatelyAvailable);
    }

    // Throws a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast is unchecked and erased, so the original throwable is thrown as-is. The
        // RuntimeException return type only lets callers write "throw rethrow(...)".
        throw (T) thrown;
    }
}
