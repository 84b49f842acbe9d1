/*
 * Binds a member card activation screen: two bound objects, member card info and a card type DTO,
 * feed one executeBindings pass that fills texts, checkboxes, switches, hints, colors and
 * visibility. Each setter sets its own bit in mDirtyFlags and asks for a rebind. executeBindings
 * takes a snapshot of the bits under the lock, clears them, and rewrites only the groups whose
 * bits are set. Bit 0x1 stands for the card info, 0x2 for the type DTO and 0x4 for a full
 * invalidate, which also writes the constant HTML labels. One derived flag, readOnly, drives
 * colors, hints, enabled state and which view of each paired set is visible.
 */
package com.dramelio.recopos.databinding;

import com.dramelio.recopos.R;
import android.text.Html;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dramelio.recopos.mvvm.model.bean.MemberCardInfo;
import com.dramelio.recopos.mvvm.model.dao.dto.MemberCardTypeInfoDto;

import app.binding.SwitchBindings;

import java.util.List;

/**
 * No observable fields are tracked, so data reaches this binding only through the two setters
 * (called directly or through setVariable) and invalidateAll.
 */
public class ActivityVipOperateActivateCardBindingImpl extends ActivityVipOperateActivateCardBinding {

    /**
     * Maps the layout ids of views that have an id but no binding expression to their slots, 26 to
     * 32, in the bindings array that the constructor casts into typed fields.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 26);
        sViewsWithIds.put(R.id.tv_vip_operate_activate_card_27, 27);
        sViewsWithIds.put(R.id.ll_vip_operate_activate_card_28, 28);
        sViewsWithIds.put(R.id.ll_vip_operate_activate_card_29, 29);
        sViewsWithIds.put(R.id.tv_vip_operate_activate_card_30, 30);
        sViewsWithIds.put(R.id.tv_vip_operate_activate_card_31, 31);
        sViewsWithIds.put(R.id.tv_vip_operate_activate_card_32, 32);
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll at once replaces this with 0x4,
     * so the first pass is a full bind. It is read and written only inside synchronized(this).
     */
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityVipOperateActivateCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks for 33 slots, indices 0 to 32, which covers the highest slot 32 used below; no
        // included layouts are passed.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, null, sViewsWithIds));
    }
    private ActivityVipOperateActivateCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observable local fields; the order of these casts must match the parameter
        // order of the abstract base constructor, or views land in the wrong named fields.
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[8]
            , (android.widget.CheckBox) bindings[9]
            , (android.widget.EditText) bindings[22]
            , (android.widget.EditText) bindings[20]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[29]
            , (com.dramelio.recopos.mvvm.view.widget.SimpleSwitch) bindings[14]
            , (com.dramelio.recopos.mvvm.view.widget.SimpleSwitch) bindings[17]
            , (com.dramelio.recopos.mvvm.view.widget.CustomToolbar) bindings[26]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[15]
            , (android.widget.EditText) bindings[25]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[27]
            );
        // Clears the tag on each view that has binding expressions once it has been located; views
        // found through sViewsWithIds are not touched.
        this.cbAuthModeOne.setTag(null);
        this.cbAuthModeTwo.setTag(null);
        this.edtEmail.setTag(null);
        this.edtCardNumber.setTag(null);
        this.llAuthMode.setTag(null);
        // The root ConstraintLayout sits at slot 0 and is held in this class rather than in the
        // base.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.switchOpenCardMode.setTag(null);
        this.switchSex.setTag(null);
        this.tvOpenCardModeLabel.setTag(null);
        this.tvActivateCardMode.setTag(null);
        this.edtAddress.setTag(null);
        this.tvArea.setTag(null);
        this.tvAuthMode.setTag(null);
        this.tvAuthModeLabel.setTag(null);
        this.tvBirthday.setTag(null);
        this.tvBirthdayLabel.setTag(null);
        this.tvMemberCard.setTag(null);
        this.tvEmailLabel.setTag(null);
        this.tvMemberName.setTag(null);
        this.tvMemberNameLabel.setTag(null);
        this.tvCardNumberLabel.setTag(null);
        this.tvPassword.setTag(null);
        this.tvPhoneNum.setTag(null);
        this.tvPhoneLabel.setTag(null);
        this.tvSex.setTag(null);
        this.tvSexLabel.setTag(null);
        // Tags the root view with this binding so the binding can later be found from the view.
        setRootTag(root);
        // Schedules the first full bind; the views keep their layout defaults until
        // executeBindings runs.
        invalidateAll();
    }

    /**
     * Replaces the flags instead of OR-ing them, so any pending single-variable bits are absorbed.
     * 0x4 passes the 0x5, 0x6 and 0x4 checks in executeBindings, so every group is rewritten.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * True from the time a setter or invalidateAll runs until the next executeBindings clears the
     * flags.
     */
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
     * Ids 9 and 10 match the ids the setters pass to notifyPropertyChanged; any other id changes
     * nothing and returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (9 == variableId) {
            setMemberCardInfo((com.dramelio.recopos.mvvm.model.bean.MemberCardInfo) variable);
        }
        else if (10 == variableId) {
            setMemberCardTypeInfo((com.dramelio.recopos.mvvm.model.dao.dto.MemberCardTypeInfoDto) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Null is accepted; executeBindings then uses defaults, for example memberStatus 0 and sex 0,
     * so the form looks editable and shows the male text.
     */
    @Override
    public void setMemberCardInfo(@Nullable com.dramelio.recopos.mvvm.model.bean.MemberCardInfo MemberCardInfo) {
        this.memberCardInfo = MemberCardInfo;
        synchronized(this) {
            // Only bit 0x1 is set, so the next pass rewrites the card-info group (mask 0x5) but
            // not the labels (0x4 only) or the card type text (0x6).
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    /**
     * Sets bit 0x2, which only the 0x6 checks react to, so a new card type changes tvMemberCard
     * and nothing else; a null DTO gives tvMemberCard null text.
     */
    @Override
    public void setMemberCardTypeInfo(@Nullable com.dramelio.recopos.mvvm.model.dao.dto.MemberCardTypeInfoDto MemberCardTypeInfo) {
        this.memberCardTypeInfo = MemberCardTypeInfo;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    /**
     * No observable fields are registered, so no field change is ever handled here.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    /**
     * Reads both variables once at the start, so every view written in one pass uses the same two
     * objects.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // A setter that runs while the views are being written sets its bit again and triggers
            // another pass, so that change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MemberCardInfo memberCardInfo = this.memberCardInfo;
        MemberCardTypeInfoDto memberCardTypeInfo = this.memberCardTypeInfo;
        // These defaults stay in place when memberCardInfo is null: 0 for colors and visibilities,
        // false for flags and null for texts.
        int areaTextColor = 0;
        java.lang.String birthday = null;
        java.lang.String memberName = null;
        java.lang.String area = null;
        java.lang.String phoneNumStr = null;
        java.lang.String cardNumber = null;
        java.lang.String address = null;
        java.lang.String birthdayHint = null;
        int addressTextColor = 0;
        int editVisibility = 0;
        java.lang.String passwordHint = null;
        java.lang.String addressHint = null;
        java.lang.String sexText = null;
        java.lang.String passwordText = null;
        int birthdayTextColor = 0;
        int emailTextColor = 0;
        int readOnlyVisibility = 0;
        boolean authModeOne = false;
        boolean authModeTwo = false;
        boolean openCardModeChecked = false;
        boolean sexChecked = false;
        int cardNumberTextColor = 0;
        java.lang.String authModeStr = null;
        java.lang.String activateCardModeStr = null;
        boolean editable = false;
        int authModeLayoutVisibility = 0;
        java.lang.String areaHint = null;
        java.lang.String email = null;
        int authModeTextVisibility = 0;

        // Runs for a new card info (0x1) or a full invalidate (0x4).
        if ((dirtyFlags & 0x5L) != 0) {
            List<Integer> authMode = null;
            int memberStatus = 0;
            int sex = 0;
            java.lang.String password = null;
            int openCardMode = 0;

                // With null info every derived value keeps its default: status 0, so readOnly is
                // false; openCardMode 0, so the switch is off; sex 0, so sexChecked is true.
                if (memberCardInfo != null) {
                    // read memberCardInfo.activateCardModeStr
                    activateCardModeStr = memberCardInfo.getActivateCardModeStr();
                    // read memberCardInfo.authMode
                    authMode = memberCardInfo.getAuthMode();
                    // read memberCardInfo.memberStatus
                    memberStatus = memberCardInfo.getMemberStatus();
                    // read memberCardInfo.birthday
                    birthday = memberCardInfo.getBirthday();
                    // read memberCardInfo.memberName
                    memberName = memberCardInfo.getMemberName();
                    // read memberCardInfo.area
                    area = memberCardInfo.getArea();
                    // read memberCardInfo.phoneNumStr
                    phoneNumStr = memberCardInfo.getPhoneNumStr();
                    // read memberCardInfo.cardNumber
                    cardNumber = memberCardInfo.getCardNumber();
                    // read memberCardInfo.openCardMode
                    openCardMode = memberCardInfo.getOpenCardMode();
                    // read memberCardInfo.address
                    address = memberCardInfo.getAddress();
                    // read memberCardInfo.email
                    email = memberCardInfo.getEmail();
                    // read memberCardInfo.sex
                    sex = memberCardInfo.getSex();
                    // read memberCardInfo.password
                    password = memberCardInfo.getPassword();
                    // read memberCardInfo.authModeStr
                    authModeStr = memberCardInfo.getAuthModeStr();
                }

                // contains autoboxes 1 and 2 to Integer. A list [2] checks only the second box; a
                // null or empty list checks neither.
                if (authMode != null) {
                    // read memberCardInfo.authMode.contains(1)
                    authModeOne = authMode.contains(1);
                    // read memberCardInfo.authMode.contains(2)
                    authModeTwo = authMode.contains(2);
                }
            // member status 4 shows the card greyed out and not editable
            boolean readOnly = memberStatus == 4;
            // editable is the exact inverse of readOnly and drives setEnabled on the email, card
            // number, address, area and birthday views; status 3 or 5 acts like any status other
            // than 4.
            editable = memberStatus != 4;
            // Only the value 1 turns the open-card switch on; 0 or any other value leaves it off.
            openCardModeChecked = openCardMode == 1;
            // Sex 0 maps to checked and the male string; any other value, for example 1 or 2, maps
            // to unchecked and the female string.
            sexChecked = sex == 0;
                    // Records which readOnly branch was taken as extra bits in the local copy
                    // only; mDirtyFlags was already cleared, so these bits do not schedule another
                    // pass.
                    if((dirtyFlags & 0x5L) != 0) {
                        if(readOnly) {
                                dirtyFlags |= 0x10L;
                                dirtyFlags |= 0x100L;
                                dirtyFlags |= 0x400L;
                                dirtyFlags |= 0x1000L;
                                dirtyFlags |= 0x4000L;
                                dirtyFlags |= 0x10000L;
                                dirtyFlags |= 0x40000L;
                                dirtyFlags |= 0x100000L;
                                dirtyFlags |= 0x400000L;
                                dirtyFlags |= 0x1000000L;
                                dirtyFlags |= 0x4000000L;
                                dirtyFlags |= 0x10000000L;
                                dirtyFlags |= 0x100000000L;
                        }
                        else {
                                dirtyFlags |= 0x8L;
                                dirtyFlags |= 0x80L;
                                dirtyFlags |= 0x200L;
                                dirtyFlags |= 0x800L;
                                dirtyFlags |= 0x2000L;
                                dirtyFlags |= 0x8000L;
                                dirtyFlags |= 0x20000L;
                                dirtyFlags |= 0x80000L;
                                dirtyFlags |= 0x200000L;
                                dirtyFlags |= 0x800000L;
                                dirtyFlags |= 0x2000000L;
                                dirtyFlags |= 0x8000000L;
                                dirtyFlags |= 0x80000000L;
                        }
                    }
                    // Same pattern for the sex branch, again changing only the local copy.
                    if((dirtyFlags & 0x5L) != 0) {
                        if(sexChecked) {
                                dirtyFlags |= 0x40L;
                        }
                        else {
                                dirtyFlags |= 0x20L;
                        }
                    }
            // A null password counts as length 0, so it is handled like an empty one.
            int passwordLength = password != null ? password.length() : 0;
            // getColorFromResource resolves the color through the given view's context; read-only
            // fields get text_disabled and editable ones text_black.
            areaTextColor = readOnly ? getColorFromResource(this.tvArea, R.color.text_disabled) : getColorFromResource(this.tvArea, R.color.text_black);
            birthdayTextColor = readOnly ? getColorFromResource(this.tvBirthday, R.color.text_disabled) : getColorFromResource(this.tvBirthday, R.color.text_black);
            // Read-only hides the checkbox row with INVISIBLE, which keeps its space, and shows
            // the authModeStr text instead; the two visibilities are always opposite.
            authModeLayoutVisibility = readOnly ? View.INVISIBLE : View.VISIBLE;
            // Picks the resource id first and resolves the color once; the result is the same as
            // the two-call form used for the other fields.
            emailTextColor = getColorFromResource(this.edtEmail, readOnly ? R.color.text_disabled : R.color.text_black);
            // Read-only views get an empty hint, so a field that cannot be edited shows no input
            // prompt.
            areaHint = readOnly ? ("") : (this.tvArea.getResources().getString(R.string.text_hint_input_area));
            authModeTextVisibility = readOnly ? View.VISIBLE : View.INVISIBLE;
            // readOnlyVisibility and editVisibility are opposites that use GONE. With status 4 the
            // two switches disappear and tvActivateCardMode and tvSex appear as text; with any
            // other status it is the reverse.
            readOnlyVisibility = readOnly ? View.VISIBLE : View.GONE;
            editVisibility = readOnly ? View.GONE : View.VISIBLE;
            addressTextColor = readOnly ? getColorFromResource(this.edtAddress, R.color.text_disabled) : getColorFromResource(this.edtAddress, R.color.text_black);
            cardNumberTextColor = readOnly ? getColorFromResource(this.edtCardNumber, R.color.text_disabled) : getColorFromResource(this.edtCardNumber, R.color.text_black);
            passwordHint = readOnly ? ("") : (this.tvPassword.getResources().getString(R.string.text_hint_input_passwords));
            birthdayHint = readOnly ? ("") : (this.tvBirthday.getResources().getString(R.string.text_hint_input_pick_birthday));
            addressHint = readOnly ? ("") : (this.edtAddress.getResources().getString(R.string.text_hint_input_address));
            sexText = sexChecked ? this.tvSex.getResources().getString(R.string.activate_card_sex_man) : this.tvSex.getResources().getString(R.string.activate_card_sex_female);
            // Example: password "1234" has length 4, so hasPassword is true and the masked text is
            // used; null or "" gives an empty text.
            boolean hasPassword = passwordLength != 0;
                    // Same local-only branch bits, this time for hasPassword.
                    if((dirtyFlags & 0x5L) != 0) {
                        if(hasPassword) {
                                dirtyFlags |= 0x40000000L;
                        }
                        else {
                                dirtyFlags |= 0x20000000L;
                        }
                    }
            // the password itself is never shown, only a mask
            passwordText = hasPassword ? "******" : "";
        }

        // Stays null unless the type DTO is set and its group is dirty.
        java.lang.String memberCard = null;

        // Runs for a type DTO change (0x2) or a full invalidate (0x4).
        if ((dirtyFlags & 0x6L) != 0) {

                if (memberCardTypeInfo != null) {
                    // read memberCardTypeInfo.memberCard
                    memberCard = memberCardTypeInfo.getMemberCard();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {
            // The card-info views are written only when 0x1 or 0x4 was set; a change to the type
            // DTO alone leaves them as they were.
            CompoundButtonBindingAdapter.setChecked(this.cbAuthModeOne, authModeOne);
            CompoundButtonBindingAdapter.setChecked(this.cbAuthModeTwo, authModeTwo);
            this.edtEmail.setTextColor(emailTextColor);
            TextViewBindingAdapter.setText(this.edtEmail, email);
            // Enabled state follows editable here. tvPassword gets only text and hint, and
            // tvMemberName and tvPhoneNum get only text, so their color and enabled state do not
            // follow memberStatus.
            this.edtEmail.setEnabled(editable);
            this.edtCardNumber.setTextColor(cardNumberTextColor);
            TextViewBindingAdapter.setText(this.edtCardNumber, cardNumber);
            this.edtCardNumber.setEnabled(editable);
            this.llAuthMode.setVisibility(authModeLayoutVisibility);
            // The custom switches are set through SwitchBindings.setChecked and become GONE in
            // read-only mode.
            SwitchBindings.setChecked(this.switchOpenCardMode, openCardModeChecked);
            this.switchOpenCardMode.setVisibility(editVisibility);
            SwitchBindings.setChecked(this.switchSex, sexChecked);
            this.switchSex.setVisibility(editVisibility);
            this.tvActivateCardMode.setVisibility(readOnlyVisibility);
            TextViewBindingAdapter.setText(this.tvActivateCardMode, activateCardModeStr);
            this.edtAddress.setTextColor(addressTextColor);
            TextViewBindingAdapter.setText(this.edtAddress, address);
            this.edtAddress.setHint(addressHint);
            this.edtAddress.setEnabled(editable);
            this.tvArea.setTextColor(areaTextColor);
            TextViewBindingAdapter.setText(this.tvArea, area);
            this.tvArea.setHint(areaHint);
            this.tvArea.setEnabled(editable);
            // tvAuthMode gets its text in every mode but is visible only when read-only, as
            // authModeTextVisibility decides.
            TextViewBindingAdapter.setText(this.tvAuthMode, authModeStr);
            this.tvAuthMode.setVisibility(authModeTextVisibility);
            this.tvBirthday.setTextColor(birthdayTextColor);
            TextViewBindingAdapter.setText(this.tvBirthday, birthday);
            this.tvBirthday.setHint(birthdayHint);
            this.tvBirthday.setEnabled(editable);
            TextViewBindingAdapter.setText(this.tvMemberName, memberName);
            TextViewBindingAdapter.setText(this.tvPassword, passwordText);
            this.tvPassword.setHint(passwordHint);
            TextViewBindingAdapter.setText(this.tvPhoneNum, phoneNumStr);
            this.tvSex.setVisibility(readOnlyVisibility);
            TextViewBindingAdapter.setText(this.tvSex, sexText);
        }
        // The label texts depend on no variable, so they are built only on a full invalidate;
        // Html.fromHtml turns the markup in each string resource into styled text.
        if ((dirtyFlags & 0x4L) != 0) {
            TextViewBindingAdapter.setText(this.tvOpenCardModeLabel, Html.fromHtml(this.tvOpenCardModeLabel.getResources().getString(R.string.activate_card_activate_card_model_label)));
            TextViewBindingAdapter.setText(this.tvAuthModeLabel, Html.fromHtml(this.tvAuthModeLabel.getResources().getString(R.string.activate_card_authentication_mode_label)));
            TextViewBindingAdapter.setText(this.tvBirthdayLabel, Html.fromHtml(this.tvBirthdayLabel.getResources().getString(R.string.activate_card_birthday_label)));
            TextViewBindingAdapter.setText(this.tvEmailLabel, Html.fromHtml(this.tvEmailLabel.getResources().getString(R.string.activate_card_email_label)));
            TextViewBindingAdapter.setText(this.tvMemberNameLabel, Html.fromHtml(this.tvMemberNameLabel.getResources().getString(R.string.activate_card_member_name_label)));
            TextViewBindingAdapter.setText(this.tvCardNumberLabel, Html.fromHtml(this.tvCardNumberLabel.getResources().getString(R.string.activate_card_member_num_label)));
            TextViewBindingAdapter.setText(this.tvPhoneLabel, Html.fromHtml(this.tvPhoneLabel.getResources().getString(R.string.activate_card_phone_num_label)));
            TextViewBindingAdapter.setText(this.tvSexLabel, Html.fromHtml(this.tvSexLabel.getResources().getString(R.string.activate_card_sex_label)));
        }
        // tvMemberCard is the only view that depends on the type DTO.
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.tvMemberCard, memberCard);
        }
    }
}
