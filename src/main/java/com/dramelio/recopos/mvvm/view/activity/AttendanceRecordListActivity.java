/*
 * Lists attendance records for an employee chosen in a select box and a date range held by the
 * ViewModel. init fills the box with the ViewModel's users, selects range 1 and loads once, and
 * the loaded list goes to the ViewModel's adapter through RecordsLoadedCallback. The search button
 * reloads with the current selection. The clear button resets the employee selection through a
 * callback and selects range 1 again. The date button opens a calendar dialog preset to the
 * ViewModel's begin and end times. All three buttons use a 500 ms debounce, and userSelectBoxes
 * must be set by init before any of them run.
 */
package com.dramelio.recopos.mvvm.view.activity;

import com.dramelio.recopos.R;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import com.dramelio.recopos.databinding.ActivityAttendanceRecordListBinding;
import com.dramelio.recopos.databinding.DialogCalendarBinding;
import com.dramelio.recopos.mvvm.model.dao.dto.AttendanceRecordDto;
import com.dramelio.recopos.mvvm.model.dao.dto.UserDao;
import com.dramelio.recopos.mvvm.view.util.extensions.ExtUtilKt;
import com.dramelio.recopos.mvvm.view.widget.AttendanceEmployeeSelectBoxes;
import com.dramelio.recopos.mvvm.view.widget.CalendarView;
import com.dramelio.recopos.mvvm.viewmodel.AttendanceRecordListViewModel;
import com.melvitix.tool.base.BaseActivity;

import app.model.setting.TaggedValue;
import app.response.util.FormatUtils;
import app.ui.listener.AttendanceRecordClick;
import app.ui.listener.AttendanceRecordDateClickListener;
import app.ui.listener.DialogDismissClickListener;
import app.ui2.ViewDialog;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref.LongRef;
import kotlin.jvm.internal.Reflection;

import java.util.Date;
import java.util.List;

/**
 * 出退勤記録一覧
 */
public final class AttendanceRecordListActivity extends BaseActivity<ActivityAttendanceRecordListBinding> {

    /**
     * Set from the binding in init, and every reader throws UninitializedPropertyAccessException
     * named aesbUserList while it is still null.
     */
    public AttendanceEmployeeSelectBoxes<UserDao> userSelectBoxes;
    public final Lazy viewModel$delegate = new ViewModelLazy(Reflection.getOrCreateKotlinClass(AttendanceRecordListViewModel.class), new AttendanceRecordListStoreProvider(this), new AttendanceRecordListFactoryProvider(this));


    public static final int DEFAULT_POSITION = 0;

    @Override
    public void init() {
        Binding.setViewModel(getViewModel());
        userSelectBoxes = this.Binding.selectBoxes;
        if (userSelectBoxes != null) {
            userSelectBoxes.setItems(getViewModel().users);
            // The range is selected before the first load and before any button can be pressed.
            getViewModel().selectRange(1);
            loadRecords();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("aesbUserList");
            throw null;
        }
    }

    /**
     * Passes the selected user's id to refreshList, or null when nothing is selected or the
     * selection holds no user, and the records come back through RecordsLoadedCallback.
     */
    public final void loadRecords() {

        AttendanceRecordListViewModel viewModel = getViewModel();
        if (userSelectBoxes == null) {
            Intrinsics.throwUninitializedPropertyAccessException("aesbUserList");
            throw null;
        }
        TaggedValue<UserDao> select = userSelectBoxes.getSelect();
        String str = null;
        UserDao userDao;
        if (select != null && (userDao = select.value) != null) {
            str = userDao.getId();
        }
        viewModel.refreshList(str, new RecordsLoadedCallback());

    }

    @Override
    public int setContentLayout() {
        return R.layout.activity_attendance_record_list;
    }

