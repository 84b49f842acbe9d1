/*
 * Keeps the anti-settlement views in step with OrderAntiSettlementViewModel by watching five of
 * its LiveData fields plus the current OrderDto. It writes three formatted amounts, an enabled
 * state and a visibility into five views. Change callbacks and setters only set bits in
 * mDirtyFlags under the object's lock and request a rebind. executeBindings later takes and clears
 * those bits in one step and refreshes only the views whose bits are set. Bits 0x1 to 0x20 stand
 * for the six observed values, 0x40 for a new view model and 0x80 for invalidateAll.
 */
package com.dramelio.recopos.databinding;

import com.dramelio.recopos.R;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import com.dramelio.recopos.mvvm.model.dao.dto.OrderDto;
import com.dramelio.recopos.mvvm.viewmodel.OrderAntiSettlementViewModel;

import app.bean.util.PosHelper;

public class ActivityOrderAntiSettlementBindingImpl extends ActivityOrderAntiSettlementBinding {

    // 类常量
    @Nullable
    public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();

    static {
        // Maps layout ids to slots in the array built by mapBindings, and each number is the index
        // the private constructor reads. Slots 0 to 5 are absent here, so mapBindings finds those
        // views through their binding tags instead.
        VIEW_ID_MAP.put(R.id.tabLayout, 6);
        VIEW_ID_MAP.put(R.id.rightList, 7);
        VIEW_ID_MAP.put(R.id.payItemLayout, 8);
        VIEW_ID_MAP.put(R.id.secondCard, 9);
        VIEW_ID_MAP.put(R.id.leftList, 10);
        VIEW_ID_MAP.put(R.id.keypad, 11);
        VIEW_ID_MAP.put(R.id.threeLayout, 12);
        VIEW_ID_MAP.put(R.id.agreeCheckBox, 13);
        VIEW_ID_MAP.put(R.id.twoKeyLayout, 14);
        VIEW_ID_MAP.put(R.id.detailLine01, 15);
    }

    // 全局属性
    public long mDirtyFlags = -1;
    /**
     * Root view from slot 0. The cast in the private constructor requires the layout root to be a
     * ConstraintLayout.
     */
    @NonNull
    public final ConstraintLayout rootLayout;

    public ActivityOrderAntiSettlementBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 16 must exceed every slot number, and the highest one used, from
        // VIEW_ID_MAP, is 15.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, null, VIEW_ID_MAP));
    }

    private ActivityOrderAntiSettlementBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 6 observable slots, matching the localFieldId cases 0 to 5 in onFieldChange.
        // Arguments go to the base constructor by position: titleText gets slot 15, settlementText
        // 4, confirmText 5, amountText 2, countText 1 and totalText 3.
        super(bindingComponent, root, 6
                , (android.widget.TextView) bindings[15]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[5]
                , (android.widget.CheckBox) bindings[13]
                , (androidx.cardview.widget.CardView) bindings[9]
                , (android.widget.LinearLayout) bindings[14]
                , (android.widget.LinearLayout) bindings[8]
                , (android.widget.LinearLayout) bindings[12]
                , (com.dramelio.recopos.mvvm.view.widget.numerickeypad.NumericKeypadView) bindings[11]
                , (androidx.recyclerview.widget.RecyclerView) bindings[10]
                , (androidx.recyclerview.widget.RecyclerView) bindings[7]
                , (com.google.android.material.tabs.TabLayout) bindings[6]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[3]);

        // Clears the tags of the views found by tag now that mapping is done; rootLayout, slot 0,
        // is cleared the same way once assigned.
        this.settlementText.setTag(null);
        this.confirmText.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.amountText.setTag(null);
        this.countText.setTag(null);
        this.totalText.setTag(null);

        // Stores this binding on the root, then invalidateAll schedules the first pass. It comes
        // last because that pass writes to the fields assigned above.
        setRootTag(root);
        invalidateAll();
    }

    // 全局函数
    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock the setters use. Any set bit counts as pending,
        // including the -1 held before the constructor ends.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the flags rather than adding to them. Bit 0x80 is in every mask
            // executeBindings checks, so the next pass recomputes every value.
            mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    // Setter
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 97, the id setViewModel announces, is handled, and any other id returns
        // false. A value that is not an OrderAntiSettlementViewModel fails the cast with
        // ClassCastException.
        if (97 == variableId) {
            setViewModel((OrderAntiSettlementViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
    @Override
    public void setViewModel(@Nullable OrderAntiSettlementViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // Bit 0x40 is in every mask of executeBindings. A new or null model therefore makes
            // the next pass drop the old registrations and observe the new model's LiveData.
            mDirtyFlags |= 0x40L;
        }
        // 设置属性变更, 并通知变更渲染数据
        notifyPropertyChanged(97);
        super.requestRebind();
    }

    // LiveData<T> 数据绑定与注册
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration or updateRegistration in
        // executeBindings: 0 is the order LiveData, 1 changePrice, 2 settlementSum, 3 hasVipPay, 4
        // receiptedPrice and 5 the OrderDto value. Returning true makes ViewDataBinding schedule a
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onMutableLiveDataChanged(fieldId);
            case 1 :
                return onTotalLiveDataChanged(fieldId);
            case 2 :
                return onPriceLiveDataChanged(fieldId);
            case 3 :
                return onBooleanLiveDataChanged(fieldId);
            case 4 :
                return onMediatorLiveDataChanged(fieldId);
            case 5 :
                return onOrderDtoChanged(fieldId);
        }
        return false;
    }
    public final boolean onMutableLiveDataChanged(int fieldId) {
        // Only field id 0 marks bit 0x1 and returns true; any other id returns false and requests
        // no rebind. The five handlers below follow the same pattern for bits 0x20, 0x2, 0x4, 0x8
        // and 0x10.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onOrderDtoChanged(int fieldId) {
        // Bit 0x20 covers changes reported by the OrderDto itself, while bit 0x1 covers a new
        // value in the LiveData. Both fall under mask 0xe1.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onTotalLiveDataChanged(int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onPriceLiveDataChanged(int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onBooleanLiveDataChanged(int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onMediatorLiveDataChanged(int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }

    // 渲染数据绑定与注册
    @Override
    public void executeBindings() {
        // Takes and zeroes the flags in one locked step. A change that arrives during this pass
        // then sets bits for the next pass instead of being lost.
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OrderDto currentSettlementOrderGetValue = null;
        int currentSettlementOrderGetValueType = 0;
        boolean currentSettlementOrderGetValueTypeNot0 = false;
        MutableLiveData<OrderDto> currentSettlementOrder = null;
        LiveData<Double> changePrice = null;
        LiveData<Double> settlementSum = null;
        LiveData<Boolean> hasVipPay = null;
        MediatorLiveData<Double> receiptedPrice = null;
        double receiptedPriceGetValue = 0.0;
        com.dramelio.recopos.mvvm.viewmodel.OrderAntiSettlementViewModel viewModel = this.viewModel;
        java.lang.String settlementSumGetValueJavaLangObjectsafeUnboxJavaLangDoubletoString = null;
        String changePriceJavaLangObjectsafeUnboxJavaLangDoubletoString = null;
        boolean setVipPayEnableViewModelHasVipPayGetValueNot = false;
        boolean viewModelHasVipPayGetValue = false;
        String receiptedPriceJavaLangObjectsafeUnboxJavaLangDoubletoString = null;
        boolean hasFinishButtonEnable = true;
        boolean hasFinishButtonEnableCurrentSettlementOrderGetValueType5Not;

        // 条件判断
        if ((dirtyFlags & 0xffL) != 0) {
            // Mask 0xe1 covers the order LiveData, the OrderDto, a new model and invalidateAll.
            // Re-registering slot 0 and then slot 5 lets later order changes reach onFieldChange,
            // and a null model or value unregisters the slot. Bit 0x200 records a non-zero type
            // and 0x100 a zero one, in the local copy only.
            if ((dirtyFlags & 0xe1L) != 0) {
                if(viewModel != null) { currentSettlementOrder = viewModel.currentSettlementOrder; }
                this.updateLiveDataRegistration(0, currentSettlementOrder);
                if(currentSettlementOrder != null) { currentSettlementOrderGetValue = currentSettlementOrder.getValue(); }
                this.updateRegistration(5, currentSettlementOrderGetValue);
                if (currentSettlementOrderGetValue != null) { currentSettlementOrderGetValueType = currentSettlementOrderGetValue.getType(); }
                currentSettlementOrderGetValueTypeNot0 = currentSettlementOrderGetValueType != 0;
                if(currentSettlementOrderGetValueTypeNot0) { dirtyFlags |= 0x200L; } else { dirtyFlags |= 0x100L; }
            }
            if ((dirtyFlags & 0xc2L) != 0) {
                if(viewModel != null) { changePrice = viewModel.changePrice; }
                this.updateLiveDataRegistration(1, changePrice);
                // safeUnbox turns a null Double into 0.0, so a missing changePrice is formatted as
                // zero.
                changePriceJavaLangObjectsafeUnboxJavaLangDoubletoString = PosHelper.formatPrice(ViewDataBinding.safeUnbox(changePrice != null ? changePrice.getValue() : null));
            }
            if ((dirtyFlags & 0xc4L) != 0) {
                if(viewModel != null) { settlementSum = viewModel.settlementSum; }
                this.updateLiveDataRegistration(2, settlementSum);
                settlementSumGetValueJavaLangObjectsafeUnboxJavaLangDoubletoString = PosHelper.formatPrice(ViewDataBinding.safeUnbox(settlementSum != null ? settlementSum.getValue() : null));
            }
            if ((dirtyFlags & 0xc8L) != 0) {
                if(viewModel != null) { hasVipPay = viewModel.hasVipPay; }
                this.updateLiveDataRegistration(3, hasVipPay);
                // A null LiveData or null value leaves false, which enables settlementText.
                if(hasVipPay != null) { viewModelHasVipPayGetValue = ViewDataBinding.safeUnbox(hasVipPay.getValue()); }
                setVipPayEnableViewModelHasVipPayGetValueNot = androidx.databinding.ViewDataBinding.safeUnbox(!viewModelHasVipPayGetValue);
            }
            if ((dirtyFlags & 0xd0L) != 0) {
                if(viewModel != null) { receiptedPrice = viewModel.receiptedPrice; }
                this.updateLiveDataRegistration(4, receiptedPrice);
                if(receiptedPrice != null) { receiptedPriceGetValue = androidx.databinding.ViewDataBinding.safeUnbox(receiptedPrice.getValue()); }
                receiptedPriceJavaLangObjectsafeUnboxJavaLangDoubletoString = PosHelper.formatPrice(receiptedPriceGetValue);
            }

        }
        // 限制判断: 类型不为0和5, 且orderType为0时为true
        hasFinishButtonEnableCurrentSettlementOrderGetValueType5Not = (dirtyFlags & 0x200L) != 0 && currentSettlementOrderGetValueType != 5;
        // Example: type 3 sets 0x200, so the flag stays true and 0x800 is set. Type 5, type 0, or
        // a null order or model, all of which read as type 0, leave it false and set 0x400.
        if ((dirtyFlags & 0xe1L) != 0) {
            if (!currentSettlementOrderGetValueTypeNot0) { hasFinishButtonEnableCurrentSettlementOrderGetValueType5Not = false; }
            if (hasFinishButtonEnableCurrentSettlementOrderGetValueType5Not) { dirtyFlags |= 0x800L; } else { dirtyFlags |= 0x400L; }
        } else {
            hasFinishButtonEnableCurrentSettlementOrderGetValueType5Not = false;
        }
        // getOrderType is read only when 0x800 is set, since the || stops at a clear bit. Example:
        // type 3 with orderType 0 keeps hasFinishButtonEnable true, while the same type with
        // orderType 1 turns it false.
        if ((dirtyFlags & 0x800L) == 0 || (currentSettlementOrderGetValue != null ? currentSettlementOrderGetValue.getOrderType() : 0) != 0) {
            hasFinishButtonEnable = false;
        }
        if ((dirtyFlags & 0xe1L) == 0 || !hasFinishButtonEnableCurrentSettlementOrderGetValueType5Not) {
            hasFinishButtonEnable = false;
        }

        // 控件事件
        if ((dirtyFlags & 0xc8L) != 0) {
            this.settlementText.setEnabled(setVipPayEnableViewModelHasVipPayGetValueNot); }
        if ((dirtyFlags & 0xe1L) != 0) {
            // Visibility is rewritten only when an order bit is dirty. A change to the amounts
            // alone leaves confirmText as it was.
            PosHelper.setVisibilityBinding(this.confirmText, hasFinishButtonEnable); }
        if ((dirtyFlags & 0xd0L) != 0) {
            // Each text view is written only when its own bit, a new model or invalidateAll is
            // dirty. amountText shows receiptedPrice, countText shows settlementSum and totalText
            // shows changePrice.
            TextViewBindingAdapter.setText(this.amountText, receiptedPriceJavaLangObjectsafeUnboxJavaLangDoubletoString); }
        if ((dirtyFlags & 0xc4L) != 0) {
            TextViewBindingAdapter.setText(this.countText, settlementSumGetValueJavaLangObjectsafeUnboxJavaLangDoubletoString); }
        if ((dirtyFlags & 0xc2L) != 0) {
            TextViewBindingAdapter.setText(this.totalText, changePriceJavaLangObjectsafeUnboxJavaLangDoubletoString); }
    }

}
