/*
 * Works as the backspace key on a split-bill keypad page. A click calls the backspace callback of
 * the adapter's key listener, passing this page's binding and a string holding one space. The
 * click is dropped when either the key listener or its backspace callback is missing.
 */
package app.ui.listener2;

import android.view.View;

import com.dramelio.recopos.databinding.ItemPagerSplitBillNkvBinding;
import com.dramelio.recopos.mvvm.view.adapter.SplitBillByProductNkvPageAdapter;

import kotlin.jvm.functions.Function2;

public final class SplitBillNkvClickListener implements View.OnClickListener {
    public final SplitBillByProductNkvPageAdapter adapter;
    public final ItemPagerSplitBillNkvBinding binding;

    public SplitBillNkvClickListener(SplitBillByProductNkvPageAdapter adapter, ItemPagerSplitBillNkvBinding binding) {
        this.adapter = adapter;
        this.binding = binding;
    }

    @Override
    public final void onClick(View view) {
        SplitBillByProductNkvPageAdapter adapter = this.adapter;
        ItemPagerSplitBillNkvBinding binding = this.binding;
        // Both the key listener and its callback are read at click time, so ones set after binding
        // are still used.
        SplitBillByProductNkvPageAdapter.OnKeyClickListener onKeyClickListener = adapter.onKeyClickListener;
        if (onKeyClickListener != null) {
            Function2 onBackspaceClick = onKeyClickListener.getOnBackspaceClick();
            if (onBackspaceClick != null) {
                onBackspaceClick.invoke(binding, " ");
            }
        }
    }
}
