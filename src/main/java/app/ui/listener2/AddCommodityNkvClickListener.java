/*
 * Forwards a click on an add-commodity pager item to the key-click function held by the adapter,
 * passing the item's binding and a one-space string. The adapter and binding are captured when the
 * listener is built, and the adapter is read again on every click.
 */
package app.ui.listener2;

import android.view.View;

import com.dramelio.recopos.databinding.ItemPagerAddCommodityNkvBinding;
import com.dramelio.recopos.mvvm.view.adapter.AddCommodityNkvPageAdapter;

import kotlin.jvm.internal.Intrinsics;

public final class AddCommodityNkvClickListener implements View.OnClickListener {
    public final AddCommodityNkvPageAdapter adapter;
    public final ItemPagerAddCommodityNkvBinding binding;

    public AddCommodityNkvClickListener(AddCommodityNkvPageAdapter adapter, ItemPagerAddCommodityNkvBinding binding) {
        this.adapter = adapter;
        this.binding = binding;
    }

    @Override
    public final void onClick(View v) {
        AddCommodityNkvPageAdapter pageAdapter = adapter;
        ItemPagerAddCommodityNkvBinding itemBinding = binding;
        // Kotlin's Intrinsics.checkNotNullParameter throws a NullPointerException if either
        // captured reference is null, so a listener built with a null adapter or binding fails
        // here on its first click.
        Intrinsics.checkNotNullParameter(pageAdapter, "this$0");
        Intrinsics.checkNotNullParameter(itemBinding, "$binding");

        // The key click listener and the function it holds can each be null. If either is missing,
        // the click is dropped without any effect.
        var keyClickListener = pageAdapter.getKeyClickListener();
        if (keyClickListener != null) {
            var listener = keyClickListener.getListener();
            if (listener != null) {
                listener.invoke(itemBinding, " ");
            }
        }
    }
}
