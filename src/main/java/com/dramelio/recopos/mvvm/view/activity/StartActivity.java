/*
 * Startup screen that sends the app to the guide, licence or login screen, or installs a
 * downloaded mandatory update, once the needed permissions are granted. startVersionCheck moves
 * old storage into the files directory and opens the database. It then installs a fully downloaded
 * mandatory APK if one is pending; otherwise it loads the saved shop, sets the server URLs from
 * the shop's language and requests shop data with the shop token. The token and shop fields carry
 * state between that method and the callbacks. onPackageLoaded syncs the shop, uploads pending
 * records and reports bill formats; onBillFormats stores the returned formats and then calls
 * onFail(null), which is the shared exit to login, or to the licence screen when initShop fails.
 */
package com.dramelio.recopos.mvvm.view.activity;

import android.Manifest;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import com.dramelio.recopos.app.MyApplication;
import com.dramelio.recopos.mvvm.model.bean.Device;
import com.dramelio.recopos.mvvm.model.bean.DifferenceResult;
import com.dramelio.recopos.mvvm.model.bean.Licence;
import com.dramelio.recopos.mvvm.model.bean.ServiceCharge;
import com.dramelio.recopos.mvvm.model.bean.Shop;
import com.dramelio.recopos.mvvm.model.bean.VersionUpdate;
import com.dramelio.recopos.mvvm.model.dao.BaseDao;
import com.dramelio.recopos.mvvm.model.dao.dto.BillFormatDto;
import com.dramelio.recopos.mvvm.model.dao.util.GreenDaoUtil;
import com.dramelio.recopos.mvvm.viewmodel.PosBillFormatViewModel;
import com.dramelio.recopos.mvvm.viewmodel.PosViewModel;
import com.melvitix.tool.base.BaseStartActivity;
import com.melvitix.tool.bean.Bean;

import app.bean.util.PosHelper;
import app.business.SessionState;
import app.business.StoragePaths;
import app.callback.BillFormatCallback;
import app.callback.LicenceCallback;
import app.callback.ReportCallback;
import app.callback.SimpleCallback;
import app.check.util.AppUtils;
import app.core.BaseApplication;
import app.report.settlement.AppLogger;
import app.report.settlement.BillPrintUtil;
import app.report.settlement.ShopInfoStore;
import app.report.settlement.ShopSyncHelper;
import app.response.util.FormatUtils;
import app.util.ActivityStack;
import app.util.DateUtils;
import app.util.DeviceSerial;
import app.util.JsonUtil;
import app.util.PermissionHelper;
import app.util.ToastUtils;
import app.vip.model.BrabeViaModel;
import app.model.email.api.ServerEnv;
import app.vip.model.ShopTableLockManager;

import java.io.File;
import java.util.Date;
import java.util.List;
import java.util.Map;

import me.jessyan.autosize.R;

public class StartActivity extends BaseStartActivity implements LicenceCallback, BillFormatCallback {
    /**
     * Starts as the saved shop's token and is replaced by a token from onLicenceLoaded;
     * onPackageLoaded writes it back into the shop, and it is sent with the bill format report.
     */
    public String token ;
    public PosViewModel posViewModel ;

    /**
     * Loaded in startVersionCheck; onPackageLoaded and the 1005 token request read it later.
     */
    public Shop shop ;

    public PosBillFormatViewModel billFormatViewModel ;

    @RequiresApi(api = Build.VERSION_CODES.N)
    @Override
    public void init() {

        ActivityStack.finishOthers(this) ;

// 尝试获取外部存储路径（返回可能为null的File对象）
        File externalDir = this.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);

        // With a null tempDir, new File(tempDir, fileName) in startVersionCheck resolves the APK
        // name on its own.
        if (externalDir != null) {
            // 只有当 externalDir 不为 null 时才调用 getAbsolutePath()，确保不会发生 NPE
            StoragePaths.tempDir = externalDir.getAbsolutePath();
        } else {
            StoragePaths.tempDir = null;
        }

        // Both view models are created before the permission check so that the callbacks can use
        // them whichever path resumes startup.
        posViewModel = AppUtils.getViewModel(this,PosViewModel.class) ;
        billFormatViewModel = AppUtils.getViewModel(this,PosBillFormatViewModel.class) ;

        String[] permission = {
                Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.BLUETOOTH,
                Manifest.permission.BLUETOOTH_ADMIN,
                Manifest.permission.ACCESS_FINE_LOCATION
        };

