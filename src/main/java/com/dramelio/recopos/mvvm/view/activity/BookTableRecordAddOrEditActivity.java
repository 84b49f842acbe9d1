/*
 * Screen for creating (mode 0) or editing (mode 1) a table booking, driven by four intent extras
 * that are read lazily on first use. init checks those extras, loads the record into the view
 * model and fills the form. setListeners then wires the taps on table, date, deposit and confirm,
 * each ignored if it comes within 500 ms of the previous tap on the same view. Table selection and
 * deposit payment both launch through the one launcher registered in the constructor. Date picking
 * goes from DateClickListener or DatePickCallback into onBookingDateSelected and on to a time
 * picker, and IntentFactory builds the launching intent with matching extra keys.
 */
package com.dramelio.recopos.mvvm.view.activity;

import com.dramelio.recopos.R;
import android.content.Context;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.lifecycle.ViewModelLazy;

import com.dramelio.recopos.databinding.ActivityBookTableRecordAddOrEditBinding;
import com.dramelio.recopos.mvvm.view.util.extensions.ExtUtilKt;
import com.dramelio.recopos.mvvm.viewmodel.BookTableRecordAddOrEditViewModel;
import com.melvitix.tool.base.BaseActivity;

import app.response.util.FormatUtils;
import app.ui.dialog.BookingTimePickDialog;
import app.ui.listener.BookTableFocusListener;
import app.ui.listener.BookTableResultCallback;
import app.ui.listener.BookingDateObserver;
import app.ui.listener.BookingTimeSetter;
import app.ui.listener.ShopTableChangedObserver;
import app.util.DateUtils;

import kotlin.Lazy;
import kotlin.Pair;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.text.StringsKt;

import org.jetbrains.anko.internals.AnkoInternals;

import java.util.Calendar;
import java.util.Date;

public final class BookTableRecordAddOrEditActivity extends BaseActivity<ActivityBookTableRecordAddOrEditBinding> {
    /**
     * Each lazy below reads its intent extra once, on first access. The constructor only builds
     * them, so getIntent is not called during construction.
     */
    public final Lazy recordId$delegate;
    public final Lazy mode$delegate;
    public final Lazy shopTableId$delegate;
    public final Lazy bookingTimeMillis$delegate;
    public final Lazy viewModel$delegate;

    public final ActivityResultLauncher<android.content.Intent> launcher;

    public BookTableRecordAddOrEditActivity() {
        final class RecordIdInitializer extends Lambda<String> implements Function0<String> {
            @Override
            public final String invoke() {
                String stringExtra = getIntent().getStringExtra("recordId");
                // A missing extra becomes an empty string, so init's isBlank check treats it the
                // same as no id at all.
                return stringExtra == null ? "" : stringExtra;
            }

            public RecordIdInitializer() {
                super(0);
            }
        }
        recordId$delegate = kotlin.LazyKt.lazy(new RecordIdInitializer());

        final class ModeInitializer extends Lambda<Integer> implements Function0<Integer> {
            @Override
            public final Integer invoke() {
                // A missing mode defaults to 0, which init handles as the add path.
                return getIntent().getIntExtra("mode", 0);
            }

            public ModeInitializer() {
                super(0);
            }
        }
        mode$delegate = kotlin.LazyKt.lazy(new ModeInitializer());

        final class ShopTableIdInitializer extends Lambda<String> implements Function0<String> {
            @Override
            public final String invoke() {
                String stringExtra = getIntent().getStringExtra("shopTableId");
                // A missing table id becomes an empty string, just like recordId.
                return stringExtra == null ? "" : stringExtra;
            }

            public ShopTableIdInitializer() {
                super(0);
            }
        }
        shopTableId$delegate = kotlin.LazyKt.lazy(new ShopTableIdInitializer());

        final class BookingTimeInitializer extends Lambda<Long> implements Function0<Long> {
            @Override
            public final Long invoke() {
                // A missing time defaults to 0, which is earlier than any day start, so init
                // rejects it in mode 0.
                return getIntent().getLongExtra("timeOfBookDateDMY", 0L);
            }

            public BookingTimeInitializer() {
                super(0);
            }
        }
        bookingTimeMillis$delegate = kotlin.LazyKt.lazy(new BookingTimeInitializer());

        // The view model is created on the first getViewModel call, scoped to this activity's
        // store and built by the activity's default factory.
        ViewModelFactoryProvider factoryProvider = new ViewModelFactoryProvider(this);
        viewModel$delegate = new ViewModelLazy<>(Reflection.getOrCreateKotlinClass(BookTableRecordAddOrEditViewModel.class),
                new ViewModelStoreProvider(this), factoryProvider);
        // Registered in the constructor because activity-result launchers must be registered
        // before the activity is started. Table selection and deposit payment both launch through
        // it and share one BookTableResultCallback.
        launcher = ExtUtilKt.registerForResult(this, new BookTableResultCallback(this));
    }

