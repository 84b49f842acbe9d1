/*
 * Adapter-level item click listener that turns a tapped keypad key into a key input event on the
 * owning keypad view.
 */
package app.keypad.actions;

import android.view.View;

import com.dramelio.recopos.databinding.ItemNumericKeypadBinding;
import com.dramelio.recopos.mvvm.view.widget.numerickeypad.NumericKeypadView;
import com.melvitix.tool.base.BaseRecyclerViewAdapter;

public class KeyItemCallback implements BaseRecyclerViewAdapter.ItemClickListener<ItemNumericKeypadBinding, CharSequence> {

    public final NumericKeypadView keypadView;

    public KeyItemCallback(NumericKeypadView keypadView) {
        this.keypadView = keypadView;
    }

    @Override
    public void onItemClick(View view, ItemNumericKeypadBinding binding, CharSequence text, int position) {
        // Looked up on every click, so replacing the view's listener takes effect at once; with no
        // listener the key press is ignored. The CharSequence is passed on as a String.
        NumericKeypadView.OnKeyActionListener listener = keypadView.keyListener;
        if (listener != null) {
            listener.onKeyInput(text.toString());
        }
    }
}
