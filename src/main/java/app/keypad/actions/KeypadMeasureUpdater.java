/*
 * Runnable that copies one key card's measured width and height, plus its layout margins, into the
 * adapter's size fields.
 */
package app.keypad.actions;

import android.graphics.RectF;
import android.widget.FrameLayout;

import com.dramelio.recopos.databinding.ItemNumericKeypadBinding;
import com.dramelio.recopos.mvvm.view.widget.numerickeypad.NumericKeypadAdapter;

public final class KeypadMeasureUpdater implements Runnable {
    public final NumericKeypadAdapter adapter;
    public final ItemNumericKeypadBinding binding;
    public final FrameLayout.LayoutParams layoutParams;

    public KeypadMeasureUpdater(NumericKeypadAdapter adapter, ItemNumericKeypadBinding binding, FrameLayout.LayoutParams layoutParams) {
        this.adapter = adapter;
        this.binding = binding;
        this.layoutParams = layoutParams;
    }

    @Override
    public final void run() {
        // getMeasuredHeight and getMeasuredWidth are 0 until the card has been measured, so this
        // must run after a layout pass or the adapter stores zero sizes.
        adapter.actItemHeight = binding.cardView.getMeasuredHeight();
        adapter.actItemWidth = binding.cardView.getMeasuredWidth();
        // Margins are copied as pixel values in left, top, right, bottom order into a RectF.
        adapter.itemMargin = new RectF(layoutParams.leftMargin, layoutParams.topMargin, layoutParams.rightMargin, layoutParams.bottomMargin);
    }
}
