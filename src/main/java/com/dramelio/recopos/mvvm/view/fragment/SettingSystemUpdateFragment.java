/*
 * Drives the settings page that checks for, downloads and installs an app update. A version check
 * reports back through onVersionUpdate or onFail, which cache the answer and open a result dialog
 * via showDialog; that dialog's confirm button calls requestUpdate, which hands a callback chain
 * to BillPrintUtil.handleVersionUpdate. downloadUpdate fetches the APK into the temp directory
 * with FileDownloader and moves the shared state field to 1 while bytes arrive, to 3 once the file
 * size matches, or to 2 on failure, while updateProgress animates the bars on a timer. onClick
 * reads state and manualMode to decide whether a tap shows progress, retries or installs, and
 * onDestroy stops both timers.
 */
package com.dramelio.recopos.mvvm.view.fragment;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;

import com.dramelio.recopos.app.MyApplication;
import com.dramelio.recopos.databinding.DialogSettingCheckUpdateBinding;
import com.dramelio.recopos.databinding.FragmentSettingSystemUpdateBinding;
import com.dramelio.recopos.mvvm.model.bean.VersionUpdate;
import com.dramelio.recopos.mvvm.viewmodel.PosUpdateViewModel;
import com.melvitix.tool.base.BaseFragment;
import com.melvitix.tool.bean.Bean;

import app.business.SessionState;
import app.business.StoragePaths;
import app.bean.util.PosHelper;
import app.callback.VersionUpdateCallback;
import app.ui.listener3.SystemUpdateCallback;
import app.ui.listener3.SystemUpdateCheckFunction;
import app.ui.listener3.SystemUpdateMessageFunction;
import app.ui.listener3.SystemUpdateProgressTask;
import app.ui.listener3.SystemUpdateRunnable;
import app.ui.listener3.SystemUpdateTokenTask;
import app.ui.listener3.SystemUpdateUrlHandler;
import app.ui.listener3.UpdateRunnable;
import app.report.settlement.BillPrintUtil;
import app.check.util.AppUtils;
import app.util.JsonUtil;
import app.download.FileDownloader;
import app.ui2.ViewDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import java.io.File;
import java.util.Timer;
import java.util.TimerTask;

import com.dramelio.recopos.R;
import app.business.AppHelper;

/**
 * Receives check results as a VersionUpdateCallback and acts as the single tap handler for both
 * the page views and the dialog views it builds.
 */
