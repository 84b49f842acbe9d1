/*
 * Reports a click as the key "backspace" to the adapter's key click listener, together with the
 * binding of the page that was clicked.
 */
package app.ui.listener2;

import android.view.View;

import com.dramelio.recopos.databinding.ItemPagerAddCommodityNkvBinding;
import com.dramelio.recopos.mvvm.view.adapter.AddCommodityNkvPageAdapter;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class NkvBackspaceClickListener implements View.OnClickListener {
    public final AddCommodityNkvPageAdapter adapter;
    public final ItemPagerAddCommodityNkvBinding binding;

    public NkvBackspaceClickListener(AddCommodityNkvPageAdapter addCommodityNkvPageAdapter, ItemPagerAddCommodityNkvBinding itemPagerAddCommodityNkvBinding) {
        this.adapter = addCommodityNkvPageAdapter;
        this.binding = itemPagerAddCommodityNkvBinding;
    }

    @Override
    public void onClick(View view) {
        AddCommodityNkvPageAdapter addCommodityNkvPageAdapter = this.adapter;
        ItemPagerAddCommodityNkvBinding itemPagerAddCommodityNkvBinding = this.binding;
        Intrinsics.checkNotNullParameter(addCommodityNkvPageAdapter, "this$0");
        Intrinsics.checkNotNullParameter(itemPagerAddCommodityNkvBinding, "$binding");
        // Either the key listener or its listener function may be null; if either is missing,
        // the press is dropped without notice.
        AddCommodityNkvPageAdapter.KeyClickListener keyClickListener = addCommodityNkvPageAdapter.getKeyClickListener();
        if (keyClickListener != null) {
            Function2 function2 = keyClickListener.getListener();
            if (function2 != null) {
                // The clicked view is not passed on; the binding and the key string are all the
                // receiver gets.
                function2.invoke(itemPagerAddCommodityNkvBinding, "backspace");
            }
        }
    }
}
