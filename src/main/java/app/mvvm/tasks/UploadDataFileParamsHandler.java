/*
 * Callback for upload-file parameters. It posts an UploadDataFileStarter for the given parameters
 * to the main thread, delayed, against the upload view model, and that starter then begins the
 * upload or reports an error.
 */
package app.mvvm.tasks;

import com.dramelio.recopos.mvvm.model.bean.MqttUploadFileParams;
import com.dramelio.recopos.mvvm.view.util.extensions.ExtUtilKt;
import com.dramelio.recopos.mvvm.viewmodel.UploadDataFileViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class UploadDataFileParamsHandler extends Lambda implements Function1 {
    public final UploadDataFileViewModel viewModel;

    @Override
    public Object invoke(Object o) {
        invoke((MqttUploadFileParams) o);
        return Unit.INSTANCE;
    }

    public final void invoke(MqttUploadFileParams mqttUploadFileParams) {
        // The parameters may be null. The starter checks for that on the main thread and shows an
        // error toast instead of uploading.
        ExtUtilKt.postOnMainDelayed(this.viewModel, new UploadDataFileStarter(mqttUploadFileParams));
    }

    public UploadDataFileParamsHandler(UploadDataFileViewModel uploadDataFileViewModel) {
        super(1);
        this.viewModel = uploadDataFileViewModel;
    }
}
