/*
 * Fills a statement row from two variables. A StatementDetail gives nine texts: card name and
 * number, member name, phone, gained principal, gained gift cash, payment points, gained points
 * and operator date. A Boolean highlight picks one text color for all nine views. Each variable
 * owns a dirty bit (0x1 for the detail, 0x2 for the highlight), and 0x4 forces everything.
 * executeBindings reruns the text group under mask 0x5 and the color group under mask 0x6, so
 * changing only the highlight recolors the row without rereading the detail. Nothing is observed,
 * so updates come only through the setters or invalidateAll.
 */
package com.dramelio.recopos.databinding;

import com.dramelio.recopos.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemRvStatementVipConsumeBindingImpl extends ItemRvStatementVipConsumeBinding {

    // views
    @NonNull
    public final android.widget.TextView cardNameText;
    @NonNull
    public final android.widget.TextView cardNumberText;
    @NonNull
    public final android.widget.TextView gainGiveCashText;
    @NonNull
    public final android.widget.TextView gainPointText;
    @NonNull
    public final android.widget.TextView gainPrincipalText;
    @NonNull
    public final android.widget.TextView memberNameText;
    @NonNull
    public final android.widget.TextView operatorDateText;
    @NonNull
    public final android.widget.TextView paymentPointText;
    @NonNull
    public final android.widget.TextView phoneText;

    public ItemRvStatementVipConsumeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // Ten slots: 0 is the root layout and 1 to 9 are the text views. No id map is passed
        // because every mapped view is bound.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, null));
    }
    private ItemRvStatementVipConsumeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // A local field count of 0 means no observable is registered, which matches the empty
        // onFieldChange.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            );
        this.rootLayout.setTag(null);
        // Slot order differs from the order used in executeBindings. For example,
        // gainPrincipalText is slot 5 and gainPointText is slot 8.
        this.cardNameText = (android.widget.TextView) bindings[1];
        this.cardNameText.setTag(null);
        this.cardNumberText = (android.widget.TextView) bindings[2];
        this.cardNumberText.setTag(null);
        this.gainGiveCashText = (android.widget.TextView) bindings[6];
        this.gainGiveCashText.setTag(null);
        this.gainPointText = (android.widget.TextView) bindings[8];
        this.gainPointText.setTag(null);
        this.gainPrincipalText = (android.widget.TextView) bindings[5];
        this.gainPrincipalText.setTag(null);
        this.memberNameText = (android.widget.TextView) bindings[3];
        this.memberNameText.setTag(null);
        this.operatorDateText = (android.widget.TextView) bindings[9];
        this.operatorDateText.setTag(null);
        this.paymentPointText = (android.widget.TextView) bindings[7];
        this.paymentPointText.setTag(null);
        this.phoneText = (android.widget.TextView) bindings[4];
        this.phoneText.setTag(null);
        // Stores this binding on the root view so it can be fetched from that view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 sits in both masks 0x5 and 0x6, so the first pass writes texts and colors.
                // With neither variable set, the texts are cleared and every view gets text_black.
                mDirtyFlags = 0x4L;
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
        // Id 37 sets the detail and id 35 sets the highlight; any other id returns false.
        if (37 == variableId) {
            setStatementDetail((com.dramelio.recopos.mvvm.model.bean.VipStatement.StatementDetail) variable);
        }
        else if (35 == variableId) {
            setIsHighlighted((java.lang.Boolean) variable);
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
            // Bit 0x1 reaches only mask 0x5, so a new detail rewrites the texts and keeps the
            // current colors.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }
    @Override
    public void setIsHighlighted(@Nullable java.lang.Boolean Highlighted) {
        this.mHighlighted = Highlighted;
        synchronized(this) {
            // Bit 0x2 reaches only mask 0x6, so toggling the highlight recolors the nine views
            // without touching their texts.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(35);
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
        int cardNameTextColor = 0;
        int gainGiveCashTextColor = 0;
        java.lang.String statementDetailMemberName = null;
        java.lang.String statementDetailCardNumber = null;
        java.lang.String statementDetailOperatorDate = null;
        java.lang.String statementDetailCardName = null;
        int operatorDateTextColor = 0;
        java.lang.String statementDetailPhoneNumber = null;
        int gainPointTextColor = 0;
        int paymentPointTextColor = 0;
        java.lang.String statementDetailPaymentPoint = null;
        boolean highlightedAndroidx1DatabindingViewsViewDataBindingSafeUnboxHighlighted = false;
        java.lang.String statementDetailGainPrincipalStr = null;
        int phoneTextColor = 0;
        java.lang.Boolean highlighted = mHighlighted;
        java.lang.String statementDetailGainPointStr = null;
        int gainPrincipalTextColor = 0;
        java.lang.String statementDetailGainGiveCashStr = null;
        int memberNameTextColor = 0;
        int cardNumberTextColor = 0;

        if ((dirtyFlags & 0x5L) != 0) {



                // When the detail is null these getters are skipped, so all nine strings stay null
                // and the views are emptied.
                if (statementDetail != null) {
                    // read statementDetail.memberName
                    statementDetailMemberName = statementDetail.getMemberName();
                    // read statementDetail.operatorDate
                    statementDetailOperatorDate = statementDetail.getOperatorDate();
                    // read statementDetail.phoneNumber
                    statementDetailPhoneNumber = statementDetail.getPhoneNumber();
                    // read statementDetail.cardName
                    statementDetailCardName = statementDetail.getCardName();
                    // read statementDetail.gainPointStr
                    statementDetailGainPointStr = statementDetail.getGainPoint();
                    // read statementDetail.cardNumber
                    statementDetailCardNumber = statementDetail.getCardNumber();
                    // read statementDetail.paymentPoint
                    statementDetailPaymentPoint = statementDetail.getPaymentPoint();
                    // read statementDetail.gainPrincipalStr
                    statementDetailGainPrincipalStr = statementDetail.getGainPrincipal();
                    // read statementDetail.gainGiveCashStr
                    statementDetailGainGiveCashStr = statementDetail.getGainGiveCash();
                }
        }
        // safeUnbox turns a null Boolean into false. Null and FALSE therefore both lead to
        // text_black, and only TRUE leads to text_highlight.
        if ((dirtyFlags & 0x6L) != 0) {



                // read androidx.databinding.ViewDataBinding.safeUnbox(highlighted)
                highlightedAndroidx1DatabindingViewsViewDataBindingSafeUnboxHighlighted = androidx.databinding.ViewDataBinding.safeUnbox(highlighted);
            if((dirtyFlags & 0x6L) != 0) {
                if(highlightedAndroidx1DatabindingViewsViewDataBindingSafeUnboxHighlighted) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x4000L;
                        dirtyFlags |= 0x10000L;
                        dirtyFlags |= 0x40000L;
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x8000L;
                        dirtyFlags |= 0x20000L;
                        dirtyFlags |= 0x80000L;
                }
            }

                // every text view uses the same pair of colors, chosen by highlighted
                cardNameTextColor = highlightedAndroidx1DatabindingViewsViewDataBindingSafeUnboxHighlighted ? getColorFromResource(cardNameText, R.color.text_highlight) : getColorFromResource(cardNameText, R.color.text_black);
                // Each color id is resolved through the view it is applied to. For example,
                // highlight TRUE gives all nine views text_highlight, while null gives all nine
                // text_black.
                gainGiveCashTextColor = highlightedAndroidx1DatabindingViewsViewDataBindingSafeUnboxHighlighted ? getColorFromResource(gainGiveCashText, R.color.text_highlight) : getColorFromResource(gainGiveCashText, R.color.text_black);
                phoneTextColor = highlightedAndroidx1DatabindingViewsViewDataBindingSafeUnboxHighlighted ? getColorFromResource(phoneText, R.color.text_highlight) : getColorFromResource(phoneText, R.color.text_black);
                operatorDateTextColor = highlightedAndroidx1DatabindingViewsViewDataBindingSafeUnboxHighlighted ? getColorFromResource(operatorDateText, R.color.text_highlight) : getColorFromResource(operatorDateText, R.color.text_black);
                gainPointTextColor = highlightedAndroidx1DatabindingViewsViewDataBindingSafeUnboxHighlighted ? getColorFromResource(gainPointText, R.color.text_highlight) : getColorFromResource(gainPointText, R.color.text_black);
                paymentPointTextColor = highlightedAndroidx1DatabindingViewsViewDataBindingSafeUnboxHighlighted ? getColorFromResource(paymentPointText, R.color.text_highlight) : getColorFromResource(paymentPointText, R.color.text_black);
                gainPrincipalTextColor = highlightedAndroidx1DatabindingViewsViewDataBindingSafeUnboxHighlighted ? getColorFromResource(gainPrincipalText, R.color.text_highlight) : getColorFromResource(gainPrincipalText, R.color.text_black);
                cardNumberTextColor = highlightedAndroidx1DatabindingViewsViewDataBindingSafeUnboxHighlighted ? getColorFromResource(cardNumberText, R.color.text_highlight) : getColorFromResource(cardNumberText, R.color.text_black);
                memberNameTextColor = highlightedAndroidx1DatabindingViewsViewDataBindingSafeUnboxHighlighted ? getColorFromResource(memberNameText, R.color.text_highlight) : getColorFromResource(memberNameText, R.color.text_black);
        }
        // Texts are written only when the detail bit or the invalidate bit is set.
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cardNameText, statementDetailCardName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cardNumberText, statementDetailCardNumber);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.memberNameText, statementDetailMemberName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phoneText, statementDetailPhoneNumber);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.gainPrincipalText, statementDetailGainPrincipalStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.gainGiveCashText, statementDetailGainGiveCashStr);
            // paymentPointText shows getPaymentPoint() exactly as returned.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.paymentPointText, statementDetailPaymentPoint);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.gainPointText, statementDetailGainPointStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.operatorDateText, statementDetailOperatorDate);
        }
        // Colors are written only when the highlight bit or the invalidate bit is set. A pass that
        // runs only for the detail leaves each view's current color as it is.
        if ((dirtyFlags & 0x6L) != 0) {

            this.cardNameText.setTextColor(cardNameTextColor);
            this.cardNumberText.setTextColor(cardNumberTextColor);
            this.memberNameText.setTextColor(memberNameTextColor);
            this.phoneText.setTextColor(phoneTextColor);
            this.gainPrincipalText.setTextColor(gainPrincipalTextColor);
            this.gainGiveCashText.setTextColor(gainGiveCashTextColor);
            this.paymentPointText.setTextColor(paymentPointTextColor);
            this.gainPointText.setTextColor(gainPointTextColor);
            this.operatorDateText.setTextColor(operatorDateTextColor);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): statementDetail
        flag 1 (0x2L): highlighted
        flag 2 (0x4L): null
    flag mapping end*/
}
