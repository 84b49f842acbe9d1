/*
 * Drives the licence activation screen: a numeric keypad builds a licence of up to 16 digits shown
 * in four groups of four, and a drop-down picks the server environment. Confirming stores the
 * server URLs derived from that environment, shows a looping animated progress dialog and sends
 * the licence with the device serial and model. Results come back through the callback methods,
 * which share the token and licenceInput fields. The licence handler keeps the token and requests
 * data with it, the package handler applies that data to a new Shop and asks for a report, and the
 * bill-format handler finishes shop setup, opens LoginActivity and merges bill formats into the
 * local database. Codes 1014, 1015 and 1016 raise a quit dialog held in loading.
 */
package com.dramelio.recopos.mvvm.view.activity;

import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.dramelio.recopos.R;
import com.dramelio.recopos.databinding.ActivityLicenceBinding;
import com.dramelio.recopos.databinding.DialogProgressBinding;
import com.dramelio.recopos.mvvm.model.bean.Device;
import com.dramelio.recopos.mvvm.model.bean.Licence;
import com.dramelio.recopos.mvvm.model.bean.ServiceCharge;
import com.dramelio.recopos.mvvm.model.bean.Shop;
import com.dramelio.recopos.mvvm.model.dao.BaseDao;
import com.dramelio.recopos.mvvm.model.dao.dto.BillFormatDto;
import com.dramelio.recopos.mvvm.model.dao.util.GreenDaoUtil;
import com.dramelio.recopos.mvvm.view.widget.DropDownSelectBoxes;
import com.dramelio.recopos.mvvm.view.widget.numerickeypad.NumericKeypadView;
import com.dramelio.recopos.mvvm.viewmodel.PosBillFormatViewModel;
import com.dramelio.recopos.mvvm.viewmodel.PosViewModel;
import com.melvitix.tool.base.BaseActivity;
import com.melvitix.tool.bean.Bean;

import app.callback.BillFormatCallback;
import app.callback.LicenceCallback;
import app.callback.ReportCallback;
import app.callback.SimpleCallback;
import app.vip.model.BrabeViaModel;
import app.vip.model.ShopTableLockManager;
import app.model.email.api.ServerEnv;
import app.model.setting.TaggedValue;
import app.report.settlement.AppLogger;
import app.report.settlement.BillPrintUtil;
import app.report.settlement.ShopSyncHelper;
import app.ui.helper.StopAnimationOnDismiss;
import app.business.AppHelper;
import app.business.SessionState;
import app.bean.util.PosHelper;
import app.check.util.AppUtils;
import app.core.BaseApplication;
import app.util.ActivityStack;
import app.util.DeviceSerial;
import app.util.JsonUtil;
import app.util.ToastUtils;
import app.ui2.ViewDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import app.report.settlement.ShopInfoStore;

public class LicenceActivity extends BaseActivity<ActivityLicenceBinding> implements LicenceCallback, BillFormatCallback {

    /**
     * Digits typed on the keypad; the keypad listener never lets it grow past 16 characters.
     */
    public StringBuilder licenceInput;   // 输入的licence
    /**
     * Holds the restriction quit dialog; init and onNewIntent check it to avoid stacking a second
     * one, and onDestroy dismisses it.
     */
    public ViewDialog loading;
    /**
     * View model that sends the licence, data and upload requests.
     */
    public PosViewModel callback;
    /**
     * Separate view model instance, used only for the report request after the package is applied.
     */
    public ReportCallback reportCallback;
    /**
     * Set by onLicenceRefreshed and reused by onPackageLoaded to build the Shop and send the
     * report.
     */
    public String token;
    /**
     * Empty until the environment drop-down reports a selection; onClick stops with a toast while
     * it is empty.
     */
    public String baseUrl; // 所选基础url
    /**
     * Sixty-frame progress animation built once in init and attached to every progress dialog that
     * onClick creates.
     */
    public AnimationDrawable animationDrawable;

