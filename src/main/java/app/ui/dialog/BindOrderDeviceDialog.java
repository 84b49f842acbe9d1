/*
 * Builds and shows a fixed-size, centered dialog with a QR code of the current shop and device
 * address. The constructor inflates the binding and wraps its root in a ViewDialog. It installs
 * the keyboard-hiding outside-touch callback and encodes a JSON payload with ZXing. It then paints
 * the resulting bit matrix into a bitmap for the image view. The close button gets a listener
 * holding the ViewDialog, and the dialog is shown at the end of construction.
 */
package app.ui.dialog;

import android.app.Activity;
import android.graphics.Bitmap;
import android.view.View;
import android.view.Gravity;

import com.dramelio.recopos.databinding.DialogBindOrderDeviceBinding;
import com.dramelio.recopos.mvvm.model.bean.BindOrderDeviceQRInfoBean;
import com.dramelio.recopos.mvvm.view.util.extensions.ExtUtilKt;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.util.LinkedHashMap;
import java.util.Map;

import app.business.SessionState;
import app.crash.ExceptionLogger;
import app.ui2.ViewDialog;
import app.util.DeviceUtils;
import app.util.JsonUtil;

public final class BindOrderDeviceDialog {

    /**
     * Assigned before the outside-touch listener is installed, because BindDialogCloseCallback
     * reads its root view.
     */
    public final DialogBindOrderDeviceBinding binding;

    public BindOrderDeviceDialog(Activity activity) {
        Bitmap bitmap = null;
        DialogBindOrderDeviceBinding inflated = DialogBindOrderDeviceBinding.inflate(activity.getLayoutInflater());
        this.binding = inflated;
        View root = this.binding.getRoot();
        ViewDialog viewDialog = new ViewDialog(activity, root, Gravity.CENTER);
        viewDialog.dialog.setOnTouchOutsideListener(new BindDialogCloseCallback(this));
        // With cancelable off, the back key does not close the dialog, so the close button wired
        // below is the exit.
        viewDialog.dialog.setCancelable(false);
        viewDialog.setSize(ExtUtilKt.dpToPx(477), ExtUtilKt.dpToPx(605));
        // applyConfig comes after the size is set, so the 477 by 605 dp size is part of what gets
        // applied.
        viewDialog.applyConfig();
        // The payload is JSON of the shop id, shop name and device IP. SessionState.getShop() is
        // dereferenced without a null check, so a shop must be set before this dialog is built.
        String qrInfo = JsonUtil.toJson(new BindOrderDeviceQRInfoBean(SessionState.getShop().getId(), SessionState.getShop().getName(), DeviceUtils.getDeviceIp()));
        int width = ExtUtilKt.dpToPx(425);
        int height = ExtUtilKt.dpToPx(425);
        QRCodeWriter writer = new QRCodeWriter();
        // The UTF-8 hint makes ZXing encode non-ASCII characters, such as in a shop name, as UTF-8
        // bytes.
        Map<EncodeHintType, Object> hintMap = new LinkedHashMap<>();
        hintMap.put(EncodeHintType.CHARACTER_SET, "utf-8");
        try {
            BitMatrix bitMatrix = writer.encode(qrInfo, BarcodeFormat.QR_CODE, width, height, hintMap);
            // Render the QR matrix as black and white pixels
            int[] pixels = new int[width * height];
            // Because width and height are the same 425 dp value, the index x * width + y stays
            // within the width * height array.
            for (int x = 0; x < width; x++) {
                for (int y = 0; y < height; y++) {
                    if (bitMatrix.get(x, y)) {
                        pixels[(x * width) + y] = -16777216;
                    } else {
                        pixels[(x * width) + y] = -1;
                    }
                }
            }
            bitmap = Bitmap.createBitmap(pixels, width, height, Bitmap.Config.RGB_565);
        } catch (WriterException e) {
            e.printStackTrace();
            ExceptionLogger.reportException(e, "");
        }
        // The image view keeps its layout content when no bitmap was produced.
        if (bitmap != null) {
            this.binding.ivQrCode.setImageBitmap(bitmap);
        }
        this.binding.btnClose.setOnClickListener(new BindOrderDeviceCloseClickListener(viewDialog));
        if (viewDialog.isShowing()) {
            return;
        }
        viewDialog.show();
    }
}
