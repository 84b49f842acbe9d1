/*
 * Debounced click handler that starts the select-all coroutine for the activity's department. The
 * coroutine runs on the IO dispatcher within the view model's scope, so it is cancelled when that
 * view model is cleared.
 */
package com.dramelio.recopos.mvvm.view.activity;

import android.view.View;

import androidx.lifecycle.ViewModelKt;

import com.dramelio.recopos.mvvm.viewmodel.RawInventoryViewModel;

import app.mvvm.tasks.RawInventorySelectAllCoroutine;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class RawInventoryDebouncedClickListener implements View.OnClickListener {
    public final Ref.LongRef lastClickTime;
    public final long debounceMillis;
    public final RawInventoryActivity activity;

    @Override
    public final void onClick(View it) {
        long currentTime = System.currentTimeMillis();
        // Ignore clicks that follow the previous one too quickly
        if (currentTime - this.lastClickTime.element > this.debounceMillis) {
            RawInventoryViewModel viewModel = activity.getViewModel();
            String deptId = activity.getDeptId();
            // A null department id throws before any work starts.
            Intrinsics.checkNotNull(deptId);
            Intrinsics.checkNotNullParameter(deptId, "deptId");
            // An empty material list launches nothing, though the click still updates the stamp.
            if ((viewModel.materialAdapter.getCurrentList().size() > 0)) {
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), Dispatchers.getIO(), CoroutineStart.DEFAULT, (scope, continuation) -> new RawInventorySelectAllCoroutine(viewModel, deptId).invoke(continuation));
            }

        }

        // Updated on every click, so a burst of clicks closer together than debounceMillis keeps
        // being ignored until a pause.
        this.lastClickTime.element = currentTime;
    }

    public RawInventoryDebouncedClickListener(Ref.LongRef lastClickTime, long debounceMillis, RawInventoryActivity activity) {
        this.lastClickTime = lastClickTime;
        this.debounceMillis = debounceMillis;
        this.activity = activity;
    }
}
