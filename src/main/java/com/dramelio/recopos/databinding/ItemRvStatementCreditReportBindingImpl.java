/*
 * Binds one credit-statement row: a CreditDetail supplies the checkbox label (its operator date)
 * and the phone, order number and amount texts, while an observable list of CreditDetail decides
 * whether the checkbox is ticked. Setting either variable, or a change inside the observed list,
 * ORs a bit into mDirtyFlags and requests a rebind. executeBindings then snapshots those bits and
 * reapplies only the groups they select. The list is the single observed local field (slot 0), so
 * adding or removing details refreshes the tick without rewriting the texts.
 */
package com.dramelio.recopos.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dramelio.recopos.R;

public class ItemRvStatementCreditReportBindingImpl extends ItemRvStatementCreditReportBinding {

    /**
     * Maps the amountText1 view id to slot 5 of the bindings array, so mapBindings can locate that
     * view even though executeBindings never writes to it.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.amountText1, 5);
    }
    // views
    @NonNull
    public final android.widget.TextView amountText2;
    @NonNull
    public final android.widget.TextView orderNumberText;
    @NonNull
    public final android.widget.TextView phoneText;

    public ItemRvStatementCreditReportBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // Six slots: 0 is the container, 1 the checkbox, 2 to 4 the bound text views and 5
        // amountText1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private ItemRvStatementCreditReportBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // A local field count of 1 reserves the observer slot that setCreditDetails uses for the
        // list.
        super(bindingComponent, root, 1
            , (android.widget.CheckBox) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[5]
            );
        // Clears the binding tags that mapBindings used to locate each view.
        this.checkBox.setTag(null);
        this.container.setTag(null);
        this.phoneText = (android.widget.TextView) bindings[2];
        this.phoneText.setTag(null);
        this.orderNumberText = (android.widget.TextView) bindings[3];
        this.orderNumberText.setTag(null);
        this.amountText2 = (android.widget.TextView) bindings[4];
        this.amountText2.setTag(null);
        // Stores this binding on the root view so it can be fetched back from that view later.
        setRootTag(root);
        // Starts from the invalidate bit, so the first executeBindings runs every group.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 falls inside both masks 0x6 and 0x7, so the next pass rewrites the texts and
                // the tick even if neither variable was set. With both variables null, the texts
                // are cleared and the box is left unticked.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending work, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable ids 37 and 13 are the only ones accepted. Any other id returns false, telling
        // the caller the variable does not belong to this layout.
        if (37 == variableId) {
            setCreditDetail((com.dramelio.recopos.mvvm.model.bean.SettlementCreditStatement.CreditDetail) variable);
        }
        else if (13 == variableId) {
            setCreditDetails((androidx.databinding.ObservableList<com.dramelio.recopos.mvvm.model.bean.SettlementCreditStatement.CreditDetail>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCreditDetail(@Nullable com.dramelio.recopos.mvvm.model.bean.SettlementCreditStatement.CreditDetail CreditDetail) {
        this.mCreditDetail = CreditDetail;
        synchronized(this) {
            // Bit 0x2 reaches masks 0x6 and 0x7, so both the texts and the tick refresh. The tick
            // depends on whether this detail is in the list.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }
    @Override
    public void setCreditDetails(@Nullable androidx.databinding.ObservableList<com.dramelio.recopos.mvvm.model.bean.SettlementCreditStatement.CreditDetail> CreditDetails) {
        // Registers a listener on the new list in slot 0, in place of any previous one. Later list
        // mutations then arrive at onFieldChange with localFieldId 0.
        updateRegistration(0, CreditDetails);
        this.mCreditDetails = CreditDetails;
        synchronized(this) {
            // Bit 0x1 only reaches mask 0x7, so a new list refreshes the tick and leaves the texts
            // untouched.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is observed; any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeCreditDetails(fieldId);
        }
        return false;
    }
    public final boolean onChangeCreditDetails(int fieldId) {
        // field id 0 means any property of the list changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            // Returning true reports the change so the base class schedules a rebind. Other field
            // ids are ignored.
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and zeroes the flags under the lock. A setter that runs while binding is in
        // progress therefore sets fresh bits for a later pass instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String creditDetailOrderNumber = null;
        com.dramelio.recopos.mvvm.model.bean.SettlementCreditStatement.CreditDetail creditDetail = mCreditDetail;
        java.lang.String creditDetailAmountStr = null;
        java.util.List creditDetailsJavaLangObjectNull = null;
        androidx.databinding.ObservableList creditDetails = mCreditDetails;
        java.lang.String creditDetailPhoneNumber = null;
        boolean javaUtilListCreditDetailsBoolean = false;
        boolean creditDetailsContainsCreditDetail = false;
        boolean creditDetailChecked = false;
        java.lang.String creditDetailOperatorDate = null;

        // Bit 0x2 or 0x4 re-reads the detail's getters. When the detail is null the four strings
        // stay null and the views are cleared.
        if ((dirtyFlags & 0x6L) != 0) {



                if (creditDetail != null) {
                    // read creditDetail.orderNumber
                    creditDetailOrderNumber = creditDetail.getOrderNumber();
                    // read creditDetail.amountStr
                    creditDetailAmountStr = creditDetail.getAmountStr();
                    // read creditDetail.operatorDate
                    creditDetailOperatorDate = creditDetail.getOperatorDate();
                    // read creditDetail.phoneNumber
                    creditDetailPhoneNumber = creditDetail.getPhoneNumber();
                }
        }
        // Any of the three bits recomputes the tick. Bits 0x8 and 0x10 are set only in the local
        // copy, to choose whether contains() runs.
        if ((dirtyFlags & 0x7L) != 0) {



                // read CreditDetails
                creditDetailsJavaLangObjectNull = creditDetails;

                // read CreditDetails != null
                javaUtilListCreditDetailsBoolean = (creditDetails) != (null);
            if ((dirtyFlags & 0x7L) != 0) {
                if(javaUtilListCreditDetailsBoolean) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
        }
        // contains() compares with equals(), so an equal but different CreditDetail instance also
        // ticks the box. For example, list [a, b] with detail b gives true, and a null list gives
        // false without calling contains().
        if ((dirtyFlags & 0x10L) != 0) {
            if (creditDetails != null) {
                    // read CreditDetails.contains(creditDetail)
                    creditDetailsContainsCreditDetail = creditDetailsJavaLangObjectNull.contains(creditDetail);
            }
        }

        if ((dirtyFlags & 0x7L) != 0) {
            // read CreditDetails != null ? CreditDetails.contains(creditDetail) : false
            creditDetailChecked = javaUtilListCreditDetailsBoolean ? creditDetailsContainsCreditDetail : false;
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkBox, creditDetailChecked);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // CheckBox is a TextView subclass, so the operator date becomes the checkbox's label
            // text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.checkBox, creditDetailOperatorDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phoneText, creditDetailPhoneNumber);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.orderNumberText, creditDetailOrderNumber);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.amountText2, creditDetailAmountStr);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): creditDetails
        flag 1 (0x2L): creditDetail
        flag 2 (0x4L): null
        flag 3 (0x8L): creditDetails == null
        flag 4 (0x10L): creditDetails != null
    flag mapping end*/
}
