/*
 * Passes a click on a product plan row in the report details to the adapter's itemClickListener,
 * with the clicked view, the row's binding, its Product and the position captured at construction.
 */
package app.ui.listener2;

import android.view.View;

import com.dramelio.recopos.databinding.ItemReportDetailsProductPlanBinding;
import com.dramelio.recopos.mvvm.model.bean.order.Product;
import com.dramelio.recopos.mvvm.view.adapter.ReportDetailsProductPlanAdapter;
import com.melvitix.tool.base.BaseRecyclerViewAdapter;

public class ProductPlanClickListener implements View.OnClickListener{

    public ReportDetailsProductPlanAdapter adapter;
    public ItemReportDetailsProductPlanBinding binding;
    public Product product;
    /**
     * Fixed when the listener is built, so it does not follow later moves of the row.
     */
    public int position;

    public ProductPlanClickListener(
            ReportDetailsProductPlanAdapter adapter,
            ItemReportDetailsProductPlanBinding binding,
            Product product,
            int position) {
        this.adapter = adapter;
        this.binding = binding;
        this.product = product;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        ReportDetailsProductPlanAdapter adapter = this.adapter;
        // The listener is read at click time, so a click before one is set does nothing.
        if (adapter.itemClickListener != null) {
            BaseRecyclerViewAdapter.ItemClickListener<ItemReportDetailsProductPlanBinding, Product> itemClickListener = adapter.itemClickListener;
            itemClickListener.onItemClick(v, this.binding, this.product, this.position);
        }
    }
}
