/*
 * Runs the main point-of-sale screen and the background upkeep that goes with it. init() resets
 * sales data when a reset window was missed and asks for the overlay permission before showing a
 * presentation on a second display. It also runs a due-time countdown on a Timer and, unless the
 * stored work time is today, enqueues a WorkManager cleanup chain. String messages passed to
 * onEvent drive the specs bar and post upload runnables on the shared Handler; a successful
 * MapCallback result marks what was sent as uploaded and re-posts the same runnable, so uploads
 * repeat until a query finds nothing. dispatchKeyEvent separates fast barcode-scanner input from
 * typing, while a double back press and onDestroy tear down printers, timers and connections.
 */
package com.dramelio.recopos.mvvm.view.activity;

import com.dramelio.recopos.R;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Presentation;
import android.bluetooth.BluetoothSocket;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.hardware.display.DisplayManager;
import android.hardware.usb.UsbDeviceConnection;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.provider.Settings;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Gravity;
import android.view.KeyCharacterMap;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.work.BackoffPolicy;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkContinuation;
import androidx.work.WorkManager;

import com.dramelio.recopos.app.MyApplication;
import com.dramelio.recopos.app.mqtt.MyMqttService;
import com.dramelio.recopos.app.printer.BTPrinter;
import com.dramelio.recopos.databinding.ActivityMainBinding;
import com.dramelio.recopos.databinding.DialogMainResetAllBinding;
import com.dramelio.recopos.mvvm.model.HardWareStatusLiveData;
import com.dramelio.recopos.mvvm.model.bean.Device;
import com.dramelio.recopos.mvvm.model.bean.Licence;
import com.dramelio.recopos.mvvm.model.bean.Shop;
import com.dramelio.recopos.mvvm.model.bean.VersionUpdate;
import com.dramelio.recopos.mvvm.model.bean.order.Product;
import com.dramelio.recopos.mvvm.model.bean.user.UserPermissionEnum;
import com.dramelio.recopos.mvvm.model.dao.BaseDao;
import com.dramelio.recopos.mvvm.model.dao.dto.ColdOrderDto;
import com.dramelio.recopos.mvvm.model.dao.dto.DailySettlementDto;
import com.dramelio.recopos.mvvm.model.dao.dto.HandoverDto;
import com.dramelio.recopos.mvvm.model.dao.dto.HardwareDto;
import com.dramelio.recopos.mvvm.model.dao.dto.OrderDto;
import com.dramelio.recopos.mvvm.model.dao.dto.UserDao;
import com.dramelio.recopos.mvvm.model.dao.util.GreenDaoUtil;
import com.dramelio.recopos.mvvm.model.livedata.SupermarketScannerGunLiveData;
import com.dramelio.recopos.mvvm.model.workmanager.common.FinalWork;
import com.dramelio.recopos.mvvm.model.workmanager.onceadaywork.ClearEarliestOrdersWork;
import com.dramelio.recopos.mvvm.model.workmanager.onceadaywork.ClearEarliestPrintTaskWork;
import com.dramelio.recopos.mvvm.model.workmanager.onceadaywork.ClearLogWork;
import com.dramelio.recopos.mvvm.view.util.extensions.ExtUtilKt;
import com.dramelio.recopos.mvvm.view.widget.SpecsBar;
import com.dramelio.recopos.mvvm.viewmodel.MainViewModel;
import com.dramelio.recopos.mvvm.viewmodel.PosUpdateViewModel;
import com.dramelio.recopos.mvvm.viewmodel.PosUploadViewModel;
import com.dramelio.recopos.mvvm.viewmodel.PosViewModel;
import com.melvitix.tool.base.BaseActivity;
import com.melvitix.tool.bean.Bean;
import com.melvitix.tool.receiver.NetworkStatusReceiver;
import com.dramelio.recopos.mvvm.model.lan.andserver.AndServerModel;
import com.melvitix.tool.widget.ScalableLayout;
import com.tencent.mmkv.MMKV;

import app.business.SessionState;
import app.business.SelloutResetTimer;
import app.business.AppHelper;
import app.state.ProductPosition;
import app.startup.StartupTask;
import app.bean.util.PosHelper;
import app.print.PrinterManager;
import app.print.PrinterService;
import app.print.PrintTaskDispatcher;
import app.print.UsbPrinter;
import app.print.PrinterCheckRunnable;
import app.print.HardwareCheckRunnable;
import app.print.PrintTaskRunnable;
import app.print.DeviceStatusRunnable;
import app.callback.UploadCallback;
import app.callback.MapCallback;
import app.callback.VersionUpdateCallback;
import app.callback.LicenceCallback;
import app.callback.StringCallback;
import app.vip.model.FunsCache;
import app.vip.pos.mvvm.model.PreOrderModel;
import app.vip.model.PreOrderLoopCoroutine;
import app.vip.model.GooglePlayReviewTask;
import app.ui.listener.SettingsNavigator;
import app.ui.listener.MainActivityTabSelector;
import app.ui.listener.MainActivityResultCallback;
import app.ui.listener.ActiveHardwareFilter;
import app.ui.listener.ResetAllDismissClickListener;
import app.ui.listener.ResetAllConfirmListener;
import app.ui.listener.SupermarketScannerGunObserver;
import app.ui.listener.BasicSettingsNavigator;
import app.ui.listener.LoginRedirectRunnable;
import app.ui.listener.DueTimeNotifier;
import app.secondscreen.presentation.SecondScreenPresentation;
import app.report.settlement.BillPrintUtil;
import app.report.settlement.PermissionChecker;
import app.report.settlement.PrinterHelper;
import app.report.settlement.AppLogger;
import app.report.settlement.RetryState;
import app.report.settlement.VersionUpdateHandler;
import app.check.util.AppUtils;
import app.core.BaseApplication;
import app.util.ActivityStack;
import app.util.JsonUtil;
import app.util.DeviceSerial;
import app.util.DateUtils;
import app.util.ToastUtils;
import app.ui2.ViewDialog;
import upload.queue.log.WorkFinishedObserver;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;

import kotlin.jvm.functions.Function1;

import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