    /**
     * Static entry point for building the launching intent; its constructor ignores its argument.
     */
    public static final IntentFactory factory = new IntentFactory(null);
    
    public final String getRecordId() {
        return (String) recordId$delegate.getValue();
    }

    public final int getMode() {
        return ((Number) mode$delegate.getValue()).intValue();
    }

    @Override
    public int setContentLayout() {
        return R.layout.activity_book_table_record_add_or_edit;
    }

    @Override
    public void init() {
        // Bundle arguments check
        if (getMode() == 1) {
            // Edit mode needs a non-blank id and a record that loadRecord can return. loadRecord
            // runs only when the id is not blank, and either failure shows a toast and closes the
            // screen before any view is bound.
            if (StringsKt.isBlank(getRecordId()) || getViewModel().loadRecord(getRecordId(), 1, (String) shopTableId$delegate.getValue()) == null) {
                String string = getString(R.string.toast_unknown_booking_record);
                Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.toast_unknown_booking_record)");
                ExtUtilKt.showToast(string);
                finish();
                return;
            }
        }
        if (getMode() == 0) {
            Calendar instance = Calendar.getInstance();
            Intrinsics.checkNotNullExpressionValue(instance, "getInstance()");
            ExtUtilKt.truncateToDayStart(instance);
            // The booking time must not fall before today's midnight. A time from yesterday, or
            // the default 0, closes the screen, while any time from today's midnight onward
            // passes.
            if (((Number) bookingTimeMillis$delegate.getValue()).longValue() < instance.getTime().getTime()) {
                String string2 = getString(R.string.wrong_booking_date);
                Intrinsics.checkNotNullExpressionValue(string2, "getString(R.string.wrong_booking_date)");
                ExtUtilKt.showToast(string2);
                finish();
                return;
            }
            BookTableRecordAddOrEditViewModel viewModel = getViewModel();
            String recordId = getRecordId();
            Intrinsics.checkNotNullExpressionValue(recordId, "recordId");
            int mode = getMode();
            String shopTableId = (String) shopTableId$delegate.getValue();
            Intrinsics.checkNotNullExpressionValue(shopTableId, "shopTableId");
            // Add mode prepares bookingRecord through loadRecord with mode 0, and everything below
            // reads that record.
            viewModel.loadRecord(recordId, mode, shopTableId);
        }
        // A mode other than 0 or 1 skips both checks above and lands in the else branch with an
        // empty form.
        if (getMode() == 1) {
            Binding.setBookingRecordDto(getViewModel().bookingRecord);
            TextView textView = Binding.tvDeposit;
            textView.setText(getViewModel().bookingRecord.getFormatDepositStr());
            EditText editText = Binding.etPeopleNum;
            editText.setText(String.valueOf(getViewModel().bookingRecord.getPeopleNum()));
        }
        else {
            Binding.etPeopleNum.setText("");
            Binding.tvDeposit.setText("0.0");
        }
        // These observers are tied to this activity's lifecycle, so changes to the selected table
        // or booking date reach the form only while it is active.
        getViewModel().shopTable.observe(this, new ShopTableChangedObserver(this));
        getViewModel().bookingDate.observe(this, new BookingDateObserver(this));
        EditText editText;
        String nullToEmpty;
        editText = Binding.etCustomerName;
        String customName = getViewModel().bookingRecord.getCustomName();
        nullToEmpty = customName;
        // A null customer name shows as empty text with the cursor at 0. Otherwise the cursor goes
        // after the last character, for example position 4 for a four-letter name.
        if (customName == null) {
            nullToEmpty = "";
        }
        editText.setText((CharSequence) nullToEmpty);
        EditText editText2 = Binding.etCustomerName;
        String customName2 = getViewModel().bookingRecord.getCustomName();
        editText2.setSelection(customName2 == null ? 0 : customName2.length());
        // Statistics are looked up by the phone number stored in the record at load time.
        Binding.setStatistics(getViewModel().queryStatistics(getViewModel().bookingRecord.getCustomPhone()));
    }

    @Override
    public void setListeners() {
        TextView textView;
        textView = Binding.tvTableName;
        // Each tap listener gets the holder returned by createTextListener as its last-click store
        // and a 500 ms window, so a second tap within half a second does nothing.
        textView.setOnClickListener(new TableSelectClickListener(FormatUtils.createTextListener(textView, "Binding.tvTableName"), 500, this));
        TextView textView2;
        textView2 = Binding.tvBookingDate;
        textView2.setOnClickListener(new DateClickListener(FormatUtils.createTextListener(textView2, "Binding.tvBookingDate"), 500, this));
        EditText editText = Binding.etPhoneNum;
        editText.setOnFocusChangeListener(new BookTableFocusListener(this));
        TextView textView3;
        textView3 = Binding.tvConfirm;
        textView3.setOnClickListener(new BookTableRecordAddOrEditConfirmClickListener(FormatUtils.createTextListener(textView3, "Binding.tvConfirm"), 500, this));
        TextView textView4;
        textView4 = Binding.tvDeposit;
        textView4.setOnClickListener(new DepositClickListener(FormatUtils.createTextListener(textView4, "Binding.tvDeposit"), 500, this));
    }

    /**
     * The first call creates the view model through the ViewModelLazy set up in the constructor,
     * and later calls return the same instance.
     */
    public final BookTableRecordAddOrEditViewModel getViewModel() {
        return (BookTableRecordAddOrEditViewModel) viewModel$delegate.getValue();
    }

    /**
     * Checks the chosen day before opening the time picker. For today it refuses once the clock
     * reaches 23:45: at 23:50 it shows a toast and returns, while at 23:44, or for any other day,
     * it opens BookingTimePickDialog, whose BookingTimeSetter receives the chosen date.
     */
    public static final void onBookingDateSelected(BookTableRecordAddOrEditActivity activity, Date date) {
        if (DateUtils.isToday(date)) {
            Calendar instance = Calendar.getInstance();
            int hour = instance.get(Calendar.HOUR_OF_DAY);
            int minute = instance.get(Calendar.MINUTE);
            // No time slots are left for today after 23:45
            if (hour == 23 && minute >= 45) {
                String string = activity.getString(R.string.no_booking_time_slots_of_the_day);
                Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.no_bo\u2026ng_time_slots_of_the_day)");
                ExtUtilKt.showToast(string);
                return;
            }
        }
        new BookingTimePickDialog(activity, date, new BookingTimeSetter(activity, date));
    }

    /**
     * Formats requiredName into the toast text resource and shows it.
     */
    public static final void showRequiredFieldToast(BookTableRecordAddOrEditActivity activity, String requiredName) {
        String string2 = activity.getString(R.string.toast_activate_card_property_is_empty, requiredName);
        Intrinsics.checkNotNullExpressionValue(string2, "getString(R.string.toast\u2026y_is_empty, requiredName)");
        ExtUtilKt.showToast(string2);
    }

    public static final class IntentFactory {

        public IntentFactory(DefaultConstructorMarker $constructor_marker) {
        }

        /**
         * Each flag bit resets one argument: 2 sets mode to 0, 4 clears recordId, 8 clears
         * shopTableId, and 16 sets the time to 0. For example, flags 6 gives mode 0 and a null
         * recordId. The extra keys must match the ones the activity's lazies read.
         */
        public static android.content.Intent createIntent(IntentFactory intentFactory, android.content.Context context, int mode, String recordId, String shopTableId, long bookingTimeMillis, int flags) {
            int mode2 = mode;
            if ((flags & 2) != 0) {
                mode2 = 0;
            }
            String recordId2 = recordId;
            if ((flags & 4) != 0) {
                recordId2 = null;
            }
            // Flag bit 8 replaces shopTableId with null.
            String shopTableId2 = shopTableId;
            if ((flags & 8) != 0) {
                shopTableId2 = null;
            }
            long bookingTime = bookingTimeMillis;
            if ((flags & 16) != 0) {
                bookingTime = 0L;
            }
            // The context is checked only after the flag defaults are applied, so a null context
            // fails whatever the flags are.
            Intrinsics.checkNotNullParameter(context, "context");
            Pair[] objArr = new Pair[4];
            objArr[0] = new Pair<>("mode", mode2);
            // A null recordId or shopTableId is read back by the activity as an empty string.
            objArr[1] = new Pair<>("recordId", recordId2);
            objArr[2] = new Pair<>("shopTableId", shopTableId2);
            objArr[3] = new Pair<>("timeOfBookDateDMY", bookingTime);
            return AnkoInternals.createIntent(context, BookTableRecordAddOrEditActivity.class, objArr);
        }

    }

    
}
