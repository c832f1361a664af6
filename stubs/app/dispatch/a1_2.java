// Stand-in for emoji2 MetadataListReader.ByteBufferReader and DefaultEmojiCompatConfig helpers (merged): only the members this project calls.
package app.dispatch;

import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.content.pm.Signature;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class a1_2 {
    public final Object k;

    public a1_2(ByteBuffer buffer) {
        buffer.order(ByteOrder.BIG_ENDIAN);
        this.k = buffer;
    }

    public a1_2(Object helper) {
        this.k = helper != null ? helper : new x0.n_2();
    }

    public void onTypefaceRetrieved(android.graphics.Typeface typeface) {
    }

    public void onTypefaceRequestFailed(int reason) {
    }

    public void B(int count) {
        ByteBuffer buffer = (ByteBuffer) k;
        buffer.position(buffer.position() + count);
    }

    public long A() {
        return ((ByteBuffer) k).getInt() & 0xFFFFFFFFL;
    }

    @SuppressWarnings("deprecation")
    public l.t_2 y(ProviderInfo providerInfo, PackageManager packageManager) throws PackageManager.NameNotFoundException {
        String packageName = providerInfo.packageName;
        Signature[] signatures = packageManager.getPackageInfo(packageName, PackageManager.GET_SIGNATURES).signatures;
        List<byte[]> certificates = new ArrayList<>();
        if (signatures != null) {
            for (Signature signature : signatures) {
                certificates.add(signature.toByteArray());
            }
        }
        // DefaultEmojiCompatConfig builds its request from the authority, package name, query and
        // certificates; here the package name serves only the signature lookup.
        return new l.t_2(providerInfo.authority, "emojicompat-emoji-font", Collections.singletonList(certificates));
    }
}
