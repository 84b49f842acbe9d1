package app.ui.listener3;

import android.app.Activity;
import android.content.Intent;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import app.vip.model.ShopTableRepository;

import com.dramelio.recopos.R;
import com.dramelio.recopos.databinding.FragmentShopTableInfoStatusInUseBinding;
import com.dramelio.recopos.mvvm.model.dao.dto.ShopTableDto;
import com.dramelio.recopos.mvvm.view.fragment.ShopTableInfoStatusInUseFragment;
import com.dramelio.recopos.mvvm.view.fragment.ShopTableOrderFragment;
import com.dramelio.recopos.mvvm.viewmodel.ShopTableViewModel;

import java.util.Objects;

public final class TableInfoResultCallback   implements ActivityResultCallback {
    public final ShopTableInfoStatusInUseFragment fragment;

    public TableInfoResultCallback(ShopTableInfoStatusInUseFragment shopTableInfoStatusInUseFragment) {
        this.fragment = shopTableInfoStatusInUseFragment;
    }

    @Override
    public final void onActivityResult(Object obj) {
        ShopTableInfoStatusInUseFragment fragment = this.fragment;
        ActivityResult it = (ActivityResult) obj;
        Objects.requireNonNull(fragment);
        // Cancelled or other results change nothing.
        if (it.getResultCode() == Activity.RESULT_OK) {
            Intent data = it.getData();
            // The chosen table is looked up by the "selectShopTableId" extra.
            ShopTableDto mTable = ShopTableRepository.getInstance().findTable(data.getStringExtra("selectShopTableId"));
            fragment.binding.getViewModel().shopTableViewModel.selectedTable.setValue(mTable);
            // The current time is stored so observers of the table source see a change even if the
            // same table was picked again.
            fragment.binding.getViewModel().shopTableViewModel.tableModel.sourceChangedTimeLiveData.setValue(System.currentTimeMillis());
            ShopTableViewModel.getInstance(fragment.requireParentFragment()).refreshAreasAndOrders();
            if (data.getBooleanExtra("goOrder", false)) {
                FragmentManager mFragmentManager = fragment.getParentFragmentManager();
                // An existing "tableOrder" fragment is reused as it is; mTable is only used when
                // none exists.
                Fragment fragment2 = mFragmentManager.findFragmentByTag("tableOrder");
                if (fragment2 == null) {
                    fragment2 = ShopTableOrderFragment.newInstance(mTable);
                }
                // The same tag is used on replace so the next result finds this fragment.
                mFragmentManager.beginTransaction().replace(R.id.table_info_container, fragment2, "tableOrder").commit();
            }
        }
    }
}
