package app.ui.listener3;

import androidx.lifecycle.ViewModelKt;

import app.mvvm.tasks.ModifyShopTableNumberTask;
import com.dramelio.recopos.mvvm.model.dao.dto.ShopTableDto;
import com.dramelio.recopos.mvvm.view.fragment.ShopTableInfoStatusInUseFragment;
import com.dramelio.recopos.mvvm.viewmodel.ShopTableInfoStatusInUseViewModelKt;

import f.b.t.a;
import i.u.b.Function1;
import i.u.c.Intrinsics;

import java.util.Objects;

/**
 * Takes the new table number and starts ModifyShopTableNumberTask for the displayed table, with
 * toast callbacks for completion and failure.
 */
public final class ShopTableInUseInvoker implements Function1 {
    public final ShopTableInfoStatusInUseFragment fragment;

    public ShopTableInUseInvoker(ShopTableInfoStatusInUseFragment shopTableInfoStatusInUseFragment) {
        this.fragment = shopTableInfoStatusInUseFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        ShopTableInfoStatusInUseFragment shopTableInfoStatusInUseFragment = this.fragment;
        Integer num = (Integer) obj;
        ShopTableInfoStatusInUseViewModelKt shopTableInfoStatusInUseViewModelKt = shopTableInfoStatusInUseFragment.inUseViewModelKt;
        // LiveData.getValue() returns null when no table has been set yet.
        ShopTableDto value = shopTableInfoStatusInUseFragment.tableInfoViewModel.shopTable.getValue();
        // Unboxing throws NullPointerException if the callback receives null.
        int intValue = num.intValue();
        ShopTableToastAction shopTableToastAction = new ShopTableToastAction(shopTableInfoStatusInUseFragment);
        ToastStringFunction toastStringFunction = new ToastStringFunction(shopTableInfoStatusInUseFragment);
        Objects.requireNonNull(shopTableInfoStatusInUseViewModelKt);
        Intrinsics.h(value, "table");
        Intrinsics.h(shopTableToastAction, "onCompleted");
        Intrinsics.h(toastStringFunction, "onFail");
        // Launched in the view model's scope, so the task is cancelled when that view model is
        // cleared.
        a.m0(ViewModelKt.getViewModelScope(shopTableInfoStatusInUseViewModelKt), j.a.r0.b_3, null, new ModifyShopTableNumberTask(value, intValue, shopTableToastAction, toastStringFunction, null), 2, null);
        return null;
    }
}
