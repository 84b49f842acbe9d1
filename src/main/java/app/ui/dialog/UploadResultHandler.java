/*
 * Handles the result of saving the attendance photo, given a success flag and the local file path.
 * On success it runs updateAttendanceLogCoroutine on the IO dispatcher. On the master shop it then
 * saves the clock record locally and uploads the photo; on other devices it launches the save
 * coroutine in the view model's scope. On failure it shows the photo-save error message. The
 * generic invoke casts and unboxes its two arguments and forwards them to the typed overload.
 */
package app.ui.dialog;

import com.dramelio.recopos.R;
import androidx.lifecycle.ViewModelKt;

import com.dramelio.recopos.mvvm.model.bean.Shop;
import com.dramelio.recopos.mvvm.model.bean.ShopSetting;
import com.dramelio.recopos.mvvm.model.dao.dto.AttendanceRecordDto;
import com.dramelio.recopos.mvvm.model.dao.dto.UserDao;
import com.dramelio.recopos.mvvm.view.util.extensions.ExtUtilKt;

import java.util.Objects;
import java.util.TimeZone;

import app.business.AppHelper;
import app.business.SessionState;
import app.vip.model.AttendanceRecordRepo;
import app.report.settlement.UpdateAttendanceLogCoroutineKt;
import app.util.DeviceSerial;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.Dispatchers;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class UploadResultHandler extends Lambda implements Function2 {
    public final AttendanceTakePhotoDialog cameraFragment;
	public final String fileName;

    @Override
    public Object invoke(Object o, Object o1) {
        invoke(((Boolean) o).booleanValue(), (String) o1);
        return Unit.INSTANCE;
    }
    
    public final void invoke(boolean success, String localFilePath) {
        if (success) {
            AttendanceTakePhotoDialog fragment = this.cameraFragment;
            int i3 = AttendanceTakePhotoDialog.INITIAL_STATE;
            Objects.requireNonNull(fragment);
            // The log update is dispatched before either branch and is not awaited, so it runs
            // independently of the save that follows.
            Dispatchers.getIO().dispatch(EmptyCoroutineContext.INSTANCE, UpdateAttendanceLogCoroutineKt::updateAttendanceLogCoroutine);
            // The master device saves the record locally, other devices go through the view model
            if(SessionState.getShop().isMaster()) {
				AttendanceRecordRepo attendanceModel = AttendanceRecordRepo.INSTANCE;
                UserDao user = fragment.getUser();
                boolean enableUpload = fragment.getEnableUpload();
                // The path parameter may be null in general, but on the master path a null path
                // throws here before anything is saved.
                Intrinsics.checkNotNull(localFilePath);
                Intrinsics.checkNotNullParameter(user, "user");
                Intrinsics.checkNotNullParameter(localFilePath, "localFilePath");
                ShopSetting shop = SessionState.getShop();
				// Device ID and device name fall back to an empty string when the shop or that
				// field is null.
				String deviceId = "";
				if(shop != null) {
					String shopDeviceId = shop.getDeviceId();
					if(shopDeviceId != null) {
						deviceId = shopDeviceId;
					}
				}
                Shop currentShop = SessionState.getShop();
				String deviceName = "";
                if(currentShop != null) {
                    String shopDeviceName = currentShop.getDeviceName();
                    if(shopDeviceName != null) {
						deviceName = shopDeviceName;
                    }
                }
                String serial = DeviceSerial.getSerial();
                Intrinsics.checkNotNullExpressionValue(serial, "getCacheSN()");
                String timeZoneId = TimeZone.getDefault().getID();
                Intrinsics.checkNotNullExpressionValue(timeZoneId, "getTimeZoneId()");
                // The record is stamped with the current wall-clock time in milliseconds and the
                // default time zone's ID, for example "Europe/Paris".
                long time2 = System.currentTimeMillis();
                AttendanceRecordDto dto = attendanceModel.saveClockRecord(user, enableUpload, localFilePath, deviceId, deviceName, serial, timeZoneId, time2);
                // The returned record is stored on the view model first, and then the photo at the
                // same local path is uploaded.
                fragment.getViewModel().record = dto;
                fragment.uploadPhoto(localFilePath);
            } else {
                // Non-master devices pass only the dialog and the path to the coroutine. User,
                // device and time details are not gathered here.
                BuildersKt.launch(ViewModelKt.getViewModelScope(fragment.getViewModel()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> AttendanceSaveCoroutineKt.attendanceSaveCoroutine(this.cameraFragment, localFilePath, continuation));
            }
        } else {
            AttendanceTakePhotoDialog dialog = this.cameraFragment;
            int i = AttendanceTakePhotoDialog.INITIAL_STATE;
            Objects.requireNonNull(dialog);
			String message = AppHelper.getStringById(R.string.error_save_photo_failed);
            ExtUtilKt.showMessage(message);
        }
    }
	
	public UploadResultHandler(AttendanceTakePhotoDialog cameraFragment, String fileName) {
		super(2);
		this.cameraFragment = cameraFragment;
		this.fileName = fileName;
	}
}
