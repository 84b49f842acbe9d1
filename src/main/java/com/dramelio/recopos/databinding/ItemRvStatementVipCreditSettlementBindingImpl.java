/*
 * Binds one credit-settlement row by writing a CreditDetail's values into six text views inside a
 * LinearLayout row. A call to setCreditDetail or invalidateAll sets a bit in mDirtyFlags and
 * requests a rebind. Later, executeBindings takes and clears those bits, reads the detail's fields
 * and writes them as text. mDirtyFlags is the only state the setter side and the binding pass
 * share, and after construction every read and write of it happens under the instance lock. The
 * constructor must assign the views before it calls invalidateAll, because the first pass writes
 * into them.
 */
package com.dramelio.recopos.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemRvStatementVipCreditSettlementBindingImpl extends ItemRvStatementVipCreditSettlementBinding  {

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

    /**
     * mapBindings looks up the 7 tagged views of the inflated layout. Slot 0 is the root row, and
     * slots 1 to 6 are the text views whose numbers appear in the mboundView field names.
     */
    public ItemRvStatementVipCreditSettlementBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, null));
    }
    private ItemRvStatementVipCreditSettlementBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked, which is why
        // onFieldChange never has anything to react to.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            );
        // Each view's tag is cleared once the view has been found, so no view keeps the tag the
        // layout used to mark it for lookup.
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
        setRootTag(root);
        // This runs last so the first pass finds every view field already assigned. It also
        // replaces the all-ones initial flags with the single invalidate bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, because bit 0x2 alone is enough: each pass tests
                // the mask 0x3, which includes it.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means the views still lag the data, including a bit a setter adds while
            // a pass is running.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 37 is handled. Any other id returns false and leaves the binding untouched, so a
        // caller can learn whether this layout accepts a variable.
        if (37 == variableId) {
            setCreditDetail((com.dramelio.recopos.mvvm.model.bean.SettlementCreditStatement.CreditDetail) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCreditDetail(@Nullable com.dramelio.recopos.mvvm.model.bean.SettlementCreditStatement.CreditDetail CreditDetail) {
        // The field is written before the flag is set, so the next pass, which reads mCreditDetail
        // after clearing the flags, sees this value.
        this.mCreditDetail = CreditDetail;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners on this binding are told about id 37 before the views are refreshed, since the
        // refresh only happens on a later pass.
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
        // The flags are copied and cleared under the lock. A setter that runs while this pass
        // writes views sets a fresh bit, so hasPendingBindings stays true and another pass
        // follows.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dramelio.recopos.mvvm.model.bean.SettlementCreditStatement.CreditDetail creditDetail = mCreditDetail;
        java.lang.String creditDetailMemberName = null;
        java.lang.String creditDetailOperatorDate = null;
        java.lang.String creditDetailPhoneNumber = null;
        java.lang.Double creditDetailAmount = null;
        java.lang.String CreditDetailAmountPosHelperFormatPriceCreditDetailAmount = null;
        java.lang.String creditDetailCardNumber = null;
        java.lang.String creditDetailCardName = null;

        // Mask 0x3 fires for a new detail (0x1) or a full invalidation (0x2). For example, right
        // after construction the flags are 0x2, and 0x2 & 0x3 = 0x2, so everything is read.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null detail every string stays null, so the five plain views end up
                // blank, while the amount view still receives formatPrice's output.
                if (creditDetail != null) {
                    // read creditDetail.memberName
                    creditDetailMemberName = creditDetail.getMemberName();
                    // read creditDetail.operatorDate
                    creditDetailOperatorDate = creditDetail.getOperatorDate();
                    // read creditDetail.phoneNumber
                    creditDetailPhoneNumber = creditDetail.getPhoneNumber();
                    // read creditDetail.amount
                    creditDetailAmount = creditDetail.getAmount();
                    // read creditDetail.cardNumber
                    creditDetailCardNumber = creditDetail.getCardNumber();
                    // read creditDetail.cardName
                    creditDetailCardName = creditDetail.getCardName();
                }


                // a missing amount is formatted as zero
                CreditDetailAmountPosHelperFormatPriceCreditDetailAmount = app.bean.util.PosHelper.formatPrice(androidx.databinding.ViewDataBinding.safeUnbox(creditDetailAmount));
        }
        // Reads and writes use the same mask, so view text only changes in a pass that also
        // re-read the detail.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, creditDetailCardName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, creditDetailCardNumber);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, creditDetailMemberName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, creditDetailPhoneNumber);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, CreditDetailAmountPosHelperFormatPriceCreditDetailAmount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, creditDetailOperatorDate);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): creditDetail
        flag 1 (0x2L): null
        flag mapping end*/
}
