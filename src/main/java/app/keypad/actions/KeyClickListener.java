/*
 * Gives each numeric keypad key its own click handler, holding the adapter, the key's binding, its
 * text and its position. On a click it passes all four to whatever item click listener the adapter
 * holds at that moment, so a listener set after binding still receives clicks.
 */
package app.keypad.actions;

import android.view.View;

import com.dramelio.recopos.databinding.ItemNumericKeypadBinding;
import com.dramelio.recopos.mvvm.view.widget.numerickeypad.NumericKeypadAdapter;
import com.melvitix.tool.base.BaseRecyclerViewAdapter;

public class KeyClickListener implements View.OnClickListener {
    public final NumericKeypadAdapter adapter;
    public final ItemNumericKeypadBinding binding;
    public final CharSequence text;
    public final int position;

    public KeyClickListener(NumericKeypadAdapter adapter, ItemNumericKeypadBinding binding, CharSequence text, int position) {
        this.adapter = adapter;
        this.binding = binding;
        this.text = text;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        // The listener is read at click time rather than captured in the constructor; when none is
        // set, the click is dropped.
        BaseRecyclerViewAdapter.ItemClickListener<ItemNumericKeypadBinding, CharSequence> listener = adapter.itemClickListener;
        if (listener != null) {
            listener.onItemClick(view, binding, text, position);
        }
    }
}
