/*
 * Click listener for a split-bill keypad page that hands the page's binding to the digit callback
 * of the adapter's onKeyClickListener. The adapter and binding are fixed when the listener is
 * built. Both the listener and its callback are looked up on each click, so ones set or replaced
 * after binding take effect.
 */
package app.ui.listener2;

import android.view.View;

import com.dramelio.recopos.databinding.ItemPagerSplitBillNkvBinding;
import com.dramelio.recopos.mvvm.view.adapter.SplitBillByProductNkvPageAdapter;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class SplitBillNkvPageClickListener implements View.OnClickListener {
    public final com.dramelio.recopos.mvvm.view.adapter.SplitBillByProductNkvPageAdapter adapter;
    public final ItemPagerSplitBillNkvBinding binding;

    public SplitBillNkvPageClickListener(com.dramelio.recopos.mvvm.view.adapter.SplitBillByProductNkvPageAdapter adapter,
                                  ItemPagerSplitBillNkvBinding binding) {
        this.adapter = adapter;
        this.binding = binding;
    }

    @Override  // android.view.View$OnClickListener
    public final void onClick(View v) {
        com.dramelio.recopos.mvvm.view.adapter.SplitBillByProductNkvPageAdapter adapter = this.adapter;
        ItemPagerSplitBillNkvBinding binding = this.binding;
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        Intrinsics.checkNotNullParameter(binding, "$binding");
        // If the listener or its onDigitClick is unset, the click is dropped. The callback gets the
        // page's binding, not the clicked view.
        SplitBillByProductNkvPageAdapter.OnKeyClickListener listener = adapter.onKeyClickListener;
        if (listener != null) {
            Function1 clickAction = listener.getOnDigitClick();
            if (clickAction != null) {
                clickAction.invoke(binding);
            }
        }
    }

}
