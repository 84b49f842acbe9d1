/*
 * Shows each waiting order as a card with its table number, creation date and time, current user,
 * item count, total and a nested list of its products. Each bind builds a fresh
 * OrderProductWaitListAdapter for the product rows. The count and total are then computed from
 * that adapter's items.
 */
package com.dramelio.recopos.mvvm.view.adapter;

import android.content.Context;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.dramelio.recopos.R;
import com.dramelio.recopos.databinding.ItemOrderProductWaitBinding;
import com.dramelio.recopos.mvvm.model.bean.order.Product;
import com.dramelio.recopos.mvvm.model.dao.dto.OrderDto;
import com.melvitix.tool.base.BaseRecyclerViewAdapter;

import app.business.SessionState;
import app.bean.util.PosHelper;
import app.ui.listener2.OrderProductWaitClickListener;
import app.util.DateUtils;

import java.math.BigDecimal;
import java.util.Iterator;

public class OrderProductWaitAdapter extends BaseRecyclerViewAdapter {

    public OrderProductWaitAdapter(Context context) {
        super(context);
    }

    @Override
    public void bindItem(ViewDataBinding binding, Object item, int position) {
        ItemOrderProductWaitBinding viewBinding = (ItemOrderProductWaitBinding) binding;
        OrderDto orderDto = (OrderDto) item;

        String orderTable = context.getResources().getString(R.string.activity_main_order_number) + orderDto.getOrderTable();
        viewBinding.tableText.setText(orderTable);
        viewBinding.dateText.setText(DateUtils.format(orderDto.getCreateTime(), "dd-MM-yyyy"));
        viewBinding.timeText.setText(DateUtils.format(orderDto.getCreateTime(), "HH:mm:ss"));

        // A new nested adapter and layout manager are made on every bind, so no product list
        // carries over between recycled cards.
        OrderProductWaitListAdapter adapterWaitList = new OrderProductWaitListAdapter(context);
        LinearLayoutManager waitListLayoutManager = new LinearLayoutManager(context);
        viewBinding.productList.setLayoutManager(waitListLayoutManager);
        viewBinding.productList.setAdapter(adapterWaitList);
        viewBinding.productList.setItemAnimator(null);
        adapterWaitList.setItems(orderDto.getProducts());
        viewBinding.userText.setText(SessionState.currentUser.getNickName());

        TextView countView = viewBinding.countText;
        // The count sums orderedCount across products, whereas the total below multiplies by
        // getCompatCount.
        int orderedCount = 0;
        for (Iterator iterator = adapterWaitList.items.iterator(); iterator.hasNext(); ) {
            Product product = (Product) iterator.next();
            orderedCount += product.getOrderedCount();
        }
        countView.setText(String.valueOf(orderedCount));

        TextView totalView = viewBinding.totalText;
        double total = 0.0;
        for (Iterator iterator = adapterWaitList.items.iterator(); iterator.hasNext(); ) {
            Product product = (Product) iterator.next();
            // Gifted products (isGive not 0) are priced at 0. The price is written back to
            // finalPrice, which the nested rows show as their price.
            double finalPrice = product.getIsGive() == 0 ? PosHelper.getDiscountedPrice(product) : 0.0;
            product.setFinalPrice(finalPrice);
            total += product.getCompatCount() * finalPrice;
        }
        // setScale(2, 4) rounds half-up to cents before formatting; for example, 12.345 becomes
        // 12.35.
        totalView.setText(PosHelper.formatCurrency(BigDecimal.valueOf(total).setScale(2, 4).doubleValue(), false));

        viewBinding.actionView.setOnClickListener(new OrderProductWaitClickListener(this, viewBinding, orderDto, position));
    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_order_product_wait;
    }

}
