/*
 * Screen that splits an order's products into named sub-orders. init rebuilds one row per single
 * product, merging any saved split info for the parent order with the order's current products and
 * sorting the rows. A paged on-screen keypad edits the name field of the selected row. Checkout
 * validates the names, saves the split and then shows a picker; picking a split order stores it in
 * SessionState and opens the payment screen. The splitEnabled flag, set by a CLEAR_TOP intent,
 * changes how back, resume, checkout and keypad input behave.
 */
package com.dramelio.recopos.mvvm.view.activity;

import android.content.Intent;
import android.os.Handler;
import android.text.Editable;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.dramelio.recopos.R;
import com.dramelio.recopos.databinding.ActivitySplitBillByProductBinding;
import com.dramelio.recopos.databinding.ItemPagerSplitBillNkvBinding;
import com.dramelio.recopos.databinding.ItemSplitBillByProductBinding;
import com.dramelio.recopos.mvvm.model.bean.MemberCardInfo;
import com.dramelio.recopos.mvvm.model.bean.SplitOrderByProductInfo;
import com.dramelio.recopos.mvvm.model.bean.SplitOrderSingleProductInfo;
import com.dramelio.recopos.mvvm.model.bean.order.DiffProductListResult;
import com.dramelio.recopos.mvvm.model.bean.order.Product;
import com.dramelio.recopos.mvvm.model.bean.order.ProductExtensionKt;
import com.dramelio.recopos.mvvm.model.dao.BaseDao;
import com.dramelio.recopos.mvvm.model.dao.dto.OrderDto;
import com.dramelio.recopos.mvvm.model.dao.dto.SplitBillInfoTempDto;
import com.dramelio.recopos.mvvm.model.dao.util.GreenDaoUtil;
import com.dramelio.recopos.mvvm.view.adapter.SplitBillByProductNkvPageAdapter;
import com.dramelio.recopos.mvvm.view.util.extensions.ExtUtilKt;
import com.dramelio.recopos.mvvm.view.widget.FadeDotsIndicator;
import com.dramelio.recopos.mvvm.viewmodel.SplitBillByProductViewModel;

import app.mvvm.tasks.SplitBillSaveAction;
import app.business.AppHelper;
import app.business.SessionState;
import app.vip.model.OrderDtoKt;
import app.vip.model.SplitBillHelper;
import app.ui.listener.SplitBillByProductSelectionObserver;
import app.ui.listener.SplitBillByProductListObserver;
import app.ui.dialog.ListPickDialog2;
import app.mvvm.tasks.NoOpAction;
import app.mvvm.tasks.EmptyAction;
import app.mvvm.tasks.SplitOrderNameSelector;
import app.mvvm.tasks.ProductNameSelector;
import app.util.ActivityStack;


import kotlin.Lazy;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.functions.Function5;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;
import kotlin.jvm.internal.Reflection;
import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import kotlin.comparisons.ComparisonsKt;
import app.check.util.AppUtils;

/**
 * Runs on the ActivitySplitBillByProductBinding held in Binding and fills the memberCardInfo,
 * splitIndex and splitEnabled fields used by the methods below.
 */
public final class SplitBillByProductActivity extends BaseSplitBillActivity<ActivitySplitBillByProductBinding> {
    /**
     * Index preselected in the split-name picker, which is the first entry of splitOrders.
     */
    public static final int DEFAULT_VALUE = 0;
    /**
     * Holds the activity-scoped SplitBillByProductViewModel. It is created on the first getValue,
     * so it survives configuration changes through the activity's ViewModelStore.
     */
    public final Lazy viewModelLazy;

    /* Opens the payment page for the split order picked in the dialog. */
    public final class SplitOrderPickCallback extends Lambda implements Function1 {
        @Override
        public Object invoke(Object o) {
            invoke((List) o);
            return Unit.INSTANCE;
        }

