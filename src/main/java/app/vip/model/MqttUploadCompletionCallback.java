/*
 * Wraps a completion function as a one-argument Kotlin function over an upload-token callback.
 * When invoked, it clears the OssModel cache and then reports completion with null instead of
 * upload parameters.
 */
package app.vip.model;

import com.dramelio.recopos.mvvm.model.bean.MqttUploadFileParams;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class MqttUploadCompletionCallback extends Lambda implements Function1 {
    public final Function1<MqttUploadFileParams, Unit> onCompleted;

    public MqttUploadCompletionCallback(Function1<? super MqttUploadFileParams, Unit> onCompleted) {
        super(1);
        this.onCompleted = (Function1<MqttUploadFileParams, Unit>) onCompleted;
    }

    @Override
    public Object invoke(Object o) {
        invoke((OssModel.UploadTokenCallback) o);
        return Unit.INSTANCE;
    }

    public final void invoke(OssModel.UploadTokenCallback uploadTokenCallback) {
        // A null receiver is rejected here, before any cache is cleared.
        Intrinsics.checkNotNullParameter(uploadTokenCallback, "$this$mainThread");
        OssModel.INSTANCE.clearCache();
        this.onCompleted.invoke(null);
    }
}
