/*
 * Shows the products of a held order for one shop table and lets the user mark each one, all of
 * them, or a category as on hold. The table id comes lazily from the launching intent and is the
 * key for a JSON order in the view model's MMKV store. init parses that order, keeps it and its
 * non-split products in the view model, and sets up the list and observers; if anything is missing
 * it finishes the activity instead. setListeners then attaches the row toggle and three throttled
 * button listeners, all of which act on the shared view model state.
 */
package com.dramelio.recopos.mvvm.view.activity;

import android.text.Html;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.ViewModelLazy;

import com.dramelio.recopos.R;
import com.dramelio.recopos.databinding.ActivityProductOnHoldBinding;
import com.dramelio.recopos.databinding.ItemProductOnHoldBinding;
import com.dramelio.recopos.mvvm.model.bean.order.Product;
import com.dramelio.recopos.mvvm.model.dao.dto.OrderDto;
import com.dramelio.recopos.mvvm.viewmodel.ProductOnHoldViewModel;
import com.melvitix.tool.base.BaseActivity;
import com.tencent.mmkv.MMKV;

import app.check.util.AppUtils;
import app.response.util.FormatUtils;
import app.ui.listener.OnHoldStateObserver;
import app.ui.listener.ProductListObserver;
import app.ui.listener.SelectAllObserver;
import app.util.JsonUtil;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;
import kotlin.jvm.internal.Reflection;
import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.List;

public final class ProductOnHoldActivity extends BaseActivity<ActivityProductOnHoldBinding> {
    public static final int DEFAULT_INDEX = 0;

    /**
     * Created on the first getViewModel call from the activity's ViewModelStore and default
     * factory, so later calls return the same instance.
     */
    public final Lazy viewModelLazy;
    /**
     * Resolved once, so both getShopTableId calls in init see the same value, which is null if the
     * intent has no shopTableId extra.
     */
    public final Lazy shopTableIdLazy;

    public ProductOnHoldActivity() {
        ViewModelFactoryGetter viewModelProviderFactoryGetter = new ViewModelFactoryGetter(this);
        this.viewModelLazy = new ViewModelLazy<>(Reflection.getOrCreateKotlinClass(ProductOnHoldViewModel.class), new ViewModelStoreGetter(this), viewModelProviderFactoryGetter);

        // Reads the table id from the launching intent on first use
        final class ShopTableIdGetter extends Lambda<String> implements Function0<String> {
            @Override // kotlin.jvm.functions.Function0
            public final String invoke() {
                return ProductOnHoldActivity.this.getIntent().getStringExtra("shopTableId");
            }

            public ShopTableIdGetter() {
                super(0);
            }
        }
        this.shopTableIdLazy = kotlin.LazyKt.lazy(new ShopTableIdGetter());
    }

    public final String getShopTableId() {
        return (String) this.shopTableIdLazy.getValue();
    }

    public final ProductOnHoldViewModel getViewModel() {
        return (ProductOnHoldViewModel) this.viewModelLazy.getValue();
    }

    @Override // com.melvitix.tool.base.BaseActivity
    public int setContentLayout() {
        return R.layout.activity_product_on_hold;
    }

