/*
 * Shows one member-card recharge record, read from the "statement" intent extra, as labelled rows,
 * and offers a revoke action. init() first rejects a missing record with a toast and finish(). It
 * then decides whether the cancel (revoke) button shows, and fills each row binding with a (title,
 * value) pair, using the unknown text for any null field. The record is read through one lazy
 * delegate, so every read in init() sees the same object. Two view models sit in lazy delegates,
 * and setListeners() hands the activity to the click listeners on the submit and cancel buttons.
 */
package com.dramelio.recopos.mvvm.view.activity;

import android.view.View;

import androidx.lifecycle.ViewModelLazy;

import app.response.util.FormatUtils;
import app.ui.listener.VipRevokeRechargeClickListener;
import app.ui.listener.VipStatementDetailsClickListener;
import app.util.ToastUtils;

import com.dramelio.recopos.R;
import com.dramelio.recopos.databinding.ActivityVipStatementRechargeDetailsBinding;
import com.dramelio.recopos.databinding.LayoutVipStatementDetailsItemBinding;
import com.dramelio.recopos.mvvm.model.bean.VipStatement;
import com.dramelio.recopos.mvvm.viewmodel.VipStatementPinterViewModel;
import com.dramelio.recopos.mvvm.viewmodel.VipStatementRechargeDetailsViewModel;
import com.melvitix.tool.base.BaseActivity;

import kotlin.Lazy;
import kotlin.Pair;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.LazyKt;

/*
* 会员操作充值明细
* */
public final class VipStatementRechargeDetailsActivity extends BaseActivity<ActivityVipStatementRechargeDetailsBinding> {
    public static final int DEFAULT_FLAG = 0;
    /**
     * Holds the record until it is first asked for. Putting off the read matters because the
     * activity's intent is not yet set while the activity object is being built. LazyKt.lazy
     * computes the value once, and later getValue() calls return that same instance, null
     * included.
     */
    public final Lazy statementDetail$delegate = LazyKt.lazy(new StatementDetailProvider());
    /**
     * Creates VipStatementPinterViewModel only on first getValue(), using the store and factory
     * from the two provider lambdas passed here.
     */
    public final Lazy printerViewModel$delegate = new ViewModelLazy(Reflection.getOrCreateKotlinClass(VipStatementPinterViewModel.class), new ViewModelStoreProvider(this), new ViewModelFactoryProvider(this));
    /**
     * Creates VipStatementRechargeDetailsViewModel on first access, in this activity's own
     * ViewModelStore and with its default factory, so the instance lasts as long as that store.
     */
    public final Lazy rechargeViewModel$delegate = new ViewModelLazy(Reflection.getOrCreateKotlinClass(VipStatementRechargeDetailsViewModel.class), new RechargeDetailsStoreProvider(this), new RechargeDetailsFactoryProvider(this));

    // Reads the statement detail passed in the intent
    final class StatementDetailProvider extends Lambda<VipStatement.StatementDetail>
            implements Function0<VipStatement.StatementDetail> {
        /**
         * Arity 0 marks the lambda as taking no arguments, which matches Function0.
         */
        StatementDetailProvider() {
            super(0);
        }

        @Override
        public final VipStatement.StatementDetail invoke() {
            // Being an inner class, it reads the enclosing activity's intent. It returns null when
            // the extra is absent, and the cast fails with ClassCastException if the extra holds
            // another Serializable type.
            return (VipStatement.StatementDetail) getIntent().getSerializableExtra("statement");
        }
    }

    /**
     * Casts the lazy's Object value. The first call here triggers the intent read.
     */
    public final VipStatement.StatementDetail getStatementDetail() {
        return (VipStatement.StatementDetail) statementDetail$delegate.getValue();
    }