    @Override
    public void setListeners() {
        // Each button gets its own click-time holder from FormatUtils.createTextListener and a 500
        // ms debounce window.
        TextView textView = Binding.btnFilterOne;
        textView.setOnClickListener(new ClearClickListener(FormatUtils.createTextListener(textView, "Binding.tvClear"), 500, this));
        TextView textView2 = Binding.btnFilterTwo;
        textView2.setOnClickListener(new SearchClickListener(FormatUtils.createTextListener(textView2, "Binding.tvSearch"), 500, this));
        TextView textView3 = Binding.btnFilterThree;
        textView3.setOnClickListener(new DatePickerClickListener(FormatUtils.createTextListener(textView3, "Binding.tvTime"), 500, this));

    }

    /**
     * Called by refreshList with the loaded records. It submits them to the ViewModel's adapter
     * and shows the empty image only for an empty list.
     */
    final class RecordsLoadedCallback extends Lambda<Unit> implements Function1<List<? extends AttendanceRecordDto>, Unit> {

        @Override
        public final Unit invoke(List<? extends AttendanceRecordDto> records) {
            Intrinsics.checkNotNullParameter(records, "it");
            ExtUtilKt.submitListWithCallback(getViewModel().recordAdapter, (List<AttendanceRecordDto>) records);
            ActivityAttendanceRecordListBinding binding = Binding;
            binding.emptyImage.setVisibility(records.isEmpty() ? View.VISIBLE : View.GONE);
            return Unit.INSTANCE;
        }

        RecordsLoadedCallback() {
            super(1);
        }


    }

    /**
     * Lazily supplies the activity's default ViewModel factory to viewModel$delegate.
     */
    static final class AttendanceRecordListFactoryProvider extends Lambda<ViewModelProvider.Factory> implements Function0<ViewModelProvider.Factory> {
        private final ComponentActivity activity;

        AttendanceRecordListFactoryProvider(ComponentActivity componentActivity) {
            super(0);
            this.activity = componentActivity;
        }

        @Override
        public final ViewModelProvider.Factory invoke() {
            return this.activity.getDefaultViewModelProviderFactory();
        }
    }

    /**
     * Lazily supplies the activity's ViewModelStore, so the ViewModel is scoped to this activity.
     */
    static final class AttendanceRecordListStoreProvider extends Lambda<ViewModelStore> implements Function0<ViewModelStore> {
        private final ComponentActivity activity;

        AttendanceRecordListStoreProvider(ComponentActivity componentActivity) {
            super(0);
            this.activity = componentActivity;
        }

        @Override
        public final ViewModelStore invoke() {
            ViewModelStore viewModelStore = this.activity.getViewModelStore();
            Intrinsics.checkNotNullExpressionValue(viewModelStore, "viewModelStore");
            return viewModelStore;
        }
    }

    public final AttendanceRecordListViewModel getViewModel() {
        return (AttendanceRecordListViewModel) viewModel$delegate.getValue();
    }

    /**
     * Opens the date-range calendar dialog when a click gets past the debounce.
     */
    static final class DatePickerClickListener implements View.OnClickListener {
        final AttendanceRecordListActivity this$0;

        final LongRef clickTime;
        final long debounceTime;
        DatePickerClickListener(LongRef longRef, long j, AttendanceRecordListActivity attendanceRecordListActivity) {
            this.clickTime = longRef;
            this.debounceTime = j;
            this.this$0 = attendanceRecordListActivity;
        }

