/*
 * Shows one member card's details and offers entry points for editing its name, phone and
 * password. init takes a MemberCardInfo from the "memberCardInfo" intent extra and loads its card
 * type from the local DAO session by type id. It then loads the cover with rounded corners through
 * Glide and fills each item row with a (label, value) pair. Edit arrows appear only for a card
 * type that is not a scan member and a member status other than 3. init also registers the
 * activity-result launcher handled by VipCardDetailResultCallback, and setListeners attaches row
 * click listeners that receive this activity.
 */
package com.dramelio.recopos.mvvm.view.activity;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.util.Pair;
import androidx.lifecycle.ViewModelLazy;

import com.dramelio.recopos.R;
import com.dramelio.recopos.databinding.ActivityVipCardDetailInfoBinding;
import com.dramelio.recopos.mvvm.model.bean.MemberCardInfo;
import com.dramelio.recopos.mvvm.model.dao.BaseDao;
import com.dramelio.recopos.mvvm.model.dao.dto.MemberCardTypeInfoDto;
import com.dramelio.recopos.mvvm.view.adapter.VipDetailCouponAdapter;
import com.dramelio.recopos.mvvm.viewmodel.VipUpdatePasswordViewModel;
import com.melvitix.tool.base.BaseActivity;

import app.business.AppHelper;
import app.bean.util.PosHelper;
import app.ui.listener.VipCardChangeNameClickListener;
import app.ui.listener.PhoneChangeClickListener;
import app.ui.listener.VipCardDetailResultCallback;
import app.ui.listener.VipSetPasswordClickListener;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;


import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.text.StringsKt;

import java.util.Collection;
import org.jetbrains.anko.CustomViewPropertiesKt;

public final class VipCardDetailInfoActivity extends BaseActivity<ActivityVipCardDetailInfoBinding> {
    public static final int NO_VALUE = 0x00;
    /**
     * Card shown on this screen; when the extra is missing it is null, the item rows stay unfilled
     * and Glide gets a null cover.
     */
    public MemberCardInfo memberCardInfo;
    /**
     * Set by init; results from the screens it starts are handled by VipCardDetailResultCallback.
     */
    public ActivityResultLauncher<Intent> activityLauncher;
    /**
     * Lazily created VipUpdatePasswordViewModel, scoped to this activity's ViewModelStore.
     */
    public final Lazy viewModel = new ViewModelLazy<>(
            Reflection.getOrCreateKotlinClass(VipUpdatePasswordViewModel.class),
            new ViewModelStoreProvider(this),
            new DefaultFactoryProvider(this));

    /**
     * Type of the shown card; it is null when the card or its type id is missing or blank, and
     * then every edit arrow stays hidden.
     */
    public MemberCardTypeInfoDto memberCardTypeInfo;

    @Override
    public int setContentLayout() {
        return R.layout.activity_vip_card_detail_info;
    }

