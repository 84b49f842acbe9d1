package app.ui.dialog;

import app.ui2.OutsideTouchDialog;

import i.u.c.Intrinsics;

public final class ContentDismissCallback implements OutsideTouchDialog.OnTouchOutsideListener {
    public final AreaPickDialog host;

    public ContentDismissCallback(AreaPickDialog areaPickDialog) {
        this.host = areaPickDialog;
    }

    @Override
    public final void onTouchOutside() {
        AreaPickDialog areaPickDialog = this.host;
        Intrinsics.h(areaPickDialog, "this$0");
        e.d.a.c.b.h.e_2.Q(areaPickDialog.binding.getRoot());
    }
}
