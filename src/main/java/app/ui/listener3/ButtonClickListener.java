/*
 * Closes the ViewDialog passed in at construction whenever the view carrying this listener is
 * clicked.
 */
package app.ui.listener3;

import android.view.View;

import com.dramelio.recopos.mvvm.view.fragment.ShopTableInfoStatusScanOrderFragment;

import app.ui2.ViewDialog;

/**
 * 点击时关闭对话框
 */
public final class ButtonClickListener implements View.OnClickListener {
    public final ViewDialog helper;

    /**
     * The dialog is kept in helper and dismissed on every click, without first checking whether it
     * is still showing.
     */
    public ButtonClickListener(ViewDialog viewDialog) {
        this.helper = viewDialog;
    }

    @Override
    public final void onClick(View view) {
        int emptyIndex = ShopTableInfoStatusScanOrderFragment.EMPTY_INDEX;
        helper.dismiss();
    }
}
