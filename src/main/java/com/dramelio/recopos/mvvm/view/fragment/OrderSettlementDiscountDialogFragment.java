/*
 * A centered dialog that applies, changes or clears the discount of an order being settled. Its
 * own view model's discounts field is pointed at the settlement view model's settlementLiveData,
 * so writing it in onClick updates the settlement screen's LiveData object directly. When the
 * dialog opens, the type toggle is preselected from the discount already there. Apply builds a
 * percentage strategy from secondInput or a fixed-amount strategy from firstInput, depending on
 * that toggle.
 */
package com.dramelio.recopos.mvvm.view.fragment;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;

import com.dramelio.recopos.R;
import com.dramelio.recopos.databinding.DialogShopTableOrderSettlementDiscountBinding;
import com.dramelio.recopos.mvvm.model.bean.order.LanguageCountry;
import com.dramelio.recopos.mvvm.view.activity.OrderSettlementActivity;
import com.dramelio.recopos.mvvm.viewmodel.OrderSettlementViewModel;
import com.dramelio.recopos.mvvm.viewmodel.ShopTableOrderSettlementDiscountViewModel;

import app.bean.util.PosHelper;
import app.model.setting.DiscountOption;

public class OrderSettlementDiscountDialogFragment extends DialogFragment implements View.OnClickListener {

    /**
     * Null when the framework uses the no-argument constructor; onViewCreated then takes it from
     * the host activity.
     */
    public OrderSettlementViewModel viewModel;
    public DialogShopTableOrderSettlementDiscountBinding binding;

    // Used when the framework re-creates the shown dialog; the view model is then the screen's own.
    public OrderSettlementDiscountDialogFragment() {
    }

    public OrderSettlementDiscountDialogFragment(OrderSettlementViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Runs after the dialog exists, so getDialog returns it. The window gets a transparent
        // background and is centered.
        Window window = getDialog().getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.getAttributes().gravity = Gravity.CENTER;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.close_button:
                // 关闭
                dismiss();
                break;
            case R.id.clear_discounts:
                // Setting the shared LiveData to null removes any discount from the settlement.
                binding.mViewModel.discounts.setValue(null);
                dismiss();
                break;
            case R.id.apply_button:
                DiscountOption discountStrategy;
                ShopTableOrderSettlementDiscountViewModel viewModel = binding.mViewModel;
                MutableLiveData<DiscountOption> discounts = viewModel.discounts;
                // Type 0 parses secondInput as a whole number, so "15" gives
                // createDiscountStrategy(1, 15). Any other type parses firstInput as a decimal, so
                // "2.50" gives createDiscountStrategy(2, 2.5). An empty field clears the discount
                // instead.
                if (viewModel.discountType.getValue() == 0) {
                    //百分比折扣
                    String percentInput = binding.secondInput.getEditableText().toString();
                    if (TextUtils.isEmpty(percentInput)) {
                        discounts.setValue(null);
                    } else {
                        discountStrategy = PosHelper.createDiscountStrategy(1, Integer.parseInt(percentInput));
                        discounts.setValue(discountStrategy);
                    }
                } else {
                    //定额折扣
                    String thirdInput = binding.firstInput.getEditableText().toString();
                    if (TextUtils.isEmpty(thirdInput)) {
                        discounts.setValue(null);
                    } else {
                        discountStrategy = PosHelper.createDiscountStrategy(2, Double.parseDouble(thirdInput));
                        discounts.setValue(discountStrategy);
                    }
                }
                dismiss();
                break;
            default:
                break;
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_shop_table_order_settlement_discount, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The dialog's own view model comes from this fragment's store and does not outlive it.
        ShopTableOrderSettlementDiscountViewModel shopTableOrderSettlementDiscountViewModel = new ViewModelProvider(this).get(ShopTableOrderSettlementDiscountViewModel.class);
        // This cast requires the host to be OrderSettlementActivity.
        if (viewModel == null) viewModel = ((OrderSettlementActivity) requireActivity()).getViewModel();
        OrderSettlementViewModel orderSettlementViewModel = viewModel;
        MutableLiveData<DiscountOption> discountStrategyMutableLiveData = orderSettlementViewModel.settlementLiveData;
        viewModel.updateProductsTotal(viewModel.products);
        // Shares the LiveData instance rather than copying its value, which is what lets onClick
        // change the settlement screen's discount.
        shopTableOrderSettlementDiscountViewModel.discounts = discountStrategyMutableLiveData;
        //判断类型
        if (discountStrategyMutableLiveData.getValue() instanceof DiscountOption.FixedDiscount) {
            shopTableOrderSettlementDiscountViewModel.discountType.setValue(1);
        }
        binding.setOnClickListener(this);
        binding.setViewModel(shopTableOrderSettlementDiscountViewModel);
        //设置binding的LifecycleOwner
        binding.setLifecycleOwner(getViewLifecycleOwner());
        // The format of the fixed-amount field depends on LanguageCountry.isEsMx().
        binding.firstInput.setFormat(LanguageCountry.isEsMx() ? 0 : 2);
        // The limit for the amount field is the products total returned by updateProductsTotal.
        binding.firstInput.setDotMax(viewModel.updateProductsTotal(viewModel.products));
    }

}
