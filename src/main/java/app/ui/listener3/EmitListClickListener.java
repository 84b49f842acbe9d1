/*
 * Closes the dialog on each click and then pushes the list captured at construction to the RxJava
 * emitter. The emitter is never completed here, so every further click emits the same list again.
 */
package app.ui.listener3;

import android.view.View;

import io.reactivex.ObservableEmitter;

import app.ui2.ViewDialog;

import java.util.List;

public final class EmitListClickListener implements View.OnClickListener {
    public final ViewDialog dialog;
    public final ObservableEmitter emitter;
    public final List list;

    @Override
    public final void onClick(final View view) {
        this.dialog.dismiss();
        this.emitter.onNext(this.list);
    }

    public EmitListClickListener(final ViewDialog dialog, final ObservableEmitter observableEmitter, final List list) {
        this.dialog = dialog;
        this.emitter = observableEmitter;
        this.list = list;
    }
}
