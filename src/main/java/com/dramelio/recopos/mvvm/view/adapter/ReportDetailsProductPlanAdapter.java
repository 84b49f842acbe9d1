/*
 * Binds the sub-product rows nested under a product line. Each row gets a left indent, a name with
 * an optional price-change suffix, a count and an option line, which is hidden when empty. Clicks
 * go to a ProductPlanClickListener built from the adapter, the row binding, the product and its
 * position. The owner sets indent, deliveryMode and hideControls, and every bind reads them.
 */
package com.dramelio.recopos.mvvm.view.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.dramelio.recopos.R;
import com.dramelio.recopos.databinding.ItemReportDetailsProductPlanBinding;
import com.dramelio.recopos.mvvm.model.bean.order.Product;
import com.melvitix.tool.base.BaseRecyclerViewAdapter;

import app.bean.util.PosHelper;
import app.check.util.AppUtils;
import app.ui.listener2.ProductPlanClickListener;

public class ReportDetailsProductPlanAdapter extends BaseRecyclerViewAdapter {

    /**
     * Left padding in pixels applied to each row header; ReportDetailsProductAdapter sets it from
     * small_margin.
     */
    public int indent;
    public boolean deliveryMode = false;
    /**
     * Only ever hides the total and status views. With the flag false, these views keep the
     * visibility the layout or an earlier bind gave them.
     */
    public boolean hideControls = false;

    public ReportDetailsProductPlanAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_report_details_product_plan;
    }

    @Override
    public void bindItem(ViewDataBinding binding, Object item, int position) {
        ItemReportDetailsProductPlanBinding productPlanBinding = (ItemReportDetailsProductPlanBinding) binding;
        final Product product = (Product) item;
        // Padding is reapplied on each bind so recycled rows stay indented even if indent changes.
        productPlanBinding.planHeaderLayout.setPadding(indent, 0, 0, 0);
        // Both branches choose between the delivery name and the display name the same way. Only
        // items outside category "0" may add "/" and the spec or unit name.
        if (product.getCategoryId().equals("0")) {

            StringBuilder nameBuilder = new StringBuilder(deliveryMode && product.getProductType() == 0 ? product.getDeliveryName() : product.getDisPlayName());
            // A positive fluctuation adds "(+value)", e.g. 2 becomes "(+2...)" as formatPrice
            // prints it. A negative one is appended in brackets without an added sign, and zero
            // adds nothing.
            if (product.getFluctuation() > 0) {
                nameBuilder.append("(+");
                nameBuilder.append(PosHelper.formatPrice(product.getFluctuation()));
                nameBuilder.append(")");
            } else if (product.getFluctuation() < 0) {
                nameBuilder.append("(");
                nameBuilder.append(PosHelper.formatPrice(product.getFluctuation()));
                nameBuilder.append(")");
            }

            productPlanBinding.planQuantityText.setText(nameBuilder.toString());
        } else {
            StringBuilder nameBuilder = new StringBuilder(deliveryMode && product.getProductType() == 0 ? product.getDeliveryName() : product.getDisPlayName());
            String unitName = product.getSpecNameOrUnitName();
            // The unit suffix is skipped when empty, and also when the delivery name is shown,
            // i.e. delivery mode with product type 0.
            if (AppUtils.isNotEmpty(unitName) && !(deliveryMode && product.getProductType() == 0)) {
                nameBuilder.append("/").append(unitName);
            }
            if (product.getFluctuation() > 0) {
                nameBuilder.append("(+");
                nameBuilder.append(PosHelper.formatPrice(product.getFluctuation()));
                nameBuilder.append(")");
            } else if (product.getFluctuation() < 0) {
                nameBuilder.append("(");
                nameBuilder.append(PosHelper.formatPrice(product.getFluctuation()));
                nameBuilder.append(")");
            }

            productPlanBinding.planQuantityText.setText(nameBuilder.toString());
        }


        // The view ids do not match their content: planQuantityText holds the name, planNameText
        // the count, and planAmountText the option text.
        productPlanBinding.planNameText.setText(product.getItemCountStr());
        String optionNames = product.getOptionInfoOrCommoditySpec();
        if (!TextUtils.isEmpty(optionNames)) {
            productPlanBinding.planAmountText.setText(optionNames);
            productPlanBinding.planAmountText.setVisibility(View.VISIBLE);
        } else {
            productPlanBinding.planAmountText.setVisibility(View.GONE);
        }
        // A new listener is built per bind, so it carries this bind's position and product.
        ProductPlanClickListener productPlanClickListener = new ProductPlanClickListener(this, productPlanBinding, product, position);
        productPlanBinding.planRootLayout.setOnClickListener(productPlanClickListener);
        if (hideControls) {
            productPlanBinding.planTotalText.setVisibility(View.INVISIBLE);
            productPlanBinding.planStatusText.setVisibility(View.GONE);
        }

    }
}
