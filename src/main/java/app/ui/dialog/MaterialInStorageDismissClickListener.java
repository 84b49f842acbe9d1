/*
 * Closes the owning material stock-in dialog on click, without running a callback or storing the
 * input texts.
 */
package app.ui.dialog;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

/**
 * 关闭当前对话框。
 *
 * @param owner 包含对话框的 MaterialInStorageDialog
 */
public final class MaterialInStorageDismissClickListener implements View.OnClickListener {

    public final MaterialInStorageDialog owner;

    @Override
    public final void onClick(View v) {
        MaterialInStorageDialog owner = this.owner;
        // Throws if the listener has no owner.
        Intrinsics.checkNotNullParameter(owner, "this$0");
        owner.dialog.dismiss();
    }

    public MaterialInStorageDismissClickListener(MaterialInStorageDialog owner) {
        this.owner = owner;
    }
}
