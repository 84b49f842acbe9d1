/*
 * Lists the tables of the parent fragment's shared ShopTableViewModel in a RecyclerView. Item taps
 * go to ShopTableItemClickListener, which receives the fragment, the adapter and the shared model.
 * Booking records and refresh events update the adapter, while book-table events are passed to the
 * shared view model instead.
 */
package com.dramelio.recopos.mvvm.view.fragment;

import android.annotation.SuppressLint;
import android.view.View;

import com.dramelio.recopos.R;
import com.dramelio.recopos.databinding.FragmentShopTableListBinding;
import com.dramelio.recopos.mvvm.model.RefreshShopTableLiveData;
import com.dramelio.recopos.mvvm.model.livedata.BookTableLiveData;
import com.dramelio.recopos.mvvm.view.adapter.ShopTableListAdapter;
import com.dramelio.recopos.mvvm.viewmodel.ShopTableViewModel;
import com.melvitix.tool.base.BaseFragment;

import app.pos.core.mvvm.ui.listener.BookTableObserver;
import app.ui.listener3.ShopTableBookingObserver;
import app.ui.listener3.ShopTableItemClickListener;
import app.ui.listener3.ShopTableListUpdateObserver;

/**
 * 中间的桌台列表
 */
public class ShopTableMiddleListFragment extends BaseFragment<FragmentShopTableListBinding> {
    public static final int DEFAULT_MODE = 0;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_shop_table_list;
    }

    @Override
    public void setListeners() {

    }

    @Override
    public void onClick(View v) {

    }


    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void init() {
        ShopTableViewModel shopTableViewModel = ShopTableViewModel.getInstance(requireParentFragment());
        // The adapter receives both this fragment and the shared view model, so the rows can read
        // the same state that the other table screens use.
        ShopTableListAdapter tableAdapter     = new ShopTableListAdapter(this, shopTableViewModel);
        binding.recyclerView.setAdapter(tableAdapter);
        tableAdapter.setOnItemClickListener(new ShopTableItemClickListener(this, tableAdapter, shopTableViewModel));
        // These observers use the fragment's view as owner, so they are removed when the view
        // is destroyed.
        shopTableViewModel.bookingRecords.observe(getViewLifecycleOwner(), new ShopTableBookingObserver(tableAdapter));
        // Unlike the other two observers, this one sends the global book-table events to the
        // shared view model rather than to the adapter.
        BookTableLiveData.INSTANCE.observe(getViewLifecycleOwner(), new BookTableObserver(shopTableViewModel));
        RefreshShopTableLiveData.INSTANCE.observe(getViewLifecycleOwner(), new ShopTableListUpdateObserver(tableAdapter));
    }


}