        public final void invoke(List<Integer> pickList) {
            Intrinsics.checkNotNullParameter(pickList, "pickList");
            // Only the first picked index is read.
            int index = ((Number) pickList.get(0)).intValue();
            // The picked split order becomes the draft and the full order becomes the current
            // order in shared SessionState before the payment activity starts.
            SessionState.draftOrder = SplitBillByProductActivity.this.getViewModel().splitOrders.get(index);
            SessionState.currentOrder = SplitBillByProductActivity.this.getViewModel().order;
            SplitBillByProductActivity activity = SplitBillByProductActivity.this;
            MemberCardInfo memberCardInfo = activity.memberCardInfo;
            // splitIndex holds the authMode extra read in init; if it is null, 0 is passed
            // instead.
            Integer splitIndex = activity.splitIndex;
            activity.startActivity(ShopTableOrderPayActivity.createIntent(activity, null, memberCardInfo, splitIndex != null ? splitIndex.intValue() : 0, 2));
            LifecycleOwnerKt.getLifecycleScope(SplitBillByProductActivity.this);
        }

        public SplitOrderPickCallback() {
            super(1);
        }
    }

    public SplitBillByProductActivity() {
        // The store getter and the factory getter are only invoked when the view model is first
        // requested, so nothing is built while the activity is being constructed.
        DefaultFactoryGetter factoryGetter = new DefaultFactoryGetter(this);
        this.viewModelLazy = new ViewModelLazy(Reflection.getOrCreateKotlinClass(SplitBillByProductViewModel.class), new ViewModelStoreGetter(this), factoryGetter);
    }

    public final SplitBillByProductViewModel getViewModel() {
        return (SplitBillByProductViewModel) this.viewModelLazy.getValue();
    }

