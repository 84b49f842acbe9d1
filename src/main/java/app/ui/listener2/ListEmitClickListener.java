package app.ui.listener2;

import android.view.View;

import app.ui2.d_2;
import f.b.c;
import f.b.h_2;
import i.u.c.j_2;

import java.util.List;

public final class ListEmitClickListener implements View.OnClickListener {
    public final h_2 emitter;

    public final d_2 dialog;

    public final List list;

    public ListEmitClickListener(d_2 dialog, h_2 emitter, List list) {
        this.dialog = dialog;
        this.emitter = emitter;
        this.list = list;
    }

    /**
     * c() is called on the dialog before the list is emitted; every click emits the same list
     * given at construction.
     */
    @Override
    public final void onClick(View view) {
        d_2 dialog = this.dialog;
        c emitter = this.emitter;
        List list = this.list;
        j_2.h(emitter, "$emitter");
        j_2.h(list, "$list");
        dialog.c();
        emitter.onNext(list);
    }
}
