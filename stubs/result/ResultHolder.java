// Stand-in for Play services ConnectionResult under its second renamed name (the same class as connection.ConnectionInfo): only the members this project calls.
package result;

import android.app.PendingIntent;

public final class ResultHolder extends connection.ConnectionInfo {
    public ResultHolder(int statusCode, PendingIntent resolution, String message) {
        super(statusCode, resolution, message);
    }
}
