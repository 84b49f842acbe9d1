/*
 * Lets the user pick which orders and products to refund, with each order shown as one row of an
 * outer adapter. Setting `orderId` drives `refundOrderList` through `ProductLookupMapper`, which
 * is handed this ViewModel. Each outer row gets its own nested `ShopTableRefundProductAdapter`
 * that shares the same `reasons` list and the outer adapter's reason click listener. On every
 * bind, the row header is chosen from the order's service discounts and payment types.
 */
package com.dramelio.recopos.mvvm.viewmodel;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.collection.ArrayMap;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;

import com.dramelio.recopos.R;
import com.dramelio.recopos.databinding.ItemShopTableRefundOrderBinding;
import com.dramelio.recopos.mvvm.model.bean.BrabeVia;
import com.dramelio.recopos.mvvm.model.bean.order.Payment;
import com.dramelio.recopos.mvvm.model.bean.order.ShopTableRefundOrder;
import com.dramelio.recopos.mvvm.model.dao.dto.OrderDto;
import com.dramelio.recopos.mvvm.view.adapter.ShopTableRefundAdapter;
import com.dramelio.recopos.mvvm.view.adapter.ShopTableRefundOrderAdapter;
import com.dramelio.recopos.mvvm.view.adapter.ViewHolder;

import app.business.AppHelper;
import app.vip.model.BrabeViaModel;
import app.vip.model.AntiOrderService;
import app.mvvm.tasks.ProductLookupMapper;
import app.check.util.AppUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class OrderRefundSelectProductViewModel extends ViewModel {

    /**
     * Recomputed from `orderId` each time it changes; `Transformations.map` runs the mapper only
     * while the result has an active observer.
     */
    public final LiveData<List<OrderDto>> refundOrderList;
    public final MutableLiveData<String> orderId = new MutableLiveData<>();

    public final ShopTableRefundOrderAdapter adapter;

    public final AntiOrderService refundOrders = new AntiOrderService();

    /**
     * Loaded once, when the ViewModel is built, with scene id 3, and shared by the outer adapter
     * and every nested product adapter.
     */
    public final ArrayList<BrabeVia.Reason> reasons = new BrabeViaModel().getReasonsBySceneId(3);

    public final Map<String, List<ShopTableRefundOrder>> orderMap = new ArrayMap<>();

    {
        // Field initializers and this block run in source order, so `reasons` is already assigned
        // when the adapter below is built with it.
        refundOrderList = Transformations.map(orderId, new ProductLookupMapper(this));

        adapter = new ShopTableRefundOrderAdapter(reasons) {

            @Override
            public ViewHolder<ItemShopTableRefundOrderBinding> onCreateViewHolder(ViewGroup parent, int viewType) {
                // A nested adapter is created once per view holder rather than once per bind, so a
                // recycled row keeps its inner adapter.
                ViewHolder<ItemShopTableRefundOrderBinding> holder = super.onCreateViewHolder(parent, viewType);
                ShopTableRefundAdapter adapter = new ShopTableRefundProductAdapter(reasons);
                adapter.setOnRefundItemReasonClickListener(reasonClickListener);
                holder.binding.orderList.setAdapter(adapter);
                return holder;
            }

            @Override
            public void onBindViewHolder(ViewHolder<ItemShopTableRefundOrderBinding> holder, int position) {
                super.onBindViewHolder(holder, position);
                TextView headerView = holder.binding.headerView;
                List<Payment> payments = orders.get(position).getOrderDto().getPayments();
                // Stays null when the order has no payment list, so the second header case cannot
                // match.
                ArrayList<Payment> dontRefundPayments = null;
                if (payments != null) {
                    dontRefundPayments = new ArrayList<>();
                    for (Payment payment : payments) {
                        if (payment.getType() == 11) dontRefundPayments.add(payment);
                    }
                }
                // 有服务抹零时显示服务抹零提示；支付全部为类型 11 时显示退款提示
                if (AppUtils.isNotEmpty(orders.get(position).getOrderDto().getServiceDiscounts())) {
                    headerView.setVisibility(View.VISIBLE);
                    headerView.setText(AppHelper.getStringById(R.string.price_service_off_title));
                } else if (dontRefundPayments != null && !dontRefundPayments.isEmpty() && dontRefundPayments.size() == orders.get(position).getOrderDto().getPayments().size()) {
                    headerView.setVisibility(View.VISIBLE);
                    headerView.setText(AppHelper.getStringById(R.string.refund_title));
                } else {
                    // Rows are recycled, so the header must be hidden explicitly, or a previous
                    // bind's visible text would remain.
                    headerView.setVisibility(View.GONE);
                }
            }

        };
    }

}
