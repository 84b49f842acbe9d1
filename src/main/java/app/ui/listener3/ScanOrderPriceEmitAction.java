/*
 * Kotlin no-argument function object that pushes one fixed list of scan orders into an RxJava
 * emitter each time it is invoked. invoke delegates to emit and returns Unit, as a Function0 must.
 */
package app.ui.listener3;

import com.dramelio.recopos.mvvm.model.dao.dto.ScanOrderDto;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import java.util.List;
import io.reactivex.ObservableEmitter;

public final class ScanOrderPriceEmitAction extends Lambda implements Function0 {
    public final ObservableEmitter<List<ScanOrderDto>> emitter;
    public final List<ScanOrderDto> list;

    public ScanOrderPriceEmitAction(ObservableEmitter<List<ScanOrderDto>> emitter, List<? extends ScanOrderDto> list) {
        // Arity 0 for the Lambda base, matching Function0.
        super(0);
        this.emitter = emitter;
        // Unchecked cast so a list of any ScanOrderDto subtype can be stored and emitted as
        // List<ScanOrderDto>.
        this.list = (List<ScanOrderDto>) list;
    }

    @Override
    public Object invoke() {
        emit();
        return Unit.INSTANCE;
    }

    public final void emit() {
        this.emitter.onNext(this.list);
    }
}
