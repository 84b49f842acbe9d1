/*
 * Reacts to a change of selected area in the table-merge selection screen. It clears the list,
 * shows a progress dialog on the top activity, and starts MergeTableFilterTask for the view model
 * and the new area on a background coroutine.
 */
package app.mvvm.tasks;

import androidx.lifecycle.Observer;

import com.dramelio.recopos.mvvm.model.dao.dto.ShopTableAreaDto;
import com.dramelio.recopos.mvvm.viewmodel.ShopTableMergeSelectViewModel;

import app.bean.util.PosHelper;
import app.util.ActivityStack;

import kotlinx.coroutines.BuildersKt;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;

public final class MergeSelectAreaObserver implements Observer<ShopTableAreaDto> {
    public final ShopTableMergeSelectViewModel viewModel;

    @Override
    public final void onChanged(ShopTableAreaDto it) {
        ShopTableMergeSelectViewModel shopTableMergeSelectViewModel = viewModel;
        Intrinsics.checkNotNullParameter(shopTableMergeSelectViewModel, "this$0");
        // Clearing first keeps the previous area's tables off the screen while the filter runs.
        shopTableMergeSelectViewModel.listAdapter.submitList(null);
        PosHelper.showProgressDialog(ActivityStack.getTopActivity());
        // GlobalScope ties the work to no screen lifecycle. The work runs on the IO dispatcher,
        // and the task receives the area that triggered this change.
        BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getIO(), CoroutineStart.DEFAULT, (scope, continuation) -> new MergeTableFilterTask(shopTableMergeSelectViewModel, it).run(continuation));
    }

    public MergeSelectAreaObserver(ShopTableMergeSelectViewModel shopTableMergeSelectViewModel) {
        this.viewModel = shopTableMergeSelectViewModel;
    }
}
