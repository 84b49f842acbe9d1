/*
 * Main-thread step that starts a data-file upload on the view model it receives, using the
 * parameters captured at construction. When those parameters are null, it shows an error toast
 * instead.
 */
package app.mvvm.tasks;

import com.dramelio.recopos.R;
import com.dramelio.recopos.mvvm.model.bean.MqttUploadFileParams;
import com.dramelio.recopos.mvvm.view.util.extensions.ExtUtilKt;
import com.dramelio.recopos.mvvm.viewmodel.UploadDataFileViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class UploadDataFileStarter extends Lambda implements Function1 {
    public final MqttUploadFileParams params;

    @Override
    public Object invoke(Object o) {
        invoke((UploadDataFileViewModel) o);
        return Unit.INSTANCE;
    }

    public final void invoke(UploadDataFileViewModel uploadDataFileViewModel) {
        Intrinsics.checkNotNullParameter(uploadDataFileViewModel, "$this$mainThread");
        MqttUploadFileParams mqttUploadFileParams = this.params;
        if (mqttUploadFileParams != null) {
            // The parameters are stored before upLoadDataFile is called, and the progress value is
            // set to 10 before the upload begins.
            uploadDataFileViewModel.setUploadParams(mqttUploadFileParams);
            uploadDataFileViewModel.uploadProgress.setValue(10);
            uploadDataFileViewModel.upLoadDataFile();
            return;
        }
        // Null parameters only show the mqtt_request_error toast; the view model is left
        // untouched.
        ExtUtilKt.showToastResId(R.string.mqtt_request_error);
    }

    public UploadDataFileStarter(MqttUploadFileParams mqttUploadFileParams) {
        super(1);
        this.params = mqttUploadFileParams;
    }
}
