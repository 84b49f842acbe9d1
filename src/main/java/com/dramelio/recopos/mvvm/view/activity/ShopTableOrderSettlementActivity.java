/*
 * Settlement screen for a table order. init reads the order id from the intent or from saved
 * state, shows a progress dialog and, 100 ms later, runs setupSettlement. setupSettlement binds
 * ShopTableOrderSettlementViewModel and restores any member card saved for the table, auto-logging
 * it in on an IO coroutine. It then loads the table deposit and only at the end installs the base
 * listeners, since setListeners is empty here. goSettlement checks the shift handover, the deposit
 * and member-card consistency before asking for the OrderCheck permission. The table's member card
 * is kept in shared preferences under "vip_by_shoptabid" plus the table uuid and synced over the
 * LAN; pressing back unlocks the table.
 */
package com.dramelio.recopos.mvvm.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.PersistableBundle;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.ViewModelProvider;

import com.dramelio.recopos.R;
import com.dramelio.recopos.mvvm.model.bean.MemberCardInfo;
import com.dramelio.recopos.mvvm.model.bean.SimpleCardInfo;
import com.dramelio.recopos.mvvm.model.bean.order.Payment;
import com.dramelio.recopos.mvvm.model.bean.user.UserPermission;
import com.dramelio.recopos.mvvm.model.bean.user.UserPermissionEnum;
import com.dramelio.recopos.mvvm.model.dao.dto.OrderDto;
import com.dramelio.recopos.mvvm.model.lan.LanModel;
import com.dramelio.recopos.mvvm.model.lan.ptop.SettlementVipInfoBean;
import com.dramelio.recopos.mvvm.model.lan.utils.UIThreadUtil;
import com.dramelio.recopos.mvvm.view.util.extensions.ExtUtilKt;
import com.dramelio.recopos.mvvm.viewmodel.OrderSettlementViewModel;
import com.dramelio.recopos.mvvm.viewmodel.ShopTableOrderSettlementViewModel;

import app.check.util.AppUtils;
import app.bean.util.PosHelper;
import app.business.SessionState;
import app.vip.model.AutoLoginMemberCoroutineKt;
import app.vip.model.LanShopTableModel;
import app.vip.model.ShopTableLockManager;
import app.vip.model.ShopTableRepository;
import app.vip.model.OrderRepository;
import app.mvvm.tasks.OrderProductsCopyAction;
import app.mvvm.tasks.SettlementConfirmCallback;
import app.ui.listener.LoadingDismissTask;
import app.ui.listener.MemberCardSelectedHandler;
import app.ui.listener.ShopTableMasterCallback;
import app.ui.listener.ShowToastAction;
import app.report.settlement.BillPrintUtil;
import app.report.settlement.PermissionChecker;
import app.core.BaseApplication;
import app.util.JsonUtil;
import app.util.ToastUtils;

import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.Lazy;
import kotlin.Pair;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

