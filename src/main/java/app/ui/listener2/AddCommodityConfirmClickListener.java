/*
 * Turns a click on the confirm control of a commodity keypad page into the same callback the page
 * adapter uses for key presses. The listener keeps the adapter, the page's binding and a context
 * from construction. On each click it looks up the adapter's key click listener and that
 * listener's two-argument callback, then passes the binding and the localized confirm label.
 */
package app.ui.listener2;

import android.content.Context;
import android.view.View;

import com.dramelio.recopos.R;
import com.dramelio.recopos.databinding.ItemPagerAddCommodityNkvBinding;
import com.dramelio.recopos.mvvm.view.adapter.AddCommodityNkvPageAdapter;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public  final class AddCommodityConfirmClickListener implements View.OnClickListener {

    public AddCommodityConfirmClickListener(AddCommodityNkvPageAdapter adapter,
                                            ItemPagerAddCommodityNkvBinding binding,
                                            Context context) {
        this.adapter = adapter;
        this.binding = binding;
        this.context = context;
    }

    public final AddCommodityNkvPageAdapter adapter;
    public final ItemPagerAddCommodityNkvBinding binding;
    public final Context context;

    @Override
    public final void onClick(View v) {
        AddCommodityNkvPageAdapter adapter = this.adapter;
        ItemPagerAddCommodityNkvBinding binding = this.binding;
        Context context = this.context;
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        Intrinsics.checkNotNullParameter(binding, "$binding");
        Intrinsics.checkNotNullParameter(context, "$context");
        // The key click listener and its callback are both read at click time, so a callback set
        // after this listener was attached is still reached. If either is null, the click does
        // nothing.
        AddCommodityNkvPageAdapter.KeyClickListener keyClickListener = adapter.getKeyClickListener();
        if (keyClickListener != null) {
            Function2 listener = keyClickListener.getListener();
            if (listener != null) {
                // The label is resolved from resources on every click, so it follows the current
                // configuration of the given context.
                String confirmText = context.getString(R.string.confirm);
                Intrinsics.checkNotNullExpressionValue(confirmText, "context.getString(R.string.confirm)");
                listener.invoke(binding, confirmText);
            }
        }

    }
}
