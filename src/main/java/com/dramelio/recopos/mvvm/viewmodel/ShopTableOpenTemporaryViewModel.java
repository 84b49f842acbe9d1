/*
 * Holds the area adapter of the temporary-table screen; the field is assigned from outside, and
 * getAreaAdapter throws UninitializedPropertyAccessException if it is read before that.
 */
package com.dramelio.recopos.mvvm.viewmodel;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;

import com.dramelio.recopos.mvvm.view.adapter.ShopTableOpenTemporaryTableAareAdapter;

import kotlin.jvm.internal.Intrinsics;

public final class ShopTableOpenTemporaryViewModel extends ViewModel {

    @NonNull
    public ShopTableOpenTemporaryTableAareAdapter areaAdapter;

    @NonNull
    public final ShopTableOpenTemporaryTableAareAdapter getAreaAdapter() {
        ShopTableOpenTemporaryTableAareAdapter adapter = this.areaAdapter;
        if (adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("areaAdapter");
            throw null;
        }

        return adapter;
    }
}
