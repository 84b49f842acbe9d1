/*
 * Binds the lock-status layout to two view models. One is the parent fragment's shared
 * ShopTableViewModel; the other is a lock view model that the factory builds from that shared
 * model and scopes to this fragment. The views register no listeners and no clicks are handled.
 */
package com.dramelio.recopos.mvvm.view.fragment;

import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.dramelio.recopos.R;
import com.dramelio.recopos.databinding.FragmentShopTableInfoStatusLockBinding;
import com.dramelio.recopos.mvvm.viewmodel.ShopTableInfoStatusLockViewModel;
import com.dramelio.recopos.mvvm.viewmodel.ShopTableViewModel;
import com.melvitix.tool.base.BaseFragment;

public class ShopTableInfoStatusLockFragment extends BaseFragment<FragmentShopTableInfoStatusLockBinding> {
    @Override
    public int getLayoutId() {
        return R.layout.fragment_shop_table_info_status_lock;
    }

    @Override
    public void init() {
        ShopTableViewModel tableViewModel = ShopTableViewModel.getInstance(requireParentFragment());
        ViewModelProvider.Factory factory = new ShopTableInfoStatusLockViewModel.ViewModelFactory(tableViewModel);
        ShopTableInfoStatusLockViewModel infoStatusLockViewModel = new ViewModelProvider(this, factory).get(ShopTableInfoStatusLockViewModel.class);
        // Setting the view lifecycle owner lets LiveData bound in the layout update the views only
        // while the view exists.
        binding.setLifecycleOwner(this.getViewLifecycleOwner());
        binding.setTableViewModel(tableViewModel);
        binding.setLockViewModel(infoStatusLockViewModel);
    }

    @Override
    public void setListeners() {

    }

    @Override
    public void onClick(View v) {

    }
}
