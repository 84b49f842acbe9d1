/*
 * Starts revoking a recharge statement when invoked. It reads the statement detail and the
 * authorized user from the recharge details screen, then launches a coroutine in the view model's
 * scope on the main dispatcher that runs the revoke task. The task receives a
 * RechargeDetailsResultAction as its onSuccess callback, which finishes the screen with a refresh
 * result.
 */
package app.ui.listener;

import androidx.lifecycle.ViewModelKt;

import com.dramelio.recopos.mvvm.model.bean.VipStatement;
import com.dramelio.recopos.mvvm.view.activity.VipStatementRechargeDetailsActivity;
import com.dramelio.recopos.mvvm.viewmodel.VipStatementRechargeDetailsViewModel;

import app.mvvm.tasks.VipRechargeRevokeTask;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

import kotlinx.coroutines.Dispatchers;

import java.util.Objects;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class RechargeDetailsSyncAction extends Lambda implements Function0 {
    /**
     * Shared mutable holder whose value is read when invoke runs, so a user id assigned after
     * construction is still seen.
     */
    public final Ref.ObjectRef<String> authorizedUserIdCopy;
    public final VipStatementRechargeDetailsActivity activity;

    @Override
    public Object invoke() {
        syncRecharge();
        return Unit.INSTANCE;
    }

    public final void syncRecharge() {
        VipStatementRechargeDetailsViewModel vipStatementRechargeDetailsViewModel = (VipStatementRechargeDetailsViewModel) this.activity.rechargeViewModel$delegate.getValue();
        VipStatement.StatementDetail statementDetail = activity.getStatementDetail();
        // A missing statement detail throws here, before any coroutine is started.
        Intrinsics.checkNotNull(statementDetail);
        // A null statement id is sent as an empty string.
        String id = statementDetail.getId() == null ? "" : statementDetail.getId();
        String authorizedUserId = (String) authorizedUserIdCopy.element;
        Intrinsics.checkNotNullExpressionValue(authorizedUserId, "authorizedUserIdCopy");
        RechargeDetailsResultAction onSuccess = new RechargeDetailsResultAction(this.activity);
        Objects.requireNonNull(vipStatementRechargeDetailsViewModel);
        Intrinsics.checkNotNullParameter(id, "statementId");
        Intrinsics.checkNotNullParameter(authorizedUserId, "authorizedUserId");
        Intrinsics.checkNotNullParameter(onSuccess, "onSuccess");
        // Using viewModelScope ties the revoke coroutine to the view model, so it is cancelled
        // when the view model is cleared.
        BuildersKt.launch(ViewModelKt.getViewModelScope(vipStatementRechargeDetailsViewModel), Dispatchers.getMain(), CoroutineStart.DEFAULT, (scope, continuation) -> new VipRechargeRevokeTask(onSuccess, id, authorizedUserId).revoke(continuation));
    }

    public RechargeDetailsSyncAction(VipStatementRechargeDetailsActivity vipStatementRechargeDetailsActivity, Ref.ObjectRef<String> objectRef) {
        super(0);
        activity = vipStatementRechargeDetailsActivity;
        authorizedUserIdCopy = objectRef;
    }
}
