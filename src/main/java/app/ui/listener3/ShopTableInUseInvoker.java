/*
 * Callback that receives a number from the picker and starts the table update for the table
 * currently held by the info view model. It checks the view model, the table and both callbacks
 * for null on the calling thread. Only then does it launch a coroutine in the view model's scope
 * on the IO dispatcher. The launch runs asynchronously; invoke returns null at once and the Job is
 * not kept.
 */
package app.ui.listener3;

import androidx.lifecycle.ViewModelKt;

import app.mvvm.tasks.ModifyShopTableNumberTaskKt;
import com.dramelio.recopos.mvvm.model.dao.dto.ShopTableDto;
import com.dramelio.recopos.mvvm.view.fragment.ShopTableInfoStatusInUseFragment;
import com.dramelio.recopos.mvvm.viewmodel.ShopTableInfoStatusInUseViewModelKt;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;

/**
 * Takes the new table number and starts modifyShopTableNumberOfPeople for the displayed table, with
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
        // The argument must be an Integer. A null value fails when it is unboxed below.
        Integer num = (Integer) obj;
        ShopTableInfoStatusInUseViewModelKt shopTableInfoStatusInUseViewModelKt = shopTableInfoStatusInUseFragment.inUseViewModelKt;
        // The table is read from LiveData when invoked; if it is still null, the null check below
        // throws before anything is launched.
        ShopTableDto value = shopTableInfoStatusInUseFragment.tableInfoViewModel.shopTable.getValue();
        int intValue = num.intValue();
        ShopTableToastAction shopTableToastAction = new ShopTableToastAction(shopTableInfoStatusInUseFragment);
        ToastStringFunction toastStringFunction = new ToastStringFunction(shopTableInfoStatusInUseFragment);
        Objects.requireNonNull(shopTableInfoStatusInUseViewModelKt);
        Intrinsics.checkNotNullParameter(value, "table");
        Intrinsics.checkNotNullParameter(shopTableToastAction, "onCompleted");
        Intrinsics.checkNotNullParameter(toastStringFunction, "onFail");
        // The task runs on Dispatchers.IO within viewModelScope, so it is cancelled when the view
        // model is cleared. The scope parameter of the block is not used.
        BuildersKt.launch(ViewModelKt.getViewModelScope(shopTableInfoStatusInUseViewModelKt), Dispatchers.getIO(), CoroutineStart.DEFAULT, (scope, continuation) -> ModifyShopTableNumberTaskKt.modifyShopTableNumberOfPeople(value, intValue, shopTableToastAction, toastStringFunction, continuation));
        return null;
    }
}
