// Stand-in for OkHttp Response (obfuscated name; handing on to okhttp3.Response): only the members this project calls.
package q8;

import java.io.IOException;

import okhttp3.Response;
import okhttp3.ResponseBody;

public final class m0_2 {
    public final String g;
    public final Body k;
    private final Response response;

    public m0_2(Response response) throws IOException {
        this.response = response;
        this.g = response.message();
        ResponseBody body = response.body();
        this.k = body == null ? null : new Body(body.string());
    }

    public boolean i() {
        return response.isSuccessful();
    }

    public static final class Body {
        private final String text;

        Body(String text) {
            this.text = text;
        }

        public String j() {
            return text;
        }
    }
}
