/*
 * Handles the confirm click in the daily-settlement dialog. It closes the dialog, runs a
 * DailySettlementEmitter for the stored bean on an IO thread, and receives its list on the main
 * thread. A progress dialog is shown on subscription and hidden after a result or an error. A
 * non-empty result is inserted into the daily-settlement table and announced with a posted event,
 * and then the fragment reloads from page 1.
 */
package app.ui.listener3;

import android.view.View;

import app.bean.util.PosHelper;
import app.business.AppHelper;
import app.check.util.AppUtils;
import app.ui2.ViewDialog;

import com.dramelio.recopos.R;
import com.dramelio.recopos.mvvm.model.bean.DailySettingCheckBean;
import com.dramelio.recopos.mvvm.model.dao.BaseDao;
import com.dramelio.recopos.mvvm.view.fragment.SettingDailySettlementFragment;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class DailySettlementClickListener implements View.OnClickListener {

    public final SettingDailySettlementFragment fragment;
    public final ViewDialog dialog;
    public final DailySettingCheckBean bean;

    public DailySettlementClickListener(SettingDailySettlementFragment fragment, ViewDialog dialog, DailySettingCheckBean bean) {
        this.fragment = fragment;
        this.dialog = dialog;
        this.bean = bean;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
        // subscribeOn moves the emitter's work to Schedulers.io(). observeOn makes the callbacks
        // below run on the Android main thread, which the progress dialog and the page reload
        // need.
        Observable.create(new DailySettlementEmitter(this.bean)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer() {
            @Override
            public void onNext(Object value) {
                List list = (List) value;
                // An empty list skips the insert, the event and the reload, but the code still
                // reaches the progress-dialog dismissal.
                if (list.size() > 0) {
                    BaseDao.insertList(BaseDao.getDaoSession().getDailySettlementDtoDao(), list);
                    AppUtils.postEvent("Daily_Settlement_Success");
                    // pageIndex is reset before loadPage so that the reload starts at the first
                    // page.
                    fragment.pageIndex = 1;
                    fragment.loadPage();
                }
                PosHelper.dismissProgressDialog();
            }

            @Override
            public void onSubscribe(Disposable d) {
                PosHelper.showProgressDialog(fragment.getActivity());
            }

            @Override
            public void onError(Throwable e) {
                // onNext does not run after an error, so the progress dialog has to be dismissed
                // here as well.
                e.printStackTrace();
                PosHelper.dismissProgressDialog();
            }

            @Override
            public void onComplete() {

            }
        });
    }
}
