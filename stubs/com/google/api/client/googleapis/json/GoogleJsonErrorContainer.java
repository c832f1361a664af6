// Stand-in for google-api-client GoogleJsonErrorContainer: only the members this project calls.
package com.google.api.client.googleapis.json;

public class GoogleJsonErrorContainer {
    public GoogleJsonError error;
}