    @Override // com.melvitix.tool.base.BaseActivity
    public void init() {
        String tableUuid = getShopTableId();
        OrderDto orderDto;
        // A null or blank table id has no stored order to look up, so control falls through to
        // finish().
        if (tableUuid != null && !StringsKt.isBlank(tableUuid)) {
            // The JSON stored under the table id in the view model's MMKV store, which is null
            // when that key holds nothing.
            String json = ((MMKV) getViewModel().onHoldStore.getValue()).decodeString(getShopTableId());
            if (json != null && !StringsKt.isBlank(json)) {
                // Malformed JSON is logged and treated like a missing order, so the activity
                // closes instead of crashing.
                try {
                    orderDto = JsonUtil.fromJson(json, OrderDto.class);
                } catch (Exception e) {
                    e.printStackTrace();
                    orderDto = null;
                }
                // An order without products is handled the same way as a missing one.
                if (orderDto != null && !orderDto.getProducts().isEmpty()) {
                    getViewModel().order = orderDto;
                    List<Product> products = orderDto.getProducts();
                    Intrinsics.checkNotNullExpressionValue(products, "orderDto.products");
                    // Split lines are left out of the list
                    ArrayList<Product> listedProducts = new ArrayList<>();
                    // For example, products A, B (split) and C give a list of A and C, while the
                    // view model's order still holds all three.
                    for (Product product : products) {
                        if (!product.isSplitLine()) {
                            listedProducts.add(product);
                        }
                    }
                    getViewModel().productList.setValue(listedProducts);
                    // Html.fromHtml lets markup inside the string resource style the title around
                    // the order's table name.
                    this.Binding.tvTitle.setText(Html.fromHtml(getString(R.string.main_title_take_out_with_number, new Object[]{orderDto.getTableName()})));
                    this.Binding.recyclerView.setAdapter(getViewModel().adapter);
                    // The observers are added after productList is set, so LiveData delivers this
                    // first list to ProductListObserver once the activity is started.
                    getViewModel().productList.observe(this, new ProductListObserver(this));
                    getViewModel().allOnHoldLiveData.observe(this, new SelectAllObserver(this));
                    getViewModel().hasMultipleCategories.observe(this, new OnHoldStateObserver(this));
                    return;
                }
            }
        }
        // Reached when any check above fails: no id, no stored JSON, unparsable JSON or no
        // products.
        finish();
    }

    @Override // com.melvitix.tool.base.BaseActivity
    public void setListeners() {
        getViewModel().adapter.setOnClickHandler(new Function4<View, ItemProductOnHoldBinding, Product, Integer, Unit>() {
            @Override // kotlin.jvm.functions.Function4
            public final Unit invoke(View view, ItemProductOnHoldBinding itemProductOnHoldBinding, Product product, Integer num) {
                invoke(view, itemProductOnHoldBinding, product, num.intValue());
                return Unit.INSTANCE;
            }

            public final void invoke(View view, ItemProductOnHoldBinding binding, Product data, int position) {
                Intrinsics.checkNotNullParameter(binding, "<anonymous parameter 1>");
                Intrinsics.checkNotNullParameter(data, "data");
                // Toggle rule: 1 becomes 0 and any other value becomes 1, so 0 goes to 1 and 1
                // goes to 0.
                data.setIsOnHold(data.getIsOnHold() == 1 ? 0 : 1);
                // A packet's sub-products follow the packet's hold state
                if (data.isPacket() && AppUtils.isNotEmpty(data.getProducts())) {
                    for (Product subProduct : data.getProducts()) {
                        subProduct.setIsOnHold(data.getIsOnHold());
                    }
                }
                // Only this row is redrawn, and updateAllOnHoldFlag keeps the select-all state in
                // step with the single change.
                ProductOnHoldActivity.this.getViewModel().adapter.notifyItemChanged(position);
                ProductOnHoldActivity.this.getViewModel().updateAllOnHoldFlag();
            }
        });
        TextView textView = this.Binding.selectAll;
        Intrinsics.checkNotNullExpressionValue(textView, "Binding.selectAll");
        // Each button gets its own LongRef starting at 0, so its first click passes and the 500 ms
        // throttle applies per button, not across buttons.
        textView.setOnClickListener(new SelectAllClickListener(new Ref.LongRef(), 500, this));
        TextView textView2 = this.Binding.selectByType;
        Intrinsics.checkNotNullExpressionValue(textView2, "Binding.selectByType");
        textView2.setOnClickListener(new SelectByTypeClickListener(new Ref.LongRef(), 500, this));
        TextView textView3 = this.Binding.tvConfirm;
        Intrinsics.checkNotNullExpressionValue(textView3, "Binding.tvConfirm");
        textView3.setOnClickListener(new ProductOnHoldConfirmClickListener(new Ref.LongRef(), 500, this));
    }
}
