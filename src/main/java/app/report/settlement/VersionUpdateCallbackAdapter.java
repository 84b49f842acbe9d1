/*
 * Passes the VersionUpdate it receives, or null when there is none, straight to the wrapped
 * callback and then returns null. It adds no filtering of its own.
 */
package app.report.settlement;

import com.dramelio.recopos.mvvm.model.bean.VersionUpdate;

import kotlin.jvm.functions.Function1;

/**
 * 将VersionUpdate回调适配到Function1的适配器
 */
public final class VersionUpdateCallbackAdapter implements Function1 {
    public final Function1 callback;

    public VersionUpdateCallbackAdapter(Function1 callback) {
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object obj) {
        VersionUpdate versionUpdate = (VersionUpdate) obj;
        if (versionUpdate != null) {
            callback.invoke(versionUpdate);
        } else {
            callback.invoke(null);
        }
        return null;
    }
}
