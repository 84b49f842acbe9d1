/*
 * Runs the point-of-sale data sync and the data-file upload from the settings screen, each in its
 * own dialog that back press cannot close. A sync starts in resetSyncState, which calls
 * posViewModel.getData. The callbacks then chain: onPackageLoaded reports the stored bill formats,
 * onBillFormats saves the returned formats and, when a package is present, hands off to
 * SettingSyncInvoker, and refreshData starts uploading cold orders, daily settlements, handovers
 * and cash payments. Each upload stage moves to the next once its query finds nothing left. Stage
 * flags, the in-flight batches and syncFailed are shared fields read and written across these
 * callbacks, and a failing stage ends in onFail.
 */
package com.dramelio.recopos.mvvm.view.fragment;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;

import com.dramelio.recopos.R;
import com.dramelio.recopos.databinding.DialogHintBinding;
import com.dramelio.recopos.databinding.DialogSettingSystemDataSyncSeekBinding;
import com.dramelio.recopos.databinding.DialogSettingSystemDataUploadDataFileSeekBinding;
import com.dramelio.recopos.databinding.FragmentSettingSystemDataSyncBinding;
import com.dramelio.recopos.mvvm.model.bean.Licence;
import com.dramelio.recopos.mvvm.model.bean.Package;
import com.dramelio.recopos.mvvm.model.bean.ServiceCharge;
import com.dramelio.recopos.mvvm.model.dao.BaseDao;
import com.dramelio.recopos.mvvm.model.dao.dto.BillFormatDto;
import com.dramelio.recopos.mvvm.model.dao.dto.ColdOrderDto;
import com.dramelio.recopos.mvvm.model.dao.dto.DailySettlementDto;
import com.dramelio.recopos.mvvm.model.dao.dto.HandoverDto;
import com.dramelio.recopos.mvvm.model.dao.dto.OrderDto;
import com.dramelio.recopos.mvvm.model.dao.dto.UserDao;
import com.dramelio.recopos.mvvm.model.dao.util.GreenDaoUtil;
import com.dramelio.recopos.mvvm.view.activity.LoginActivity;
import com.dramelio.recopos.mvvm.view.util.extensions.ExtUtilKt;
import com.dramelio.recopos.mvvm.viewmodel.PosBillFormatViewModel;
import com.dramelio.recopos.mvvm.viewmodel.PosUploadViewModel;
import com.dramelio.recopos.mvvm.viewmodel.PosViewModel;
import com.dramelio.recopos.mvvm.viewmodel.UploadDataFileViewModel;
import com.melvitix.tool.base.BaseFragment;
import com.melvitix.tool.bean.Bean;

import app.bean.util.PosHelper;
import app.business.AppHelper;
import app.business.SessionState;
import app.callback.BillFormatCallback;
import app.callback.ReportCallback;
import app.callback.LicenceCallback;
import app.callback.MapCallback;
import app.callback.SimpleCallback;
import app.check.util.AppUtils;
import app.mvvm.tasks.UploadDataFileParamsHandler;
import app.report.settlement.AppLogger;
import app.secondscreen.presentation.SecondScreenPresentation;
import app.ui2.ViewDialog;
import app.ui.listener3.DataSyncClickListener;
import app.ui.listener3.AutoSyncConfirmClickListener;
import app.ui.listener3.DataSyncDialogDismissListener;
import app.ui.listener3.DataSyncStateObserver;
import app.ui.listener3.DataSyncStatusObserver;
import app.ui.listener3.SettingSyncInvoker;
import app.ui.listener3.SyncClickListener;
import app.ui.listener3.SyncDialogCancelListener;
import app.ui.listener3.SyncDialogDismissListener;
import app.ui.listener3.SyncProgressObserver;
import app.ui.listener3.SyncProgressTimerTask;
import app.util.ActivityStack;
import app.util.DeviceSerial;
import app.util.JsonUtil;
import app.util.ToastUtils;
import app.vip.model.CashPayUploader;
import app.pos.client.mvvm.model.EmailModel;
import app.vip.model.EmailRecipientStore;
import app.vip.model.MaterialInStorageModel;
import app.vip.model.OssModel;
import app.vip.model.ResultCallback;

