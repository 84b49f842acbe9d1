/*
 * Runs the point-of-sale login screen. An on-screen numeric keypad fills either the account or the
 * password buffer, chosen by focusedField, and the login button checks the typed user against the
 * local user table. init fills in the shop details, queues a chain of background jobs through
 * WorkManager and records version installs in MMKV. checkAccessState reads a result Bean from the
 * launching intent and the stored due-time counter, and shows a blocking dialog when one applies.
 * It runs at init, on each new intent and before each login attempt, so a blocked shop cannot get
 * past this screen.
 */
package com.dramelio.recopos.mvvm.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.work.BackoffPolicy;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import com.dramelio.recopos.R;
import com.dramelio.recopos.databinding.ActivityLoginBinding;
import com.dramelio.recopos.mvvm.model.bean.order.LanguageCountry;
import com.dramelio.recopos.mvvm.model.dao.dto.UserDao;
import com.dramelio.recopos.mvvm.model.dao.util.GreenDaoUtil;
import com.dramelio.recopos.mvvm.model.lan.LanModel;
import com.dramelio.recopos.mvvm.model.lan.utils.UIThreadUtil;
import com.dramelio.recopos.mvvm.model.workmanager.OrderDto2ColdOrderDtoWork;
import com.dramelio.recopos.mvvm.model.workmanager.atlauncherwork.ClearShopTableJobUserWork;
import com.dramelio.recopos.mvvm.model.workmanager.atlauncherwork.DealWithSupermarketOrderStockRestoreWork;
import com.dramelio.recopos.mvvm.model.workmanager.atlauncherwork.FixShopTableOrderWork;
import com.dramelio.recopos.mvvm.model.workmanager.atlauncherwork.UploadAttendancePicToOssWork;
import com.dramelio.recopos.mvvm.model.workmanager.atlauncherwork.UploadAttendanceRecordToServerWork;
import com.dramelio.recopos.mvvm.model.workmanager.onceadaywork.FixDailySettlementDataTaskWork;
import com.dramelio.recopos.mvvm.model.workmanager.onceadaywork.FixRefundOrderTaxsWork;
import com.dramelio.recopos.mvvm.view.util.extensions.ExtUtilKt;
import com.dramelio.recopos.mvvm.view.widget.numerickeypad.NumericKeypadView;
import com.dramelio.recopos.mvvm.viewmodel.LoginViewModel;
import com.melvitix.tool.base.BaseActivity;
import com.melvitix.tool.bean.Bean;
import com.tencent.mmkv.MMKV;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

import app.business.AppHelper;
import app.business.SessionState;
import app.business.StoragePaths;
import app.crash.ExceptionLogger;
import app.bean.util.PosHelper;
import app.print.PrinterService;
import app.vip.model.MaterialInStorageModel;
import app.vip.model.OrderRecordListType;
import app.vip.model.TwoDigitPadder;
import app.vip.model.UpdateLogUtils;
import app.model.sync.upload.UploadSelloutQueue;
import app.ui.dialog.MasterConnectDialog;
import app.ui.dialog.MasterIpDialog;
import app.ui.listener.LoginClearAction;
import app.ui.listener.LoginErrorAction;
import app.ui.listener.RestartLoginAction;
import app.report.settlement.AppLogger;
import app.report.settlement.MutexHolder;
import app.check.util.AppUtils;
import app.core.BaseApplication;
import app.util.ActivityStack;
import app.util.DateUtils;
import app.util.JsonUtil;
import app.util.ToastUtils;
import app.ui2.ViewDialog;

