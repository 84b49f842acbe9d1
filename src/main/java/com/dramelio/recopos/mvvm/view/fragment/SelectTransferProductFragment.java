/*
 * Lists the source table's orders so the user can choose products to move, using the
 * activity-scoped TransferTableAndProductViewModel shared with SelectShopTableFragment.
 * textViewSelected closes the whole activity. textViewTotal adds the table picker into flowLayout
 * above this fragment, so removing the picker uncovers this screen with its selection kept.
 */
package com.dramelio.recopos.mvvm.view.fragment;

import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.dramelio.recopos.R;
import com.dramelio.recopos.databinding.FragmentSelectTurnProductBinding;
import com.dramelio.recopos.mvvm.view.adapter.ShopTableTurnProductOrderAdapter;
import com.dramelio.recopos.mvvm.viewmodel.TransferTableAndProductViewModel;
import com.melvitix.tool.base.BaseFragment;

import app.business.AppHelper;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SelectTransferProductFragment extends BaseFragment<FragmentSelectTurnProductBinding> {
    public static final int defaultIndex = 0;
    /**
     * Assigned in init from the activity's ViewModelProvider, so it is the same instance the table
     * picker sees.
     */
    public TransferTableAndProductViewModel transferViewModel;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_select_turn_product;
    }

    @Override
    public void onClick(View view) {
    }

    @Override
    public void init() {
        // Lets data-bound views in the layout observe LiveData with this fragment's lifecycle.
        this.binding.setLifecycleOwner(this);
        FragmentActivity fragmentActivity = requireActivity();
        ViewModel viewModel = new ViewModelProvider(fragmentActivity).get(TransferTableAndProductViewModel.class);
        this.transferViewModel = (TransferTableAndProductViewModel) viewModel;
        this.binding.setViewModel(this.transferViewModel);
        RecyclerView recyclerView = this.binding.recyclerViewProducts;
        TransferTableAndProductViewModel transferViewModel = this.transferViewModel;
        if (transferViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("transferTableAndProductViewModel");
            throw null;
        }
        // The orders adapter reads the source table from oldShopTable, a mapped LiveData that holds a value only while observed.
        transferViewModel.oldShopTable.observe(this, table -> { });
        // The adapter receives the fragment and the shared view model, so product selections land
        // in the state the picker later reads.
        recyclerView.setAdapter(new ShopTableTurnProductOrderAdapter(this, transferViewModel));
    }

    @Override
    public void setListeners() {
        AppHelper.setClickListeners(new View[]{this.binding.textViewSelected, this.binding.textViewTotal}, new SelectTransferClickHandler(this));
    }

    /**
     * Click handler for both header views, passed as a Kotlin one-argument function.
     */
    public static final class SelectTransferClickHandler extends Lambda implements Function1 {
        final SelectTransferProductFragment fragment;

        public SelectTransferClickHandler(SelectTransferProductFragment selectTransferProductFragment) {
            super(1);
            this.fragment = selectTransferProductFragment;
        }

        @Override
        public Object invoke(Object obj) {
            invoke((View) obj);
            return Unit.INSTANCE;
        }

        public final void invoke(View view) {
            // The views are matched by identity against the binding; any other view is ignored.
            Intrinsics.checkNotNullParameter(view, "$this$setClickListener");
            if (Intrinsics.areEqual(view, this.fragment.binding.textViewSelected)) {
                this.fragment.requireActivity().finish();
            } else if (Intrinsics.areEqual(view, this.fragment.binding.textViewTotal)) {
                // add, not replace, keeps this fragment in place beneath the picker; no back-stack
                // entry is recorded.
                this.fragment.getParentFragmentManager().beginTransaction().add(R.id.flowLayout, new SelectShopTableFragment()).commit();
            }
        }
    }
}