    @Override
    public void init() {
        // Guards everything below it. With no "statement" extra, the user sees the invalid-data
        // toast and the screen closes, and the return keeps the row code from running on a null
        // record.
        if (getStatementDetail() == null) {
            ToastUtils.showLongToast(getString(R.string.invalid_data));
            finish();
            return;
        }
        VipStatement.StatementDetail detail = getStatementDetail();
        // Cannot throw here, because the lazy hands back the same non-null object that passed the
        // check above.
        Intrinsics.checkNotNull(detail);
        // Revoke shows only when getIsRevokeRecharge() is 0 and getType() is 3, e.g. (0, 3) shows it,
        // (0, 2), (1, 3) or any null hide it.
        Integer datatype = detail.getIsRevokeRecharge();
        // The null test must come before the comparison, because comparing a null Integer with 0
        // would unbox it and throw NullPointerException.
        if (datatype != null && datatype == 0) {
            VipStatement.StatementDetail detail1 = getStatementDetail();
            Intrinsics.checkNotNull(detail1);
            Integer datatype2 = detail1.getType();
            if (datatype2 != null && datatype2 == 3) {
                // GONE, unlike INVISIBLE, also frees the button's space in the layout.
                Binding.cancelButton.setVisibility(View.VISIBLE);
            } else {
                Binding.cancelButton.setVisibility(View.GONE);
            }
        } else {
            Binding.cancelButton.setVisibility(View.GONE);
        }
        // Each block from here on has the same four steps: pick a row binding, build its title
        // from a string resource with ':', read one record field, and set Pair(title, value). The
        // title always comes first in the pair.
        LayoutVipStatementDetailsItemBinding datatype3 = Binding.detailItemThree;
        String bigFont = FormatUtils.appendRechargeTitle(this, R.string.big_font_card_name, new StringBuilder(), ':');
        VipStatement.StatementDetail datatype4 = getStatementDetail();
        // The record cannot be null here, since init() returned earlier in that case, so the
        // fallback runs only when getCardName() is null. For example, a null card name makes the
        // row show the R.string.unknown text. The getter's result is stored inside the condition,
        // so it is read once.
        String cardName = (datatype4 == null || (cardName = datatype4.getCardName()) == null) ? getString(R.string.unknown) : cardName;
        // Throws NullPointerException if the chosen value is null. The message names the
        // unknown-string call whichever branch supplied the value.
        Intrinsics.checkNotNullExpressionValue(cardName, "getString(R.string.unknown)");
        datatype3.setData(new Pair(bigFont, cardName));
        // Row four holds the card number and row three the card name. The row numbers do not
        // follow the order in which the blocks fill them.
        LayoutVipStatementDetailsItemBinding yinhangkahao = Binding.detailItemFour;
        String bigFont2 = FormatUtils.appendRechargeTitle(this, R.string.big_font_card_number, new StringBuilder(), ':');
        VipStatement.StatementDetail datatype5 = getStatementDetail();
        String cardNumber = (datatype5 == null || (cardNumber = datatype5.getCardNumber()) == null) ? getString(R.string.unknown) : cardNumber;
        Intrinsics.checkNotNullExpressionValue(cardNumber, "getString(R.string.unknown)");
        yinhangkahao.setData(new Pair(bigFont2, cardNumber));
        // Row ten shows the member name. Rows fourteen and fifteen below show the phone number and
        // the shop the member registered at.
        LayoutVipStatementDetailsItemBinding huiyuanxingming = Binding.detailItemTen;
        String bigFont3 = FormatUtils.appendRechargeTitle(this, R.string.big_font_member_name, new StringBuilder(), ':');
        VipStatement.StatementDetail detail2 = getStatementDetail();
        String memberName = (detail2 == null || (memberName = detail2.getMemberName()) == null) ? getString(R.string.unknown) : memberName;
        Intrinsics.checkNotNullExpressionValue(memberName, "getString(R.string.unknown)");
        huiyuanxingming.setData(new Pair(bigFont3, memberName));
        LayoutVipStatementDetailsItemBinding shoujihaoma = Binding.detailItemFourteen;
        String bigFont4 = FormatUtils.appendRechargeTitle(this, R.string.big_font_phone_number, new StringBuilder(), ':');
        VipStatement.StatementDetail detail3 = getStatementDetail();
        String phoneNumber = (detail3 == null || (phoneNumber = detail3.getPhoneNumber()) == null) ? getString(R.string.unknown) : phoneNumber;
        Intrinsics.checkNotNullExpressionValue(phoneNumber, "getString(R.string.unknown)");
        shoujihaoma.setData(new Pair(bigFont4, phoneNumber));
        LayoutVipStatementDetailsItemBinding huiyuanfenhaomingcheng = Binding.detailItemFifteen;
        String bigFont5 = FormatUtils.appendRechargeTitle(this, R.string.big_font_registers_shop_name, new StringBuilder(), ':');
        VipStatement.StatementDetail detail4 = getStatementDetail();
        String registersShopName = (detail4 == null || (registersShopName = detail4.getRegistersShopName()) == null) ? getString(R.string.unknown) : registersShopName;
        Intrinsics.checkNotNullExpressionValue(registersShopName, "getString(R.string.unknown)");
        huiyuanfenhaomingcheng.setData(new Pair(bigFont5, registersShopName));
        // Row eight gets the gain-point pair here. The block further down writes the same title
        // and value to it again, so a change to one block needs the same change in the other.
        LayoutVipStatementDetailsItemBinding bencixuzhidingzhijifen = Binding.detailItemEight;
        String bigFont6 = FormatUtils.appendRechargeTitle(this, R.string.big_font_gain_point, new StringBuilder(), ':');
        VipStatement.StatementDetail detail5 = getStatementDetail();
        String gainPoint = (detail5 == null || (gainPoint = detail5.getGainPoint()) == null) ? getString(R.string.unknown) : gainPoint;
        Intrinsics.checkNotNullExpressionValue(gainPoint, "getString(R.string.unknown)");
        bencixuzhidingzhijifen.setData(new Pair(bigFont6, gainPoint));
        LayoutVipStatementDetailsItemBinding caozuozhe = Binding.detailItemTwelve;
        String bigFont7 = FormatUtils.appendRechargeTitle(this, R.string.big_font_operator, new StringBuilder(), ':');
        VipStatement.StatementDetail detail6 = getStatementDetail();
        String operator = (detail6 == null || (operator = detail6.getOperator()) == null) ? getString(R.string.unknown) : operator;
        Intrinsics.checkNotNullExpressionValue(operator, "getString(R.string.unknown)");
        caozuozhe.setData(new Pair(bigFont7, operator));
        // Row eleven shows the operation date string as the record gives it, with no formatting
        // applied.
        LayoutVipStatementDetailsItemBinding caozuoshijian = Binding.detailItemEleven;
        String bigFont8 = FormatUtils.appendRechargeTitle(this, R.string.big_font_operator_date, new StringBuilder(), ':');
        VipStatement.StatementDetail detail7 = getStatementDetail();
        String operatorDate = (detail7 == null || (operatorDate = detail7.getOperatorDate()) == null) ? getString(R.string.unknown) : operatorDate;
        Intrinsics.checkNotNullExpressionValue(operatorDate, "getString(R.string.unknown)");
        caozuoshijian.setData(new Pair(bigFont8, operatorDate));
        // Row two shows the auth-mode text and row six the device name. Both are ready-made
        // strings from the record.
        LayoutVipStatementDetailsItemBinding fangshi = Binding.detailItemTwo;
        String bigFont9 = FormatUtils.appendRechargeTitle(this, R.string.big_font_auth_mode, new StringBuilder(), ':');
        VipStatement.StatementDetail detail8 = getStatementDetail();
        String authModeStr = (detail8 == null || (authModeStr = detail8.getAuthModeStr()) == null) ? getString(R.string.unknown) : authModeStr;
        Intrinsics.checkNotNullExpressionValue(authModeStr, "getString(R.string.unknown)");
        fangshi.setData(new Pair(bigFont9, authModeStr));
        LayoutVipStatementDetailsItemBinding caozuoshebeimingcheng = Binding.detailItemSix;
        String bigFont10 = FormatUtils.appendRechargeTitle(this, R.string.big_font_device_name, new StringBuilder(), ':');
        VipStatement.StatementDetail detail9 = getStatementDetail();
        String deviceName = (detail9 == null || (deviceName = detail9.getDeviceName()) == null) ? getString(R.string.unknown) : deviceName;
        Intrinsics.checkNotNullExpressionValue(deviceName, "getString(R.string.unknown)");
        caozuoshebeimingcheng.setData(new Pair(bigFont10, deviceName));
        // Row thirteen shows the payment-mode text. Row one, filled next, shows the amount.
        LayoutVipStatementDetailsItemBinding shoukuanfangshi = Binding.detailItemThirteen;
        String bigFont11 = FormatUtils.appendRechargeTitle(this, R.string.big_font_payment_mode, new StringBuilder(), ':');
        VipStatement.StatementDetail detail10 = getStatementDetail();
        String paymentModeStr = (detail10 == null || (paymentModeStr = detail10.getPaymentModeStr()) == null) ? getString(R.string.unknown) : paymentModeStr;
        Intrinsics.checkNotNullExpressionValue(paymentModeStr, "getString(R.string.unknown)");
        shoukuanfangshi.setData(new Pair(bigFont11, paymentModeStr));
        LayoutVipStatementDetailsItemBinding jiner = Binding.detailItemOne;
        String bigFont12 = FormatUtils.appendRechargeTitle(this, R.string.big_font_amount, new StringBuilder(), ':');
        VipStatement.StatementDetail detail11 = getStatementDetail();
        String amount = (detail11 == null || (amount = detail11.getAmount()) == null) ? getString(R.string.unknown) : amount;
        Intrinsics.checkNotNullExpressionValue(amount, "getString(R.string.unknown)");
        jiner.setData(new Pair(bigFont12, amount));
        // Row five shows the deposit value as a string. If getDeposit() returns null, the unknown
        // text appears.
        LayoutVipStatementDetailsItemBinding yajin = Binding.detailItemFive;
        String bigFont13 = FormatUtils.appendRechargeTitle(this, R.string.big_font_deposit, new StringBuilder(), ':');
        VipStatement.StatementDetail detail12 = getStatementDetail();
        String deposit = (detail12 == null || (deposit = detail12.getDeposit()) == null) ? getString(R.string.unknown) : deposit;
        Intrinsics.checkNotNullExpressionValue(deposit, "getString(R.string.unknown)");
        yajin.setData(new Pair(bigFont13, deposit));
        // In this block gainPrincipal holds the title and bigFont14 holds the field value. The
        // Pair still puts the title first.
        LayoutVipStatementDetailsItemBinding yinckxianujinezhi = Binding.detailItemNine;
        String gainPrincipal = FormatUtils.appendRechargeTitle(this, R.string.big_font_gain_principal, new StringBuilder(), ':');
        VipStatement.StatementDetail detail13 = getStatementDetail();
        String bigFont14 = (detail13 == null || (bigFont14 = detail13.getGainPrincipal()) == null) ? getString(R.string.unknown) : bigFont14;
        Intrinsics.checkNotNullExpressionValue(bigFont14, "getString(R.string.unknown)");
        yinckxianujinezhi.setData(new Pair(gainPrincipal, bigFont14));
        // Row seven shows the gained give-cash amount, and gainPrincipal2 is its title, not a
        // principal value.
        LayoutVipStatementDetailsItemBinding benceixuzhidingzengsongjine = Binding.detailItemSeven;
        String gainPrincipal2 = FormatUtils.appendRechargeTitle(this, R.string.big_font_gain_give_cash, new StringBuilder(), ':');
        VipStatement.StatementDetail detail14 = getStatementDetail();
        String gainGiveCash = (detail14 == null || (gainGiveCash = detail14.getGainGiveCash()) == null) ? getString(R.string.unknown) : gainGiveCash;
        Intrinsics.checkNotNullExpressionValue(gainGiveCash, "getString(R.string.unknown)");
        benceixuzhidingzengsongjine.setData(new Pair(gainPrincipal2, gainGiveCash));
        // Writes row eight a second time with the same gain-point getter and title. The row
        // therefore ends up with the same content the earlier block gave it.
        LayoutVipStatementDetailsItemBinding yinckdange = Binding.detailItemEight;
        String gainPoint2 = FormatUtils.appendRechargeTitle(this, R.string.big_font_gain_point, new StringBuilder(), ':');
        VipStatement.StatementDetail detail15 = getStatementDetail();
        String gainPoint3 = (detail15 == null || (gainPoint3 = detail15.getGainPoint()) == null) ? getString(R.string.unknown) : gainPoint3;
        Intrinsics.checkNotNullExpressionValue(gainPoint3, "getString(R.string.unknown)");
        yinckdange.setData(new Pair(gainPoint2, gainPoint3));
        // Here shopName is the title and bigFont15 is the value from getShopName(), which fills
        // row sixteen.
        LayoutVipStatementDetailsItemBinding dangqianmendian = Binding.detailItemSixteen;
        String shopName = FormatUtils.appendRechargeTitle(this, R.string.big_font_shop_name, new StringBuilder(), ':');
        VipStatement.StatementDetail detail16 = getStatementDetail();
        String bigFont15 = (detail16 == null || (bigFont15 = detail16.getShopName()) == null) ? getString(R.string.unknown) : bigFont15;
        Intrinsics.checkNotNullExpressionValue(bigFont15, "getString(R.string.unknown)");
        dangqianmendian.setData(new Pair(shopName, bigFont15));
        // Rows nineteen, seventeen and eighteen show the remaining principal, give-cash and point
        // balances. In each of these three blocks the surplusPrincipal-named variable holds the
        // title.
        LayoutVipStatementDetailsItemBinding yinckxianjinyue = Binding.detailItemNineteen;
        String surplusPrincipal = FormatUtils.appendRechargeTitle(this, R.string.big_font_surplus_principal, new StringBuilder(), ':');
        VipStatement.StatementDetail detail17 = getStatementDetail();
        String surplusPrincipal2 = (detail17 == null || (surplusPrincipal2 = detail17.getSurplusPrincipal()) == null) ? getString(R.string.unknown) : surplusPrincipal2;
        Intrinsics.checkNotNullExpressionValue(surplusPrincipal2, "getString(R.string.unknown)");
        yinckxianjinyue.setData(new Pair(surplusPrincipal, surplusPrincipal2));
        LayoutVipStatementDetailsItemBinding yinckzengsongjinzhi = Binding.detailItemSeventeen;
        String surplusPrincipal3 = FormatUtils.appendRechargeTitle(this, R.string.big_font_surplus_give_cash, new StringBuilder(), ':');
        VipStatement.StatementDetail detail18 = getStatementDetail();
        String surplusGiveCash = (detail18 == null || (surplusGiveCash = detail18.getSurplusGiveCash()) == null) ? getString(R.string.unknown) : surplusGiveCash;
        Intrinsics.checkNotNullExpressionValue(surplusGiveCash, "getString(R.string.unknown)");
        yinckzengsongjinzhi.setData(new Pair(surplusPrincipal3, surplusGiveCash));
        // Last row: surplusPrincipal4 is the surplus-point title and surplusPoint is its value.
        LayoutVipStatementDetailsItemBinding yinckjifenyue = Binding.detailItemEighteen;
        String surplusPrincipal4 = FormatUtils.appendRechargeTitle(this, R.string.big_font_surplus_point, new StringBuilder(), ':');
        VipStatement.StatementDetail detail19 = getStatementDetail();
        String surplusPoint = (detail19 == null || (surplusPoint = detail19.getSurplusPoint()) == null) ? getString(R.string.unknown) : surplusPoint;
        Intrinsics.checkNotNullExpressionValue(surplusPoint, "getString(R.string.unknown)");
        yinckjifenyue.setData(new Pair(surplusPrincipal4, surplusPoint));
    }

    @Override
    public void setListeners() {
        // Both listeners receive the activity itself. The cancel listener is attached even when
        // the button is GONE, but a GONE view gets no clicks, so revoke works only for records
        // that passed the check in init().
        Binding.submitButton.setOnClickListener(new VipStatementDetailsClickListener(this));
        Binding.cancelButton.setOnClickListener(new VipRevokeRechargeClickListener(this));
    }

    @Override
    public int setContentLayout() {
        // Returns the layout resource for this screen. Its buttons and detail rows are the ones
        // the binding fields above refer to.
        return R.layout.activity_vip_statement_recharge_details;
    }
}
