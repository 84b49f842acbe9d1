/*
 * Exposes the views of the member card activation screen and two bindable values: a MemberCardInfo
 * and a MemberCardTypeInfoDto. Each value has two setter names and two getter names. setCardType
 * and setMemberInfo forward to the abstract setters, and every getter reads the same protected
 * field, so a subclass implementing the two abstract setters serves all four setter names. Aliased
 * view fields are filled in the constructor from one argument each, so every alias of a view is
 * the same object.
 */
package com.dramelio.recopos.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dramelio.recopos.mvvm.model.bean.MemberCardInfo;
import com.dramelio.recopos.mvvm.model.dao.dto.MemberCardTypeInfoDto;
import com.dramelio.recopos.mvvm.view.widget.CustomToolbar;
import com.dramelio.recopos.mvvm.view.widget.SimpleSwitch;

/**
  * Views and variables of layout activity_vip_operate_activate_card that its callers use. Callers
  * name some views in more than one way; each of those names is a field holding the same view.
  */
public abstract class ActivityVipOperateActivateCardBinding extends ViewDataBinding {
    /**
     * Also reachable as btnFinger.
     */
    @NonNull
    public final CheckBox cbAuthModeOne;

    /**
     * Same CheckBox as cbAuthModeTwo, not cbAuthModeOne, which is declared just above it.
     */
    @NonNull
    public final CheckBox btnFace;

    @NonNull
    public final CheckBox cbAuthModeTwo;

    /**
     * Same CheckBox as cbAuthModeOne.
     */
    @NonNull
    public final CheckBox btnFinger;

    @NonNull
    public final EditText edtEmail;

    /**
     * Same EditText as edtEmail.
     */
    @NonNull
    public final EditText etEmail;

    @NonNull
    public final EditText edtCardNumber;

    /**
     * Holds the view passed as edtCardNumber, not tvPassword, so reading it returns that field's
     * text.
     */
    @NonNull
    public final EditText tvCardPassword;

    @NonNull
    public final LinearLayout llAuthMode;

    @NonNull
    public final SimpleSwitch switchOpenCardMode;

    /**
     * Same switch as switchOpenCardMode.
     */
    @NonNull
    public final SimpleSwitch btnSwitchLogin;

    @NonNull
    public final SimpleSwitch switchSex;

    /**
     * Same switch as switchSex.
     */
    @NonNull
    public final SimpleSwitch btnSwitchRadio;

    @NonNull
    public final CustomToolbar tvToolBarRight;

    @NonNull
    public final TextView tvOpenCardModeLabel;

    @NonNull
    public final TextView tvActivateCardMode;

    @NonNull
    public final EditText edtAddress;

    /**
     * Despite its name this is the EditText passed as edtAddress.
     */
    @NonNull
    public final EditText rvEditMemberAddress;

    @NonNull
    public final TextView tvCreateAddressSelect;

    @NonNull
    public final TextView tvArea;

    /**
     * tvCreateAddress and regionText both hold the view passed as tvArea.
     */
    @NonNull
    public final TextView tvCreateAddress;

    @NonNull
    public final TextView regionText;

    @NonNull
    public final TextView btnFingerTxt;

    @NonNull
    public final TextView tvAuthMode;

    @NonNull
    public final TextView tvAuthModeLabel;

    @NonNull
    public final TextView tvBirthday;

    /**
     * tvCreateBirthday and tvDate both hold the view passed as tvBirthday.
     */
    @NonNull
    public final TextView tvCreateBirthday;

    @NonNull
    public final TextView tvDate;

    @NonNull
    public final TextView tvBirthdayLabel;

    @NonNull
    public final TextView tvMemberCard;

    /**
     * etCardId and tvCardId both hold the TextView passed as tvMemberCard.
     */
    @NonNull
    public final TextView etCardId;

    @NonNull
    public final TextView tvCardId;

    @NonNull
    public final TextView tvEmailLabel;

    @NonNull
    public final TextView tvMemberName;

    /**
     * tvCreateMembersName and etMemberName both hold the view passed as tvMemberName.
     */
    @NonNull
    public final TextView tvCreateMembersName;

    @NonNull
    public final TextView etMemberName;

    @NonNull
    public final TextView tvMemberNameLabel;

    /**
     * Same view as tvMemberNameLabel.
     */
    @NonNull
    public final TextView tvCreateMembersNameLable;

    @NonNull
    public final TextView tvCardNumberLabel;

    /**
     * Same view as tvCardNumberLabel.
     */
    @NonNull
    public final TextView tvCardNumberLable;

    @NonNull
    public final TextView tvPassword;

    @NonNull
    public final TextView tvPhoneNum;

    /**
     * etPhoneNumber and etPhone both hold the TextView passed as tvPhoneNum.
     */
    @NonNull
    public final TextView etPhoneNumber;

    @NonNull
    public final TextView etPhone;

    @NonNull
    public final TextView tvPhoneLabel;

    /**
     * Same view as tvPhoneLabel.
     */
    @NonNull
    public final TextView tvPhoneNumberLable;

    @NonNull
    public final TextView tvSex;

    @NonNull
    public final TextView tvSexLabel;

    /**
     * Read by both getMemberCardInfo and getMemberInfo; null until something assigns it.
     */
    @Bindable
    protected MemberCardInfo memberCardInfo;

    /**
     * Read by both getMemberCardTypeInfo and getCardType.
     */
    @Bindable
    protected MemberCardTypeInfoDto memberCardTypeInfo;

