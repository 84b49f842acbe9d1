/*
 * Switch listener for the material sell-out toggle: each change notifies observers of the material
 * URI through the application's content resolver.
 */
package com.dramelio.recopos.mvvm.view.fragment;

import android.view.View;

import com.dramelio.recopos.mvvm.view.widget.SimpleSwitch;

import app.vip.model.MaterialInStorageModel;
import app.core.BaseApplication;

import kotlin.jvm.internal.Intrinsics;

public final class MaterialSellOutListener implements SimpleSwitch.OnCheckedChangeListener {

    @Override
    public void onCheckedChanged(final View view, final boolean b) {
        Intrinsics.checkNotNullParameter(view, "view");
        // The new checked state b is not passed on, so observers of the URI must read whatever
        // state they need themselves.
        BaseApplication.appContext.getContentResolver().notifyChange(MaterialInStorageModel.materialUri, null);
    }
}
