/*
 * Bridges a dialog's confirm button into an RxJava stream: clicking closes the dialog and emits
 * the captured list to the waiting observer.
 */
package app.ui.listener;

import android.view.View;

import app.ui2.ViewDialog;

import io.reactivex.ObservableEmitter;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class DialogConfirmEmitClickListener implements View.OnClickListener {
    public final ViewDialog dialog;
    public final ObservableEmitter emitter;
    public final List list;

    public DialogConfirmEmitClickListener(ViewDialog viewDialog, ObservableEmitter observableEmitter, List list) {
        this.dialog = viewDialog;
        this.emitter = observableEmitter;
        this.list = list;
    }

    @Override
    public final void onClick(View view) {
        ViewDialog viewDialog = this.dialog;
        ObservableEmitter observableEmitter = this.emitter;
        List items = this.list;
        Intrinsics.checkNotNullParameter(observableEmitter, "$emitter");
        Intrinsics.checkNotNullParameter(items, "$list");
        // The dialog is dismissed before the list is emitted; the emitter is not completed here,
        // so further emissions stay possible.
        viewDialog.dismiss();
        observableEmitter.onNext(items);
    }
}
