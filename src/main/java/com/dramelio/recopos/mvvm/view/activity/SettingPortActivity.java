/*
 * Serves as a settings screen for the server endpoints, plus a set of maintenance actions. init
 * fills three editable fields (base URL, MQTT URL, e-invoice URL) from shared preferences. Any
 * MQTT or invoice value that is empty is derived from the base URL through ServerEnv. init also
 * shows the MQTT connection state and fills a dropdown of ServerEnv entries that rewrites all
 * three fields when one is picked. onClick dispatches on the clicked view's id: storing the
 * endpoints and restarting at StartActivity, wiping local data or exiting the process, deleting
 * database files, publishing or recomputing a daily settlement, and starting cold order sync.
 */
package com.dramelio.recopos.mvvm.view.activity;

import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import com.dramelio.recopos.R;
import com.dramelio.recopos.app.MyApplication;
import com.dramelio.recopos.app.mqtt.MyMqttService;
import com.dramelio.recopos.databinding.ActivitySettingPortBinding;
import com.dramelio.recopos.mvvm.model.bean.MqttBean;
import com.dramelio.recopos.mvvm.model.bean.sealed.AndServerStatus;
import com.dramelio.recopos.mvvm.model.dao.BaseDao;
import com.dramelio.recopos.mvvm.model.dao.dto.DailySettlementDto;
import com.dramelio.recopos.mvvm.model.dao.dto.DailySettlementDtoDao;
import com.dramelio.recopos.mvvm.model.dao.util.GreenDaoUtil;
import com.dramelio.recopos.mvvm.model.lan.andserver.AndServerModel;
import com.dramelio.recopos.mvvm.view.widget.DropDownSelectBoxes;
import com.melvitix.tool.base.BaseActivity;
import com.tencent.mmkv.MMKV;

import app.check.util.AppUtils;
import app.business.StoragePaths;
import app.bean.util.PosHelper;
import app.vip.model.BookingShopTableModel;
import app.model.email.api.ServerEnv;
import app.ui.listener.SettingPortSwitchListener;
import app.model.setting.TaggedValue;
import app.report.settlement.BillPrintUtil;
import app.report.settlement.ShopSyncHelper;
import app.report.settlement.ShopInfoStore;
import app.report.settlement.SoundEffectPlayer;
import app.core.BaseApplication;
import app.util.ActivityStack;
import app.util.JsonUtil;
import app.util.ToastUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

public class SettingPortActivity extends BaseActivity<ActivitySettingPortBinding> {

    public DropDownSelectBoxes<String> portSelector;
    public  static final int            DEFAULT_POSITION = 0;

    @Override
    public int setContentLayout() {
        return R.layout.activity_setting_port;
    }

    @Override
    public void init() {

        // Pans the window instead of resizing it when the keyboard opens over the URL fields.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);

        // The base URL is resolved first because the MQTT and invoice fallbacks below are derived
        // from it.
        String baseUrl   = AppUtils.getSharedString(getActivity(),"baseUrl");
        if(TextUtils.isEmpty(baseUrl)){
            // Used when no base URL has been stored yet.
            baseUrl = "https://api.pos-host.example/pos/";
        }

        String mqUrl   = AppUtils.getSharedString(getBaseContext(), "mqUrl");
        if (AppUtils.isEmptyValue(mqUrl)) {
            ServerEnv.EnvLookup envLookup = ServerEnv.Companion;
            // A missing MQTT URL is looked up from the base URL, so the two stay on the same
            // environment.
            mqUrl = envLookup.getMqttIpByIp(baseUrl);
        }

        String electronicInvoiceUrl = AppUtils.getSharedString(getBaseContext(), "eInvoiceUrl");
        if (AppUtils.isEmptyValue(electronicInvoiceUrl)) {
            ServerEnv.EnvLookup envLookup = ServerEnv.Companion;
            // The same lookup supplies the e-invoice URL when none is stored.
            electronicInvoiceUrl = envLookup.getInvoiceUrlByIp(baseUrl);
        }

        Binding.etBaseUrl.setText(baseUrl);
        Binding.etMqUrl.setText(mqUrl);
        Binding.etEInvoiceUrl.setText(electronicInvoiceUrl);
        // Built once here and not refreshed while the screen is open; e.g. broker "B", client "C",
        // not connected gives "B:C=>Fail".
        String connectStatus = MyMqttService.brokerUrl + ":" + MyMqttService.clientId + "=>" + (MyMqttService.connected ? "Success" : "Fail");
        Binding.tvMqttStatus.setText(connectStatus);

        List<TaggedValue<String>> envItems = new ArrayList<>();
        // One dropdown entry per ServerEnv constant, with the port name as label and the port IP
        // as value.
        for (ServerEnv serverEnv : ServerEnv.values()) {
            envItems.add(new TaggedValue<>(serverEnv.getPortName(), serverEnv.getPortIp()));
        }
        portSelector = Binding.dropDownPort;
        portSelector.setItems(envItems);
        portSelector.setOnChangeListener(new DropDownSelectBoxes.OnChangeListener<String>() {
            @Override
            public void onChange(TaggedValue<String> item) {
                Binding.etBaseUrl.setText(item.value);

                ServerEnv.EnvLookup envLookup = ServerEnv.Companion;
                Binding.etMqUrl.setText(envLookup.getMqttIpByIp(item.value));
                Binding.etEInvoiceUrl.setText(envLookup.getInvoiceUrlByIp(item.value));
            }
        });

        // Selects the entry whose value equals the base URL exactly; with no match nothing is
        // selected, and since the loop does not stop, the last of several matches wins.
        for (int i = 0; i < envItems.size(); i++) {
            TaggedValue<String> item = envItems.get(i);
            if(item.value.equals(baseUrl)){
                portSelector.selectItem(i);
            }
        }
        // The switch starts from whether the embedded AndServer is currently running.
        Binding.switchAndServer.setChecked(AndServerModel.INSTANCE.getStatus() instanceof AndServerStatus.Running);
    }

