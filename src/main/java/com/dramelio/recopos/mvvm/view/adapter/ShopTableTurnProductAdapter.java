/*
 * Shows the products of one order as rows, each with its name, count, subtotal and a quantity
 * input. The quantity input is visible only when the shared view model's selected-product map
 * holds a positive count for that exact Product instance. The parent order adapter sets order and
 * products and then calls notifyDataSetChanged; this adapter never changes them itself. Each bind
 * wires a click listener on the row, a throttled handler on weight-type inputs, and a new
 * TurnProductQuantityWatcher handed to a focus listener. When a row detaches, the watcher held in
 * the input's tag is removed from the input.
 */
package com.dramelio.recopos.mvvm.view.adapter;

import android.graphics.Color;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dramelio.recopos.R;
import com.dramelio.recopos.databinding.ItemShopTableTurnProductBinding;
import com.dramelio.recopos.mvvm.model.bean.SelectTransferProduct;
import com.dramelio.recopos.mvvm.model.bean.order.Product;
import com.dramelio.recopos.mvvm.model.dao.dto.OrderDto;
import com.dramelio.recopos.mvvm.view.util.extensions.ExtUtilKt;
import com.dramelio.recopos.mvvm.viewmodel.TransferTableAndProductViewModel;

import app.response.util.FormatUtils;
import app.bean.util.PosHelper;
import app.check.util.AppUtils;
import app.report.settlement.NumberFormatUtil;
import app.ui.listener2.FocusTextWatcherListener;
import app.ui.listener2.ShopTableTurnProductClickListener;
import app.ui.listener2.ShopTableTurnProductHandler;
import app.ui.listener2.TurnProductQuantityWatcher;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class ShopTableTurnProductAdapter extends RecyclerView.Adapter {

    @NonNull
    public final TransferTableAndProductViewModel viewModel;
    public OrderDto order;
    public List<Product> products = new ArrayList<>();

    public ShopTableTurnProductAdapter(@NonNull TransferTableAndProductViewModel viewModel) {
        this.viewModel = viewModel;
        // Ids are positions, so they stay tied to the same product only while the list is not
        // reordered or replaced.
        setHasStableIds(true);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return inflateHolder(parent);
    }

    @NonNull
    public ViewHolder inflateHolder(@NonNull ViewGroup parent) {
        ItemShopTableTurnProductBinding binding = (ItemShopTableTurnProductBinding) FormatUtils.inflateBinding(parent, R.layout.item_shop_table_turn_product, parent, false);
        // The unit label is hidden on every row this adapter creates, so bind never has to reset
        // it.
        binding.unitText.setVisibility(View.GONE);
        return new ViewHolder<>(binding);
    }

    @Override
    public int getItemCount() {
        return products.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ItemShopTableTurnProductBinding binding = (ItemShopTableTurnProductBinding) ((ViewHolder) holder).binding;
        // Rows alternate: even positions are transparent and odd ones light gray, so position 3
        // gets 0xFFF8F8F8.
        binding.contentLayout.setBackgroundColor(position % 2 == 0 ? Color.TRANSPARENT : 0xFFF8F8F8);

        Product product = products.get(position);

        binding.titleText.setText(product.getDisPlayName());
        binding.priceText.setText(product.getFinalCountStr());
        binding.subtotalText.setText(PosHelper.formatPrice(product.getFinalPrice()));

        // Holders are reused, so the input is hidden first and shown again only when a selection
        // with a count above zero exists; a count of 0 keeps it hidden.
        binding.quantityInput.setVisibility(View.GONE);
        // Selected products are keyed by the identity hash of the product instance
        Map<Integer, SelectTransferProduct> selectedProduct = viewModel.selectedProduct.getValue();
        if (AppUtils.isNotEmpty(selectedProduct)) {
            SelectTransferProduct transferProduct = selectedProduct.get(System.identityHashCode(product));
            if (AppUtils.isNotEmpty(transferProduct)) {
                double count = transferProduct.getCount();
                if (count > 0) {
                    binding.quantityInput.setVisibility(View.VISIBLE);
                    binding.quantityInput.setText(NumberFormatUtil.formatNumberTwoDecimals(Double.valueOf(count)));
                }
            }
        }

        EditText quantityInput = binding.quantityInput;
        // Weight products accept decimal digits, while other products accept whole numbers only.
        quantityInput.setInputType(product.isWeightType() ? (InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL) : InputType.TYPE_CLASS_NUMBER);

        binding.contentLayout.setOnClickListener(new ShopTableTurnProductClickListener(this, product, quantityInput));

        // Weight inputs cannot take focus and open through the handler instead, with taps
        // throttled to one per 2000 ms; non-weight inputs drop any click listener left from a
        // weight product the holder showed before.
        if (product.isWeightType()) {
            quantityInput.setFocusable(false);
            ExtUtilKt.setThrottledClick(quantityInput, 2000L, new ShopTableTurnProductHandler(binding));
        } else {
            quantityInput.setFocusable(true);
            quantityInput.setOnClickListener(null);
        }

        // A new watcher is built on every bind and passed to the focus listener instead of being
        // added to the input directly.
        TurnProductQuantityWatcher textWatcher = new TurnProductQuantityWatcher(this, product, quantityInput);
        quantityInput.setOnFocusChangeListener(new FocusTextWatcherListener(this, quantityInput, textWatcher));
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull RecyclerView.ViewHolder holder) {
        ViewHolder viewHolder = (ViewHolder) holder;
        super.onViewDetachedFromWindow(viewHolder);
        EditText quantityInput = ((ItemShopTableTurnProductBinding) viewHolder.binding).quantityInput;
        // The active text watcher is stored as a tag on the input
        Object textWatcher = quantityInput.getTag(R.id.text_watcher_tag);
        // Removing the watcher keeps it from reacting to text changes on the input while the row
        // is off screen.
        if (textWatcher != null) {
            quantityInput.removeTextChangedListener((TextWatcher) textWatcher);
        }
    }
}
