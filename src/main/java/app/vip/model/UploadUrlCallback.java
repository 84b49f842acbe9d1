/*
 * A callback, run with an OSS completion callback as its receiver, that turns the uploaded file's
 * name into a URL through the upload parameters. It then passes that URL to the captured
 * completion function. The params, file and completion function are fixed at construction and
 * reused on every call.
 */
package app.vip.model;

import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.dramelio.recopos.mvvm.model.bean.MqttUploadFileParams;

import java.io.File;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class UploadUrlCallback extends Lambda implements Function1 {
    public final MqttUploadFileParams $params;
    public final File $file;
    public final Function1<String, Unit> $onCompleted;

    public UploadUrlCallback(MqttUploadFileParams params, File file, Function1<? super String, Unit> onCompleted) {
        super(1);
        this.$params = params;
        this.$file = file;
        this.$onCompleted = (Function1<String, Unit>) onCompleted;
    }

    @Override
    public Object invoke(Object o) {
        invoke((OSSCompletedCallback) o);
        return Unit.INSTANCE;
    }

    public final void invoke(OSSCompletedCallback $this$mainThread) {
        Intrinsics.checkNotNullParameter($this$mainThread, "$this$mainThread");
        MqttUploadFileParams mqttUploadFileParams = this.$params;
        // Only the file's base name is passed to getUrl, without its directory; for example,
        // /tmp/a/log.zip gives log.zip.
        String name = this.$file.getName();
        Intrinsics.checkNotNullExpressionValue(name, "file.name");
        String fileUrl = mqttUploadFileParams.getUrl(name);
        Function1<String, Unit> function1 = $onCompleted;
        // The completion function runs on whichever thread calls this method.
        function1.invoke(fileUrl);
    }
}
