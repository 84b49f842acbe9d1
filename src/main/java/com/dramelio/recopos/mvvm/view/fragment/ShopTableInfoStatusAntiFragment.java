/*
 * Panel that ShopTableFragment shows when the selected table has status -2. It builds a
 * ShopTableInfoStatusInUseViewModel through its own factory from the parent's ShopTableViewModel
 * and its selected table, feeds the view model's orders into a ShopTableInfoOrderAdapter, and
 * redraws the list whenever SecondNameLiveData changes. The check order button is refused when
 * handover is enabled and BillPrintUtil reports it completed; otherwise it goes through an
 * OrderCheck permission check with a SettlementLaunchListener. The submit button calls
 * submitTable. The result launcher is registered in onAttach, before the fragment is created, as
 * the Activity Result API requires.
 */
package com.dramelio.recopos.mvvm.view.fragment;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.dramelio.recopos.R;
import com.dramelio.recopos.databinding.FragmentShopTableInfoStatusInAntiBinding;
import com.dramelio.recopos.mvvm.model.bean.user.UserPermission;
import com.dramelio.recopos.mvvm.model.bean.user.UserPermissionEnum;
import com.dramelio.recopos.mvvm.model.livedata.SecondNameLiveData;
import com.dramelio.recopos.mvvm.view.adapter.ShopTableInfoOrderAdapter;
import com.dramelio.recopos.mvvm.viewmodel.ShopTableInfoStatusInUseViewModel;
import com.dramelio.recopos.mvvm.viewmodel.ShopTableViewModel;
import com.melvitix.tool.base.BaseFragment;

import app.business.SessionState;
import app.vip.model.OrderRepository;
import app.ui.listener3.SettlementLaunchListener;
import app.ui.listener3.ShopTableAntiResultCallback;
import app.ui.listener3.ShopTableOrderObserver;
import app.report.settlement.BillPrintUtil;
import app.report.settlement.PermissionChecker;
import app.util.ToastUtils;

public class ShopTableInfoStatusAntiFragment extends BaseFragment<FragmentShopTableInfoStatusInAntiBinding> {

    public static final int NONE = 0;

    public ShopTableInfoStatusInUseViewModel viewModel;

    /**
     * Stays null until onAttach registers it.
     */
    public ActivityResultLauncher<Intent> resultLauncher = null;


    @Override
    public int getLayoutId() {
        return R.layout.fragment_shop_table_info_status_in_anti;
    }

    @Override
    public void init() {
        binding.setLifecycleOwner(getViewLifecycleOwner());

        // The provider is scoped to this fragment, so the factory runs only when this fragment's
        // store has no such view model yet. Later calls reuse the cached one.
        viewModel = new ViewModelProvider(this, new ViewModelProvider.NewInstanceFactory() {
            @NonNull
            @Override
            @SuppressWarnings("unchecked")
            public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
                // Only this class gets the two-argument constructor. Any other class falls back to
                // NewInstanceFactory, which needs a no-argument constructor.
                if (modelClass.isAssignableFrom(ShopTableInfoStatusInUseViewModel.class)) {
                    // requireParentFragment throws if this fragment is not nested in another
                    // fragment, so the panel must be added as a child of the table fragment.
                    ShopTableViewModel vm =
                            ShopTableViewModel.getInstance(
                                    ShopTableInfoStatusAntiFragment.this.requireParentFragment());
                    OrderRepository.getInstance();
                    return (T)new ShopTableInfoStatusInUseViewModel(vm,
                            vm.selectedTable);
                }
                return super.create(modelClass);
            }
        }).get(ShopTableInfoStatusInUseViewModel.class);

        binding.setViewModel(viewModel);
        final ShopTableInfoOrderAdapter adapter = new ShopTableInfoOrderAdapter();
        // Observing with the view lifecycle removes the observer when the view is destroyed, so a
        // hidden and recreated panel does not stack observers.
        viewModel.orders.observe(getViewLifecycleOwner(), new ShopTableOrderObserver(adapter));
        binding.orderList.setAdapter(adapter);
        // The Boolean value is ignored. Any change rebinds every visible row.
        SecondNameLiveData.INSTANCE.observe(getViewLifecycleOwner(), new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                adapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    public void setListeners() {
        binding.checkOrderText.setOnClickListener(this);
        binding.submitTableText.setOnClickListener(this);
    }


    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // registerForActivityResult must be called before the fragment reaches CREATED, so
        // onAttach is a point where this is allowed.
        resultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                new ShopTableAntiResultCallback(this) );
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.check_order_text) {// 查看订单
            //先判断当前交班后,又有新订单生成,还未交班,禁止点击结算
            if (SessionState.getShop().isHandoverEnable() && BillPrintUtil.isHandoverCompleted()) {
                getActivity();
                ToastUtils.showShortToast(getString(R.string.new_bill_has_generated_handover));
                return;
            }

            // The OrderCheck type and id are passed as a UserPermission, and the listener built on
            // this fragment is handed to the checker.
            PermissionChecker.checkPermission(getActivity(),
                    new UserPermission(UserPermissionEnum.OrderCheck.getType(),
                            UserPermissionEnum.OrderCheck.getId()),
                    new SettlementLaunchListener(this)
            );
        } else if (view.getId() == R.id.submit_table_text) {// 提交桌位
            viewModel.submitTable();
        }
    }

}
