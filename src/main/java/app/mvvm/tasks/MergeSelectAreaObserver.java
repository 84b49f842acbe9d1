package app.mvvm.tasks;

import androidx.lifecycle.Observer;

import com.dramelio.recopos.mvvm.model.dao.dto.ShopTableAreaDto;
import com.dramelio.recopos.mvvm.viewmodel.ShopTableMergeSelectViewModel;

import app.bean.util.PosHelper;
import app.util.ActivityStack;

import f.b.t.a;

import kotlin.jvm.internal.Intrinsics;

/**
 * On an area change, clears the merge list, shows loading, then starts MergeTableFilterTask for
 * the new area.
 */
public final class MergeSelectAreaObserver implements Observer<ShopTableAreaDto> {
    public final ShopTableMergeSelectViewModel viewModel;

    @Override
    public final void onChanged(ShopTableAreaDto it) {
        ShopTableMergeSelectViewModel shopTableMergeSelectViewModel = viewModel;
        Intrinsics.h(shopTableMergeSelectViewModel, "this$0");
        // Clearing first keeps the previous area's tables off screen while the task runs.
        shopTableMergeSelectViewModel.listAdapter.submitList(null);
        PosHelper.showLoading(ActivityStack.currentActivity());
        a.m0(j.a.d1.m, j.a.r0.b_3, null, new MergeTableFilterTask(shopTableMergeSelectViewModel, it, null), 2, null);
    }

    public MergeSelectAreaObserver(ShopTableMergeSelectViewModel shopTableMergeSelectViewModel) {
        this.viewModel = shopTableMergeSelectViewModel;
    }
}
