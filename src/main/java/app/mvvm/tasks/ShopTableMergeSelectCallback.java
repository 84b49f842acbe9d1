/*
 * Wraps a boolean result callback so that the view model's merge target is cleared before the
 * result is passed on.
 */
package app.mvvm.tasks;

import com.dramelio.recopos.mvvm.viewmodel.ShopTableMergeSelectViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ShopTableMergeSelectCallback extends Lambda implements Function1 {
    public final ShopTableMergeSelectViewModel viewModel;
    public final Function1<Boolean, Unit> result;

    public ShopTableMergeSelectCallback(ShopTableMergeSelectViewModel viewModel, Function1<? super Boolean, Unit> result) {
        super(1);
        this.viewModel = viewModel;
        this.result = (Function1<Boolean, Unit>) result;
    }

    @Override
    public Object invoke(Object o) {
        // A null Boolean would throw a NullPointerException when it is unboxed.
        this.invoke(((Boolean) o).booleanValue());
        return Unit.INSTANCE;
    }

    /**
     * Both the merged-table list and the child merge record are reset before result runs, so the
     * caller sees the cleared state. The reset happens for true and false alike.
     */
    public final void invoke(boolean b) {
        this.viewModel.tableOfMergeInto.resetMergedTableList();
        this.viewModel.tableOfMergeInto.resetAsChildTableMergeDto();
        this.result.invoke(b);
    }
}
