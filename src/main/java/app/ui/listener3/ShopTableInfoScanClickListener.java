/*
 * Click listener that only dismisses the ViewDialog it was built with. The clicked view is
 * ignored.
 */
package app.ui.listener3;

import android.view.View;

import androidx.annotation.NonNull;

import com.dramelio.recopos.mvvm.view.fragment.ShopTableInfoStatusScanOrderFragment;

import app.ui2.ViewDialog;

/**
 * 点击后关闭弹窗
 */
public final class ShopTableInfoScanClickListener implements View.OnClickListener {
    public final ViewDialog controller;

    public ShopTableInfoScanClickListener(@NonNull ViewDialog fragment) {
        this.controller = fragment;
    }

    @Override
    public void onClick(View v) {
        controller.dismiss();
    }
}
