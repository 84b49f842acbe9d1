package app.mvvm.tasks;

import com.dramelio.recopos.mvvm.model.bean.MqttUploadFileParams;
import com.dramelio.recopos.mvvm.view.util.extensions.ExtUtilKt;
import com.dramelio.recopos.mvvm.viewmodel.UploadDataFileViewModel;

public final class UploadDataFileParamsHandler extends i.u.c.k_2 implements i.u.b.l_2 {
    public final UploadDataFileViewModel viewModel;

    @Override
    public Object invoke(Object o) {
        invoke((MqttUploadFileParams) o);
        return i.n.a;
    }

    /**
     * Starts the upload through a main-thread post with a 0 ms delay, because the starter writes
     * LiveData with setValue, which must run there.
     */
    public final void invoke(MqttUploadFileParams mqttUploadFileParams) {
        ExtUtilKt.postOnMainDelayedDefault(this.viewModel, 0L, new UploadDataFileStarter(mqttUploadFileParams), 1);
    }

    public UploadDataFileParamsHandler(UploadDataFileViewModel uploadDataFileViewModel) {
        super(1);
        this.viewModel = uploadDataFileViewModel;
    }
}
