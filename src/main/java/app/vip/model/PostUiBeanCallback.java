/*
 * Result callback for a request answered with a Bean: a failure schedules the
 * disconnect-from-master dialog on the UI thread, and success only checks that the Bean is
 * non-null and reads its code.
 */
package app.vip.model;

import com.dramelio.recopos.mvvm.model.lan.utils.UIThreadUtil;
import com.melvitix.tool.bean.Bean;

import app.ui.ResultCallback;
import app.ui.dialog.DisconnectMasterDialogHelper;
import kotlin.jvm.internal.Intrinsics;

public final class PostUiBeanCallback implements ResultCallback {
    @Override
    public void onFail(Throwable throwable) {
        UIThreadUtil.INSTANCE.postUI(DisconnectMasterDialogHelper::showDisconnectMasterDialog);
    }

    @Override
    public void onSuccess(Object object) {
        Bean bean = (Bean)object;
        Intrinsics.checkNotNullParameter(bean, "t");
        bean.getCode();
    }
}
