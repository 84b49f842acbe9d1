/*
 * Hosts the system settings screen: an option list of title string ids, matched by position to
 * fragments that FragmentSwitcher swaps into the frame layout. On start, it selects the first
 * option the current user may open, then honours an "index" extra if present. Clicks on a
 * protected option go through PermissionChecker before switching. On destroy, if the shop's update
 * time has grown since the activity was constructed, it pushes several things out: shop settings,
 * a LAN settings record, the service charge and the exchange rates. The logout confirm dialog is
 * kept in a field so it can be dismissed then.
 */
package com.dramelio.recopos.mvvm.view.activity;

import android.os.Bundle;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.dramelio.recopos.R;
import com.dramelio.recopos.databinding.ActivitySettingSystemBinding;
import com.dramelio.recopos.databinding.DialogTipsCancelConfirmBinding;
import com.dramelio.recopos.databinding.ItemSettingOptionUnderlineBinding;
import com.dramelio.recopos.mvvm.model.bean.Shop;
import com.dramelio.recopos.mvvm.model.bean.user.UserPermission;
import com.dramelio.recopos.mvvm.model.lan.LanModel;
import com.dramelio.recopos.mvvm.view.adapter.SettingOptionUnderlineAdapter;
import com.dramelio.recopos.mvvm.view.fragment.SettingSystemDataSyncFragment;
import com.dramelio.recopos.mvvm.view.fragment.SettingSystemInformationFragment;
import com.dramelio.recopos.mvvm.view.fragment.SettingSystemUpdateFragment;
import com.dramelio.recopos.mvvm.view.util.LifecycleContentObserver;
import com.melvitix.tool.base.BaseActivity;
import com.melvitix.tool.base.BaseRecyclerViewAdapter;

import app.check.util.AppUtils;
import app.business.SessionState;
import app.bean.util.PosHelper;
import app.vip.model.ExchangeRateHelper;
import app.vip.model.LanDeviceManager;
import app.vip.model.ServiceChargeSyncCallback;
import app.vip.model.ShopSettingModel;
import app.vip.model.UploadExchangeRateCoroutineKt;
import app.model.email.api.PosApi;
import app.model.email.api.PosApi2;
import app.ui.listener.LogoutClickListener;
import app.ui.listener.SettingSystemCallback;
import app.ui.listener.SettingSystemOptionSelectListener;
import app.ui.listener.SettingSystemSelectionListener;
import app.ui.listener.SystemSettingsClickListener;
import app.report.settlement.PermissionChecker;
import app.report.settlement.ShopInfoStore;
import app.core.BaseApplication;
import app.util.FragmentSwitcher;
import app.util.JsonUtil;
import app.ui2.ViewDialog;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Retrofit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;


public class SettingSystemActivity extends BaseActivity<ActivitySettingSystemBinding> {

    /**
     * Index i of this array labels fragments[i]; the two collections are paired only by position.
     */
    public Integer[] mTitleResIds;// 标签数组
    public List<Fragment> fragments;// 视图集合
    public FragmentSwitcher fragmentAdapter;
    public SettingOptionUnderlineAdapter optionAdapter;
    /**
     * Stores the title string id of the selected option, not its list position; both init and the
     * click handler write an id here.
     */
    public int mIndex = 0;

    /**
     * Maps a title string id to the permission it needs. Every check below treats a missing key as
     * unrestricted.
     */
    public final SparseArray<UserPermission> permissionMap = new SparseArray<>();

    public ViewDialog confirmDialog;
    public LifecycleContentObserver settingObserver;

    @Override
    public int setContentLayout() {
        return R.layout.activity_setting_system;
    }

    @Override
    public void init() {
        // Must run first: the adapter items and FragmentSwitcher both read mTitleResIds and
        // fragments, which stay null until initData fills them.
        initData();
        optionAdapter = new SettingOptionUnderlineAdapter(getActivity());
        Binding.recyclerView.setAdapter(optionAdapter);
        optionAdapter.setItems(Arrays.asList(mTitleResIds));
        fragmentAdapter = new FragmentSwitcher(getSupportFragmentManager(), fragments, R.id.frameLayout);
        // Walks the titles in order and stops at the first one the user may open. If none
        // qualifies, nothing is switched and mIndex keeps its initial 0.
        for (int i = 0; i < mTitleResIds.length; i++) {
            Integer value = mTitleResIds[i];
            UserPermission appPermission = permissionMap.get(value);
            // 选中第一个有权限的模块
            if (appPermission == null || PermissionChecker.containsPermission(SessionState.currentUser.getPermissions(), appPermission)) {
                fragmentAdapter.switchTo(i);
                optionAdapter.selectPosition(i);
                mIndex = value;
                break;
            }
        }

        // 从其它界面直接进来时，选中指定的模块
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            // getInt returns 0 when the key is missing, so extras without "index" pick the first
            // option. An index outside 0..2 throws ArrayIndexOutOfBoundsException on the lookup
            // below.
            int index = extras.getInt("index");
            UserPermission appPermission = permissionMap.get(mTitleResIds[index]);
            // When the user lacks the permission, the switch is left to PermissionChecker, which
            // gets a listener holding the requested index.
            if (appPermission != null && !PermissionChecker.containsPermission(SessionState.currentUser.getPermissions(), appPermission)) {
                PermissionChecker.checkPermission(this, appPermission, new SettingSystemSelectionListener(this, index));
            } else {
                optionAdapter.selectPosition(index);
                fragmentAdapter.switchTo(index);
            }
        }

