/*
 * Lets the user browse products by category, or search them, and build a list of loss-record
 * entries, each one added through a dialog and shown in a selected list. init reads addType from
 * the intent and fills the category list from SessionState.categoriesLiveData. It fills the
 * product list from the SessionState.productsLiveData group at the selected category, then
 * observes the view model's lossRecordAddList. setListeners handles category taps, product taps
 * that open LossRecordAddDialog with an AddBeanCallback, delete taps in the selected list, and
 * search text that replaces the product list with matches from all categories. init must run
 * before setListeners, whose null checks on the category and product adapters throw a
 * NullPointerException if those adapters are not created yet.
 */
package com.dramelio.recopos.mvvm.view.activity;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.dramelio.recopos.R;
import com.dramelio.recopos.databinding.ActivityLossRecordAddOptionOrProductBinding;
import com.dramelio.recopos.databinding.ItemLossRecordAddOptionOrProductProductBinding;
import com.dramelio.recopos.databinding.ItemLossRecordSelectedBinding;
import com.dramelio.recopos.mvvm.model.bean.LossRecordAddBean;
import com.dramelio.recopos.mvvm.model.dao.dto.CategoryDto;
import com.dramelio.recopos.mvvm.model.dao.dto.ProductDto;
import com.dramelio.recopos.mvvm.view.adapter.BaseListAdapter;
import com.dramelio.recopos.mvvm.view.adapter.LossRecordAddOptionOrProductAdapter;
import com.dramelio.recopos.mvvm.view.adapter.LossRecordSelectedAdapter;
import com.dramelio.recopos.mvvm.view.adapter.OrderingCategoryAdapter;
import com.dramelio.recopos.mvvm.viewmodel.LossRecordAddOptionOrProductViewModel;
import com.melvitix.tool.base.BaseActivity;
import com.melvitix.tool.base.BaseRecyclerViewAdapter;

import app.bean.util.PosHelper;
import app.business.SessionState;
import app.ui.dialog.LossRecordAddDialog;
import app.ui.listener.LossRecordCategoryItemListener;
import app.ui.listener.LossRecordAddListObserver;
import app.ui.listener.LossRecordSelectListener;
import app.core.BaseApplication;
import app.util.ToastUtils;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

public final class LossRecordAddOptionOrProductActivity extends BaseActivity<ActivityLossRecordAddOptionOrProductBinding> {
    /**
     * Resolved on the first getViewModel call. It creates the view model through the activity's
     * default factory, keeps it in this activity's ViewModelStore, and caches it.
     */
    public final Lazy viewModelLazy;
    /**
     * Created in init. Each use is guarded by a null check that throws a NullPointerException if
     * it is still unset.
     */
    public OrderingCategoryAdapter categoryAdapter;
    /**
     * Created in init and guarded like categoryAdapter. It shows either one category's product
     * group or the flat search results.
     */
    public LossRecordAddOptionOrProductAdapter productAdapter;
    public LossRecordSelectedAdapter selectedAdapter;
    /**
     * Product groups indexed in step with the category positions, so get(selectedPosition) is the
     * selected category's products. It stays null when SessionState had no products at init, and
     * then the search listener does nothing.
     */
    public List<List<ProductDto>> allProducts;
    /**
     * Taken from the addType intent extra, defaulting to 0. It picks the toolbar title, is given
     * to the binding as the selected position, and is passed to every LossRecordAddDialog.
     */
    public int addType;
    /**
     * Category position saved when a search begins, so clearing the search text can select it
     * again. It starts at 0.
     */
    private int lastCategoryPosition;
    public static final int DEFAULT_TYPE = 0;

    public LossRecordAddOptionOrProductActivity() {
        Function0 factoryProiducer = new AddOptionFactoryProvider(this);
        this.viewModelLazy = new ViewModelLazy(Reflection.getOrCreateKotlinClass(LossRecordAddOptionOrProductViewModel.class), new AddOptionStoreProvider(this), factoryProiducer);
        // Made here rather than in init, so it already exists when init binds it to the layout.
        this.selectedAdapter = new LossRecordSelectedAdapter();
    }

