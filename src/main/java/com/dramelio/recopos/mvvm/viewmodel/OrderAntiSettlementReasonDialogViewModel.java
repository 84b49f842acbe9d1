/*
 * Backs a dialog in which a single reason is chosen from a list of check boxes. The constructor
 * starts a coroutine in the ViewModel scope that runs loadReasonDataCoroutine with this ViewModel.
 * The inner adapter draws its reasons list, and for each row it gives
 * AntiSettlementReasonCheckedListener this ViewModel, the row's reason and the adapter. A row's
 * box shows as checked when its reason equals selectedReason.
 */
package com.dramelio.recopos.mvvm.viewmodel;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;
import androidx.recyclerview.widget.RecyclerView;

import app.mvvm.tasks.LoadReasonDataCoroutineKt;
import app.mvvm.tasks.AntiSettlementReasonCheckedListener;

import com.dramelio.recopos.R;
import com.dramelio.recopos.databinding.ItemTakeAwayDialogReasonSelectBinding;
import com.dramelio.recopos.mvvm.model.bean.BrabeVia;
import com.dramelio.recopos.mvvm.view.adapter.ViewHolder;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import java.util.List;
import java.util.Objects;

public final class OrderAntiSettlementReasonDialogViewModel extends ViewModel {

    public MutableLiveData<BrabeVia.Reason> selectedReason = new MutableLiveData<>();

    public OrderAntiSettlementReasonSelectedAdapter selectedAdapter = new OrderAntiSettlementReasonSelectedAdapter();

    public OrderAntiSettlementReasonDialogViewModel() {
        // The load runs in viewModelScope, so it is cancelled if the ViewModel is cleared before
        // it finishes.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> LoadReasonDataCoroutineKt.loadReasonDataCoroutine(this, continuation));
    }

    public final class OrderAntiSettlementReasonSelectedAdapter extends RecyclerView.Adapter {

        /**
         * Stays null until it is set; getItemCount then reports 0, so no rows are bound.
         */
        public List<BrabeVia.Reason> reasons;

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull final ViewGroup parent, int viewType) {
            ItemTakeAwayDialogReasonSelectBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_take_away_dialog_reason_select, parent, false);
            return new ViewHolder<>(binding);
        }

        @Override
        public int getItemCount() {
            return reasons != null ? reasons.size() : 0;
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

            ItemTakeAwayDialogReasonSelectBinding binding = (ItemTakeAwayDialogReasonSelectBinding) ((ViewHolder)holder).binding;

            BrabeVia.Reason mReason = reasons != null ? reasons.get(position) : null;
            binding.setReason(mReason);

            // The listener is replaced before setChecked runs, so a recycled row that changes
            // state reports the change for its new reason, not the old one.
            binding.checkBox.setOnCheckedChangeListener(new AntiSettlementReasonCheckedListener(OrderAntiSettlementReasonDialogViewModel.this, mReason ,this));
            // The box is checked only when this row's reason equals the current selectedReason.
            binding.checkBox.setChecked(Objects.equals(selectedReason.getValue(),mReason));
        }
    }
}
