/*
 * Shows a settings screen with a menu list and one fragment per menu item, with access to some
 * items gated by user permissions. initMenus builds the menu ids and the fragments in matching
 * order. init then wires the adapter and FragmentSwitcher to them, picks the first permitted item,
 * and applies an "index" extra from the caller. Clicks go through the same permission check and
 * open an authorization flow when the current user lacks the right. The shop is saved on every
 * stop, and on destroy any settings changed since the activity was created are uploaded and shared
 * over the LAN.
 */
package com.dramelio.recopos.mvvm.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.dramelio.recopos.R;
import com.dramelio.recopos.databinding.ActivityBasicSettingsBinding;
import com.dramelio.recopos.databinding.ItemSettingOptionUnderlineBinding;
import com.dramelio.recopos.mvvm.model.bean.Shop;
import com.dramelio.recopos.mvvm.model.bean.user.UserPermission;
import com.dramelio.recopos.mvvm.model.bean.user.UserPermissionEnum;
import com.dramelio.recopos.mvvm.model.lan.LanModel;
import com.dramelio.recopos.mvvm.view.adapter.SettingOptionUnderlineAdapter;
import com.dramelio.recopos.mvvm.view.fragment.SettingCheckOutExchangeRateFragment;
import com.dramelio.recopos.mvvm.view.fragment.SettingCheckOutNumberTableFragment;
import com.dramelio.recopos.mvvm.view.fragment.SettingCheckOutSecondNameFragment;
import com.dramelio.recopos.mvvm.view.fragment.SettingCheckOutServiceChargeFragment;
import com.dramelio.recopos.mvvm.view.fragment.SettingCommonFragment;
import com.dramelio.recopos.mvvm.view.fragment.SettingModuleConfigFragment;
import com.dramelio.recopos.mvvm.view.fragment.SettingPreOrderFragment;
import com.dramelio.recopos.mvvm.view.fragment.SettingBrabeViaFragment;
import com.dramelio.recopos.mvvm.view.fragment.SettingTakeAwayAggregationFragment;
import com.dramelio.recopos.mvvm.view.fragment.SettingTakeAwayFragment;
import com.dramelio.recopos.mvvm.view.util.LifecycleContentObserver;
import com.melvitix.tool.base.BaseActivity;
import com.melvitix.tool.base.BaseRecyclerViewAdapter;

import app.business.SessionState;
import app.bean.util.PosHelper;
import app.vip.model.LanDeviceManager;
import app.vip.model.FunsCache;
import app.vip.model.UploadExchangeRateCoroutineKt;
import app.vip.model.ShopSettingModel;
import app.vip.model.ServiceChargeSyncCallback;
import app.model.email.api.PosApi;
import app.model.email.api.PosApi2;
import app.ui.listener.BasicSettingsItemListener;
import app.ui.listener.BasicSettingsOptionSelectListener;
import app.ui.listener.BasicSettingsCallback;
import app.report.settlement.PermissionChecker;
import app.report.settlement.ShopInfoStore;
import app.util.FragmentSwitcher;
import app.util.JsonUtil;
import app.core.BaseApplication;
import app.check.util.AppUtils;


import kotlinx.coroutines.Dispatchers;

