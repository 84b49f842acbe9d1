/*
 * Nested list adapter for the sub-products of one parent row, showing each child's name, spec,
 * quantity and joined option names. distributePrice shares a parent total among the children. It
 * first rewrites each child's final price. Then every child except the first gets a truncated
 * proportional unit price, and the first gets whatever makes the line totals add up to the sum.
 */
package com.dramelio.recopos.mvvm.view.adapter;

import java.util.List;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.dramelio.recopos.R;
import com.dramelio.recopos.databinding.ItemOrderingOrderOptionPlanBinding;
import com.dramelio.recopos.mvvm.model.bean.order.Product;
import com.dramelio.recopos.mvvm.model.bean.order.Specs;
import com.melvitix.tool.base.BaseRecyclerViewAdapter;

import app.response.util.FormatUtils;
import app.bean.util.PosHelper;
import app.ui.listener2.OrderOptionPlanClickListener;

import java.util.ArrayList;

public class OrderingOrderOptionPlanAdapter extends BaseRecyclerViewAdapter {

    /**
     * Left padding in pixels for the icon area, set by the parent adapter before the list is
     * bound.
     */
    public int leftPadding;

    public OrderingOrderOptionPlanAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_ordering_order_option_plan;
    }

    @Override
    public void bindItem(ViewDataBinding dataBinding, Object item, int position) {
        ItemOrderingOrderOptionPlanBinding binding = (ItemOrderingOrderOptionPlanBinding) dataBinding;
        Product product = (Product) item;

        binding.iconLayout.setPadding(leftPadding, 0, 0, 0);

        if (product.getCategoryId().equals("0")) {
            binding.productTitle.setText(product.getDisPlayName());
            binding.alternativePos.setVisibility(View.GONE);
        } else {
            Specs specs = PosHelper.getDefaultSpecs(product.getSpecs());
            if (specs != null) {
                String gAlternativePos = FormatUtils.newBuilderString("(").append(specs.getDisplayName()).append(")").toString();

                binding.titleText.setText(gAlternativePos);
                binding.alternativePos.setVisibility(View.VISIBLE);
            } else {
                binding.alternativePos.setVisibility(View.GONE);
            }

            binding.productTitle.setText(product.getDisPlayName());
        }

        binding.quantity.setText(product.getItemCountStr());

        StringBuilder sb = new StringBuilder();
        // Uses getDefaultOptionNames, not the parent row's count variant. Names are joined by "/"
        // and shown in the money view, which is hidden when the text is empty.
        ArrayList<String> optionNames = (ArrayList<String>) PosHelper.getDefaultOptionNames(((Product) getItem(position)).getSpecs());
        if (optionNames.size() > 0) {
            for (int i = 0; i < optionNames.size(); i++) {
                sb.append(optionNames.get(i));
                if (i != optionNames.size() - 1) {
                    sb.append("/");
                }
            }
        }
        String spcs = sb.toString();

        if (TextUtils.isEmpty(spcs)) {
            binding.money.setVisibility(View.GONE);
        } else {
            binding.money.setText(spcs);
            binding.money.setVisibility(View.VISIBLE);
        }

        binding.frameLayout.setOnClickListener(new OrderOptionPlanClickListener(this, binding, product, position));
    }

    // 在总的商品之间分摊价格
    public void distributePrice(double sum) {
        double products_sum = 0;

        // Each child's final price is first replaced by its revision price or total, then weighted
        // by its compat count into products_sum.
        for (Product pro : (List<Product>) items) {
            // 商品总价(整单)
            pro.setFinalPrice(PosHelper.getRevisionPriceOrTotal(pro));
            // 总价与数量总和
            products_sum += pro.getFinalPrice() * pro.getCompatCount();
        } // products_sum = pro1.totalPrice * pro1.count + pro2.totalPrice * pro2.count + pro3.totalPrice * pro3.count

        // 在总价中分配各个子商品的价格
        if (items.size() == 1) {
            // A single child gets the whole sum split over its count. For example, sum 90 with
            // count 3 gives 30.
            Product product = (Product) items.get(0);
            // 商品单价
            product.setAveragePrice(sum / product.getCompatCount());
        } else {
            double sum_temp = 0;
            // Worked example: sum 100, A = 30 x 1, B = 20 x 2, so products_sum is 70 and the
            // proportion about 1.4286. B gets (int) 28.57 = 28 and sum_temp becomes 56. A then
            // gets (100 - 56) / 1 = 44, so the truncation remainder lands on the first child.
            double product_proportion = sum / products_sum;

            // Starts at 1 because the first child is priced last, from the remainder.
            for (int i = 1; i < items.size(); i++) {
                Product product = (Product) items.get(i);

                // 商品单价(按比例, 取整)
                double item_sum = (int) (product.getFinalPrice() * product_proportion);
                // 商品单价
                product.setAveragePrice(item_sum);
                // 里面所有商品加起来的总价
                sum_temp = sum_temp + product.getCompatCount() * item_sum;
            }

            // 第一个商品单价(原价格 - 总和)
            Product product = (Product) items.get(0);
            product.setAveragePrice((sum - sum_temp) / product.getCompatCount());
        }
    }
}
