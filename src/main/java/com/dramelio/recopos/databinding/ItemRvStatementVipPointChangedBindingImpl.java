/*
 * Binds a VIP point-change statement row by showing a StatementDetail's values across eight text
 * views. Setting the detail or calling invalidateAll sets a bit in mDirtyFlags and asks for a
 * rebind. executeBindings then takes and clears the bits, reads eight strings from the detail and
 * writes them as text. No value is formatted here; each string is shown exactly as its getter
 * returns it. mDirtyFlags is the state the setters and the binding pass share, and it is guarded
 * by the instance lock after construction.
 */
package com.dramelio.recopos.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemRvStatementVipPointChangedBindingImpl extends ItemRvStatementVipPointChangedBinding  {

    // views
    @NonNull
    public final android.widget.TextView mboundView1;
    @NonNull
    public final android.widget.TextView mboundView2;
    @NonNull
    public final android.widget.TextView mboundView3;
    @NonNull
    public final android.widget.TextView mboundView4;
    @NonNull
    public final android.widget.TextView mboundView5;
    @NonNull
    public final android.widget.TextView mboundView6;
    @NonNull
    public final android.widget.TextView mboundView7;
    @NonNull
    public final android.widget.TextView mboundView8;

    /**
     * mapBindings returns 9 slots: the root row at 0 and the text views at 1 to 8, matching the
     * mboundView numbers.
     */
    public ItemRvStatementVipPointChangedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, null));
    }
    private ItemRvStatementVipPointChangedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            );
        // Tags are cleared once each view has been looked up, so none of the views keeps its
        // lookup tag.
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
        // setRootTag links this binding to the root view, and invalidateAll comes last so the
        // first pass finds all eight view fields already set.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 stands for a full rebind, and it lies inside the 0x3 mask that
                // executeBindings tests.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 37 maps to the detail. Any other id returns false without changing anything.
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
        // The field is stored before the bit is set, so a pass that sees the bit also sees this
        // detail.
        this.mStatementDetail = StatementDetail;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are snapshotted and reset under the lock. A setter racing with this pass
        // leaves a new bit behind, which triggers a later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dramelio.recopos.mvvm.model.bean.VipStatement.StatementDetail statementDetail = mStatementDetail;
        java.lang.String statementDetailCardNumber = null;
        java.lang.String statementDetailCardName = null;
        java.lang.String statementDetailMemberName = null;
        java.lang.String statementDetailOperatorDate = null;
        java.lang.String statementDetailPointChangeTypeString = null;
        java.lang.String statementDetailPointChange = null;
        java.lang.String statementDetailPhoneNumber = null;
        java.lang.String statementDetailOperator = null;

        // For example, after the constructor the flags are 0x2, and 0x2 & 0x3 = 0x2, so the first
        // pass reads and writes all eight fields. A flags value of 0 skips both blocks.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null detail leaves all eight locals null, so the write block below blanks
                // every text view.
                if (statementDetail != null) {
                    // read statementDetail.cardNumber
                    statementDetailCardNumber = statementDetail.getCardNumber();
                    // read statementDetail.cardName
                    statementDetailCardName = statementDetail.getCardName();
                    // read statementDetail.memberName
                    statementDetailMemberName = statementDetail.getMemberName();
                    // read statementDetail.operatorDate
                    statementDetailOperatorDate = statementDetail.getOperatorDate();
                    // read statementDetail.pointChangeTypeString
                    statementDetailPointChangeTypeString = statementDetail.getPointChangeTypeString();
                    // read statementDetail.pointChange
                    statementDetailPointChange = statementDetail.getPointChange();
                    // read statementDetail.phoneNumber
                    statementDetailPhoneNumber = statementDetail.getPhoneNumber();
                    // read statementDetail.operator
                    statementDetailOperator = statementDetail.getOperator();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // mboundView5 receives the change-type string and mboundView6 the change value, while
            // mboundView7 shows the operator and mboundView8 the operator date.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, statementDetailCardName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, statementDetailCardNumber);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, statementDetailMemberName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, statementDetailPhoneNumber);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, statementDetailPointChangeTypeString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, statementDetailPointChange);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, statementDetailOperator);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, statementDetailOperatorDate);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): statementDetail
        flag 1 (0x2L): null
        flag mapping end*/
}
