package app.ui.dialog;

import app.ui2.OutsideTouchDialog;

import i.u.c.Intrinsics;

public final class ContentDismissCallback3 implements OutsideTouchDialog.OnTouchOutsideListener {
    public final OutOfStockToUnpackDialog host;

    public ContentDismissCallback3(OutOfStockToUnpackDialog outOfStockToUnpackDialog) {
        this.host = outOfStockToUnpackDialog;
    }

    @Override
    public final void onTouchOutside() {
        OutOfStockToUnpackDialog listPickDialog2 = this.host;
        Intrinsics.h(listPickDialog2, "this$0");
        e.d.a.c.b.h.e_2.Q(listPickDialog2.binding.getRoot());
    }
}
