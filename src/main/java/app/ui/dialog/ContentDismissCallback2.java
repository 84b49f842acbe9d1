package app.ui.dialog;

import app.ui2.OutsideTouchDialog;

import i.u.c.Intrinsics;

public final class ContentDismissCallback2 implements OutsideTouchDialog.OnTouchOutsideListener {
    public final ListPickDialog2 host;

    public ContentDismissCallback2(ListPickDialog2 listPickDialog2) {
        this.host = listPickDialog2;
    }

    @Override
    public final void onTouchOutside() {
        ListPickDialog2 listPickDialog2 = this.host;
        Intrinsics.h(listPickDialog2, "this$0");
        e.d.a.c.b.h.e_2.Q(listPickDialog2.binding.getRoot());
    }
}
