/*
 * One-argument Kotlin lambda that, whatever it is given, clears OssModel's cache and then reports
 * completion with no parameters.
 */
package app.vip.model;

import com.dramelio.recopos.mvvm.model.bean.MqttUploadFileParams;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class UploadCompleteHandler extends Lambda implements Function1 {
    public final Function1<MqttUploadFileParams, Unit> onCompleted;

    public UploadCompleteHandler(Function1<? super MqttUploadFileParams, Unit> function1) {
        super(1);
        this.onCompleted = (Function1<MqttUploadFileParams, Unit>) function1;
    }

    @Override
    public Object invoke(Object o) {
        // The argument must be an OssModel.UploadTokenCallback; it is not used beyond this cast.
        invoke((OssModel.UploadTokenCallback) o);
        return Unit.INSTANCE;
    }

    public final void invoke(OssModel.UploadTokenCallback uploadTokenCallback) {
        OssModel.INSTANCE.clearCache();
        // Completion is always signalled with null, so onCompleted must accept a null value.
        this.onCompleted.invoke(null);
    }
}
