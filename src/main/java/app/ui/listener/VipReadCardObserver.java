/*
 * Reacts to the list of cards read for a VIP operation: when AppUtils.isNotEmpty accepts the list
 * it switches the screen to its card view and shows the first card, otherwise it reports that the
 * card does not exist and marks the search row as in error. Both branches set the visibility of
 * emptyView and its empty-state view, in opposite directions.
 */
package app.ui.listener;

import com.dramelio.recopos.R;
import android.content.Context;
import android.os.Handler;
import android.view.View;

import androidx.lifecycle.Observer;

import com.dramelio.recopos.mvvm.view.activity.VipOperateReadCardActivity;
import com.dramelio.recopos.mvvm.view.util.extensions.ExtUtilKt;

import java.util.List;

import app.check.util.AppUtils;
import app.core.BaseApplication;
import app.util.ToastUtils;
import kotlin.jvm.internal.Intrinsics;

public final class VipReadCardObserver implements Observer {
    public final VipOperateReadCardActivity activity;

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        VipOperateReadCardActivity vipOperateReadCardActivity = this.activity;
        List list = (List) obj;
        VipOperateReadCardActivity.IntentLauncher intentLauncher = VipOperateReadCardActivity.launcher;
        Intrinsics.checkNotNullParameter(vipOperateReadCardActivity, "this$0");
        Handler handler = ExtUtilKt.mainHandler;
        if (AppUtils.isNotEmpty(list)) {
            // Card list, result header and filter are hidden while emptyView and its empty-state
            // view are shown; showCard(0) then shows the first entry, and the return skips the
            // error branch.
            vipOperateReadCardActivity.Binding.cardList.setVisibility(View.GONE);
            vipOperateReadCardActivity.Binding.resultHeader.setVisibility(View.GONE);
            vipOperateReadCardActivity.Binding.filterLayout.setVisibility(View.GONE);
            vipOperateReadCardActivity.Binding.emptyView.setVisibility(View.VISIBLE);
            vipOperateReadCardActivity.Binding.emptyStateLayout.emptyStateView.setVisibility(View.VISIBLE);
            vipOperateReadCardActivity.showCard(0);
            return;
        }
        Context context = BaseApplication.appContext;
        ToastUtils.showShortToast(vipOperateReadCardActivity.getString(R.string.toast_read_card_card_not_exits));
        View view = vipOperateReadCardActivity.Binding.llSearch;
        Intrinsics.checkNotNullExpressionValue(view, "Binding.llSearch");
        Intrinsics.checkParameterIsNotNull(view, "$receiver");
        // The error background stays on llSearch; nothing in this observer restores it when a
        // later list is non-empty.
        view.setBackgroundResource(R.drawable.bg_input_error);
        vipOperateReadCardActivity.Binding.emptyView.setVisibility(View.GONE);
        vipOperateReadCardActivity.Binding.emptyStateLayout.emptyStateView.setVisibility(View.GONE);
    }

    public VipReadCardObserver(VipOperateReadCardActivity vipOperateReadCardActivity) {
        this.activity = vipOperateReadCardActivity;
    }
}
