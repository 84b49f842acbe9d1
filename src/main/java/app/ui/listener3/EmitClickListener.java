/*
 * Click handler that dismisses a ViewDialog and then emits its stored list through an RxJava
 * ObservableEmitter, so subscribers get the list after the dialog has closed.
 */
package app.ui.listener3;

import android.view.View;

import app.ui2.ViewDialog;

import java.util.List;
import io.reactivex.ObservableEmitter;

public final class EmitClickListener implements View.OnClickListener {
    public final ViewDialog dialog;
    public final ObservableEmitter emitter;
    public final List list;

    public EmitClickListener(ViewDialog dialog, ObservableEmitter emitter, List list) {
        this.dialog = dialog;
        this.emitter = emitter;
        this.list = list;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        this.dialog.dismiss();
        this.emitter.onNext(this.list);
    }
}
