/*
 * Holds the suspended state of StockModel.uploadDealWithResults so the call can resume later: the
 * step label, one saved local and the last result.
 */
package app.vip.model;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.dramelio.recopos.mvvm.model.StockModel", f = "StockModel.kt", l = 98, m = "uploadDealWithResults")
public final class UploadDealWithResultsContinuation extends ContinuationImpl {
    public Object L$0;
    public int label;
    public Object result;
    public final StockModel stockModel;

    public UploadDealWithResultsContinuation(StockModel stockModel, Continuation<? super UploadDealWithResultsContinuation> completion) {
        super((Continuation) completion);
        this.stockModel = stockModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit marks a resume, so the suspended function reuses this continuation
        // and reads its state from it instead of from the null arguments passed below.
        this.label |= Integer.MIN_VALUE;
        return StockModel.uploadDealWithResults(this.stockModel, null, null, this);
    }
}
