/*
 * Stock sell-out screen. It shows a category list in recyclerPrimary and a six-column product grid
 * in recyclerSecondary, each fed from SessionState LiveData through observer classes. Typing in
 * editInput searches every product group and clears the category highlight; emptying the text
 * shows the selected category's products again. Tapping a product opens SellOutRealActivity
 * through a result launcher, and buttonSecondary opens SelloutProductListActivity.
 * SecondNameLiveData is observed twice, once through SellOutDataObserver and once to refresh the
 * category rows.
 */
package com.dramelio.recopos.mvvm.view.fragment;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.dramelio.recopos.R;
import com.dramelio.recopos.databinding.FragmentSellOutBinding;
import com.dramelio.recopos.databinding.ItemOrderingCategoryBinding;
import com.dramelio.recopos.databinding.ItemSellOutProductBinding;
import com.dramelio.recopos.mvvm.model.UpdateSelloutLiveData;
import com.dramelio.recopos.mvvm.model.dao.dto.CategoryDto;
import com.dramelio.recopos.mvvm.model.dao.dto.ProductDto;
import com.dramelio.recopos.mvvm.model.livedata.SecondNameLiveData;
import com.dramelio.recopos.mvvm.view.activity.SellOutRealActivity;
import com.dramelio.recopos.mvvm.view.activity.SelloutProductListActivity;
import com.dramelio.recopos.mvvm.view.adapter.OrderingCategoryAdapter;
import com.dramelio.recopos.mvvm.view.adapter.SellOutProductAdapter;
import com.melvitix.tool.base.BaseFragment;
import com.melvitix.tool.base.BaseRecyclerViewAdapter;

import app.business.SessionState;
import app.bean.util.PosHelper;
import app.vip.model.ApiServiceHolder;
import pos.core.app.module.view.listener.ProductSearchComparator;
import app.ui.listener3.SellOutAdapterObserver;
import app.ui.listener3.SellOutCategoryListObserver;
import app.ui.listener3.SellOutCategoryObserver;
import app.ui.listener3.SellOutDataObserver;
import app.ui.listener3.SellOutResultCallback;
import app.check.util.AppUtils;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.jetbrains.anko.internals.AnkoInternals;