    @Override
    public void onCreate (@Nullable Bundle savedInstanceState){
         super.onCreate(savedInstanceState);

    }

    @Override
    public void setListeners() {

        Binding.imageViewBack.setOnClickListener(this);

        Binding.bottomLayout.setOnClickListener(this);

        Binding.btnReloadCfg.setScale(2, 2);
        Binding.btnReloadCfg.setGravity(Gravity.CENTER_HORIZONTAL);
        Binding.btnReloadCfg.setText("test");
        Binding.btnReloadCfg.setOnClickListener(this);

        Binding.tvRemoveDb.setOnClickListener(this);
        Binding.tvClearAll.setOnClickListener(this);
        Binding.tvForceExit.setOnClickListener(this);
        // Switch changes are handled by SettingPortSwitchListener, not by onClick below.
        Binding.switchAndServer.addOnCheckedChangeListener(SettingPortSwitchListener.INSTANCE);
        Binding.textViewSettingPortHardware.setOnClickListener(this);

        Binding.tvRemoveUserInfo.setOnClickListener(this);
        Binding.mqttTestDisconnectClearSession.setOnClickListener(this);
        Binding.mqttTestDisconnect.setOnClickListener(this);
        Binding.mqttTestSend.setOnClickListener(this);

    }

    /**
     * The annotation marks this handler as needing API level 26 or later.
     */
    @RequiresApi(api = Build.VERSION_CODES.O)
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.billFormatTextView_setting_port_20:
                finish();
                break;

            case R.id.ll_setting_port_12:
                ActivityStack.startActivity(SerialPortDebugActivity.class );
                break;

            case R.id.contentLayout:
                // The fields are stored as typed, with no format check.
                String tvBaseUrl   = Binding.etBaseUrl.getText().toString();
                String tvMqUrl     = Binding.etMqUrl.getText().toString();
                String tvEInvoiceUrl = Binding.etEInvoiceUrl.getText().toString();

                AppUtils.setSharedString(getActivity(), "baseUrl", tvBaseUrl);
                AppUtils.setSharedString(getActivity(), "mqUrl", tvMqUrl);
                AppUtils.setSharedString(getActivity(), "eInvoiceUrl", tvEInvoiceUrl);

                // Retrofit is reinitialised with the new base URL so that later requests use it
                // without restarting the process.
                BaseApplication.initRetrofit(tvBaseUrl);

                // Stored shop info is cleared before StartActivity is opened with the new
                // endpoints.
                ShopInfoStore.clearShop();

                ActivityStack.startActivity(StartActivity.class);
                break;

            case R.id.tv_setting_port_15:
                // Stops the server, finishes all activities, then ends the process with
                // System.exit(0).
                MyApplication.instance.stopServer("SettingPortActivity tvForceExit");
                ActivityStack.finishAll();
                System.exit(0);
                break;

