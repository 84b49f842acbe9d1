/*
 * Builds a repository and an adapter for a quick-reasons settings screen, then loads the reasons
 * at once. The load runs as a coroutine in viewModelScope, so it is cancelled when the view model
 * is cleared.
 */
package com.dramelio.recopos.mvvm.viewmodel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import com.dramelio.recopos.mvvm.view.adapter.SettingBrabeViaAdapter;

import app.mvvm.tasks.BrabeViaLoaderKt;
import app.vip.model.BrabeViaModel;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class SettingBrabeViaViewModel extends ViewModel {

    public final BrabeViaModel brabeViaRepository;

    public final SettingBrabeViaAdapter brabeViaAdapter;

    public SettingBrabeViaViewModel() {

        this.brabeViaRepository = new BrabeViaModel();

        this.brabeViaAdapter = new SettingBrabeViaAdapter();

        // Both fields are assigned first because the loader receives this. With an empty context,
        // the coroutine runs on the scope's own dispatcher and starts immediately.
        BuildersKt.launch(
                ViewModelKt.getViewModelScope(this),
                EmptyCoroutineContext.INSTANCE,
                CoroutineStart.DEFAULT,
                (scope, continuation) -> BrabeViaLoaderKt.loadQuickReasons(this, continuation)
        );
    }
}
