/*
 * Debounces clicks on a cart product row before handing them to the adapter's onClickHandler with
 * the row's root layout, its binding, the Product and the position. The timestamp lives in a
 * Kotlin LongRef, a mutable box, so listeners built with the same instance share it.
 */
package app.ui.listener2;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.dramelio.recopos.databinding.ItemSupermarketOrderingCartProductBinding;
import com.dramelio.recopos.mvvm.model.bean.order.Product;
import com.dramelio.recopos.mvvm.view.adapter.SupermarketOrderingCartAdapter;
import com.dramelio.recopos.mvvm.view.adapter.ViewHolder;

import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Ref.LongRef;

public final class SupermarketOrderingCartClickListener implements View.OnClickListener {

    public final LongRef lastClickTime;

    public final long clickTime;

    public final SupermarketOrderingCartAdapter adapter;

    public final ViewHolder holder;

    public final Product product;

    public final int position;


    public SupermarketOrderingCartClickListener(LongRef lastClickTime, long clickTime, SupermarketOrderingCartAdapter adapter, ViewHolder holder, Product product, int position) {
        this.lastClickTime = lastClickTime;
        this.clickTime = clickTime;
        this.adapter = adapter;
        this.holder = holder;
        this.product = product;
        this.position = position;
    }


    @Override
    public final void onClick(View v) {
        LongRef lastClickTime = this.lastClickTime;
        long clickTime = this.clickTime;
        SupermarketOrderingCartAdapter adapter = this.adapter;
        ViewHolder holder = this.holder;
        Product product = this.product;
        int position = this.position;
        long currentTime = System.currentTimeMillis();
        // Forward the click only if more than clickTime ms passed since the previous one
        if (currentTime - lastClickTime.element > clickTime) {
            Function4 clickHandler = adapter.onClickHandler;
            if (clickHandler != null) {
                ViewDataBinding binding = holder.binding;
                LinearLayout linearLayout = ((ItemSupermarketOrderingCartProductBinding) binding).rootLayout;
                // The handler receives the row's rootLayout cast from the binding, not the view v
                // that was clicked.
                clickHandler.invoke(linearLayout, binding, product, position);
            }
        }
        // The timestamp is updated even when a click is dropped, so steady tapping stays blocked
        // until a gap longer than clickTime: with clickTime 500 and a forwarded click at 1000,
        // clicks at 1300 and 1700 are dropped and one at 2300 is forwarded.
        lastClickTime.element = currentTime;
    }

}
