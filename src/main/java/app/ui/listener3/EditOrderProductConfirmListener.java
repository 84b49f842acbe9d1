/*
 * Confirm handler for the product option editor. It copies the counts edited in the view model
 * onto the flattened options of the given specs and adjusts stock for each option whose count
 * changed. It then shows a save toast, posts the edited product with its list position as an
 * event, and finishes the activity. The fragment's product must be set before a click, since it is
 * read twice and an unset one throws.
 */
package app.ui.listener3;

import com.dramelio.recopos.R;
import android.view.View;

import com.dramelio.recopos.mvvm.model.bean.order.Option;
import com.dramelio.recopos.mvvm.model.bean.order.Product;
import com.dramelio.recopos.mvvm.model.bean.order.Specs;
import com.dramelio.recopos.mvvm.view.fragment.EditOrderProductOptionFragment;
import com.dramelio.recopos.mvvm.viewmodel.EditOrderProductOptionViewModel;

import app.bean.util.PosHelper;
import app.check.util.AppUtils;
import app.state.ProductPosition;
import app.util.ToastUtils;
import app.vip.model.AvailableStockCalculator;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

public final class EditOrderProductConfirmListener implements View.OnClickListener {
    public final EditOrderProductOptionFragment fragment;
    public final Specs specs;

    @Override
    public final void onClick(View view) {
        EditOrderProductOptionFragment fragment = this.fragment;
        Specs specs = this.specs;
        int defaultPosition = EditOrderProductOptionFragment.defaultPosition;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // The view model keeps edited counts keyed by option id; an option with no entry there
        // keeps its current count and is not touched.
        EditOrderProductOptionViewModel viewModel = (EditOrderProductOptionViewModel) fragment.viewModel.getValue();
        Intrinsics.checkNotNullExpressionValue(specs, "defaultSpecs");

        // 1. Reconcile stock for options whose count changed
        List<Option> options = PosHelper.flattenOptions(specs);
        Product product = fragment.product;
        // A null product here means the late-initialised field was never set, so the click fails
        // with UninitializedPropertyAccessException instead of continuing.
        if (product == null) {
            Intrinsics.throwUninitializedPropertyAccessException("product");
            throw null;
        }
        double compatCount = product.getCompatCount();
        Objects.requireNonNull(viewModel);
        Intrinsics.checkNotNullParameter(specs, "specs");
        // The cast relies on flattenOptions returning an ArrayList; any other List type throws
        // ClassCastException here.
        ArrayList<Option> optionList = (ArrayList) options;
        if (!optionList.isEmpty()) {
            for (Option option : optionList) {
                Integer newCount = viewModel.optionCounts.get(option.getId());
                if (newCount != null) {
                    // delta is old minus new, so lowering a count from 3 to 1 gives +2 and raising
                    // it from 1 to 3 gives -2; the sign goes unchanged into the stock update.
                    int delta = option.getCount() - newCount.intValue();
                    // Unchanged options skip both the count write and the stock call.
                    if (delta != 0) {
                        // The new count is written before updateOptionStock runs, so that call
                        // sees the option already holding it.
                        option.setCount(newCount);
                        // compatCount is read once before the loop and passed unchanged to every
                        // stock update.
                        AvailableStockCalculator.INSTANCE.updateOptionStock(specs, option, delta, compatCount);
                    }
                }
            }
        }

        EditOrderProductOptionFragment fragment2 = fragment;
        fragment2.getContext();
        // The toast is shown before the event is posted and before the activity closes.
        ToastUtils.showShortToast(fragment2.getString(R.string.save_success));

        // 2. Post the edited product and close
        Product product2 = fragment2.product;
        if (product2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("product");
            throw null;
        }
        int position = fragment2.position;
        // Receivers of event code 34952 tagged Order_Product_Edit_Option get the edited product
        // paired with the position it held.
        AppUtils.postEvent(PosHelper.wrapBeanWithCode(new ProductPosition(product2, position), 34952, "Order_Product_Edit_Option"));
        // Finishing comes last, after the stock updates and the event have already been issued.
        fragment2.requireActivity().finish();
    }

    public EditOrderProductConfirmListener(EditOrderProductOptionFragment fragment, Specs specs) {
        this.fragment = fragment;
        this.specs = specs;
    }
}