        @Override
        public final void onClick(View view) {
            long currentTimeMillis = System.currentTimeMillis();
            // A click proceeds only if more than debounceTime ms passed since the last click,
            // ignored ones included. With a last click at 1000, a tap at 1300 is ignored (300 ms)
            // but moves the mark to 1300. A tap at 1700 is then ignored too (400 ms), and one at
            // 2300 passes (600 ms).
            if (currentTimeMillis - this.clickTime.element > this.debounceTime) {
                final DialogCalendarBinding inflate = DialogCalendarBinding.inflate(this.this$0.getLayoutInflater());
                Intrinsics.checkNotNullExpressionValue(inflate, "inflate(layoutInflater)");
                ViewDialog dialog = new ViewDialog(this.this$0.getActivity(), inflate.getRoot(), Gravity.CENTER);
                // Touching outside does not close the dialog, so it has to be left through its own
                // buttons.
                dialog.cancelOnTouchOutside = false;
                dialog.applyConfig();
                inflate.closeImage.setOnClickListener(new DialogDismissClickListener(dialog));
                inflate.prevButton.setOnClickListener(new AttendanceRecordClick(dialog));
                inflate.nextButton.setOnClickListener(new AttendanceRecordDateClickListener(inflate, this.this$0, dialog));
                // Title clicks and days outside the shown month are disabled on the calendar.
                inflate.calendarView.setTitleClickable(false);
                inflate.calendarView.setMaxEnableDay(-31);
                inflate.calendarView.setDifferentMonthEnable(false);
                CalendarView calendarView = inflate.calendarView;
                // The calendar is preset to the ViewModel's beginTime to endTime. If either is
                // null a NullPointerException is thrown and the dialog is not shown.
                Long l = this.this$0.getViewModel().beginTime.getValue();
                if (l != null) {
                    Date date = new Date(l.longValue());
                    Long l2 = this.this$0.getViewModel().endTime.getValue();
                    if (l2 != null) {
                        calendarView.setSelectedRange(date, new Date(l2.longValue()));
                        dialog.show();
                    } else {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                } else {
                    Intrinsics.throwNpe();
                    throw null;
                }
            }

            // The mark is updated on every click, accepted or not, which keeps rapid tapping
            // blocked.
            this.clickTime.element = currentTimeMillis;
        }
    }

    /**
     * Resets the employee selection through clearData and selects range 1 again, without reloading
     * records.
     */
    static final class ClearClickListener implements View.OnClickListener {
        final AttendanceRecordListActivity this$0;

        final LongRef clickTime;
        final long debounceTime;
        ClearClickListener(LongRef longRef, long j, AttendanceRecordListActivity attendanceRecordListActivity) {
            this.clickTime = longRef;
            this.debounceTime = j;
            this.this$0 = attendanceRecordListActivity;
        }

        @Override
        public final void onClick(View view) {
            long currentTimeMillis = System.currentTimeMillis();
            if (currentTimeMillis - this.clickTime.element > this.debounceTime) {
                this.this$0.getViewModel().clearData(new ClearSelectionAction(this.this$0));
                this.this$0.getViewModel().selectRange(1);
            }

            this.clickTime.element = currentTimeMillis;
        }
    }

    /**
     * Reloads records for whatever employee is selected at the time of the click.
     */
    static final class SearchClickListener implements View.OnClickListener {
        final AttendanceRecordListActivity this$0;

        final LongRef clickTime;
        final long debounceTime;
        SearchClickListener(LongRef longRef, long j, AttendanceRecordListActivity attendanceRecordListActivity) {
            this.clickTime = longRef;
            this.debounceTime = j;
            this.this$0 = attendanceRecordListActivity;
        }

        @Override
        public final void onClick(View view) {
            long currentTimeMillis = System.currentTimeMillis();
            if (currentTimeMillis - this.clickTime.element > this.debounceTime) {
                this.this$0.loadRecords();
            }

            this.clickTime.element = currentTimeMillis;
        }
    }

    /**
     * Callback handed to clearData that empties the employee select box.
     */
    static final class ClearSelectionAction extends Lambda<Unit> implements Function0<Unit> {
        final AttendanceRecordListActivity this$0;

        ClearSelectionAction(AttendanceRecordListActivity attendanceRecordListActivity) {
            super(0);
            this.this$0 = attendanceRecordListActivity;
        }


        @Override
        public Unit invoke() {
            AttendanceEmployeeSelectBoxes<UserDao> selectBoxes = this.this$0.userSelectBoxes;
            if (selectBoxes == null) {
                Intrinsics.throwUninitializedPropertyAccessException("aesbUserList");
                throw null;
            }
            // Clears the adapter items, sets selectedIndex to -1, which no list position holds,
            // and blanks the header text.
            selectBoxes.adapter.clear();
            selectBoxes.selectedIndex = -1;
            selectBoxes.headBinding.valueText.setText("");
            return Unit.INSTANCE;
        }
    }
}
