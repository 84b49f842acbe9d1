/*
 * Fills a vertical list with one row per product category. The adapter gets both this page's own
 * product view model and the ordering tab's view model, which it shares with the cart. The page
 * must be hosted by SupermarketOrderingFragment.
 */
package com.dramelio.recopos.mvvm.view.fragment;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.dramelio.recopos.R;
import com.dramelio.recopos.databinding.FragmentSupermarketOrderingProductBinding;
import com.dramelio.recopos.mvvm.view.adapter.SupermarketOrderingProductFragmentsAdapter;
import com.dramelio.recopos.mvvm.viewmodel.SupermarketOrderingProductViewModel;
import com.dramelio.recopos.mvvm.viewmodel.SupermarketOrderingViewModel;
import com.melvitix.tool.base.BaseFragment;

/**
 * Product page of the supermarket ordering screen: one row of products per category.
 */
public final class SupermarketOrderingProductFragment extends BaseFragment<FragmentSupermarketOrderingProductBinding> {
    // Read by the listeners' decompiled bodies, which never use the value.
    public static int DEFAULT_VALUE;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_supermarket_ordering_product;
    }

    @Override
    public void init() {
        // The cast fails under any other parent. The parent assigns viewModel in its init before
        // it sets up the pager that creates this page.
        SupermarketOrderingViewModel parentViewModel = ((SupermarketOrderingFragment) requireParentFragment()).viewModel;
        // Scoped to this fragment, so each product page has its own instance.
        SupermarketOrderingProductViewModel viewModel = new ViewModelProvider(this).get(SupermarketOrderingProductViewModel.class);
        binding.setViewModel(parentViewModel);
        SupermarketOrderingProductFragmentsAdapter adapter = new SupermarketOrderingProductFragmentsAdapter(viewModel, parentViewModel);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        binding.recyclerView.setAdapter(adapter);
        // The categories are submitted only once, here; this fragment doesn't submit later
        // changes.
        adapter.submitList(viewModel.categories);
    }

    @Override
    public void setListeners() {
    }
}