import kotlinx.coroutines.GlobalScope;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public class BasicSettingsActivity extends BaseActivity<ActivityBasicSettingsBinding> {

    /**
     * Shows menuIds; its positions are the same indices that fragmentSwitcher uses.
     */
    public SettingOptionUnderlineAdapter optionAdapter;
    public FragmentSwitcher fragmentSwitcher;
    /**
     * Built by initMenus in the same order as menuIds; index i of one must describe index i of the
     * other, because selection uses a single position for both.
     */
    public List<Fragment> fragments;
    //key 是菜单项 id，value是对应的UserPermission
    public final SparseArray<UserPermission> permissions = new SparseArray<>();
    /**
     * Captured when the activity is constructed; onDestroy compares it with the shop's current
     * update time to decide whether anything changed and needs uploading.
     */
    public final long initialUpdateTime = SessionState.getShop().getUpdateTime();
    public LifecycleContentObserver contentObserver;
    /**
     * String resource ids that identify each menu item; they are also the keys into permissions.
     */
    public Integer[] menuIds;
    /**
     * Holds the menu id (a string resource id) of the current item, not its position; it stays 0
     * if no item is selected.
     */
    public int selectedIndex = 0;

    @Override
    public int setContentLayout() {
        return R.layout.activity_basic_settings;
    }

    @Override
    public void init() {
        // Must run first: the adapter items, the switcher and the loop below all read the menuIds,
        // fragments and permissions filled in here.
        initMenus();
        //build菜单
        optionAdapter = new SettingOptionUnderlineAdapter(getActivity());
        //设置recycle
        Binding.recyclerView.setAdapter(optionAdapter);
        //关联数据源
        optionAdapter.setItems(Arrays.asList(menuIds));

        //构建fragment切换器
        fragmentSwitcher = new FragmentSwitcher(getSupportFragmentManager(), fragments, R.id.content);

        //默认选中第一个有权限的菜单
        for (int i = 0; i < menuIds.length; i++) {
            // Walks the menus in order and stops at the first one that has no permission entry or
            // whose permission the user holds. Example: a sub-account has common, quick reason,
            // module config and second name; if the user lacks CommonSetting, index 0 is skipped
            // and index 1 is chosen. If every item were gated and denied, nothing would be
            // selected.
            int fragmentId = menuIds[i];
            UserPermission permission = permissions.get(fragmentId);

            if (permission == null) {
                //此菜单没有权限验证
                fragmentSwitcher.switchTo(i);
                optionAdapter.selectPosition(i);
                selectedIndex = fragmentId;
                break;
            } else {
                if (!PermissionChecker.containsPermission(SessionState.currentUser.getPermissions(),
                        permission)) {
                    //没有此权限，不做任何操作，选择下一个
                } else {
                    fragmentSwitcher.switchTo(i);
                    optionAdapter.selectPosition(i);
                    selectedIndex = fragmentId;
                    break;
                }
            }

        }

        //从前一个页面过来选择对应的fragment
        Intent intent = getIntent();
        // Extras from the launching screen; when they are present, the item at their "index"
        // replaces the default chosen above.
        Bundle bundle = intent.getExtras();
        if (bundle != null) {
            // Bundle.getInt returns 0 when the key is absent, so a bundle without "index" targets
            // the first menu item.
            int position = bundle.getInt("index");

            UserPermission permission = permissions.get(menuIds[position]);
            //没有此权限，弹出授权界面
            if (permission != null &&
                    !PermissionChecker.containsPermission(SessionState.currentUser.getPermissions(),
                            permission)) {
                // Hands the requested position to BasicSettingsOptionSelectListener instead of
                // switching here; until then the default selection stays in place.
                PermissionChecker.checkPermission(this, permission, new BasicSettingsOptionSelectListener(this, position));
            } else {
                optionAdapter.selectPosition(position);
                fragmentSwitcher.switchTo(position);
                selectedIndex = menuIds[position];
            }
        }

        // Watches LanDeviceManager.lanDevicesUri through the application's content resolver and
        // reports changes to BasicSettingsCallback; it is added as an observer of this activity's
        // lifecycle.
        contentObserver = new LifecycleContentObserver(
                BaseApplication.appContext.getContentResolver(),
                LanDeviceManager.lanDevicesUri, new BasicSettingsCallback(this));
        getLifecycle().addObserver(contentObserver);
    }

    /**
     * Fills permissions, menuIds and fragments. The three permission entries gate common settings,
     * service charge and table numbers, and menus without an entry are open to every user. Master
     * shops get a list whose optional items depend on the shop's takeaway flags and
     * FunsCache.hasFun(27); other accounts get a fixed list of four items.
     */
    public final void initMenus() {
        permissions.put(R.string.service_charge_common, new UserPermission(UserPermissionEnum.CommonSetting.getType(), UserPermissionEnum.CommonSetting.getId()));
        permissions.put(R.string.service_charge_setting, new UserPermission(UserPermissionEnum.ServiceChargeSetting.getType(), UserPermissionEnum.ServiceChargeSetting.getId()));
        permissions.put(R.string.activity_setting_check_out_number_plate, new UserPermission(UserPermissionEnum.TableNumberSetting.getType(), UserPermissionEnum.TableNumberSetting.getId()));

        fragments = new ArrayList<>();
        if (SessionState.getShop().isMaster()) {
            //集团账号
            menuIds = new ArrayList<Integer>() {{
                add(R.string.service_charge_common);//基础设置
                if (SessionState.getShop().isEnableTakeawaySetting()) {
                    add(R.string.activity_take_away_setting);//外卖平台设置（合并）
                }
                if (SessionState.getShop().isEnableTakeawayAggregation()) {
                    add(R.string.fragment_takeaway_aggregation_setting);//外卖聚合设置
                }
                if (FunsCache.hasFun(27)) {
                    add(R.string.pre_order_setting);//预点设置
                }
                add(R.string.service_charge_setting);//服务费设置
                add(R.string.activity_setting_check_out_number_plate);//台号设置
                add(R.string.activity_setting_check_out_exchange_rate);//汇率设置
                add(R.string.setting_quick_reason);//快速修改原因
                add(R.string.setting_module_config);//内容显示
                add(R.string.setting_module_second_name);//结账两种语言
            }}.toArray(new Integer[0]);

            // Each condition below repeats the one used for the matching menu id above; changing
            // one side without the other shifts every later fragment out of line with its menu.
            // Example: with takeaway setting on, aggregation off and hasFun(27) false, there are
            // eight menus and eight fragments, with SettingCheckOutServiceChargeFragment at index
            // 2 beside service_charge_setting.
            fragments.add(new SettingCommonFragment());
            if (SessionState.getShop().isEnableTakeawaySetting()) {
                fragments.add(new SettingTakeAwayFragment());
            }
            if (SessionState.getShop().isEnableTakeawayAggregation()) {
                SettingTakeAwayAggregationFragment takeawayAggregationFragment = new SettingTakeAwayAggregationFragment();
                Bundle bundle = new Bundle();
                // Attaches an empty Bundle, so this fragment's getArguments() is non-null.
                takeawayAggregationFragment.setArguments(bundle);
                fragments.add(takeawayAggregationFragment);
            }

            if (FunsCache.hasFun(27)) {
                fragments.add(new SettingPreOrderFragment());
            }

            fragments.add(new SettingCheckOutServiceChargeFragment());
            fragments.add(new SettingCheckOutNumberTableFragment());
            fragments.add(new SettingCheckOutExchangeRateFragment());
            // Sits at the same position as setting_quick_reason in menuIds.
            fragments.add(new SettingBrabeViaFragment());
            fragments.add(new SettingModuleConfigFragment());
            fragments.add(new SettingCheckOutSecondNameFragment());
        } else {
            //子账号
            menuIds = new Integer[]{
                    R.string.service_charge_common,
                    R.string.setting_quick_reason,
                    R.string.setting_module_config,
                    R.string.setting_module_second_name
            };

            // Same order as the four sub-account menu ids above.
            fragments.add(new SettingCommonFragment());
            fragments.add(new SettingBrabeViaFragment());
            fragments.add(new SettingModuleConfigFragment());
            fragments.add(new SettingCheckOutSecondNameFragment());
        }
    }


    @Override
    public void setListeners() {
        // Clicks follow the same permission rule as init: an ungated or granted item switches
        // immediately, and any other item starts the authorization flow with the clicked position.
        optionAdapter.setOnItemClickListener(new BaseRecyclerViewAdapter.ItemClickListener<ItemSettingOptionUnderlineBinding, Integer>() {
            @Override
            public void onItemClick(View view, ItemSettingOptionUnderlineBinding itemBinding, Integer item, int position) {
                // item is the clicked menu id, so it is used directly as the permissions key;
                // position indexes both menuIds and fragments.
                UserPermission permission = permissions.get(item);
                //没有此权限，弹出授权界面
                if (permission != null &&
                        !PermissionChecker.containsPermission(SessionState.currentUser.getPermissions(),
                                permission)) {
                    PermissionChecker.checkPermission(BasicSettingsActivity.this, permission, new BasicSettingsItemListener(BasicSettingsActivity.this, position));
                } else {
                    optionAdapter.selectPosition(position);
                    fragmentSwitcher.switchTo(position);
                    selectedIndex = menuIds[position];
                }
            }

        });
    }

    @Override
    public void onCreate(@Nullable Bundle state) {
        super.onCreate(state);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Shop snapshot = SessionState.getShop();
        // Runs after onStop, so the shop has just been saved locally. Only when the shop's update
        // time has moved past initialUpdateTime are the settings, a LAN record, the service charge
        // and the exchange rate sent out.
        if (initialUpdateTime < snapshot.getUpdateTime()) {
            new ShopSettingModel().uploadSetting(snapshot, SessionState.getShop());
            LanModel.INSTANCE.createSettingToLanRecord();
            // Serialises the shop's service charge, wrapped by PosHelper, as the JSON body sent
            // with the shop token.
            String json = JsonUtil.toJson(PosHelper.wrapBean(SessionState.getShop().getServiceCharge()));
            String token = SessionState.getShop().getToken();
            // Sends the service charge update through loadWithConnectionCheck and passes the
            // outcome to ServiceChargeSyncCallback.
            AppUtils.loadWithConnectionCheck(
                    BaseApplication.getRetrofit().create(PosApi2.ServiceChargeApi.class)
                            .updateServiceCharge(token, RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json)),
                    new ServiceChargeSyncCallback()
            );
            // Launched on GlobalScope with the IO dispatcher, so the exchange-rate upload is not
            // tied to this activity and goes on after it is destroyed.
            BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getIO(), CoroutineStart.DEFAULT, (scope, continuation) -> UploadExchangeRateCoroutineKt.uploadExchangeRate(continuation));
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Saves the session's shop each time the screen stops, which includes the stop just before
        // destroy.
        ShopInfoStore.saveShop(SessionState.getShop());
    }

}
