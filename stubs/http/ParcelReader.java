// Stand-in for kotlinx.coroutines builders and Google HTTP client statics under a renamed name: only the members this project calls.
package http;

import scopes.CoroutineScope;

public class ParcelReader extends app.runtime.ParcelReader {
    public static CoroutineScope newScope(s7.k_2 context) {
        return scopeOf(context);
    }

    public static boolean isSuccessStatusCode(int statusCode) {
        return statusCode >= 200 && statusCode < 300;
    }

    public static boolean isNullOrEmpty(String value) {
        return value == null || value.isEmpty();
    }
}
