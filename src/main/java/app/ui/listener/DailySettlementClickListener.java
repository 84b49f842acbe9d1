/*
 * Confirms a daily settlement run from a dialog. The click closes the dialog, then
 * DailySettlementEmitter builds the settlements from the check bean off the main thread. The
 * emitted list is handled on the main thread, where it is saved and the activity's paged list is
 * reloaded from page one. A progress dialog stays up from subscription until a result or an error
 * arrives.
 */
package app.ui.listener;

import com.dramelio.recopos.R;
import android.view.View;

import app.check.util.AppUtils;
import app.ui2.ViewDialog;
import app.business.AppHelper;
import app.bean.util.PosHelper;

import com.dramelio.recopos.mvvm.model.bean.DailySettingCheckBean;
import com.dramelio.recopos.mvvm.model.dao.BaseDao;
import com.dramelio.recopos.mvvm.view.activity.SettingDailySettlementActivity;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.List;

public class DailySettlementClickListener implements View.OnClickListener {
    public final SettingDailySettlementActivity activity;
    public final ViewDialog dialog;
    public final DailySettingCheckBean bean;

    public DailySettlementClickListener(SettingDailySettlementActivity activity, ViewDialog dialog, DailySettingCheckBean bean) {
        this.activity = activity;
        this.dialog = dialog;
        this.bean = bean;
    }

    @Override
    public void onClick(View view) {
        // The confirmation dialog is closed first, before the progress dialog opens on
        // subscription.
        this.dialog.dismiss();
        DailySettingCheckBean checkBean = this.bean;
        DailySettlementEmitter emitter = new DailySettlementEmitter(checkBean);
        (Observable.create(emitter)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer() {
            @Override
            public void onSubscribe(Disposable disposable) {
                // The progress dialog opened on subscription is closed in onNext, whether or not
                // any settlements came back, or in onError if the work fails.
                PosHelper.showStandardDialog(activity.getActivity(), AppHelper.getStringById(R.string.daily_loading));
            }

            @Override
            public void onNext(Object result) {
                List settlements = (List) result;
                // An empty list writes nothing, posts no event and keeps the current page; a
                // non-empty one is inserted, announced with the Daily_Settlement_Success event,
                // and shown by resetting to page 1 before loadPage.
                if (settlements.size() > 0) {
                    BaseDao.insertList(BaseDao.getDaoSession().getDailySettlementDtoDao(), settlements);
                    AppUtils.postEvent("Daily_Settlement_Success");
                    SettingDailySettlementActivity settlementActivity = activity;
                    settlementActivity.currentPage = 1;
                    settlementActivity.loadPage();
                }

                PosHelper.dismissStandardDialog();
            }

            @Override
            public void onError(Throwable throwable) {
                // Errors are only printed, so the user sees the progress dialog close with no
                // message.
                throwable.printStackTrace();
                PosHelper.dismissStandardDialog();
            }

            @Override
            public void onComplete() {
            }
        });
    }
}
