/*
 * Exposes an icon, five buttons and one bindable value, a member card type, for layout
 * item_vip_operate_vip_card. A subclass constructor passes the views once. The card type is
 * written only through the abstract setMemberCardType and read back from mMemberCardType by the
 * getter.
 */
package com.dramelio.recopos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dramelio.recopos.R;
import com.dramelio.recopos.mvvm.model.dao.dto.MemberCardTypeInfoDto;

/**
  * Views and variables of layout item_vip_operate_vip_card that its callers use.
  */
public abstract class ItemVipOperateVipCardBinding extends ViewDataBinding {
    @NonNull
    public final ImageView icon;

    @NonNull
    public final Button firstButton;

    @NonNull
    public final Button secondButton;

    @NonNull
    public final Button thirdButton;

    @NonNull
    public final Button fourthButton;

    @NonNull
    public final Button fifthButton;

    /**
     * Card type currently bound; it may be null, and getMemberCardType returns it as is.
     */
    @Bindable
    public MemberCardTypeInfoDto mMemberCardType;

    public ItemVipOperateVipCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView icon,
            Button firstButton,
            Button secondButton,
            Button thirdButton,
            Button fourthButton,
            Button fifthButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.thirdButton = thirdButton;
        this.fourthButton = fourthButton;
        this.fifthButton = fifthButton;
    }

    @Nullable
    public MemberCardTypeInfoDto getMemberCardType() {
        return mMemberCardType;
    }

    /**
     * ItemVipOperateVipCardBindingImpl implements this by storing the value, marking it dirty and
     * requesting a rebind.
     */
    public abstract void setMemberCardType(@Nullable MemberCardTypeInfoDto memberCardType);

    /**
     * Inflates item_vip_operate_vip_card with the default binding component; attachToRoot decides
     * whether the new view is added to root.
     */
    @NonNull
    public static ItemVipOperateVipCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return ViewDataBinding.<ItemVipOperateVipCardBinding>inflateInternal(inflater, R.layout.item_vip_operate_vip_card, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }
}