        // Check and request permissions
        if (PermissionHelper.checkAndRequest(this, permission, 43096)) {
            // All permissions granted, proceed with your logic
            startVersionCheck();
        }

    }

    public final void startVersionCheck(){

//进行拷贝\删除
        File currentStorage = new File(StoragePaths.storageRoot);
        // Migration runs only when the old root exists and its parent can be listed. An existing
        // target is deleted first, so the move does not mix with stale files. The old root's
        // parent is deleted only after a successful move, so a failed move leaves the source in
        // place.
        if (currentStorage.exists() && currentStorage.getParentFile().listFiles() != null) {
            File targetRoot = new File(StoragePaths.filesDir);
            if (targetRoot.exists()){
                AppUtils.deleteRecursively(targetRoot.getPath());
            }
            boolean moveResul = StoragePaths.moveFile(currentStorage,targetRoot);
            if (moveResul){
                //删除原目录
                AppUtils.deleteRecursively(currentStorage.getParent());
            }
        }
        // The serial is stored in baseDir before the database is set up on the next line.
        StoragePaths.baseDir = DeviceSerial.loadSerial() ;

        BaseDao.setupDatabase(BaseApplication.appContext);

        SharedPreferences sharedPreferences = getSharedPreferences("VersionUpdate", MODE_PRIVATE);

        // An empty default means no update is recorded, so startup skips straight to the shop
        // check.
        String json = sharedPreferences.getString("VersionUpdate", "");
        boolean  cancelVersionUpdate = true;
        if (!TextUtils.isEmpty(json)){
            VersionUpdate versionUpdate = JsonUtil.fromJson(json,VersionUpdate.class);
            int v1 = PosHelper.parseVersionNumber("1.4.7.23");
            int v2 = PosHelper.parseVersionNumber(versionUpdate.getVersionName());

            boolean shouldUpdateApk = false;
            if (versionUpdate.getVersionCode() > 52) {
                shouldUpdateApk = true;
            }
            else if (versionUpdate.getVersionCode() == 52
                    && v2 > v1){
                shouldUpdateApk = true;
            }

            if (shouldUpdateApk){
                // Only mandatory updates are installed here, and only if the APK file exists with
                // exactly the recorded size. A partly downloaded file, such as 10 MB of an
                // expected 12 MB, is ignored and normal startup continues.
                if (versionUpdate.isMandatory()){
                    String fileName = getResources().getString(R.string.app_name) + "-" + versionUpdate.getVersionName() + ".apk";
                    File file = new File(StoragePaths.tempDir, fileName);
                    if (file.exists() && file.length() == versionUpdate.getSize()) {
                        // The server is stopped before the installer starts, and
                        // cancelVersionUpdate is cleared so the normal startup below is skipped.
                        MyApplication.instance.stopServer("StartActivity versionCheck, install apk.");
                        AppUtils.installApk(StartActivity.this, file);
                        cancelVersionUpdate = false;
                    }
                }
            }
        }
        if (cancelVersionUpdate) {
            shop = ShopInfoStore.getShop();

            // No saved shop means the device has not been set up, so the guide screen opens
            // instead of the data request.
            if (shop == null) {
                ActivityStack.startActivity(GuideActivity.class);
                finish();
            } else {
                new BrabeViaModel().initSceneList();

                // The due days are recorded only while the date marker is empty; a null due-days
                // value is stored as -99.
                if (AppUtils.isEmptyValue(getSharedPreferences("update_due_time_date", MODE_PRIVATE).getString("update_due_time_date", ""))) {
                    AppUtils.setLocalSharedInt(ActivityStack.getCurrentContext(), "due_time", shop.getDueDays() == null ? -99 : shop.getDueDays());
                    AppUtils.setSharedString(ActivityStack.getCurrentContext(), "update_due_time_date", DateUtils.formatDate(new Date()));
                }
                // The production server defaults to prodID; a shop with language es-MX uses
                // prodMX. The MQTT and e-invoice URLs are derived from the same IP, so all three
                // stored URLs point to one environment.
                ServerEnv serverEnv = ServerEnv.prodID;
                if ("es-MX".equals(shop.getLanguage_country())) {
                    serverEnv = ServerEnv.prodMX;
                }
                String ip = serverEnv.getPortIp();
                AppUtils.setSharedString(this, "baseUrl", ip);
                AppUtils.setSharedString(this, "mqUrl", ServerEnv.Companion.getMqttIpByIp(ip));
                AppUtils.setSharedString(this, "eInvoiceUrl", ServerEnv.Companion.getInvoiceUrlByIp(ip));

                // Retrofit is initialised with the chosen IP before the getData request below.
                BaseApplication.initRetrofit(ip);
                ShopTableLockManager.instance.unlockAllTables();
                token = shop.getToken();
                posViewModel.getData(token);
            }
        }

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onLicenceLoaded(Bean<Licence> bean) {
        if (bean != null) {
            if (bean.getCode() == 0 && bean.getData() != null) {
                token = bean.getData().getToken();
                posViewModel.getData(token);
            } else {
                if (checkLoginStates(bean)) return;
                if (!TextUtils.isEmpty(bean.getMsg())) {
                    ToastUtils.showLongToastAlt(bean.getMsg());
                }
                if (bean.getCode() == 1011
                        || bean.getCode() == 1012) {
                    //清除店铺信息, 进入 LicenceActivity
                    ShopInfoStore.clearShop();
                    AppLogger.logMessageList("店铺相关: StartActivity getToken : 设备已经解绑或license不存在, 跳转到LicenceActivity . bean:" + JsonUtil.toJson(bean), null);
                    ActivityStack.startActivity(LicenceActivity.class);
                    finish();
                } else {
                    onFail(null);
                }
            }
        } else {
            onFail(null);
        }
    }

    @Override
    public void onLicenceRefreshed(Bean<Licence> bean) {

    }

    @Override
    public void onPackageLoaded(Bean<com.dramelio.recopos.mvvm.model.bean.Package> bean) {
        if (bean != null) {
            if (bean.getCode() == 0 && bean.getData() != null) {
                shop.setToken(token);
                ShopSyncHelper.applySyncPackage(bean.getData(), shop);
                ShopSyncHelper.initCacheData();
                if (ShopSyncHelper.initShop()) {
                    List<DifferenceResult> differenceResultList = SessionState.differenceResults;
                    if (differenceResultList != null && differenceResultList.size() > 0) {
                        posViewModel.uploadDifferenceResults(SessionState.getShop().getToken(),
                                JsonUtil.toJson(PosHelper.wrapBean(SessionState.differenceResults)));

                    }

                    if (!AppUtils.isEmptyValue(BillPrintUtil.getServiceChargesByUploadStatus(0))) {
                        posViewModel.uploadServiceCharges(SessionState.getShop().getToken(),
                                JsonUtil.toJson(PosHelper.wrapBean(BillPrintUtil.getServiceChargesByUploadStatus(0))));
                    }
                    Bean<List<BillFormatDto>> billFormat = PosHelper.wrapBean(BaseDao.findAll(BaseDao.getDaoSession().getBillFormatDtoDao()));
                    billFormat.setLanguage(AppUtils.getLocaleTag());
                    billFormatViewModel.report("StartActivity",token,JsonUtil.toJson(billFormat));

                }
            } else {
                // The failure is logged before any routing. The three codes checked below clear
                // the shop and open the licence screen.
                AppLogger.logError(FormatUtils.newBuilderString("数据同步:  getData : code:").append(bean.getCode()).append(", msg:").append(bean.getMsg()).append(", data is null:").append(bean.getData() == null).toString());
                if (checkLoginStates(bean)) return;
                if (!TextUtils.isEmpty(bean.getMsg())) {
                    ToastUtils.showLongToastAlt(bean.getMsg());
                }
                if (bean.getCode() == 1011 || bean.getCode() == 1012 || bean.getCode() == 1014) {
                    //清除店铺信息, 进入 LicenceActivity
                    ShopInfoStore.clearShop();
                    AppLogger.logMessageList("店铺相关: StartActivity getData : 店铺禁用 店铺到期或授权码已解绑, 跳转到LicenceActivity. code: " + bean.getCode(), null);
                    ActivityStack.startActivity(LicenceActivity.class);
                    finish();
                }

                // Code 1005 requests a fresh token using the shop licence, the device serial and
                // the model. Every other failure code falls back to onFail.
                if (bean.getCode() == 1005){
                    Device device = new Device();
                    String lic =shop.getLicence();
                    device.setDevicesLicense(lic);
                    device.setDevicesSn(DeviceSerial.loadSerial());
                    device.setDevicesModel(android.os.Build.MODEL);
                    posViewModel.getToken(JsonUtil.toJson(PosHelper.wrapBean(device)));
                } else {
                    onFail(null);
                }
            }
        } else {
            AppLogger.logError("数据同步: StartActivity  getData : response is null");
            onFail(null);
        }
    }

    /**
     * Returns true only after it has opened another screen and finished this one, so callers must
     * return at once. The response bean is passed on as the "post_bean" extra: code 1014 opens the
     * licence screen, 1015 and 1016 open the login screen.
     */
    public final boolean checkLoginStates(Bean bean) {
        if (bean.getCode() == 1014) {
            //店铺解绑, 进入 LicenceActivity
            Bundle bundle = new Bundle();
            bundle.putSerializable("post_bean", bean);
            AppLogger.logMessageList("店铺相关: StartActivity checkLoginStates : 店铺解绑, 跳转到LicenceActivity", null);
            ActivityStack.startActivityWithExtras(LicenceActivity.class, bundle);
            finish();
            return true;
        } else if (bean.getCode() == 1015 || bean.getCode() == 1016) {
            //店铺禁用或者到期, 进入 LoginActivity
            Bundle bundle = new Bundle();
            bundle.putSerializable("post_bean", bean);
            AppLogger.logMessageList("店铺相关: StartActivity checkLoginStates : 店铺禁用 店铺到期, 跳转到LoginActivity", null);
            ActivityStack.startActivityWithExtras(LoginActivity.class, bundle);
            finish();
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void onFail(Throwable e) {
        if (e != null) {
            AppLogger.logErrorWithThrowable("数据同步: StartActivity onFail: ", e);
        }
        if (ShopSyncHelper.initShop()) {
            List<DifferenceResult> resultList = SessionState.differenceResults;
            if (resultList != null && resultList.size() > 0) {
                posViewModel.uploadDifferenceResults(SessionState.getShop().getToken(),
                        JsonUtil.toJson(PosHelper.wrapBean(SessionState.differenceResults)));
            }

            if (!AppUtils.isEmptyValue(BillPrintUtil.getServiceChargesByUploadStatus(0))) {
                posViewModel.uploadServiceCharges(SessionState.getShop().getToken(),
                        JsonUtil.toJson(PosHelper.wrapBean(BillPrintUtil.getServiceChargesByUploadStatus(0))));
            }
            //进入登录界面
            ActivityStack.startActivity(LoginActivity.class);
            if (e != null) {
                AppLogger.logMessageList(FormatUtils.newBuilderString("店铺相关: StartActivity onFail :   跳转到LoginActivity.  exception: ").append(e.getMessage()).toString(), null);
            }
        } else {
            //进入 LicenceActivity 绑定激活码
            AppLogger.logMessageList("店铺相关: StartActivity onFail : initShop失败, 找不到shop文件   跳转到LicenceActivity.", null);
            ActivityStack.startActivity(LicenceActivity.class);
        }
        finish();
    }

    @Override
    public void onMapLoaded(Bean<Map<String, String>> bean) {
        // A code of 200 marks every service charge of the session shop with status 1, distinct
        // from the status 0 used to select charges for upload. The shop is then saved so the
        // status persists.
        if (bean != null) {
            if (bean.getCode() == 200) {
                //服务费已上传
                if (!AppUtils.isEmptyValue(SessionState.getShop().getServiceCharge())) {
                    List<ServiceCharge> serviceChargeList = SessionState.getShop().getServiceCharge();
                    for (ServiceCharge serviceCharge : serviceChargeList) {
                        serviceCharge.setUpLoadStatus(1);
                    }

                    ShopInfoStore.saveShop(SessionState.getShop());
                }
            }
        }
    }

    @Override
    public void onBillFormats(Bean<List<BillFormatDto>> arg) {

        if (arg != null){
            if (arg.getCode() == 0 && arg.getData() != null){

                List<BillFormatDto> billFormatDtoList = arg.getData();

                for (BillFormatDto billFormatDto : billFormatDtoList){

                    billFormatDto.setId(DeviceSerial.randomUuid());

                    BillFormatDto billFormatDto1 = GreenDaoUtil.findBillFormatByBillType(billFormatDto.getBillType());

                    if (billFormatDto1 != null)
                        BaseDao.deleteByKey(BaseDao.getDaoSession().getBillFormatDtoDao(), billFormatDto1.getId());

                    BaseDao.insert(BaseDao.getDaoSession().getBillFormatDtoDao(), billFormatDto);
                }

                // Startup continues to the login screen through the shared onFail exit.
                onFail(null);
            } else {
                if (!TextUtils.isEmpty(arg.getMsg())){
                    ToastUtils.showLongToastAlt(arg.getMsg());
                }
                AppLogger.logError(FormatUtils.newBuilderString("数据同步: StartActivity  getBillInfo : code:")
                        .append(arg.getCode())
                        .append(", msg:")
                        .append(arg.getMsg())
                        .append(", data is null:")
                        .append(arg.getData() == null)
                        .toString());
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(boolean isAllCheck) {
        // A denied permission ends startup by closing the activity.
        if (isAllCheck) {
            startVersionCheck();
        } else {
            finish();
        }
    }
}
