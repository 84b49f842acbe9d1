/*
 * Shows the shop's service charges in a RecyclerView list and records status changes. The list is
 * read from the session's shop when the view model is built and handed to an inner adapter. Each
 * row binds back to this view model, so a row's switch can call updateServiceCharge. That method
 * stamps the change, writes the adapter's list back to the shop and logs the charge's fields.
 */
package com.dramelio.recopos.mvvm.viewmodel;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.AndroidViewModel;
import androidx.recyclerview.widget.RecyclerView;

import com.dramelio.recopos.R;
import com.dramelio.recopos.databinding.ItemServiceChargeBinding;
import com.dramelio.recopos.mvvm.model.bean.ServiceCharge;
import com.melvitix.tool.base.BaseRecyclerViewAdapter;
import com.melvitix.tool.base.BaseViewHolder;

import app.business.SessionState;
import app.report.settlement.AppLogger;

import java.util.ArrayList;
import java.util.List;

public class ServiceChargeViewModel extends AndroidViewModel {
    public Application application;

    public ServiceChargeAdapter adapter;

    /**
     * Field initialisers run before the constructor body, so this list is read before the adapter
     * exists.
     */
    public List<ServiceCharge> serviceCharges = SessionState.getShop().getServiceCharge();

    public ServiceChargeViewModel(@NonNull Application application) {
        super(application);
        this.application = application;
        adapter = new ServiceChargeAdapter(application);
        // A null list from the shop becomes an empty list, so the adapter never receives null.
        adapter.setItems(serviceCharges == null ? new ArrayList<>() : serviceCharges);
    }

    public void updateServiceCharge(ServiceCharge serviceCharge, String status) {
        // Changes the charge object in place and stamps it with the current user's id and the time
        // in epoch milliseconds.
        serviceCharge.setStatus(status);
        serviceCharge.setUserId(SessionState.currentUser.getId());
        serviceCharge.setUpdateTime(System.currentTimeMillis());
        // Saves the adapter's whole item list as the shop's service charges, not only the changed
        // entry.
        SessionState.getShop().setServiceCharge(adapter.items);
        List<String> messageList = new ArrayList<>();
        messageList.add(new StringBuilder().append("服务费Id:").append(serviceCharge.getId()).toString());
        messageList.add("服务费名称:" + serviceCharge.getServiceChargeName());
        messageList.add("服务费金额:" + serviceCharge.getServiceChargeValue() + "%");
        // getUseTypeName and getSettleTypeName return string resource ids, which are resolved
        // through application.
        messageList.add("服务费使用范围:" + application.getString(serviceCharge.getUseTypeName()));
        messageList.add("服务费结算方式:" + application.getString(serviceCharge.getSettleTypeName()));
        messageList.add("服务费状态:" + serviceCharge.getStatus());
        // The lines go out together as one log entry under a fixed title.
        AppLogger.logMessageList("服务费设置->服务费状态（开关）:", messageList);

    }

    /**
     * An inner class rather than a static one, so bindItem can bind ServiceChargeViewModel.this to
     * each row.
     */
    public class ServiceChargeAdapter extends BaseRecyclerViewAdapter {

        public ServiceChargeAdapter(Context context) {
            super(context);
        }

        @Override
        public int getLayoutResId() {
            return R.layout.item_service_charge;
        }

        @Override
        public void bindItem(ViewDataBinding binding, Object item, int position) {
            ItemServiceChargeBinding itemServiceChargeBinding = (ItemServiceChargeBinding) binding;
            itemServiceChargeBinding.setServiceCharge((ServiceCharge) item);
            itemServiceChargeBinding.setViewModel(ServiceChargeViewModel.this);
            // Only the last row is enabled here. Every other row is disabled.
            if (position == items.size() - 1) {
                // For example, with 3 charges only position 2 is enabled.
                itemServiceChargeBinding.setEnabled(true);
            } else {
                itemServiceChargeBinding.setEnabled(false);
            }
        }

        @Override
        public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
            super.onBindViewHolder(holder, position);

        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            // Casts to BaseViewHolder, so a holder of any other type would throw
            // ClassCastException.
            super.onBindViewHolder((BaseViewHolder) holder, position);
        }
    }

    @Override
    public void onCleared() {
        super.onCleared();
    }
}
