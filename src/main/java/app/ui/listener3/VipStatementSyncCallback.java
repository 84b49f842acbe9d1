package app.ui.listener3;

import androidx.annotation.Nullable;

import f.b.t.a;

import app.vip.model.GetSuccessInvoicedCoroutine;
import app.vip.model.InvoiceModel;
import app.vip.model.InvoiceSyncAction;
import app.vip.model.ResultCallback;
import app.business.AppHelper;
import app.bean.util.PosHelper;
import app.core.BaseApplication;
import app.report.settlement.LogUtil;

import i.u.b.Function3;
import i.u.c.Intrinsics;

public class VipStatementSyncCallback implements ResultCallback {
    public final DataSyncCallback outer;

    public VipStatementSyncCallback(DataSyncCallback dataSyncCallback) {
        this.outer = dataSyncCallback;
    }

    @Override
    public void onFail(@Nullable Throwable th) {
        DataSyncCallback dataSyncCallback = this.outer;
        // Failure is reported to the UI through the fragment's handler and is also logged with the
        // throwable.
        dataSyncCallback.fragment.handler.post(new FailNotifierRunnable(this, th));

        String message = "\u6570\u636e\u540c\u6b65: SettingSystemDataSyncFragment  downLoadVipStatementData result: false ";
        LogUtil.logErrorWithThrowable(message, th);
    }

    @Override
    public void onSuccess() {
        InvoiceModel invoiceModel = InvoiceModel.INSTANCE;
        ProductEditor onFinish = new ProductEditor(this);
        Intrinsics.h(onFinish, "onFinsh");
        Function3 result = new InvoiceSyncAction(onFinish);
        Intrinsics.h(result, "result");
        // When offline, the result callback is told false with a message. There is no early
        // return, so the sync below is started either way.
        if (!PosHelper.isNetworkAvailable(BaseApplication.context)) {
            result.invoke(Boolean.FALSE, AppHelper.getString(2131886080), null);
        }
        a.m0(j.a.d1.m, j.a.r0.b_3, null, new GetSuccessInvoicedCoroutine(false, result, null), 2, null);
    }
}