    @Override
    public void init() {
        // authMode defaults to 0 when the extra is absent, so splitIndex is never null once init
        // has run.
        this.memberCardInfo = (MemberCardInfo) getIntent().getSerializableExtra("memberCardInfo");
        this.splitIndex = Integer.valueOf(getIntent().getIntExtra("authMode", 0));
        // The dots indicator is linked to the pager after the pager gets its adapter, so it can
        // read the page count.
        this.Binding.vp2.setAdapter(getViewModel().pageAdapter);
        ActivitySplitBillByProductBinding activitySplitBillByProductBinding = this.Binding;
        FadeDotsIndicator fadeDotsIndicator = activitySplitBillByProductBinding.dotsIndicator;
        ViewPager2 vp2 = activitySplitBillByProductBinding.vp2;
        Intrinsics.checkNotNullExpressionValue(vp2, "Binding.vp2");
        fadeDotsIndicator.setViewPager2(vp2);
        SplitBillByProductViewModel viewModel = getViewModel();
        OrderDto order = viewModel.order;
        Intrinsics.checkNotNullExpressionValue(order, "order");
        // Collects rows rebuilt from the saved split info.
        ArrayList arrayList = new ArrayList();
        SplitBillHelper splitBillHelper = SplitBillHelper.INSTANCE;
        OrderDto mainOrder = OrderDtoKt.resolveParent(order);
        // Saved split info is looked up by the parent order's id, or by null when the order has no
        // parent. Only a record whose type is 2 is restored here.
        SplitBillInfoTempDto splitBillInfoTemp = SplitBillHelper.INSTANCE.findSplitBillInfoTemp(mainOrder != null ? mainOrder.getId() : null);
        if (splitBillInfoTemp != null && splitBillInfoTemp.getType() == 2) {
            // Restores the split list before the rows are rebuilt from it.
            viewModel.splitInfoList.setValue(splitBillInfoTemp.getByProductInfo());
            for (SplitOrderByProductInfo splitOrderByProductInfo : splitBillInfoTemp.getByProductInfo()) {
                String name = splitOrderByProductInfo.getName();
                Iterator<Product> it = splitOrderByProductInfo.getProducts().iterator();
                while (it.hasNext()) {
                    // Each saved product is expanded into single-product rows carrying its split's
                    // name.
                    List<SplitOrderSingleProductInfo> singleProductInfos = viewModel.splitProductInfos(name, it.next());
                    Handler handler = ExtUtilKt.mainHandler;
                    if (AppUtils.isNotEmpty(singleProductInfos)) {
                        arrayList.addAll(singleProductInfos);
                    }
                }
            }
        }
        // Rows for the order's current products, created with a null split name.
        ArrayList arrayList2 = new ArrayList();
        List list = viewModel.tempProductList;
        if (list != null && !AppUtils.isEmptyValue(list)) {
            for (Product product : (List<Product>) list) {
                Intrinsics.checkNotNullExpressionValue(product, "product");
                arrayList2.addAll(viewModel.splitProductInfos(null, product));
            }
        }
        MutableLiveData<List<SplitOrderSingleProductInfo>> mutableLiveData = viewModel.singleProductInfoList;
        Handler handler2 = ExtUtilKt.mainHandler;
        // The labelled block lets a negative-count product abandon the merge. In that case, and
        // whenever there are no saved rows, arrayList2 keeps only the current rows.
        mergeSaved:
        if (AppUtils.isNotEmpty(arrayList)) {
            SplitBillHelper splitBillHelper2 = SplitBillHelper.INSTANCE;
            // Both row sets are folded back into products and diffed, with saved products on the
            // left and current products on the right.
            List<Product> savedProducts = SplitBillHelper.INSTANCE.mergeSingleProducts(arrayList);
            List<Product> currentProducts = SplitBillHelper.INSTANCE.mergeSingleProducts(arrayList2);
            // Starts from a copy of the saved rows, so restored name assignments survive and any
            // extra rows are appended after them.
            ArrayList arrayList3 = new ArrayList(arrayList);
            DiffProductListResult diffResult = ProductExtensionKt.diffProductList(savedProducts, currentProducts);
            // Any entry in the left-only list discards the saved split: its temp record is deleted
            // and the current rows are shown with no names.
            if (AppUtils.isNotEmpty(diffResult.getOutLeftList())) {
                SplitBillHelper splitBillHelper3 = SplitBillHelper.INSTANCE;
                OrderDto order2 = viewModel.order;
                Intrinsics.checkNotNullExpressionValue(order2, "order");
                OrderDto mainOrder2 = OrderDtoKt.resolveParent(order2);
                Intrinsics.checkNotNull(mainOrder2);
                String id = mainOrder2.getId();
                Intrinsics.checkNotNullExpressionValue(id, "order.mainOrder!!.id");
                SplitBillHelper.INSTANCE.deleteSplitBillInfoTemp(id, NoOpAction.INSTANCE);
            } else {
                Iterable<Product> innerList = diffResult.getInnerList();
                ArrayList arrayList4 = new ArrayList();
                for (Product product2 : innerList) {
                    // Inner entries with a count of 0 need no change and are dropped.
                    if (product2.getCompatCount() != 0.0) {
                        arrayList4.add(product2);
                    }
                }
                if (AppUtils.isNotEmpty(arrayList4)) {
                    Iterator it2 = arrayList4.iterator();
                    while (true) {
                        if (!it2.hasNext()) {
                            break;
                        }
                        Product product3 = (Product) it2.next();
                        // A positive count adds that product as rows with no split name. A
                        // negative count deletes the saved record and leaves the merge.
                        if (!(product3.getCompatCount() < 0.0)) {
                            arrayList3.addAll(viewModel.splitProductInfos(null, product3));
                        } else {
                            SplitBillHelper splitBillHelper4 = SplitBillHelper.INSTANCE;
                            OrderDto order3 = viewModel.order;
                            Intrinsics.checkNotNullExpressionValue(order3, "order");
                            OrderDto mainOrder3 = OrderDtoKt.resolveParent(order3);
                            Intrinsics.checkNotNull(mainOrder3);
                            String id2 = mainOrder3.getId();
                            Intrinsics.checkNotNullExpressionValue(id2, "order.mainOrder!!.id");
                            SplitBillHelper.INSTANCE.deleteSplitBillInfoTemp(id2, EmptyAction.INSTANCE);
                            // The saved split no longer fits the order: drop it and keep the current products.
                            break mergeSaved;
                        }
                    }
                }
                // Products in the right-only list are added as rows with no split name.
                if (AppUtils.isNotEmpty(diffResult.getOutRightList())) {
                    Iterator<Product> it3 = diffResult.getOutRightList().iterator();
                    while (it3.hasNext()) {
                        arrayList3.addAll(viewModel.splitProductInfos(null, it3.next()));
                    }
                }
                // Reached only when the merge finishes without the labelled break, so restored
                // names are kept.
                arrayList2 = arrayList3;
            }
        }
        // Rows are ordered by the first selector and ties are broken by the second. In Kotlin's
        // compareBy a null key sorts before any non-null key.
        mutableLiveData.setValue(CollectionsKt.sortedWith(arrayList2, ComparisonsKt.compareBy(SplitOrderNameSelector.INSTANCE, ProductNameSelector.INSTANCE)));
        this.Binding.recyclerView.setAdapter(getViewModel().adapter);
        // The list is set before the observer is attached; LiveData still delivers the current
        // value to it once the activity is started.
        getViewModel().singleProductInfoList.observe(this, new SplitBillByProductListObserver(this));
        getViewModel().selectedPosition.observe(this, new SplitBillByProductSelectionObserver(this));
    }

