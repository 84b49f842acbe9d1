/*
 * Handles the plan drawer's confirm click in three checks run in order. An empty selection does
 * nothing. If any selected product's first spec is sold out, it shows a toast and stops. If some
 * group still has empty slots, it shows a non-cancelable dialog: its close icon and confirm button
 * just dismiss it, and its cancel button is wired to OrderConfirmClickListener with the same
 * arguments. Otherwise it passes the selection straight to OrderingFragment.addProducts, along
 * with the flags given to the constructor.
 */
package app.ui.listener3;

import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dramelio.recopos.R;
import com.dramelio.recopos.databinding.DialogOrderingPlanIncompleteBinding;
import com.dramelio.recopos.mvvm.model.bean.order.Group;
import com.dramelio.recopos.mvvm.model.bean.order.Product;
import com.dramelio.recopos.mvvm.model.bean.order.Specs;
import com.dramelio.recopos.mvvm.model.dao.dto.SelloutDetailDto;
import com.dramelio.recopos.mvvm.view.fragment.OrderingFragment;
import com.melvitix.tool.base.BaseRecyclerViewAdapter;

import app.bean.util.PosHelper;
import app.ui2.ViewDialog;
import app.util.ToastUtils;
import app.vip.model.SelloutUtils;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Confirm button of the set-meal plan drawer on the ordering screen. It stops on sold-out items, asks for
 * confirmation when some group is incomplete, and otherwise submits the selected products.
 */
public final class OrderingSubmitClickListener implements View.OnClickListener {
    public final boolean allowPartial;
    public final int sortOrder;
    public final int sourceType;
    public final OrderingFragment fragment;
    public OrderingSubmitClickListener(OrderingFragment supermarketOrderingFragment, boolean allowPartial, int sortOrder, int sourceType) {
        this.fragment = supermarketOrderingFragment;
        this.allowPartial = allowPartial;
        this.sortOrder = sortOrder;
        this.sourceType = sourceType;
    }

    @Override
    public final void onClick(View view) {
        OrderingFragment fragment = this.fragment;
        boolean allowPartial = this.allowPartial;
        int sortOrder = this.sortOrder;
        int sourceType = this.sourceType;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        BaseRecyclerViewAdapter baseRecyclerViewAdapter = fragment.planGroupAdapter;
        Intrinsics.checkNotNull(baseRecyclerViewAdapter);
        // The selection is taken from the adapter's group items. An empty list ends the click with
        // no feedback.
        List<Product> selectedProducts = PosHelper.getSelectedProducts(baseRecyclerViewAdapter.items);
        if (!((ArrayList) selectedProducts).isEmpty()) {
            BaseRecyclerViewAdapter baseRecyclerViewAdapter2 = fragment.planGroupAdapter;
            Intrinsics.checkNotNull(baseRecyclerViewAdapter2);
            Iterator iterator = baseRecyclerViewAdapter2.items.iterator();
            boolean hasSoldOut = false;
            while (iterator.hasNext()) {
                // The break below leaves only the current group's loop. The outer loop keeps
                // visiting groups, but hasSoldOut stays true once set.
                for (Product product : ((Group) iterator.next()).getSelected()) {
                    // Products that are null, or that have no specs, are skipped rather than
                    // treated as sold out. Only the first spec is checked.
                    if (product != null && product.getSpecs() != null && product.getSpecs().size() > 0) {
                        Specs specs = (Specs) product.getSpecs().get(0);
                        SelloutUtils selloutUtils = SelloutUtils.INSTANCE;
                        String id = specs.getId();
                        Intrinsics.checkNotNullExpressionValue(id, "specs.id");
                        SelloutDetailDto orCreateDetail = selloutUtils.getOrCreateDetail(id, 1);
                        // An item counts as sold out only when it is flagged as sellout and its
                        // surplus is zero or less. For example, isSellout 1 with surplus 0.0
                        // blocks, while isSellout 1 with surplus 2.0 passes.
                        if (orCreateDetail.getIsSellout() == 1 && orCreateDetail.getSurplus() <= 0.0d) {
                            hasSoldOut = true;
                            break;
                        }
                    }
                }
            }
            if (hasSoldOut) {
                // requireContext throws if the fragment is no longer attached, so the toast is
                // only reached while the fragment has a context.
                fragment.requireContext();
                ToastUtils.showShortToast(fragment.getString(R.string.soldout));
                return;
            }
            BaseRecyclerViewAdapter baseRecyclerViewAdapter3 = fragment.planGroupAdapter;
            Intrinsics.checkNotNull(baseRecyclerViewAdapter3);
            // The incomplete-plan check runs only after the sold-out check passes, so a sold-out
            // item is reported first even when groups are also incomplete.
            if (PosHelper.countEmptyProducts(baseRecyclerViewAdapter3.items) > 0) {
                Intrinsics.checkNotNullExpressionValue(selectedProducts, "list");
                LayoutInflater layoutInflater = fragment.getLayoutInflater();
                DialogOrderingPlanIncompleteBinding inflate = DialogOrderingPlanIncompleteBinding.inflate(layoutInflater);
                Intrinsics.checkNotNullExpressionValue(inflate, "inflate(\n               …outInflater\n            )");
                ViewDialog viewDialog = new ViewDialog(fragment.getActivity(), inflate.getRoot(), Gravity.CENTER);
                // The dialog cannot be dismissed by tapping outside; applyConfig must run after
                // the flag is set so the setting takes effect.
                viewDialog.cancelOnTouchOutside = false;
                viewDialog.applyConfig();
                inflate.iconView.setOnClickListener(new SupermarketDismissListener(viewDialog));
                inflate.confirmButton.setOnClickListener(new SupermarketDialogCloseListener(viewDialog));
                // This is the only button that carries the selection forward; the other two
                // controls only close the dialog.
                inflate.cancelButton.setOnClickListener(new OrderConfirmClickListener(fragment, selectedProducts, allowPartial, sortOrder, sourceType, viewDialog));
                viewDialog.show();
                return;
            }
            Intrinsics.checkNotNullExpressionValue(selectedProducts, "list");
            OrderingFragment.addProducts(fragment, selectedProducts, allowPartial, sortOrder, sourceType);
        }
    }
}
