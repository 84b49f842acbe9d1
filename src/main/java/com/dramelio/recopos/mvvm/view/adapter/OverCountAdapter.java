/*
 * Lists each Specs key of specCountMap as a row. Each row names the order product that contains
 * the spec and shows the map's count for the spec next to that product's own count. The
 * constructor flattens the products of every scan order into productList and reads the map's keys
 * twice, once as IDs and once as Specs, so row i pairs specIds[i] with specList[i].
 * onBindViewHolder searches productList for the first product holding the row's spec; when none
 * does, it logs and then fails.
 */
package com.dramelio.recopos.mvvm.view.adapter;

import com.dramelio.recopos.R;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.bean.util.PosHelper;
import app.report.settlement.AppLogger;
import app.ui.listener2.ProductIdMapper;
import app.response.util.FormatUtils;

import com.dramelio.recopos.databinding.ItemOrderingInadequateBinding;
import com.dramelio.recopos.mvvm.model.bean.order.Product;
import com.dramelio.recopos.mvvm.model.bean.order.Specs;
import com.dramelio.recopos.mvvm.model.dao.dto.ScanTakeAwayOrderDto;
import com.dramelio.recopos.mvvm.view.util.extensions.ExtUtilKt;


import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class OverCountAdapter extends RecyclerView.Adapter {
    /**
     * The caller's map is kept by reference; its keys define the rows and its values feed
     * tvSpecCount.
     */
    public final Map<Specs, Double> specCountMap;
    public final List<Product> productList;
    public final List<String> specIds;
    public final List<Specs> specList;

    public OverCountAdapter(List<? extends ScanTakeAwayOrderDto> scanOrderList, Map<Specs, Double> specCountMap) {
        Intrinsics.checkNotNullParameter(scanOrderList, "scanOrderList");
        Intrinsics.checkNotNullParameter(specCountMap, "specCountMap");

        this.specCountMap = specCountMap;
        ArrayList container = new ArrayList();
        Iterator<? extends ScanTakeAwayOrderDto> orderIterator = scanOrderList.iterator();

        while (orderIterator.hasNext()) {
            ScanTakeAwayOrderDto element = orderIterator.next();
            List it = element.getProducts();
            Intrinsics.checkNotNullExpressionValue(it, "it.products");
            CollectionsKt.addAll(container, it);
        }

        this.productList = container;
        // Both lists iterate the same keySet, so they line up position by position as long as the
        // map is not changed in between.
        Collection<Specs> keys = this.specCountMap.keySet();
        ArrayList<String> idList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(keys, 10));
        Iterator<Specs> keyIterator = keys.iterator();

        while (keyIterator.hasNext()) {
            Specs it = keyIterator.next();
            idList.add(it.getId());
        }

        this.specIds = idList;
        this.specList = CollectionsKt.toList(this.specCountMap.keySet());
    }

    @Override
    public int getItemCount() {
        return this.specIds.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder rawHolder, int position) {
        ViewHolder holder = (ViewHolder) rawHolder;
        Intrinsics.checkNotNullParameter(holder, "holder");
        ItemOrderingInadequateBinding binding = (ItemOrderingInadequateBinding) holder.binding;
        String specId = this.specIds.get(position);
        Specs spec = this.specList.get(position);

        Product product = null;
        // The first match wins, so when several products hold the same spec, the earliest in
        // scan-order and product order is shown.
        for (Product candidate : this.productList) {
            boolean matches;
            // For a packet, the search list starts with what FormatUtils.copyListChecked returns
            // for the sub-products and then gains each sub-product's specs. The row spec matches
            // if contains finds it by equals.
            if (candidate.isPacket()) {
                List<Product> packetProducts = candidate.getProducts();
                ArrayList packetSpecs = FormatUtils.copyListChecked(packetProducts, "it.products");
                Iterator<Product> productIterator = packetProducts.iterator();
                while (productIterator.hasNext()) {
                    List it = productIterator.next().getSpecs();
                    Intrinsics.checkNotNullExpressionValue(it, "it.specs");
                    CollectionsKt.addAll(packetSpecs, it);
                }
                matches = packetSpecs.contains(spec);
            } else {
                // A plain product is matched only by its first spec, compared with equals;
                // Intrinsics.areEqual also accepts null on either side.
                matches = Intrinsics.areEqual(candidate.getSpecs().get(0), spec);
            }
            if (matches) {
                product = candidate;
                break;
            }
        }

        // When nothing matches, the spec ID and every product's ID are logged before checkNotNull
        // throws NullPointerException, so the failure leaves a record of what was searched.
        if (product == null) {
            AppLogger.logMessageList("扫码订单接单发生异常", CollectionsKt.listOf(new String[]{FormatUtils.concatStrings("specId:", specId),
                    FormatUtils.newBuilderString("productListId:").append(CollectionsKt.joinToString(this.productList, ", ", "", "", -1, "...", ProductIdMapper.INSTANCE)).toString()}));
        }

        Intrinsics.checkNotNull(product);

        binding.tvProductName.setText(product.getDisPlayName());
        // Both branches set visibility explicitly because a recycled view keeps the state of the
        // row it showed before.
        if (product.isPacket()) {
            TextView specsView = binding.tvSpecs;
            Intrinsics.checkNotNullExpressionValue(specsView, "binding.tvSpecs");
            specsView.setVisibility(View.GONE);
            TextView optionView = binding.tvOption;
            Intrinsics.checkNotNullExpressionValue(optionView, "binding.tvOption");
            optionView.setVisibility(View.GONE);
        } else {
            TextView specsView = binding.tvSpecs;
            Intrinsics.checkNotNullExpressionValue(specsView, "binding.tvSpecs");
            specsView.setVisibility(View.VISIBLE);
            binding.tvSpecs.setText(FormatUtils.newBuilderChar('(').append(spec.getDisplayName()).append(')').toString());
            TextView optionView = binding.tvOption;
            Intrinsics.checkNotNullExpressionValue(optionView, "binding.tvOption");
            optionView.setVisibility(View.VISIBLE);
            TextView optionText = binding.tvOption;
            StringBuilder sb = new StringBuilder();
            List<String> optionNames = PosHelper.getDefaultOptionNamesWithCount(ExtUtilKt.toList(spec));
            Intrinsics.checkNotNullExpressionValue(optionNames, "list");
            Iterator<String> optionIterator = optionNames.iterator();

            // Joins option names with a slash between them but not after the last: ["A", "B"]
            // becomes "A/B", a single name stays as it is, and an empty list leaves the text
            // empty. The negative-index check only trips if the counter overflows int.
            int index = 0;
            while (optionIterator.hasNext()) {
                String s = optionIterator.next();
                int next = index + 1;
                if (index < 0) {
                    CollectionsKt.throwIndexOverflow();
                }

                sb.append(s);
                if (index < optionNames.size() - 1) {
                    sb.append("/");
                }
                index = next;
            }

            String joined = sb.toString();
            Intrinsics.checkNotNullExpressionValue(joined, "sb.toString()");
            optionText.setText(joined);
        }

        // String.valueOf on the Double prints decimal form, so a count of 2 shows as "2.0", and a
        // null value shows as "null".
        binding.tvSpecCount.setText(String.valueOf(this.specCountMap.get(spec)));
        binding.tvProductCount.setText(String.valueOf(product.getCompatCount()));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        return new ViewHolder<>(FormatUtils.inflateBinding(parent, R.layout.item_ordering_inadequate, parent, false));
    }
}