import org.eclipse.paho.android.service.MqttAndroidClient;
import app.report.settlement.ShopInfoStore;

/**
 * The fields below are shared between init(), the listeners, the upload runnables and the
 * callbacks. All Handler work goes through the single handler created in init(), whose queue
 * onDestroy clears.
 */
public class MainActivity extends BaseActivity<ActivityMainBinding> implements MapCallback, VersionUpdateCallback, LicenceCallback {
    public PosViewModel posViewModel;
    /**
     * Typed as UploadCallback but filled with the PosUploadViewModel from init(). The three upload
     * runnables send their batches through it.
     */
    public UploadCallback uploadViewModel;
    public StringCallback updateViewModel;
    public Handler handler;
    public NetworkStatusReceiver networkReceiver;
    /**
     * Scanner state used by dispatchKeyEvent: flag turns the timing check on, timestamp holds the
     * time of the previous key event, tag buffers digits, and listener leads to the LiveData that
     * receives a finished code.
     */
    public RetryState scannerGunHandler;
    public SelloutResetTimer resetSelloutManager;
    /**
     * One Timer carries every due-time recheck and the login redirect. It is created on first use
     * and cancelled in onDestroy, which drops all of its pending tasks.
     */
    public Timer dueTimer;
    public String hardwareId;
    public ViewDialog popupDialog;
    /**
     * Hold the last batch each upload runnable queried, so that onConfigLoaded and
     * onSettingsLoaded mark exactly the records that were sent.
     */
    public List<DailySettlementDto> dailySettlements;
    public List<HandoverDto> handovers;
    public ActivityResultLauncher<Intent> editProductLauncher;
    /**
     * Time of the last back press that showed the exit toast. Zero means no press yet, so the
     * first press always shows the toast.
     */
    public long lastBackPressTime = 0;

    @Override
    public int setContentLayout() {
        return R.layout.activity_main;
    }

