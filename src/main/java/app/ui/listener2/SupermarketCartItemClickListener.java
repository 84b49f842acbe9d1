/*
 * Debounces taps on a supermarket cart row. A tap reaches the adapter's onClickHandler only if
 * more than debounceInterval milliseconds have passed since the previous tap recorded in the
 * shared time reference. The callback gets the row's image view, its binding, the product and the
 * position from bind time.
 */
package app.ui.listener2;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.dramelio.recopos.databinding.ItemSupermarketOrderingCartProductBinding;
import com.dramelio.recopos.mvvm.model.bean.order.Product;
import com.dramelio.recopos.mvvm.view.adapter.SupermarketOrderingCartAdapter;
import com.dramelio.recopos.mvvm.view.adapter.ViewHolder;

import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class SupermarketCartItemClickListener implements View.OnClickListener {
    /**
     * Held by reference, so every listener built with the same LongRef shares one debounce window.
     */
    public final Ref.LongRef lastClickTime;
    public final long debounceInterval;
    public final SupermarketOrderingCartAdapter adapter;
    public final ViewHolder holder;
    public final Product product;
    public final int position;

    public SupermarketCartItemClickListener(Ref.LongRef longRef, long debounceInterval,
                                            SupermarketOrderingCartAdapter adapter, ViewHolder viewHolder,
                                            Product product, int position) {
        this.lastClickTime = longRef;
        this.debounceInterval = debounceInterval;
        this.adapter = adapter;
        this.holder = viewHolder;
        this.product = product;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        long currentTimeMillis = System.currentTimeMillis();
        // Example: with an interval of 500 and the last tap at 1000, a tap at 1400 is skipped and
        // one at 1600 passes.
        if (currentTimeMillis - this.lastClickTime.element > debounceInterval) {
            Function4 onItemClickCallback = this.adapter.onClickHandler;
            if (onItemClickCallback != null) {
                ViewDataBinding viewDataBinding = this.holder.binding;
                // The image view is read through a cast to the cart-product binding, so the holder
                // must carry that binding type.
                ImageView imageView = ((ItemSupermarketOrderingCartProductBinding) viewDataBinding).imageView;
                Intrinsics.checkNotNullExpressionValue(viewDataBinding, "holder.binding");
                Intrinsics.checkNotNullExpressionValue(this.product, "item");
                onItemClickCallback.invoke(imageView, viewDataBinding,
                        this.product, this.position);
            }
        }
        // Updated on every tap, whether it fired or not. So after a tap at 1000 passes, taps at
        // 1400 and 1800 each fall within 500 of the one before and are both skipped.
        this.lastClickTime.element = currentTimeMillis;
    }
}
