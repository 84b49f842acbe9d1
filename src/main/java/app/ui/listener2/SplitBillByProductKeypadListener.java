/*
 * Routes keys from a numeric keypad on a split-bill page to the adapter's OnKeyClickListener
 * callbacks. A null key is ignored. The key "backspace" invokes the Function1 from
 * getOnActionClick with the page binding, and any other key invokes the Function2 from
 * getOnBackspaceClick with the binding and the key. Each step stops quietly when the listener or
 * the chosen callback is null.
 */
package app.ui.listener2;

import com.dramelio.recopos.databinding.ItemPagerSplitBillNkvBinding;
import com.dramelio.recopos.mvvm.view.adapter.SplitBillByProductNkvPageAdapter;
import com.dramelio.recopos.mvvm.view.widget.numerickeypad.NumericKeypadView;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class SplitBillByProductKeypadListener implements NumericKeypadView.OnKeypadInputListener {

    public final SplitBillByProductNkvPageAdapter adapter;

    public final ItemPagerSplitBillNkvBinding binding;


    public SplitBillByProductKeypadListener(String value, SplitBillByProductNkvPageAdapter adapter, ItemPagerSplitBillNkvBinding binding) {
        this.adapter = adapter;
        this.binding = binding;
    }


    @Override
    public void clear() {

    }

    @Override
    public void delete() {

    }

    @Override
    public void onKeyInput(String key) {
        if (key != null) {
            SplitBillByProductNkvPageAdapter adapter = this.adapter;
            ItemPagerSplitBillNkvBinding itemBinding = binding;
            // Intrinsics.areEqual compares by equals(), so any string with the text backspace
            // matches, not only one literal instance.
            if (Intrinsics.areEqual(key, "backspace")) {
                // The listener is read from the adapter on every key, so one set after binding is
                // used.
                SplitBillByProductNkvPageAdapter.OnKeyClickListener listener = adapter.onKeyClickListener;
                if (listener != null) {
                    Function1 onActionClick = listener.getOnActionClick();
                    if (onActionClick != null) {
                        onActionClick.invoke(itemBinding);
                    }
                }
            } else {
                SplitBillByProductNkvPageAdapter.OnKeyClickListener listener = adapter.onKeyClickListener;
                if (listener != null) {
                    Function2 onBackspaceClick = listener.getOnBackspaceClick();
                    if (onBackspaceClick != null) {
                        onBackspaceClick.invoke(itemBinding, key);
                    }
                }
            }
        }
    }

}
