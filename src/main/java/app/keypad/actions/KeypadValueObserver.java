/*
 * LiveData observer that re-sorts the keypad's keys by the observed Integer and republishes them
 * to the adapter.
 */
package app.keypad.actions;

import androidx.lifecycle.Observer;

import com.dramelio.recopos.mvvm.view.widget.numerickeypad.NumericKeypadView;

import java.util.Arrays;

public final class KeypadValueObserver implements Observer<Integer> {
    public final NumericKeypadView keypadView;

    public KeypadValueObserver(NumericKeypadView keypadView) {
        this.keypadView = keypadView;
    }

    @Override
    public final void onChanged(Integer gravity) {
        keypadView.applyKeySort(keypadView.keys, gravity);
        // Arrays.asList wraps the keys array without copying, so the adapter's list follows later
        // writes to that array.
        keypadView.adapter.setItems(Arrays.asList(keypadView.keys));
    }
}
