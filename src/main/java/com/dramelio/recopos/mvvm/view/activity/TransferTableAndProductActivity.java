package com.dramelio.recopos.mvvm.view.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import app.bean.util.PosHelper;

import com.dramelio.recopos.R;
import com.dramelio.recopos.databinding.ActivityTransferTableAndProductBinding;
import com.dramelio.recopos.mvvm.model.bean.order.Product;
import com.dramelio.recopos.mvvm.model.dao.BaseDao;
import com.dramelio.recopos.mvvm.model.dao.dto.OrderDto;
import com.dramelio.recopos.mvvm.model.dao.dto.ShopTableDto;
import com.dramelio.recopos.mvvm.view.fragment.SelectShopTableFragment;
import com.dramelio.recopos.mvvm.view.fragment.SelectTransferProductFragment;
import com.dramelio.recopos.mvvm.viewmodel.TransferTableAndProductViewModel;
import com.melvitix.tool.base.BaseActivity;

import java.util.List;

/**
 * Transfer screen of an occupied table. Mode "transfer_Table" opens the destination-table picker
 * directly; "transfer_Product" first shows the table's orders to pick products from. Both pages
 * share this activity's TransferTableAndProductViewModel.
 */
public final class TransferTableAndProductActivity extends BaseActivity<ActivityTransferTableAndProductBinding> {

    /** The products are not passed on: the pages load the table's orders themselves. */
    public static Intent newIntent(Context context, String tableUuid, List<Product> products, String mode) {
        return new Intent(context, TransferTableAndProductActivity.class).putExtra("tableUuid", tableUuid).putExtra("mode", mode);
    }

    @Override
    public int setContentLayout() {
        return R.layout.activity_transfer_table_and_product;
    }

    @Override
    public void init() {
        TransferTableAndProductViewModel viewModel = new ViewModelProvider(this).get(TransferTableAndProductViewModel.class);
        Binding.setViewModel(viewModel);
        Binding.setLifecycleOwner(this);
        String mode = getIntent().getStringExtra("mode");
        // The pickers read the source table from oldShopTableId and the mode from currentTableId.
        viewModel.oldShopTableId.setValue(getIntent().getStringExtra("tableUuid"));
        viewModel.currentTableId.setValue(mode);
        // The table's open order and its child orders are the ones to move (TransferOrderObserver).
        ShopTableDto table = BaseDao.getDaoSession().getShopTableDtoDao().load(getIntent().getStringExtra("tableUuid"));
        OrderDto openOrder = table == null ? null : PosHelper.findParentOrderOfTable(table);
        if (openOrder != null) {
            viewModel.selectedTableId.setValue(openOrder.getId());
        }
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.flowLayout, "transfer_Table".equals(mode) ? new SelectShopTableFragment() : new SelectTransferProductFragment())
                .commit();
    }

    @Override
    public void setListeners() {
    }

    @Override
    public void onClick(View v) {
    }
}