            case R.id.tv_setting_port_9:
                // Stops the server first, then clears local data, the default MMKV store and the
                // "once_a_day_work" store, and exits the process; the toast is queued just before
                // exit.
                MyApplication.instance.stopServer("SettingPortActivity tv_clear_all");
                ShopSyncHelper.clearLocalData(this);
                MMKV.defaultMMKV().clearAll();
                MMKV.mmkvWithID("once_a_day_work").clearAll();
                ToastUtils.showShortToast("clear All Success，please restart！");
                ActivityStack.finishAll();
                System.exit(0);
                break;

            case R.id.tv_setting_port_17:
                // Deletes only entries directly inside activeDir whose names end in ".db"; when
                // activeDir is null nothing is deleted, but the success toast is still shown.
                String dbPath = StoragePaths.activeDir;
                if (dbPath != null) {
                    File[] dbLists = new File(dbPath).listFiles();
                    if(AppUtils.isNotEmpty(dbLists)){
                        for (File file : dbLists) {
                            if (!file.getName().endsWith(".db")) {
                                continue;
                            }
                            AppUtils.deleteRecursively(file.getPath());
                        }
                    }
                }
                ToastUtils.showShortToast("db remove success!");
                break;

            case R.id.tv_setting_port_16:
                // Clears only the stored shop info; the databases and preferences stay.
                ShopInfoStore.clearShop();
                ToastUtils.showShortToast("UserInfo remove success!");
                break;

            case R.id.tv_setting_port_14:
                // Loads one stored daily settlement by a fixed id, wraps it in an MqttBean with
                // the action name, and publishes its JSON to each listed topic.
                List<DailySettlementDto> list = Arrays.asList(GreenDaoUtil.queryDailySettlementById("407dc50235b74dd0b6684fbba8b9db5a"));
                List<String> topics = Arrays.asList("ND4X504E1315D0050_002d99fd46a04ced90634c7550d3db61");
                MqttBean<List<DailySettlementDto>> bean = new MqttBean<>("updateDailySettings", "1.4.7.23", list);
                for (String topic:topics){
                    MyMqttService.publish(topic, JsonUtil.toJson(bean));
                }
                break;

            case R.id.tv_setting_port_19:
                // Recomputes a stored daily settlement over its own start and end time.
                SoundEffectPlayer.playScanOrderSound();
                String id = "407dc50235b74dd0b6684fbba8b9db5a";

                DailySettlementDto dailySettlement = GreenDaoUtil.queryDailySettlementById(id);
                long startTime = dailySettlement.getStartTime();
                long endTime = dailySettlement.getEndTime();
                String restStr = "订单数据开始查询日期:" + new Date(startTime) + "  订单数据开始查询日期:" + new Date(endTime);
                // Rebuilds the totals from settlement orders, cash payments, VIP statements,
                // deposit payments and VIP credit statements queried over that same range.
                DailySettlementDto updateData = BillPrintUtil.dailySettlement(startTime,
                        GreenDaoUtil.querySettlementOrderFromColdData(startTime, endTime),
                        GreenDaoUtil.queryCashPaymentRecord(startTime, endTime),
                        GreenDaoUtil.queryVipStatement(startTime, endTime),
                        BookingShopTableModel.INSTANCE.queryDepositPaymentsBetween(startTime, endTime),
                        GreenDaoUtil.queryVipCreditSettlementStatement(startTime, endTime));

                DailySettlementDtoDao dailySettlementDao = BaseDao.getDaoSession().getDailySettlementDtoDao();
                // Identity and ownership fields are copied from the stored record so that the
                // rebuilt data carries the same id, shop, creation time and user.
                updateData.setId(dailySettlement.getId());
                updateData.setShopId(dailySettlement.getShopId());
                updateData.setCreateTime(dailySettlement.getCreateTime());
                updateData.setUserId(dailySettlement.getUserId());
                updateData.setNickName(dailySettlement.getNickName());
                BaseDao.insert(dailySettlementDao, updateData);

                break;

            case R.id.tv_setting_port_13:
                // Plays the scan sound and then starts cold order sync.
                SoundEffectPlayer.playScanOrderSound();
                PosHelper.startColdOrderSync(this);
                break;

            case R.id.btn_setting_port_8:
                // Starts cold order sync without the sound.
                PosHelper.startColdOrderSync(this);
                break;


            default:break;
        }
    }
}