    @Override
    public void init() {
        this.addType = this.getIntent().getIntExtra("addType", DEFAULT_TYPE);
        // A value of 0 shows the specification title; any other value shows the additional title.
        this.Binding.toolbar.setTitle(this.getString(this.addType == 0 ? R.string.loss_record_second_add_specification : R.string.loss_record_second_add_additional));
        Binding.setSelectedPosition(this.addType);

        // 分类列表
        this.categoryAdapter = new OrderingCategoryAdapter(this);
        this.Binding.firstList.setLayoutManager(new LinearLayoutManager(this));
        RecyclerView firstList = this.Binding.firstList;
        OrderingCategoryAdapter adapter = this.categoryAdapter;
        // categoryAdapter was assigned just above, so this check and the later ones in init do not
        // throw here.
        if (adapter == null) {
            throw null;
        } else {
            firstList.setAdapter(adapter);
            // Removing the item animator means selection and content changes redraw rows without
            // animation.
            this.Binding.firstList.setItemAnimator(null);
            // The shared SessionState categories are read once, not observed. If none are loaded
            // yet, the category list stays empty for the life of this screen.
            List<CategoryDto> categories = SessionState.categoriesLiveData.getValue();
            if (categories != null) {
                adapter = this.categoryAdapter;
                if (adapter == null) {
                    throw null;
                }
                adapter.setItems(categories);
                OrderingCategoryAdapter selectionAdapter = this.categoryAdapter;
                if (selectionAdapter == null) {
                    throw null;
                }
                selectionAdapter.setSelectedPosition(selectionAdapter.getSelectedPosition());
            }

            // 产品列表
            this.productAdapter = new LossRecordAddOptionOrProductAdapter();
            // The product list's layout manager is not set here, unlike the category list's.
            this.Binding.secondList.setAdapter(this.productAdapter);
            this.Binding.secondList.setItemAnimator(null);
            // Also read once from SessionState. With no value, allProducts stays null, the product
            // list stays empty and typing in the search field has no effect.
            List<List<ProductDto>> products = SessionState.productsLiveData.getValue();
            if (products != null) {
                // The same list object passed to PosHelper.filterProducts is kept as allProducts.
                // Later lookups therefore see the list as it is after that call.
                PosHelper.filterProducts(products, true, false);
                this.allProducts = products;
                ListAdapter listAdapter = this.productAdapter;
                if (listAdapter == null) {
                    throw null;
                }

                Intrinsics.checkNotNull(products);
                OrderingCategoryAdapter positionAdapter = this.categoryAdapter;
                if (positionAdapter == null) {
                    throw null;
                }

                // The selected category position must be a valid index into the product groups, or
                // get throws IndexOutOfBoundsException.
                listAdapter.submitList((List)products.get(positionAdapter.getSelectedPosition()));
            }

            // 已加规格
            this.Binding.setOptionAdapter(selectedAdapter);
            // Changes to lossRecordAddList, from AddBeanCallback or from the delete handler below,
            // are delivered to LossRecordAddListObserver while this activity is active.
            this.getViewModel().lossRecordAddList.observe(this, new LossRecordAddListObserver(this));
        }
    }

    public final LossRecordAddOptionOrProductViewModel getViewModel() {
        return (LossRecordAddOptionOrProductViewModel) this.viewModelLazy.getValue();
    }

