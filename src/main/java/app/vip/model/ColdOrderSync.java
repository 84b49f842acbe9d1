/*
 * Fetches recent data from the server for the current shop and hands each successful response to a
 * background sync task. If the oldest locally stored cold order is older than 28 days, the caller
 * is told of success at once and nothing is sent. syncRecentData builds the request and installs a
 * callback in the callBack field. It then checks the local data, and only after that sends the
 * request. The Retrofit service is created lazily on first use and kept in this instance.
 */
package app.vip.model;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import app.business.SessionState;
import app.check.util.AppUtils;
import app.core.BaseApplication;
import app.model.email.api.PosApi2;
import app.ui.ResultCallback;
import app.util.DateUtils;

import com.dramelio.recopos.mvvm.model.bean.RecentData;
import com.dramelio.recopos.mvvm.model.bean.RecentDataRequestParam;
import com.dramelio.recopos.mvvm.model.dao.BaseDao;
import com.dramelio.recopos.mvvm.model.dao.dto.ColdOrderDto;
import com.dramelio.recopos.mvvm.model.dao.dto.ColdOrderDtoDao;
import com.dramelio.recopos.mvvm.model.dao.dto.DailySettlementDtoDao;
import com.dramelio.recopos.mvvm.model.dao.dto.HandoverDtoDao;
import com.dramelio.recopos.mvvm.model.dao.util.GreenDaoUtil;
import com.melvitix.tool.bean.Bean;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

import java.util.Date;
import java.util.concurrent.Future;

import org.jetbrains.anko.AsyncKt;
import kotlin.LazyKt;

public final class ColdOrderSync {

    /**
     * Built by ServiceGetter the first time getValue() is called and reused after that. Kotlin's
     * default lazy mode is synchronized, so concurrent first calls still create one service.
     */
    public final Lazy service = LazyKt.lazy(ServiceGetter.INSTANCE);
    public final ColdOrderDtoDao coldOrderDao;
    public final DailySettlementDtoDao dailySettlementDao;
    public final HandoverDtoDao handoverDao;
    public ResultCallback<Bean<RecentData>> callBack;

    /**
     * The three DAOs are taken once from the shared DAO session and kept for the lifetime of this
     * instance, which the sync task receives.
     */
    public ColdOrderSync() {
        this.coldOrderDao = BaseDao.getDaoSession().getColdOrderDtoDao();
        this.dailySettlementDao = BaseDao.getDaoSession().getDailySettlementDtoDao();
        this.handoverDao = BaseDao.getDaoSession().getHandoverDtoDao();
    }

    public final void syncRecentData(
            LifecycleOwner owner,
            MutableLiveData<Boolean> isUpLoading,
            app.vip.model.ResultCallback resultCallBack
    ) {
        // The counter starts at 0 and goes into the request. The same Ref object is handed to
        // RecentDataSyncTask, so the task works on the same counter as this method.
        Ref.IntRef elementRef = new Ref.IntRef();
        String token = SessionState.getShop().getToken();
        String language = AppUtils.getSupportedLocale();
        RecentDataRequestParam param = new RecentDataRequestParam(token, 0, elementRef.element, 10, language);

        // Replaces any callback left by an earlier call. It must be set before the request below
        // is sent, because loadWithConnectionCheck reports to it.
        callBack = new ResultCallback() {
            @Override
            public void onFail(Throwable t) {
                if (t != null) {
                    t.printStackTrace();
                }
                // The failure is forwarded even when the throwable is null; only the stack trace
                // print is skipped.
                resultCallBack.onFail(t);
            }

            @Override
            public void onSuccess(Object obj) {
                Bean bean = (Bean) obj;
                // The sync work runs off the calling thread, and FailHandler is the exception
                // handler for that background block.
                Future future = AsyncKt.doAsync(
                        this,
                        new FailHandler(this),
                        new RecentDataSyncTask(ColdOrderSync.this, bean, elementRef, param, resultCallBack)
                );
                // The returned Future is wrapped in an observer of isUpLoading tied to the owner's
                // lifecycle, so later changes to that flag can reach the running task.
                isUpLoading.observe(owner, new CancelOnFalseObserver(future));
            }
        };

        // Nothing is requested when the oldest cold order is more than 28 days old
        ColdOrderDto coldOrderDto = GreenDaoUtil.queryOldestColdOrderFromColdData();
        if (AppUtils.isNotEmpty(coldOrderDto)) {
            long createTime = coldOrderDto.getCreateTime();
            // Example: an oldest order created 30 days ago gives 30 and ends here with onSuccess.
            // One created 28 days ago passes the check, and the request is sent.
            long calDays = DateUtils.daysBetween(new Date(createTime), new Date());
            if (calDays > 28) {
                resultCallBack.onSuccess();
                return;
            }
        }

        io.reactivex.Observable request = ((PosApi2.RecentDataApi) service.getValue()).getRecentData(param);
        AppUtils.loadWithConnectionCheck(request, callBack);
    }

    public static final class ServiceGetter extends Lambda<PosApi2.RecentDataApi> implements Function0<PosApi2.RecentDataApi> {
        public static final ServiceGetter INSTANCE = new ServiceGetter();

        public ServiceGetter() {
            super(0);
        }

        @Override
        public final PosApi2.RecentDataApi invoke() {
            return BaseApplication.getRetrofit().create(PosApi2.RecentDataApi.class);
        }
    }
}
