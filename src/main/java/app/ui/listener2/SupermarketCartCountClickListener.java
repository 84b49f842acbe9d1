/*
 * Throttled click listener for a supermarket cart row. It ignores a click that comes within
 * throttleMillis of the previous one. Otherwise it calls the adapter's onClickHandler with the
 * row's countText, the binding, the product and the bind-time position. The last click time lives
 * in a shared LongRef and is updated on every click.
 */
package app.ui.listener2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.dramelio.recopos.databinding.ItemSupermarketOrderingCartProductBinding;
import com.dramelio.recopos.mvvm.model.bean.order.Product;
import com.dramelio.recopos.mvvm.view.adapter.SupermarketOrderingCartAdapter;
import com.dramelio.recopos.mvvm.view.adapter.ViewHolder;

import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class SupermarketCartCountClickListener implements View.OnClickListener {

    /**
     * Time of the previous click in milliseconds, held in a LongRef so that listeners given the
     * same ref share one throttle window.
     */
    public final Ref.LongRef lastClickTime;
    public final long throttleMillis;
    public final SupermarketOrderingCartAdapter adapter;
    public final ViewHolder holder;
    public final Product product;
    public final int position;

    public SupermarketCartCountClickListener(Ref.LongRef lastClickTime, long throttleMillis, SupermarketOrderingCartAdapter adapter, ViewHolder holder, Product product, int position) {
        this.lastClickTime = lastClickTime;
        this.throttleMillis = throttleMillis;
        this.adapter = adapter;
        this.holder = holder;
        this.product = product;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        long clickTime = System.currentTimeMillis();
        long duration = clickTime - lastClickTime.element;
        // A click passes only when more than throttleMillis has gone by since the previous click.
        if (duration > throttleMillis) {
            Function4 onClickHandler = adapter.onClickHandler;
            if (onClickHandler != null) {
                ViewDataBinding binding = holder.binding;
                // The handler receives countText rather than the clicked view as its view
                // argument.
                TextView textView = ((ItemSupermarketOrderingCartProductBinding) binding).countText;
                Intrinsics.checkNotNullExpressionValue(binding, "holder.binding");
                Intrinsics.checkNotNullExpressionValue(product, "item");
                onClickHandler.invoke(textView, binding, product, position);
            }
        }
        // The time is stored even for a skipped click. With a 500 ms window, clicks at 300 ms and
        // 700 ms after a passing click are both skipped, because each gap is under 500.
        lastClickTime.element = clickTime;
    }
}
