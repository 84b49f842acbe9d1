/*
 * Shows every sold-out product spec found in PosHelper.productCache in a RecyclerView through
 * SellOutSpecAdapter. init builds the list once, straight from the cache, and hands it to the
 * adapter; the view model is only created and checked there. setListeners attaches nothing.
 */
package com.dramelio.recopos.mvvm.view.activity;

import androidx.lifecycle.ViewModelLazy;

import com.dramelio.recopos.R;
import com.dramelio.recopos.databinding.ActivitySelloutProductListBinding;
import com.dramelio.recopos.mvvm.model.bean.order.Specs;
import com.dramelio.recopos.mvvm.model.dao.dto.ProductDto;
import com.dramelio.recopos.mvvm.view.adapter.SellOutSpecAdapter;
import com.dramelio.recopos.mvvm.viewmodel.SelloutProductListViewModel;
import com.melvitix.tool.base.BaseActivity;
import com.melvitix.tool.base.BaseRecyclerViewAdapter;

import app.bean.util.PosHelper;
import app.check.util.AppUtils;

import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public final class SelloutProductListActivity extends BaseActivity<ActivitySelloutProductListBinding> {

    /**
     * Created on the first getValue through ViewModelLazy, using this activity's view model store
     * and factory.
     */
    public final Lazy viewModel = new ViewModelLazy<>(
            Reflection.getOrCreateKotlinClass(SelloutProductListViewModel.class),
            new ActivityViewModelStoreProvider(this),
            new ActivityViewModelFactoryProvider(this)
    );

    public SellOutSpecAdapter adapter;

    @Override
    public void init() {
        adapter = new SellOutSpecAdapter(this);
        Binding.recyclerView.setAdapter(adapter);

        BaseRecyclerViewAdapter listAdapter = adapter;
        // Reading the repository forces the lazy view model to be created now and throws a
        // NullPointerException if its repository is null.
        Objects.requireNonNull(((SelloutProductListViewModel) viewModel.getValue()).productListRepository);
        // collect every spec of the cached products that is marked as sold out
        ArrayList list = new ArrayList<>();
        // An empty cache leaves the list empty. Keys with no product or products with no specs are
        // skipped, and the specs follow the order of the cache's key set.
        if (!AppUtils.isEmptyValue(PosHelper.productCache)) {
            for (String key : PosHelper.productCache.keySet()) {
                ProductDto dto = PosHelper.productCache.get(key);
                if (dto == null) {
                    continue;
                }
                List<Specs> specs = dto.getSpecs();
                if (AppUtils.isEmptyValue(specs)) {
                    continue;
                }
                for (Specs spec : specs) {
                    // Only an isSellout value of exactly 1 counts. For example, a product whose
                    // three specs are flagged 1, 0, 1 adds its first and third spec.
                    if (spec.getSelloutDetail().getIsSellout() == 1) {
                        list.add(spec);
                    }
                }
            }
        }
        Intrinsics.checkNotNullExpressionValue(list, "getAllSelloutSpecs()");
        listAdapter.setItems(list);
    }

    @Override
    public int setContentLayout() {
        return R.layout.activity_sellout_product_list;
    }

    @Override
    public void setListeners() {

    }
}