public class SellOutFragment extends BaseFragment<FragmentSellOutBinding> {
    public static final int defaultIndex = 0;
    public ApiServiceHolder filterMode = ApiServiceHolder.INSTANCE;
    public OrderingCategoryAdapter categoryAdapter;
    /**
     * Grouped product lists that the search walks; the empty-text branch skips its work while this
     * is null.
     */
    public List<List<ProductDto>> productGroups;
    public SellOutProductAdapter productAdapter;
    public ActivityResultLauncher<Intent> resultLauncher;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_sell_out;
    }

    @Override
    public void init() {
        this.categoryAdapter = new OrderingCategoryAdapter(getActivity());
        this.binding.recyclerPrimary.setLayoutManager(new LinearLayoutManager(getActivity()));
        this.binding.recyclerPrimary.setAdapter(this.categoryAdapter);
        // Without an item animator, selection changes redraw rows without change animations.
        this.binding.recyclerPrimary.setItemAnimator(null);
        SessionState.categoriesLiveData.observe(this, new SellOutCategoryObserver(this));
        this.productAdapter = new SellOutProductAdapter(getActivity());
        // Six products per grid row.
        this.binding.recyclerSecondary.setLayoutManager(new GridLayoutManager(getActivity(), 6));
        this.binding.recyclerSecondary.setAdapter(this.productAdapter);
        this.binding.recyclerSecondary.setItemAnimator(null);
        SessionState.productsLiveData.observe(this, new SellOutCategoryListObserver(this));
        // AndroidX requires registration before the fragment reaches STARTED; results go to
        // SellOutResultCallback.
        ActivityResultLauncher<Intent> registerForActivityResult = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), SellOutResultCallback.INSTANCE);
        this.resultLauncher = registerForActivityResult;
        // Further observers keep the adapters in step with sell-out updates and second-name
        // changes.
        UpdateSelloutLiveData.INSTANCE.observe(this, new SellOutAdapterObserver(this));
        SecondNameLiveData.INSTANCE.observe(this, new SellOutDataObserver(this));
    }

    @Override
    public void setListeners() {
        this.binding.buttonPrimary.setOnClickListener(this);
        this.binding.editInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence sequence, int start, int before, int count) {
                // Empty text leaves search mode by re-applying the stored selected position and
                // refilling the grid from that category.
                if (TextUtils.isEmpty(sequence.toString())) {
                    SellOutFragment fragment = SellOutFragment.this;
                    if (fragment.productGroups != null) {
                        OrderingCategoryAdapter categoryAdapter = fragment.categoryAdapter;
                        categoryAdapter.setSelectedPosition(categoryAdapter.getSelectedPosition());
                        SellOutFragment fragment1 = SellOutFragment.this;
                        fragment1.productAdapter.setItems(SellOutFragment.filterProductsByCategory(fragment1, fragment1.categoryAdapter.getSelectedItem().getId()));
                    }
                } else {
                    // Lower-cased with the default locale, and each product field is lower-cased
                    // the same way before comparing.
                    String query = sequence.toString().toLowerCase();
                    ArrayList<ProductDto> matches = new ArrayList<>();
                    // Every group is scanned, so a search ignores the current category.
                    for (List<ProductDto> group : SellOutFragment.this.productGroups) {
                        for (ProductDto dto : group) {
                            // Exact code match, or the query appears in any of the names or their initials.
                            if (dto.getCode().toLowerCase().equals(query) || dto.getFirstName().toLowerCase().contains(query)
                                    || dto.getName().toLowerCase().contains(query)
                                    || dto.getSecondName().toLowerCase().contains(query)
                                    || dto.getSecondFirstName().toLowerCase().contains(query)) {
                                matches.add(dto);
                            }
                        }
                    }
                    // Matches are sorted by ProductSearchComparator before display; the original
                    // list is left as is.
                    List sortedMatches = CollectionsKt.sortedWith(matches, ProductSearchComparator.INSTANCE);
                    SellOutFragment.this.productAdapter.setItems(sortedMatches);
                    // -1 means no category is highlighted while search results are shown.
                    SellOutFragment.this.categoryAdapter.setSelectedPosition(-1);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }

            @Override
            public void beforeTextChanged(CharSequence sequence, int start, int count, int after) {
            }
        });
        this.categoryAdapter.setOnItemClickListener(new BaseRecyclerViewAdapter.ItemClickListener<ItemOrderingCategoryBinding, CategoryDto>() {

            @Override
            public void onItemClick(View view, ItemOrderingCategoryBinding viewBinding, CategoryDto item, int position) {
                SellOutFragment.this.categoryAdapter.setSelectedPosition(position);
                // Filters from SessionState.productsLiveData rather than productGroups, by the
                // clicked category's id.
                SellOutFragment.this.productAdapter.setItems(SellOutFragment.filterProductsByCategory(SellOutFragment.this, SellOutFragment.this.categoryAdapter.getSelectedItem().getId()));
            }
        });
        this.productAdapter.setOnItemClickListener(new BaseRecyclerViewAdapter.ItemClickListener<ItemSellOutProductBinding, ProductDto>() {

            @Override
            public void onItemClick(View view, ItemSellOutProductBinding viewBinding, ProductDto item, int position) {
                // A tap on the product opens its sell-out editing.
                if (view.getId() == R.id.content_layout) {
                    // The product is looked up again by id, and a failed lookup opens nothing.
                    ProductDto productById = PosHelper.getProductById(item.getId());
                    if (productById != null) {
                        ActivityResultLauncher<Intent> resultLauncher = SellOutFragment.this.resultLauncher;
                        FragmentActivity requireActivity = SellOutFragment.this.requireActivity();
                        Intrinsics.checkNotNullParameter(requireActivity, "context");
                        Intrinsics.checkNotNullParameter(productById, "product");
                        // Anko's createIntent puts the product into the intent as extra "product";
                        // the outcome comes back through resultLauncher.
                        resultLauncher.launch(AnkoInternals.createIntent(requireActivity, SellOutRealActivity.class, new Pair[]{new Pair<>("product", productById)}));
                    }
                }
            }
        });
        this.binding.buttonSecondary.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                FragmentActivity requireActivity = SellOutFragment.this.requireActivity();
                Intrinsics.checkNotNullParameter(requireActivity, "context");
                // Started with a plain startActivity, so no result is expected back.
                SellOutFragment.this.startActivity(AnkoInternals.createIntent(requireActivity, SelloutProductListActivity.class, new Pair[0]));
            }
        });
        SecondNameLiveData.INSTANCE.observe(this, new Observer<Boolean>() {

            @Override
            public void onChanged(Boolean it) {
                // Rebinds every category row each time the flag changes, whatever its value.
                SellOutFragment.this.categoryAdapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.buttonPrimary) {
            throw null;
        }
    }

    /**
     * Collects the products whose category id equals str across all groups in
     * SessionState.productsLiveData. For str "c1" and groups [[p(c1), p(c2)], [p(c1)]] it returns
     * the two c1 products. An empty str, or no product data, gives an empty list. The fragment
     * argument is only null-checked.
     */
    public static List filterProductsByCategory(SellOutFragment fragment, String str) {
        Objects.requireNonNull(fragment);
        ArrayList arrayList = new ArrayList();
        if (!AppUtils.isEmptyValue(str) && SessionState.productsLiveData != null && !AppUtils.isEmptyValue(SessionState.productsLiveData.getValue())) {
            arrayList = new ArrayList();
            for (List<ProductDto> list : SessionState.productsLiveData.getValue()) {
                for (ProductDto productDto : list) {
                    // Calling equals on str makes a product with a null category id simply fail to
                    // match.
                    if (str.equals(productDto.getCategoryId())) {
                        arrayList.add(productDto);
                    }
                }
            }
        }
        return arrayList;
    }
}
