/*
 * Lists the rider status entries of a takeaway order. One constructor takes a fixed list; the
 * other observes a LiveData of a scanned order through TakeAwayRiderStatusObserver. In the
 * observing case, registration follows the adapter's attachment to a RecyclerView and that view's
 * window attach and detach. Each row gets its status plus a hidden flag that is true only for the
 * last row.
 */
package com.dramelio.recopos.mvvm.view.adapter;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.dramelio.recopos.R;
import com.dramelio.recopos.databinding.ItemTakeAwayRiderStatusBinding;
import com.dramelio.recopos.mvvm.model.dao.dto.ScanTakeAwayOrderDto;
import com.dramelio.recopos.mvvm.model.dao.dto.TakeAwayOrderRiderStatusDto;
import com.melvitix.tool.base.BaseRecyclerViewAdapter;

import app.ui.listener2.TakeAwayRiderStatusObserver;

import java.util.List;

public final class TakeAwayRiderStatusAdapter extends BaseRecyclerViewAdapter {
    /**
     * Stays null when the list constructor is used, and every registration and removal checks it
     * first.
     */
    private MutableLiveData<ScanTakeAwayOrderDto> order;
    private TakeAwayRiderStatusObserver orderObserver;

    public TakeAwayRiderStatusAdapter(List<TakeAwayOrderRiderStatusDto> data) {
        // A null list leaves the base adapter's items untouched.
        if(data != null) {
            this.setItems(data);
        }
    }

    public TakeAwayRiderStatusAdapter(MutableLiveData<ScanTakeAwayOrderDto> order) {
        if(order != null) {
            // observeForever is not tied to a lifecycle. The observer stays registered until
            // removed, keeping this adapter reachable from the LiveData. It is removed when the
            // list leaves its window or the adapter leaves its RecyclerView, and added again when
            // they come back.
            this.order = order;
            this.orderObserver = new TakeAwayRiderStatusObserver(this);
            order.observeForever(this.orderObserver);
        }
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        if(order != null) {
            // LiveData ignores observeForever for an observer it already holds, so this call and
            // the constructor's call do not register it twice.
            order.observeForever(orderObserver);
            recyclerView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                @Override
                public void onViewAttachedToWindow(View v) {
                    order.observeForever(orderObserver);
                }

                @Override
                public void onViewDetachedFromWindow(View v) {
                    order.removeObserver(orderObserver);
                }
            });
        }
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        if(order != null) {
            order.removeObserver(orderObserver);
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_take_away_rider_status;
    }

    @Override
    public void bindItem(ViewDataBinding binding, Object item, int position) {
        ItemTakeAwayRiderStatusBinding itemBinding = (ItemTakeAwayRiderStatusBinding) binding;
        TakeAwayOrderRiderStatusDto riderStatus = (TakeAwayOrderRiderStatusDto) item;
        // The null check is for the cast binding.
        if(itemBinding != null) {
            itemBinding.setRiderStatus(riderStatus);
            // The hidden flag is true only for the last row, so with 3 items position 2 gets true
            // and positions 0 and 1 get false.
            itemBinding.setHidden(position == this.items.size() - 1);
        }
    }
}
