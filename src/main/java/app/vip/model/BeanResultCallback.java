package app.vip.model;

import com.melvitix.tool.bean.Bean;

import app.ui.ResultCallback;

/**
 * Callback for calls whose outcome nobody acts on; both success and failure are discarded.
 */
public final class BeanResultCallback implements ResultCallback<Bean> {

    @Override
    public void onSuccess(Bean bean) {
        // The result is not used.
    }

    @Override
    public void onFail(Throwable e) {
        // Failures are ignored.
    }
}
