/*
 * Lists the tables for the transfer screen. Its items follow the view model's tableList, observed
 * for the given lifecycle owner. Each row gets a click listener, the lifecycle owner, its table
 * and the view model, so the layout can bind to view-model state.
 */
package com.dramelio.recopos.mvvm.view.adapter;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.dramelio.recopos.R;
import com.dramelio.recopos.databinding.ItemSelectShopTableListBinding;
import com.dramelio.recopos.mvvm.model.dao.BaseDao;
import com.dramelio.recopos.mvvm.model.dao.dto.ShopTableDto;
import com.dramelio.recopos.mvvm.viewmodel.TransferTableAndProductViewModel;
import com.melvitix.tool.base.BaseRecyclerViewAdapter;

import app.ui.listener2.SelectShopTableClickListener;

public class SelectShopTableListAdapter extends BaseRecyclerViewAdapter {

    public final TransferTableAndProductViewModel viewModel;
    /**
     * Kept so every row binding can be given the same owner.
     */
    public final LifecycleOwner lifecycleOwner;

    public SelectShopTableListAdapter(LifecycleOwner owner, TransferTableAndProductViewModel vm) {

        BaseDao.getDaoSession().getShopTableAreaDtoDao();
        this.viewModel = vm;
        this.lifecycleOwner = owner;

        // Each list emitted by tableList replaces the adapter's items. Because the observer is
        // tied to owner, updates arrive only while it is active and stop when it is destroyed.
        vm.tableList.observe(owner, this::setItems);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_select_shop_table_list;
    }

    @Override
    public void bindItem(ViewDataBinding binding, Object item, int position) {
        ItemSelectShopTableListBinding itemBinding = (ItemSelectShopTableListBinding) binding;
        ShopTableDto shopTable = (ShopTableDto) item;

        // A new listener per bind captures this bind's binding, table and position.
        itemBinding.rootCard.setOnClickListener(new SelectShopTableClickListener(this, itemBinding, shopTable, position));

        // Setting the lifecycle owner lets LiveData used in the row layout update the row while
        // the owner is active.
        itemBinding.setLifecycleOwner(this.lifecycleOwner);
        itemBinding.setShopTable(shopTable);
        itemBinding.setViewModel(this.viewModel);
    }

}
