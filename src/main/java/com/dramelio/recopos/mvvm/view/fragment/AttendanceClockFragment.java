/*
 * Runs the attendance clock screen. It takes an activity-scoped AttendanceClockViewModel, builds
 * the photo dialog once in init, and sends both clock buttons through checkCameraAndClock. That
 * static method picks one of three actions. If automatic device time is off, it runs the
 * AttendanceClockLogoutLambda action. If no camera is reported, it runs the no-camera dialog
 * action. Otherwise it runs the permission action, which receives the caller's clock action. The
 * autoUpload flag comes from the listener: true for clock in, false for clock out. init must run
 * before any click reaches the dialog actions, because they read cameraDialog.
 */
package com.dramelio.recopos.mvvm.view.fragment;

import android.content.Context;
import android.hardware.camera2.CameraManager;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentViewModelLazyKt;

import com.dramelio.recopos.R;
import com.dramelio.recopos.app.MyApplication;
import com.dramelio.recopos.databinding.FragmentAttendanceClockBinding;
import com.dramelio.recopos.mvvm.viewmodel.AttendanceClockViewModel;
import com.melvitix.tool.base.BaseFragment;

import app.response.util.FormatUtils;
import app.ui.dialog.AttendanceTakePhotoDialog;
import app.ui.listener3.AttendanceClockDialogAction;
import app.ui.listener3.AttendanceClockLogoutLambda;
import app.ui.listener3.ClockInPermissionAction;
import app.util.DeviceSerial;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref.LongRef;
import kotlin.jvm.internal.Reflection;

import java.util.Objects;
import app.core.BaseApplication;

public final class AttendanceClockFragment extends BaseFragment<FragmentAttendanceClockBinding> {

    public static final int DEFAULT_FLAG = 0;
    /**
     * Assigned only in init. Both dialog actions throw an uninitialized-property error if they
     * read it while it is still null.
     */
    public AttendanceTakePhotoDialog cameraDialog;
    /**
     * Resolved lazily from the hosting activity's ViewModelStore with the activity's default
     * factory. The login fragment obtains it the same way, so both fragments share one instance.
     */
    public final Lazy viewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(AttendanceClockViewModel.class),
            new ActivityViewModelStoreSupplier(this), new ViewModelFactorySupplier(this));

    /**
     * All three actions are built up front, but each call invokes exactly one of them.
     */
    public static final void checkCameraAndClock(AttendanceClockFragment fragment, boolean autoUpload, Function0<Unit> onClockAction) {
        AttendanceClockViewModel viewModel = fragment.getViewModel();
        Function0<Unit> attendanceClockLogoutLambda = new AttendanceClockLogoutLambda(fragment);
        Function0<Unit> attendanceDialogAction = new AttendanceClockDialogAction(fragment, autoUpload);
        Function0<Unit> permissionAction = new ClockInPermissionAction(fragment, onClockAction, autoUpload);
        Objects.requireNonNull(viewModel);
        Intrinsics.checkNotNullParameter(attendanceClockLogoutLambda, "notAutoTime");
        Intrinsics.checkNotNullParameter(attendanceDialogAction, "noCamera");
        Intrinsics.checkNotNullParameter(permissionAction, "checkCameraPermission");
        // The time setting is checked first, so when it is off the camera service is never
        // queried.
        if (!DeviceSerial.isAutoTimeEnabled(MyApplication.instance)) {
            attendanceClockLogoutLambda.invoke();
        } else {
            Context context = BaseApplication.appContext;
            Intrinsics.checkNotNullExpressionValue(context, "getContext()");
            // "camera" is the Context.CAMERA_SERVICE name. A result of any other type becomes
            // null.
            Object systemService = context.getSystemService("camera");
            CameraManager manager = systemService instanceof CameraManager ? (CameraManager) systemService : null;
            // a failed camera query counts as no camera
            boolean hasCamera = false;
            try {
                String[] cameraIds = null;
                if (manager != null) {
                    cameraIds = manager.getCameraIdList();
                }
                // A null manager or a zero-length id list also leaves hasCamera false. For
                // example, zero ids runs the no-camera action rather than the permission check.
                hasCamera = cameraIds != null && cameraIds.length != 0;
            } catch (Exception e) {
            }
            if (!hasCamera) {
                attendanceDialogAction.invoke();
            } else {
                permissionAction.invoke();
            }
        }
    }

    @Override
    public void init() {
        this.binding.setViewModel(getViewModel());
        FragmentActivity fragmentRequireActivity = requireActivity();
        Intrinsics.checkNotNullExpressionValue(fragmentRequireActivity, "requireActivity()");
        // The user is read from the view model once, here. The dialog keeps that value until init
        // runs again.
        this.cameraDialog = new AttendanceTakePhotoDialog(fragmentRequireActivity, getViewModel().getUser(), getViewModel());
    }

    public final AttendanceClockViewModel getViewModel() {
        return (AttendanceClockViewModel) this.viewModel.getValue();
    }

    @Override
    public void setListeners() {
        // Each button gets its own LongRef timestamp, which its listener reads and overwrites. 500
        // is the debounce window in milliseconds.
        LongRef onClockInClickTime = FormatUtils.createButtonListener(this.binding.btnClockIn, "Binding.btnClockIn");
        this.binding.btnClockIn.setOnClickListener(new ClockInClickListener(onClockInClickTime, 500L, this));
        LongRef onClockOutClickTime = FormatUtils.createButtonListener(this.binding.btnClockOut, "Binding.btnClockOut");
        this.binding.btnClockOut.setOnClickListener(new ClockOutClickListener(onClockOutClickTime, 500L, this));
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_attendance_clock;
    }
}
