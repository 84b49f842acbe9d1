/*
 * Shows and edits the takeaway aggregation setting held in a fragment-scoped view model. A master
 * switch writes the open flag (1 or 0) and shows or hides the settings header, and a debounced
 * text click builds a shop-name list with preselected indices and opens a pick dialog. init and
 * setListeners both stop early when the setting LiveData is empty, so nothing is wired without a
 * loaded setting. onEvent reloads the setting from shared preferences as a fresh copy, and
 * onDestroy stamps the update time and, for shops of category 4, uploads it in a global coroutine.
 */
package com.dramelio.recopos.mvvm.view.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.MutableLiveData;

import com.dramelio.recopos.R;
import com.dramelio.recopos.databinding.FragmentSettingTakeawayAggregationBinding;
import com.dramelio.recopos.mvvm.model.bean.Shop;
import com.dramelio.recopos.mvvm.model.bean.TakeawayAggregationSetting;
import com.dramelio.recopos.mvvm.view.util.extensions.ExtUtilKt;
import com.dramelio.recopos.mvvm.view.widget.SimpleSwitch;
import com.dramelio.recopos.mvvm.viewmodel.SettingTakeawayAggregationViewModel;
import com.melvitix.tool.base.BaseFragment;

import app.vip.model.UploadTakeawaySettingTask;
import app.model.email.api.PosApi;
import app.ui.dialog.ListPickDialog2;
import app.ui.listener3.AggregationTextObserver;
import app.ui.listener3.SettingAggregationSelectAction;
import app.ui.listener3.TakeAwayAggregationObserver;
import app.ui.listener3.TakeAwayAggregationListObserver;
import app.report.settlement.ShopInfoStore;
import app.check.util.AppUtils;
import app.core.BaseApplication;
import app.util.JsonUtil;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import kotlin.collections.CollectionsKt;

import kotlin.Lazy;
import kotlin.Pair;
import kotlin.jvm.internal.Ref;
import kotlin.jvm.internal.Reflection;
import kotlin.text.StringsKt;

import kotlinx.coroutines.GlobalScope;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * 外卖聚合系统设置界面
 */
public final class SettingTakeAwayAggregationFragment extends BaseFragment<FragmentSettingTakeawayAggregationBinding> {
        /**
         * Built in the constructor; the view model lives in this fragment's own ViewModelStore,
         * reached through FragmentOwnerGetter and ViewModelStoreGetter.
         */
        public final Lazy viewModelLazy;