import org.jetbrains.anko.internals.AnkoInternals;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class ShopTableOrderSettlementActivity extends OrderSettlementActivity {
    public static final Companion Companion = new Companion(null);
    /**
     * Survives recreation through onSaveInstanceState and onRestoreInstanceState. An empty value
     * makes init finish the activity.
     */
    public String orderId = "";
    /**
     * Typed handle to getViewModel(), assigned in setupSettlement and null before it runs.
     * onBackPressed checks for null, but the other methods assume it is set.
     */
    public ShopTableOrderSettlementViewModel shopTableOrderSettlementViewModel;
    /**
     * Table deposit loaded in setupSettlement; goSettlement refuses to settle when it exceeds the
     * final price.
     */
    public double tableAmount;
    public final Lazy settlementType$delegate;

    public ShopTableOrderSettlementActivity() {
        // Reading the intent is deferred until first use, because the constructor runs before
        // getIntent() is usable. A missing extra gives 0.
        this.settlementType$delegate = kotlin.LazyKt.lazy(() -> getIntent().getIntExtra("settlementType", 0));
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }

        public final Intent createIntent(Context c, String orderId, int settlementType) {
            // Writes the "orderId" and "settlementType" keys that init and the lazy settlement
            // type read back.
            return new Intent(c, ShopTableOrderSettlementActivity.class).putExtra("orderId", orderId).putExtra("settlementType", settlementType);
        }
    }

    public static Intent newIntent(Context c, String orderId, int settlementType) {
        return Companion.createIntent(c, orderId, settlementType);
    }

    @Override
    public void init() {
        String string;
        // A null extra becomes "". An empty id then falls back to "orderId" in the saved state,
        // and still empty means the activity finishes.
        String it = getIntent().getStringExtra("orderId");
        if (it == null) {
            it = "";
        }
        orderId = it;
        Handler mainHandler = ExtUtilKt.mainHandler;
        if (AppUtils.isEmptyValue(it)) {
            Bundle bundle = savedInstanceState;
            if (bundle == null) {
                string = null;
            } else {
                string = bundle.getString("orderId");
            }
            String uuid = string;
            if (uuid == null) {
                uuid = "";
            }
            orderId = uuid;
        }
        if (AppUtils.isEmptyValue(orderId)) {
            finish();
            return;
        }
        PosHelper.showProgressDialog(this);
        // Loading is shown first, and the setup runs on the UI thread after a 100 ms delay.
        UIThreadUtil.INSTANCE.postUI(100L, () -> setupSettlement(this));
    }

    @Override
    public void setListeners() {
    }

    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState, PersistableBundle persistentState) {
        String string;
        String str;
        super.onRestoreInstanceState(savedInstanceState, persistentState);
        // A null bundle or a missing key leaves orderId as "".
        if (savedInstanceState == null) {
            string = null;
        } else {
            string = savedInstanceState.getString("orderId");
        }
        if (string == null) {
            str = "";
        } else {
            str = string;
        }
        orderId = str;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("orderId", orderId);
    }

    public final void printPre(View view) {
        // Nothing happens when the order list is null or empty; only the first order is cloned and
        // settled.
        ShopTableOrderSettlementViewModel viewModel = (ShopTableOrderSettlementViewModel) getViewModel();
        List<OrderDto> orderList = viewModel.orderListLiveData.getValue();
        if (orderList != null && !orderList.isEmpty()) {
            OrderDto settledOrder = orderList.get(0).clone();
            // The master marks the table pending and settles directly, with
            // OrderProductsCopyAction carrying the full list. Another device first asks over the
            // LAN whether the order exists locally for the table. checkNotNull throws if the
            // static tableUuid was never set.
            if (SessionState.getShop().isMaster()) {
                ShopTableRepository.getInstance().markTablePending(ShopTableOrderSettlementViewModel.tableUuid);
                viewModel.settleOrder(settledOrder, new OrderProductsCopyAction(settledOrder, orderList));
                return;
            }
            LanShopTableModel lanShopTableModel = LanShopTableModel.instance;
            String str = ShopTableOrderSettlementViewModel.tableUuid;
            Intrinsics.checkNotNull(str);
            lanShopTableModel.queryLocalOrderExists(str, new SettlementConfirmCallback(viewModel, settledOrder, orderList));
        }
    }

    @Override
    public void goSettlement(View view) {
        // Settlement is blocked with a toast while shift handover is enabled and
        // BillPrintUtil.isHandoverCompleted() returns true.
        if (SessionState.getShop().isHandoverEnable() && BillPrintUtil.isHandoverCompleted()) {
            getActivity();
            ToastUtils.showShortToast(getString(R.string.text_previous_shift_handover_not_completed));
            return;
        }
        Double finalPrice = getViewModel().finalPriceLiveData.getValue();
        // A missing final price counts as 0, so any positive deposit blocks. Example: a deposit of
        // 50 against a final price of 30 shows the message followed by 50.
        if (tableAmount > (finalPrice == null ? 0.0 : finalPrice.doubleValue())) {
            ExtUtilKt.showToast(getString(R.string.text_deposit_more_than_order) + tableAmount);
            return;
        }
        Iterable<OrderDto> loadOrdersForChildTable = OrderRepository.getInstance().loadOrdersForChildTable(shopTableOrderSettlementViewModel.getCurrentTableUuid());
        List<OrderDto> newArrayList = new ArrayList<>();
        for (OrderDto it : loadOrdersForChildTable) {
            // Keeps child-table orders that are their own settlement (id equals settlementId) and
            // carry a card number.
            if (Intrinsics.areEqual(it.getId(), it.getSettlementId()) && AppUtils.isNotEmpty(it.getCardNumber())) {
                newArrayList.add(it);
            }
        }
        Handler mainHandler = ExtUtilKt.mainHandler;
        if (AppUtils.isNotEmpty(newArrayList)) {
            Collection<OrderDto> newArrayList2 = new ArrayList<>();
            Iterator<OrderDto> it2 = newArrayList.iterator();
            // If any of those orders has a payment of type 14 and no member card is loaded, a long
            // toast is shown and settlement stops.
            while (it2.hasNext()) {
                OrderDto it3 = it2.next();
                List<Payment> payments = it3.getPayments();
                Collection<Payment> arrayList = new ArrayList<>();
                Iterator<Payment> it4 = payments.iterator();
                while (it4.hasNext()) {
                    Payment pay = it4.next();
                    if (pay.getType() == 14) {
                        arrayList.add(pay);
                    }
                }
                if (AppUtils.isNotEmpty(arrayList)) {
                    newArrayList2.add(it3);
                }
            }
            if (AppUtils.isNotEmpty(newArrayList2) && AppUtils.isEmptyValue(shopTableOrderSettlementViewModel.memberCardInfoLiveData.getValue())) {
                ToastUtils.showLongToast(getString(R.string.text_settlement_card_null));
                return;
            }
        }
        // The loaded card must match the card number on the first such order; otherwise settlement
        // stops.
        if (!AppUtils.isEmptyValue(newArrayList) && !AppUtils.isEmptyValue(getViewModel().memberCardInfoLiveData.getValue())) {
            if (!Intrinsics.areEqual(newArrayList.get(0).getCardNumber(), getViewModel().memberCardInfoLiveData.getValue().getCardNumber())) {
                ToastUtils.showLongToast(getString(R.string.text_card_not_same));
                return;
            }
        }
        // The final step needs the OrderCheck permission; ShopTableMasterCallback continues once
        // the check passes.
        PermissionChecker.checkPermission(this, new UserPermission(UserPermissionEnum.OrderCheck.getType(), UserPermissionEnum.OrderCheck.getId()), new ShopTableMasterCallback(this));
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Settlement type 0 unlocks this device's table lock. Other types unlock the split table
        // of the first listed order, which is skipped when the view model or list is missing.
        if (((Number) settlementType$delegate.getValue()).intValue() == 0) {
            ShopTableLockManager.instance.unlockCurrentDevice();
        } else {
            ShopTableLockManager shopTableLockManager = ShopTableLockManager.instance;
            List<OrderDto> orders = shopTableOrderSettlementViewModel == null ? null : shopTableOrderSettlementViewModel.orderListLiveData.getValue();
            if (orders != null && !orders.isEmpty()) {
                String str = orders.get(0).getTableUuid();
                shopTableLockManager.unlockSplitTable(str);
            }
        }
        // Clears the table uuid that setupSettlement stored in the session.
        SessionState.currentTableUuid = "";
    }

    @Override
    public void launchReadCard() {
        ActivityResultLauncher<Intent> launcher = this.getResultLauncher();
        // Assumes the order list is loaded and non-empty; the first order's table uuid is passed
        // under "tabUuid".
        String tableUuid = getViewModel().orderListLiveData.getValue().get(0).getTableUuid();
        Class<VipOperateReadCardActivity> activityClass = VipOperateReadCardActivity.class;
        Pair[] params = new Pair[3];
        Integer launcherType = 5;
        params[0] = new Pair<>("launcherType", launcherType);
        params[1] = new Pair<>("cardTypeId", null);
        params[2] = new Pair<>("tabUuid", tableUuid);
        launcher.launch(AnkoInternals.createIntent(this, activityClass, params));
    }

    @Override
    public void clearDiscounts() {
        super.clearDiscounts();
        String tableUuid = shopTableOrderSettlementViewModel.orderListLiveData.getValue().get(0).getTableUuid();
        if (AppUtils.isNotEmpty(tableUuid)) {
            // Removes the table's saved card and uploads a SettlementVipInfoBean with flag 1, the
            // same key, no card info and the current time. The save path uses flag 0 with the info
            // instead.
            AppUtils.removeSharedPref(BaseApplication.appContext, "vip_by_shoptabid" + tableUuid);
            LanModel.INSTANCE.uploadSettlementVipInfoFromLan(new SettlementVipInfoBean(1, "vip_by_shoptabid" + tableUuid, null, System.currentTimeMillis()));
        }
    }

    @Override
    public void onMemberCardSelected(MemberCardInfo memberCardInfo, int authMode) {
        ShopTableOrderSettlementViewModel model = shopTableOrderSettlementViewModel;
        if (AppUtils.isNotEmpty(memberCardInfo)) {
            String tableUuid = model.getCurrentTableUuid();
            // The info is built from the card already held in memberCardInfoLiveData, not from the
            // memberCardInfo parameter, and only authMode is copied from the arguments.
            SimpleCardInfo info = model.memberCardInfoLiveData.getValue().createSimpleInfo();
            info.setAuthMode(authMode);
            // 保存桌台的会员信息并同步到局域网
            if (AppUtils.isNotEmpty(tableUuid) && AppUtils.isNotEmpty(info)) {
                AppUtils.setSharedString(BaseApplication.appContext, "vip_by_shoptabid" + tableUuid, JsonUtil.toJson(info));
                LanModel lanModel = LanModel.INSTANCE;
                String key = "vip_by_shoptabid" + tableUuid;
                long currentTimeMillis = System.currentTimeMillis();
                lanModel.uploadSettlementVipInfoFromLan(new SettlementVipInfoBean(0, key, info, currentTimeMillis));
            }
        }
        ViewModelKt.getViewModelScope(model);
    }

    public static void setupSettlement(ShopTableOrderSettlementActivity activity) {
        String str = activity.orderId;
        // The order id is written to the static ShopTableOrderSettlementViewModel.tableUuid before
        // the view model is obtained; printPre reads that static later.
        ShopTableOrderSettlementViewModel.tableUuid = str;
        ViewModel viewModel = new ViewModelProvider(activity).get(ShopTableOrderSettlementViewModel.class);
        activity.setViewModel((ShopTableOrderSettlementViewModel) viewModel);
        activity.shopTableOrderSettlementViewModel = (ShopTableOrderSettlementViewModel) activity.getViewModel();
        activity.Binding.setViewModel(activity.getViewModel());
        activity.Binding.setLifecycleOwner(activity);
        ShopTableOrderSettlementViewModel model = activity.shopTableOrderSettlementViewModel;
        String tableUuid = model.getCurrentTableUuid();
        String pref;
        SimpleCardInfo info;
        // 恢复桌台已保存的会员信息
        if (AppUtils.isNotEmpty(tableUuid) && AppUtils.isNotEmpty(pref = AppUtils.getSharedString(BaseApplication.appContext, "vip_by_shoptabid" + tableUuid))) {
            info = JsonUtil.fromJson(pref, SimpleCardInfo.class);
        } else {
            info = null;
        }
        if (AppUtils.isNotEmpty(info)) {
            MemberCardSelectedHandler onSuccess = new MemberCardSelectedHandler(activity, info);
            ShowToastAction onFail = ShowToastAction.INSTANCE;
            CoroutineScope viewModelScope = ViewModelKt.getViewModelScope(model);
            if (info != null) {
                BuildersKt.launch(viewModelScope, Dispatchers.getIO(), CoroutineStart.DEFAULT, (scope, continuation) -> AutoLoginMemberCoroutineKt.autoLoginMember(info, viewModelScope, onSuccess, onFail, continuation));
            }
        } else {
            activity.refreshUi();
        }
        if (!StringsKt.isBlank(activity.orderId)) {
            // The deposit is looked up by the loaded order's table uuid, with null passed when the
            // order is missing. The same uuid becomes the session's current table.
            OrderDto orderById = OrderRepository.getInstance().loadOrder(activity.orderId);
            activity.tableAmount = OrderRepository.getInstance().getDeposit(orderById == null ? null : orderById.getTableUuid());
            SessionState.currentTableUuid = orderById == null ? null : orderById.getTableUuid();
        }
        // The loading dialog is dismissed on a rootLayout post, and the base listeners are
        // installed last.
        activity.Binding.rootLayout.post(LoadingDismissTask.INSTANCE);
        activity.callSuperSetListeners();
    }

    /**
     * Reaches the base setListeners, which the empty override here would otherwise skip.
     */
    private void callSuperSetListeners() {
        super.setListeners();
    }
}
