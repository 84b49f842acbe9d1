/*
 * Renders the rows of a refund confirmation list, one per ShopTableRefundProductProxy, showing
 * name, unit price, refund quantity, line total and refund reason. As a ListAdapter it takes new
 * lists through submitList and uses diffCallback to decide which rows moved or changed.
 * onCreateViewHolder inflates the row and recolours its text once, and onBindViewHolder then fills
 * in each item's values.
 */
package com.dramelio.recopos.mvvm.view.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.core.view.ViewGroupKt;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;

import com.dramelio.recopos.R;
import com.dramelio.recopos.databinding.ItemOrderRefundConfirmProductBinding;
import com.dramelio.recopos.mvvm.model.bean.order.ShopTableRefundProductProxy;

import app.bean.util.PosHelper;
import app.core.BaseApplication;

import java.util.Iterator;
import java.util.Objects;

public final class OrderRefundConfirmProductAdapter extends ListAdapter<ShopTableRefundProductProxy, ViewHolder<ItemOrderRefundConfirmProductBinding>> {


    /**
     * Resolved once per adapter from the application context, then applied to every new row's
     * direct TextView children in onCreateViewHolder.
     */
    public final int textColor = ContextCompat.getColor(BaseApplication.appContext, R.color.text_gray);


    public OrderRefundConfirmProductAdapter() {
        super(diffCallback);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder<ItemOrderRefundConfirmProductBinding> holder, int position) {
        ItemOrderRefundConfirmProductBinding binding = holder.binding;

        ShopTableRefundProductProxy item = getItem(position);

        // Striped rows: even positions get colour 0, which is fully transparent, and odd positions
        // get a light gray, so rows 0, 1, 2 read clear, gray, clear.
        binding.rootLayout.setBackgroundColor(position % 2 == 0 ? 0 : 0xFFF8F8F8);
        //商品名
        binding.productName.setText(item.getName(holder.itemView.getContext()));
        //商品价格
        binding.price.setText(PosHelper.formatPrice(item.getProduct().getFinalPrice()));
        // The line total below multiplies getCompatRefundQuantity by the final price, e.g. a
        // quantity of 2 at 12.5 gives 25.
        binding.refundQuantity.setText(item.getCompatRefundQuantityStr());
        //商品总价
        binding.totalPriceValue.setText(PosHelper.formatAmount(item.getCompatRefundQuantity() * item.getProduct().getFinalPrice(), false));
        //退菜原因
        binding.refundRemark.setText(item.getRefundReason());
        // Applies the binding's pending changes now, so a recycled row shows the new item's values
        // straight away.
        binding.executePendingBindings();
    }


    @NonNull
    @Override
    public ViewHolder<ItemOrderRefundConfirmProductBinding> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // attachToRoot is false because RecyclerView attaches the row view itself.
        ItemOrderRefundConfirmProductBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()), R.layout.item_order_refund_confirm_product, parent, false);

        // 设置文字颜色
        Iterator<View> iterator = ViewGroupKt.iterator(binding.rootLayout);
        // Only direct children of rootLayout are visited, so a TextView nested inside a child
        // group keeps its layout colour.
        while (iterator.hasNext()) {
            View child = iterator.next();
            if ((child instanceof TextView)) {
                ((TextView) child).setTextColor(textColor);
            }
        }
        return new ViewHolder<>(binding);
    }


    /**
     * Rows count as the same item when their products share an id, and Objects.equals also treats
     * two null ids as equal. Contents are compared with the proxy's equals, so a changed proxy
     * redraws its row.
     */
    public static final DiffUtil.ItemCallback<ShopTableRefundProductProxy> diffCallback = new DiffUtil.ItemCallback<ShopTableRefundProductProxy>() {
        @Override
        public boolean areItemsTheSame(@NonNull ShopTableRefundProductProxy oldItem, @NonNull ShopTableRefundProductProxy newItem) {
            return Objects.equals(oldItem.getProduct().getId(), newItem.getProduct().getId());
        }

        @Override
        public boolean areContentsTheSame(@NonNull ShopTableRefundProductProxy oldItem, @NonNull ShopTableRefundProductProxy newItem) {
            return Objects.equals(oldItem, newItem);
        }
    };

}
