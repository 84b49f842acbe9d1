package com.dramelio.recopos.mvvm.view.fragment;

import androidx.lifecycle.ViewModelProvider;

import com.dramelio.recopos.R;
import com.dramelio.recopos.databinding.FragmentSupermarketOrderingTextNkvBinding;
import com.dramelio.recopos.mvvm.viewmodel.MainViewModel;
import com.melvitix.tool.base.BaseFragment;

import app.ui.listener3.NumericKeypadListener;

/**
 * Letter keypad page of the supermarket ordering screen: keys append to the search keyword.
 */
public final class SupermarketOrderingTextNkvFragment extends BaseFragment<FragmentSupermarketOrderingTextNkvBinding> {
    // Read by the listeners' decompiled bodies, which never use the value.
    public static int DEFAULT_VALUE;

    public MainViewModel getMainViewModel() {
        return new ViewModelProvider(requireActivity()).get(MainViewModel.class);
    }

    /** The ordering tab that holds this page. */
    public SupermarketOrderingFragment getOwner() {
        return (SupermarketOrderingFragment) requireParentFragment();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_supermarket_ordering_text_nkv;
    }

    @Override
    public void init() {
        binding.setViewModel(getOwner().viewModel);
        binding.numericKeypad.setOnClickListener(new NumericKeypadListener(this));
    }

    @Override
    public void setListeners() {
    }
}