    @Override
    public void setListeners() {
        BaseRecyclerViewAdapter categoryListAdapter = this.categoryAdapter;
        if (categoryListAdapter == null) {
            throw null;
        } else {
            // Category taps are handled by LossRecordCategoryItemListener, which is given this
            // activity.
            categoryListAdapter.setOnItemClickListener(new LossRecordCategoryItemListener(this));
            BaseListAdapter productListAdapter = this.productAdapter;
            if (productListAdapter == null) {
                throw null;
            } else {
                productListAdapter.setOnClickHandler(new Function4<View, ItemLossRecordAddOptionOrProductProductBinding, ProductDto, Integer, Unit>() {
                    @Override
                    public Unit invoke(View view, ItemLossRecordAddOptionOrProductProductBinding binding, ProductDto data, Integer position) {
                        invoke(view, binding, data, position.intValue());
                        return Unit.INSTANCE;
                    }

                    public final void invoke(View view, ItemLossRecordAddOptionOrProductProductBinding binding, ProductDto data, int position) {
                        Intrinsics.checkNotNullParameter(binding, "<anonymous parameter 1>");
                        Intrinsics.checkNotNullParameter(data, "data");
                        Collection specs = data.getSpecs();
                        // A product whose specs are null or empty cannot be recorded, so it gets a
                        // short toast instead of the dialog.
                        boolean noSpecs = specs == null || specs.isEmpty();
                        if (noSpecs) {
                            Context context = BaseApplication.appContext;
                            ToastUtils.showShortToast(LossRecordAddOptionOrProductActivity.this.getString(R.string.wrong_please_add_specs));
                        } else {
                            // The dialog gets the product, the current addType and an
                            // AddBeanCallback. That callback appends whatever LossRecordAddBean it
                            // receives to lossRecordAddList.
                            new LossRecordAddDialog(LossRecordAddOptionOrProductActivity.this, data, LossRecordAddOptionOrProductActivity.this.addType, new AddBeanCallback(LossRecordAddOptionOrProductActivity.this));
                        }
                    }
                });
                this.selectedAdapter.setOnItemClickListener(new BaseListAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(View view, Object bindingObject, Object dataObject, int position) {
                        // The adapter passes untyped objects, so they are cast to this row's
                        // binding and bean types. A different row type would fail with
                        // ClassCastException.
                        ItemLossRecordSelectedBinding binding = (ItemLossRecordSelectedBinding) bindingObject;
                        LossRecordAddBean bean = (LossRecordAddBean) dataObject;
                        Intrinsics.checkNotNullParameter(binding, "binding");
                        Intrinsics.checkNotNullParameter(bean, "data");
                        // Only the item's delete control removes the bean from the selection
                        if (view != null && view.getId() == binding.deleteButton.getId()) {
                            LossRecordAddOptionOrProductActivity activity = LossRecordAddOptionOrProductActivity.this;
                            LossRecordAddOptionOrProductViewModel model = activity.getViewModel();
                            Objects.requireNonNull(model);
                            Intrinsics.checkNotNullParameter(bean, "bean");
                            // This is the same ensure-a-list step as in AddBeanCallback.
                            // List.remove uses equals, so only the first bean equal to the tapped
                            // one is dropped.
                            if (model.lossRecordAddList.getValue() == null) {
                                model.lossRecordAddList.setValue(new ArrayList<>());
                            }
                            List<LossRecordAddBean> value = model.lossRecordAddList.getValue();
                            if (value != null) {
                                value.remove(bean);
                            }
                            MutableLiveData options = model.lossRecordAddList;
                            // Setting the same list again notifies the observer of the removal,
                            // because changing the list's contents does not.
                            options.setValue(options.getValue());
                        }
                    }
                });
                TextView etSearch = this.Binding.etSearch;
                Intrinsics.checkNotNullExpressionValue(etSearch, "Binding.etSearch");
                // Product filtering happens on every text change; beforeTextChanged and
                // afterTextChanged do nothing.
                etSearch.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                        // Until products have loaded, search input is ignored.
                        if (LossRecordAddOptionOrProductActivity.this.allProducts != null) {
                            boolean empty;
                            if (s != null && s.length() != 0) {
                                empty = false;
                            } else {
                                empty = true;
                            }

                            OrderingCategoryAdapter categoryListAdapter;
                            if (empty) {
                                categoryListAdapter = LossRecordAddOptionOrProductActivity.this.categoryAdapter;
                                if (categoryListAdapter == null) {
                                    throw null;
                                }

                                // If a search had set the selection to -1, lastCategoryPosition is
                                // restored; otherwise the current selection is kept. Example:
                                // category 2 is selected and the user types a.
                                // lastCategoryPosition becomes 2 and the selection becomes -1.
                                // Clearing the text selects 2 again and shows group 2.
                                categoryListAdapter.setSelectedPosition(categoryListAdapter.getSelectedPosition() < 0 ? LossRecordAddOptionOrProductActivity.this.lastCategoryPosition : categoryListAdapter.getSelectedPosition());
                                LossRecordAddOptionOrProductActivity activity = LossRecordAddOptionOrProductActivity.this;
                                ListAdapter listAdapter = activity.productAdapter;
                                if (listAdapter == null) {
                                    throw null;
                                }

                                List<List<ProductDto>> products = activity.allProducts;
                                Intrinsics.checkNotNull(products);
                                OrderingCategoryAdapter positionAdapter = LossRecordAddOptionOrProductActivity.this.categoryAdapter;
                                if (positionAdapter == null) {
                                    throw null;
                                }

                                // The restored category's group replaces the search results.
                                listAdapter.submitList((List)products.get(positionAdapter.getSelectedPosition()));
                            } else {
                                // The query and each field below are lowercased with the default
                                // locale, so matching ignores case.
                                String search = s.toString();
                                Locale locale = Locale.getDefault();
                                Intrinsics.checkNotNullExpressionValue(locale, "getDefault()");
                                search = search.toLowerCase(locale);
                                Intrinsics.checkNotNullExpressionValue(search, "this as java.lang.String).toLowerCase(locale)");
                                // Matches from all category groups are collected in group order
                                // into one flat list, so results are no longer tied to any
                                // category.
                                List list = (List)(new ArrayList());
                                Iterator iterator = LossRecordAddOptionOrProductActivity.this.allProducts.iterator();

                                // Matches the whole code, or part of any of the names
                                while(iterator.hasNext()) {
                                    List products = (List)iterator.next();
                                    Iterator productIterator = products.iterator();

                                    while(productIterator.hasNext()) {
                                        ProductDto dto = (ProductDto)productIterator.next();
                                        String text = dto.getCode();
                                        Intrinsics.checkNotNullExpressionValue(text, "dto.code");
                                        Locale dtoLocale = Locale.getDefault();
                                        Intrinsics.checkNotNullExpressionValue(dtoLocale, "getDefault()");
                                        text = text.toLowerCase(dtoLocale);
                                        Intrinsics.checkNotNullExpressionValue(text, "this as java.lang.String).toLowerCase(locale)");
                                        // The code must equal the query exactly. First name, name,
                                        // second name and second first name only need to contain
                                        // it, and they are checked in that order until one
                                        // matches. Example: the query ab matches code AB and name
                                        // Crab, but code ABC matches only if one of the names
                                        // contains ab. A null field makes its Kotlin null check
                                        // throw.
                                        if (!Intrinsics.areEqual(text, search)) {
                                            text = dto.getFirstName();
                                            Intrinsics.checkNotNullExpressionValue(text, "dto.firstName");
                                            dtoLocale = Locale.getDefault();
                                            Intrinsics.checkNotNullExpressionValue(dtoLocale, "getDefault()");
                                            text = text.toLowerCase(dtoLocale);
                                            Intrinsics.checkNotNullExpressionValue(text, "this as java.lang.String).toLowerCase(locale)");
                                            if (!kotlin.text.StringsKt.contains(text, search, false)) {
                                                text = dto.getName();
                                                Intrinsics.checkNotNullExpressionValue(text, "dto.name");
                                                dtoLocale = Locale.getDefault();
                                                Intrinsics.checkNotNullExpressionValue(dtoLocale, "getDefault()");
                                                text = text.toLowerCase(dtoLocale);
                                                Intrinsics.checkNotNullExpressionValue(text, "this as java.lang.String).toLowerCase(locale)");
                                                if (!kotlin.text.StringsKt.contains(text, search, false)) {
                                                    text = dto.getSecondName();
                                                    Intrinsics.checkNotNullExpressionValue(text, "dto.secondName");
                                                    dtoLocale = Locale.getDefault();
                                                    Intrinsics.checkNotNullExpressionValue(dtoLocale, "getDefault()");
                                                    text = text.toLowerCase(dtoLocale);
                                                    Intrinsics.checkNotNullExpressionValue(text, "this as java.lang.String).toLowerCase(locale)");
                                                    if (!kotlin.text.StringsKt.contains(text, search, false)) {
                                                        text = dto.getSecondFirstName();
                                                        Intrinsics.checkNotNullExpressionValue(text, "dto.secondFirstName");
                                                        dtoLocale = Locale.getDefault();
                                                        Intrinsics.checkNotNullExpressionValue(dtoLocale, "getDefault()");
                                                        text = text.toLowerCase(dtoLocale);
                                                        Intrinsics.checkNotNullExpressionValue(text, "this as java.lang.String).toLowerCase(locale)");
                                                        if (!kotlin.text.StringsKt.contains(text, search, false)) {
                                                            // No field matched, so this product is skipped.
                                                            // Reaching the add below means one field did match.
                                                            continue;
                                                        }
                                                    }
                                                }
                                            }
                                        }

                                        list.add(dto);
                                    }
                                }

                                ListAdapter listAdapter = LossRecordAddOptionOrProductActivity.this.productAdapter;
                                if (listAdapter == null) {
                                    throw null;
                                }

                                // The search results replace the product list whichever category
                                // was selected.
                                listAdapter.submitList(list);
                                categoryListAdapter = LossRecordAddOptionOrProductActivity.this.categoryAdapter;
                                if (categoryListAdapter == null) {
                                    throw null;
                                }

                                // The position is saved only on the first keystroke of a search.
                                // After that the selection is -1, so later keystrokes keep the
                                // position saved first.
                                if (categoryListAdapter.getSelectedPosition() >= 0) {
                                    LossRecordAddOptionOrProductActivity.this.lastCategoryPosition = categoryListAdapter.getSelectedPosition();
                                }
                                // Setting -1 shows no category as selected while search results
                                // are on screen.
                                categoryListAdapter.setSelectedPosition(-1);
                            }
                        }
                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                    }
                });
                // Taps on the title go to LossRecordSelectListener, which is given this activity.
                this.Binding.titleText.setOnClickListener(new LossRecordSelectListener(this));
            }
        }
    }

    @Override
    public int setContentLayout() {
        return R.layout.activity_loss_record_add_option_or_product;
    }
}