    /**
     * Lists split names in splitOrders order, so the picked index maps straight back into
     * splitOrders. showConfirmButton is passed through to the dialog.
     */
    public final void showSplitNamePicker(boolean showConfirmButton) {
        String string = getString(R.string.pick_split_bill_name_dialog_title);
        Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.pick_\u2026t_bill_name_dialog_title)");
        Iterable<OrderDto> iterable = getViewModel().splitOrders;
        // The list is sized to the number of split orders, or 10 when that count is unknown.
        Collection<String> arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        Iterator<OrderDto> it = iterable.iterator();
        while (it.hasNext()) {
            arrayList.add(it.next().getSplitName());
        }
        List<String> list = CollectionsKt.toList(arrayList);
        // Preselects the first split order.
        ArrayList<Integer> defaultSelection = CollectionsKt.arrayListOf(new Integer[]{Integer.valueOf(DEFAULT_VALUE)});
        SplitOrderPickCallback pickCallback = new SplitOrderPickCallback();
        new ListPickDialog2(this, string, list, defaultSelection, false, false, true, showConfirmButton, false, null, pickCallback, 816);
    }

    @Override
    public void onBackPressed() {
        // Without splitEnabled, the split info is submitted and the activity finishes only in that
        // call's callback. With splitEnabled, MainActivity is brought forward with CLEAR_TOP and
        // SINGLE_TOP, which removes the activities above it.
        if (!this.splitEnabled) {
            getViewModel().submitSplitBillInfo(new BackPressedFinishCallback(this));
        } else {
            ActivityStack.startActivityWithFlags(MainActivity.class, Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        }
    }

    /**
     * The back key is handled like onBackPressed and consumed by returning true.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Keys other than back keep their default handling.
        if (keyCode != KeyEvent.KEYCODE_BACK) {
            return super.onKeyDown(keyCode, event);
        }
        if (this.splitEnabled) {
            ActivityStack.startActivityWithFlags(MainActivity.class, Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        } else {
            getViewModel().submitSplitBillInfo(new KeyBackFinishCallback(this));
        }
        return true;
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A null intent reads as flags 0. Only an intent carrying CLEAR_TOP sets splitEnabled, and
        // nothing in this class sets it back to false.
        if (((intent != null ? intent.getFlags() : 0) & Intent.FLAG_ACTIVITY_CLEAR_TOP) == Intent.FLAG_ACTIVITY_CLEAR_TOP) {
            this.splitEnabled = true;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (this.splitEnabled) {
            SplitBillByProductViewModel viewModel = getViewModel();
            // greenDAO's detachAll clears the OrderDto identity cache, so the following query
            // reloads the order from the database instead of returning a stale cached entity.
            BaseDao.getDaoSession().getOrderDtoDao().detachAll();
            viewModel.order = GreenDaoUtil.queryOrderById(viewModel.order.getId());
            // Split orders are refreshed from the reloaded order before the picker lists their
            // names.
            viewModel.refreshSplitOrders();
            showSplitNamePicker(true);
        }
    }

    @Override
    public void setListeners() {
        SplitBillByProductViewModel viewModel = getViewModel();
        ItemClickCallback itemClickCallback = new ItemClickCallback(this);
        // Row clicks pick which name field the keypad writes to.
        viewModel.adapter.setOnClickHandler(itemClickCallback);
        SplitBillByProductViewModel viewModel2 = getViewModel();
        ItemTextCallback textChangedListener = new ItemTextCallback(this);
        // Edits to a row's name field are written back into the row data.
        viewModel2.adapter.setOnProductInput(textChangedListener);
        SplitBillByProductViewModel viewModel3 = getViewModel();
        // The keypad's four actions are checkout, backspace, digit input and letter input.
        SplitBillByProductNkvPageAdapter.OnKeyClickListener onKeyClickListener = new SplitBillByProductNkvPageAdapter.OnKeyClickListener(
                new CheckOutCallback(this),
                new BackspaceCallback(this),
                new AppendDigitCallback(this),
                new AppendLetterCallback(this)
        );
        viewModel3.pageAdapter.setOnKeyClickListener(onKeyClickListener);
        ActivitySplitBillByProductBinding activitySplitBillByProductBinding = this.Binding;
        TextView tvPrintPreSettlement = activitySplitBillByProductBinding.incToolBar.tvPrintPreSettlement;
        Intrinsics.checkNotNullExpressionValue(tvPrintPreSettlement, "Binding.incToolBar.tvPrintPreSettlement");
        // A fresh timestamp of 0 is shared with the listener, which uses a 500 ms interval.
        Ref.LongRef lastClickTime = new Ref.LongRef();
        tvPrintPreSettlement.setOnClickListener(new OnPrintPreClickListener(lastClickTime, 500L, this));
    }

    /**
     * Finds the name field the keypad should edit. It returns null when splitEnabled is set, when
     * no product name field is selected, when the position is -1, or when the row has no bound
     * view holder (findViewHolderForAdapterPosition returns null for rows that are not laid out).
     * For example, with selectedPosition 3 and row 3 scrolled off screen, keypad input is ignored.
     */
    public static final EditText findCurrentEditText(SplitBillByProductActivity splitBillByProductActivity) {
        RecyclerView.ViewHolder viewHolder;
        EditText editText;
        EditText editText2 = null;
        if (splitBillByProductActivity.splitEnabled) {
            return null;
        }
        Integer value = splitBillByProductActivity.getViewModel().selectedIndex.getValue();
        // selectedIndex stores the view id of the selected field, not a row number.
        if (value != null && value.intValue() == R.id.productEditText) {
            Integer value2 = splitBillByProductActivity.getViewModel().selectedPosition.getValue();
            if (value2 != null && value2.intValue() == -1) {
                return null;
            }
            Integer value3 = splitBillByProductActivity.getViewModel().selectedPosition.getValue();
            if (value3 != null && (viewHolder = splitBillByProductActivity.Binding.recyclerView.findViewHolderForAdapterPosition(value3.intValue())) != null && (editText = (EditText) viewHolder.itemView.findViewById(R.id.productEditText)) != null) {
                editText2 = editText;
            }
            return editText2;
        }
        return null;
    }

    @Override
    public int setContentLayout() {
        return R.layout.activity_split_bill_by_product;
    }

    /**
     * Passed to submitSplitBillInfo from onBackPressed and finishes the activity once that call
     * reports back with the split info.
     */
    private static final class BackPressedFinishCallback extends Lambda implements Function1 {
        private final SplitBillByProductActivity activity;

        @Override
        public Object invoke(Object o) {
            invoke((SplitBillInfoTempDto) o);
            return Unit.INSTANCE;
        }

        public final void invoke(SplitBillInfoTempDto it) {
            Intrinsics.checkNotNullParameter(it, "it");
            activity.finish();
        }

        BackPressedFinishCallback(SplitBillByProductActivity activity) {
            super(1);
            this.activity = activity;
        }
    }

    /**
     * Same behaviour as BackPressedFinishCallback, used for the hardware back key in onKeyDown.
     */
    private static final class KeyBackFinishCallback extends Lambda implements Function1 {
        private final SplitBillByProductActivity activity;

        @Override
        public Object invoke(Object o) {
            invoke((SplitBillInfoTempDto) o);
            return Unit.INSTANCE;
        }

        public final void invoke(SplitBillInfoTempDto it) {
            Intrinsics.checkNotNullParameter(it, "it");
            activity.finish();
        }

        KeyBackFinishCallback(SplitBillByProductActivity activity) {
            super(1);
            this.activity = activity;
        }
    }

    /* Marks the name field of the clicked row as the keypad's input target. */
    private static final class ItemClickCallback extends Lambda implements Function4 {
        private final SplitBillByProductActivity activity;

        @Override
        public Object invoke(Object o, Object o1, Object o2, Object o3) {
            invoke((View) o, (ItemSplitBillByProductBinding) o1, (SplitOrderSingleProductInfo) o2,
                    ((Number) o3).intValue());
            return Unit.INSTANCE;
        }

        public final void invoke(View view, ItemSplitBillByProductBinding binding, SplitOrderSingleProductInfo info,
                int position) {
            Intrinsics.checkNotNullParameter(binding, "<anonymous parameter 1>");
            Intrinsics.checkNotNullParameter(info, "<anonymous parameter 2>");
            // A null view or a click on any other view changes nothing.
            Integer viewId = view != null ? Integer.valueOf(view.getId()) : null;
            if (viewId != null && viewId.intValue() == R.id.productEditText) {
                // These two values are what findCurrentEditText reads to locate the keypad's
                // target field.
                activity.getViewModel().selectedIndex.setValue(R.id.productEditText);
                activity.getViewModel().selectedPosition.setValue(position);
            }
        }

        ItemClickCallback(SplitBillByProductActivity activity) {
            super(4);
            this.activity = activity;
        }
    }

    /* Stores the edited name and shows an error while it is blank. */
    private static final class ItemTextCallback extends Lambda implements Function5 {
        private final SplitBillByProductActivity activity;

        @Override
        public Object invoke(Object o, Object o1, Object o2, Object o3, Object o4) {
            invoke(((Number) o).intValue(), (FrameLayout) o1, (View) o2, (TextView) o3, (String) o4);
            return Unit.INSTANCE;
        }

        public final void invoke(int position, FrameLayout container, View view, TextView tvErrorMsg, String text) {
            Intrinsics.checkNotNullParameter(container, "container");
            Intrinsics.checkNotNullParameter(tvErrorMsg, "tvErrorMsg");
            Intrinsics.checkNotNullParameter(text, "text");
            Integer viewId = view != null ? Integer.valueOf(view.getId()) : null;
            if (viewId != null && viewId.intValue() == R.id.productEditText) {
                (activity.getViewModel().adapter.getCurrentList().get(position))
                        .setName(text);
                // Whitespace-only text such as "  " counts as blank, so the warning border and
                // error text appear.
                if (StringsKt.isBlank(text)) {
                    container.setForeground(AppHelper.getDrawableById(R.drawable.bg_textview_warning_radius_6));
                    tvErrorMsg.setVisibility(View.VISIBLE);
                } else {
                    tvErrorMsg.setVisibility(View.INVISIBLE);
                    container.setForeground(null);
                }
            }
        }

        ItemTextCallback(SplitBillByProductActivity activity) {
            super(5);
            this.activity = activity;
        }
    }

    private static final class CheckOutCallback extends Lambda implements Function1 {
        private final SplitBillByProductActivity activity;

        @Override
        public Object invoke(Object o) {
            invoke((ItemPagerSplitBillNkvBinding) o);
            return Unit.INSTANCE;
        }

        public final void invoke(ItemPagerSplitBillNkvBinding it) {
            Intrinsics.checkNotNullParameter(it, "it");
            // When splitEnabled is set, the picker opens directly and no validation or save is
            // run.
            if (activity.splitEnabled) {
                activity.showSplitNamePicker(true);
            } else {
                SplitBillByProductViewModel viewModel = activity.getViewModel();
                CheckOutSuccessCallback toCheckOut = new CheckOutSuccessCallback(activity);
                // Names are validated first; only then is the split saved and the picker opened.
                viewModel.validateProductNames(new SplitBillSaveAction(viewModel, toCheckOut));
            }
        }

        CheckOutCallback(SplitBillByProductActivity activity) {
            super(1);
            this.activity = activity;
        }
    }

    private static final class BackspaceCallback extends Lambda implements Function1 {
        private final SplitBillByProductActivity activity;

        @Override
        public Object invoke(Object o) {
            invoke((ItemPagerSplitBillNkvBinding) o);
            return Unit.INSTANCE;
        }

        public final void invoke(ItemPagerSplitBillNkvBinding it) {
            Intrinsics.checkNotNullParameter(it, "it");
            // Does nothing while there is no target field.
            EditText editText = findCurrentEditText(activity);
            if (editText != null) {
                CharSequence current = editText.getText();
                Intrinsics.checkNotNullExpressionValue(current, "textView.text");
                // Removes only the last character; for example "A12" becomes "A1". Empty text is
                // left as it is.
                if (current.length() > 0) {
                    Editable editableText = editText.getEditableText();
                    editableText.delete(editableText.length() - 1, editableText.length());
                }
            }
        }

        BackspaceCallback(SplitBillByProductActivity activity) {
            super(1);
            this.activity = activity;
        }
    }

    private static final class AppendDigitCallback extends Lambda implements Function2 {
        private final SplitBillByProductActivity activity;

        @Override
        public Object invoke(Object o, Object o1) {
            invoke((ItemPagerSplitBillNkvBinding) o, (String) o1);
            return Unit.INSTANCE;
        }

        public final void invoke(ItemPagerSplitBillNkvBinding binding, String s) {
            Intrinsics.checkNotNullParameter(binding, "binding");
            Intrinsics.checkNotNullParameter(s, "s");
            EditText editText = findCurrentEditText(activity);
            if (editText != null) {
                // The key text is always appended at the end, whatever the cursor position. For
                // example "A1" plus "2" gives "A12", and setText replaces the whole field.
                String appended = new StringBuilder(editText.getText()).append(s).toString();
                Intrinsics.checkNotNullExpressionValue(appended, "sb.toString()");
                editText.setText(appended);
            }
        }

        AppendDigitCallback(SplitBillByProductActivity activity) {
            super(2);
            this.activity = activity;
        }
    }

    private static final class AppendLetterCallback extends Lambda implements Function2 {
        private final SplitBillByProductActivity activity;

        @Override
        public Object invoke(Object o, Object o1) {
            invoke((ItemPagerSplitBillNkvBinding) o, (String) o1);
            return Unit.INSTANCE;
        }

        public final void invoke(ItemPagerSplitBillNkvBinding binding, String s) {
            Intrinsics.checkNotNullParameter(binding, "binding");
            Intrinsics.checkNotNullParameter(s, "s");
            EditText editText = findCurrentEditText(activity);
            if (editText != null) {
                // Same as digit input: the key text is appended at the end and the whole field is
                // replaced.
                String appended = new StringBuilder(editText.getText()).append(s).toString();
                Intrinsics.checkNotNullExpressionValue(appended, "sb.toString()");
                editText.setText(appended);
            }
        }

        AppendLetterCallback(SplitBillByProductActivity activity) {
            super(2);
            this.activity = activity;
        }
    }
}
