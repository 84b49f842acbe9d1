/*
 * Bridges an activity-result callback to an RxJava emitter. The Object-typed invoke casts and
 * delegates to the typed invoke, which pushes the list captured at construction into the emitter.
 * Neither invoke calls onComplete or onError, so the stream stays open after an emission and after
 * a non-OK result.
 */
package app.ui.listener3;

import android.app.Activity;
import androidx.activity.result.ActivityResult;

import com.dramelio.recopos.mvvm.model.dao.dto.ScanOrderDto;

import io.reactivex.ObservableEmitter;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Receives an activity result and emits the captured scan-order list only on RESULT_OK. Any
 * other result emits nothing.
 */
public final class ScanOrderResultLambda extends Lambda implements Function1 {
    public final ObservableEmitter<List<ScanOrderDto>> emitter;
    public final List<ScanOrderDto> list;

    @Override
    public Object invoke(Object value) {
        invoke((ActivityResult) value);
        return Unit.INSTANCE;
    }

    public final void invoke(ActivityResult result) {
        Intrinsics.checkNotNullParameter(result, "it");
        if (result.getResultCode() == Activity.RESULT_OK) {
            emitter.onNext(list);
        }
    }

    public ScanOrderResultLambda(ObservableEmitter<List<ScanOrderDto>> emitter, List<? extends ScanOrderDto> list) {
        super(1);
        this.emitter = emitter;
        // The unchecked cast only narrows the wildcard type, and the same list object is stored.
        this.list = (List<ScanOrderDto>) list;
    }

}