public class SettingSystemUpdateFragment extends BaseFragment<FragmentSettingSystemUpdateBinding>
        implements VersionUpdateCallback {
    /**
     * Holds 0, the same code the state field uses for the checking phase and the value state has
     * before any download runs.
     */
    public static final int INITIAL_STATE;
    public PosUpdateViewModel viewModel;
    /**
     * Latest server answer, set in onVersionUpdate; downloadUpdate reads its versionName for the
     * file name and its size as the expected byte count, so it must be set before a download
     * starts.
     */
    public VersionUpdate versionUpdate;
    /**
     * Never reused: showCheckDialog and showDialog each dismiss the shown dialog and build a new
     * one around the same dialogBinding root.
     */
    public ViewDialog dialog;
    //动态dialog
    public DialogSettingCheckUpdateBinding dialogBinding;
    //加载动画
    public Animation spinAnimation;
    //记录状态: 0-检测更新状态  1-正在更新状态  2-更新失败  3-更新完成
    public int state;
    //进度
    public int progress;
    //标注手动触发
    public boolean manualMode;
    //下载APK缓存路径
    public File apkFile;
    //下载完成后的校验计时器
    private Timer pollTimer;
    //进度条动画计时器
    private Timer progressTimer;

    static {
        INITIAL_STATE = 0;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_setting_system_update;
    }

    @SuppressLint("HandlerLeak")
    @Override
    public void init() {
        viewModel = AppUtils.getViewModel(this, PosUpdateViewModel.class);

        // The local version appears here as a literal and is parsed again below and in
        // onVersionUpdate, so these strings and the code 52 must change together.
        binding.updateStatusText.setText("V1.4.7.23");

        String updateJson = AppUtils.getSharedString(getActivity(), "VersionUpdate");
        if (!TextUtils.isEmpty(updateJson)) {
            VersionUpdate update = JsonUtil.fromJson(updateJson, VersionUpdate.class);
            int cv = PosHelper.parseVersionNumber("1.4.7.23");
            int mv = PosHelper.parseVersionNumber(update.getVersionName());
            //版本更新
            if (update.getVersionCode() > 52
                    || (update.getVersionCode() == 52 && mv > cv)) {
                binding.updateIcon.setVisibility(View.VISIBLE);
            } else {
                //未检测到新版本
                binding.updateIcon.setVisibility(View.GONE);
            }
        } else {
            binding.updateIcon.setVisibility(View.GONE);
        }
    }

    @Override
    public void onFail(Throwable throwable) {
        showDialog(2);
    }

    @Override
    public void onVersionUpdate(Bean<VersionUpdate> response) {
        // A null response, a nonzero code or missing data all lead to the type 2 dialog; on
        // success the result is cached under the same key init reads, so the icon reflects it on
        // the next visit.
        if (null != response) {
            if (response.getCode() == 0 && null != response.getData()) {
                versionUpdate = response.getData();
                AppUtils.setSharedString(getActivity(), "VersionUpdate", JsonUtil.toJson(versionUpdate));
                int cv = PosHelper.parseVersionNumber("1.4.7.23");
                int mv = PosHelper.parseVersionNumber(versionUpdate.getVersionName());
                // Master shops get only two outcomes, newer (0) or up to date (1); other shops can
                // also get type 3.
                if (SessionState.getShop().isMaster()) {
                    //版本更新
                    if (versionUpdate.getVersionCode() > 52
                            || (versionUpdate.getVersionCode() == 52 && mv > cv)) {
                        showDialog(0);
                    } else {
                        //未检测到新版本
                        showDialog(1);
                    }
                } else {
                    if (versionUpdate.getVersionCode() > 52
                            || (versionUpdate.getVersionCode() == 52 && mv > cv)) {
                        //版本更新
                        showDialog(0);
                    } else {
                        // Reached only when versionCode is at most 52 and, at 52, mv is not above
                        // cv, so this holds only for code 52 with mv equal to cv; e.g. server code
                        // 52 with the same name gives 1, while code 51, or 52 with a lower name,
                        // gives 3.
                        if (versionUpdate.getVersionCode() >= 52 && cv <= mv) {
                            //未检测到新版本
                            showDialog(1);
                        } else {
                            showDialog(3);
                        }
                    }
                }
            } else {
                showDialog(2);
            }
        } else {
            showDialog(2);
        }
    }

    @Override
    public void setListeners() {
        // The fragment itself receives these taps in onClick.
        binding.updateTitleText.setOnClickListener(this);
        binding.getRoot().findViewById(R.id.update_title_right).setOnClickListener(this);
        binding.updateIcon.setOnClickListener(this);
    }

    /**
     * Branches on the tapped view id; page and dialog views share this handler.
     */
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.update_title_text:
                // A title tap switches to manual mode, so later download callbacks also update
                // binding.progressBar; the bar then mirrors state: 0 or 1 gives bar status 0, 2
                // gives status 2 with the retry text, 3 gives status 1.
                manualMode = true;
                if (state == 0 || state == 1) {
                    binding.updateIcon.setVisibility(View.GONE);
                    binding.progressBar.setVisibility(View.VISIBLE);
                    binding.updateTitleText.setText(getResources().getString(R.string.SYSTEM_006));
                    binding.updateTitleText.setBackground(getActivity().getResources().getDrawable(R.drawable.bt_percent));

                    binding.progressBar.setVisibility(View.VISIBLE);
                    binding.progressBar.setPosition(progress);
                    binding.progressBar.setStatus(0);
                } else if (state == 2) {
                    binding.progressBar.setVisibility(View.VISIBLE);
                    binding.updateTitleText.setBackground(getActivity().getResources().getDrawable(R.drawable.bt_id_active));
                    binding.updateTitleText.setEnabled(true);
                    binding.updateTitleText.setText(getActivity().getResources().getString(R.string.MINE_004));
                    binding.updateIcon.setVisibility(View.VISIBLE);

                    binding.progressBar.setPosition(progress);
                    binding.progressBar.setStatus(2);
                } else if (state == 3) {
                    binding.updateIcon.setVisibility(View.GONE);
                    binding.updateTitleText.setText(getResources().getString(R.string.SYSTEM_006));
                    binding.updateTitleText.setBackground(getActivity().getResources().getDrawable(R.drawable.bt_id_active));

                    binding.progressBar.setVisibility(View.VISIBLE);
                    binding.progressBar.setPosition(progress);
                    binding.progressBar.setStatus(1);
                }
                // The dialog is null until a check or result dialog has been shown.
                if (null != dialog) {
                    dialog.dismiss();
                }
                break;
            case R.id.update_title_right:
                // In manual mode the action follows state: 1 is ignored while downloading, 2
                // retries through requestUpdate, 3 installs, and 0 does nothing; outside manual
                // mode the tap starts a fresh check.
                if (manualMode) {
                    if (state == 1) {
                        return;
                    } else if (state == 2) {
                        //重新升级
                        requestUpdate(versionUpdate, new SystemUpdateUrlHandler(this));
                    } else if (state == 3) {
                        //安装
                        startInstall();
                    }
                } else {
                    showCheckDialog();
                    manualMode = false;
                }
                break;
            case R.id.update_icon:
                // State 2 retries with a different callback than the title's right button; states
                // 0 and 1 reveal the progress bar in manual mode; any other state, which here is
                // 3, installs.
                if (state == 2) {
                    requestUpdate(versionUpdate, new SystemUpdateMessageFunction(this));
                } else {
                    if (state == 0 || state == 1) {
                        manualMode = true;
                        binding.updateIcon.setVisibility(View.GONE);
                        binding.updateTitleText.setText(getResources().getString(R.string.SYSTEM_006));
                        binding.updateTitleText.setBackground(getActivity().getResources().getDrawable(R.drawable.bt_percent));

                        binding.progressBar.setVisibility(View.VISIBLE);
                        binding.progressBar.setStatus(0);
                        binding.progressBar.setPosition(progress);
                    } else {
                        //安装
                        startInstall();
                    }
                }
                break;
            case R.id.dialog_return:
            case R.id.dialog_left_bt:
                // spinAnimation is created only in showCheckDialog.
                spinAnimation.cancel();
                dialog.dismiss();
                break;
            case R.id.dialog_right_bt:
                //记录tag的状态: 0-发现新版本  1-已经是最新版本 2-失败
                int tag = (int) dialogBinding.dialogRightBt.getTag(R.id.tag_first);
                switch (tag) {
                    case 0:
                        requestUpdate(versionUpdate, new SystemUpdateCallback(this));
                        break;
                    case 1:
                        dialog.dismiss();
                        break;
                    case 2:
                        showCheckDialog();
                        break;
                }
                break;
        }
    }

    public final void startInstall() {
        // The server is stopped before the installer gets apkFile; apkFile is assigned only in
        // downloadUpdate, so installing relies on a download or cached file having been set up
        // first.
        MyApplication.instance.stopServer("SettingSystemUpdateFragment startInstall apk.");
        AppUtils.installApk(getActivity(), apkFile);
    }

    public final void showCheckDialog() {
        // The binding is inflated once and shared by every dialog, while listeners are re-attached
        // on each build.
        if (null == dialogBinding) {
            dialogBinding = DialogSettingCheckUpdateBinding.inflate(getLayoutInflater());
        }
        if (null != dialog && dialog.isShowing()) {
            spinAnimation.cancel();
            dialog.dismiss();
        }
        dialog = new ViewDialog(getActivity(), dialogBinding.getRoot(), Gravity.CENTER);

        dialog.cancelOnTouchOutside = false;
        dialog.applyConfig();

        dialogBinding.dialogReturn.setOnClickListener(this);
        dialogBinding.dialogLeftBt.setOnClickListener(this);
        dialogBinding.dialogReason.setOnClickListener(this);
        dialogBinding.dialogRightBt.setOnClickListener(this);
        dialogBinding.dialogTitles.setOnClickListener(this);

        dialogBinding.dialogTitle.setVisibility(View.VISIBLE);
        dialogBinding.dialogVoucher.setVisibility(View.GONE);
        dialogBinding.dialogDetail.setVisibility(View.GONE);

        // The linear interpolator keeps the spinner's rotation speed constant; the animation is
        // kept in a field so the close handlers and the next dialog can cancel it.
        spinAnimation = AnimationUtils.loadAnimation(getActivity(), R.anim.anim_transient);
        LinearInterpolator lin = new LinearInterpolator();
        spinAnimation.setInterpolator(lin);

        dialogBinding.dialogProgress.startAnimation(spinAnimation);
        // SystemUpdateTokenTask runs on the UI thread one second after the spinner starts.
        dialogBinding.dialogTitle.postDelayed(new SystemUpdateTokenTask(this), 1000);
        dialog.show();
    }

    /**
     * 根据检测结果显示更新弹窗
     *
     * @param type 0-发现新版本  1-已经是最新版本  2-网络异常  3-服务端版本不高于当前版本
     */
    public final void showDialog(int type) {
        // Uses the same dismiss-and-rebuild sequence as showCheckDialog; each branch hides the
        // checking title, shows the result panel, and sets the icon, message, button text and the
        // tag onClick reads.
        if (null == dialogBinding) {
            dialogBinding = DialogSettingCheckUpdateBinding.inflate(getLayoutInflater());
        }
        if (null != dialog && dialog.isShowing()) {
            spinAnimation.cancel();
            dialog.dismiss();
        }
        dialog = new ViewDialog(getActivity(), dialogBinding.getRoot(), Gravity.CENTER);

        dialog.cancelOnTouchOutside = false;
        dialog.applyConfig();
        if (type == 0) {
            //获取到新版本
            dialogBinding.dialogTitle.setVisibility(View.GONE);
            dialogBinding.dialogLatestTip.setVisibility(View.GONE);
            dialogBinding.dialogDetail.setVisibility(View.GONE);
            dialogBinding.dialogVoucher.setVisibility(View.VISIBLE);

            dialogBinding.dialogState.setBackground(getResources().getDrawable(R.mipmap.pic_modification));
            dialogBinding.dialogMessage.setText(getResources().getString(R.string.dialog_check_update_need_update));
            dialogBinding.dialogRightBt.setText(getResources().getString(R.string.DIALOG_011));
            dialogBinding.dialogRightBt.setTag(R.id.tag_first, 0);
        } else if (type == 1) {
            //已经是最新版本
            dialogBinding.dialogLatestTip.setVisibility(View.VISIBLE);
            dialogBinding.dialogTitle.setVisibility(View.GONE);
            dialogBinding.dialogVoucher.setVisibility(View.VISIBLE);
            dialogBinding.dialogDetail.setVisibility(View.GONE);

            dialogBinding.dialogState.setBackground(getResources().getDrawable(R.mipmap.pic_detection_ok));
            dialogBinding.dialogMessage.setText(getResources().getString(R.string.DIALOG_002));
            dialogBinding.dialogRightBt.setText(getResources().getString(R.string.DIALOG_004));
            dialogBinding.dialogRightBt.setTag(R.id.tag_first, 1);
        } else if (type == 2) {
            //网络异常
            dialogBinding.dialogTitle.setVisibility(View.GONE);
            dialogBinding.dialogVoucher.setVisibility(View.VISIBLE);
            dialogBinding.dialogDetail.setVisibility(View.GONE);
            dialogBinding.dialogLatestTip.setVisibility(View.GONE);

            dialogBinding.dialogState.setBackground(getResources().getDrawable(R.mipmap.pic_network_exception));
            dialogBinding.dialogMessage.setText(getResources().getString(R.string.DIALOG_001));
            dialogBinding.dialogRightBt.setText(getResources().getString(R.string.DIALOG_003));
            dialogBinding.dialogRightBt.setTag(R.id.tag_first, 2);
        } else if (type == 3) {
            dialogBinding.dialogLatestTip.setVisibility(View.VISIBLE);
            dialogBinding.dialogTitle.setVisibility(View.GONE);
            dialogBinding.dialogVoucher.setVisibility(View.VISIBLE);
            dialogBinding.dialogDetail.setVisibility(View.GONE);

            dialogBinding.dialogState.setBackground(getResources().getDrawable(R.mipmap.pic_detection_ok));
            dialogBinding.dialogMessage.setText(R.string.DIALOG_005);
            dialogBinding.dialogRightBt.setText(getResources().getString(R.string.DIALOG_004));
            dialogBinding.dialogRightBt.setTag(R.id.tag_first, 1);
        }

        dialog.show();
    }

    @Override
    public void onDestroy() {
        // progressTimer is cancelled under the lock on this, the same monitor updateProgress
        // takes, so a new timer cannot be swapped in between the null check and the cancel.
        if (null != pollTimer) {
            pollTimer.cancel();
        }
        synchronized (this) {
            if (null != progressTimer) {
                progressTimer.cancel();
            }
        }
        super.onDestroy();
    }

    public final void requestUpdate(VersionUpdate versionUpdate, Function1<String, Unit> function1) {
        // The progress dialog opens before the hand-off; the caller's function1 is wrapped
        // together with this fragment, so which step follows depends on the Function1 passed in.
        PosHelper.showProgressDialog(requireActivity());
        BillPrintUtil.handleVersionUpdate(versionUpdate, new SystemUpdateCheckFunction(this, function1));
    }

    public final void downloadUpdate(String urls) {
        progress = 0;
        state = 0;
        String fileName = getResources().getString(R.string.app_name)
                + "-" + versionUpdate.getVersionName() + ".apk";
        apkFile = new File(StoragePaths.tempDir, fileName);
        // File.length returns 0 for a missing file, so the size check below passes only for an
        // existing file of exactly the expected byte count.
        long size = apkFile.length();

        if (null != dialog && dialog.isShowing()) {
            dialogBinding.dialogFlash.setStatus(0);
            dialogBinding.dialogFlash.setPosition(progress);
        }
        if (manualMode) {
            binding.progressBar.setStatus(0);
            binding.progressBar.setPosition(progress);
        }
        // A matching cached APK skips the network: the bar animates to 100 and state becomes 3
        // immediately.
        if (apkFile.exists() && size == versionUpdate.getSize()) {
            //提示和它开始和进度条的快速跑动
            updateProgress(this, 100);
            state = 3;
        } else {
            // Any partial or stale file of that name is removed before downloading so the new
            // download starts from an empty file.
            AppUtils.deleteRecursively(apkFile.getAbsolutePath());

            //开启后台任务开始下载新版本到缓存中
            FileDownloader downloader = new FileDownloader(getActivity(), urls, fileName);
            downloader.filePath = StoragePaths.tempDir;
            downloader.description = AppHelper.getStringById(R.string.app_updating);
            downloader.listener = new FileDownloader.DownloadListener() {
                @Override
                public void onPrepare() {
                }

                @Override
                public void onProgress(long value) {
                    //更新是1
                    state = 1;
                    // Percentage comes from bytes: 512000 of an expected 1024000 gives 51200000 /
                    // 1024000 = 50; the product is formed in long before the cast, so large sizes
                    // do not overflow int.
                    updateProgress(SettingSystemUpdateFragment.this, (int) ((value * 100) / versionUpdate.getSize()));
                }

                @Override
                public void onSuccess(String path) {
                    //提示和它开始和进度条的快速跑动
                    if (null != pollTimer) {
                        pollTimer.cancel();
                    }
                    Timer timer = new Timer();
                    pollTimer = timer;
                    timer.schedule(new TimerTask() {
                        @Override
                        public void run() {
                            if (null != apkFile && apkFile.length() == versionUpdate.getSize()) {
                                updateProgress(SettingSystemUpdateFragment.this, 100);
                                state = 3;
                                timer.cancel();
                            } else {
                                if (progress < 95) {
                                    updateProgress(SettingSystemUpdateFragment.this, progress + 1);
                                }
                            }
                        }
                    }, 0, 1000);
                }

                @Override
                public void onFail(Throwable throwable) {
                    //更新失败是2
                    state = 2;
                    // View.post runs the failure UI on the main thread; the dialog part runs only
                    // if the dialog is showing, the page part only in manual mode.
                    if (dialog.isShowing()) {
                        dialogBinding.dialogTitles.post(new UpdateRunnable(SettingSystemUpdateFragment.this));
                    }
                    if (manualMode) {
                        binding.updateTitleText.post(new SystemUpdateRunnable(SettingSystemUpdateFragment.this));
                    }
                }
            };
            downloader.startDownload();
        }
    }

    public static void updateProgress(SettingSystemUpdateFragment fragment, int value) {
        // Locks on the fragment, cancels any running progress timer, then starts a new
        // SystemUpdateProgressTask with the target value every 20 ms, so only one progress
        // animation runs; callers include download callbacks and the poll timer thread, hence the
        // lock shared with onDestroy.
        synchronized (fragment) {
            if (null != fragment.progressTimer) {
                fragment.progressTimer.cancel();
            }
            fragment.progressTimer = new Timer();
            fragment.progressTimer.schedule(new SystemUpdateProgressTask(fragment, value), 0, 20);
        }
    }
}
