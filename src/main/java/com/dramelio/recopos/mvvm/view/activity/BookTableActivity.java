/*
 * Shows table bookings with a calendar opened on today, an area list, status filtering and action
 * buttons. The view model is created lazily through viewModelLazy and backed by this activity's
 * ViewModelStore and default factory. init seeds its LiveData (areas with the all-areas entry
 * first, daily counts, today's records, the default table) and then attaches observers that update
 * the screen. setListeners connects the calendar, filter panel and buttons to listener classes,
 * and the constructor also registers a result launcher.
 */
package com.dramelio.recopos.mvvm.view.activity;

import android.content.Intent;

import androidx.activity.result.ActivityResultLauncher;
import androidx.lifecycle.ViewModelLazy;

import com.dramelio.recopos.R;
import com.dramelio.recopos.databinding.ActivityBookTableBinding;
import com.dramelio.recopos.mvvm.model.dao.dto.ShopTableAreaDto;
import com.dramelio.recopos.mvvm.model.livedata.BookTableLiveData;
import com.dramelio.recopos.mvvm.view.util.extensions.ExtUtilKt;
import com.dramelio.recopos.mvvm.view.widget.booktablecalendarview.BookTableCalendarView;
import com.dramelio.recopos.mvvm.viewmodel.BookTableViewModel;
import com.melvitix.tool.base.BaseActivity;

import app.ui.listener.StatusObserver;
import app.ui.listener.BookTableRecordClickListener;
import app.ui.listener.BookTableActivityResultCallback;
import app.ui.listener.TableVisibilityObserver;
import app.ui.listener.BookingCountObserver;
import app.ui.listener.BookTableAddRecordClickListener;
import app.ui.listener.BookTableDateObserver;
import app.ui.listener.BookTableClickListener;
import app.ui.listener.BookTableChangeObserver;
import app.ui.listener.BookTableItemClickListener;
import app.ui.listener.BookTableObserver;
import app.ui.listener.ResetClickListener;
import app.model.setting.SimpleDate;

import kotlin.Lazy;
import kotlin.jvm.internal.Ref;
import kotlin.jvm.internal.Reflection;

import java.util.Calendar;
import java.util.List;

public final class BookTableActivity extends BaseActivity<ActivityBookTableBinding> {
    /**
     * Created in the constructor; the view model itself is built on the first getViewModel call
     * and reused after that.
     */
    public final Lazy viewModelLazy;

    public final ActivityResultLauncher<Intent> launcher;

    public static final int DEFAULT_POSITION = 0;

    @Override
    public void init() {

        //日历默认显示今天
        BookTableCalendarView calendarView = Binding.calendarView;
        Calendar calendar = Calendar.getInstance();
        calendarView.currentYear = calendar.get(Calendar.YEAR);
        // Calendar.MONTH is zero-based, hence the + 1: in March it returns 2, which is stored as
        // 3.
        calendarView.currentMonth = calendar.get(Calendar.MONTH) + 1;
        int day = calendarView.currentDay = calendar.get(Calendar.DAY_OF_MONTH);
        // Pre-selects today as the checked date, built from the three values just stored.
        calendarView.checkDate = new SimpleDate(calendarView.currentYear, calendarView.currentMonth, day);
        calendarView.switchMode(2);

        BookTableViewModel viewModel = getViewModel();
        //加载区域列表
        List<ShopTableAreaDto> areas = viewModel.tableModel.getTableAreas();
        // Inserts the all-areas entry at index 0 of the list returned by the table model, so it
        // heads the area list.
        areas.add(0, viewModel.allArea);
        viewModel.areaList.setValue(areas);
        // Counts and records are loaded for the current time, which matches the calendar's default
        // of today.
        viewModel.loadDailyCounts();
        viewModel.loadRecordsByDate(System.currentTimeMillis());
        viewModel.checkedTable.setValue(viewModel.defaultTable);

        // The values set above are already present, and LiveData delivers its current value to
        // each new observer once the activity is active, so the screen fills in without another
        // change.
        viewModel.areaList.observe(this, new BookTableObserver(this));
        viewModel.queryCondition.getStatusLiveData().observe(this, new StatusObserver(this));
        viewModel.statusNameLiveData.observe(this, BookTableChangeObserver.INSTANCE);
        viewModel.dailyCounts.observe(this, new BookingCountObserver(this));
        viewModel.checkedTable.observe(this, new TableVisibilityObserver(this));
        BookTableLiveData.INSTANCE.observe(this, new BookTableDateObserver(this));

        // Binds the same queryCondition whose status LiveData StatusSelectListener writes to.
        Binding.setQueryCondition(getViewModel().queryCondition);
    }

    public final BookTableViewModel getViewModel() {
        // The cast is needed because viewModelLazy is declared as a raw Lazy.
        return (BookTableViewModel) viewModelLazy.getValue();
    }

    @Override
    public void setListeners() {

        Binding.calendarView.setOnDayItemClickListener(new BookTableItemClickListener(this));
        //订位记录按钮
        Binding.btnFourth.setOnClickListener(new BookTableRecordClickListener(this));
        //新建预约
        Binding.btnFirst.setOnClickListener(new BookTableAddRecordClickListener(this));
        //订位追踪
        Binding.btnThird.setOnClickListener(new BookTableClickListener(this));
        //状态栏点击，弹出预订状态选择框（500ms 内重复点击忽略）
        Ref.LongRef longRef = new Ref.LongRef();
        // The Ref.LongRef is a mutable long box given to the listener, so it can keep state from
        // one click to the next for the 500 ms window.
        Binding.filterPanel.setOnClickListener(new BookTableDebouncedClickListener(longRef, 500L, this));
        //重置
        Binding.btnSecond.setOnClickListener(new ResetClickListener(this));

    }

    @Override
    public int setContentLayout() {
        return R.layout.activity_book_table;
    }

    public BookTableActivity() {
        super();
        // ViewModelLazy takes the Kotlin class, a store supplier and a factory supplier; the two
        // provider classes return this activity's own store and default factory.
        viewModelLazy = new ViewModelLazy(Reflection.getOrCreateKotlinClass(BookTableViewModel.class), new ActivityViewModelStoreProvider(this), new ActivityViewModelFactoryProvider(this));
        // Registers the launcher at construction and keeps it in a field, with
        // BookTableActivityResultCallback handling results.
        launcher = ExtUtilKt.registerForResult(this, BookTableActivityResultCallback.INSTANCE);
    }
}
