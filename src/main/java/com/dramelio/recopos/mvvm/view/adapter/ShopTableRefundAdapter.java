/*
 * Lists the products of one refund order as editable rows, each backed by a
 * ShopTableRefundProductProxy from productProxies. A bind fills the name, maximum count, price and
 * any refund reason, and shows the quantity field only when a refund quantity is already above
 * zero. Row taps, reason taps and quantity focus go to listener objects that receive this adapter
 * and the proxy. Quantity edits flow through a RefundQuantityWatcher handed to
 * EditTextFocusWatcher. ShopTableRefundOrderAdapter sets order and productProxies and then calls
 * notifyDataSetChanged.
 */
package com.dramelio.recopos.mvvm.view.adapter;

import android.text.InputType;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dramelio.recopos.R;
import com.dramelio.recopos.databinding.ItemShopTableRefundBinding;
import com.dramelio.recopos.mvvm.model.bean.BrabeVia;
import com.dramelio.recopos.mvvm.model.bean.order.ShopTableRefundOrder;
import com.dramelio.recopos.mvvm.model.bean.order.ShopTableRefundProductProxy;
import com.dramelio.recopos.mvvm.view.util.extensions.ExtUtilKt;

import app.bean.util.PosHelper;
import app.business.AppHelper;
import app.response.util.FormatUtils;
import app.ui.listener2.EditTextFocusWatcher;
import app.ui.listener2.RefundQuantityWatcher;
import app.ui.listener2.RefundToastAction;
import app.ui.listener2.RefundToggleClickListener;
import app.ui.listener2.ShopTableRefundProductClickListener;

import java.util.ArrayList;
import java.util.List;
import app.check.util.AppUtils;

public class ShopTableRefundAdapter extends RecyclerView.Adapter<ViewHolder<ItemShopTableRefundBinding>> {
    public ShopTableRefundOrder order;
    public List<ShopTableRefundProductProxy> productProxies = new ArrayList<>();
    public List<BrabeVia.Reason> reasons;
    public ReasonClickListener reasonClickListener;
    public int variant;

    public ShopTableRefundAdapter(List<BrabeVia.Reason> reasons, int variant) {
        this.reasons = reasons;
        this.variant = variant;
        // Ids are the positions themselves (see getItemId), so they stay tied to a product only
        // while productProxies keeps its order.
        setHasStableIds(true);
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull ViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        ItemShopTableRefundBinding b = (ItemShopTableRefundBinding) holder.binding;
        EditText quantityEdit = b.etQuantity;

        // Removing the stored watcher stops a detached row's EditText from reporting text changes
        // for the product it was last bound to. When no watcher is stored the tag is null and
        // nothing is removed.
        if (quantityEdit.getTag(R.id.refund_quantity_watcher) != null) {
            quantityEdit.removeTextChangedListener((TextWatcher) quantityEdit.getTag(R.id.refund_quantity_watcher));

        }
    }

    @NonNull
    @Override
    public ViewHolder<ItemShopTableRefundBinding> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemShopTableRefundBinding b = (ItemShopTableRefundBinding) FormatUtils.inflateBinding(parent, R.layout.item_shop_table_refund, parent, false);

        b.tvReason.setBackground(AppHelper.getDrawableById(R.drawable.bg_food_deliver_reminder));
        b.tvReason.setTextColor(AppHelper.getColor(R.color.white));

        // The selection block is hidden on every row of this list.
        b.layoutSelect.setVisibility(View.GONE);

        return new ViewHolder<>(b);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder<ItemShopTableRefundBinding> h, int position) {
        ItemShopTableRefundBinding b = h.binding;
        int quantityInputType = InputType.TYPE_CLASS_NUMBER;

        // Even positions get a transparent background (0) and odd ones a light grey, so rows 1 and
        // 3 are grey.
        b.itemLayout.setBackgroundColor(position % 2 == 0 ? 0 : 0xfff8f8f8);
        ShopTableRefundProductProxy productProxy = productProxies.get(position);

        b.tvName.setText(productProxy.getName(h.itemView.getContext()));
        b.tvMaxCount.setText(productProxy.getCompatMaxCountStr());
        b.tvPrice.setText(PosHelper.formatPrice(productProxy.getProduct().getFinalPrice()));

        TextView reasonView = b.tvReason;

        if (AppUtils.isNotEmpty(productProxy.getRefundReason())) {
            reasonView.setVisibility(View.VISIBLE);
            reasonView.setText(productProxy.getRefundReason());
        } else {
            reasonView.setVisibility(View.GONE);
        }


        // 菜品数量
        EditText quantityEdit = b.etQuantity;

        // A refund quantity of zero or less hides the field; otherwise it shows the proxy's
        // quantity string.
        if (productProxy.getCompatRefundQuantity() > 0.0d) {
            quantityEdit.setVisibility(View.VISIBLE);
            quantityEdit.setText(productProxy.getCompatRefundQuantityStr());
        } else {
            quantityEdit.setVisibility(View.GONE);
        }

        reasonView.setOnClickListener(new ShopTableRefundProductClickListener(this, h, productProxy));

        // Weighed products also accept a decimal point, such as 0.75; other products accept digits
        // only.
        if (productProxy.isWeight()) {
            quantityInputType = InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL;
        }
        quantityEdit.setInputType(quantityInputType);

        b.itemLayout.setOnClickListener(new RefundToggleClickListener(this, productProxy, quantityEdit, reasonView));

        // Weight-type products get a non-focusable field whose tap runs RefundToastAction at most
        // once per 2000 ms. The else branch restores focus and clears the click listener because
        // holders are reused between product kinds.
        if (productProxy.isWeightType()) {
            quantityEdit.setFocusable(false);
            ExtUtilKt.setThrottledClick(quantityEdit, 2000L, new RefundToastAction(this, b));
        } else {
            quantityEdit.setFocusable(true);
            quantityEdit.setOnClickListener(null);
        }

        // A new watcher is built on every bind and only handed to the focus listener; it is not
        // added to the field here.
        RefundQuantityWatcher quantityWatcher = new RefundQuantityWatcher(this, productProxy, quantityEdit);

        quantityEdit.setOnFocusChangeListener(new EditTextFocusWatcher(this, quantityEdit, quantityWatcher));
    }

    public int getItemCount() {
        return productProxies.size();
    }

    @Override
    public long getItemId(int position) {
        return (long) position;
    }

    public void setOnRefundItemReasonClickListener(ReasonClickListener listener) {
        reasonClickListener = listener;
    }

    /**
     * orderPosition identifies the order row and itemPosition the product row.
     * ShopTableRefundOrderAdapter installs a ShopTableRefundForwarder, built from itself and the
     * order holder, as this listener.
     */
    public interface ReasonClickListener {
        void onItemReasonClick(int orderPosition, int itemPosition, ShopTableRefundProductProxy productProxy);
    }
}
