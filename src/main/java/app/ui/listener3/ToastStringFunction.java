/*
 * Function1 that shows its String argument as a short toast and returns null.
 */
package app.ui.listener3;

import androidx.fragment.app.Fragment;

import com.dramelio.recopos.mvvm.view.fragment.ShopTableInfoStatusInUseFragment;

import app.util.ToastUtils;

import kotlin.jvm.functions.Function1;

public final class ToastStringFunction implements Function1 {
    public final ShopTableInfoStatusInUseFragment fragment;

    public ToastStringFunction(ShopTableInfoStatusInUseFragment shopTableInfoStatusInUseFragment) {
        this.fragment = shopTableInfoStatusInUseFragment;
    }

    @Override
    public final Object invoke(Object object) {
        Fragment fragment = this.fragment;
        String it = (String)object;
        // requireContext throws IllegalStateException when the fragment is not attached, so a
        // detached fragment shows no toast.
        fragment.requireContext();
        ToastUtils.showShortToast(it);
        return null;
    }
}
