/*
 * Saves a member's new name from the change-name screen. The input is trimmed, and a blank value
 * only shows a toast. In update mode an UpdateMemberNameTask is launched in the view model's
 * coroutine scope with start, success, fail and final callbacks. Otherwise the activity finishes
 * with the new name.
 */
package app.ui.listener;

import com.dramelio.recopos.R;
import android.content.Context;
import android.view.View;

import androidx.lifecycle.ViewModelKt;

import com.dramelio.recopos.mvvm.view.activity.VipChangeNameActivity;
import com.dramelio.recopos.mvvm.viewmodel.VipChangeNameViewModel;

import app.core.BaseApplication;
import app.mvvm.tasks.UpdateMemberNameTask;
import app.util.ToastUtils;
import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.text.StringsKt;

public final class VipChangeNameClickListener implements View.OnClickListener {


    public final VipChangeNameActivity activity;

    public VipChangeNameClickListener(VipChangeNameActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        VipChangeNameActivity activity = this.activity;
        VipChangeNameActivity.Companion companion = VipChangeNameActivity.Companion;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // Trimming first means input of only spaces counts as blank, and the name passed on never
        // has leading or trailing whitespace.
        final String newName = StringsKt.trim(activity.Binding.nameEditText.getText().toString()).toString();
        if (!StringsKt.isBlank(newName)) {
            if (activity.isUpdate) {
                // The view model comes from the activity's lazy delegate; the checks below throw
                // before launch if memberId, the name or any callback is null.
                VipChangeNameViewModel viewModel = (VipChangeNameViewModel) activity.viewModel$delegate.getValue();
                String memberId = activity.memberId;

                VipChangeNameProgressAction onStart = new VipChangeNameProgressAction(activity);
                // VipChangeNameAction receives the trimmed name, while the fail and final
                // callbacks are shared INSTANCE objects with no captured state.
                VipChangeNameAction onSuccess = new VipChangeNameAction(activity, newName);
                ToastShowFunction onFail = ToastShowFunction.INSTANCE;
                StatisticsRefreshAction onFinal = StatisticsRefreshAction.INSTANCE;

                Objects.requireNonNull(viewModel);
                Intrinsics.checkNotNullParameter(memberId, "id");
                Intrinsics.checkNotNullParameter(newName, "memberName");
                Intrinsics.checkNotNullParameter(onStart, "onStart");
                Intrinsics.checkNotNullParameter(onSuccess, "onSuccess");
                Intrinsics.checkNotNullParameter(onFail, "onFail");
                Intrinsics.checkNotNullParameter(onFinal, "onFinal");

                // Launched in viewModelScope with default start, so the task is scheduled at once
                // and cancelled if the view model is cleared; onClick returns without waiting for
                // it.
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                        (scope, continuation) -> new UpdateMemberNameTask(onStart, memberId, newName, onSuccess, onFail, onFinal).execute(continuation));
                // Returning here keeps the update path from also calling finishWithMemberName
                // below.
                return;
            }
            activity.finishWithMemberName(newName);
        } else {
            Context appContext = BaseApplication.appContext;
            ToastUtils.showShortToast(activity.getString(R.string.toast_member_name_not_allow_empty));
        }
    }
}
