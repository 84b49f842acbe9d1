/*
 * Panel that ShopTableFragment shows when the selected table has status 0. init builds a
 * ShopTableInfoStatusFreeViewModel through a factory that wraps the parent's ShopTableViewModel
 * and binds it to the layout. Taps on statusView go to a FreeTableOpenListener built on this
 * fragment. A launcher with a TableOrderResultCallback is registered during attach, before the
 * fragment is created.
 */
package com.dramelio.recopos.mvvm.view.fragment;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;

import com.dramelio.recopos.R;
import com.dramelio.recopos.databinding.FragmentShopTableInfoStatusFreeBinding;
import com.dramelio.recopos.mvvm.view.util.extensions.ExtUtilKt;
import com.dramelio.recopos.mvvm.viewmodel.ShopTableInfoStatusFreeViewModel;
import com.dramelio.recopos.mvvm.viewmodel.ShopTableViewModel;
import com.melvitix.tool.base.BaseFragment;

import app.ui.listener3.FreeTableOpenListener;
import app.ui.listener3.TableOrderResultCallback;

/**
 * 点餐系统界面的中间 当前桌台空闲时显示的界面
 */
public class ShopTableInfoStatusFreeFragment extends BaseFragment<FragmentShopTableInfoStatusFreeBinding> {


    /**
     * Stays null until onAttach assigns it.
     */
    public ActivityResultLauncher<Intent> launcher = null;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_shop_table_info_status_free;
    }


    @Override
    public void init() {
        // requireParentFragment throws unless this panel is nested in a parent fragment. The view
        // model is kept only in a local variable, since the binding holds it.
        ShopTableViewModel vm = ShopTableViewModel.getInstance(this.requireParentFragment());
        final ShopTableInfoStatusFreeViewModel viewModel =
                new ViewModelProvider(this, new ShopTableInfoStatusFreeViewModel.ViewModelFactory(vm))
                        .get(ShopTableInfoStatusFreeViewModel.class);

        // The binding follows the view lifecycle, so it stops updating once the view is destroyed.
        binding.setLifecycleOwner(getViewLifecycleOwner());

        binding.setViewModel(viewModel);
    }

    @Override
    public void setListeners() {
        binding.statusView.setOnClickListener(new FreeTableOpenListener(this));
    }


    /**
     * Left empty: statusView has its own listener, and no view here registers this fragment for
     * clicks.
     */
    @Override
    public void onClick(View view) {}

    @Override
    public void onAttach(@NonNull Context context) {
        // Registration happens while attaching, before the fragment is created, which the Activity
        // Result API requires.
        this.launcher = ExtUtilKt.registerForResult(this, new TableOrderResultCallback(this));
        super.onAttach(context);
    }
}