        public SettingTakeAwayAggregationFragment() {
                FragmentOwnerGetter ownerGetter = new FragmentOwnerGetter(this);
                // A null factory producer leaves the fragment's default view-model factory in use.
                this.viewModelLazy = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(SettingTakeawayAggregationViewModel.class), new ViewModelStoreGetter(ownerGetter), null);
        }

        public final SettingTakeawayAggregationViewModel getViewModel() {
                // The first call creates the view model; later calls return the same instance.
                return (SettingTakeawayAggregationViewModel) viewModelLazy.getValue();
        }

        @Override
        public int getLayoutId() {
                return R.layout.fragment_setting_takeaway_aggregation;
        }

        @Override
        public void init() {
                // 未获取到聚合配置时提示并返回
                TakeawayAggregationSetting aggregationSetting = getViewModel().settingLiveData.getValue();
                // Without a loaded setting no state is shown and no observers are registered, so a
                // setting that arrives later through onEvent is not picked up by these observers.
                if (aggregationSetting == null) {
                        ExtUtilKt.showToastResId(R.string.message_get_setting_failed);
                        return;
                }
                // 根据聚合开关显示或隐藏聚合设置区域
                boolean aggregationOpen = aggregationSetting.getTakeawayPolymerizationIsOpen() == 1;
                // Open means the stored flag equals exactly 1; any other value shows the switch
                // off and hides the header.
                binding.takeawaySwitch.setCheckedSilently(aggregationOpen);
                binding.takeawayHeaderLayout.setVisibility(aggregationOpen ? View.VISIBLE : View.GONE);

                // 初始化门店选择列表
                getViewModel().settingLiveData.observe(SettingTakeAwayAggregationFragment.this, TakeAwayAggregationObserver.instance);
                // These observers use the fragment itself as lifecycle owner, so they stay
                // registered until the fragment is destroyed, not just its view.
                getViewModel().shopNamesLiveData.observe(SettingTakeAwayAggregationFragment.this, new AggregationTextObserver(this));

                // 初始化门店自定义列表
                binding.takeawayList.setAdapter(getViewModel().aggregationAdapter);
                // The adapter instance is held by the view model; shop detail updates reach the
                // list through the observer built with this fragment.
                getViewModel().shopDetailsLiveData.observe(SettingTakeAwayAggregationFragment.this, new TakeAwayAggregationListObserver(this));
        }

        @Override
        public void setListeners() {
                // 如果未获取到聚合配置，则不需要设置这些事件监听
                TakeawayAggregationSetting aggregationSetting = getViewModel().settingLiveData.getValue();
                // Same null guard as init, so without a setting none of the switch or shop-list
                // handlers are attached.
                if (aggregationSetting == null) {
                        return;
                }
                // 聚合开关监听 开or关-聚合
                binding.takeawaySwitch.addOnCheckedChangeListener(new SimpleSwitch.OnCheckedChangeListener() {
                        @Override
                        public void onCheckedChanged(View view, boolean check) {
                                // Re-reads the current LiveData value on each toggle because
                                // onEvent may have replaced the object; requireNonNull throws
                                // NullPointerException if it was replaced with null.
                                TakeawayAggregationSetting aggregationSetting1 = getViewModel().settingLiveData.getValue();
                                Objects.requireNonNull(aggregationSetting1);
                                // Mutates the held object in place without setValue, so LiveData
                                // observers are not notified; the change travels with that object
                                // until onDestroy stamps and uploads it.
                                aggregationSetting1.setTakeawayPolymerizationIsOpen(check ? 1 : 0);
                                binding.takeawayHeaderLayout.setVisibility(check ? View.VISIBLE : View.GONE);
                        }
                });

                // 门店选择列表 - 打开列表
                TextView tvMerchants = binding.branchShopText;
                // A mutable box shared with the listener; it starts at 0, so the first click
                // always passes the 500 ms check.
                Ref.LongRef lastClickTime = new Ref.LongRef();
                tvMerchants.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public final void onClick(View view) {
                                // 防连击, 两次点击间隔需超过500毫秒
                                long curTime = System.currentTimeMillis();
                                // Example: clicks at 1000 and 1400 ms differ by 400, so the second
                                // is ignored.
                                if (curTime - lastClickTime.element > 500L) {
                                        // 如果外卖门店设置为空，则不打开选店列表
                                        TakeawayAggregationSetting autoSetting = getViewModel().settingLiveData.getValue();
                                        Objects.requireNonNull(autoSetting);
                                        // An empty shop list leaves nothing to choose, so the
                                        // dialog is not opened.
                                        if (!autoSetting.getPosShopSettings().isEmpty()) {
                                                FragmentActivity activity = requireActivity();
                                                String title = getString(R.string.title_select_a_shop_for_accepts_the_order);

                                                // 列表1,名称
                                                TakeawayAggregationSetting aggregationSetting1 = getViewModel().settingLiveData.getValue();
                                                Objects.requireNonNull(aggregationSetting1);
                                                List<TakeawayAggregationSetting.ShopAggregationDetails> posShopSettings = aggregationSetting1.getPosShopSettings();
                                                // collectionSizeOrDefault gives the list size as
                                                // initial capacity, or 10 for a non-collection
                                                // iterable.
                                                ArrayList<String> shopNames = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(posShopSettings, 10));
                                                for (TakeawayAggregationSetting.ShopAggregationDetails details : posShopSettings) {
                                                        shopNames.add(details.getShopName());
                                                }
                                                // toMutableList hands the dialog its own copy of the
                                                // names.
                                                List<String> shopNameList = CollectionsKt.toMutableList(shopNames);

                                                // 列表1,选中的下标
                                                Object aggregations = getViewModel().shopNamesLiveData.getValue();
                                                Objects.requireNonNull(aggregations);
                                                // The value must be an Iterable of Pair whose first
                                                // element is compared with shop uuids below; any
                                                // other shape throws ClassCastException here or
                                                // while iterating.
                                                Iterable<Pair<?, ?>> pairs = (Iterable<Pair<?, ?>>) aggregations;
                                                ArrayList<Integer> indexList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(pairs, 10));
                                                // Maps each selected pair to its position in
                                                // posShopSettings. Example: shops with uuids A, B, C
                                                // and pairs whose first elements are C and X give
                                                // indices 2 and -1.
                                                for (Pair<?, ?> aggregation : pairs) {
                                                        aggregationSetting1 = getViewModel().settingLiveData.getValue();
                                                        Objects.requireNonNull(aggregationSetting1);
                                                        // 查找与该门店uuid匹配的下标，未找到时为-1
                                                        int index = 0;
                                                        boolean found = false;
                                                        List<TakeawayAggregationSetting.ShopAggregationDetails> buildList = aggregationSetting1.getPosShopSettings();
                                                        for (TakeawayAggregationSetting.ShopAggregationDetails detail : buildList) {
                                                                // Objects.equals treats two nulls as equal, so a
                                                                // pair with a null first element matches the first
                                                                // shop whose uuid is null.
                                                                if (Objects.equals(aggregation.getFirst(), detail.getShopUuid())) {
                                                                        found = true;
                                                                        break;
                                                                }
                                                                ++index;
                                                        }
                                                        // -1 marks a selected uuid that matches no shop in
                                                        // the settings list.
                                                        indexList.add(found ? index : -1);
                                                }

                                                SettingAggregationSelectAction selectAction = new SettingAggregationSelectAction(SettingTakeAwayAggregationFragment.this);
                                                // The dialog receives the names, the preselected
                                                // indices and an action bound to this fragment; the
                                                // other literal arguments are passed as they stand.
                                                new ListPickDialog2(activity, title, shopNameList, indexList, true, true, false, false, false, null, selectAction, 896);
                                        }
                                }
                                // Updated on every click, including ignored ones, so taps kept
                                // under 500 ms apart keep the list closed: clicks at 1000, 1300
                                // and 1700 ms open it only on the first.
                                lastClickTime.element = curTime;
                        }
                });
        }

        @Override
        public void onDestroy() {
                // 关闭fragment时更新聚合配置的修改时间, 门店类别为4时上传到服务器
                TakeawayAggregationSetting aggregationSetting = getViewModel().settingLiveData.getValue();
                // Skipped entirely when no setting was loaded.
                if (aggregationSetting != null) {
                        // The timestamp goes onto the same object the switch mutated, before any
                        // upload reads it.
                        aggregationSetting.setUpdateTime(System.currentTimeMillis());
                        Shop shop = ShopInfoStore.getCurrentShop();
                        // Only a current shop whose category equals 4 triggers the upload; a null
                        // shop skips it.
                        if (shop != null && shop.getCategory() == 4) {
                                PosApi.TakeawayAggregationApi apiService = BaseApplication.getRetrofit().create(PosApi.TakeawayAggregationApi.class);
                                // GlobalScope keeps the upload running after this fragment is
                                // gone; the task receives the live setting object and a Retrofit
                                // service created for this call.
                                BuildersKt.launch(GlobalScope.INSTANCE, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new UploadTakeawaySettingTask(aggregationSetting, apiService).run(continuation));
                        }
                }
                super.onDestroy();
        }

        @Override
        public void onEvent(String event) {
                super.onEvent(event);
                // 更新聚合配置后重新读取本地保存的配置并通知界面
                if ("UpdateTakeAwayAggregationSetting".equals(event)) {
                        // Whatever is set here replaces what the switch and click handlers read,
                        // since each fetches the value at call time.
                        MutableLiveData<TakeawayAggregationSetting> settingLiveData = getViewModel().settingLiveData;
                        TakeawayAggregationSetting setting;
                        try {
                                // Reads the JSON saved under key TakeAwayAggregationSetting; a
                                // missing, blank or unparsable value yields null.
                                String json = AppUtils.getSharedString(BaseApplication.appContext, "TakeAwayAggregationSetting");
                                if (json != null && !StringsKt.isBlank(json)) {
                                        setting = JsonUtil.fromJson(json, TakeawayAggregationSetting.class);
                                } else {
                                        setting = null;
                                }
                        } catch (Exception e) {
                                // Any parse exception is swallowed; the null result is still
                                // posted, and the handlers that call requireNonNull would then
                                // throw.
                                setting = null;
                        }
                        // 通过序列化再反序列化得到配置的副本
                        settingLiveData.setValue(setting != null
                                ? JsonUtil.fromJson(JsonUtil.toJsonType(setting, TakeawayAggregationSetting.class), TakeawayAggregationSetting.class)
                                : null);
                }
        }
}
