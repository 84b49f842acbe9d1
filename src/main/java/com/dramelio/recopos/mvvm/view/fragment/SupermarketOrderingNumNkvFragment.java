package com.dramelio.recopos.mvvm.view.fragment;

import androidx.lifecycle.ViewModelProvider;

import com.dramelio.recopos.R;
import com.dramelio.recopos.databinding.FragmentSupermarketOrderingNumNkvBinding;
import com.dramelio.recopos.mvvm.viewmodel.MainViewModel;
import com.melvitix.tool.base.BaseFragment;

import app.ui.listener3.NumKeypadInputListener;

/**
 * Number keypad page of the supermarket ordering screen: keys edit the search keyword.
 */
public final class SupermarketOrderingNumNkvFragment extends BaseFragment<FragmentSupermarketOrderingNumNkvBinding> {
    // Read by the listeners' decompiled bodies, which never use the value.
    public static int DEFAULT_VALUE;

    public MainViewModel getMainViewModel() {
        return new ViewModelProvider(requireActivity()).get(MainViewModel.class);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_supermarket_ordering_num_nkv;
    }

    @Override
    public void init() {
        binding.setViewModel(getMainViewModel().supermarketOrderingViewModel);
        binding.keypad.setOnClickListener(new NumKeypadInputListener(this, ""));
    }

    @Override
    public void setListeners() {
    }
}
