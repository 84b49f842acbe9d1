/*
 * Asks the Android camera service for its camera ids and returns at most two of them: the first
 * front-facing id, then the first back-facing id. The static method only forwards to the companion
 * instance, which does the work. Any failure from the camera service, including checked access
 * errors, reaches the caller without being wrapped.
 */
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

        public final List<String> listCameraIds(Context context) {
            try {
                List<String> cameraIds = new ArrayList<>();
                Object systemService = context.getSystemService(Context.CAMERA_SERVICE);
                // If the service is missing or has another type, the scan is skipped and an empty
                // list is returned.
                CameraManager cameraManager = systemService instanceof CameraManager ? (CameraManager) systemService : null;
                if (cameraManager != null) {
                    String[] cameraIdList = cameraManager.getCameraIdList();
                    if (cameraIdList != null) {
                        String frontCameraId = null;
                        String backCameraId = null;
                        for (String cameraId : cameraIdList) {
                            CameraCharacteristics characteristics = cameraManager.getCameraCharacteristics(cameraId);
                            Integer lensFacing = characteristics.get(CameraCharacteristics.LENS_FACING);
                            // A camera with no lens-facing value, or with any facing other than
                            // front or back, is skipped. Only the first id seen for each facing is
                            // kept.
                            if (lensFacing == null || lensFacing.intValue() != CameraCharacteristics.LENS_FACING_FRONT) {
                                //得到后置摄像头
                                if (lensFacing != null && lensFacing.intValue() == CameraCharacteristics.LENS_FACING_BACK && backCameraId == null) {
                                    backCameraId = cameraId;
                                }
                            } else if (frontCameraId == null) {
                                //得到前置摄像头
                                frontCameraId = cameraId;
                            }
                            // Scanning stops once both facings are found; otherwise every id is
                            // checked.
                            if (frontCameraId != null && backCameraId != null) {
                                break;
                            }
                        }
                        // The front id goes first. A device with both cameras gives [front, back],
                        // and one with only a back camera gives a list of one.
                        if (frontCameraId != null) {
                            cameraIds.add(frontCameraId);
                        }
                        if (backCameraId != null) {
                            cameraIds.add(backCameraId);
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
