/*
 * Fills a statement row from one StatementDetail: ten text views show the card name and number,
 * member name, phone, amount, surplus principal, deposit, surplus gift cash, surplus points and
 * operator date. Nothing is observed (local field count 0), so the row only refreshes when
 * setStatementDetail or invalidateAll sets a dirty bit and requests a rebind. executeBindings
 * snapshots the bits; when any bit in 0x3 is set, it rereads every getter and writes all ten views
 * in one go.
 */
package com.dramelio.recopos.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemRvStatementVipCancelCardBindingImpl extends ItemRvStatementVipCancelCardBinding {

    // views
    @NonNull
    public final android.widget.TextView amountText;
    @NonNull
    public final android.widget.TextView cardNameText;
    @NonNull
    public final android.widget.TextView cardNumberText;
    @NonNull
    public final android.widget.TextView depositText;
    @NonNull
    public final android.widget.TextView memberNameText;
    @NonNull
    public final android.widget.TextView operatorDateText;
    @NonNull
    public final android.widget.TextView phoneText;
    @NonNull
    public final android.widget.TextView surplusGiveCashText;
    @NonNull
    public final android.widget.TextView surplusPointText;
    @NonNull
    public final android.widget.TextView surplusPrincipalText;

    public ItemRvStatementVipCancelCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // Eleven slots: 0 is the root layout and 1 to 10 are the text views. No id map is passed
        // because every mapped view is bound.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, null));
    }
    private ItemRvStatementVipCancelCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // A local field count of 0 means no observable is registered, which matches the empty
        // onFieldChange.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            );
        this.rootLayout.setTag(null);
        // Slots are not in field order: operatorDateText comes from slot 10, while the other text
        // views use slots 1 to 9.
        this.cardNameText = (android.widget.TextView) bindings[1];
        this.cardNameText.setTag(null);
        this.operatorDateText = (android.widget.TextView) bindings[10];
        this.operatorDateText.setTag(null);
        this.cardNumberText = (android.widget.TextView) bindings[2];
        this.cardNumberText.setTag(null);
        this.memberNameText = (android.widget.TextView) bindings[3];
        this.memberNameText.setTag(null);
        this.phoneText = (android.widget.TextView) bindings[4];
        this.phoneText.setTag(null);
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
        // Stores this binding on the root view so it can be fetched from that view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 lies in mask 0x3, so the first pass writes all ten views. If no detail has
                // been set yet, it clears them.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work for any set bit, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 37 is handled; any other id returns false.
        if (37 == variableId) {
            setStatementDetail((com.dramelio.recopos.mvvm.model.bean.VipStatement.StatementDetail) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setStatementDetail(@Nullable com.dramelio.recopos.mvvm.model.bean.VipStatement.StatementDetail StatementDetail) {
        this.mStatementDetail = StatementDetail;
        synchronized(this) {
            // Bit 0x1 also lies in mask 0x3. Setting the same detail again still rewrites every
            // view.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch has no cases because no field is observed, so every call reports no change.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes and zeroes the flags under the lock, so bits set during binding wait for the next
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dramelio.recopos.mvvm.model.bean.VipStatement.StatementDetail statementDetail = mStatementDetail;
        java.lang.String statementDetailMemberName = null;
        java.lang.String statementDetailAmountStr = null;
        java.lang.String statementDetailDepositStr = null;
        java.lang.String statementDetailSurplusPrincipalStr = null;
        java.lang.String statementDetailOperatorDate = null;
        java.lang.String statementDetailSurplusPointStr = null;
        java.lang.String statementDetailCardNumber = null;
        java.lang.String statementDetailCardName = null;
        java.lang.String statementDetailSurplusGiveCashStr = null;
        java.lang.String statementDetailPhoneNumber = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // When the detail is null these getters are skipped, the ten strings stay null and
                // every view is emptied.
                if (statementDetail != null) {
                    // read statementDetail.memberName
                    statementDetailMemberName = statementDetail.getMemberName();
                    // read statementDetail.amountStr
                    statementDetailAmountStr = statementDetail.getAmount();
                    // read statementDetail.depositStr
                    statementDetailDepositStr = statementDetail.getDeposit();
                    // read statementDetail.surplusPrincipalStr
                    statementDetailSurplusPrincipalStr = statementDetail.getSurplusPrincipal();
                    // read statementDetail.operatorDate
                    statementDetailOperatorDate = statementDetail.getOperatorDate();
                    // read statementDetail.surplusPointStr
                    statementDetailSurplusPointStr = statementDetail.getSurplusPoint();
                    // read statementDetail.cardNumber
                    statementDetailCardNumber = statementDetail.getCardNumber();
                    // read statementDetail.cardName
                    statementDetailCardName = statementDetail.getCardName();
                    // read statementDetail.surplusGiveCashStr
                    statementDetailSurplusGiveCashStr = statementDetail.getSurplusGiveCash();
                    // read statementDetail.phoneNumber
                    statementDetailPhoneNumber = statementDetail.getPhoneNumber();
                }
        }
        // Each getter result goes to setText with no formatting. For example, amountText shows
        // exactly what getAmount() returns.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cardNameText, statementDetailCardName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.operatorDateText, statementDetailOperatorDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cardNumberText, statementDetailCardNumber);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.memberNameText, statementDetailMemberName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phoneText, statementDetailPhoneNumber);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.amountText, statementDetailAmountStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.surplusPrincipalText, statementDetailSurplusPrincipalStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.depositText, statementDetailDepositStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.surplusGiveCashText, statementDetailSurplusGiveCashStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.surplusPointText, statementDetailSurplusPointStr);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): statementDetail
        flag 1 (0x2L): null
    flag mapping end*/
}
