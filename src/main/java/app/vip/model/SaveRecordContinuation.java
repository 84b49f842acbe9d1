/*
 * Holds the suspended state of BookingShopTableModel.saveRecord between resumptions: int and
 * object locals in the I$ and L$ fields, the resume point in label, and the last result. When
 * resumed, invokeSuspend stores the result, sets the sign bit of label, and calls saveRecord
 * again. It passes null for the other arguments and this continuation as the last one.
 */
package app.vip.model;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.dramelio.recopos.mvvm.model.BookingShopTableModel", f = "BookingShopTableModel.kt", l = {677, 402, 406, 686, 686, 686}, m = "saveRecord")
public final class SaveRecordContinuation extends ContinuationImpl {
    public int I$0;
    public int I$1;
    public Object L$0;
    public Object L$1;
    public Object L$2;
    public int label;
    public Object result;
    public final BookingShopTableModel this$0;

    public SaveRecordContinuation(BookingShopTableModel bookingShopTableModel, Continuation<? super SaveRecordContinuation> continuation) {
        super((Continuation) continuation);
        this.this$0 = bookingShopTableModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.saveRecord(null, null, null, this);
    }
}
