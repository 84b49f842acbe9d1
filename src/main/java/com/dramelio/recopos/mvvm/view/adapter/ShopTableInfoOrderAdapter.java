/*
 * Adapts the report order list to a table's order panel. It shrinks the header text to 12sp, hides
 * the table number, payment, refund, operator and remark parts, and shows create and close times.
 * Product rows in each order, and in the nested list of refund orders under it, are drawn by
 * ProductRowBinder. Its refundMode flag is true for orders of type 2 and switches rows to red
 * refund quantities and negative amounts. Each nested refund-order row gets its own product
 * adapter and binder, so the flag is held per row rather than shared.
 */
package com.dramelio.recopos.mvvm.view.adapter;

import com.dramelio.recopos.R;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.dramelio.recopos.databinding.ItemOrderThisRefundItemListBinding;
import com.dramelio.recopos.databinding.ItemReportDetailsOrderBinding;
import com.dramelio.recopos.databinding.ItemReportDetailsProductBinding;
import com.dramelio.recopos.mvvm.model.bean.order.Product;
import com.dramelio.recopos.mvvm.model.dao.dto.OrderDto;
import com.dramelio.recopos.mvvm.view.util.extensions.ExtUtilKt;

import app.bean.util.PosHelper;
import app.core.BaseApplication;
import app.ui.BindingHandler;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 桌台信息-订单列表
 */
public class ShopTableInfoOrderAdapter extends ReportDetailsOrderAdapter {
    /**
     * Prints hour and minute, then a two-digit day, month and year; used for both the create and
     * the close time.
     */
    public SimpleDateFormat dateFormat = new SimpleDateFormat("HH:mm dd-MM-yy", Locale.getDefault());

    /**
     * Sets 12sp; applied to every header text view of an order row in initBinding.
     */
    public final void applyLargeText(TextView view) {
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
    }

