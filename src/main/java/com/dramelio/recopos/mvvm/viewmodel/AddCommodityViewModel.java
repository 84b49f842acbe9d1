/*
 * Backs the add-commodity screen. It holds the caller-supplied form parameters and the latest
 * barcode look-up result. Both the look-up and the save run as coroutines on the IO dispatcher in
 * viewModelScope, so they are cancelled when the ViewModel is cleared. The barcode task receives
 * this ViewModel itself. add() reads barcodeResponse at the moment it is called and folds its
 * status into the request.
 */
package com.dramelio.recopos.mvvm.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import app.mvvm.tasks.AddCommodityCoroutine;
import app.mvvm.tasks.QueryByBarcodeTask;

import com.dramelio.recopos.mvvm.model.bean.AddCommodityParam;
import com.dramelio.recopos.mvvm.model.bean.QueryBarcodeResponse;
import com.dramelio.recopos.mvvm.view.adapter.AddCommodityNkvPageAdapter;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

/**
 * 新增商品页面ViewModel
 */
public final class AddCommodityViewModel extends ViewModel {
    public MutableLiveData<Boolean> loadingState = new MutableLiveData<>(true);
    public final MutableLiveData<Integer> count = new MutableLiveData<>(0);
    public final AddCommodityNkvPageAdapter pageAdapter = new AddCommodityNkvPageAdapter(CollectionsKt.arrayListOf(new Integer[]{1, 0}));

    /** 外部传入的参数体 */
    public AddCommodityParam params;
    /** 条码查询返回的实体 */
    public QueryBarcodeResponse barcodeResponse;

    /**
     * Returns params in the Kotlin lateinit style, throwing UninitializedPropertyAccessException
     * naming "params" when nothing has assigned it.
     */
    public final AddCommodityParam getParams() {
        AddCommodityParam addCommodityParam = this.params;
        if (addCommodityParam != null) {
            return addCommodityParam;
        }
        Intrinsics.throwUninitializedPropertyAccessException("params");
        throw null;
    }

    /** Looks the barcode up on the server and fills the form; onFail gets the message. */
    public final void queryByBarcode(Function1<? super String, Unit> onFail) {
        // The look-up runs off the main thread on the IO dispatcher; when and whether onFail is
        // called is left to QueryByBarcodeTask.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), Dispatchers.getIO(), CoroutineStart.DEFAULT,
                (scope, continuation) -> new QueryByBarcodeTask(this, onFail).run(scope, continuation));
    }

    /** Adds the commodity from the form (status of the barcode look-up); onComplete runs after it is saved. */
    public final void add(Function0<Unit> onComplete) {
        QueryBarcodeResponse response = this.barcodeResponse;
        // The request is built on the calling thread before launching, so an unset params throws
        // here rather than inside the coroutine. With no look-up result yet, the status passed is
        // 0.
        AddCommodityCoroutine task = new AddCommodityCoroutine(getParams().toReq(response != null ? response.getStatus() : 0), onComplete);
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), Dispatchers.getIO(), CoroutineStart.DEFAULT,
                (scope, continuation) -> task.invoke(continuation));
    }
}
