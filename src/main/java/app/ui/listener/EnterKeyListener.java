/*
 * Shared key listener that stops Enter and Tab from reaching the view.
 */
package app.ui.listener;

import android.view.KeyEvent;
import android.view.View;

public final class EnterKeyListener implements View.OnKeyListener {

    public final static EnterKeyListener INSTANCE = new EnterKeyListener();

    // Consumes Enter and Tab key events.
    @Override
    public final boolean onKey(View view, int keyCode, KeyEvent keyEvent) {
        // Only the key code is checked, so presses and releases are both consumed; any other key
        // returns false.
        return keyCode == KeyEvent.KEYCODE_ENTER || keyCode == KeyEvent.KEYCODE_TAB;
    }

}
