/*
 * RxJava observer for ending a handover. onSubscribe stores the disposable on the activity and
 * shows a loading dialog. onNext disposes that subscription, posts "Handover_End_Success" and
 * finishes the activity, and onError shows the error message as a toast. onNext, onError and
 * onComplete each hide the loading dialog.
 */
package app.ui.listener;

import com.dramelio.recopos.R;
import com.dramelio.recopos.mvvm.view.activity.SettingEndHandoverActivity;

import app.bean.util.PosHelper;
import app.business.AppHelper;
import app.check.util.AppUtils;
import app.util.ToastUtils;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class HandoverEndObserver implements Observer {

    public final SettingEndHandoverActivity activity;

    public HandoverEndObserver(SettingEndHandoverActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onComplete() {
        PosHelper.dismissStandardDialog();
    }

    @Override
    public void onError(Throwable th) {
        ToastUtils.showShortToast(th.getMessage());
        PosHelper.dismissStandardDialog();
    }

    @Override
    public void onNext(Object obj) {
        Boolean bool = (Boolean) obj;
        Disposable disposable = activity.disposable;
        // The stored subscription is disposed on the first emission, so upstream stops delivering
        // once the activity is about to finish.
        if (disposable != null && !disposable.isDisposed()) {
            activity.disposable.dispose();
        }
        PosHelper.dismissStandardDialog();
        AppUtils.postEvent("Handover_End_Success");
        activity.finish();
    }

    @Override
    public void onSubscribe(Disposable disposable) {
        SettingEndHandoverActivity activity = this.activity;
        // The disposable is kept on the activity so that onNext can cancel the same subscription
        // later.
        activity.disposable = disposable;
        PosHelper.showStandardDialog(activity.getActivity(), AppHelper.getStringById(R.string.daily_check_loading));
    }
}
