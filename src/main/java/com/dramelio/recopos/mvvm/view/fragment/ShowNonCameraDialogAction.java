package com.dramelio.recopos.mvvm.view.fragment;

import app.ui.dialog.AttendanceTakePhotoDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Clock action passed by the clock-out listener. It shows the same photo dialog instance, switched
 * to upload-disabled mode.
 */
public final class ShowNonCameraDialogAction extends Lambda<Unit> implements Function0<Unit> {
    public final AttendanceClockFragment fragment;

    public ShowNonCameraDialogAction(AttendanceClockFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public Unit invoke() {
        showNonCameraDialog();
        return Unit.INSTANCE;
    }

    public final void showNonCameraDialog() {
        AttendanceTakePhotoDialog dialog = fragment.cameraDialog;
        if (dialog == null) {
            Intrinsics.throwUninitializedPropertyAccessException("cameraDialog");
            throw null;
        }
        // The flag is set on every show because both actions share one dialog. Otherwise the mode
        // from the previous button would carry over.
        dialog.setEnableUpload(false);
        dialog.show();
    }
}
