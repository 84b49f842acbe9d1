/*
 * On click, closes a dialog and then sends a fixed list to an RxJava emitter, so a subscriber
 * receives the list captured at construction.
 */
package app.ui.listener;

import android.view.View;

import app.ui2.ViewDialog;
import io.reactivex.ObservableEmitter;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class ListEmitClickListener implements View.OnClickListener {
    public final ViewDialog dialog;
    public final ObservableEmitter emitter;
    public final List list;

    public ListEmitClickListener(ViewDialog viewDialog, ObservableEmitter listEmitter, List list2) {
        this.dialog = viewDialog;
        this.emitter = listEmitter;
        this.list = list2;
    }

    @Override
    public final void onClick(View view) {
        ViewDialog dialog2 = this.dialog;
        ObservableEmitter emitter2 = this.emitter;
        List list2 = this.list;
        Intrinsics.checkNotNullParameter(emitter2, "$emitter");
        Intrinsics.checkNotNullParameter(list2, "$list");
        // The dialog is dismissed before onNext, so subscribers react with the dialog already
        // closed. The emitter is never completed, so further clicks can emit the same list again.
        dialog2.dismiss();
        emitter2.onNext(list2);
    }
}