    @Override
    public void init() {
        // 接收传参信息
        memberCardInfo = (MemberCardInfo) getIntent().getSerializableExtra("memberCardInfo");
        String memberCardTypeId = memberCardInfo != null ? memberCardInfo.getMemberCardTypeId() : null;
        // A blank type id is treated like a missing one, so no DAO lookup is made.
        if (memberCardTypeId == null || StringsKt.isBlank(memberCardTypeId)) {
            memberCardTypeInfo = null;
        } else {
            // The greenDAO load returns null when no row has this id, which also leaves editing
            // off.
            memberCardTypeInfo = BaseDao.getDaoSession().getMemberCardTypeInfoDtoDao().load(memberCardTypeId);
        }

        // The corner radius comes from the x20 dimension, and the same card background image
        // serves as placeholder while loading and as the error image.
        RequestOptions options = RequestOptions.bitmapTransform(
                        new RoundedCornersTransformation(AppHelper.getDimensionOffset(R.dimen.x20), 0))
                .placeholder(R.mipmap.bg_vip_card_page)
                .error(R.mipmap.bg_vip_card_page);
        Intrinsics.checkNotNullExpressionValue(options, "bitmapTransform(\n       ….mipmap.bg_vip_card_page)");
        RequestBuilder<Drawable> requestBuilder = Glide.with(this)
                .load(memberCardInfo != null ? memberCardInfo.getCover() : null);
        requestBuilder.apply(options);
        requestBuilder.into(Binding.cardImage);

        if (memberCardInfo != null) {
            // 初始化默认信息
            Binding.cardLevelItem.setInfo(new Pair<>(AppHelper.getStringById(R.string.integral), String.valueOf(memberCardInfo.getAvailablePoints())));
            Binding.cardStatusItem.setInfo(new Pair<>(AppHelper.getStringById(R.string.balance), PosHelper.formatAmount(memberCardInfo.getPrincipal())));
            Binding.cardGenderItem.setInfo(new Pair<>(AppHelper.getStringById(R.string.present_money), PosHelper.formatAmount(memberCardInfo.getGiveCash())));
            Binding.cardPhoneItem.setInfo(new Pair<>(AppHelper.getStringById(R.string.to_calendar), memberCardInfo.getConsumeDate()));

            Binding.cardLevelItem.setInfo(new Pair<>(AppHelper.getStringById(R.string.integral), String.valueOf(memberCardInfo.getAvailablePoints())));
            Binding.cardStatusItem.setInfo(new Pair<>(AppHelper.getStringById(R.string.balance), PosHelper.formatAmount(memberCardInfo.getPrincipal())));
            Binding.cardGenderItem.setInfo(new Pair<>(AppHelper.getStringById(R.string.present_money), PosHelper.formatAmount(memberCardInfo.getGiveCash())));
            Binding.cardPhoneItem.setInfo(new Pair<>(AppHelper.getStringById(R.string.to_calendar), memberCardInfo.getConsumeDate()));

            Binding.cardCreateDateItem.setInfo(new Pair<>(AppHelper.getStringById(R.string.chinese_full_name), memberCardInfo.getMemberName()));
            // 非扫码会员，允许修改信息
            boolean isAllowEdit = memberCardTypeInfo != null && memberCardTypeInfo.getIsScanMember() == 0x00;

            if (isAllowEdit && memberCardInfo.getMemberStatus() != 0x03) {
                Binding.cardCreateDateItem.icon.setVisibility(View.VISIBLE);
                ImageView imageView = Binding.cardCreateDateItem.icon;
                Intrinsics.checkNotNullExpressionValue(imageView, "Binding.cardCreateDateItem.icon");
                imageViewSetImageResource(imageView, R.mipmap.icon_vip_arrow_right);
            }

            Binding.cardPointsItem.setInfo(new Pair<>(AppHelper.getStringById(R.string.card_type), memberCardInfo.getCardName()));
            Binding.cardExpireItem.setInfo(new Pair<>(AppHelper.getStringById(R.string.chinese_full_name), memberCardInfo.getStatusStr()));

            Binding.cardCreateDateItem.setInfo(new Pair<>(AppHelper.getStringById(R.string.chinese_full_name), memberCardInfo.getMemberName()));
            Binding.cardPointsItem.setInfo(new Pair<>(AppHelper.getStringById(R.string.card_type), memberCardInfo.getCardName()));
            Binding.cardExpireItem.setInfo(new Pair<>(AppHelper.getStringById(R.string.service_status), memberCardInfo.getStatusStr()));
            TextView textView = Binding.cardExpireItem.valueText;
            Intrinsics.checkNotNullExpressionValue(textView, "Binding.cardExpireItem.valueText");
            // The value text color follows the member status, so each status can show in its own
            // color.
            CustomViewPropertiesKt.setTextColorResource(textView, memberCardInfo.getStatusColorResId());

            Binding.cardEmailItem.setInfo(new Pair<>(AppHelper.getStringById(R.string.member_number), memberCardInfo.getCardNumber()));
            // The phone number passes through PosHelper.formatPhoneNumber before display.
            Binding.cardRemarkItem.setInfo(new Pair<>(AppHelper.getStringById(R.string.contact_number), PosHelper.formatPhoneNumber(memberCardInfo.getPhoneNumber())));
            // 非扫码会员，允许修改信息
            isAllowEdit = memberCardTypeInfo != null && memberCardTypeInfo.getIsScanMember() == 0x00;
            if (isAllowEdit && memberCardInfo.getMemberStatus() != 0x03) {
                Binding.cardRemarkItem.icon.setVisibility(View.VISIBLE);
                ImageView imageView = Binding.cardRemarkItem.icon;
                Intrinsics.checkNotNullExpressionValue(imageView, "Binding.cardRemarkItem.icon");
                imageViewSetImageResource(imageView, R.mipmap.icon_vip_arrow_right);
            }
            Binding.cardBalanceItem.setInfo(new Pair<>(AppHelper.getStringById(R.string.birthday), memberCardInfo.getBirthday()));
            // Sex 0 shows male; any other value shows female.
            Binding.cardOtherItem.setInfo(new Pair<>(AppHelper.getStringById(R.string.gender), AppHelper.getStringById(memberCardInfo.getSex() == 0 ? R.string.male : R.string.female)));
            Binding.cardBirthdayItem.setInfo(new Pair<>(AppHelper.getStringById(R.string.email), memberCardInfo.getEmail()));
            String password = memberCardInfo.getPassword();
            // The password itself is never shown: null or empty shows the not-set text, and
            // anything else shows six asterisks.
            String createDate = (password == null || password.length() == 0) ? AppHelper.getStringById(R.string.not_set) : "******";
            memberCardInfo.getPassword();

            // Row names don't match their contents: cardAddressItem holds the password,
            // cardRemarkItem the phone and cardCreateDateItem the member name.
            Binding.cardAddressItem.setInfo(new Pair<>(AppHelper.getStringById(R.string.restaurant_member_password), createDate));
            // 非扫码会员，允许修改信息
            isAllowEdit = memberCardTypeInfo != null && memberCardTypeInfo.getIsScanMember() == 0x00;
            if (isAllowEdit && memberCardInfo.getMemberStatus() != 3) {
                Binding.cardAddressItem.icon.setVisibility(View.VISIBLE);
                ImageView imageView = Binding.cardAddressItem.icon;
                Intrinsics.checkNotNullExpressionValue(imageView, "Binding.cardAddressItem.icon");
                imageViewSetImageResource(imageView, R.mipmap.icon_vip_arrow_right);
            }
            Binding.cardNumberItem.setInfo(new Pair<>(AppHelper.getStringById(R.string.address), memberCardInfo.getAddress()));

            // 有可用的会员卡权益才显示出来
            Collection<?> bargainPriceDiscountDtoList = memberCardInfo.getBargainPriceDiscountDtoList();
            Collection<?> buyGiftDiscountDtoList = null;
            Collection<?> discountFromServicesDtoList = null;
            if ((bargainPriceDiscountDtoList == null || bargainPriceDiscountDtoList.isEmpty()) &&
                    ((buyGiftDiscountDtoList = memberCardInfo.getBuyGiftDiscountDtoList()) == null || buyGiftDiscountDtoList.isEmpty()) &&
                    ((discountFromServicesDtoList = memberCardInfo.getDiscountFromServicesDtoList()) == null || discountFromServicesDtoList.isEmpty())) {
                Binding.recordList.setVisibility(View.GONE);
                Binding.cardInfoContainer.setVisibility(View.GONE);
            } else {
                Binding.recordList.setVisibility(View.VISIBLE);
                Binding.cardInfoContainer.setVisibility(View.VISIBLE);
                // The adapter receives the whole card and builds its rows from it.
                VipDetailCouponAdapter adapter = new VipDetailCouponAdapter(memberCardInfo);
                Binding.recordList.setAdapter(adapter);
            }
        }

        // 接收返回
        activityLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                new VipCardDetailResultCallback(this));
        Intrinsics.checkNotNullExpressionValue(activityLauncher, "registerForActivityResul…          }\n            }");
    }

    /**
     * Sets an image resource on a view after a non-null check on it.
     */
    private void imageViewSetImageResource(ImageView receiver, int id) {
        Intrinsics.checkParameterIsNotNull(receiver, "$receiver");
        receiver.setImageResource(id);
    }

    @Override
    public void setListeners() {
        // These listeners are attached whether or not the edit arrows were shown: the password
        // row, the phone row and the name row each get their own editor listener.
        Binding.cardAddressItem.container.setOnClickListener(
                new VipSetPasswordClickListener(this));
        Binding.cardRemarkItem.container.setOnClickListener(
                new PhoneChangeClickListener(this));
        Binding.cardCreateDateItem.container.setOnClickListener(
                new VipCardChangeNameClickListener(this));
    }
}
