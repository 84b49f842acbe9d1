/*
 * One-argument callback that ignores the upload-token receiver it is run with and passes the
 * params held in the shared ObjectRef to onCompleted. Because params.element is read at call time
 * rather than at construction, onCompleted sees whatever value was assigned to the ref before
 * invocation.
 */
package app.vip.model;

import com.dramelio.recopos.mvvm.model.bean.MqttUploadFileParams;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref.ObjectRef;

public final class UploadResultDispatcher extends Lambda implements Function1 {
    public final ObjectRef<MqttUploadFileParams> params;
    public final Function1<MqttUploadFileParams, Unit> onCompleted;

    public UploadResultDispatcher(Function1<? super MqttUploadFileParams, Unit> onCompleted, ObjectRef<MqttUploadFileParams> params) {
        super(1);
        this.onCompleted = (Function1<MqttUploadFileParams, Unit>) onCompleted;
        this.params = params;
    }

    @Override
    public Object invoke(Object o) {
        // The cast means any argument other than an UploadTokenCallback throws ClassCastException.
        // The result is always Unit.
        invoke((OssModel.UploadTokenCallback) o);
        return Unit.INSTANCE;
    }

    public final void invoke(OssModel.UploadTokenCallback $this$mainThread) {
        // A null receiver throws here before onCompleted is reached.
        Intrinsics.checkNotNullParameter($this$mainThread, "$this$mainThread");
        this.onCompleted.invoke(this.params.element);
    }
}
