/*
 * Closes a dialog on confirm and then sends the captured list to the RxJava emitter, so a
 * subscriber gets the list only after the dialog is dismissed.
 */
package app.ui.listener2;

import android.view.View;

import app.ui2.ViewDialog;

import java.util.List;
import io.reactivex.ObservableEmitter;

public final class DialogConfirmEmitListener implements View.OnClickListener {

    public final ViewDialog dialog;
    public final ObservableEmitter emitter;
    public final List list;

    public DialogConfirmEmitListener(ViewDialog dialog, ObservableEmitter emitter, List list) {
        this.dialog = dialog;
        this.emitter = emitter;
        this.list = list;
    }

    @Override
    public final void onClick(View view) {
        ViewDialog viewDialog = this.dialog;
        ObservableEmitter emitter = this.emitter;
        List list = this.list;
        viewDialog.dismiss();
        // Only onNext is called here, so the emitter is not completed and the stream's end is left
        // to other code.
        emitter.onNext(list);
    }
}
