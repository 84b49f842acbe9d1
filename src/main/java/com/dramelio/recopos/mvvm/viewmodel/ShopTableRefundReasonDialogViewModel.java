/*
 * Backs a refund reason dialog for shop tables with two RecyclerView adapters: one lists the
 * reasons already chosen, from selectedReasonList, and the other lists the reasons on offer, from
 * its own reasons field. Both adapters are inner classes, so they read the view model's state
 * directly and expose it to their row listeners through a viewModel field. On each bind a row gets
 * a new listener: a RefundReasonRemoveListener with the adapter and holder for a chosen reason, or
 * a ReasonCheckedListener with the adapter and reason for one on offer.
 */
package com.dramelio.recopos.mvvm.viewmodel;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.recyclerview.widget.RecyclerView;

import app.mvvm.tasks.ReasonCheckedListener;
import app.mvvm.tasks.RefundReasonRemoveListener;

import com.dramelio.recopos.R;
import com.dramelio.recopos.databinding.ItemRefundProductDialogReasonSelectBinding;
import com.dramelio.recopos.databinding.ItemShopTableRefundReasonSelectedBinding;
import com.dramelio.recopos.mvvm.model.bean.BrabeVia;
import com.dramelio.recopos.mvvm.view.adapter.ViewHolder;

import java.util.ArrayList;
import java.util.List;

public class ShopTableRefundReasonDialogViewModel extends ViewModel {
    /** 选中的退款原因列表 */
    public ArrayList<String> selectedReasonList = new ArrayList<>();

    /** 选中的退款原因适配器 */
    public ShopTableSelectedReasonAdapter selectedAdapter = new ShopTableSelectedReasonAdapter();

    /** 可供选择的退款原因适配器 */
    public ShopTableReasonWaitSelectAdapter waitSelectAdapter = new ShopTableReasonWaitSelectAdapter();

    public MutableLiveData<String> reasonText = new MutableLiveData<>("");


    /**
     * Row count and row text come straight from selectedReasonList, so any change to that list
     * must be followed by a notify call on this adapter.
     */
    public class ShopTableSelectedReasonAdapter extends RecyclerView.Adapter {
        public final ShopTableRefundReasonDialogViewModel viewModel = ShopTableRefundReasonDialogViewModel.this;

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            ItemShopTableRefundReasonSelectedBinding binding = DataBindingUtil.inflate(
                    LayoutInflater.from(parent.getContext()),
                    R.layout.item_shop_table_refund_reason_selected, parent, false);
            return new ViewHolder<>(binding);
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            ViewHolder rvHolder = (ViewHolder) holder;
            ItemShopTableRefundReasonSelectedBinding binding = (ItemShopTableRefundReasonSelectedBinding) rvHolder.binding;
            binding.setReason(selectedReasonList.get(position));
            // Set again on every bind because holders are recycled; the listener gets this adapter
            // and the current holder rather than a fixed position.
            binding.iconView.setOnClickListener(new RefundReasonRemoveListener(this, rvHolder));
        }

        @Override
        public int getItemCount() {
            return selectedReasonList.size();
        }
    }

    public class ShopTableReasonWaitSelectAdapter extends RecyclerView.Adapter {
        public final ShopTableRefundReasonDialogViewModel viewModel = ShopTableRefundReasonDialogViewModel.this;
        /**
         * Starts as null and must be assigned before the list is shown, because onBindViewHolder
         * and getItemCount read it without a check.
         */
        public List<BrabeVia.Reason> reasons = null;

        /**
         * One shared observable list is handed to every row binding, while reasons supplies the
         * single reason shown in each row.
         */
        public ObservableList<BrabeVia.Reason> reasonItems = new ObservableArrayList<>();

        @NonNull
        public ViewHolder createHolder(@NonNull ViewGroup parent) {
            ItemRefundProductDialogReasonSelectBinding binding = DataBindingUtil.inflate(
                    LayoutInflater.from(parent.getContext()),
                    R.layout.item_refund_product_dialog_reason_select, parent, false);
            binding.setReasons(reasonItems);
            return new ViewHolder<>(binding);
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return createHolder(parent);
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            ViewHolder rvHolder = (ViewHolder) holder;
            ItemRefundProductDialogReasonSelectBinding binding = (ItemRefundProductDialogReasonSelectBinding) rvHolder.binding;

            BrabeVia.Reason reason = reasons.get(position);
            binding.setReason(reason);
            // A new listener on each bind ties the checkbox to the reason now shown in this
            // recycled row.
            binding.checkBox.setOnCheckedChangeListener(new ReasonCheckedListener(this, reason));
        }

        @Override
        public int getItemCount() {
            return reasons.size();
        }
    }
}
