/*
 * Recycler adapter for order product rows that keeps at most one row checked and mirrors every
 * list change into a LiveData of products. Each mutation (add, replace, remove, clear, setItems)
 * edits the base adapter's items, notifies the RecyclerView, then re-sets the LiveData so
 * observers see the change. bindItem draws one of two rows. The split-product id gets a compact
 * marker row. Any other product gets a full row whose sub-products go into a nested
 * OrderingOrderOptionPlanAdapter, which shares the parent price among them. Selection is tracked
 * by object identity in checkedProduct. Checking a row also writes the product and its index into
 * SessionState and posts a checked or unchecked event.
 */
package com.dramelio.recopos.mvvm.view.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.dramelio.recopos.R;
import com.dramelio.recopos.databinding.ItemOrderingOrderOptionBinding;
import com.dramelio.recopos.mvvm.model.bean.order.Product;
import com.dramelio.recopos.mvvm.model.bean.order.Specs;
import com.melvitix.tool.base.BaseRecyclerViewAdapter;
import com.melvitix.tool.base.BaseViewHolder;

import app.check.util.AppUtils;
import app.response.util.FormatUtils;
import app.bean.util.PosHelper;
import app.business.AppHelper;
import app.business.SessionState;
import app.business.StoragePaths;
import app.ui.helper.TagItem;
import app.ui.listener2.OrderingOptionClickListener;
import app.ui.listener2.OrderingOptionItemClickListener;
import app.ui.listener2.OrderingOptionProductClickListener;
import app.ui.listener2.OrderingOrderOptionClickListener;
import app.ui.listener2.OrderingOrderOptionRowClickListener;
import app.ui.listener2.OrderingOrderOptionPlanItemClickListener;
import app.ui.listener2.OrderingOrderOptionItemClickListener;
import app.ui.listener2.OrderingProductClickListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class OrderingOrderOptionAdapter extends BaseRecyclerViewAdapter {

    /**
     * Observed product list. It is re-set with its own value after each change, so observers fire
     * even though the list reference is unchanged.
     */
    public MutableLiveData<List<Product>> liveData;
    /**
     * The single checked product, compared with == identity rather than equals(). It is null when
     * nothing is checked, and rows get the selected background only by this test.
     */
    public Product checkedProduct;
    /**
     * Index of the previously checked row. It is written only while a selection is being cleared,
     * so that row can be repainted, and is not updated when a new row is checked.
     */
    public int checkedPosition;

    public OrderingOrderOptionAdapter(Context context, MutableLiveData<List<Product>> liveData) {
        // The base adapter starts from the LiveData's current list.
        super(context, liveData.getValue());
        this.liveData = liveData;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_ordering_order_option;
    }

    public void setOnItemDragListener(OnItemDragListener listener) {

    }

    @Override
    public void remove(int position) {
        // The identity check must run before super.remove, because afterwards position would point
        // at the next item. Removing the checked row clears the selection and posts the unchecked
        // event.
        if (checkedProduct != null) {
            if (checkedProduct == items.get(position)) {
                AppUtils.postEvent("Order_Product_Unchecked");
                checkedProduct = null;
            }
        }

        super.remove(position);
        liveData.setValue(liveData.getValue());
    }

    @Override
    public void clear() {
        // clear goes through clearItems(true), so the base clear runs and the selection and
        // LiveData are reset as well.
        clearItems(true);
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder vh, int position) {
        super.onBindViewHolder(vh, position);

        View rightBottomLayout = vh.findView(R.id.right_bottom_layout);
        // Set after the base bind on every bind. The listener returns false, so touches on this
        // area are not consumed and reach the view's normal handling.
        rightBottomLayout.setOnTouchListener(new NoOpTouchListener(this));
    }

    @Override
    public void setItems(List items) {
        super.setItems(items);
        // The old selection is dropped because the new list may not hold that object. Unlike
        // clearItems, no unchecked event is posted here.
        checkedProduct = null;
        liveData.setValue(liveData.getValue());
    }

    @Override
    public void bindItem(ViewDataBinding dataBinding, Object item, int position) {
        ItemOrderingOrderOptionBinding binding = (ItemOrderingOrderOptionBinding) dataBinding;
        Product product = (Product) item;

        ViewGroup.LayoutParams vLayoutParams = binding.frameLayout.getLayoutParams();

        // The split-product id gets a compact fixed-height row with no title, quantity, price or
        // tags. Both branches set every visibility, height, padding and background, because a
        // recycled view may arrive drawn in the other layout.
        if (Objects.equals(product.getId(), StoragePaths.splitProductIdKey)) {
            binding.rightLayout.setVisibility(View.VISIBLE);
            binding.productTitle.setVisibility(View.GONE);
            binding.quantity.setVisibility(View.GONE);
            binding.money.setVisibility(View.GONE);
            binding.tagLayout.setVisibility(View.GONE);

            vLayoutParams.height = AppHelper.getDimensionOffset(R.dimen.option_item_height);
            binding.frameLayout.setLayoutParams(vLayoutParams);
            binding.mainLayout.setPadding(0, 0, 0, 0);

            // Selected background only when this exact object is checkedProduct; otherwise the
            // unselected tab color.
            if (checkedProduct != null && checkedProduct == product) {
                binding.mainLayout.setBackgroundResource(R.color.item_selected_background);
            } else {
                binding.mainLayout.setBackgroundResource(R.color.tab_unselected);
            }

            binding.leftTopLayout.setOnClickListener(new OrderingOrderOptionClickListener(this, binding, product, position));
            binding.mainLayout.setOnClickListener(new OrderingOrderOptionItemClickListener(this, binding, product, position));
        } else {
            binding.rightLayout.setVisibility(View.GONE);
            binding.productTitle.setVisibility(View.VISIBLE);
            binding.quantity.setVisibility(View.VISIBLE);
            binding.money.setVisibility(View.VISIBLE);
            binding.tagLayout.setVisibility(View.VISIBLE);

            // The full product row grows with its content (attribute line, memo, nested
            // sub-products) and has small padding at top and bottom.
            vLayoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            binding.frameLayout.setLayoutParams(vLayoutParams);
            binding.mainLayout.setPadding(0, AppHelper.getDimensionOffset(R.dimen.padding_small), 0, AppHelper.getDimensionOffset(R.dimen.padding_small));

            if (checkedProduct != null && checkedProduct == product) {
                binding.mainLayout.setBackgroundResource(R.color.item_selected_background);
            } else {
                binding.mainLayout.setBackgroundResource(R.color.tab_unselected);
            }

            // A new nested adapter is created on every bind. Item animation and nested scrolling
            // are turned off, so the sub-list moves with the outer list instead of scrolling on
            // its own.
            binding.subRecyclerView.setLayoutManager(new LinearLayoutManager(context));
            OrderingOrderOptionPlanAdapter subProductsAdapter = new OrderingOrderOptionPlanAdapter(context);
            // Sub-rows are indented by the sub_option_indent dimension, converted to pixels.
            subProductsAdapter.leftPadding = FormatUtils.dimenToPixels(context, R.dimen.sub_option_indent);
            binding.subRecyclerView.setAdapter(subProductsAdapter);
            binding.subRecyclerView.setItemAnimator(null);
            binding.subRecyclerView.setNestedScrollingEnabled(false);

            // The default spec is looked up once and used both for the bracketed spec name and for
            // the discount flag below.
            Specs specs = PosHelper.getDefaultSpecs(product.getSpecs());

            // A category id of "0" marks a product whose sub-products fill the nested list. Its
            // alternativePos label stays hidden.
            if (product.getCategoryId().equals("0")) {
                binding.productTitle.setText(product.getDisPlayName());

                if (product.getProducts() != null) {
                    // setItems must come before distributePrice, which walks the nested adapter's
                    // items and shares this product's final price among them.
                    subProductsAdapter.setItems(product.getProducts());
                    subProductsAdapter.distributePrice(product.getFinalPrice());
                } else {
                    subProductsAdapter.clear();
                }

                binding.alternativePos.setVisibility(View.GONE);
            } else {
                if (specs != null) {
                    // The spec name is wrapped in brackets. For example, a spec named Large shows
                    // as (Large).
                    String gAlternativePos = FormatUtils.newBuilderString("(").append(specs.getDisplayName()).append(")").toString();
                    binding.alternativePos.setText(gAlternativePos);
                    binding.alternativePos.setVisibility(View.VISIBLE);
                } else {
                    binding.alternativePos.setVisibility(View.GONE);
                }

                binding.productTitle.setText(product.getDisPlayName());
            }

            binding.quantity.setText(product.getItemCountStr());
            // The quantity, the row, each sub-row, the top-left area, the price and the modify
            // area each get their own listener carrying this adapter, the binding, the product and
            // the position.
            binding.quantity.setOnClickListener(new OrderingOptionItemClickListener(this, binding, product, position));

            binding.mainLayout.setOnClickListener(new OrderingOrderOptionRowClickListener(this, binding, product, position));

            subProductsAdapter.setOnItemClickListener(new OrderingOrderOptionPlanItemClickListener(this, binding, product, position));
            binding.leftTopLayout.setOnClickListener(new OrderingOptionProductClickListener(this, binding, product, position));

            // Items with isGive 1 show the give label string in place of the formatted price.
            if (product.getIsGive() == 1) {
                binding.money.setText(context.getResources().getString(R.string.activity_main_order_dialog_edit_give));
            } else {
                binding.money.setText(PosHelper.formatPrice(product.getFinalPrice()));
            }

            binding.money.setOnClickListener(new OrderingOptionClickListener(this, binding, product, position));
            binding.modifyLayout.setOnClickListener(new OrderingProductClickListener(this, binding, product, position));


            StringBuilder sb = new StringBuilder();
            // Default option names are joined with "/", so [A, B, C] gives "A/B/C". An empty list
            // leaves the attribute line hidden.
            ArrayList<String> optionNames = (ArrayList<String>) PosHelper.getDefaultOptionNamesWithCount(((Product) getItem(position)).getSpecs());
            if (optionNames.size() > 0) {
                for (int i = 0; i < optionNames.size(); i++) {
                    sb.append(optionNames.get(i));
                    if (i != optionNames.size() - 1) {
                        sb.append("/");
                    }
                }
            }
            String spcs = sb.toString();

            if (!TextUtils.isEmpty(spcs)) {
                binding.productAttribute.setText(spcs);
                binding.productAttribute.setVisibility(View.VISIBLE);
            } else {
                binding.productAttribute.setVisibility(View.GONE);
            }

            // The memo is shown only when the remarks are neither null nor empty.
            if (product.getRemarks() != null && !product.getRemarks().equals("")) {
                binding.productMemo.setText(product.getRemarks());
                binding.productMemo.setVisibility(View.VISIBLE);
            } else {
                binding.productMemo.setVisibility(View.GONE);
            }

            // Tags are collected in order: give, takeout, on hold.
            ArrayList<TagItem> tags = new ArrayList<>();

            if (product.getIsGive() == 1) {
                tags.add(new TagItem(context.getResources().getString(R.string.activity_main_order_dialog_edit_give), R.drawable.bg_ordering_tag_green));
            }

            // For category "0" the product's own isDiscountEnable decides. If that is not 1, or
            // the category differs, the default spec's flag decides. The result is written back to
            // the product, so it is current only for rows that have been bound.
            boolean isFinalDiscountEnable = false;
            if (product.getCategoryId().equals("0") && product.getIsDiscountEnable() == 1) {
                isFinalDiscountEnable = true;
            } else if (specs != null && specs.getIsDiscountEnable() == 1) {
                // 按规格判断折扣
                isFinalDiscountEnable = true;
            }
            product.setFinalDiscountEnable(isFinalDiscountEnable);

            if (product.getIsTakeout() == 1) {
                tags.add(new TagItem(context.getResources().getString(R.string.activity_main_order_dialog_edit_takeout), R.drawable.bg_ordering_tag_yellow));
            }

            if (product.getIsOnHold() == 1) {
                tags.add(new TagItem(context.getResources().getString(R.string.activity_main_order_on_hold), R.drawable.bg_ordering_tag_on_hold));
            }

            binding.tagSombusView.setStrings(tags);

            // Visibility is changed only when it differs. An empty tag list hides the view.
            if (binding.tagSombusView.getStrings() != null && binding.tagSombusView.getStrings().size() > 0) {
                if (binding.tagSombusView.getVisibility() != View.VISIBLE) {
                    binding.tagSombusView.setVisibility(View.VISIBLE);
                }
            } else {
                if (binding.tagSombusView.getVisibility() != View.GONE) {
                    binding.tagSombusView.setVisibility(View.GONE);
                }
            }
        }
    }

    public void addProduct(int position, Product product) {
        // Inserts at position, then notifies the list and the data-change listener if one is set.
        // The selection survives the shift because it is held by identity, not index.
        items.add(position, product);
        notifyItemInserted(position);
        if (dataChangeListener != null) {
            dataChangeListener.add(position, product);
        }
        liveData.setValue(liveData.getValue());
    }

    public void clearItems(boolean toNotify) {
        if (toNotify) {
            // true uses the base clear. false clears items directly, redraws everything and calls
            // onCleared on the data-change listener if one is set.
            super.clear();
        } else {
            items.clear();
            notifyDataSetChanged();
            if (dataChangeListener != null) {
                dataChangeListener.onCleared();
            }
        }

        // On both paths the unchecked event is posted and the selection reset, even when nothing
        // was checked.
        AppUtils.postEvent("Order_Product_Unchecked");
        checkedProduct = null;
        liveData.setValue(liveData.getValue());
    }

    /**
     * Linear search by == identity. It returns -1 for a null product, an empty list or an object
     * not in the list.
     */
    public int indexOfProduct(Product product) {
        if (product != null && !items.isEmpty()) {
            for (int i = 0; i < items.size(); i++) {
                if (items.get(i) == product) {
                    return i;
                }
            }
        }

        return -1;
    }

    /**
     * Positions at or beyond getItemCount are ignored, and -1 clears any selection. Toggling the
     * checked row unchecks it. Toggling another row first repaints the old one, then checks the
     * new one and stores it and its index in SessionState. For example, with row 2 checked,
     * toggling 5 repaints rows 2 and 5 and sets syncCounter to 5.
     */
    public void toggleChecked(int position) {
        if (position < getItemCount()) {
            if (position == -1) {
                if (checkedProduct != null) {
                    checkedPosition = indexOfProduct(checkedProduct);
                    checkedProduct = null;
                    notifyItemChanged(checkedPosition);
                    AppUtils.postEvent("Order_Product_Unchecked");
                }
                return;
            }

            if (items.get(position) == checkedProduct) {
                checkedProduct = null;
                notifyItemChanged(position);
                AppUtils.postEvent("Order_Product_Unchecked");
            } else {
                if (checkedProduct != null) {
                    // The old row is found by identity, since its index may have shifted after it
                    // was checked.
                    checkedPosition = indexOfProduct(checkedProduct);
                    checkedProduct = null;
                    notifyItemChanged(checkedPosition);
                }

                checkedProduct = (Product) getItem(position);
                notifyItemChanged(position);

                SessionState.selectedProduct = checkedProduct;
                SessionState.syncCounter = position;
                AppUtils.postEvent("Order_Product_Checked");
            }
        }
    }

    /**
     * Works like toggleChecked but takes the product itself and gets its row index from
     * indexOfProduct. A null product is ignored.
     */
    public void selectProduct(Product product) {
        if (product == null)
            return;

        if (product == checkedProduct) {
            checkedPosition = indexOfProduct(checkedProduct);
            checkedProduct = null;
            notifyItemChanged(checkedPosition);
            AppUtils.postEvent("Order_Product_Unchecked");
        } else {
            if (checkedProduct != null) {
                checkedPosition = indexOfProduct(checkedProduct);
                checkedProduct = null;
                notifyItemChanged(checkedPosition);     // 清楚上一个选中的状态
            }

            checkedProduct = product;
            int position = indexOfProduct(product);
            notifyItemChanged(position);    // check

            SessionState.selectedProduct = checkedProduct;
            SessionState.syncCounter = position;
            AppUtils.postEvent("Order_Product_Checked");
        }
    }

    public void replaceProduct(int position, Product product) {
        // The new object takes the old one's slot. Selection is by identity, so a replaced checked
        // product no longer shows as checked.
        items.set(position, product);
        notifyItemChanged(position);
        if (dataChangeListener != null) {
            dataChangeListener.set(position, product);
        }
        liveData.setValue(liveData.getValue());
    }

    public void refreshChecked() {
        // Repaints only the checked row, found by identity.
        notifyItemChanged(indexOfProduct(checkedProduct));
    }

    public interface OnItemDragListener {

    }
}
