/*
 * Declares the views and variables of a filter form: a keyword input, eleven radio buttons and a
 * radio group, a switch, text views for a date range, an amount range, reset and confirm. The
 * constructor stores the given views in final fields. Two bindable variables, a filter type and a
 * statement request, are held in fields whose setters are abstract, so a concrete subclass decides
 * how to store them and refresh the views. The getters just return the stored value, which is null
 * until the matching setter runs.
 */
package com.dramelio.recopos.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dramelio.recopos.mvvm.model.bean.VipStatementReq;
import com.dramelio.recopos.mvvm.view.widget.CustomToolbar;
import com.dramelio.recopos.mvvm.view.widget.SimpleSwitch;

public abstract class ActivityVipStatementFilterConditionBinding extends ViewDataBinding {

    @NonNull
    public final EditText keywordInput;
    @NonNull
    public final RadioButton radioAll;
    @NonNull
    public final RadioButton radioCredit;
    @NonNull
    public final RadioButton radioDebit;
    @NonNull
    public final RadioButton radioCash;
    @NonNull
    public final RadioButton radioWechat;
    @NonNull
    public final RadioButton radioAlipay;
    @NonNull
    public final RadioButton radioUnpaid;
    @NonNull
    public final RadioButton radioPaid;
    @NonNull
    public final RadioButton radioRefund;
    @NonNull
    public final RadioButton radioVoid;
    @NonNull
    public final RadioButton radioOther;
    @NonNull
    public final RadioGroup filterRadioGroup;
    @NonNull
    public final SimpleSwitch filterSwitch;
    @NonNull
    public final TextView dateStartText;
    @NonNull
    public final TextView dateEndText;
    @NonNull
    public final TextView amountMinText;
    @NonNull
    public final TextView amountMaxText;
    @NonNull
    public final TextView resetText;
    @NonNull
    public final TextView confirmText;
    @Bindable
    public Integer mFilterType;
    @Bindable
    public VipStatementReq mStatementReq;

    /**
     * _localFieldCount is forwarded to ViewDataBinding, which uses it to size the table of
     * observed fields. The view arguments are positional, so callers must pass them in this exact
     * order.
     */
    public ActivityVipStatementFilterConditionBinding(Object _bindingComponent, View _root, int _localFieldCount, CardView bottomContainer, EditText keywordInput, RadioButton radioAll, RadioButton radioCredit, RadioButton radioDebit, RadioButton radioCash, RadioButton radioWechat, RadioButton radioAlipay, RadioButton radioUnpaid, RadioButton radioPaid, RadioButton radioRefund, RadioButton radioVoid, RadioButton radioOther, RadioGroup filterRadioGroup, SimpleSwitch filterSwitch, CustomToolbar toolbar, TextView dateStartText, TextView dateEndText, TextView amountMinText, TextView amountMaxText, TextView resetText, TextView confirmText, View shadowView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.keywordInput = keywordInput;
        this.radioAll = radioAll;
        this.radioCredit = radioCredit;
        this.radioDebit = radioDebit;
        this.radioCash = radioCash;
        this.radioWechat = radioWechat;
        this.radioAlipay = radioAlipay;
        this.radioUnpaid = radioUnpaid;
        this.radioPaid = radioPaid;
        this.radioRefund = radioRefund;
        this.radioVoid = radioVoid;
        this.radioOther = radioOther;
        this.filterRadioGroup = filterRadioGroup;
        this.filterSwitch = filterSwitch;
        this.dateStartText = dateStartText;
        this.dateEndText = dateEndText;
        this.amountMinText = amountMinText;
        this.amountMaxText = amountMaxText;
        this.resetText = resetText;
        this.confirmText = confirmText;
    }

    /**
     * A subclass implements this to store the value in mFilterType and schedule a rebind; until
     * then getFilterType returns null.
     */
    public abstract void setFilterType(@Nullable Integer filterType);

    @Nullable
    public Integer getFilterType() {
        return mFilterType;
    }


    /**
     * A subclass implements this to store the value in mStatementReq and schedule a rebind; until
     * then getStatementReq returns null.
     */
    public abstract void setStatementReq(@Nullable VipStatementReq statementReq);

    @Nullable
    public VipStatementReq getStatementReq() {
        return mStatementReq;
    }

}
