package app.vip.model;

import com.dramelio.recopos.mvvm.model.bean.MqttUploadFileParams;

import i.Unit;
import i.u.b.Function1;
import i.u.c.Intrinsics;
import i.u.c.Lambda;
import i.u.c.ObjectRef;

public final class UploadResultDispatcher extends Lambda implements Function1 {
    public final ObjectRef<MqttUploadFileParams> $params;
    public final Function1<MqttUploadFileParams, Unit> $onCompleted;

    public UploadResultDispatcher(Function1<? super MqttUploadFileParams, Unit> onCompleted, ObjectRef<MqttUploadFileParams> params) {
        super(1);
        this.$onCompleted = (Function1<MqttUploadFileParams, Unit>) onCompleted;
        this.$params = params;
    }

    @Override
    public Object invoke(Object o) {
        // The argument is cast to UploadTokenCallback, and any other type throws
        // ClassCastException.
        invoke((UploadTokenCallback) o);
        return Unit.INSTANCE;
    }

    public final void invoke(UploadTokenCallback $this$mainThread) {
        Intrinsics.h($this$mainThread, "$this$mainThread");
        // params.element is read when this runs, so onCompleted gets whatever the holder contains
        // at that moment.
        this.$onCompleted.invoke(this.$params.element);
    }
}
