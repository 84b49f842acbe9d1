/*
 * Runnable that switches the whole keypad on or off: the adapter's key flag, every key cell, the
 * value text and the button view.
 */
package app.keypad.actions;

import com.dramelio.recopos.mvvm.view.widget.numerickeypad.NumericKeypadView;

public final class KeypadEnabledUpdater implements Runnable {
    public final NumericKeypadView keypadView;
    public final boolean enabled;

    public KeypadEnabledUpdater(NumericKeypadView keypadView, boolean enabled) {
        this.keypadView = keypadView;
        this.enabled = enabled;
    }

    @Override
    public final void run() {
        keypadView.adapter.keyEnabled = enabled;
        // The flag is written first so the full rebind triggered here reads the new state for
        // every key.
        keypadView.adapter.notifyDataSetChanged();
        keypadView.binding.valueText.setEnabled(enabled);
        keypadView.binding.buttonView.setEnabled(enabled);
    }
}
