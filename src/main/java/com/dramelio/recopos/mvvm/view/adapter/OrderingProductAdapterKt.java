/*
 * Shows a list of ProductDto rows. Each row is bound to its product and to one LiveData map
 * derived from the current order list. Every row is redrawn when replaceData swaps the list or
 * when the material content URI reports a change. The constructor builds the derived map and ties
 * a content observer to the lifecycle owner, and onDetachedFromRecyclerView unregisters that
 * observer from the content resolver. PriceCalculator is a static helper that turns a product's
 * spec stock into one number: -1.0, 0.0 or the stock itself.
 */
package com.dramelio.recopos.mvvm.view.adapter;

import com.dramelio.recopos.R;
import android.content.ContentResolver;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.recyclerview.widget.RecyclerView;

import app.check.util.AppUtils;
import app.vip.model.AvailableStockCalculator;
import app.vip.model.MaterialInStorageModel;
import app.ui.listener2.OrderingProductObserver;
import app.ui.listener2.ProductClickListener;
import app.ui.listener2.ProductCountSumFunction;
import app.response.util.FormatUtils;
import app.core.BaseApplication;

import com.dramelio.recopos.databinding.ItemOrderingProductDataBinding;
import com.dramelio.recopos.mvvm.model.bean.order.Product;
import com.dramelio.recopos.mvvm.model.bean.order.ProductExtensionKt;
import com.dramelio.recopos.mvvm.model.bean.order.Specs;
import com.dramelio.recopos.mvvm.model.dao.dto.ProductDto;
import com.dramelio.recopos.mvvm.model.livedata.SelloutProductIdLiveData;
import com.dramelio.recopos.mvvm.view.util.LifecycleContentObserver;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class OrderingProductAdapterKt extends RecyclerView.Adapter {
    /**
     * Public callback taking a view, a position and a product; this file never assigns or invokes
     * it.
     */
    public Function3<? super View, ? super Integer, ? super ProductDto, Unit> clickListener;
    public final RecyclerView recyclerView;
    public final LifecycleOwner lifecycleOwner;
    public final MutableLiveData<List<Product>> makingOrderProductList;
    /**
     * Adapter-owned list behind getItemCount and onBindViewHolder, replaced wholesale by
     * replaceData.
     */
    public final List<ProductDto> productDtos;
    /**
     * Derived from makingOrderProductList by ProductCountSumFunction. Every row binding shares
     * this one LiveData, so changes reach rows through the binding's LiveData observation rather
     * than through notify calls.
     */
    public final LiveData<Map<String, Double>> productCounts;
    public final LifecycleContentObserver contentObserver;

    public OrderingProductAdapterKt(RecyclerView recyclerView, LifecycleOwner lifecycleOwner, MutableLiveData<List<Product>> makingOrderProductList) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        Intrinsics.checkNotNullParameter(lifecycleOwner, "lifecycleOwner");
        Intrinsics.checkNotNullParameter(makingOrderProductList, "makingOrderProductList");

        this.recyclerView = recyclerView;
        this.lifecycleOwner = lifecycleOwner;
        this.makingOrderProductList = makingOrderProductList;
        this.productDtos = new ArrayList<>();
        // Transformations.map recomputes the result each time the order list emits, and only while
        // something observes the result.
        LiveData map = Transformations.map(makingOrderProductList, ProductCountSumFunction.instance);
        Intrinsics.checkNotNullExpressionValue(map, "map(makingOrderProductLi\u2026tCount }\n        }\n\n    }");
        this.productCounts = map;

        // The content observer watches MaterialInStorageModel.materialUri and, through
        // DataChangeCallback, redraws every row on each change.
        ContentResolver contentResolver = BaseApplication.context.getContentResolver();
        Intrinsics.checkNotNullExpressionValue(contentResolver, "getContext().contentResolver");
        Uri materialUri = MaterialInStorageModel.materialUri;
        DataChangeCallback callback = new DataChangeCallback();

        this.contentObserver = new LifecycleContentObserver(
                contentResolver, materialUri, callback);
        // Added to the lifecycle so the observer follows lifecycleOwner;
        // onDetachedFromRecyclerView also unregisters it directly from the content resolver.
        lifecycleOwner.getLifecycle().addObserver(this.contentObserver);
    }

    /**
     * Copies the given elements into productDtos, so later edits to the caller's list are not seen
     * until the next call; an empty list leaves zero rows. notifyDataSetChanged redraws everything
     * because no per-item diff is computed.
     */
    public final void replaceData(List<? extends ProductDto> data) {
        Intrinsics.checkNotNullParameter(data, "data");
        productDtos.clear();
        productDtos.addAll(data);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return this.productDtos.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder rawHolder, int i) {
        ViewHolder holder = (ViewHolder) rawHolder;
        Intrinsics.checkNotNullParameter(holder, "holder");
        ItemOrderingProductDataBinding binding = (ItemOrderingProductDataBinding) holder.binding;
        ProductDto product = this.productDtos.get(i);
        binding.setProduct(product);

        // The click listener is replaced on every bind, so a recycled view always reports the
        // product it now shows.
        holder.itemView.setOnClickListener(new ProductClickListener(product, this, holder));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemOrderingProductDataBinding binding = (ItemOrderingProductDataBinding) FormatUtils.inflateBindingChecked(parent, "parent",
                R.layout.item_ordering_product_data, parent, false);
        // The binding needs the lifecycle owner to observe productCounts; without it the LiveData
        // set on the next line would not update the row.
        binding.setLifecycleOwner(this.lifecycleOwner);
        binding.setPriceMap(this.productCounts);

        // Runs once per created holder, not per bind, and each call adds another
        // OrderingProductObserver tied to lifecycleOwner.
        SelloutProductIdLiveData.INSTANCE.observe(this.lifecycleOwner, new OrderingProductObserver(this));
        return new ViewHolder<>(binding);
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        super.onDetachedFromRecyclerView(recyclerView);
        // Unregisters from the same application content resolver the constructor used.
        BaseApplication.context.getContentResolver().unregisterContentObserver(this.contentObserver);
    }

    /**
     * Ignores the changed flag: any notification from the content observer triggers a full redraw.
     */
    private final class DataChangeCallback extends Lambda implements Function1 {
        DataChangeCallback() {
            super(1);
        }

        public void invoke(boolean changed) {
            OrderingProductAdapterKt.this.notifyDataSetChanged();
        }

        @Override
        public Object invoke(Object value) {
            this.invoke(((Boolean) value).booleanValue());
            return Unit.INSTANCE;
        }
    }

    public static final class PriceCalculator {
        /**
         * Returns -1.0 for a null product, a packet product or null specs, and whenever the
         * derived stock equals 9.9999999E7. Otherwise it returns the stock, set to 0.0 when the
         * stock falls below the default spec's threshold.
         */
        public static final double calculatePrice(ProductDto product) {
            double result = -1.0;
            if (product != null && !product.isPacket() && product.getSpecs() != null) {
                AvailableStockCalculator calculator = AvailableStockCalculator.INSTANCE;
                Intrinsics.checkNotNullParameter(product, "product");
                List<Specs> specs = product.getSpecs();
                double stock;
                // With one spec, that spec's stock is used. With several, stock becomes
                // 9.9999999E7 if any spec reaches its threshold (0.01 weighted, 1.0 otherwise) and
                // 0.0 if none does.
                if (AppUtils.isNotEmpty(specs)) {
                    if (specs.size() == 1) {
                        stock = calculator.getSpecsStock(specs.get(0));
                    } else if (specs.size() > 1) {
                        boolean anyInStock = false;
                        if (!specs.isEmpty()) {
                            for (Specs spec : specs) {
                                if (spec.isWeight() && calculator.getSpecsStock(spec) >= 0.01
                                        || !spec.isWeight() && calculator.getSpecsStock(spec) >= 1.0) {
                                    anyInStock = true;
                                    break;
                                }
                            }
                        }
                        // Example: a weighted spec at 0.005 and an unweighted one at 0.5 both fall
                        // short, so stock is 0.0 and the method ends with 0.0. If the second held
                        // 2.0, stock becomes 9.9999999E7 and the method returns -1.0.
                        stock = anyInStock ? 9.9999999E7 : 0.0;
                    } else {
                        stock = 9.9999999E7;
                    }
                } else {
                    stock = 9.9999999E7;
                }
                if (stock != 9.9999999E7) {
                    Specs defaultSpecs = ProductExtensionKt.getDefaultSpecs(product);
                    // The default spec applies the same thresholds: a weighted default below 0.01
                    // or an unweighted default below 1.0 yields 0.0. A single unweighted default
                    // holding 0.4 gives 0.0, and one holding 3.0 gives 3.0. When getDefaultSpecs
                    // returns null, neither test applies and the stock is returned unchanged,
                    // negatives included.
                    if (!(defaultSpecs != null && defaultSpecs.isWeight()) || !(stock < 0.01)) {
                        Specs defaultSpecs1 = ProductExtensionKt.getDefaultSpecs(product);
                        if (!(defaultSpecs1 != null && !defaultSpecs1.isWeight()) || !(stock < 1.0)) {
                            return stock;
                        }
                    }
                    result = 0.0;
                }
            }
            return result;
        }
    }
}