        // Watches the LAN devices content URI and reports changes to SettingSystemCallback; adding
        // it as a lifecycle observer ties the watch to this activity's lifecycle.
        settingObserver = new LifecycleContentObserver(BaseApplication.appContext.getContentResolver(), LanDeviceManager.lanDevicesUri, new SettingSystemCallback(this));
        getLifecycle().addObserver(settingObserver);
    }

    public final void initData() {
        fragments = new ArrayList<>();
        // Titles and fragments are matched purely by position, so reordering one list without the
        // other shows the wrong fragment under a title.
        mTitleResIds = new Integer[]{R.string.category_data, R.string.data_sync, R.string.device_info};
        fragments.add(new SettingSystemDataSyncFragment());
        fragments.add(new SettingSystemUpdateFragment());
        fragments.add(new SettingSystemInformationFragment());
    }

    @Override
    public void setListeners() {
        // 添加导航栏选择事件
        optionAdapter.setOnItemClickListener(new BaseRecyclerViewAdapter.ItemClickListener() {
            @Override
            public void onItemClick(View v, Object item, Object data, int position) {
                ItemSettingOptionUnderlineBinding itemBinding = (ItemSettingOptionUnderlineBinding) item;
                Integer idResourceTitle = (Integer) data;
                UserPermission appPermission = permissionMap.get(idResourceTitle);
                // Same gate as in init. Options absent from permissionMap, or whose permission is
                // held, switch at once; the rest go to PermissionChecker with the clicked
                // position.
                if (appPermission != null && !PermissionChecker.containsPermission(SessionState.currentUser.getPermissions(), appPermission)) {
                    PermissionChecker.checkPermission(SettingSystemActivity.this, appPermission, new SettingSystemOptionSelectListener(SettingSystemActivity.this, position));
                } else {
                    optionAdapter.selectPosition(position);
                    fragmentAdapter.switchTo(position);
                    mIndex = mTitleResIds[position];
                }
            }
        });
        // onClick reacts only to a view whose id is btn_logout and ignores every other id.
        Binding.titleText.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_logout) {
            // A fresh dialog is built on each click and kept in confirmDialog so onDestroy can
            // close it; touching outside does not cancel it.
            DialogTipsCancelConfirmBinding cancelConfirmBinding = DialogTipsCancelConfirmBinding.inflate(getLayoutInflater());
            ViewDialog dialog = new ViewDialog(getActivity(), cancelConfirmBinding.getRoot(), Gravity.CENTER);
            dialog.cancelOnTouchOutside = false;
            dialog.applyConfig();
            confirmDialog = dialog;
            cancelConfirmBinding.messageText.setText(getResources().getString(R.string.confirm_logout));
            SystemSettingsClickListener mListener = new SystemSettingsClickListener(this);
            cancelConfirmBinding.cancelButton.setOnClickListener(mListener);
            cancelConfirmBinding.confirmButton.setOnClickListener(mListener);
            cancelConfirmBinding.logoutButton.setOnClickListener(new LogoutClickListener(this));
            confirmDialog.show();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onStop() {
        super.onStop();
        // Saves the in-memory shop every time the activity stops, which happens before the remote
        // uploads in onDestroy.
        ShopInfoStore.saveShop(SessionState.getShop());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (confirmDialog != null && confirmDialog.isShowing())
            confirmDialog.dismiss();

        // initialUpdateTime was read when this object was constructed. Uploads happen only when
        // the shop's update time is now larger; an equal or smaller value skips them all.
        if (initialUpdateTime < SessionState.getShop().getUpdateTime()) {
            // 商铺设置同步远程
            Shop shopSetting = SessionState.getShop();
            Shop shop = SessionState.getShop();
            Retrofit retrofit = BaseApplication.getRetrofit();
            PosApi posApi = retrofit.create(PosApi.class);
            GlobalScope scope = GlobalScope.INSTANCE;
            new ShopSettingModel().uploadSetting(shopSetting, shop);

            // 本地商铺设置
            LanModel.INSTANCE.createSettingToLanRecord();

            // 服务费
            uploadServiceCharge();

            ExchangeRateHelper exchangeRateHelper = ExchangeRateHelper.INSTANCE;
            // Runs in GlobalScope on the IO dispatcher, so the exchange-rate upload continues
            // after the activity is destroyed.
            BuildersKt.launch(scope, Dispatchers.getIO(), CoroutineStart.DEFAULT, (scope1, continuation) -> UploadExchangeRateCoroutineKt.uploadExchangeRate(continuation));
        }
    }

    /**
     * This field initializer runs during construction, before onCreate, so a shop must already be
     * in SessionState when the activity is created.
     */
    public final long initialUpdateTime = SessionState.getShop().getUpdateTime();

    private void uploadServiceCharge() {
        // The wrapped service charge is serialized to JSON and sent with the shop token as an
        // application/json request body; ServiceChargeSyncCallback receives the outcome.
        String charge = JsonUtil.toJson(PosHelper.wrapBean(SessionState.getShop().getServiceCharge()));
        String token = SessionState.getShop().getToken();
        AppUtils.loadWithConnectionCheck(BaseApplication.getRetrofit().create(PosApi2.ServiceChargeApi.class).updateServiceCharge(token, RequestBody.create(MediaType.parse("application/json; charset=utf-8"), charge)), new ServiceChargeSyncCallback());
    }
}
