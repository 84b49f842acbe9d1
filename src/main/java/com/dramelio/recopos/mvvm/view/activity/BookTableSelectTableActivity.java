/*
 * Hosts a table-picking screen backed by a lazily created view model whose checkedTable LiveData
 * holds the chosen table. On init it may preload a table from the DAO by the "selectTableId"
 * intent extra, binds the view model to the layout and observes checkedTable. Cancel and confirm
 * buttons each get a listener built with its own LongRef, a 500 ms value and this activity.
 */
package com.dramelio.recopos.mvvm.view.activity;

import android.widget.Button;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelLazy;

import com.dramelio.recopos.R;
import com.dramelio.recopos.databinding.ActivityBookTableSelectTableBinding;
import com.dramelio.recopos.mvvm.model.dao.dto.ShopTableDto;
import com.dramelio.recopos.mvvm.viewmodel.BookTableSelectTableViewModel;
import com.melvitix.tool.base.BaseActivity;

import app.response.util.FormatUtils;
import app.vip.model.ShopTableRepository;
import app.ui.listener.BookTableSelectTableObserver;

import kotlin.text.StringsKt;
import kotlin.Lazy;
import kotlin.jvm.internal.Ref.LongRef;
import kotlin.jvm.internal.Reflection;

public final class BookTableSelectTableActivity
        extends BaseActivity<ActivityBookTableSelectTableBinding> {
    public static final int DEFAULT_CODE = 0;
    /**
     * Holds the view model, which is created on the first getValue call using this activity's
     * store and factory providers.
     */
    public final Lazy viewModelLazy;

    public BookTableSelectTableActivity() {
        viewModelLazy = new ViewModelLazy<>(
                Reflection.getOrCreateKotlinClass(BookTableSelectTableViewModel.class),
                new ViewModelStoreProvider(this),
                new ViewModelFactoryProvider(this)
        );
    }

    @Override
    public int setContentLayout() {
        // 默认的布局
        return R.layout.activity_book_table_select_table;
    }

    @Override
    public void init() {
        //接收得到预选餐桌，如果傳入有效的餐桌id,則默认选中此餐桌
        String selectedTableId = getIntent().getStringExtra("selectTableId");
        BookTableSelectTableViewModel viewModel = getViewModel();
        // A missing or blank id leaves checkedTable at whatever the view model already holds.
        if (selectedTableId != null && !StringsKt.isBlank(selectedTableId)) {
            // 传入了餐桌id 那么默认选中该餐桌
            ShopTableRepository repository = viewModel.tableModel;
            // Clears the DAO's cached entities first, so the load below reads the row again
            // instead of returning a cached object.
            repository.shopTableDtoDao.detachAll();
            ShopTableDto preTable = repository.shopTableDtoDao.load(selectedTableId);
            // If no row matches the id, load returns null and checkedTable is set to null.
            viewModel.checkedTable.setValue(preTable);
        }
        // 数据绑定
        Binding.setViewModel(getViewModel());
        // 观察 checked Table
        LiveData<ShopTableDto> checkedTableLiveData =
                getViewModel().checkedTable;
        // Passing this activity as the lifecycle owner ties the shared observer's updates to this
        // screen's lifecycle.
        checkedTableLiveData.observe(this, BookTableSelectTableObserver.INSTANCE);
    }

    @Override
    public void setListeners() {
        Button cancelButton = Binding.cancelButton;
        LongRef cancelClickRef = FormatUtils.createButtonListener(cancelButton, "Binding.cancel");
        cancelButton.setOnClickListener(
                new BookTableSelectTableCancelClickListener(cancelClickRef, 500L, this)
        );

        Button confirmButton = Binding.confirmButton;
        LongRef confirmClickRef = FormatUtils.createButtonListener(confirmButton, "Binding.confirm");
        confirmButton.setOnClickListener(
                new BookTableSelectTableConfirmClickListener(confirmClickRef, 500L, this)

        );

    }

    /**
     * Each call returns the same instance held by viewModelLazy.
     */
    public final BookTableSelectTableViewModel getViewModel() {
        return (BookTableSelectTableViewModel) viewModelLazy.getValue();
    }
}
