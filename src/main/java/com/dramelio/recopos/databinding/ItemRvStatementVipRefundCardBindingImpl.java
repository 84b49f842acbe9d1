/*
 * Binds one VIP refund-card statement row. A StatementDetail handed to setStatementDetail,
 * directly or through setVariable with id 37, is stored, a dirty bit is raised and a rebind is
 * requested. executeBindings later copies ten of its strings into ten TextViews. mDirtyFlags is
 * the state the setters and the binding pass share, and it is touched only under the object's
 * lock. No observable fields are tracked, so the text changes only after a setter call or an
 * invalidateAll call.
 */
package com.dramelio.recopos.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemRvStatementVipRefundCardBindingImpl extends ItemRvStatementVipRefundCardBinding  {

    // views
    @NonNull
    public final android.widget.TextView cardNameText;
    @NonNull
    public final android.widget.TextView operatorDateText;
    @NonNull
    public final android.widget.TextView cardNumberText;
    @NonNull
    public final android.widget.TextView memberNameText;
    @NonNull
    public final android.widget.TextView phoneNumberText;
    @NonNull
    public final android.widget.TextView amountText;
    @NonNull
    public final android.widget.TextView surplusPrincipalText;
    @NonNull
    public final android.widget.TextView depositText;
    @NonNull
    public final android.widget.TextView surplusGiveCashText;
    @NonNull
    public final android.widget.TextView surplusPointText;

    /**
     * mapBindings fills an 11-slot array from the inflated tree: slot 0 becomes the root layout
     * and slots 1 to 10 the TextViews. No id table is given, so only views that carry a binding
     * tag are found.
     */
    public ItemRvStatementVipRefundCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, null));
    }
    /**
     * localFieldCount 0 tells the base class there are no observable fields. Each view's binding
     * tag is cleared once the view has been captured.
     */
    private ItemRvStatementVipRefundCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            );
        this.rootLayout.setTag(null);
        this.cardNameText = (android.widget.TextView) bindings[1];
        this.cardNameText.setTag(null);
        this.operatorDateText = (android.widget.TextView) bindings[10];
        this.operatorDateText.setTag(null);
        this.cardNumberText = (android.widget.TextView) bindings[2];
        this.cardNumberText.setTag(null);
        this.memberNameText = (android.widget.TextView) bindings[3];
        this.memberNameText.setTag(null);
        this.phoneNumberText = (android.widget.TextView) bindings[4];
        this.phoneNumberText.setTag(null);
        this.amountText = (android.widget.TextView) bindings[5];
        this.amountText.setTag(null);
        this.surplusPrincipalText = (android.widget.TextView) bindings[6];
        this.surplusPrincipalText.setTag(null);
        this.depositText = (android.widget.TextView) bindings[7];
        this.depositText.setTag(null);
        this.surplusGiveCashText = (android.widget.TextView) bindings[8];
        this.surplusGiveCashText.setTag(null);
        this.surplusPointText = (android.widget.TextView) bindings[9];
        this.surplusPointText.setTag(null);
        setRootTag(root);
        // Must come last: it schedules the first pass, which reads every view field set above.
        invalidateAll();
    }

    /**
     * Replaces the initial all-ones value, and any later flags, with bit 1 (0x2) alone, the
     * full-refresh bit. executeBindings tests mask 0x3, so this rewrites every TextView even if no
     * StatementDetail was ever set.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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

    /**
     * Only id 37 is accepted, and its value is cast to StatementDetail. Any other id is ignored
     * and false is returned. A non-null object of another type under id 37 throws
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (37 == variableId) {
            setStatementDetail((com.dramelio.recopos.mvvm.model.bean.VipStatement.StatementDetail) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * ORs in bit 0 (0x1) instead of assigning, so a pending full refresh is kept. requestRebind
     * then schedules the pass that reads the stored reference.
     */
    @Override
    public void setStatementDetail(@Nullable com.dramelio.recopos.mvvm.model.bean.VipStatement.StatementDetail StatementDetail) {
        this.mStatementDetail = StatementDetail;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }

    /**
     * Always false, since no observable field was registered.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Copies and clears mDirtyFlags in one locked step, so a bit set by a setter during the pass
     * survives for the next pass. Example: after setStatementDetail the copy is 0x1, and 0x1 & 0x3
     * is nonzero, so all ten getters are read and all ten views are written.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String cardName = null;
        java.lang.String operatorDateTimeFormat = null;
        java.lang.String cardNumber = null;
        java.lang.String amountStr = null;
        java.lang.String memberName = null;
        java.lang.String phoneNumber = null;
        java.lang.String depositStr = null;
        java.lang.String surplusGiveCashStr = null;
        com.dramelio.recopos.mvvm.model.bean.VipStatement.StatementDetail statementDetail = mStatementDetail;
        java.lang.String surplusPointStr = null;
        java.lang.String surplusPrincipalStr = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null StatementDetail every local stays null, and null is pushed into each
                // TextView. The row is then blanked rather than left showing old text.
                if (statementDetail != null) {
                    // read statementDetail.cardName
                    cardName = statementDetail.getCardName();
                    // read statementDetail.operatorDate
                    operatorDateTimeFormat = statementDetail.getOperatorDate();
                    // read statementDetail.cardNumber
                    cardNumber = statementDetail.getCardNumber();
                    // read statementDetail.amountStr
                    amountStr = statementDetail.getAmount();
                    // read statementDetail.memberName
                    memberName = statementDetail.getMemberName();
                    // read statementDetail.phoneNumber
                    phoneNumber = statementDetail.getPhoneNumber();
                    // read statementDetail.depositStr
                    depositStr = statementDetail.getDeposit();
                    // read statementDetail.surplusGiveCashStr
                    surplusGiveCashStr = statementDetail.getSurplusGiveCash();
                    // read statementDetail.surplusPointStr
                    surplusPointStr = statementDetail.getSurplusPoint();
                    // read statementDetail.surplusPrincipalStr
                    surplusPrincipalStr = statementDetail.getSurplusPrincipal();
                }
        }
        // Same mask as the read block, so views are written only on a pass that also read fresh
        // values.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cardNameText, cardName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.operatorDateText, operatorDateTimeFormat);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cardNumberText, cardNumber);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.memberNameText, memberName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phoneNumberText, phoneNumber);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.amountText, amountStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.surplusPrincipalText, surplusPrincipalStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.depositText, depositStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.surplusGiveCashText, surplusGiveCashStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.surplusPointText, surplusPointStr);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): statementDetail
        flag 1 (0x2L): null
    flag mapping end*/
}
