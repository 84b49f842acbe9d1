/*
 * Fills the eight text views of a card activation row from one statement detail.
 * setStatementDetail stores the detail, sets bit 0x1 and asks for a rebind, while invalidateAll
 * sets 0x2 for a full refresh. executeBindings takes and clears the bits under the lock. When
 * either bit is set, it reads eight getters and writes them in this order: card name, card number,
 * member name, phone, registering shop, activation mode, operator and operator date.
 */
package com.dramelio.recopos.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dramelio.recopos.mvvm.model.bean.VipStatement;

public class ItemRvStatementActivateCardBindingImpl extends ItemRvStatementActivateCardBinding {

    @NonNull
    public final TextView mboundView1;
    @NonNull
    public final TextView mboundView2;
    @NonNull
    public final TextView mboundView3;
    @NonNull
    public final TextView mboundView4;
    @NonNull
    public final TextView mboundView5;
    @NonNull
    public final TextView mboundView6;
    @NonNull
    public final TextView mboundView7;
    @NonNull
    public final TextView mboundView8;

    public ItemRvStatementActivateCardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the LinearLayout root at 0 and the eight text views at 1 to 8, the same
        // indexes the private constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, null));
    }

    private ItemRvStatementActivateCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[0]
        );
        // setTag(null) clears each bound view's plain tag, and setRootTag then ties this binding
        // to root so the binding can be looked up from the row view.
        this.rootLayout.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        setRootTag(root);
        // Schedules the first bind; the all-ones initial flag value is replaced by 0x2, which lies
        // inside the 0x3 mask.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // 37 is the generated variable id of the layout
        boolean variableSet = true;
        if (37 == variableId) {
            // A value that is not a StatementDetail throws a ClassCastException here; other ids
            // return false without touching the stored detail.
            setStatementDetail((VipStatement.StatementDetail) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setStatementDetail(@Nullable VipStatement.StatementDetail StatementDetail) {
        this.mStatementDetail = StatementDetail;
        synchronized (this) {
            // OR-ing keeps any full-refresh bit that is still pending.
            mDirtyFlags |= 0x1L;
        }
        // The change is reported under id 37, the same id that setVariable accepts.
        notifyPropertyChanged(37);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Taking and clearing the flags under the lock means a setter that runs while the
            // views update leaves its bit set for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        VipStatement.StatementDetail statementDetail = mStatementDetail;
        // The card name starts as null because, unlike the other seven values, the else branch
        // below does not assign it.
        java.lang.String statementDetailgetCardName = null;
        java.lang.String statementDetailgetOperatorDate;
        java.lang.String statementDetailgetCardNumber;
        java.lang.String statementDetailgetActivateModeStr;
        java.lang.String statementDetailgetOperator;
        java.lang.String statementDetailgetRegistersShopName;
        java.lang.String statementDetailgetPhoneNumber;
        java.lang.String statementDetailgetMemberName;

        // The getters are read only when a bit is set and a detail is present; a full refresh with
        // no detail takes the else branch and clears all eight views to null text.
        if ((dirtyFlags & 0x3L) != 0 && statementDetail != null) {
            // read statementDetail.getOperator()
            statementDetailgetOperator = statementDetail.getOperator();
            // read statementDetail.getCardNumber()
            statementDetailgetCardNumber = statementDetail.getCardNumber();
            // read statementDetail.getCardName()
            statementDetailgetCardName = statementDetail.getCardName();
            // read statementDetail.getMemberName()
            statementDetailgetMemberName = statementDetail.getMemberName();
            // read statementDetail.getOperatorDate()
            statementDetailgetOperatorDate = statementDetail.getOperatorDate();
            // read statementDetail.getActivateModeStr()
            statementDetailgetActivateModeStr = statementDetail.getActivateModeStr();
            // read statementDetail.getRegistersShopName()
            statementDetailgetRegistersShopName = statementDetail.getRegistersShopName();
            // read statementDetail.getPhoneNumber()
            statementDetailgetPhoneNumber = statementDetail.getPhoneNumber();
        } else {
            statementDetailgetCardNumber = null;
            statementDetailgetOperator = null;
            statementDetailgetMemberName = null;
            statementDetailgetOperatorDate = null;
            statementDetailgetPhoneNumber = null;
            statementDetailgetActivateModeStr = null;
            statementDetailgetRegistersShopName = null;
        }
        // With no pending bit the views keep their previous text; otherwise all eight are written
        // together, since they share the single detail bit.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(mboundView1, statementDetailgetCardName);
            TextViewBindingAdapter.setText(mboundView2, statementDetailgetCardNumber);
            TextViewBindingAdapter.setText(mboundView3, statementDetailgetMemberName);
            TextViewBindingAdapter.setText(mboundView4, statementDetailgetPhoneNumber);
            TextViewBindingAdapter.setText(mboundView5, statementDetailgetRegistersShopName);
            TextViewBindingAdapter.setText(mboundView6, statementDetailgetActivateModeStr);
            TextViewBindingAdapter.setText(mboundView7, statementDetailgetOperator);
            TextViewBindingAdapter.setText(mboundView8, statementDetailgetOperatorDate);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
