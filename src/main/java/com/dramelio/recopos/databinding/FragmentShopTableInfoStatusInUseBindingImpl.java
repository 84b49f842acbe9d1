/*
 * Binds a table's in-use info panel to ShopTableInfoStatusInUseViewModel. Six LiveData fields of
 * the view model feed the title, the unpaid count and total texts, and the visibility and enabled
 * state of the action views. Each LiveData owns one bit of mDirtyFlags, from 0x1 to 0x20;
 * setViewModel sets 0x40 and invalidateAll sets 0x80. The setters and onFieldChange only mark bits
 * and request a rebind. executeBindings then snapshots and clears the flags, re-registers and
 * re-reads each LiveData whose mask is hit, and writes only the views tied to those bits.
 */
package com.dramelio.recopos.databinding;

import com.dramelio.recopos.R;
import android.text.Html;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dramelio.recopos.mvvm.model.dao.dto.ShopTableDto;
import com.dramelio.recopos.mvvm.viewmodel.ShopTableInfoStatusInUseViewModel;

import app.bean.util.PosHelper;

public class FragmentShopTableInfoStatusInUseBindingImpl extends FragmentShopTableInfoStatusInUseBinding  {

    /**
     * Slots 9, 10 and 11 of the 12-slot bindings array are filled by view id through this map; the
     * views in the other slots have their tags cleared in the constructor.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cardView2, 9);
        sViewsWithIds.put(R.id.priceLayout, 10);
        sViewsWithIds.put(R.id.iconView2, 11);
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x80, so the
     * first executeBindings runs every block, including the one-time nested-scrolling setup.
     */
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final android.widget.TextView mboundView1;
    @NonNull
    public final android.widget.TextView mboundView4;
    @NonNull
    public final android.widget.TextView mboundView5;

    public FragmentShopTableInfoStatusInUseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }
    private FragmentShopTableInfoStatusInUseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 passed here is the number of observed LiveData slots, matching cases 0 to 5 in
        // onFieldChange.
        super(bindingComponent, root, 6
            , (androidx.cardview.widget.CardView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            );
        this.rootLayout.setTag(null);
        this.actionLayout.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.recyclerView.setTag(null);
        this.titleView.setTag(null);
        this.nameText.setTag(null);
        this.statusText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // This assigns rather than ORs, which loses nothing: 0x80 is contained in every mask
        // executeBindings tests, so all pending work is redone anyway.
        synchronized(this) {
                mDirtyFlags = 0x80L;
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
        // Id 97 is the only variable this binding accepts; any other id leaves the binding
        // untouched and returns false.
        if (97 == variableId) {
            setViewModel((ShopTableInfoStatusInUseViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ShopTableInfoStatusInUseViewModel ViewModel) {
        // Only the dirty bit is written under the lock. Bit 0x40 is in every mask except the
        // 0x80-only nested-scrolling check, so a new view model re-registers all six LiveData
        // slots and rewrites every bound view.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(97);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration in executeBindings: 0
        // shopTable, 1 hasUnpaidOrder, 2 orders, 3 orderCount, 4 canRefresh, 5 totalAmount. Each
        // handler ORs in bit 1 << slot, for example slot 3 gives 0x8.
        switch (localFieldId) {
            case 0 :
                return onChangeShopTable(fieldId);
            case 1 :
                return onChangeLockFlag(fieldId);
            case 2 :
                return onChangeOrders(fieldId);
            case 3 :
                return onChangeCount(fieldId);
            case 4 :
                return onChangeEnabledFlag(fieldId);
            case 5 :
                return onChangeAmount(fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 marks the slot dirty and returns true; any other fieldId is ignored. The five
     * handlers below follow the same rule, each with its own bit.
     */
    public final boolean onChangeShopTable(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeLockFlag(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeOrders(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeCount(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeEnabledFlag(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeAmount(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a change arriving while views are
        // being written sets fresh bits and leads to another pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ShopTableInfoStatusInUseViewModel viewModel = mViewModel;
        java.util.List<com.dramelio.recopos.mvvm.model.dao.dto.OrderDto> ordersGetValue = null;
        boolean unpaidOrderGetValueBooleanValue = false;
        androidx.lifecycle.LiveData<ShopTableDto> viewModelShopTable = null;
        java.lang.Integer countGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelHasUnpaidOrder = null;
        double amountGetValue = 0.0;
        androidx.lifecycle.MediatorLiveData<java.lang.Boolean> viewModelCanRefresh = null;
        ShopTableDto shopTableGetValue = null;
        androidx.lifecycle.LiveData<java.util.List<com.dramelio.recopos.mvvm.model.dao.dto.OrderDto>> viewModelOrders = null;
        androidx.lifecycle.LiveData<java.lang.Double> viewModelTotalAmount = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelOrderCount = null;
        boolean hasUnpaidOrderGetValue = false;
        android.text.Spanned mergeTableNamesText = null;
        java.lang.String formatDecimalAmount = null;
        boolean canRefreshGetValue = false;
        java.lang.String timesCount = null;
        boolean hasUnpaidOrderGetValueBooleanValue = false;
        java.lang.String mergeTableNames = null;
        java.lang.Double amount = null;
        boolean unpaidOrderGetValue = false;

        // 0xff covers all eight bits, and each inner block tests its own bit plus 0x40 and 0x80.
        // For example, a totalAmount change sets only 0x20, so only the 0xe0 block runs and only
        // mboundView5 is rewritten.
        if (((dirtyFlags & 0xffL) != 0)) {


            if (((dirtyFlags & 0xc1L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.shopTable
                        viewModelShopTable = viewModel.shopTable;
                    }
                    // Registering before reading keeps slot 0 tied to the current view model's
                    // shopTable; with a null view model, null is passed.
                    updateLiveDataRegistration(0, viewModelShopTable);


                    if (viewModelShopTable != null) {
                        // read viewModel.shopTable.getValue()
                        shopTableGetValue = viewModelShopTable.getValue();
                    }

                // With no view model or no table value, mergeTableNames stays null but is still
                // formatted into shop_table_info_title before Html.fromHtml makes styled text for
                // mboundView1.
                if ((shopTableGetValue) != (null)) {
                    // read viewModel.shopTable.getValue().getMergeTableNames()
                    mergeTableNames = shopTableGetValue.getMergeTableNames();
                }

                    mergeTableNamesText = Html.fromHtml(mboundView1.getResources().getString(R.string.shop_table_info_title, mergeTableNames));
            }

            if (((dirtyFlags & 0xc2L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.hasUnpaidOrder
                        viewModelHasUnpaidOrder = viewModel.hasUnpaidOrder;
                    }
                    updateLiveDataRegistration(1, viewModelHasUnpaidOrder);


                    // safeUnbox turns a null Boolean into false, so a missing value counts as no
                    // unpaid order: titleView then gets false and statusText gets true in the
                    // visibility calls below.
                    if (viewModelHasUnpaidOrder != null) {
                        // read viewModel.hasUnpaidOrder.getValue()
                        hasUnpaidOrderGetValue = safeUnbox(viewModelHasUnpaidOrder.getValue());
                    }


                    // read !viewModel.hasUnpaidOrder.getValue()
                    hasUnpaidOrderGetValueBooleanValue = !hasUnpaidOrderGetValue;
            }

            if (((dirtyFlags & 0xc4L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.orders
                        viewModelOrders = viewModel.orders;
                    }
                    updateLiveDataRegistration(2, viewModelOrders);


                    if (viewModelOrders != null) {
                        // read viewModel.orders.getValue()
                        ordersGetValue = viewModelOrders.getValue();
                    }

                // A null orders list leaves isEmpty false, so it is handled like a non-empty list:
                // actionLayout gets true, statusText is enabled and titleView shows
                // shop_table_button_clear.
                if (ordersGetValue != null) {
                    // read viewModel.orders.getValue().isEmpty()
                    unpaidOrderGetValue = ordersGetValue.isEmpty();
                }
                if((dirtyFlags & 0xc4L) != 0) {
                    if(unpaidOrderGetValue) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }

                    // read !viewModel.orders.getValue().isEmpty()
                    unpaidOrderGetValueBooleanValue = !unpaidOrderGetValue;
            }

            if (((dirtyFlags & 0xc8L) != 0)) {


                    if (viewModel != null) {
                        // read viewModel.orderCount
                        viewModelOrderCount = viewModel.orderCount;
                    }
                    updateLiveDataRegistration(3, viewModelOrderCount);


                    if (viewModelOrderCount != null) {
                        // read viewModel.orderCount.getValue()
                        countGetValue = viewModelOrderCount.getValue();
                    }


                    // countGetValue is null when there is no view model or value, and is passed to
                    // the format unchanged.
                    timesCount = mboundView4.getResources().getString(R.string.shop_table_info_unpaid_quantity, countGetValue);
            }

            if (((dirtyFlags & 0xd0L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.canRefresh
                        viewModelCanRefresh = viewModel.canRefresh;
                    }
                    updateLiveDataRegistration(4, viewModelCanRefresh);


                    // A null canRefresh counts as false and is then inverted, so nameText gets
                    // true; from here on the variable holds the negated value.
                    if (viewModelCanRefresh != null) {
                        // read viewModel.canRefresh.getValue()
                        canRefreshGetValue = safeUnbox(viewModelCanRefresh.getValue());
                    }


                    // read !viewModel.canRefresh.getValue()
                    canRefreshGetValue = !canRefreshGetValue;
            }

            if (((dirtyFlags & 0xe0L) != 0)) {


                    if (viewModel != null) {
                        // read viewModel.totalAmount
                        viewModelTotalAmount = viewModel.totalAmount;
                    }
                    updateLiveDataRegistration(5, viewModelTotalAmount);


                    if (viewModelTotalAmount != null) {
                        // read viewModel.totalAmount.getValue()
                        amount = viewModelTotalAmount.getValue();
                    }

                // A null total falls back to 0.0. The amount is first formatted by
                // PosHelper.formatAmount, and that string is then placed into
                // shop_table_info_unpaid_total, with formatDecimalAmount reused for both steps.
                if ((amount) != (null)) {
                    // read viewModel.totalAmount.getValue()
                    amountGetValue = amount.doubleValue();
                }


                    // read (double) viewModel.totalAmount.getValue()
                    formatDecimalAmount = PosHelper.formatAmount((double) amountGetValue, false);


                    formatDecimalAmount = mboundView5.getResources().getString(R.string.shop_table_info_unpaid_total, formatDecimalAmount);
            }
        }
        // Views are written only after every value is computed. Here orders drives three views:
        // actionLayout visibility and statusText enabled follow "list not empty", while titleView
        // shows shop_table_button_reverse for an empty list and shop_table_button_clear otherwise.
        if ((dirtyFlags & 0xc4L) != 0) {

            PosHelper.setVisibilityBinding(this.actionLayout, unpaidOrderGetValueBooleanValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, unpaidOrderGetValue ? titleView.getResources().getString(R.string.shop_table_button_reverse) : titleView.getResources().getString(R.string.shop_table_button_clear));
            this.statusText.setEnabled(unpaidOrderGetValueBooleanValue);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, mergeTableNamesText);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, timesCount);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, formatDecimalAmount);
        }
        // Needs bit 0x80, so it runs after invalidateAll only, never for view model or LiveData
        // changes, and only on API 21 or later.
        if (((dirtyFlags & 0x80L) != 0) && (getBuildSdkInt() >= 21)) {

            this.recyclerView.setNestedScrollingEnabled(false);
        }
        // hasUnpaidOrder gives titleView and statusText opposite visibility arguments, so exactly
        // one of them gets true; titleView's text is set in the orders block above.
        if ((dirtyFlags & 0xc2L) != 0) {

            PosHelper.setVisibilityBinding(this.titleView, hasUnpaidOrderGetValue);
            PosHelper.setVisibilityBinding(this.statusText, hasUnpaidOrderGetValueBooleanValue);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            PosHelper.setVisibilityBinding(this.nameText, canRefreshGetValue);
        }
    }
}