import kotlinx.coroutines.GlobalScope;


import java.util.List;
import java.util.Map;
import java.util.Timer;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public class SettingSystemDataSyncFragment extends BaseFragment<FragmentSettingSystemDataSyncBinding> implements LicenceCallback, BillFormatCallback, MapCallback {
    /**
     * Starting seek bar position that resetSyncState copies into progress on every run.
     */
    public static final int DEFAULT_POSITION = 0;
    /**
     * Clears every stage flag before restarting from getData, so a retry never treats a
     * stage as done from the previous run. Each call creates a new Timer.
     */
    public static void resetSyncState(SettingSystemDataSyncFragment obj) {
        obj.packageLoaded = false;
        obj.billFormatsLoaded = false;
        obj.dataVerified = false;

        obj.ordersUploaded = false;
        obj.dailySettlementsUploaded = false;
        obj.handoversUploaded = false;
        obj.cashPayUploaded = false;
        obj.syncFailed = false;

        // Seek bar status 0 goes with the showStatus(0) running layout that the retry button sets
        // before calling here; onFail later sets status 2.
        obj.progress = DEFAULT_POSITION;
        obj.syncDialogBinding.seekBar.setStatus(0);
        obj.syncDialogBinding.seekBar.setPosition(obj.progress);
        // Sends the sync's first request and does not wait for it, so the timer and the side
        // downloads below start alongside it.
        obj.posViewModel.getData(null);
        Timer timer = new Timer();
        // Timer runs the task every 50 ms, starting at once, on the Timer's background thread,
        // where views may not be touched; UI changes from there have to go through handler.
        timer.schedule(new SyncProgressTimerTask(obj), 0, 50);

        // Neither side download is tied to a stage flag, so its outcome never sets syncFailed.
        new MaterialInStorageModel().downloadOperationRecord();
        EmailRecipientStore emailRecipientStore = EmailRecipientStore.instance;
        EmailModel emailModel = new EmailModel();
        // Launched in GlobalScope, so the email download is not cancelled when the fragment is
        // destroyed; the three nulls are passed through as given.
        BuildersKt.launch(GlobalScope.INSTANCE, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> emailModel.downCommonSendEmail(null, null, null, continuation));
    }

    /**
     * Built once in init and reused for every retry, unlike the upload dialog, which is rebuilt on
     * each tap.
     */
    public ViewDialog syncDialog;
    public DialogSettingSystemDataSyncSeekBinding syncDialogBinding;
    /**
     * Typed as callback interfaces; init assigns the PosViewModel and PosBillFormatViewModel
     * instances to them.
     */
    public SimpleCallback posViewModel;
    public ReportCallback billFormatViewModel;
    public PosUploadViewModel posUploadViewModel;
    /**
     * Per-stage completion flags; resetSyncState clears all of them, and syncFailed also makes
     * handler message 3 drop text updates so the failure text is not overwritten.
     */
    public boolean packageLoaded, billFormatsLoaded, dataVerified, ordersUploaded, dailySettlementsUploaded, handoversUploaded, cashPayUploaded, syncFailed;
    public Handler handler;
    /**
     * Set to false when the user stops the sync through secondButton and on every failure.
     */
    public MutableLiveData<Boolean> syncResult = new MutableLiveData<>();
    public int progress;
    /**
     * The batch currently being uploaded, kept so onConfigLoaded can mark and persist the same
     * rows after the server accepts them.
     */
    public List<DailySettlementDto> dailySettlements;
    /**
     * Same role for handovers, read back in onSettingsLoaded.
     */
    public List<HandoverDto> handovers;

    public Package packageInfo;

    public UploadDataFileViewModel uploadDataFileViewModel;
    /**
     * Null until the sync status row is first tapped; each tap replaces both the dialog and its
     * binding.
     */
    public ViewDialog uploadDataFileDialog;
    public DialogSettingSystemDataUploadDataFileSeekBinding uploadDataFileDialogBinding;

    @SuppressLint("HandlerLeak")
    @Override
    public void init() {
        posViewModel = AppUtils.getViewModel(this, PosViewModel.class);
        billFormatViewModel = AppUtils.getViewModel(this, PosBillFormatViewModel.class);
        posUploadViewModel = AppUtils.getViewModel(this, PosUploadViewModel.class);

        // 数据文件上传
        uploadDataFileViewModel = new ViewModelProvider(this).get(UploadDataFileViewModel.class);
        // Observed with the fragment as lifecycle owner, so upload error, status and progress
        // updates stop once it is destroyed.
        uploadDataFileViewModel.uploadError.observe(this, new DataSyncStateObserver(this));
        uploadDataFileViewModel.uploadStatus.observe(this, new DataSyncStatusObserver(this));
        uploadDataFileViewModel.uploadProgress.observe(this, new SyncProgressObserver(this));

        // 数据同步
        syncDialogBinding = DialogSettingSystemDataSyncSeekBinding.inflate(getLayoutInflater());
        // setCancelable(false) blocks back press, and touches outside are also disabled, so the
        // four buttons below are the only way to close it.
        ViewDialog viewDialog = new ViewDialog(getActivity(), syncDialogBinding.getRoot(), Gravity.CENTER);
        viewDialog.cancelOnTouchOutside = false;
        viewDialog.dialog.setCancelable(false);
        viewDialog.applyConfig();
        syncDialog = viewDialog;
        // Stop: reports the sync as not successful through syncResult before closing.
        syncDialogBinding.secondButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                syncResult.setValue(false);
                syncDialog.dismiss();
            }
        });
        // Plain close, leaving syncResult unchanged.
        syncDialogBinding.firstButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                syncDialog.dismiss();
            }
        });
        // Closes the dialog and re-checks the session user against the local user table. If the
        // row is gone, or its number, password or nickname differ from the session copy, the
        // session is cleared and the login screen opened; otherwise the session takes the database
        // row.
        syncDialogBinding.thirdButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                syncDialog.dismiss();
                UserDao userDao = BaseDao.findOne(BaseDao.getDaoSession().getUserDaoDao(), SessionState.currentUser.getId());
                if (userDao == null || !userDao.getUserNumber().equals(SessionState.currentUser.getUserNumber())
                        || !userDao.getPassword().equals(SessionState.currentUser.getPassword())
                        || !userDao.getNickName().equals(SessionState.currentUser.getNickName())) {
                    SessionState.currentUser = null;
                    ActivityStack.startActivity(LoginActivity.class);
                } else {
                    SessionState.currentUser = userDao;
                }
            }
        });
        // Retry: the dialog is dismissed and shown again in the running layout, then
        // resetSyncState clears the previous run's flags and starts over.
        syncDialogBinding.fourthButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                syncDialog.dismiss();
                showStatus(0);
                syncDialog.show();
                resetSyncState(SettingSystemDataSyncFragment.this);
            }
        });

        // The no-argument Handler binds to the Looper of the thread running init, the main thread
        // for a fragment, so handleMessage can update views for messages posted from other
        // threads. what 0 moves the seek bar to the Integer in obj, 1 shows status 1, 2 refreshes
        // second-screen ads, and 3 sets the text from a string resource id in obj.
        handler = new Handler() {
            @Override
            public void handleMessage(@NonNull Message msg) {
                switch (msg.what) {
                    case 0:
                        // obj must be an Integer here; any other type throws ClassCastException.
                        int position = (int) msg.obj;
                        syncDialogBinding.seekBar.setPosition(position);
                        break;
                    case 1:
                        showStatus(1);
                        break;
                    case 2: //刷新副屏广告
                        SecondScreenPresentation presentation = PosHelper.secondScreenView;
                        if (presentation!=null){
                            // Reloads the ads, then shows the one at the presentation's current
                            // adIndex again so the rotation keeps its place.
                            presentation.loadAdvertisements();
                            presentation.showAdvertisement(presentation.adIndex);
                        }
                        break;
                    case 3://更新同步提示文字
                        // After onFail, later text updates are dropped so the failure message
                        // stays; return leaves handleMessage early.
                        if (syncFailed) return;
                        int value = (int) msg.obj;
                        syncDialogBinding.valueText.setText(AppHelper.getStringById(value));
                        break;

                }
            }
        };
    }

    @Override
    public void setListeners() {
        binding.manualSyncLayout.setOnClickListener(this);
        binding.autoSyncLayout.setOnClickListener(this);
        binding.syncStatusLayout.setOnClickListener(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_setting_system_data_sync;
    }

    /**
     * Switches the sync dialog between three states by making exactly one of the second, third or
     * first layout visible and setting the status text and colour. 0 is the running state set on
     * retry, 1 is shown through handler message 1, and 2 is the state onFail shows; any other
     * value leaves the dialog unchanged.
     */
    public final void showStatus(int status) {
        switch (status) {
            case 0:
                syncDialogBinding.secondLayout.setVisibility(View.VISIBLE);
                syncDialogBinding.thirdLayout.setVisibility(View.GONE);
                syncDialogBinding.firstLayout.setVisibility(View.GONE);
                syncDialogBinding.valueText.setTextColor(Color.parseColor("#66BCFF"));
                syncDialogBinding.valueText.setText(AppHelper.getStringById(R.string.setting_system_data_sync_value_1));
                break;
            case 1:
                syncDialogBinding.secondLayout.setVisibility(View.GONE);
                syncDialogBinding.thirdLayout.setVisibility(View.VISIBLE);
                syncDialogBinding.firstLayout.setVisibility(View.GONE);
                syncDialogBinding.valueText.setTextColor(Color.parseColor("#34D578"));
                syncDialogBinding.valueText.setText(AppHelper.getStringById(R.string.setting_system_data_sync_value_3));
                break;
            case 2:
                syncDialogBinding.secondLayout.setVisibility(View.GONE);
                syncDialogBinding.thirdLayout.setVisibility(View.GONE);
                syncDialogBinding.firstLayout.setVisibility(View.VISIBLE);
                syncDialogBinding.valueText.setTextColor(Color.parseColor("#FF797C"));
                syncDialogBinding.valueText.setText(AppHelper.getStringById(R.string.setting_system_data_sync_value_2));
                break;
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.auto_sync_layout:
                // A fresh hint dialog is built on each tap; its message is HTML from a string
                // resource, and each listener is handed this fragment and the dialog.
                DialogHintBinding tipsBinding = DialogHintBinding.inflate(getLayoutInflater());
                ViewDialog tipsDialog = new ViewDialog(getActivity(), tipsBinding.getRoot(), Gravity.CENTER);
                tipsDialog.cancelOnTouchOutside = false;
                tipsDialog.applyConfig();
                tipsBinding.messageText.setText(Html.fromHtml(AppHelper.getStringById(R.string.setting_system_data_sync_msg_1)));
                tipsBinding.iconImage.setOnClickListener(new SyncDialogDismissListener(this, tipsDialog));
                tipsBinding.leftButton.setOnClickListener(new DataSyncDialogDismissListener(this, tipsDialog));
                tipsBinding.rightButton.setOnClickListener(new AutoSyncConfirmClickListener(this, tipsDialog));
                tipsDialog.show();
                break;
            case R.id.sync_status_layout:
                // The fields are replaced on every tap, so updateUploadDataFileStatus always
                // targets the newest dialog.
                uploadDataFileDialogBinding = DialogSettingSystemDataUploadDataFileSeekBinding.inflate(getLayoutInflater());
                uploadDataFileDialog = new ViewDialog(getActivity(), uploadDataFileDialogBinding.getRoot(), Gravity.CENTER);
                uploadDataFileDialog.cancelOnTouchOutside = false;
                uploadDataFileDialog.dialog.setCancelable(false);
                uploadDataFileDialog.applyConfig();

                // The dialog opens showing the tips text, with the second and first layouts and
                // the divider hidden.
                uploadDataFileDialogBinding.secondLayout.setVisibility(View.GONE);
                uploadDataFileDialogBinding.firstLayout.setVisibility(View.GONE);
                uploadDataFileDialogBinding.divider.setVisibility(View.GONE);
                uploadDataFileDialogBinding.valueText.setText(R.string.fragment_setting_system_uplaod_file_data_tips);
                uploadDataFileDialogBinding.firstButton.setOnClickListener(new SyncDialogCancelListener(this));
                uploadDataFileDialogBinding.secondButton.setOnClickListener(new SyncClickListener(this));
                uploadDataFileDialogBinding.thirdButton.setOnClickListener(new DataSyncClickListener(this));
                uploadDataFileDialog.show();

                // Upload parameters are requested only after the dialog is shown; the handler is
                // given uploadDataFileViewModel, whose LiveData is observed in init.
                OssModel.instance.requestUploadParams(new UploadDataFileParamsHandler(uploadDataFileViewModel));
                break;
        }
    }

    public final void updateUploadDataFileStatus(int status) {
        // Skips calls made before the upload dialog was ever built, when both fields are null, or
        // after it has closed.
        if (uploadDataFileDialog != null && uploadDataFileDialog.isShowing()) {
            uploadDataFileDialogBinding.seekBar.setStatus(status);
        }
    }

    @Override
    public void onLicenceLoaded(Bean<Licence> response) {
    }

    @Override
    public void onLicenceRefreshed(com.melvitix.tool.bean.Bean<Licence> response) {
    }

    @Override
    public void onPackageLoaded(Bean<Package> response) {
        // A null response is only logged: onFail is not called, so the dialog stays in its running
        // state.
        if (response == null) {
            AppLogger.logError("数据同步: SettingSystemDataSyncFragment  getData : response is null");
        } else {
            // Success needs code 0 and non-null data. The package is kept for onBillFormats, and
            // every locally stored bill format is wrapped, tagged with the device locale and sent
            // as JSON to billFormatViewModel.
            if (response.getCode() == 0 && response.getData() != null) {
                packageLoaded = true;
                packageInfo = response.getData();
                Bean billFormats = PosHelper.wrapBean(BaseDao.findAll(BaseDao.getDaoSession().getBillFormatDtoDao()));
                billFormats.setLanguage(AppUtils.getLocaleTag());
                billFormatViewModel.report("SettingSystemDataSyncFragment", SessionState.getShop().getToken(), JsonUtil.toJson(billFormats));
            } else {
                // Any other code, or code 0 with no data, stores -99 under due_time in shared
                // preferences before failing the sync.
                AppUtils.setLocalSharedInt(ActivityStack.getCurrentContext(), "due_time", -99);
                onFail(new Exception("-->  getData() : code:" + response.getCode() + ", msg:" + response.getMsg() + ", data is null:" + (response.getData() == null)));
            }
        }
    }

    @Override
    public void onBillFormats(Bean<List<BillFormatDto>> response) {
        // A null response returns silently, so the sync is neither failed nor advanced.
        if (response == null) return;
        if (response.getCode() == 0 && response.getData() != null) {
            billFormatsLoaded = true;
            List<BillFormatDto> billFormatDtos = response.getData();
            for (BillFormatDto billFormat : billFormatDtos) {
                // Each incoming format gets a new random id, and any row found for the same bill
                // type is deleted before the insert. For example, two incoming formats with one
                // bill type leave only the second stored.
                billFormat.setId(DeviceSerial.randomUuid());
                BillFormatDto old = GreenDaoUtil.findBillFormatByBillType(billFormat.getBillType());
                if (old == null) {
                    BaseDao.insert(BaseDao.getDaoSession().getBillFormatDtoDao(), billFormat);
                } else {
                    BaseDao.deleteByKey(BaseDao.getDaoSession().getBillFormatDtoDao(), old.getId());
                    BaseDao.insert(BaseDao.getDaoSession().getBillFormatDtoDao(), billFormat);
                }
            }

            // Runs the next stage on a cached thread pool only if a package is stored;
            // resetSyncState does not clear packageInfo, so one from an earlier run also passes
            // this check.
            if (packageInfo != null) {
                ExtUtilKt.runOnCachedPool(null, new SettingSyncInvoker(this));
            }
        } else {
            // The server message is toasted only when non-empty; onFail runs either way.
            if (!TextUtils.isEmpty(response.getMsg())) {
                getActivity();
                ToastUtils.showLongToastAlt(response.getMsg());
            }
            onFail(new Exception("--> getBillInfo : code:" + response.getCode() + ", msg:" + response.getMsg() + ", data is null:" + (response.getData() == null)));
        }
    }

    @Override
    public void onMapLoaded(Bean<Map<String, String>> response) {
        // Success here is code 200, not 0. It only flags the session shop's service charges as
        // uploaded in memory; nothing is written to the database, and other responses are ignored
        // without failing the sync.
        if (response != null && response.getCode() == 200) {
            if (!AppUtils.isEmptyValue(SessionState.getShop().getServiceCharge())) {
                // 服务费上传状态变为已上传
                for (ServiceCharge serviceCharge : SessionState.getShop().getServiceCharge()) {
                    serviceCharge.setUpLoadStatus(1);
                }
            }
        }
    }


    @Override
    public void onConfigLoaded(Bean<Map<String, String>> response) {
        // Daily settlement results count as success with code 0. The batch kept in
        // dailySettlements is marked 1 and written in one transaction, then uploadDailySettlements
        // fetches the next batch; the stage ends when that query returns nothing.
        if (response != null && response.getCode() == 0) {
            if (dailySettlements != null && dailySettlements.size() > 0) {
                for (DailySettlementDto dailySettlement : dailySettlements) {
                    dailySettlement.setUploadStatus(1);
                }
                BaseDao.updateInTx(BaseDao.getDaoSession().getDailySettlementDtoDao(), dailySettlements);
            }
            uploadDailySettlements();
        } else {
            if (response != null && !TextUtils.isEmpty(response.getMsg())) {
                getActivity();
                ToastUtils.showLongToastAlt(response.getMsg());
            }
            onFail(new Exception("--> uploadDailySettlement onFail:" + (response == null ? null : response.getMsg())));
        }
    }

    @Override
    public void onStatusLoaded(Bean<Map<String, String>> response) {
        // A null response is ignored. On code 0, the returned id is looked up as a cold order,
        // which is marked uploaded and saved, and uploadColdOrders then sends the next order, one
        // request at a time. If no id or no matching row comes back, nothing is marked before the
        // next query.
        if (response != null) {
            if (response.getCode() == 0 && response.getData() != null) {
                String cartId = response.getData().get("id");
                if (cartId != null) {
                    ColdOrderDto coldOrderDto = BaseDao.findOne(BaseDao.getDaoSession().getColdOrderDtoDao(), cartId);
                    if (coldOrderDto != null) {
                        coldOrderDto.setUploadStatus(1);
                        BaseDao.update(BaseDao.getDaoSession().getColdOrderDtoDao(), coldOrderDto);
                    }
                }
                uploadColdOrders();
            } else {
                if (!TextUtils.isEmpty(response.getMsg())) {
                    getActivity();
                    ToastUtils.showLongToastAlt(response.getMsg());
                }
                onFail(new Exception("--> uploadOrder onFail:" + response.getMsg()));
            }
        }
    }

    @Override
    public void onSettingsLoaded(Bean<Map<String, String>> response) {
        // Handover results count as success only with code 200, unlike the code 0 used for daily
        // settlements; the batch is persisted as uploaded and the next batch requested.
        if (response != null && response.getCode() == 200) {
            if (handovers != null && handovers.size() > 0) {
                for (HandoverDto handover : handovers) {
                    handover.setUploadStatus(1);
                }
                BaseDao.updateInTx(BaseDao.getDaoSession().getHandoverDtoDao(), handovers);
            }
            uploadHandovers();
        } else {
            if (response != null && !TextUtils.isEmpty(response.getMsg())) {
                getActivity();
                ToastUtils.showLongToastAlt(response.getMsg());
            }
            onFail(new Exception("--> uploadHandover onFail:" + (response == null ? null : response.getMsg())));
        }
    }

    /**
     * Called when the sync's downloads have finished (the attendance download is the last): starts
     * the upload stages, cold orders first, that take the progress from 40 to 100.
     */
    public final void refreshData() {
        uploadColdOrders();
    }

    public final void uploadColdOrders() {
        // 逐条上传冷数据订单，全部上传完成后再上传日结
        OrderDto orderDto = GreenDaoUtil.queryOrderFromColdData();
        // Setting uploadStatus changes only the object being sent; the stored row is updated in
        // onStatusLoaded once the server confirms.
        if (orderDto != null) {
            orderDto.setUploadStatus(1);
            posUploadViewModel.uploadOrder("SettingSystemDataSyncFragment", SessionState.getShop().getToken(), orderDto);
        } else {
            // No order left: the order stage is done and the daily settlement stage begins.
            ordersUploaded = true;
            uploadDailySettlements();
        }
    }

    public final void uploadDailySettlements() {
        // Only a master shop uploads daily settlements; other shops go straight to handovers
        // without setting dailySettlementsUploaded.
        if (SessionState.getShop().isMaster()) {
            // The query is called with 100, and its result replaces the previous batch in the
            // field that onConfigLoaded later marks and persists.
            dailySettlements = GreenDaoUtil.queryDailySettlementByUpload(100);
            if (dailySettlements != null && dailySettlements. size() > 0) {
                for (DailySettlementDto dailySettlement : dailySettlements) {
                    // Marked 1 in memory so the upload carries that status; the database is
                    // written only on success.
                    dailySettlement.setUploadStatus(1);
                }
                posUploadViewModel.uploadDailySettlement("SettingSystemDataSyncFragment", SessionState.getShop().getToken(), dailySettlements);
            } else {
                dailySettlementsUploaded = true;
                uploadHandovers();
            }
        } else {
            uploadHandovers();
        }
    }

    public final void uploadHandovers() {
        // Same master-only rule and batch handling as daily settlements; other shops go on to cash
        // payments without setting handoversUploaded.
        if (SessionState.getShop().isMaster()) {
            handovers = GreenDaoUtil.queryHandoverByUpload(100);
            if (handovers != null && handovers.size() > 0) {
                for (HandoverDto handover : handovers) {
                    handover.setUploadStatus(1);
                }
                posUploadViewModel.uploadHandover("SettingSystemDataSyncFragment", SessionState.getShop().getToken(), handovers);
            } else {
                handoversUploaded = true;
                uploadCashPayRecords();
            }
        } else {
            uploadCashPayRecords();
        }
    }

    public final void uploadCashPayRecords() {
        // Last step of the upload chain. On a master shop, cashPayUploaded is set only in the
        // uploader's success callback; on other shops it is set at once.
        if (SessionState.getShop().isMaster()) {
            CashPayUploader.instance.uploadCashPayments(new ResultCallback() {
                @Override
                public void onSuccess() {
                    cashPayUploaded = true;

                }

                @Override
                public void onFail(Throwable e) {
                    // getMessage may be null, and TextUtils.isEmpty counts null as empty, so no
                    // toast is shown then.
                    if (!TextUtils.isEmpty(e.getMessage())) {
                        SettingSystemDataSyncFragment.this.getActivity();
                        ToastUtils.showLongToastAlt(e.getMessage());
                    }
                    // Qualified with SettingSystemDataSyncFragment.this because this
                    // ResultCallback has its own onFail, which an unqualified call would reach.
                    SettingSystemDataSyncFragment.this.onFail(new Exception("--> upLoadCashPayRecord onFail:", e));
                }
            });
        } else {
            cashPayUploaded = true;
        }
    }

    @Override
    public void onFail(Throwable throwable) {
        // Every failing stage ends here. syncFailed makes handler message 3 drop later text, the
        // seek bar and dialog switch to state 2, and syncResult reports false; LiveData.setValue
        // must run on the main thread.
        syncFailed = true;
        syncDialogBinding.seekBar.setStatus(2);
        showStatus(2);
        syncResult.setValue(false);
        if (throwable!=null){
            AppLogger.logErrorWithThrowable("数据同步失败: SettingSystemDataSyncFragment onFail: ",throwable);

        }else {
            AppLogger.logError("数据同步失败: SettingSystemDataSyncFragment onFail: "+"Exception is null 错误未知");
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Closes the sync dialog if it is still showing, so its window does not outlive the
        // fragment.
        if (syncDialog != null && syncDialog.isShowing()) {
            syncDialog.dismiss();
        }
    }
}