import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class LoginActivity extends BaseActivity<ActivityLoginBinding> {
    public static final int INITIAL_VALUE = 0;
    /**
     * Kept so checkAccessState can skip making a second dialog while one is still showing, and so
     * onDestroy can dismiss both.
     */
    public ViewDialog errorDialog, dueDialog;

    /**
     * Result Bean taken from the intent extra "post_bean"; it keeps its last value when a later
     * intent carries no extras.
     */
    public Bean postBean;
    /**
     * Account and password are held here as typed; the bound views only mirror them, so login must
     * read these builders, not the views.
     */
    public StringBuilder account;
    public StringBuilder password;
    /**
     * Any value other than 1 or 2 makes keypad input, delete, clear and field highlighting do
     * nothing.
     */
    public int focusedField; // 1=帐号, 2=密码
    /**
     * Toggled by the eye button; maskPassword returns the raw buffer only while this is true.
     */
    public boolean passwordVisible = false;
    public LoginViewModel viewModel;


    @Override
    public int setContentLayout() {
        return R.layout.activity_login;
    }

    @Override
    public void setListeners() {
        // Keypad events edit whichever buffer focusedField selects, then redraw that field from
        // the buffer.
        Binding.keypadView.setOnClickListener(new NumericKeypadView.OnKeypadInputListener() {
            @Override
            public void onKeyInput(String number) {
                // Input that would push the length over the limit is dropped whole, not cut: with
                // account "1234", a key string "56" gives 6 > 5, so nothing is appended. Passwords
                // stop at 16 the same way.
                if (focusedField == 1 && account.length() + number.length() <= 5) {
                    account.append(number);
                    Binding.inputAccount.setText(account);
                } else if (focusedField == 2 && password.length() + number.length() <= 16) {
                    password.append(number);
                    Binding.tvPassword.setText(maskPassword(password));
                }
            }

            @Override
            public void delete() {
                // The last character is removed only when the buffer is non-empty, so delete on an
                // empty field does nothing.
                if (focusedField == 1) {
                    if (account.length() > 0) {
                        account.deleteCharAt(account.length() - 1);
                        Binding.inputAccount.setText(account);
                    }
                } else if (focusedField == 2) {
                    if (password.length() > 0) {
                        password.deleteCharAt(password.length() - 1);
                        Binding.tvPassword.setText(maskPassword(password));
                    }
                }
            }

            @Override
            public void clear() {
                // Empties the buffer with setLength(0), so the same builder instance stays in use.
                if (focusedField == 1) {
                    account.setLength(0);
                    Binding.inputAccount.setText("");
                } else if (focusedField == 2) {
                    password.setLength(0);
                    Binding.tvPassword.setText("");
                }
            }
        });

        Binding.inputAccount.setOnClickListener(this);
        Binding.inputPassword.setOnClickListener(this);
        Binding.loginButton.setOnClickListener(this);
        Binding.masterSet.setOnClickListener(this);
        // Flips visibility and swaps the eye icon, then re-renders the password so the change
        // shows at once.
        Binding.togglePassword.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (passwordVisible) {
                    Binding.togglePassword.setImageDrawable(AppHelper.getDrawableById(R.mipmap.selector_checkbox_eye_close));
                    passwordVisible = false;
                } else {
                    Binding.togglePassword.setImageDrawable(AppHelper.getDrawableById(R.mipmap.selector_checkbox_eye_open));
                    passwordVisible = true;
                }
                Binding.tvPassword.setText(maskPassword(password));
            }
        });
    }

    @Override
    public void init() {
        // The view model must exist before any login click, since onClick passes the user into
        // viewModel.clearTableData.
        viewModel = new ViewModelProvider(this).get(LoginViewModel.class);
        ActivityStack.finishOthers(this);
        LanModel.INSTANCE.init();

        // The master-address button shows only on non-master terminals, which must reach a master
        // over the LAN before logging in.
        if (SessionState.getShop().isMaster()) {
            Binding.masterSet.setVisibility(View.GONE);
        } else {
            Binding.masterSet.setVisibility(View.VISIBLE);
        }

        // 设置版本
        Binding.tvVersion.setText("V 1.4.7.23");

        // 初始化输入框
        account = new StringBuilder();
        // Buffers are created here, after setListeners has attached the keypad whose events read
        // them; focus starts on the account field.
        password = new StringBuilder();
        focusedField = 1;
        updateFieldHighlight();

        // Shop name, number, address and hours are filled only when a shop is present; address and
        // hours use the Mexico or US strings, chosen by LanguageCountry.isEsMx.
        if (SessionState.getShop() != null) {
            Binding.tvShopName.setText(SessionState.getShop().getName());
            Binding.emCode.setText(String.valueOf(SessionState.getShop().getShopNumber()));
            Binding.tvShopAddress.setText(AppHelper.getStringById(LanguageCountry.isEsMx()
                    ? R.string.login_business_address_mx
                    : R.string.login_built_address_us));
            Binding.businessTime.setText(AppHelper.getStringById(LanguageCountry.isEsMx()
                    ? R.string.login_business_hour_mx
                    : R.string.login_business_hour_us));
        }

        // Runs the access check at start, so a blocked shop sees its dialog before anyone types.
        checkAccessState();

        new MaterialInStorageModel().downloadOperationRecord();
        // The printer service is initialised and its hardware reloaded only on the master
        // terminal.
        if (SessionState.getShop().isMaster()) {
            PrinterService.getInstance().init();
            PrinterService.getInstance().reloadHardware();
        }

        // Cancels any pending runs of these three jobs by tag before the chain below queues them
        // again, so a restart does not leave a second copy queued; the other jobs in the chain are
        // not cancelled here.
        WorkManager.getInstance(BaseApplication.appContext)
                .cancelAllWorkByTag(OrderDto2ColdOrderDtoWork.class.getName());
        WorkManager.getInstance(BaseApplication.appContext)
                .cancelAllWorkByTag(FixRefundOrderTaxsWork.class.getName());
        WorkManager.getInstance(BaseApplication.appContext)
                .cancelAllWorkByTag(FixDailySettlementDataTaskWork.class.getName());

        // Queues six one-time jobs as a single chain: each starts only after the one before it
        // succeeds, and under WorkManager's chaining rules a failed step also marks the later
        // steps failed. Retries use linear backoff from a 10 second base, so they wait 10 s, 20 s,
        // 30 s and so on.
        WorkManager.getInstance(BaseApplication.appContext)
                .beginWith(new OneTimeWorkRequest.Builder(ClearShopTableJobUserWork.class)
                        .setBackoffCriteria(BackoffPolicy.LINEAR, 10, TimeUnit.SECONDS)
                        .addTag(ClearShopTableJobUserWork.class.getName())
                        .build())
                .then(new OneTimeWorkRequest.Builder(DealWithSupermarketOrderStockRestoreWork.class)
                        .setBackoffCriteria(BackoffPolicy.LINEAR, 10, TimeUnit.SECONDS)
                        .addTag(DealWithSupermarketOrderStockRestoreWork.class.getName())
                        .build())
                .then(new OneTimeWorkRequest.Builder(OrderDto2ColdOrderDtoWork.class)
                        .setBackoffCriteria(BackoffPolicy.LINEAR, 10, TimeUnit.SECONDS)
                        .addTag(OrderDto2ColdOrderDtoWork.class.getName())
                        .build())
                .then(new OneTimeWorkRequest.Builder(FixRefundOrderTaxsWork.class)
                        .setBackoffCriteria(BackoffPolicy.LINEAR, 10, TimeUnit.SECONDS)
                        .addTag(FixRefundOrderTaxsWork.class.getName())
                        .build())
                .then(new OneTimeWorkRequest.Builder(FixDailySettlementDataTaskWork.class)
                        .setBackoffCriteria(BackoffPolicy.LINEAR,10,TimeUnit.SECONDS)
                        .addTag(FixDailySettlementDataTaskWork.class.getName())
                        .build())
                .then(new OneTimeWorkRequest.Builder(FixShopTableOrderWork.class)
                        .setBackoffCriteria(BackoffPolicy.LINEAR, 10, TimeUnit.SECONDS)
                        .addTag(FixShopTableOrderWork.class.getName())
                        .build())
                .enqueue();

        // 排队考勤图片、考勤记录上传
        UploadAttendancePicToOssWork.Companion.enqueueUpload();
        UploadAttendanceRecordToServerWork.Companion.enqueueUploadWork();

        // Queued separately from the chain above, like the two attendance uploads, so it does not
        // wait on those jobs.
        UploadSelloutQueue.enqueueDefault();

        // 版本更新日志
        try {
            // Install history is kept in its own MMKV store under the key "logList" as a JSON
            // list; an empty or missing value is treated as a first install.
            MMKV mmkv = MMKV.mmkvWithID("app_update_log", StoragePaths.mmkvDir);
            String logJson = mmkv.decodeString("logList", "");
            if (AppUtils.isEmptyValue(logJson)) {
                // 用户第一次安装了APP
                String log = UpdateLogUtils.saveUpdateLog(mmkv);
                AppLogger.logMessageList("用户第一次安装了APP,版本安装记录 : " + log,null);
            } else {
                // 用户是更新版本
                List<UpdateLogUtils.UpdateLogBean> alreadyList = CollectionsKt.toMutableList(
                        (List<UpdateLogUtils.UpdateLogBean>) JsonUtil.fromJsonType(logJson, new OrderRecordListType().getType()));
                // 如果有记录,则返回最大列表的版本.如果没有,则为0
                Integer maxVersion = null;
                // Finds the highest numeric version in the stored list; if the list is empty,
                // maxVersion stays null and later becomes 0.
                for (UpdateLogUtils.UpdateLogBean bean : alreadyList) {
                    // 解析版本
                    String versionName = bean.versionName;
                    // Starts at 0, so an entry that fails to parse still counts, as the lowest
                    // version.
                    int compareVersion = 0;
                    try {
                        // Splits the version name on dots, keeps at most four parts and pads to
                        // four with "00", so "1.4" becomes 1, 4, 00, 00. Each part goes through
                        // TwoDigitPadder and the joined string is parsed as one int, so versions
                        // compare as plain numbers.
                        List<String> split = CollectionsKt.toMutableList(CollectionsKt.take(StringsKt.split(versionName, new String[]{"."}, false, 0), 4));
                        for (; ; ) {
                            if (split.size() < 4) {
                                split.add("00");
                            } else {
                                break;
                            }
                        }
                        compareVersion = Integer.parseInt(CollectionsKt.joinToString(split, "", "", "", -1, "...", TwoDigitPadder.INSTANCE));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    if (maxVersion == null || maxVersion < compareVersion) {
                        maxVersion = compareVersion;
                    }
                }
                int maxOldVersion = maxVersion != null ? maxVersion : 0;
                // A maximum of 0 means no stored entry parsed to a positive value; a fresh history
                // is saved and logged unless the list holds exactly one entry.
                if (maxOldVersion == 0) {
                    if (alreadyList.size() != 1) {
                        AppLogger.logMessageList("用户安装了新版本,版本安装记录 : " + UpdateLogUtils.saveUpdateLog(mmkv) + "  , 老版本json:" + logJson + " ,maxOldVersion:" + maxOldVersion,null);
                    }
                } else {
                    // 判断当前版本是否在最大版本之后
                    String currentVersion = "1.4.7.23";
                    // The running version is parsed the same way as the stored ones, so the two
                    // ints can be compared.
                    int currentVersionInt = 0;
                    try {
                        List<String> split = CollectionsKt.toMutableList(CollectionsKt.take(StringsKt.split(currentVersion, new String[]{"."}, false, 0), 4));
                        for (; ; ) {
                            if (split.size() < 4) {
                                split.add("00");
                            } else {
                                break;
                            }
                        }
                        currentVersionInt = Integer.parseInt(CollectionsKt.joinToString(split, "", "", "", -1, "...", TwoDigitPadder.INSTANCE));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    // A new entry is appended and the whole list re-encoded only when the running
                    // version is strictly higher, so reopening the same version adds nothing.
                    if (currentVersionInt > maxOldVersion) {
                        // 用户安装了新版本
                        UpdateLogUtils.UpdateLogBean bean = new UpdateLogUtils.UpdateLogBean(52, "1.4.7.23", DateUtils.format(System.currentTimeMillis(), "yyyy-MM-dd HH:mm:ss"));
                        alreadyList.add(bean);
                        String newLogList = ExtUtilKt.toJson(alreadyList);
                        mmkv.encode("logList", newLogList);
                        AppLogger.logMessageList("用户安装了新版本,版本安装记录 : " + newLogList,null);
                    }
                }
            }
        } catch (Exception e) {
            // Any failure in reading, parsing or saving the history is printed and reported, and
            // init goes on.
            e.printStackTrace();
            ExceptionLogger.reportException(e, "");
            String message = e.getMessage();
        }

        MutexHolder holder = MutexHolder.nullInstance;
    }


    @Override
    public void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent is needed because checkAccessState reads getIntent(); without it the new
        // extras would be ignored.
        setIntent(intent);
        checkAccessState();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rightButton:
                // An empty account is checked before an empty password, so only one toast shows
                // per tap.
                if (account.length() == 0) {
                    ToastUtils.showShortToast(getResources().getString(R.string.tip_empty_user));
                } else if (password.length() == 0) {
                    ToastUtils.showShortToast(getResources().getString(R.string.tip_empty_pwd));
                } else {
                    // Login stops when checkAccessState shows an error or due-date dialog.
                    if (checkAccessState()) return;
                    //非主机等待主机已打开 拒绝登录
                    if (!SessionState.getShop().isMaster() && (!LanModel.INSTANCE.getHasConnectMaster())) {
                        // A non-master terminal with no master connection gets the connect dialog,
                        // posted to the UI thread, and no login.
                        UIThreadUtil util = UIThreadUtil.INSTANCE;
                        MasterConnectDialog instance = MasterConnectDialog.INSTANCE;
                        util.postUI(() -> instance.show());
                        return;
                    }
                    // Looks the user up by number in the local database and compares the stored
                    // password with the MD5 hex of the typed one; an unknown user and a wrong
                    // password give the same toast.
                    UserDao userDao = GreenDaoUtil.queryUserByUserNumber(account.toString());
                    if (userDao != null && userDao.getPassword().equals(AppUtils.md5Hex(password.toString()))) {
                        // Shows the progress dialog first; onPause dismisses it if this activity
                        // still owns it.
                        PosHelper.showProgressDialog((Activity) this);
                        // 成功
                        SessionState.currentUser = userDao;
                        // currentUser is set before the table data is cleared, and the restart
                        // action is built with the same user.
                        viewModel.clearTableData(LoginClearAction.INSTANCE, new RestartLoginAction(this, userDao), LoginErrorAction.INSTANCE);
                    } else {
                        ToastUtils.showShortToast(getResources().getString(R.string.tip_guide_login));
                    }
                }
                break;
            case R.id.master_set:
                // Building MasterIpDialog is the whole action; no reference to it is kept here.
                new MasterIpDialog(this);
                break;
            case R.id.input_account:
                focusedField = 1; // 选中帐号
                updateFieldHighlight();
                break;
            case R.id.input_password:
                focusedField = 2; // 选中密码
                updateFieldHighlight();
                break;
        }
    }

    /*权限状态校验 返回true表示需显示弹窗*/
    public final boolean checkAccessState() {
        // Checks run in order and the first that applies sets show: code 1015 in postBean, then a
        // shop whose enable flag is 1, then code 1016, then the stored due-time counter.
        boolean show = false;
        // Extras are read again on every call, so a new intent's bean replaces the old one; with
        // no extras the previous postBean stays.
        final Bundle extras = getIntent().getExtras();
        if (extras != null) {
            postBean = (Bean) extras.get("post_bean");
        }

        if (postBean != null && postBean.getCode() == 1015) {
            show = true;
            // A dialog is created only when none is showing, so repeated checks do not stack
            // copies.
            if (errorDialog == null || !errorDialog.isShowing())
                errorDialog = AppHelper.showCancelConfirmDialog(getActivity(), getString(R.string.error_dialog_title),
                        postBean.getMsg(), getString(R.string.error_dialog_cancel));
        } else if ((SessionState.getShop() != null && SessionState.getShop().getEnable() == 1)) {
            show = true;
            if (errorDialog == null || !errorDialog.isShowing())
                errorDialog = AppHelper.showCancelConfirmDialog(getActivity(), getString(R.string.error_dialog_title),
                        String.format(getString(R.string.error_dialog_shop_close_msg), LanguageCountry.isEsMx() ? SessionState.getShop().getCustomerServiceEmailMx() : SessionState.getShop().getCustomerServiceTel()),
                        getString(R.string.error_dialog_cancel));
        }

        // The due-date checks run only when neither error dialog applied.
        if (!show) {
            //店铺是否到期
            String updateDateTime;
            int leftDueTime;
            boolean needToUpdateDueTime = false;
            if (postBean != null && postBean.getCode() == 1016) {
                show = true;
                if (dueDialog == null || !dueDialog.isShowing())
                    dueDialog = AppHelper.showCancelConfirmDialog(getActivity(), getString(R.string.dialog_due_date_title),
                            postBean.getMsg(), getString(R.string.dialog_due_date_cancel));
            } else if (AppUtils.getSharedInt(getActivity(), "due_time") != -99) {
                // A stored due_time of -99 skips the counter check entirely; any other value is a
                // count that goes down by days.
                updateDateTime = AppUtils.getSharedString(getActivity(), "update_due_time_date");
                leftDueTime = AppUtils.getSharedInt(getActivity(), "due_time");
                // The counter is lowered at most once per calendar day, only when no update date
                // is stored or its day key is before today. With no date it drops by 1; otherwise
                // it drops by DateUtils.daysBetween of now and the stored time. Today's date is
                // then stored.
                if (updateDateTime.isEmpty() || DateUtils.dayKey(DateUtils.stringToDate(updateDateTime)) < DateUtils.dayKey(new Date())) {
                    needToUpdateDueTime = true;
                    AppUtils.setLocalSharedInt(getActivity(), "due_time",
                            AppUtils.getSharedInt(getActivity(), "due_time") - (updateDateTime.isEmpty() ? 1 : DateUtils.daysBetween(new Date(), DateUtils.parseDate(updateDateTime, "yyyy-MM-dd HH:mm:ss"))));
                    AppUtils.setSharedString(ActivityStack.getCurrentContext(), "update_due_time_date", DateUtils.formatDate(new Date()));
                }

                // Read again after any update, so the check below uses the lowered value.
                int due = AppUtils.getSharedInt(getActivity(), "due_time");

                // Logs the old date, old count, new count and new date, but only when the counter
                // was changed.
                if (needToUpdateDueTime) {
                    String dateTime = AppUtils.getSharedString(getActivity(), "update_due_time_date");
                    AppLogger.logTimeChange(getLocalClassName(), updateDateTime, leftDueTime, needToUpdateDueTime, due, dateTime);
                }
                //剩余时长<1不能登录
                if (due < 1) {
                    // Below 1, the due dialog shows the shop's due time and a contact (email for
                    // Mexico, telephone otherwise), and login is blocked.
                    if (!(dueDialog != null && dueDialog.isShowing())) {
                        dueDialog = AppHelper.showCancelConfirmDialog(getActivity(), getString(R.string.dialog_due_date_title),
                                String.format(getString(R.string.dialog_due_date_msg),
                                        SessionState.getShop().getDueTime(), LanguageCountry.isEsMx() ? SessionState.getShop().getCustomerServiceEmailMx() : SessionState.getShop().getCustomerServiceTel()),
                                getString(R.string.dialog_due_date_cancel));
                    }
                    show = true;
                }
            }
        }
        return show;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Only a progress dialog opened by this activity is dismissed and cleared, so one shown by
        // another screen is left alone.
        if (PosHelper.progressDialog != null
                && PosHelper.progressDialog.activity != null
                && this == PosHelper.progressDialog.activity
                && PosHelper.progressDialog.isShowing()) {
            PosHelper.progressDialog.dismiss();
            PosHelper.progressDialog = null;
        }
    }

    @Override
    public void onDestroy() {
        // Both dialogs are dismissed before super.onDestroy, so none stays open over a finished
        // activity.
        AppHelper.dismissDialog(errorDialog);
        AppHelper.dismissDialog(dueDialog);
        super.onDestroy();
    }

    /**
     * Marks the focused field with the yellow background and resets the other; values other than 1
     * or 2 change nothing.
     */
    public final void updateFieldHighlight() {
        if (focusedField == 1) {
            Binding.inputAccount.setBackgroundResource(R.drawable.textview_roundcorner_login_yellow); // 黄色
            Binding.inputPassword.setBackgroundResource(R.drawable.textview_roundcorner_login);
        } else if (focusedField == 2) {
            Binding.inputPassword.setBackgroundResource(R.drawable.textview_roundcorner_login_yellow); // 黄色
            Binding.inputAccount.setBackgroundResource(R.drawable.textview_roundcorner_login);
        }
    }


    /**
     * Returns the same builder while visible, so the caller shows the live buffer; otherwise it
     * returns a new string with one asterisk per character, so "1234" gives "****".
     */
    public final StringBuilder maskPassword(StringBuilder pwd) {
        if(passwordVisible) return pwd;
        StringBuilder masked = new StringBuilder();
        for (int i = 0; i < pwd.toString().length(); i++) {
            masked.append("*");
        }
        return masked;
    }
}
