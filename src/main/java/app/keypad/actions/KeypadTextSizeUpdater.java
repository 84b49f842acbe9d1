/*
 * Runnable that stores two sizes on the keypad adapter, applies the second to the value text when
 * positive, and redraws the keys view.
 */
package app.keypad.actions;

import com.dramelio.recopos.mvvm.view.widget.numerickeypad.NumericKeypadAdapter;
import com.dramelio.recopos.mvvm.view.widget.numerickeypad.NumericKeypadView;

public final class KeypadTextSizeUpdater implements Runnable {
    public final NumericKeypadView keypadView;
    public final float density;
    public final float textSize;

    public KeypadTextSizeUpdater(NumericKeypadView keypadView, float density, float textSize) {
        this.keypadView = keypadView;
        this.density = density;
        this.textSize = textSize;
    }

    @Override
    public final void run() {
        NumericKeypadAdapter adapter = keypadView.adapter;
        // Without an adapter nothing is applied, not even the value text size.
        if (adapter == null) {
            return;
        }
        adapter.filledTextSize = density;
        adapter.emptyTextSize = textSize;
        // TextView.setTextSize(float) takes scaled-pixel units; zero or negative values leave the
        // current text size in place.
        if (textSize > 0.0f) {
            keypadView.binding.valueText.setTextSize(textSize);
        }
        keypadView.binding.keysView.invalidate();
    }
}