    @Override
    public void init() {
        AppLogger.logWarning("主页面 onCreate,MainActivity 执行了 init()");
        handler = new Handler();
        MqttAndroidClient mqttClient = MyMqttService.client;
        // Posted to the main looper with a 5000 ms delay, so StartupTask runs well after init()
        // has returned.
        new android.os.Handler(android.os.Looper.getMainLooper()).postDelayed(new StartupTask(this), 5000L);
        networkReceiver = new NetworkStatusReceiver();
        // Registered for connectivity broadcasts here and unregistered in onDestroy. setListeners
        // attaches the listener that passes each status on to AndServerModel.
        registerReceiver(networkReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
        AppUtils.getSupportedLocale();
        Shop shop = SessionState.shop;
        ActivityStack.finishOthers(MainActivity.this);

        //启动销售数据重置任务
        resetSelloutManager = new SelloutResetTimer();
        // The sales reset uses the context assigned here. The checks below compare currentDate and
        // resetDate as they stand after updateWindow().
        resetSelloutManager.context = getActivity();
        resetSelloutManager.updateWindow();
        Date lastResetDate = DateUtils.parseDate(AppUtils.getSharedString(resetSelloutManager.context, "reset_sellout"));
        // Catches up a reset that was missed while the app was not running. With no stored date it
        // resets at once. At or after resetDate it resets if the last reset was before resetDate.
        // Before resetDate it resets only if the last reset predates resetDate minus one day.
        // Example with resetDate at 04:00: at 10:00, a last reset at 05:00 the day before is
        // earlier than 04:00, so it resets. At 02:00, the same 05:00 is not earlier than 04:00 of
        // the day before, so nothing happens.
        if (lastResetDate == null) {
            resetSelloutManager.resetSellout();
        } else if (resetSelloutManager.currentDate.getTime() >= resetSelloutManager.resetDate.getTime()) {
            if (lastResetDate.getTime() < resetSelloutManager.resetDate.getTime()) {
                resetSelloutManager.resetSellout();
            }
        } else if (lastResetDate.getTime() < DateUtils.addDays(resetSelloutManager.resetDate, -1).getTime()) {
            resetSelloutManager.resetSellout();
        }
        // Scheduled after the catch-up check whether or not a reset ran. onDestroy cancels
        // resetSelloutManager.timer.
        resetSelloutManager.scheduleNextReset();

        posViewModel = AppUtils.getViewModel(MainActivity.this, PosViewModel.class);
        uploadViewModel = AppUtils.getViewModel(MainActivity.this, PosUploadViewModel.class);

        if (SessionState.getShop() != null) {
            Binding.tvShopName.setText(SessionState.getShop().getName());
        }
        UserDao currentUser = SessionState.currentUser;
        if (currentUser != null) {
            Binding.tvUserName.setText(currentUser.getNickName());
        }

        PosUpdateViewModel viewModel = AppUtils.getViewModel(MainActivity.this, PosUpdateViewModel.class);
        updateViewModel = viewModel;
        // Starts the version check with the current shop token. The Check_Version_Update message
        // repeats the same call later.
        updateViewModel.onValue(SessionState.getShop().getToken());

        ViewModelProvider provider = new ViewModelProvider(MainActivity.this);
        MainViewModel model = provider.get(MainViewModel.class);
        // Below M nothing here runs, so no second-screen presentation is shown on those versions.
        // Without the overlay permission, the settings screen opens with request code 10, and
        // onActivityResult shows the display once the permission has been granted.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (!Settings.canDrawOverlays(getActivity())) {
                Uri uri = Uri.parse("package:" + getPackageName());
                Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, uri);
                startActivityForResult(intent, 10);
            } else {
                showSecondaryDisplay();
            }
        }
        checkDueTime();

        //显示评分
        if (SessionState.getShop() != null && SessionState.getShop().getIsShowReview() == 1) {
            new GooglePlayReviewTask(this).execute();
        }
        // Registered here, ahead of use, because AndroidX accepts registerForActivityResult only
        // before the activity reaches STARTED. Results of the edit screen go to
        // MainActivityResultCallback.INSTANCE.
        editProductLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), MainActivityResultCallback.INSTANCE);
        // dispatchKeyEvent later casts handler.listener back to SupermarketScannerGunObserver to
        // reach its liveData. Setting flag to true switches scanner detection on.
        SupermarketScannerGunObserver scannerGunObserver = new SupermarketScannerGunObserver(SupermarketScannerGunLiveData.INSTANCE);
        scannerGunHandler = new RetryState(scannerGunObserver);
        scannerGunHandler.flag = true;

        //检查是否启动过每日WorkManager
        MMKV mmkv = MMKV.mmkvWithID("once_a_day_work");
        long updateTime = mmkv.decodeLong("lastWorkTime", 0L);
        if (!DateUtils.isToday(new Date(updateTime))) {
            WorkManager workManager = WorkManager.getInstance(BaseApplication.context);
            // Built first so its id can be observed, but appended last: ClearLogWork, then
            // ClearEarliestOrdersWork, then ClearEarliestPrintTaskWork, then FinalWork. In a
            // WorkManager continuation each request starts only after the previous one succeeds,
            // and a failure fails the requests after it.
            OneTimeWorkRequest finalWork = new OneTimeWorkRequest.Builder(FinalWork.class)
                    .setBackoffCriteria(BackoffPolicy.LINEAR, 1, TimeUnit.SECONDS)
                    .addTag("com.dramelio.recopos.mvvm.model.workmanager.common.FinalWork")
                    .build();

            OneTimeWorkRequest clearEarlieLogWork = new OneTimeWorkRequest.Builder(ClearLogWork.class)
                    .setBackoffCriteria(BackoffPolicy.LINEAR, 10, TimeUnit.SECONDS)
                    .addTag("com.dramelio.recopos.mvvm.model.workmanager.onceadaywork.ClearLogWork")
                    .build();
            WorkContinuation updateContinuation = workManager.beginWith(clearEarlieLogWork);

            OneTimeWorkRequest clearEarlieOrderWork = new OneTimeWorkRequest.Builder(ClearEarliestOrdersWork.class)
                    .setBackoffCriteria(BackoffPolicy.LINEAR, 10, TimeUnit.SECONDS)
                    .addTag("com.dramelio.recopos.mvvm.model.workmanager.onceadaywork.ClearEarliestOrdersWork")
                    .build();
            updateContinuation = updateContinuation.then(clearEarlieOrderWork);
            // Cancels any print-task cleanup still queued under this tag from an earlier enqueue
            // before the new one is chained. The other tags are not cancelled.
            WorkManager.getInstance(BaseApplication.context)
                    .cancelAllWorkByTag("com.dramelio.recopos.mvvm.model.workmanager.onceadaywork.ClearEarliestPrintTaskWork");
            OneTimeWorkRequest clearEarlieTaskWork = new OneTimeWorkRequest.Builder(ClearEarliestPrintTaskWork.class)
                    .setBackoffCriteria(BackoffPolicy.LINEAR, 10, TimeUnit.SECONDS)
                    .addTag("com.dramelio.recopos.mvvm.model.workmanager.onceadaywork.ClearEarliestPrintTaskWork")
                    .build();
            updateContinuation = updateContinuation.then(clearEarlieTaskWork);

            updateContinuation = updateContinuation.then(finalWork);
            UUID dataWorkId = finalWork.getId();
            // The observer watches only FinalWork, so it sees the end of the whole chain. It is
            // tied to this activity's lifecycle and receives the same MMKV instance.
            updateContinuation.enqueue();
            workManager.getWorkInfoByIdLiveData(dataWorkId).observe(this, new WorkFinishedObserver(mmkv, null));
        }
    }

    /**
     * 检查到期时间
     */
    public final void checkDueTime() {
        // A stored due_time of -99 skips the whole countdown, and no rechecks are scheduled.
        if (AppUtils.getSharedInt(getActivity(), "due_time") == -99) {
            return;
        }
        boolean isTimeChanged = false;
        String lastUpdateDate = AppUtils.getSharedString(getActivity(), "update_due_time_date");
        int oldDueTime = AppUtils.getSharedInt(getActivity(), "due_time");
        // The count drops once per calendar day. With no stored update date one day is subtracted;
        // otherwise the result of daysBetween(now, lastDate) is subtracted. Example: due_time 10
        // with a daysBetween result of 3 becomes 7. Writing today's date afterwards keeps a second
        // call on the same day from subtracting again.
        if (lastUpdateDate.isEmpty() || DateUtils.dayKey(DateUtils.parseDate(lastUpdateDate)) < DateUtils.dayKey(new Date())) {
            int savedDueTime = AppUtils.getSharedInt(getActivity(), "due_time");
            int daysPassed;
            if (lastUpdateDate.isEmpty()) {
                daysPassed = 1;
            } else {
                Date lastDate = DateUtils.parseDate(lastUpdateDate);
                daysPassed = DateUtils.daysBetween(new Date(), lastDate);
            }
            savedDueTime -= daysPassed;
            AppUtils.setLocalSharedInt(getActivity(), "due_time", savedDueTime);
            AppUtils.setSharedString(ActivityStack.getCurrentContext(), "update_due_time_date", DateUtils.formatDate(new Date()));
            isTimeChanged = true;
        }
        // Re-read from storage so the branches below see the value just written, or the unchanged
        // one when no day has passed.
        int newDueTime = AppUtils.getSharedInt(getActivity(), "due_time");
        String newUpdateDate = AppUtils.getSharedString(getActivity(), "update_due_time_date");
        Date now = new Date();
        long specialTime = DateUtils.millisUntil(24, 0, 0, 0);
        if (isTimeChanged) {
            AppLogger.logTimeChange(getLocalClassName(), lastUpdateDate, oldDueTime, isTimeChanged, newDueTime, newUpdateDate);
        }
        // Each scheduled task calls checkDueTime() on the Timer thread and then cancels itself, so
        // every run schedules the next one on the same Timer.
        if (dueTimer == null) {
            dueTimer = new Timer();
        }
        // Branches on days left. Above 7 there is only a recheck after millisUntil(24, 0, 0, 0).
        // From 0 to 7 the reminder path runs. Below 0 nothing is scheduled, so the countdown
        // stops. Example: 8 rechecks, 5 may remind, and -1 schedules no task.
        if (newDueTime > 7) {
            dueTimer.schedule(new TimerTask() {
                @Override
                public void run() {
                    checkDueTime();
                    cancel();
                }
            }, specialTime);
        } else if (newDueTime >= 0) {
            String showDateStr = AppUtils.getSharedString(getActivity(), "show_due_time_date");
            // The reminder path runs only when the stored show date is empty or not today. When it
            // is today, the recheck is pushed to millisUntilNextDay of tomorrow instead.
            if (showDateStr.isEmpty() || DateUtils.dayKey(DateUtils.parseDate(showDateStr)) != DateUtils.dayKey(now)) {
                // The reminder shows only when DateUtils.getDayOfWeek(now) is 6 or more. It goes
                // through runOnUiThread because this can run on the timer thread.
                if (DateUtils.getDayOfWeek(now) >= 6) {
                    runOnUiThread(new DueTimeNotifier(this));
                    // After a reminder, the next check waits for millisUntilNextDay(tomorrow);
                    // without one, it waits for millisUntilNextDay(now).
                    dueTimer.schedule(new TimerTask() {
                        @Override
                        public void run() {
                            checkDueTime();
                            cancel();
                        }
                    }, DateUtils.millisUntilNextDay(DateUtils.addDays(now, 1)));
                } else {
                    dueTimer.schedule(new TimerTask() {
                        @Override
                        public void run() {
                            checkDueTime();
                            cancel();
                        }
                    }, DateUtils.millisUntilNextDay(now));
                }
            } else {
                dueTimer.schedule(new TimerTask() {
                    @Override
                    public void run() {
                        checkDueTime();
                        cancel();
                    }
                }, DateUtils.millisUntilNextDay(DateUtils.addDays(now, 1)));
            }
            // At 0 days left, the redirect to login fires after
            // DateUtils.millisUntilNextDay(now), in addition to the recheck scheduled above.
            if (newDueTime < 1) {
                dueTimer.schedule(new TimerTask() {
                    @Override
                    public void run() {
                        runOnUiThread(LoginRedirectRunnable.INSTANCE);
                        cancel();
                    }
                }, DateUtils.millisUntilNextDay(now));
            }
        }
    }

    /**
     * 显示副屏
     */
    public final void showSecondaryDisplay() {
        String manufacturer = Build.MANUFACTURER;
        manufacturer.toLowerCase();
        DisplayManager displayManager = (DisplayManager) getSystemService(Context.DISPLAY_SERVICE);
        if (displayManager != null) {
            // Only displays in the presentation category count, and the first one is used. A null
            // DisplayManager or an empty array leaves the method without showing anything.
            Display[] displays = displayManager.getDisplays(DisplayManager.DISPLAY_CATEGORY_PRESENTATION);
            if (displays.length >= 1) {
                String model = Build.MODEL;
                // One model is excluded outright. Otherwise the manufacturer or the model must
                // contain one of the listed names, with both sides compared in lower case.
                if (!model.equalsIgnoreCase("rk3568_r")) {
                    if (manufacturer.toLowerCase().contains("SUNMI".toLowerCase()) ||
                            manufacturer.toLowerCase().contains("rockchip".toLowerCase()) ||
                            manufacturer.toLowerCase().contains("neostra".toLowerCase()) ||
                            manufacturer.toLowerCase().contains("telpo".toLowerCase()) ||
                            model.toLowerCase().contains("D4".toLowerCase()) ||
                            model.toLowerCase().contains("D3".toLowerCase()) ||
                            model.toLowerCase().contains("D2".toLowerCase())) {
                        SecondScreenPresentation presentation = new SecondScreenPresentation(getActivity(), displays[0]);
                        Window window = presentation.getWindow();
                        DisplayMetrics metrics = new DisplayMetrics();
                        displays[0].getMetrics(metrics);
                        // Shown only when the presentation has a window. PosHelper.secondScreenView
                        // keeps it so onDestroy can dismiss it.
                        if (window != null) {
                            presentation.show();
                            PosHelper.secondScreenView = presentation;
                        }
                    }
                }
            }
        }
    }

    @Override
    public void setListeners() {
        Binding.tvUserName.setOnClickListener(this);
        Binding.btnSettings.setOnClickListener(this);
        Binding.scalableLayout.setAnimatorListener(new ScalableLayout.AnimatorListener() {

        });

        // Touches on the content area hide the soft keyboard. Returning false leaves the touch to
        // normal handling.
        Binding.contentLayout.setOnTouchListener(new View.OnTouchListener() {

            @SuppressLint("ClickableViewAccessibility")
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                AppUtils.hideKeyboard(view);
                return false;
            }
        });
        // Every connectivity change is passed as its int status to
        // AndServerModel.INSTANCE.initNetworkStatus.
        networkReceiver.setOnNetworkStatusListener(new NetworkStatusReceiver.OnNetworkStatusListener() {
            @Override
            public void onNetworkStatus(int status) {
                AndServerModel.INSTANCE.initNetworkStatus(status);
            }
        });
        // Only devices that are not the master start PrinterService and reload its hardware here.
        if (!SessionState.getShop().isMaster()) {
            PrinterService.getInstance().init();
            PrinterService.getInstance().reloadHardware();
        }

        // Recomputes the printer icon on each HardWareStatusLiveData change. It shows the close
        // icon when the filtered hardware list is empty, the warning icon when any merged printer
        // code is 97, 98 or 99, and the open icon otherwise. Example: codes {a=0, b=98} give the
        // warning icon.
        HardWareStatusLiveData.INSTANCE.observe(MainActivity.this, new Observer() {
            @Override
            public void onChanged(Object o) {
                Long timestamp = (Long) o;
                Map<String, UsbDeviceConnection> connections = UsbPrinter.getInstance().connections;
                if (AppUtils.isNotEmpty(kotlin.collections.CollectionsKt.filter(SessionState.hardwareList, ActiveHardwareFilter.INSTANCE))) {
                    Map<String, Integer> printerCodes = PrinterService.getInstance().getMergedCodes();
                    HashMap<String, Integer> codesMap = (HashMap<String, Integer>) printerCodes;
                    if (codesMap.containsValue(97) || codesMap.containsValue(99)
                            || codesMap.containsValue(98)) {
                        Binding.ivPrinterStatus.setImageResource(R.mipmap.icon_print_warning);
                    } else {
                        Binding.ivPrinterStatus.setImageResource(R.mipmap.icon_print_open);
                    }

                } else {
                    Binding.ivPrinterStatus.setImageResource(R.mipmap.icon_print_close);
                }
            }
        });
        Binding.ivPrinterStatus.setOnClickListener(this);
        // A long press opens a centred reset-all dialog that is not dismissed by touching outside.
        // Confirm and cancel each get their own listener, and returning true consumes the long
        // press.
        Binding.viewResetAll.setOnLongClickListener(new View.OnLongClickListener() {

            @Override
            public boolean onLongClick(View view) {
                DialogMainResetAllBinding resetAllBinding = DialogMainResetAllBinding.inflate(getLayoutInflater());
                ViewDialog alert = new ViewDialog(getActivity(), resetAllBinding.getRoot(), Gravity.CENTER);
                alert.cancelOnTouchOutside = false;
                alert.applyConfig();
                resetAllBinding.confirmButton.setOnClickListener(new ResetAllDismissClickListener(MainActivity.this, alert));
                resetAllBinding.cancelButton.setOnClickListener(new ResetAllConfirmListener(MainActivity.this, resetAllBinding));
                alert.show();
                return true;
            }
        });
        Binding.btnBasicSettings.setOnClickListener(this);
        // Runs 5000 ms later with this activity as the argument. The loop starts only on the
        // master device and only while isFetching is false. It is launched on GlobalScope with the
        // Default dispatcher, so destroying this activity does not cancel it.
        ExtUtilKt.postOnMainDelayed(this, 5000L, new Function1() {
            @Override
            public Object invoke(Object o) {
                MainActivity activity = (MainActivity) o;
                // isFetching is read under the PreOrderModel lock, so two callers that take the same
                // lock cannot both start a loop.
                synchronized (PreOrderModel.INSTANCE) {
                    if (!PreOrderModel.INSTANCE.isFetching().get() && SessionState.getShop().isMaster()) {
                        BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getDefault(), CoroutineStart.DEFAULT, (scope, continuation) -> new PreOrderLoopCoroutine().run(continuation));
                    }
                }
                return null;
            }
        });
    }

    @Override
    public void onClick(View v) {
        // iv_main_8 and ll_main_7 both need FunsCache.hasFun(32) and the BasicSetting permission,
        // and differ only in the navigator handed to PermissionChecker. The other two ids open
        // their screens with no check.
        switch (v.getId()) {
            case R.id.iv_main_10:
                ActivityStack.startActivity(PrintTaskActivity.class);
                break;
            case R.id.iv_main_8:
                if (FunsCache.hasFun(32)) {
                    PermissionChecker.checkPermission(this, UserPermissionEnum.BasicSetting.getPermission(), BasicSettingsNavigator.instance);
                }
                break;
            case R.id.ll_main_7:
                if (FunsCache.hasFun(32)) {
                    PermissionChecker.checkPermission(this, UserPermissionEnum.BasicSetting.getPermission(), SettingsNavigator.INSTANCE);
                }
                break;
            case R.id.tv_main_6:
                ActivityStack.startActivity(SettingSystemActivity.class);
                break;
            default:
                break;
        }
    }

    @Override
    public void onConfigLoaded(Bean<Map<String, String>> bean) {
        // A code of 0 marks the batch held in dailySettlements with status 1, writes it in one
        // transaction through updateInTx, and re-posts the runnable to fetch the next batch. A
        // null bean or any other code ends the chain until a later message posts it again.
        if (bean != null) {
            if (bean.getCode() == 0) {
                if (dailySettlements != null && dailySettlements.size() > 0) {
                    for (DailySettlementDto settlementDto : dailySettlements) {
                        settlementDto.setUploadStatus(1);
                    }
                    BaseDao.updateInTx(BaseDao.getDaoSession().getDailySettlementDtoDao(), dailySettlements);
                }
                // Removing before posting keeps at most one pending copy of the runnable in the
                // queue. The same pairing is used wherever an upload runnable is posted.
                handler.removeCallbacks(dailySettlementUploadTask);
                handler.post(dailySettlementUploadTask);
            }
        }
    }

    @Override
    public void onStatusLoaded(Bean<Map<String, String>> bean) {
        if (bean != null) {
            // Succeeds on code 0 with an "id" entry in the data. The matching cold order is set to
            // status 1 and saved, then orderUploadTask runs again for the next order. A missing id
            // or an unknown order ends the chain without a re-post.
            if (bean.getCode() == 0) {
                if (bean.getData() != null) {
                    String idStr = bean.getData().get("id");
                    if (idStr != null) {
                        ColdOrderDto orderDto = BaseDao.findOne(BaseDao.getDaoSession().getColdOrderDtoDao(), idStr);
                        if (orderDto != null) {
                            orderDto.setUploadStatus(1);
                            BaseDao.update(BaseDao.getDaoSession().getColdOrderDtoDao(), orderDto);
                            handler.removeCallbacks(orderUploadTask);
                            handler.post(orderUploadTask);
                        }
                    }
                }
            }
        }
    }

    @Override
    public void onSettingsLoaded(Bean<Map<String, String>> bean) {
        if (bean != null) {
            // Unlike the other two callbacks, success here is code 200. The handovers batch is
            // saved with status 1 and handoverUploadTask is re-posted.
            if (bean.getCode() == 200) {
                if (handovers != null && handovers.size() > 0) {
                    for (HandoverDto handoverDto : handovers) {
                        handoverDto.setUploadStatus(1);
                    }
                    BaseDao.updateInTx(BaseDao.getDaoSession().getHandoverDtoDao(), handovers);
                }
                handler.removeCallbacks(handoverUploadTask);
                handler.post(handoverUploadTask);
            }
        }
    }

    @Override
    public void onMapLoaded(Bean<Map<String, String>> bean) {

    }

    @Override
    public void onPackageLoaded(Bean<com.dramelio.recopos.mvvm.model.bean.Package> bean) {

    }

    @Override
    public void onVersionUpdate(Bean<VersionUpdate> bean) {
        // The update handler is built from the current top context, so any context that is not an
        // Activity returns before the bean is read.
        Context context = ActivityStack.getCurrentContext();
        if (!(context instanceof Activity)) {
            return;
        }
        Activity activity = (Activity) context;
        if (bean != null) {
            if (bean.getCode() == 0) {
                if (bean.getData() != null) {
                    // The data is kept both as JSON under "VersionUpdate" and in
                    // BillPrintUtil.pendingVersionUpdate.
                    AppUtils.setSharedString(activity, "VersionUpdate", JsonUtil.toJson(BillPrintUtil.pendingVersionUpdate = bean.getData()));
                    int appVersionCode = PosHelper.parseVersionNumber("1.4.7.23");
                    int remoteVersionCode = PosHelper.parseVersionNumber(BillPrintUtil.pendingVersionUpdate.getVersionName());
                    boolean needsUpdate;
                    if (BillPrintUtil.pendingVersionUpdate.getVersionCode() > 52) {
                        needsUpdate = true;
                    } else {
                        if (BillPrintUtil.pendingVersionUpdate.getVersionCode() == 52) {
                            if (remoteVersionCode > appVersionCode) {
                                needsUpdate = true;
                            } else {
                                needsUpdate = false;
                            }
                        } else {
                            needsUpdate = false;
                        }
                    }
                    if (needsUpdate) {
                        BillPrintUtil.handleVersionUpdate(BillPrintUtil.pendingVersionUpdate, new VersionUpdateHandler(activity));
                    }
                }
            }
        }
    }

    @Override
    public void onLicenceLoaded(Bean<Licence> bean) {
        if (bean != null) {
            if (bean.getCode() == 0) {
                if (bean.getData() != null) {
                    // Replaces the shop token in memory and persists the shop. The upload
                    // runnables and the version check read SessionState.getShop().getToken() on
                    // each call, so they pick up the new token.
                    Licence newLicense = bean.getData();
                    String token = newLicense.getToken();
                    SessionState.getShop().setToken(token);
                    ShopInfoStore.saveShop(SessionState.getShop());
                }
            }
        }
    }

    @Override
    public void onLicenceRefreshed(Bean<Licence> bean) {
    }

    @Override
    public void onFail(Throwable e) {

    }

    public Runnable orderUploadTask = new Runnable() {
        @Override
        public void run() {
            // Sends one order per run, taken from GreenDaoUtil.queryOrderFromColdData; a null
            // result ends the run. onStatusLoaded re-posts this runnable after each success.
            OrderDto coldOrderDto = GreenDaoUtil.queryOrderFromColdData();
            if (coldOrderDto != null) {
                coldOrderDto.setUploadStatus(1);
                uploadViewModel.uploadOrder("MainActivity", SessionState.getShop().getToken(), coldOrderDto);
                // The icon shows icon_update for 2000 ms after each upload. Removing the pending
                // reset first restarts that window, so several uploads within 2 s keep the icon
                // until 2 s after the last one.
                handler.removeCallbacks(iconResetTask);
                Binding.ivUploadStatus.setImageResource(R.mipmap.icon_update);
                handler.postDelayed(iconResetTask, 2000);
            }
        }
    };

    public Runnable iconResetTask = new Runnable() {
        @Override
        public void run() {
            Binding.ivUploadStatus.setImageResource(R.mipmap.icon_transmission);
        }
    };

    public Runnable dailySettlementUploadTask = new Runnable() {
        @Override
        public void run() {
            // Queries with an argument of 100 and keeps the list in dailySettlements for
            // onConfigLoaded. A null or empty result sends nothing and ends the chain.
            dailySettlements = GreenDaoUtil.queryDailySettlementByUpload(100);
            if (dailySettlements != null && dailySettlements.size() > 0) {
                for (DailySettlementDto settlementDto : dailySettlements) {
                    settlementDto.setUploadStatus(1);
                }
                uploadViewModel.uploadDailySettlement("MainActivity", SessionState.getShop().getToken(), dailySettlements);
            }
        }
    };

    public Runnable handoverUploadTask = new Runnable() {
        @Override
        public void run() {
            // Follows the settlement pattern: the list is kept in handovers, and onSettingsLoaded
            // marks it on success.
            handovers = GreenDaoUtil.queryHandoverByUpload(100);
            if (handovers != null && handovers.size() > 0) {
                for (HandoverDto handoverDto : handovers) {
                    handoverDto.setUploadStatus(1);
                }
                uploadViewModel.uploadHandover("MainActivity", SessionState.getShop().getToken(), handovers);
            }
        }
    };

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // MainTabManager receives this activity's lifecycle events. Binding.mainTabs is read after
        // super.onCreate() has returned.
        getLifecycle().addObserver(new MainTabManager(this, Binding.mainTabs));
    }

    @Override
    public void onDestroy() {
        // Teardown mirrors init(). The receiver is unregistered, every queued Handler task (upload
        // runnables and the icon reset) is dropped, the sales reset countdown and the due Timer
        // with all its tasks are cancelled, and the second-screen presentation is dismissed and
        // cleared.
        unregisterReceiver(networkReceiver);
        handler.removeCallbacksAndMessages(null);
        CountDownTimer countDownTimer = resetSelloutManager.timer;
        if (countDownTimer != null) {
            countDownTimer.cancel();
            resetSelloutManager.timer = null;
        }
        if (dueTimer != null) {
            dueTimer.cancel();
        }
        AppHelper.dismissDialog(popupDialog);
        Presentation secondScreen = PosHelper.secondScreenView;
        if (secondScreen != null) {
            secondScreen.dismiss();
            PosHelper.secondScreenView = null;
        }
        // A device that is not the master stops its server; the master disconnects MQTT instead.
        if (!SessionState.getShop().isMaster()) {
            MyApplication.instance.stopServer("设备是副机,MainActivity 执行了 onDestroy");
        } else {
            MyMqttService.disconnect(this, "MainActivity 执行了 onDestroy");
        }
        super.onDestroy();
        AppLogger.logWarning("主页面被销毁,MainActivity 执行了 onDestroy");
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onEvent(String message) {
        // Exact messages are switched first. Messages carrying ";;"-separated fields are matched
        // below with contains().
        switch (message) {
            case "Order_Product_Checked":
                SpecsBar checkedSpecsBar = Binding.specsBar;
                Product checkedProduct = SessionState.selectedProduct;
                checkedSpecsBar.fromPacket = false;
                checkedSpecsBar.setProduct(checkedProduct);
                // Split-line products collapse the scalable layout and all others expand it.
                // Packet products below always expand, with the edit view hidden.
                if (SessionState.selectedProduct.isSplitLine()) {
                    Binding.scalableLayout.collapse();
                } else {
                    Binding.scalableLayout.expand();
                }
                break;
            case "Order_Packet_Product_Checked":
                SpecsBar specsBar = Binding.specsBar;
                Product product = SessionState.selectedProduct;
                specsBar.fromPacket = true;
                specsBar.setEditViewVisible(false);
                specsBar.setProduct(product);
                Binding.scalableLayout.expand();
                break;
            case "Update_Specs_bar":
                SpecsBar updatedSpecsBar = Binding.specsBar;
                // Assigns the product straight to specsBar.product and refreshes only its specs,
                // without expanding or collapsing.
                Product updatedProduct = updatedSpecsBar.product = SessionState.selectedProduct;
                updatedSpecsBar.fromPacket = false;
                updatedSpecsBar.updateSpecs(updatedProduct.getSpecs(), true);
                break;
            case "Order_Product_Edit":
                Binding.specsBar.setProduct(SessionState.selectedProduct);
                break;
            case "Specs_Bar_Show_Edit":
                Binding.specsBar.setEditViewVisible(true);
                break;
            case "Specs_Bar_Hide_Edit":
                Binding.specsBar.setEditViewVisible(false);
                break;
            case "Order_Pay_Complete":
            case "Order_Pay_Complete_from_lan":
            case "Order_Supermarket_Pay_Complete":
            case "Order_Status_Change":
            case "SHOP_TABLE_COMPLETE":
                // Completed payments and SHOP_TABLE_COMPLETE collapse the bar and restart the
                // order upload. The refund and undo cases below only restart the upload.
                Binding.scalableLayout.collapse();
                handler.removeCallbacks(orderUploadTask);
                handler.post(orderUploadTask);
                break;
            case "Order_Refund_Complete":
            case "Order_Anti_Settlement_Complete":
            case "Order_Quick_Refund_Complete":
            case "Daily_Settlement_Undo_Success":
                handler.removeCallbacks(orderUploadTask);
                handler.post(orderUploadTask);
                break;
            // A settlement success restarts both the settlement chain and the order chain.
            case "Daily_Settlement_Success":
                handler.removeCallbacks(dailySettlementUploadTask);
                handler.post(dailySettlementUploadTask);
                handler.removeCallbacks(orderUploadTask);
                handler.post(orderUploadTask);
                break;
            case "Handover_Start_Success":
            case "Handover_End_Success":
                handler.removeCallbacks(handoverUploadTask);
                handler.post(handoverUploadTask);
                break;
            case "Check_Version_Update":
                updateViewModel.onValue(SessionState.getShop().getToken());
                break;
            case "Order_Anti_Settlement_Complete_all":
                // Posted to mainContainer, so the tab switch runs on a later pass of the main loop
                // rather than inside this call.
                Binding.mainContainer.post(new MainActivityTabSelector(this));
                break;
            case "Order_Product_Unchecked":
                Binding.scalableLayout.collapse();
                break;
        }
        // Fields are split on ";;". Example: "Device_Connect_Status_Change;;p1;;1" gives
        // hardwareId "p1" and status 1. A third field that is not an integer throws
        // NumberFormatException, and too few fields throw ArrayIndexOutOfBoundsException.
        if (message.contains("Device_Connect_Status_Change")) {
            hardwareId = message.split(";;")[1];
            int failTimes = Integer.parseInt(message.split(";;")[2]);
            // The third field is the printer's status (BTPrinter.updateDeviceStatus): a printer
            // that has come up (1) prints the tasks that waited for it.
            if (failTimes == 1) {
                PrintTaskDispatcher.executor.execute(new DeviceStatusRunnable(hardwareId));
            }
        } else if (message.contains("Printer_Check_Status")) {
            // Mode 1 checks run on a new thread and mode 2 checks on the network printer's
            // executor. Other modes and unknown ids are ignored.
            String hardwareDeviceId = message.split(";;")[1];
            HardwareDto hardwareDto = PrinterHelper.findHardwareById(hardwareDeviceId);
            if (hardwareDto != null) {
                PrinterService printerService = PrinterService.getInstance();
                if (hardwareDto.getMode() == 1) {
                    new Thread(new PrinterCheckRunnable(printerService, hardwareDto)).start();
                } else if (hardwareDto.getMode() == 2) {
                    PrinterManager printerManager = printerService.networkPrinter;
                    String deviceId = hardwareDto.getHardwareDeviceID();
                    printerManager.executor.execute(new HardwareCheckRunnable(printerManager, deviceId));
                }
            }
        } else if (message.contains("Print_Task_Create_Success")) {
            String printMachine = message.split(";;")[1];
            //判断打印机连接状态，断开则不进行打印
            HardwareDto hardwareDto = PrinterHelper.findHardwareByName(printMachine);
            // Tasks are dispatched when the printer's status is 1 or its mode is 2, so mode-2
            // printers get tasks whatever their stored status.
            if (AppUtils.isNotEmpty(hardwareDto)) {
                if (hardwareDto.getStatus() == 1 || hardwareDto.getMode() == 2) {
                    PrintTaskDispatcher.executor.execute(new PrintTaskRunnable(printMachine));
                }
            }
        }

    }

    @Override
    public void onEvent(Bean post) {
        // super.onEvent runs first. The whole bean is then handed to the next screen under
        // "post_bean".
        super.onEvent(post);
        Bundle postData = new Bundle();
        postData.putSerializable("post_bean", post);
        switch (post.getCode()) {
            // 1014 clears the stored shop, opens LicenceActivity and returns, so its msg is never
            // read. 1005, 1015 and 1016 fall through to the msg check below.
            case 1014:
                //解绑了
                ShopInfoStore.clearShop();
                AppLogger.logMessageList("店铺相关: MainActivity onEvent : 收到了AUTH_CODE_UNBIND 解绑事件, 跳转到LicenceActivity", null);
                ActivityStack.startActivityWithExtras(LicenceActivity.class, postData);
                return;
            case 1005:
                // Requests a new token with a Device built from the shop licence, the stored
                // serial and Build.MODEL, wrapped by PosHelper.wrapBean and sent as JSON.
                Device device = new Device();
                device.setDevicesLicense(SessionState.getShop().getLicence());
                device.setDevicesSn(DeviceSerial.loadSerial());
                device.setDevicesModel(Build.MODEL);
                posViewModel.getToken(JsonUtil.toJson(PosHelper.wrapBean(device)));
                break;
            case 1015:
            case 1016:
                AppLogger.logMessageList("店铺相关: MainActivity onEvent : 收到了SHOP_DISABLE或SHOP_DUE_TIME 店铺禁用或到期事件, 跳转到LoginActivity", null);
                ActivityStack.startActivityWithExtras(LoginActivity.class, postData);
                break;
        }
        if (AppUtils.isEmptyValue(post.getMsg())) {
            return;
        }
        switch (post.getMsg()) {
            case "Order_Product_Edit":
                Bundle bd = new Bundle();
                // The data must be a ProductPosition. Product, position and isFromPacket travel as
                // extras, and the edit screen's result goes to the callback registered in init().
                ProductPosition productPosition = (ProductPosition) post.getData();
                bd.putSerializable("product", productPosition.getProduct());
                bd.putInt("position", productPosition.getPosition());
                bd.putBoolean("isFromPacket", productPosition.isFromPacket());
                editProductLauncher.launch(new Intent(this, EditOrderProductActivity.class).putExtras(bd));
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the first event of a back press counts, so holding the key does not exit. A press
        // more than 2000 ms after the last recorded one shows the toast; a press within 2000 ms
        // exits. Example: presses at 10000 and 11500 ms exit, while at 10000 and 12500 ms the
        // second shows the toast again.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            if (System.currentTimeMillis() - lastBackPressTime > 2000) {
                getActivity();
                ToastUtils.showShortToast(getResources().getString(R.string.activity_main_back));
                lastBackPressTime = System.currentTimeMillis();
            } else {
                getLocalClassName();
                PrinterService printerService = PrinterService.getInstance();
                UsbPrinter usbPrinter = printerService.usbPrinter;
                // The USB and Bluetooth parts each sit in their own try block, so a failure in the
                // USB teardown does not stop the Bluetooth and network teardown.
                try {
                    if (AppUtils.isNotEmpty(usbPrinter.connections)) {
                        for (UsbDeviceConnection connection : usbPrinter.connections.values()) {
                            if (connection != null) {
                                connection.close();
                            }
                        }
                    }
                    usbPrinter.connections = null;
                    Context usbContext = usbPrinter.context;
                    if (usbContext != null) {
                        usbContext.unregisterReceiver(usbPrinter.usbReceiver);
                    }
                    usbPrinter.context = null;
                    usbPrinter.currentDevice = null;
                } catch (Exception e) {
                    e.printStackTrace();
                }
                BTPrinter btPrinter = printerService.bluetoothPrinter;
                // ready is cleared before the pending queue is emptied and the socket closed.
                btPrinter.ready = false;
                try {
                    btPrinter.pendingData.clear();
                    BluetoothSocket socket = btPrinter.socket;
                    if (socket != null) {
                        socket.close();
                        btPrinter.socket = null;
                    }
                    btPrinter.device = null;
                    btPrinter.context.unregisterReceiver(btPrinter.receiver);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                PrinterManager printerManager = printerService.networkPrinter;
                // Every id in the static PrinterManager.connections map is queued for disconnect,
                // then the manager stops running before all activities are finished.
                for (String key : PrinterManager.connections.keySet()) {
                    printerManager.disconnectIds.add(key);
                }
                printerManager.disconnect(printerManager.disconnectIds);
                printerManager.running = false;
                ActivityStack.finishAll();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        RetryState handler = scannerGunHandler;
        boolean result = false;
        // Events of the virtual keyboard bypass the scanner logic.
        if (event.getDeviceId() == KeyCharacterMap.VIRTUAL_KEYBOARD) {
            result = false;
        } else if (handler.flag) {
            long currentTime = System.currentTimeMillis();
            boolean isFast = currentTime - handler.timestamp < 50;
            handler.timestamp = currentTime;
            if (isFast) {
                // Digits are buffered on key up, so KEYCODE_1 appends "1". Enter posts the buffer,
                // for example "690123", to SupermarketScannerGunLiveData and clears it; an empty
                // buffer posts nothing.
                if (event.getAction() == KeyEvent.ACTION_UP) {
                    int keyCode = event.getKeyCode();
                    if (keyCode >= KeyEvent.KEYCODE_0 && keyCode <= KeyEvent.KEYCODE_9) {
                        handler.tag += (keyCode - KeyEvent.KEYCODE_0);
                    } else if (keyCode == KeyEvent.KEYCODE_ENTER) {
                        if (handler.listener != null && !handler.tag.isEmpty()) {
                            RetryState.Listener listener = handler.listener;
                            String tagCopy = handler.tag;
                            SupermarketScannerGunLiveData liveData = ((SupermarketScannerGunObserver) listener).liveData;
                            liveData.postValue(tagCopy);
                            handler.tag = "";
                        }
                    }
                }
                result = true;
            } else {
                // a pending scanner buffer keeps the event from reaching the views
                result = !handler.tag.isEmpty();
            }
        }
        if (result) return true;
        return super.dispatchKeyEvent(event);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Handles only the request code 10 used in init(). Below M, or when the permission is
        // still denied, it returns without showing anything.
        if (requestCode == 10) {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                return;
            }
            if (!Settings.canDrawOverlays(getActivity())) {
                return;
            }
            showSecondaryDisplay();
        }
    }
}
