package com.dramelio.recopos.mvvm.viewmodel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import app.mvvm.tasks.LoginTaskKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

/**
 * Holds no state. The login screen keeps nothing here.
 */
public final class LoginViewModel extends ViewModel {

    /**
     * Runs block (clearing the local table data) on the IO dispatcher; onCompleted then runs on the
     * main thread, and onError gets the failure message.
     */
    public void clearTableData(Function0<Unit> block, Function0<Unit> onCompleted, Function1<String, Unit> onError) {
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), Dispatchers.getIO(), CoroutineStart.DEFAULT,
                (scope, continuation) -> LoginTaskKt.loginTask(block, onCompleted, onError, continuation));
    }
}
