/*
 * Shows an in-use table's merged name, unpaid order count and unpaid total, and passes order-list
 * emptiness flags to PosHelper.setVisibilityBinding for three views. Four LiveData fields of the
 * view model are observed as local fields 0 to 3, and each change sets its own dirty bit: 0x1
 * table, 0x2 orders, 0x4 count, 0x8 amount. setViewModel sets 0x10 and invalidateAll sets 0x20.
 * executeBindings clears the flags under the lock and recomputes only the values whose mask holds
 * a set bit, then writes them to the views. Every mask also includes 0x30, so a new view model or
 * a full invalidation refreshes everything.
 */
package com.dramelio.recopos.databinding;

import com.dramelio.recopos.R;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.bean.util.PosHelper;

public class FragmentShopTableInfoStatusInAntiBindingImpl extends FragmentShopTableInfoStatusInAntiBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only the price layout and the two action texts have entries; slots 1 to 7 are found without
     * one.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.dramelio.recopos.R.id.priceLayout, 8);
        sViewsWithIds.put(com.dramelio.recopos.R.id.check_order_text, 9);
        sViewsWithIds.put(com.dramelio.recopos.R.id.submit_table_text, 10);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Shows the table title built from mergeTableNames.
     */
    @NonNull
    public final android.widget.TextView mboundView1;
    /**
     * Shows the unpaid-quantity text built from the order count.
     */
    @NonNull
    public final android.widget.TextView mboundView4;
    /**
     * Shows the unpaid-total text built from the formatted amount.
     */
    @NonNull
    public final android.widget.TextView mboundView5;
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentShopTableInfoStatusInAntiBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 11 covers slots 0 to 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentShopTableInfoStatusInAntiBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 4: slots 0 to 3 hold the shopTable, orders, orderCount and totalAmount
        // LiveData. Slot 8, the priceLayout id, fills the base-class rootLayout argument.
        super(bindingComponent, root, 4
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            );
        // Clears the binding tags mapBindings used to find these views; orderList, amountView and
        // priceView get the same treatment below.
        this.layout.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.orderList.setTag(null);
        this.amountView.setTag(null);
        this.priceView.setTag(null);
        // Links the root view to this binding so the binding can be looked up from the view later.
        setRootTag(root);
        // Leaves a first pass pending with flag 0x20.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 lies in every section mask (0x31, 0x32, 0x34, 0x38), so a full invalidation
                // recomputes every value and also turns off nested scrolling.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 97 is the view-model variable; any other id returns false.
        if (97 == variableId) {
            setViewModel((com.dramelio.recopos.mvvm.viewmodel.ShopTableInfoStatusInUseViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dramelio.recopos.mvvm.viewmodel.ShopTableInfoStatusInUseViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10 is also in every section mask, so a new view model re-reads and re-registers
            // all four LiveData.
            mDirtyFlags |= 0x10L;
        }
        // Tells listeners watching the bindable view model that it changed.
        notifyPropertyChanged(97);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes local fields 0 to 3 to their handlers; a true return makes the binding rebind,
        // and unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeTableData(fieldId);
            case 1 :
                return onChangeOrders(fieldId);
            case 2 :
                return onChangeStatusCount(fieldId);
            case 3 :
                return onChangeAmount(fieldId);
        }
        return false;
    }
    /**
     * Each handler reacts only to field id 0, a change to the whole value, and sets its own bit:
     * 0x1 here for the table.
     */
    public final boolean onChangeTableData(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x2, which reruns only the orders section and the three visibility calls.
     */
    public final boolean onChangeOrders(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x4, which reruns only the unpaid-quantity text.
     */
    public final boolean onChangeStatusCount(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x8, which reruns only the unpaid-total text.
     */
    public final boolean onChangeAmount(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelGetShopTableValueMergeTableNamesViewAndroidStringShopTableManageFormTableInfoLabelTableName = null;
        boolean viewModelOrdersestOrdersOrdersIsNotEmpty = false;
        java.lang.Double viewModelAmountGetValue = null;
        androidx.lifecycle.LiveData<com.dramelio.recopos.mvvm.model.dao.dto.ShopTableDto> viewModelShopTable = null;
        java.lang.String viewModelGetShopTableValueMergeTableNames = null;
        boolean viewModelOrdersestOrders = false;
        com.dramelio.recopos.mvvm.model.dao.dto.ShopTableDto viewModelShopTableValue = null;
        java.lang.Integer viewModelStatusCountValue = null;
        androidx.lifecycle.LiveData<java.lang.Double> viewModelAmount = null;
        java.util.List<com.dramelio.recopos.mvvm.model.dao.dto.OrderDto> viewModelOrdersValue = null;
        androidx.lifecycle.LiveData<java.util.List<com.dramelio.recopos.mvvm.model.dao.dto.OrderDto>> viewModelOrders = null;
        java.lang.String viewModelAmountGetValueAndroidStringShopTableManageFormTableInfoPriceText = null;
        com.dramelio.recopos.mvvm.viewmodel.ShopTableInfoStatusInUseViewModel viewModel = mViewModel;
        java.lang.String viewModelStatusCountValueAndroidStringShopTableManageFormTableInfoStateCount = null;
        android.text.Spanned viewModelGetShopTableValueMergeTableNamesAndroidStringShopTableManageFormTableInfoLabelTableName = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelStatusCount = null;

        // 0x3f covers all six bits; each block below tests its own LiveData bit plus 0x30.
        if ((dirtyFlags & 0x3fL) != 0) {


            // Example: flags of 0x2 from an orders change give 0x31 & 0x2 = 0, so the title is
            // left as it was.
            if ((dirtyFlags & 0x31L) != 0) {
                    // read viewModel.shopTable
                    viewModelShopTable = null;
                    if (viewModel != null) {
                        // read viewModel.shopTable
                        viewModelShopTable = viewModel.shopTable;
                    }
                    // Registers shopTable as local field 0, replacing any earlier registration; a
                    // null view model drops it.
                    updateLiveDataRegistration(0, viewModelShopTable);


                    if (viewModelShopTable != null) {
                        // read viewModel.shopTable.value
                        viewModelShopTableValue = viewModelShopTable.getValue();
                    }


                    if (viewModelShopTableValue != null) {
                        // read viewModel.shopTable.value.mergeTableNames
                        viewModelGetShopTableValueMergeTableNames = viewModelShopTableValue.getMergeTableNames();
                    }

                    // A null anywhere along viewModel, shopTable or its value leaves the names
                    // null, and getString still formats that null.
                    viewModelGetShopTableValueMergeTableNamesViewAndroidStringShopTableManageFormTableInfoLabelTableName = mboundView1.getResources().getString(R.string.shop_table_info_title, viewModelGetShopTableValueMergeTableNames);
                    viewModelGetShopTableValueMergeTableNamesAndroidStringShopTableManageFormTableInfoLabelTableName = android.text.Html.fromHtml(viewModelGetShopTableValueMergeTableNamesViewAndroidStringShopTableManageFormTableInfoLabelTableName);
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if ((dirtyFlags & 0x32L) != 0) {
                        // read viewModel.orders
                        viewModelOrders = null;
                        if (viewModel != null) {
                            // read viewModel.orders
                            viewModelOrders = viewModel.orders;
                        }
                        // Registers orders as local field 1.
                        updateLiveDataRegistration(1, viewModelOrders);


                        if (viewModelOrders != null) {
                            // read viewModel.orders.value
                            viewModelOrdersValue = viewModelOrders.getValue();
                        }


                        // A null list leaves isEmpty false, so it is treated like a non-empty one:
                        // layout and priceView get true, amountView gets false. An empty list
                        // gives the reverse.
                        if (viewModelOrdersValue != null) {
                            // read viewModel.orders.value.isEmpty
                            viewModelOrdersestOrders = viewModelOrdersValue.isEmpty();
                        }
                        // read !viewModel.orders.value.isEmpty()
                        viewModelOrdersestOrdersOrdersIsNotEmpty = !viewModelOrdersestOrders;
                    }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if ((dirtyFlags & 0x34L) != 0) {
                        // read viewModel.statusCount
                        viewModelStatusCount = null;
                        if (viewModel != null) {
                            // read viewModel.statusCount
                            viewModelStatusCount = viewModel.orderCount;
                        }
                        // Registers it as local field 2.
                        updateLiveDataRegistration(2, viewModelStatusCount);


                        if (viewModelStatusCount != null) {
                            // read viewModel.statusCount.value
                            viewModelStatusCountValue = viewModelStatusCount.getValue();
                        }

                            // A null count is passed to getString as is, with no unboxing.
                            viewModelStatusCountValueAndroidStringShopTableManageFormTableInfoStateCount = mboundView4.getResources().getString(R.string.shop_table_info_unpaid_quantity, viewModelStatusCountValue);
                    }
            }
            if ((dirtyFlags & 0x38L) != 0) {

                    if ((dirtyFlags & 0x38L) != 0) {
                        // read viewModel.amount
                        viewModelAmount = null;
                        if (viewModel != null) {
                            // read viewModel.amount
                            viewModelAmount = viewModel.totalAmount;
                        }
                        // Registers totalAmount as local field 3.
                        updateLiveDataRegistration(3, viewModelAmount);


                        if (viewModelAmount != null) {
                            // read viewModel.amount.getValue()
                            viewModelAmountGetValue = viewModelAmount.getValue();
                        }


                        // read PosHelper.formatPrice(viewModel.amount.getValue())
                        viewModelAmountGetValueAndroidStringShopTableManageFormTableInfoPriceText = mboundView5.getResources().getString(R.string.shop_table_info_unpaid_total, PosHelper.formatPrice(safeUnbox(viewModelAmountGetValue)));
                    }
            }
        }
        // Uses the same mask as the orders block, so the flags applied here were always computed
        // in this pass.
        if ((dirtyFlags & 0x32L) != 0) {
            PosHelper.setVisibilityBinding(this.layout, viewModelOrdersestOrdersOrdersIsNotEmpty);
            PosHelper.setVisibilityBinding(this.amountView, viewModelOrdersestOrders);
            PosHelper.setVisibilityBinding(this.priceView, viewModelOrdersestOrdersOrdersIsNotEmpty);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelGetShopTableValueMergeTableNamesAndroidStringShopTableManageFormTableInfoLabelTableName);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelStatusCountValueAndroidStringShopTableManageFormTableInfoStateCount);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelAmountGetValueAndroidStringShopTableManageFormTableInfoPriceText);
        }
        // Runs only on a full invalidation, and only when getBuildSdkInt reports API 21 or later,
        // the level at which View.setNestedScrollingEnabled exists.
        if ((dirtyFlags & 0x20L) != 0 && getBuildSdkInt() >= 21) {
            this.orderList.setNestedScrollingEnabled(false);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.shopTable
        flag 1 (0x2L): viewModel.orders
        flag 2 (0x4L): viewModel.statusCount
        flag 3 (0x8L): viewModel.amount
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
