/*
 * Handles the capture button of AttendanceTakePhotoDialog. It saves the dialog's captured bitmap
 * under a name built from the time, user, shop, device serial and in/out direction. Clicks are
 * throttled through a timestamp held in a shared Ref.LongRef. The save runs on the IO dispatcher
 * through SaveBitmapCoroutine, which reports to an UploadResultHandler for the same file name.
 */
package app.ui.dialog;

import android.graphics.Bitmap;
import android.view.View;

import com.dramelio.recopos.mvvm.model.bean.ShopSetting;

import app.business.SessionState;
import app.report.settlement.SaveBitmapCoroutine;
import app.util.DateUtils;
import app.util.DeviceSerial;
import kotlin.jvm.internal.Ref;

import java.util.Date;
import kotlinx.coroutines.Dispatchers;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;

public final class PhotoCaptureClickListener implements View.OnClickListener {
    /**
     * Shared with whoever created the listener, so the throttle state lives outside this object.
     */
    public final Ref.LongRef lastClickTime;

    /**
     * Minimum gap in milliseconds between clicks that trigger a save.
     */
    public final long interval;

    public final AttendanceTakePhotoDialog owner;

    public PhotoCaptureClickListener(Ref.LongRef longRef, long interval, AttendanceTakePhotoDialog attendanceTakePhotoDialog) {
        this.lastClickTime = longRef;
        this.interval = interval;
        this.owner = attendanceTakePhotoDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        long currentTimeMillis = System.currentTimeMillis();
        long lastTime = this.lastClickTime.element;
        // Clicks closer together than the interval are ignored
        if (currentTimeMillis - lastTime > this.interval) {
            AttendanceTakePhotoDialog attendanceTakePhotoDialog = this.owner;
            Bitmap bitmap = attendanceTakePhotoDialog.getCapturedBitmap();
            // Without a captured bitmap nothing is saved, but the click still updates the
            // timestamp below.
            if (bitmap != null) {
                String time = DateUtils.format(new Date(), "yyyyMMddHHmmss");
                String userNumber = attendanceTakePhotoDialog.getUser().getUserNumber();
                if (userNumber == null) {
                    userNumber = "";
                }
                ShopSetting shop = SessionState.getShop();
                String shopId = shop == null ? null : shop.getId();
                if (shopId == null) {
                    shopId = "";
                }
                String serial = DeviceSerial.getSerial();
                String sn = "";
                if (serial != null) {
                    sn = serial;
                }
                // Missing user number, shop id or serial become empty strings, so the
                // underscore-separated parts keep their positions. The last part is "in" when
                // uploading is enabled and "out" otherwise.
                String fileName = time + '_' + userNumber + '_' + shopId + '_' + sn + '_' + (attendanceTakePhotoDialog.getEnableUpload() ? "in" : "out");
                UploadResultHandler uploadResultHandler = new UploadResultHandler(attendanceTakePhotoDialog, fileName);
                // The coroutine is launched in a new scope on Dispatchers.IO, so it is not tied to
                // the dialog's lifetime.
                BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new SaveBitmapCoroutine(1024, bitmap, 768, fileName, uploadResultHandler).save(continuation));
            }
        }
        // Ignored clicks also refresh the timestamp. With a 1000 ms interval, taps at 0, 800 and
        // 1600 ms after a save are all ignored, because each gap is 800 ms.
        this.lastClickTime.element = currentTimeMillis;
    }
}
