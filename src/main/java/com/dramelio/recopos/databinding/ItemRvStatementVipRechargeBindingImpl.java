/*
 * Binds a VIP recharge statement row. Eleven text views show strings from a StatementDetail, and a
 * Boolean flag picks one of two text colours for all of them. The two setters and invalidateAll
 * each set their own bit in mDirtyFlags and request a rebind. executeBindings snapshots the bits,
 * uses mask 0x5 to decide whether text is re-read and written, and uses mask 0x6 to decide whether
 * colours are recomputed and applied. Because of this split, a colour-only change leaves the text
 * alone, and a detail-only change leaves the colours alone. mDirtyFlags is the state the setters
 * and the pass share, guarded by the instance lock.
 */
package com.dramelio.recopos.databinding;

import com.dramelio.recopos.R;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemRvStatementVipRechargeBindingImpl extends ItemRvStatementVipRechargeBinding  {

    // views
    @NonNull
    public final android.widget.TextView mboundView1;
    @NonNull
    public final android.widget.TextView mboundView10;
    @NonNull
    public final android.widget.TextView mboundView11;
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
    @NonNull
    public final android.widget.TextView mboundView9;

    /**
     * mapBindings yields 12 slots: the root row at 0 and the text views at 1 to 11.
     */
    public ItemRvStatementVipRechargeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, null));
    }
    private ItemRvStatementVipRechargeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            );
        // Views are assigned in the string order of their names (1, 10, 11, 2, ...). This does not
        // matter, because each view reads its own slot, and each view's lookup tag is cleared as
        // it is assigned.
        this.rootLayout.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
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
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        setRootTag(root);
        // invalidateAll comes last so the first pass finds all eleven views assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The full-rebind bit here is 0x4, the third bit, because 0x1 and 0x2 belong to
                // the two variables. It falls in both 0x5 and 0x6, so a full rebind refreshes both
                // text and colour.
                mDirtyFlags = 0x4L;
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
        // Id 37 routes to the detail and id 36 to the flag. A non-null value of another type
        // passed for 36 fails the Boolean cast with ClassCastException.
        if (37 == variableId) {
            setStatementDetail((com.dramelio.recopos.mvvm.model.bean.VipStatement.StatementDetail) variable);
        }
        else if (36 == variableId) {
            setIsPositive((java.lang.Boolean) variable);
        }
        else {
            // Any id other than 36 or 37 returns false and changes nothing.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setStatementDetail(@Nullable com.dramelio.recopos.mvvm.model.bean.VipStatement.StatementDetail StatementDetail) {
        // The detail is stored before its bit is set, so a pass that sees bit 0x1 also sees the
        // new detail.
        this.mStatementDetail = StatementDetail;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }
    @Override
    public void setIsPositive(@Nullable java.lang.Boolean Positive) {
        // Null is stored as it is; the binding pass treats it as false.
        this.mPositive = Positive;
        synchronized(this) {
            // Bit 0x2 falls only in the 0x6 mask, so a flag change alone recolours the row without
            // re-reading the detail.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are taken and cleared under the lock, so a setter running during the pass sets
        // a bit that the next pass picks up.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Worked example: setStatementDetail then setIsPositive before a frame leaves 0x3. 0x3 & 0x5
        // and 0x3 & 0x6 are both non-zero, so text and colour are both applied in one pass.
        com.dramelio.recopos.mvvm.model.bean.VipStatement.StatementDetail statementDetail = mStatementDetail;
        java.lang.String statementDetailDeposit = null;
        java.lang.String statementDetailMemberName = null;
        java.lang.String statementDetailOperatorDate = null;
        java.lang.String statementDetailGainPoint = null;
        java.lang.String statementDetailPaymentMode = null;
        java.lang.String statementDetailCardNumber = null;
        java.lang.String statementDetailGainPrincipal = null;
        java.lang.String statementDetailGainGiveCash = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxPositive = false;
        java.lang.String statementDetailPhoneNumber = null;
        java.lang.String statementDetailCardName = null;
        java.lang.String statementDetailAmount = null;
        // The flag is copied to a local once, so this pass computes every colour from the same
        // value.
        java.lang.Boolean positive = mPositive;

        // For example, a lone setIsPositive leaves 0x2, and 0x2 & 0x5 = 0, so the detail is not
        // read and the texts keep their current values.
        if ((dirtyFlags & 0x5L) != 0) {



                // A null detail leaves all eleven strings null, so the text block blanks every
                // view, while the colours still follow the flag.
                if (statementDetail != null) {
                    // read statementDetail.depositStr
                    statementDetailDeposit = statementDetail.getDeposit();
                    // read statementDetail.memberName
                    statementDetailMemberName = statementDetail.getMemberName();
                    // read statementDetail.operatorDate
                    statementDetailOperatorDate = statementDetail.getOperatorDate();
                    // read statementDetail.gainPointStr
                    statementDetailGainPoint = statementDetail.getGainPoint();
                    // read statementDetail.paymentModeStr
                    statementDetailPaymentMode = statementDetail.getPaymentModeStr();
                    // read statementDetail.cardNumber
                    statementDetailCardNumber = statementDetail.getCardNumber();
                    // read statementDetail.gainPrincipalStr
                    statementDetailGainPrincipal = statementDetail.getGainPrincipal();
                    // read statementDetail.gainGiveCashStr
                    statementDetailGainGiveCash = statementDetail.getGainGiveCash();
                    // read statementDetail.phoneNumber
                    statementDetailPhoneNumber = statementDetail.getPhoneNumber();
                    // read statementDetail.cardName
                    statementDetailCardName = statementDetail.getCardName();
                    // read statementDetail.amountStr
                    statementDetailAmount = statementDetail.getAmount();
                }
        }
        // safeUnbox turns a null flag into false, so an unset flag produces the text_black colour.
        if ((dirtyFlags & 0x6L) != 0) {
                // read androidx.databinding.ViewDataBinding.safeUnbox(positive)
                androidxDatabindingViewDataBindingSafeUnboxPositive = androidx.databinding.ViewDataBinding.safeUnbox(positive);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // mark which branch of the positive flag was taken
            if(androidxDatabindingViewDataBindingSafeUnboxPositive) {
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x40L;
                    dirtyFlags |= 0x100L;
                    dirtyFlags |= 0x400L;
                    dirtyFlags |= 0x1000L;
                    dirtyFlags |= 0x4000L;
                    dirtyFlags |= 0x10000L;
                    dirtyFlags |= 0x40000L;
                    dirtyFlags |= 0x100000L;
                    dirtyFlags |= 0x400000L;
                    dirtyFlags |= 0x1000000L;
            } else {
                    dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x20L;
                    dirtyFlags |= 0x80L;
                    dirtyFlags |= 0x200L;
                    dirtyFlags |= 0x800L;
                    dirtyFlags |= 0x2000L;
                    dirtyFlags |= 0x8000L;
                    dirtyFlags |= 0x20000L;
                    dirtyFlags |= 0x80000L;
                    dirtyFlags |= 0x200000L;
                    dirtyFlags |= 0x800000L;
            }
        }

        // The colours default to 0, but each one is only applied under the same 0x6 mask that
        // computes it, so the 0 never reaches a view.
        int mboundView11AndroidAttrColorMboundView11AndroidColorValueButtonIncome = 0;
        int mboundView6AndroidAttrColorMboundView6AndroidColorValueButtonIncome = 0;
        int mboundView2AndroidAttrColorMboundView2AndroidColorValueButtonIncomeMboundView2AndroidColorValueButtonExpend = 0;
        int mboundView3AndroidAttrColorMboundView3AndroidColorValueButtonIncomeMboundView3AndroidColorValueButtonExpend = 0;
        int mboundView9AndroidAttrColorMboundView9AndroidColorValueButtonIncome = 0;
        int mboundView10AndroidAttrColorMboundView10AndroidColorValueButtonIncome = 0;
        int mboundView7AndroidAttrColorMboundView7AndroidColorValueButtonIncome = 0;
        int mboundView4AndroidAttrColorMboundView4AndroidColorValueButtonIncomeMboundView4AndroidColorValueButtonExpend = 0;
        int mboundView1AndroidAttrColorMboundView1AndroidColorValueButtonIncome = 0;
        int mboundView8AndroidAttrColorMboundView8AndroidColorValueButtonIncomeMboundView8AndroidColorValueButtonExpend = 0;
        int mboundView5AndroidAttrColorMboundView5AndroidColorValueButtonIncome = 0;

        // getColorFromResource resolves each colour against that view's own context. A true flag
        // gives text_highlight, and a false or null flag gives text_black.
        if ((dirtyFlags & 0x6L) != 0) {

                    // every text color follows the positive flag
                    mboundView8AndroidAttrColorMboundView8AndroidColorValueButtonIncomeMboundView8AndroidColorValueButtonExpend = androidxDatabindingViewDataBindingSafeUnboxPositive ? getColorFromResource(mboundView8, R.color.text_highlight) : getColorFromResource(mboundView8, R.color.text_black);
                    mboundView9AndroidAttrColorMboundView9AndroidColorValueButtonIncome = androidxDatabindingViewDataBindingSafeUnboxPositive ? getColorFromResource(mboundView9, R.color.text_highlight) : getColorFromResource(mboundView9, R.color.text_black);
                    mboundView4AndroidAttrColorMboundView4AndroidColorValueButtonIncomeMboundView4AndroidColorValueButtonExpend = androidxDatabindingViewDataBindingSafeUnboxPositive ? getColorFromResource(mboundView4, R.color.text_highlight) : getColorFromResource(mboundView4, R.color.text_black);
                    mboundView1AndroidAttrColorMboundView1AndroidColorValueButtonIncome = androidxDatabindingViewDataBindingSafeUnboxPositive ? getColorFromResource(mboundView1, R.color.text_highlight) : getColorFromResource(mboundView1, R.color.text_black);
                    mboundView7AndroidAttrColorMboundView7AndroidColorValueButtonIncome = androidxDatabindingViewDataBindingSafeUnboxPositive ? getColorFromResource(mboundView7, R.color.text_highlight) : getColorFromResource(mboundView7, R.color.text_black);
                    mboundView6AndroidAttrColorMboundView6AndroidColorValueButtonIncome = androidxDatabindingViewDataBindingSafeUnboxPositive ? getColorFromResource(mboundView6, R.color.text_highlight) : getColorFromResource(mboundView6, R.color.text_black);
                    mboundView2AndroidAttrColorMboundView2AndroidColorValueButtonIncomeMboundView2AndroidColorValueButtonExpend = androidxDatabindingViewDataBindingSafeUnboxPositive ? getColorFromResource(mboundView2, R.color.text_highlight) : getColorFromResource(mboundView2, R.color.text_black);
                    mboundView5AndroidAttrColorMboundView5AndroidColorValueButtonIncome = androidxDatabindingViewDataBindingSafeUnboxPositive ? getColorFromResource(mboundView5, R.color.text_highlight) : getColorFromResource(mboundView5, R.color.text_black);
                    mboundView3AndroidAttrColorMboundView3AndroidColorValueButtonIncomeMboundView3AndroidColorValueButtonExpend = androidxDatabindingViewDataBindingSafeUnboxPositive ? getColorFromResource(mboundView3, R.color.text_highlight) : getColorFromResource(mboundView3, R.color.text_black);
                    mboundView11AndroidAttrColorMboundView11AndroidColorValueButtonIncome = androidxDatabindingViewDataBindingSafeUnboxPositive ? getColorFromResource(mboundView11, R.color.text_highlight) : getColorFromResource(mboundView11, R.color.text_black);
                    mboundView10AndroidAttrColorMboundView10AndroidColorValueButtonIncome = androidxDatabindingViewDataBindingSafeUnboxPositive ? getColorFromResource(mboundView10, R.color.text_highlight) : getColorFromResource(mboundView10, R.color.text_black);
        }
        // Text writes use the same 0x5 mask as the reads, so a view only gets new text in a pass
        // that re-read the detail.
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, statementDetailCardName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, statementDetailGainPoint);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, statementDetailOperatorDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, statementDetailCardNumber);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, statementDetailMemberName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, statementDetailPhoneNumber);
            // mboundView5 shows the payment mode, 6 the amount and 7 the deposit; 8 to 10 show the
            // principal, give-cash and point gains.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, statementDetailPaymentMode);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, statementDetailAmount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, statementDetailDeposit);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, statementDetailGainPrincipal);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, statementDetailGainGiveCash);
        }
        // This runs for a flag change or a full rebind. A detail-only change (0x1) skips it, so
        // the views keep the colour from the previous flag.
        if ((dirtyFlags & 0x6L) != 0) {

            this.mboundView1.setTextColor(mboundView1AndroidAttrColorMboundView1AndroidColorValueButtonIncome);
            this.mboundView10.setTextColor(mboundView10AndroidAttrColorMboundView10AndroidColorValueButtonIncome);
            this.mboundView11.setTextColor(mboundView11AndroidAttrColorMboundView11AndroidColorValueButtonIncome);
            this.mboundView2.setTextColor(mboundView2AndroidAttrColorMboundView2AndroidColorValueButtonIncomeMboundView2AndroidColorValueButtonExpend);
            this.mboundView3.setTextColor(mboundView3AndroidAttrColorMboundView3AndroidColorValueButtonIncomeMboundView3AndroidColorValueButtonExpend);
            this.mboundView4.setTextColor(mboundView4AndroidAttrColorMboundView4AndroidColorValueButtonIncomeMboundView4AndroidColorValueButtonExpend);
            this.mboundView5.setTextColor(mboundView5AndroidAttrColorMboundView5AndroidColorValueButtonIncome);
            this.mboundView6.setTextColor(mboundView6AndroidAttrColorMboundView6AndroidColorValueButtonIncome);
            this.mboundView7.setTextColor(mboundView7AndroidAttrColorMboundView7AndroidColorValueButtonIncome);
            this.mboundView8.setTextColor(mboundView8AndroidAttrColorMboundView8AndroidColorValueButtonIncomeMboundView8AndroidColorValueButtonExpend);
            this.mboundView9.setTextColor(mboundView9AndroidAttrColorMboundView9AndroidColorValueButtonIncome);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): statementDetail
        flag 1 (0x2L): positive
        flag 2 (0x4L): null
    flag mapping end*/
}
