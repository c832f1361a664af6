// Stand-in for emoji2 EmojiEditTextHelper's helper: only the members this project calls.
package x0;

import android.text.method.KeyListener;
import android.text.method.NumberKeyListener;
import android.text.Editable;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;

public class n_2 {
    public boolean enabled = true;

    public java.util.List<android.content.pm.ResolveInfo> n(android.content.pm.PackageManager packageManager, android.content.Intent intent) {
        return packageManager.queryIntentContentProviders(intent, 0);
    }

    public android.content.pm.ProviderInfo g(android.content.pm.ResolveInfo resolveInfo) {
        return resolveInfo.providerInfo;
    }

    public void p(boolean enabled) {
        this.enabled = enabled;
    }

    public KeyListener f(KeyListener keyListener) {
        if (keyListener == null || keyListener instanceof NumberKeyListener || keyListener instanceof EmojiKeyListener) {
            return keyListener;
        }
        return new EmojiKeyListener(keyListener);
    }

    /**
     * A null connection is wrapped here, whereas emoji2 returns null for a null connection.
     */
    public InputConnection m(InputConnection inputConnection, EditorInfo editorInfo) {
        if (inputConnection instanceof EmojiInputConnection) {
            return inputConnection;
        }
        return new EmojiInputConnection(inputConnection);
    }

    public static final class EmojiKeyListener implements KeyListener {
        public final KeyListener wrapped;

        EmojiKeyListener(KeyListener wrapped) {
            this.wrapped = wrapped;
        }

        public int getInputType() {
            return wrapped.getInputType();
        }

        /**
         * Only delegates; emoji2's listener first lets EmojiCompat delete a whole emoji on delete
         * keys.
         */
        public boolean onKeyDown(View view, Editable text, int keyCode, KeyEvent event) {
            return wrapped.onKeyDown(view, text, keyCode, event);
        }

        public boolean onKeyUp(View view, Editable text, int keyCode, KeyEvent event) {
            return wrapped.onKeyUp(view, text, keyCode, event);
        }

        public boolean onKeyOther(View view, Editable text, KeyEvent event) {
            return wrapped.onKeyOther(view, text, event);
        }

        public void clearMetaKeyState(View view, Editable content, int states) {
            wrapped.clearMetaKeyState(view, content, states);
        }
    }

    /**
     * Adds no overrides; emoji2's version handles emoji spans in deleteSurroundingText.
     */
    public static final class EmojiInputConnection extends InputConnectionWrapper {
        EmojiInputConnection(InputConnection target) {
            super(target, false);
        }
    }
}