    /**
     * Arguments must arrive in this exact order; many share a type, and edtAddress is an EditText
     * placed among TextViews, so a swapped pair compiles but fills the wrong fields.
     */
    public ActivityVipOperateActivateCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
            CheckBox cbAuthModeOne,
            CheckBox cbAuthModeTwo,
            EditText edtEmail,
            EditText edtCardNumber,
            LinearLayout unused4,
            LinearLayout llAuthMode,
            LinearLayout unused6,
            SimpleSwitch switchOpenCardMode,
            SimpleSwitch switchSex,
            CustomToolbar tvToolBarRight,
            TextView tvOpenCardModeLabel,
            TextView tvActivateCardMode,
            EditText edtAddress,
            TextView tvCreateAddressSelect,
            TextView tvArea,
            TextView btnFingerTxt,
            TextView tvAuthMode,
            TextView tvAuthModeLabel,
            TextView tvBirthday,
            TextView tvBirthdayLabel,
            TextView tvMemberCard,
            TextView tvEmailLabel,
            TextView tvMemberName,
            TextView tvMemberNameLabel,
            TextView tvCardNumberLabel,
            TextView tvPassword,
            TextView unused26,
            TextView tvPhoneNum,
            TextView tvPhoneLabel,
            TextView tvSex,
            TextView tvSexLabel,
            TextView unused31) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cbAuthModeOne = cbAuthModeOne;
        // cbAuthModeOne pairs with btnFinger here, while cbAuthModeTwo pairs with btnFace below.
        this.btnFinger = cbAuthModeOne;
        this.cbAuthModeTwo = cbAuthModeTwo;
        this.btnFace = cbAuthModeTwo;
        this.edtEmail = edtEmail;
        this.etEmail = edtEmail;
        this.edtCardNumber = edtCardNumber;
        // tvCardPassword gets the card number input, not the view passed as tvPassword.
        this.tvCardPassword = edtCardNumber;
        this.llAuthMode = llAuthMode;
        this.switchOpenCardMode = switchOpenCardMode;
        this.btnSwitchLogin = switchOpenCardMode;
        this.switchSex = switchSex;
        this.btnSwitchRadio = switchSex;
        this.tvToolBarRight = tvToolBarRight;
        this.tvOpenCardModeLabel = tvOpenCardModeLabel;
        this.tvActivateCardMode = tvActivateCardMode;
        this.edtAddress = edtAddress;
        this.rvEditMemberAddress = edtAddress;
        this.tvCreateAddressSelect = tvCreateAddressSelect;
        this.tvArea = tvArea;
        // One view under three names: tvArea, tvCreateAddress and regionText.
        this.tvCreateAddress = tvArea;
        this.regionText = tvArea;
        this.btnFingerTxt = btnFingerTxt;
        this.tvAuthMode = tvAuthMode;
        this.tvAuthModeLabel = tvAuthModeLabel;
        this.tvBirthday = tvBirthday;
        this.tvCreateBirthday = tvBirthday;
        this.tvDate = tvBirthday;
        this.tvBirthdayLabel = tvBirthdayLabel;
        this.tvMemberCard = tvMemberCard;
        this.etCardId = tvMemberCard;
        this.tvCardId = tvMemberCard;
        this.tvEmailLabel = tvEmailLabel;
        this.tvMemberName = tvMemberName;
        this.tvCreateMembersName = tvMemberName;
        this.etMemberName = tvMemberName;
        this.tvMemberNameLabel = tvMemberNameLabel;
        this.tvCreateMembersNameLable = tvMemberNameLabel;
        this.tvCardNumberLabel = tvCardNumberLabel;
        this.tvCardNumberLable = tvCardNumberLabel;
        this.tvPassword = tvPassword;
        this.tvPhoneNum = tvPhoneNum;
        this.etPhoneNumber = tvPhoneNum;
        this.etPhone = tvPhoneNum;
        this.tvPhoneLabel = tvPhoneLabel;
        this.tvPhoneNumberLable = tvPhoneLabel;
        this.tvSex = tvSex;
        this.tvSexLabel = tvSexLabel;
    }

    /**
     * Subclasses implement this; setMemberInfo also ends up here.
     */
    public abstract void setMemberCardInfo(@Nullable MemberCardInfo memberCardInfo);

    @Nullable
    public MemberCardInfo getMemberCardInfo() {
        return memberCardInfo;
    }

    /**
     * Subclasses implement this; setCardType also ends up here.
     */
    public abstract void setMemberCardTypeInfo(@Nullable MemberCardTypeInfoDto memberCardTypeInfo);

    @Nullable
    public MemberCardTypeInfoDto getMemberCardTypeInfo() {
        return memberCardTypeInfo;
    }

    /**
     * Forwards to setMemberCardTypeInfo, so both setter names behave identically.
     */
    public void setCardType(@Nullable MemberCardTypeInfoDto value) {
        setMemberCardTypeInfo(value);
    }

    @Nullable
    public MemberCardTypeInfoDto getCardType() {
        // Reads the same field as getMemberCardTypeInfo.
        return memberCardTypeInfo;
    }

    public void setMemberInfo(@Nullable MemberCardInfo value) {
        // Forwards to setMemberCardInfo, so both setter names behave identically.
        setMemberCardInfo(value);
    }

    @Nullable
    public MemberCardInfo getMemberInfo() {
        // Reads the same field as getMemberCardInfo.
        return memberCardInfo;
    }
}
