package app.ui.dialog;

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
    
    public final void invoke(boolean bool, String s2) {
        if (bool) {
            AttendanceTakePhotoDialog fragment = this.cameraFragment;
            int i3 = AttendanceTakePhotoDialog.INITIAL_STATE;
            Objects.requireNonNull(fragment);
            Dispatchers.getIO().dispatch(EmptyCoroutineContext.INSTANCE, UpdateAttendanceLogCoroutineKt::updateAttendanceLogCoroutine);
            // The master device saves the record locally, other devices go through the view model
            if(SessionState.getShop().isMaster()) {
				AttendanceRecordRepo attendanceModel = AttendanceRecordRepo.INSTANCE;
                UserDao m = fragment.getUser();
                boolean w = fragment.getEnableUpload();
                Intrinsics.checkNotNull(s2);
                Intrinsics.checkNotNullParameter(m, "user");
                Intrinsics.checkNotNullParameter(s2, "localFilePath");
                ShopSetting shop = SessionState.getShop();
				String device = "";
				if(shop != null) {
					String deviceId$1 = shop.getDeviceId();
					if(deviceId$1 != null) {
						device = deviceId$1;
					}
				}
                Shop shop$1 = SessionState.getShop();
				String str = "";
                if(shop$1 != null) {
                    String deviceName$1 = shop$1.getDeviceName();
                    if(deviceName$1 != null) {
						str = deviceName$1;
                    }
                }
                String serial = DeviceSerial.getSerial();
                Intrinsics.checkNotNullExpressionValue(serial, "getCacheSN()");
                String id = TimeZone.getDefault().getID();
                Intrinsics.checkNotNullExpressionValue(id, "getTimeZoneId()");
                long time2 = System.currentTimeMillis();
                AttendanceRecordDto dto = attendanceModel.saveClockRecord(m, w, s2, device, str, serial, id, time2);
                fragment.getViewModel().record = dto;
                fragment.uploadPhoto(s2);
            } else {
                BuildersKt.launch(ViewModelKt.getViewModelScope(fragment.getViewModel()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> AttendanceSaveCoroutineKt.attendanceSaveCoroutine(this.cameraFragment, s2, continuation));
            }
        } else {
            AttendanceTakePhotoDialog z = this.cameraFragment;
            int i = AttendanceTakePhotoDialog.INITIAL_STATE;
            Objects.requireNonNull(z);
			String handlerBuffer = AppHelper.getStringById(2131886960);
            ExtUtilKt.showMessage(handlerBuffer);
        }
    }
	
	public UploadResultHandler(AttendanceTakePhotoDialog cameraFragment, String fileName) {
		super(2);
		this.cameraFragment = cameraFragment;
		this.fileName = fileName;
	}
}