    @Override
    public void initBinding(ItemReportDetailsOrderBinding b) {
        super.initBinding(b);

        applyLargeText(b.tvCreateTime);
        applyLargeText(b.tvOrderNo);
        applyLargeText(b.tvTableNo);
        applyLargeText(b.tvCloseTime);
        applyLargeText(b.tvGuestCount);
        applyLargeText(b.tvStaff);
        applyLargeText(b.tvPayType);
        applyLargeText(b.tvStatus);
        applyLargeText(b.tvTotal);
        applyLargeText(b.tvAmount);

        //去掉桌号显示
        b.tvTableNo.setVisibility(View.GONE);

        // Replaces the binder of the product adapter already on rvProducts. The cast expects a
        // ReportDetailsProductAdapter, and bindOrder later casts the binder back to
        // ProductRowBinder.
        ReportDetailsProductAdapter productAdapter = (ReportDetailsProductAdapter) b.rvProducts.getAdapter();
        productAdapter.bindListener = new ProductRowBinder();

        // Nested list of refund orders under this order row. The anonymous subclass reformats the
        // time, shrinks the text and gives each row its own product adapter.
        TstAdapter adapter = new TstAdapter() {
            public SimpleDateFormat itemDateFormat = new SimpleDateFormat("HH:mm dd-MM-yy", Locale.getDefault());

            {
                BaseApplication.appContext.getResources().getDimensionPixelOffset(R.dimen.banner_dot_size);
            }

            @Override
            public void onBindViewHolder(@NonNull ViewHolder<ItemOrderThisRefundItemListBinding> holder, int position) {
                super.onBindViewHolder(holder, position);
                OrderDto orderDto = getOrders().get(position);

                String time = itemDateFormat.format(new Date(orderDto.getCreateTime()));
                holder.binding.tvTime.setText(time);
                ReportDetailsProductAdapter productAdapter = ((ReportDetailsProductAdapter) holder.binding.rvProducts.getAdapter());
                ProductRowBinder bindListener = (ProductRowBinder) productAdapter.bindListener;
                // Only this row's binder changes, because onCreateViewHolder gave each holder a
                // separate adapter and binder. Type 2 turns refund mode on and any other type
                // turns it off, so a recycled row does not keep the previous order's value.
                bindListener.refundMode = orderDto.getOrderType() == 2;
            }

            @NonNull
            @Override
            public ViewHolder<ItemOrderThisRefundItemListBinding> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                ViewHolder<ItemOrderThisRefundItemListBinding> holder = super.onCreateViewHolder(parent, viewType);
                ItemOrderThisRefundItemListBinding b = holder.binding;
                b.tvOrderNo.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
                b.tvTime.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
                b.tvOperator.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
                b.tvRefundReason.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
                b.tvRefundAmount.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);

                ReportDetailsProductAdapter productAdapter = new ReportDetailsProductAdapter();
                // Adds a remark line after the base binder has set counts and colours.
                productAdapter.bindListener = new ProductRowBinder() {
                    @Override
                    public void bindItem(ItemReportDetailsProductBinding b, Product item, int position) {
                        super.bindItem(b, item, position);

                        String remark;
                        // In refund mode the line shows the refund reason, otherwise the item's
                        // remarks. A reason "cold" shows as "*cold*", and an empty or null value
                        // hides the view.
                        if (refundMode) {
                            remark = item.getRefundReason();
                        } else {
                            remark = item.getRemarks();
                        }
                        //显示备注
                        b.tvRemark.setText(String.format("*%s*", remark));
                        PosHelper.setVisibilityBinding(b.tvRemark, !TextUtils.isEmpty(remark));
                    }
                };
                b.rvProducts.setAdapter(productAdapter);
                return holder;
            }
        };
        b.rvRefundOrders.setAdapter(adapter);
    }

    @Override
    public void bindOrder(ItemReportDetailsOrderBinding b, OrderDto orderDto, int position) {
        // The flag is set before super.bindOrder, so any product rows bound during the parent call
        // read this order's mode.
        ProductRowBinder bindListener = (ProductRowBinder) ((ReportDetailsProductAdapter) b.rvProducts.getAdapter()).bindListener;
        bindListener.refundMode = (orderDto.getOrderType() == 2);
        super.bindOrder(b, orderDto, position);

        b.layoutActions.setVisibility(View.GONE);
        b.layoutPayment.setVisibility(View.GONE);
        b.layoutRefund.setVisibility(View.GONE);
        b.layoutOperator.setVisibility(View.GONE);
        b.tvPayType.setVisibility(View.GONE);
        b.layoutRefund.setVisibility(View.GONE);
        //去掉Tst内的备注显示
        b.tvRemark.setVisibility(View.GONE);

        //  Create Time
        //  Close Time (only shown for order type 0)
        b.tvCreateTime.setText(dateFormat.format(new Date(orderDto.getCreateTime())));
        // The close time is shown only when it is non-zero and the order type is 0; its text is
        // still set while the row is hidden.
        PosHelper.setVisibilityBinding(b.layoutCloseTime, orderDto.getCloseTime() != 0L && orderDto.getOrderType() == 0);
        b.tvCloseTime.setText(dateFormat.format(new Date(orderDto.getCloseTime())));

        //该桌台当前状态
        b.tvTableStatus.setVisibility(View.GONE);
    }

    /**
     * Colours and counts one product row. Both branches set every colour, so a recycled row never
     * keeps the red of a refund it showed before.
     */
    public static class ProductRowBinder implements BindingHandler<Product, ItemReportDetailsProductBinding> {
        public int precision = ExtUtilKt.dpToPx(5);
        public boolean refundMode = false;

        public void applyLargeText(TextView view) {
            view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        }

        @Override
        public void bindItem(ItemReportDetailsProductBinding b, Product item, int position) {
            if (refundMode) {
                b.tvCount.setText(item.getRefundItemCountStr());
                b.tvName.setTextColor(0xffd60c26);
                b.tvSpec.setTextColor(0xffd60c26);
                b.tvCount.setTextColor(0xffd60c26);
                b.tvPrice.setTextColor(0xffd60c26);
                b.tvAmount.setTextColor(0xffd60c26);
                // The amount is the final price times the refund quantity with a minus sign in
                // front: a final price of 4.5 with 2 refunded shows "-" followed by
                // formatPrice(9.0).
                double compatRefundQuantity = item.getCompatRefundQuantity();
                b.tvAmount.setText(String.format("-%s", PosHelper.formatPrice(item.getFinalPrice() * compatRefundQuantity)));
            } else {
                b.tvCount.setText(item.getItemCountStr());
                b.tvName.setTextColor(0xff333333);
                b.tvSpec.setTextColor(0xff333333);
                b.tvCount.setTextColor(0xff333333);
                b.tvPrice.setTextColor(0xff333333);
                b.tvAmount.setTextColor(0xff333333);
            }
        }
    }
}
