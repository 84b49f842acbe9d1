package com.dramelio.recopos.mvvm.viewmodel;

import androidx.lifecycle.ViewModelKt;

import app.bean.util.PosHelper;
import app.util.ToastUtils;
import app.vip.model.VipModel;

import com.dramelio.recopos.mvvm.model.bean.ActivateCardReq;
import com.dramelio.recopos.mvvm.model.bean.VipStatement;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * Area picking comes from AreaPickViewModel; this adds the activation request.
 */
public final class VipOperateActivateViewModel extends AreaPickViewModel {

    /**
     * Activates the card: onSuccess gets the statement, a failure shows its message; the progress
     * dialog the caller opened is closed either way.
     */
    public final void activateCard(ActivateCardReq req, Function1<? super VipStatement.StatementDetail, ?> onSuccess) {
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (scope, continuation) -> VipModel.INSTANCE.activateCard(req,
                        statement -> {
                            onSuccess.invoke(statement);
                            return Unit.INSTANCE;
                        },
                        msg -> {
                            ToastUtils.showLongToast(msg);
                            return Unit.INSTANCE;
                        },
                        () -> {
                            PosHelper.dismissProgressDialog();
                            return Unit.INSTANCE;
                        }, continuation));
    }
}
