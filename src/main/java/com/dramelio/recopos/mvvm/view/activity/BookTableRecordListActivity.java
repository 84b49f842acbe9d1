/*
 * Lists booking records that match a query condition passed as a parcelable intent extra. init
 * starts the query through the view model, binds the view model's searchAdapter and observes its
 * records LiveData with BookTableRecordObserver. A new intent reruns the query with its own
 * condition, or falls back to the original one. Tapping a row opens BookTableRecordDetailActivity
 * with the record id and the condition's status.
 */
package com.dramelio.recopos.mvvm.view.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.lifecycle.ViewModelLazy;

import app.ui.listener.BookTableRecordObserver;

import com.dramelio.recopos.R;
import com.dramelio.recopos.databinding.ActivityBookTableRecordListBinding;
import com.dramelio.recopos.databinding.ItemRvBookTableRecordBinding;
import com.dramelio.recopos.mvvm.model.bean.BookingRecordQueryCondition;
import com.dramelio.recopos.mvvm.model.dao.dto.ShopTableBookingRecordDto;
import com.dramelio.recopos.mvvm.view.adapter.BaseListAdapter;
import com.dramelio.recopos.mvvm.viewmodel.BookTableRecordListViewModel;
import com.melvitix.tool.base.BaseActivity;

import kotlin.Lazy;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Reflection;

import org.jetbrains.anko.internals.AnkoInternals;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.LazyKt;

/**
 * 订位记录列表
 */
public final class BookTableRecordListActivity extends
        BaseActivity<ActivityBookTableRecordListBinding> {

    // region intent
    public static final int DEFAULT_FLAG = 0x00000000;
    /**
     * Extra key shared by createIntent, conditionLazy and onNewIntent.
     */
    private static final String CONDITION = "condition";

    /**
     * @param context   上下文
     * @param condition 查询条件
     * @return intent
     */
    @NotNull
    public static final Intent createIntent(@NotNull Context context,
                                            @Nullable BookingRecordQueryCondition.Inner condition) {
        // The condition may be null; it is stored as the intent extra under CONDITION.
        return AnkoInternals.createIntent(context, BookTableRecordListActivity.class,
                new Pair[]{new Pair<>(CONDITION, condition)});
    }
    // endregion intent

    public final Lazy viewModelLazy = new ViewModelLazy<>(
            Reflection.getOrCreateKotlinClass(BookTableRecordListViewModel.class),
            new ViewModelStoreProvider(this),
            new ViewModelFactoryProvider(this)
    );

    public final BookTableRecordListViewModel getViewModel() {
        return (BookTableRecordListViewModel) viewModelLazy.getValue();
    }

    @Override
    public int setContentLayout() {
        return R.layout.activity_book_table_record_list;
    }

    @Override
    public void init() {
        // The query starts before the adapter is bound and the observer is registered.
        getViewModel().queryRecords(getCondition());
        Binding.setSearchAdapter(getViewModel().searchAdapter);

        getViewModel().records.observe(BookTableRecordListActivity.this,
                new BookTableRecordObserver(BookTableRecordListActivity.this));
    }

    /**
     * 订位记录的查询条件
     */
    @Nullable
    public final BookingRecordQueryCondition.Inner getCondition() {
        return (BookingRecordQueryCondition.Inner) conditionLazy.getValue();
    }

    /**
     * getParcelableExtra gives null when the extra is missing, so getCondition and all its callers
     * must handle null.
     */
    public final Lazy conditionLazy = LazyKt.lazy(new Function0<BookingRecordQueryCondition.Inner>() {
        @Override
        public BookingRecordQueryCondition.Inner invoke() {
            return (BookingRecordQueryCondition.Inner) getIntent().getParcelableExtra(CONDITION);
        }
    });

    @Override
    public void onNewIntent(@Nullable Intent intent) {
        super.onNewIntent(intent);

        // The new intent's condition is used only for this query. conditionLazy was already
        // computed from the first intent during init, so the fallback and the status passed to the
        // detail screen still come from the original condition.
        BookingRecordQueryCondition.Inner inner;
        if (intent != null) {
            inner = (BookingRecordQueryCondition.Inner) intent.getParcelableExtra(CONDITION);
        } else {
            inner = null;
        }

        if (inner != null) {
            getViewModel().queryRecords(inner);
        } else {
            getViewModel().queryRecords(getCondition());
        }
    }

    @Override
    public void setListeners() {
        BaseListAdapter adapter = getViewModel().searchAdapter;
        // With a null adapter no click handler is set, and taps on rows do nothing here.
        if (adapter != null) {
            adapter.setOnClickHandler(new Function4<View, ItemRvBookTableRecordBinding,
                    ShopTableBookingRecordDto, Integer, Unit>() {
                @Override
                public Unit invoke(View view, ItemRvBookTableRecordBinding binding,
                                   ShopTableBookingRecordDto data, Integer position) {
                    // Unboxes the Integer position and forwards the call to the typed overload
                    // below.
                    invoke(view, binding, data, position.intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(View v,
                                         @NotNull ItemRvBookTableRecordBinding conflict,
                                         @NotNull ShopTableBookingRecordDto data, int position) {
                    String id = data.getId();
                    BookingRecordQueryCondition.Inner condition = getCondition();
                    // Without a condition the detail screen gets status 0. The "recordId" and
                    // "statusOfShow" keys must match the detail activity's extra keys.
                    int statusOfShow = condition != null ? condition.getStatus() : 0;
                    startActivity(AnkoInternals.createIntent(
                            BookTableRecordListActivity.this,
                            BookTableRecordDetailActivity.class,
                            new Pair[]{new Pair<>("recordId", id),
                                    new Pair<>("statusOfShow", statusOfShow)})
                    );
                }
            });
        }
    }

}
