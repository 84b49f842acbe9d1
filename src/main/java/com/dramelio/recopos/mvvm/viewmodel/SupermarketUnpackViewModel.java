/*
 * Backs the supermarket unpack screen. It holds the adapter and the list of unpack rows, and runs
 * the unpack work in a coroutine.
 */
package com.dramelio.recopos.mvvm.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import com.dramelio.recopos.mvvm.model.bean.UnpackInfo;
import com.dramelio.recopos.mvvm.view.adapter.SupermarketUnpackAdapter;

import app.mvvm.tasks.SupermarketUnpackTask;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import java.util.List;

/**
 * 超市拆箱/商品分解
 */
public final class SupermarketUnpackViewModel extends ViewModel {


    public final SupermarketUnpackAdapter unpackAdapter = new SupermarketUnpackAdapter();
    public final MutableLiveData<List<UnpackInfo>> unpackInfos = new MutableLiveData<>();

    /**
     * Unpacks the given rows on the IO dispatcher; the task reports messages and calls onComplete
     * on the main thread.
     */
    public final void unpackProduct(List<UnpackInfo> list, Function0<Unit> onComplete) {
        SupermarketUnpackTask task = new SupermarketUnpackTask(list, this, onComplete);
        // Launched in viewModelScope, so the job is cancelled when this view model is cleared. run
        // is started with the coroutine's continuation.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), Dispatchers.getIO(), CoroutineStart.DEFAULT,
                (scope, continuation) -> task.run(continuation));
    }
}
