/*
 * Handles the result of an activity started from the settings fragment: when it returns RESULT_OK,
 * it starts a coroutine in the fragment's view model scope that reloads the quick reasons through
 * the loader, so the list shows what the launched screen changed.
 */
package app.ui.listener3;

import android.app.Activity;
import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.lifecycle.ViewModelKt;

import app.mvvm.tasks.BrabeViaLoaderKt;

import com.dramelio.recopos.mvvm.view.fragment.SettingBrabeViaFragment;
import com.dramelio.recopos.mvvm.viewmodel.SettingBrabeViaViewModel;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;

public final class BrabeViaResultCallback implements ActivityResultCallback {

    public final SettingBrabeViaFragment fragment;

    public BrabeViaResultCallback(SettingBrabeViaFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onActivityResult(Object o) {
        SettingBrabeViaFragment fragment = this.fragment;
        ActivityResult it = (ActivityResult) o;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // A cancelled or other result leaves the current list untouched.
        if (it.getResultCode() == Activity.RESULT_OK) {
            SettingBrabeViaViewModel viewModel = fragment.getViewModel();
            Objects.requireNonNull(viewModel);
            // The reload runs in the view model's scope, so clearing the view model cancels it;
            // CoroutineStart.DEFAULT schedules it right away rather than lazily.
            BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> BrabeViaLoaderKt.loadQuickReasons(viewModel, continuation));
        }
    }
}
