/*
 * Runnable that restyles one keypad key by writing its background and text color into the
 * adapter's per-position tables and rebinding only that cell. It does nothing when the adapter is
 * missing or the position is outside the current item range.
 */
package app.keypad.actions;

import com.dramelio.recopos.mvvm.view.widget.numerickeypad.NumericKeypadAdapter;
import com.dramelio.recopos.mvvm.view.widget.numerickeypad.NumericKeypadView;

public final class KeypadItemUpdater implements Runnable {
    public final NumericKeypadView keypadView;
    public final int position;
    public final int selectedValue;
    public final int pendingValue;
    public final int status;

    public KeypadItemUpdater(
            NumericKeypadView keypadView,
            int position,
            int selectedValue,
            int pendingValue,
            int status
    ) {
        this.keypadView = keypadView;
        this.position = position;
        this.selectedValue = selectedValue;
        this.pendingValue = pendingValue;
        this.status = status;
    }

    @Override
    public final void run() {
        NumericKeypadAdapter adapter = keypadView.adapter;
        if (adapter == null) {
            return;
        }
        // Guards the put calls and notifyItemChanged against a position that is no longer in the
        // list, such as one captured before the items changed.
        if (position < 0 || position >= adapter.getItemCount()) {
            return;
        }
        // A non-zero selectedValue wins and goes into backgroundColors, while the resource entry
        // is cleared to null; only when it is zero is a non-zero pendingValue used as a background
        // resource. When both are zero the existing backgrounds stay as they are.
        if (selectedValue != 0) {
            adapter.backgroundColors.put(position, selectedValue);
            adapter.backgroundResources.put(position, null);
        } else if (pendingValue != 0) {
            adapter.backgroundColors.put(position, null);
            adapter.backgroundResources.put(position, pendingValue);
        }
        // The text color is always overwritten with status, even when neither background changed.
        adapter.textColors.put(position, status);
        adapter.notifyItemChanged(position);
    }
}
