package app.report.settlement;

import android.content.Context;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class CameraIdFinder {
    public static final Companion Companion = new Companion((DefaultConstructorMarker) null);

    public static List<String> listCameraIds(Context context) {
        return Companion.listCameraIds(context);
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
        }

        /**
         * Returns at most two ids, front camera first then back; other lens directions are
         * ignored.
         */
        public final List<String> listCameraIds(Context context) {
            try {
                List<String> cameraIds = new ArrayList<>();
                // When the camera service is unavailable, an empty list is returned.
                Object systemService = context.getSystemService(Context.CAMERA_SERVICE);
                CameraManager cameraManager = systemService instanceof CameraManager ? (CameraManager) systemService : null;
                if (cameraManager != null) {
                    String[] cameraIdList = cameraManager.getCameraIdList();
                    if (cameraIdList != null) {
                        String str = null;
                        String str2 = null;
                        for (String str3 : cameraIdList) {
                            CameraCharacteristics characteristics = cameraManager.getCameraCharacteristics(str3);
                            Integer num = characteristics.get(CameraCharacteristics.LENS_FACING);
                            // LENS_FACING 0 is front and 1 is back; a null facing matches neither.
                            if (num == null || num.intValue() != 0) {
                                //得到后置摄像头
                                if (num != null && num.intValue() == 1 && str2 == null) {
                                    str2 = str3;
                                }
                            } else if (str == null) {
                                //得到前置摄像头
                                str = str3;
                            }
                            // Only the first camera of each direction is kept, so scanning stops
                            // once both are found.
                            if (str != null && str2 != null) {
                                break;
                            }
                        }
                        if (str != null) {
                            cameraIds.add(str);
                        }
                        if (str2 != null) {
                            cameraIds.add(str2);
                        }
                        return cameraIds;
                    }
                }
                return cameraIds;
            } catch (Throwable throwable) {
                throw sneakyThrow(throwable);
            }
        }

        // rethrows camera access errors unchanged without declaring them
        @SuppressWarnings("unchecked")
        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }
}
