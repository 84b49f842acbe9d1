/*
 * A Kotlin Function0 lambda that, when invoked, pushes a fixed list of scan orders into an RxJava
 * emitter and returns Unit.
 */
package app.ui.listener3;

import com.dramelio.recopos.mvvm.model.dao.dto.ScanOrderDto;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import java.util.List;
import io.reactivex.ObservableEmitter;

public final class ScanOrderEmitAction extends Lambda implements Function0 {
    public final ObservableEmitter<List<ScanOrderDto>> emitter;
    public final List<ScanOrderDto> list;

    public ScanOrderEmitAction(ObservableEmitter<List<ScanOrderDto>> emitter, List<? extends ScanOrderDto> list) {
        // Arity 0 matches the Function0 that this class implements.
        super(0);
        this.emitter = emitter;
        // The cast only changes the static type, so the list can be stored as a
        // List<ScanOrderDto>.
        this.list = (List<ScanOrderDto>) list;
    }

    @Override
    public Object invoke() {
        emitList();
        return Unit.INSTANCE;
    }

    public final void emitList() {
        // Only onNext is called, so the stream is neither completed nor failed here.
        this.emitter.onNext(this.list);
    }
}
