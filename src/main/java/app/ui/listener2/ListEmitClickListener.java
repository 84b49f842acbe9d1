/*
 * Closes a dialog and pushes a fixed list into an RxJava ObservableEmitter on click, so a
 * subscriber receives the list the dialog was built with.
 */
package app.ui.listener2;

import android.view.View;

import app.ui2.ViewDialog;
import io.reactivex.Emitter;
import io.reactivex.ObservableEmitter;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class ListEmitClickListener implements View.OnClickListener {
    public final ObservableEmitter emitter;

    public final ViewDialog dialog;

    public final List list;

    public ListEmitClickListener(ViewDialog dialog, ObservableEmitter emitter, List list) {
        this.dialog = dialog;
        this.emitter = emitter;
        this.list = list;
    }

    /**
     * The dialog is dismissed before the list is emitted; every click emits the same list
     * given at construction.
     */
    @Override
    public final void onClick(View view) {
        ViewDialog dialog = this.dialog;
        Emitter emitter = this.emitter;
        List list = this.list;
        // The emitter and the list must be non-null or these checks throw before the dialog is
        // dismissed; the dialog itself is not checked.
        Intrinsics.checkNotNullParameter(emitter, "$emitter");
        Intrinsics.checkNotNullParameter(list, "$list");
        dialog.dismiss();
        emitter.onNext(list);
    }
}