    @Override
    public void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dismisses the restriction dialog so it does not outlive the activity window.
        AppHelper.dismissDialog(loading);
    }

    @Override
    public int setContentLayout() {
        return R.layout.activity_licence;
    }

    @Override
    public void init() {
        ActivityStack.finishOthers(this);
        Binding.tvVersion.setText("V 1.4.7.23");
        licenceInput = new StringBuilder();
        callback = AppUtils.getViewModel(this, PosViewModel.class);
        reportCallback = AppUtils.getViewModel(this, PosBillFormatViewModel.class);

        animationDrawable = new AnimationDrawable();
        // Frames are looked up by name: counts below 10 give pos_0000 plus one digit, e.g.
        // pos_00007, and 10 to 59 give pos_000 plus two digits, e.g. pos_00042, so every name ends
        // in five digits.
        for (int i = 0; i < 60; i++) {
            int count = i;
            Drawable frame;
            if (count < 10) {
                int resId = getResources().getIdentifier("pos_0000" + count, "mipmap", getPackageName());
                frame = getResources().getDrawable(resId);
            } else {
                int resId = getResources().getIdentifier("pos_000" + count, "mipmap", getPackageName());
                frame = getResources().getDrawable(resId);
            }
            // Each frame lasts 16 ms, so one pass of 60 frames takes about 960 ms before it loops.
            animationDrawable.addFrame(frame, 16);
        }
        animationDrawable.setOneShot(false);

        // Each entry pairs a display label with the server address that becomes baseUrl.
        List<TaggedValue<String>> urls = new ArrayList<>();
        urls.add(new TaggedValue<>("M\u00e9xico", ServerEnv.prodMX.getPortIp()));
        urls.add(new TaggedValue<>("Indonesia", ServerEnv.prodID.getPortIp()));
        Binding.selectEnvironment.setItems(urls);
        Binding.selectEnvironment.setOnChangeListener(new DropDownSelectBoxes.OnChangeListener<String>() {
            @Override
            public void onChange(TaggedValue<String> item) {
                baseUrl = item.value;
            }
        });
        // Preselects the first environment; baseUrl is written only by the change listener above.
        Binding.selectEnvironment.selectItem(0);

        // When launched with a post_bean extra carrying code 1014, shows the quit dialog unless
        // one is already showing.
        if (getIntent().getExtras() != null) {
            Bean bean = (Bean) getIntent().getExtras().get("post_bean");
            if (bean != null) {
                if (bean.getCode() == 1014) {
                    if (loading == null || !loading.isShowing()) {
                        loading = AppHelper.showCancelConfirmDialog(getActivity(), getString(R.string.tip_restriction), bean.getMsg(), getString(R.string.button_quit));
                    }
                }
            }
        }
    }

    @Override
    public void setListeners() {
        Binding.keypad.setOnClickListener(new NumericKeypadView.OnKeyActionListener() {
            @Override
            public void onKeyInput(String digit) {
                // Accepts a key only if the whole input still fits in 16 characters: at length 15
                // a one-digit key is appended, while at length 16, or a two-character key at 15,
                // nothing changes.
                int len = licenceInput.length();
                if (digit.length() + len <= 16) {
                    licenceInput.append(digit);
                    refreshLicenceDisplay();
                }
            }

            @Override
            public void clear() {
                // Replaces the builder instead of emptying it; the display then shows four empty
                // boxes.
                licenceInput = new StringBuilder();
                refreshLicenceDisplay();
            }

            @Override
            public void delete() {
                int len = licenceInput.length();
                // Ignores delete on empty input so deleteCharAt never receives index -1.
                if (len > 0) {
                    licenceInput.deleteCharAt(len - 1);
                    refreshLicenceDisplay();
                }
            }
        });

        Binding.btnConfirm.setOnClickListener(LicenceActivity.this);
    }

    /**
     * 将输入的licence按每4位一段显示在四个输入框中
     */
    public final void refreshLicenceDisplay() {
        // Picks the branch by length and fills boxes left to right, marking used boxes filled and
        // the rest empty; with 10 digits the >8 branch puts 0-4, 4-8 and 8-10 into boxes 1 to 3
        // and clears box 4, and with exactly 4 digits all go into box 1.
        if (licenceInput.length() > 12) {
            Binding.tvLicence1.setText(licenceInput.substring(0, 4));
            Binding.tvLicence1.setBackgroundResource(R.drawable.round_corner_license_filled);
            Binding.tvLicence2.setText(licenceInput.substring(4, 8));
            Binding.tvLicence2.setBackgroundResource(R.drawable.round_corner_license_filled);
            Binding.tvLicence3.setText(licenceInput.substring(8, 12));
            Binding.tvLicence3.setBackgroundResource(R.drawable.round_corner_license_filled);
            Binding.tvLicence4.setText(licenceInput.substring(12, licenceInput.length()));
            Binding.tvLicence4.setBackgroundResource(R.drawable.round_corner_license_filled);
        } else if (licenceInput.length() > 8) {
            Binding.tvLicence1.setText(licenceInput.substring(0, 4));
            Binding.tvLicence1.setBackgroundResource(R.drawable.round_corner_license_filled);
            Binding.tvLicence2.setText(licenceInput.substring(4, 8));
            Binding.tvLicence2.setBackgroundResource(R.drawable.round_corner_license_filled);
            Binding.tvLicence3.setText(licenceInput.substring(8, licenceInput.length()));
            Binding.tvLicence3.setBackgroundResource(R.drawable.round_corner_license_filled);
            Binding.tvLicence4.setText("");
            Binding.tvLicence4.setBackgroundResource(R.drawable.round_corner_license_empty);
        } else if (licenceInput.length() > 4) {
            Binding.tvLicence1.setText(licenceInput.substring(0, 4));
            Binding.tvLicence1.setBackgroundResource(R.drawable.round_corner_license_filled);
            Binding.tvLicence2.setText(licenceInput.substring(4, licenceInput.length()));
            Binding.tvLicence2.setBackgroundResource(R.drawable.round_corner_license_filled);
            Binding.tvLicence3.setText("");
            Binding.tvLicence3.setBackgroundResource(R.drawable.round_corner_license_empty);
            Binding.tvLicence4.setText("");
            Binding.tvLicence4.setBackgroundResource(R.drawable.round_corner_license_empty);
        } else if (licenceInput.length() > 0) {
            Binding.tvLicence1.setText(licenceInput.substring(0, licenceInput.length()));
            Binding.tvLicence1.setBackgroundResource(R.drawable.round_corner_license_filled);
            Binding.tvLicence2.setText("");
            Binding.tvLicence2.setBackgroundResource(R.drawable.round_corner_license_empty);
            Binding.tvLicence3.setText("");
            Binding.tvLicence3.setBackgroundResource(R.drawable.round_corner_license_empty);
            Binding.tvLicence4.setText("");
            Binding.tvLicence4.setBackgroundResource(R.drawable.round_corner_license_empty);
        } else {
            Binding.tvLicence1.setText("");
            Binding.tvLicence1.setBackgroundResource(R.drawable.round_corner_license_empty);
            Binding.tvLicence2.setText("");
            Binding.tvLicence2.setBackgroundResource(R.drawable.round_corner_license_empty);
            Binding.tvLicence3.setText("");
            Binding.tvLicence3.setBackgroundResource(R.drawable.round_corner_license_empty);
            Binding.tvLicence4.setText("");
            Binding.tvLicence4.setBackgroundResource(R.drawable.round_corner_license_empty);
        }
    }

    @Override
    public void onClick(View v) {
        // Only the view with id rightButton starts activation; other clicks are ignored.
        if (v.getId() == R.id.rightButton) {
            // Since input can never exceed 16, this requires exactly 16 digits.
            if (licenceInput.length() < 16) {
                ToastUtils.showShortToast(getResources().getString(R.string.toast_the_valid_license));
                return;
            }
            if (AppUtils.isEmptyValue(baseUrl)) {
                ToastUtils.showShortToast(getResources().getString(R.string.tip_environment));
                return;
            }
            // The mq and e-invoice URLs are derived from the same base address and stored with it
            // in shared preferences under baseUrl, mqUrl and eInvoiceUrl.
            AppUtils.setSharedString(getActivity(), "baseUrl", baseUrl);
            String mqUrl = ServerEnv.Companion.getMqttIpByIp(baseUrl);
            AppUtils.setSharedString(getActivity(), "mqUrl", mqUrl);
            String eBillUrl = ServerEnv.Companion.getInvoiceUrlByIp(baseUrl);
            AppUtils.setSharedString(getActivity(), "eInvoiceUrl", eBillUrl);

            // Rebuilds the network client for the chosen base address before the licence request
            // below is sent.
            BaseApplication.initRetrofit(baseUrl);

            // 关闭已显示的进度框，再显示新的动画进度框
            AppCompatActivity activity = getActivity();
            // Dismisses any progress dialog still held in the shared PosHelper slot so only one is
            // shown.
            if (AppUtils.isNotEmpty(PosHelper.progressDialog) && PosHelper.progressDialog.isShowing()) {
                PosHelper.progressDialog.dismiss();
            }
            DialogProgressBinding progressBinding = DialogProgressBinding.bind(LayoutInflater.from(activity)
                    .inflate(R.layout.dialog_progress, null));
            progressBinding.ivProgress.setImageDrawable(animationDrawable);
            // The animation starts here and is stopped by the dismiss listener, so it halts
            // whenever the dialog is dismissed.
            animationDrawable.start();
            ViewDialog progressDialog = new ViewDialog(activity, progressBinding.getRoot(), Gravity.CENTER);
            progressDialog.dialog.setOnDismissListener(new StopAnimationOnDismiss(animationDrawable));
            progressDialog.applyConfig();
            // Stored in the static PosHelper slot so later code, including the next confirm, can
            // find and close it.
            PosHelper.progressDialog = progressDialog;
            progressDialog.show();

            // The request body carries the typed licence, the stored device serial and the Build
            // model, wrapped by PosHelper and serialized to JSON.
            Device device = new Device();
            device.setDevicesLicense(licenceInput.toString());
            device.setDevicesSn(DeviceSerial.loadSerial());
            device.setDevicesModel(Build.MODEL);
            callback.getLicence(JsonUtil.toJson(PosHelper.wrapBean(device)));
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Same code 1014 handling as init, for intents delivered to the running activity; returns
        // early when the restriction dialog is already showing.
        if (intent.getExtras() != null) {
            Bean bean = (Bean) intent.getExtras().get("post_bean");
            if (bean != null) {
                if (bean.getCode() == 1014) {
                    if (loading != null && loading.isShowing()) {
                        return;
                    }
                    loading = AppHelper.showCancelConfirmDialog(getActivity(), getString(R.string.tip_restriction), bean.getMsg(), getString(R.string.button_quit));
                }
            }
        }
    }

    @Override
    public void onMapLoaded(Bean<Map<String, String>> map) {
        // On code 200, sets upload status 1 on every service charge of the session shop and saves
        // the shop; a null or failed response, or an empty charge list, changes nothing.
        if (map != null && map.getCode() == 200) {
            if (!AppUtils.isEmptyValue(SessionState.getShop().getServiceCharge())) {
                for (ServiceCharge serviceCharge : SessionState.getShop().getServiceCharge()) {
                    serviceCharge.setUpLoadStatus(1);
                }
                ShopInfoStore.saveShop(SessionState.getShop());
            }
        }
    }

    @Override
    public void onBillFormats(Bean<List<BillFormatDto>> bean) {
        // The progress dialog closes first, whether the response succeeded or not.
        PosHelper.dismissProgressDialog();
        if (bean != null) {
            // Success here means code 0 with non-null data.
            if (bean.getCode() == 0 && bean.getData() != null) {
                // When initShop returns true, pending difference results and status-0 service
                // charges are uploaded with the shop token, table locks are released, the scene
                // list is initialised and LoginActivity replaces this screen; otherwise only a
                // toast is shown.
                if (ShopSyncHelper.initShop()) {
                    if (SessionState.differenceResults != null && SessionState.differenceResults.size() > 0) {
                        callback.uploadDifferenceResults(SessionState.getShop().getToken(), JsonUtil.toJson(PosHelper.wrapBean(SessionState.differenceResults)));
                    }
                    if (!AppUtils.isEmptyValue(BillPrintUtil.getServiceChargesByUploadStatus(0))) {
                        callback.uploadServiceCharges(SessionState.getShop().getToken(), JsonUtil.toJson(PosHelper.wrapBean(BillPrintUtil.getServiceChargesByUploadStatus(0))));
                    }
                    ShopTableLockManager.instance.unlockAllTables();
                    new BrabeViaModel().initSceneList();
                    ActivityStack.startActivity(LoginActivity.class);
                    finish();
                } else {
                    ToastUtils.showLongToastAlt("shopInfo is null");
                }

                // Merges server bill formats by bill type: each gets a fresh random id, is
                // inserted when no local format of that type exists, and replaces the local one
                // when the local updateTime is not newer; e.g. local 100 against server 100 is
                // replaced, local 200 against server 150 is kept.
                for (BillFormatDto billFormatDto : bean.getData()) {
                    billFormatDto.setId(DeviceSerial.randomUuid());

                    BillFormatDto billFormatDtoInLocal = GreenDaoUtil.findBillFormatByBillType(billFormatDto.getBillType());
                    if (billFormatDtoInLocal == null) {
                        BaseDao.insert(BaseDao.getDaoSession().getBillFormatDtoDao(), billFormatDto);
                        continue;
                    }
                    if (billFormatDtoInLocal.getUpdateTime() <= billFormatDto.getUpdateTime()) {
                        // Deletes by the local id because the incoming row now carries its new
                        // random id, not the stored one.
                        BaseDao.deleteByKey(BaseDao.getDaoSession().getBillFormatDtoDao(), billFormatDtoInLocal.getId());
                        BaseDao.insert(BaseDao.getDaoSession().getBillFormatDtoDao(), billFormatDto);
                    }
                }
            } else {
                // Failure shows the server message when there is one and always logs the code, the
                // message and whether data was null.
                if (!TextUtils.isEmpty(bean.getMsg())) {
                    ToastUtils.showLongToastAlt(bean.getMsg());
                }
                AppLogger.logError(new StringBuilder("数据同步: LicenceActivity  getBillInfo : ")
                        .append("code:").append(bean.getCode())
                        .append(", msg:").append(bean.getMsg())
                        .append(", data is null:").append(bean.getData() == null).toString());
            }
        }
    }

    @Override
    public void onLicenceLoaded(Bean<Licence> licence) {

    }

    @Override
    public void onFail(Throwable throwable) {
        // Shows and logs the throwable's message when present; the progress dialog is dismissed
        // even for a null throwable.
        if (throwable != null) {
            ToastUtils.showLongToastAlt(throwable.getMessage());
            AppLogger.logErrorWithThrowable("数据同步: LicenceActivity onFail: ", throwable);
        }
        PosHelper.dismissProgressDialog();
    }

    @Override
    public void onPackageLoaded(Bean<com.dramelio.recopos.mvvm.model.bean.Package> pkg) {
        if (pkg != null) {
            // On code 0 with data, a new Shop is built from the typed licence and the token kept
            // by onLicenceRefreshed, filled from the package by applySyncPackage, and table locks
            // are released.
            if (pkg.getCode() == 0 && pkg.getData() != null) {
                Shop shop = new Shop();
                shop.setLicence(licenceInput.toString());
                shop.setToken(token);
                ShopSyncHelper.applySyncPackage(pkg.getData(), shop);

                ShopTableLockManager.instance.unlockAllTables();

                // The report request sends an otherwise empty wrapped bean carrying the current
                // locale tag, labelled with this activity's name; this branch leaves the progress
                // dialog open.
                Bean bean = PosHelper.wrapBean(null);
                bean.setLanguage(AppUtils.getLocaleTag());
                reportCallback.report("LicenceActivity", token, JsonUtil.toJson(bean));
            } else {
                // On failure the dialog is dismissed and the response logged before the
                // restriction check; a handled code skips the toast.
                PosHelper.dismissProgressDialog();
                AppLogger.logError("数据同步: LicenceActivity  getData : "
                        .concat("code:").concat(String.valueOf(pkg.getCode()))
                        .concat(", msg:").concat(String.valueOf(pkg.getMsg()))
                        .concat(", data is null:").concat(String.valueOf(pkg.getData() == null)));
                if (handleLicenceError(pkg)) {
                    return;
                }
                if (!TextUtils.isEmpty(pkg.getMsg())) {
                    ToastUtils.showLongToastAlt(pkg.getMsg());
                }
            }
        } else {
            AppLogger.logError("数据同步: LicenceActivity  getData : response is null");
        }
    }

    /**
     * 处理Licence接口的特殊错误码（1014/1015/1016），显示对应弹窗
     *
     * @return true表示已处理，调用方应return；false表示未处理，继续走原逻辑
     */
    public final boolean handleLicenceError(Bean bean) {
        // Codes 1014, 1015 and 1016 open the quit dialog and store it in loading, so onDestroy
        // dismisses it; any other code shows nothing.
        if (bean.getCode() == 1014
                || bean.getCode() == 1015
                || bean.getCode() == 1016) {
            loading = AppHelper.showCancelConfirmDialog(getActivity(), getString(R.string.tip_restriction), bean.getMsg(), getString(R.string.button_quit));
            return true;
        }
        return false;
    }

    @Override
    public void onLicenceRefreshed(Bean<Licence> bean) {
        if (bean != null) {
            // Code 0 with data keeps the token in the field for onPackageLoaded and requests data
            // with it; the progress dialog stays open on this path.
            if (bean.getCode() == 0 && bean.getData() != null) {
                token = bean.getData().getToken();
                callback.getData(token);
            } else {
                // Every failure path, whether a handled restriction code, another code or a null
                // response, ends by dismissing the progress dialog.
                if (handleLicenceError(bean)) {
                    PosHelper.dismissProgressDialog();
                    return;
                }
                if (!TextUtils.isEmpty(bean.getMsg())) {
                    ToastUtils.showLongToastAlt(bean.getMsg());
                }
                PosHelper.dismissProgressDialog();
            }
        } else {
            PosHelper.dismissProgressDialog();
        }
    }

}
