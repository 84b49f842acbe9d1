/*
 * Routes keypad input on one split-bill page to the adapter's OnKeyClickListener, passing that
 * page's binding so the handler knows which page received the input. Keys fall into three cases:
 * the action key given at construction, the literal "backspace", and everything else. The handlers
 * are looked up on each key, so handlers set later still apply.
 */
package app.ui.listener2;

import com.dramelio.recopos.databinding.ItemPagerSplitBillNkvBinding;
import com.dramelio.recopos.mvvm.view.adapter.SplitBillByProductNkvPageAdapter;
import com.dramelio.recopos.mvvm.view.widget.numerickeypad.NumericKeypadView;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class SplitBillNumericKeypadListener implements NumericKeypadView.OnKeypadInputListener {
    public final String actionKey;

    public final SplitBillByProductNkvPageAdapter adapter;

    public final ItemPagerSplitBillNkvBinding binding;

    /**
     * Only actionKey, the adapter and the binding are stored; the last string argument is not
     * kept.
     */
    public SplitBillNumericKeypadListener(String actionKey, SplitBillByProductNkvPageAdapter splitBillByProductNkvPageAdapter, ItemPagerSplitBillNkvBinding itemPagerSplitBillNkvBinding, String otherKey) {
        this.actionKey = actionKey;
        this.adapter = splitBillByProductNkvPageAdapter;
        this.binding = itemPagerSplitBillNkvBinding;
    }

    @Override
    public void onKeyInput(String key) {
        // A null key is ignored.
        if (key != null) {
            String actionKey = this.actionKey;
            SplitBillByProductNkvPageAdapter splitBillByProductNkvPageAdapter = this.adapter;
            ItemPagerSplitBillNkvBinding itemPagerSplitBillNkvBinding = this.binding;
            // The action key is compared first, so if it equalled "backspace", the backspace
            // branch could not run.
            if (Intrinsics.areEqual(key, actionKey)) {
                SplitBillByProductNkvPageAdapter.OnKeyClickListener onKeyClickListener = splitBillByProductNkvPageAdapter.onKeyClickListener;
                if (onKeyClickListener != null) {
                    // The action key goes to getOnDigitClick, with the binding only.
                    Function1 function1 = onKeyClickListener.getOnDigitClick();
                    if (function1 != null) {
                        function1.invoke(itemPagerSplitBillNkvBinding);
                    }
                }
            } else if (Intrinsics.areEqual(key, "backspace")) {
                SplitBillByProductNkvPageAdapter.OnKeyClickListener onKeyClickListener = splitBillByProductNkvPageAdapter.onKeyClickListener;
                if (onKeyClickListener != null) {
                    // Backspace goes to getOnActionClick, also with the binding only.
                    Function1 function1 = onKeyClickListener.getOnActionClick();
                    if (function1 != null) {
                        function1.invoke(itemPagerSplitBillNkvBinding);
                    }
                }
            } else {
                SplitBillByProductNkvPageAdapter.OnKeyClickListener onKeyClickListener = splitBillByProductNkvPageAdapter.onKeyClickListener;
                if (onKeyClickListener != null) {
                    Function2 function2 = onKeyClickListener.getOnLetterClick();
                    if (function2 != null) {
                        // Every other key goes to getOnLetterClick, with both the binding and the
                        // key text.
                        function2.invoke(itemPagerSplitBillNkvBinding, key);
                    }
                }
            }
        }
    }

    @Override
    public void clear() {
    }

    @Override
    public void delete() {
    }
}
