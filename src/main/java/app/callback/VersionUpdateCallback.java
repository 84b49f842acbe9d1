/*
 * Receives a wrapped VersionUpdate result, or the error that ended the check.
 */
package app.callback;

import com.dramelio.recopos.mvvm.model.bean.VersionUpdate;
import com.melvitix.tool.bean.Bean;

/**
 * 版本更新回调
 */
public interface VersionUpdateCallback {
    void onVersionUpdate(Bean<VersionUpdate> bean);
    void onFail(Throwable throwable);
}
