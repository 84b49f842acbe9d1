/*
 * Opens a shop table from a number typed on a keypad. init reads the table from the launching
 * intent, loads it into the view model and binds the employee and booking adapters. onNewIntent
 * repeats the load when ShopTableOpenTemporaryActivity sends back a new table, while originalTable
 * keeps the first one. Two text views call openTable, which validates the input and picks an
 * employee and a booking. It then opens the table in a coroutine on the master device, or through
 * LanShopTableModel on other devices; the third text view starts the temporary-table screen.
 */
package com.dramelio.recopos.mvvm.view.activity;

import android.content.Context;
import android.content.Intent;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ImageSpan;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.ViewModelLazy;

import com.dramelio.recopos.R;
import com.dramelio.recopos.databinding.ActivityShopTableOpenBinding;
import com.dramelio.recopos.mvvm.model.dao.dto.ShopTableBookingRecordDto;
import com.dramelio.recopos.mvvm.model.dao.dto.ShopTableDto;
import com.dramelio.recopos.mvvm.model.dao.dto.UserDao;
import com.dramelio.recopos.mvvm.view.util.extensions.ExtUtilKt;
import com.dramelio.recopos.mvvm.viewmodel.ShopTableOpenActivityViewModel;
import com.melvitix.tool.base.BaseActivity;

import app.bean.util.PosHelper;
import app.business.SessionState;
import app.mvvm.tasks.ShopTableOpenTask;
import app.mvvm.tasks.ShopTableSelectCallback;
import app.response.util.FormatUtils;
import app.ui.listener.KeypadInputListener;
import app.ui.listener.ShopTableOpenObserver;
import app.ui.listener.ShopTableOpenResultListener;
import app.ui.listener.ShopTableVisibilityObserver;
import app.vip.model.LanShopTableModel;




import kotlin.Lazy;
import kotlin.Pair;
import kotlin.jvm.internal.Ref;
import kotlin.jvm.internal.Reflection;

import java.util.Objects;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CoroutineStart;
import org.jetbrains.anko.internals.AnkoInternals;

/**
 * 开台页面
 */
public final class ShopTableOpenActivity extends BaseActivity<ActivityShopTableOpenBinding> {

    public static final int COMPANION;

    static {
        COMPANION = 0;
    }

    /**
     * 选择的餐桌
     */
    public ShopTableDto table;
    /**
     * 原始餐桌数据
     */
    public ShopTableDto originalTable;

    /**
     * Builds the view model on the first getValue, from this activity's ViewModelStore and default
     * factory, so it survives configuration changes; getViewModel casts that instance.
     */
    public final Lazy viewModelLazy = new ViewModelLazy<>(Reflection.getOrCreateKotlinClass(
            ShopTableOpenActivityViewModel.class), new StoreProvider(this), new FactoryProvider(this)
    );


    public final ShopTableOpenActivityViewModel getViewModel() {
        return (ShopTableOpenActivityViewModel) viewModelLazy.getValue();
    }

    @Override
    public int setContentLayout() {
        return R.layout.activity_shop_table_open;
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (intent != null) {
            // requireNonNull throws NullPointerException when the new intent has no "table" extra.
            // originalTable keeps the value set in init, so the view model gets both the
            // replacement table and the first one.
            table = Objects.requireNonNull(intent.getParcelableExtra("table"));
            Binding.setTable(getTable());
            getViewModel().loadTableData(getTable(), originalTable);
        }
    }

    @Override
    public void init() {
        // 在按键中添加自定义图标
        SpannableStringBuilder spss = new SpannableStringBuilder("backspace");
        // The image span covers indices 0 to 9, the whole nine-character "backspace" text, so the
        // last key shows only the icon; KeypadInputListener below gets the same text.
        spss.setSpan(new ImageSpan(getActivity(), R.mipmap.ic_backspace), 0, 9,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        Binding.keypad.setKeys(new CharSequence[]{"1", "2", "3", "4", "5", "6", "7", "8", "9", "Del", "0", spss});

        // 添加输入监听
        Binding.keypad.setOnClickListener(new KeypadInputListener(this, "backspace"));

        // The launching intent comes from IntentFactory with the "table" extra, and both table
        // fields start as the same object.
        table = Objects.requireNonNull(getIntent().getParcelableExtra("table"));
        originalTable = getTable();
        Binding.setTable(getTable());
        getViewModel().loadTableData(getTable(), originalTable);

        // 创建适配器
        if (Objects.equals(getViewModel().showJobUsers.getValue(), Boolean.TRUE)) {
            Binding.setJobUserAdapter(getViewModel().getJobUserAdapter());
        }
        if (Objects.equals(getViewModel().showBookRecords.getValue(), Boolean.TRUE)) {
            Binding.setBookRecordAdapter(getViewModel().bookRecordAdapter);
        }

        getViewModel().showJobUsers.observe(this, new ShopTableVisibilityObserver(this));
        getViewModel().showBookRecords.observe(this, new ShopTableOpenObserver(this));
    }

    @Override
    public void setListeners() {

        TextView textView = Binding.tableNameText;
        // The returned LongRef holds the time of the last click, and a click acts only if more
        // than 500 ms have passed since then. The time is stored on every click, so with clicks at
        // 1000, 1300 and 1900 ms the second is dropped (300) and the third runs (600).
        final Ref.LongRef tableOpenTempT = FormatUtils.createTextListener(textView, "Binding.tableNameText");
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                long currentTimeMillis = System.currentTimeMillis();
                if (currentTimeMillis - tableOpenTempT.element > 500L) {
                    ShopTableOpenActivity activity = ShopTableOpenActivity.this;
                    ShopTableDto dto = activity.getTable();
                    // Sends the current table under "selectShopTable", the extra that
                    // ShopTableOpenTemporaryActivity reads.
                    activity.startActivity(AnkoInternals.createIntent(activity, ShopTableOpenTemporaryActivity.class,
                            new Pair[]{new Pair<>("selectShopTable", dto)}));

                }
                tableOpenTempT.element = currentTimeMillis;
            }
        });

        TextView textView2 = Binding.amountText;
        final Ref.LongRef tableOpenStartT = FormatUtils.createTextListener(textView2, "Binding.amountText");
        textView2.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                long currentTimeMillis = System.currentTimeMillis();
                if (currentTimeMillis - tableOpenStartT.element > 500L) {
                    // Same debounce as above. This view opens with ordered false and the status
                    // view below with true; the flag only goes to ShopTableOpenResultListener.
                    openTable(ShopTableOpenActivity.this, false);
                }
                tableOpenStartT.element = currentTimeMillis;
            }
        });

        TextView textView3 = Binding.statusText;
        final Ref.LongRef tableOpenOrderT = FormatUtils.createTextListener(textView3, "Binding.statusText");
        textView3.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                long currentTimeMillis = System.currentTimeMillis();
                if (currentTimeMillis - tableOpenOrderT.element > 500L) {
                    openTable(ShopTableOpenActivity.this, true);
                }
                tableOpenOrderT.element = currentTimeMillis;
            }
        });
    }

    public final ShopTableDto getTable() {
        return table;
    }

    /**
     * Empty input, or input for which parseIntOrZero returns 0, only shows a toast and sends
     * nothing; otherwise the progress dialog appears before either branch sends the request.
     */
    public static final void openTable(final ShopTableOpenActivity activity, boolean ordered) {
        String amount = activity.Binding.inputField.getEditableText().toString();
        if (!TextUtils.isEmpty(amount) && ExtUtilKt.parseIntOrZero(amount) != 0) {
            PosHelper.showProgressDialog(activity);
            ShopTableOpenActivityViewModel viewModel = activity.getViewModel();
            int amount2 = ExtUtilKt.parseIntOrZero(amount);
            ShopTableOpenResultListener onComplete = new ShopTableOpenResultListener(activity, ordered);

            // The ids sit in ObjectRef holders so the coroutine lambda can read them, and each
            // stays null when its list is hidden or has no match.
            Ref.ObjectRef<String> userId = new Ref.ObjectRef<>();
            UserDao selectedUser;
            String id;
            // An employee id is taken only while the job user list is shown and its adapter
            // returns a selected employee.
            if (Objects.equals(viewModel.showJobUsers.getValue(), Boolean.TRUE)
                    && (selectedUser = viewModel.getJobUserAdapter().getEmployee()) != null) {
                id = selectedUser.getId();
            } else {
                id = null;
            }
            userId.element = id;

            // 取第一条已到店的预订记录
            Ref.ObjectRef<String> bookingId = new Ref.ObjectRef<>();
            String recordId = null;
            if (Objects.equals(viewModel.showBookRecords.getValue(), Boolean.TRUE)) {
                ShopTableBookingRecordDto arrivedRecord = null;
                for (Object item : viewModel.bookRecordAdapter.getCurrentList()) {
                    // Arrival status 1 selects a record and the loop stops at the first match, so
                    // with statuses 0, 1, 1 the second record is used.
                    if (((ShopTableBookingRecordDto) item).getArrivalStatus() == 1) {
                        arrivedRecord = (ShopTableBookingRecordDto) item;
                        break;
                    }
                }
                if (arrivedRecord != null) {
                    recordId = arrivedRecord.getId();
                }
            }
            bookingId.element = recordId;

            // 主机在协程中开台，其他设备通过接口开台
            if (SessionState.getShop().isMaster()) {
                // The master runs the task in the view model's scope on the IO dispatcher, so the
                // task is cancelled when the view model is cleared. Null ids are sent here as
                // empty strings, but passed as null to LanShopTableModel below.
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), Dispatchers.getIO(), CoroutineStart.DEFAULT,
                        (scope, continuation) -> new ShopTableOpenTask(viewModel, amount2, userId.element == null ? "" : userId.element, bookingId.element == null ? "" : bookingId.element, onComplete).open(continuation));
            } else {
                LanShopTableModel.INSTANCE.openTable(viewModel.getShopTable(), amount2, userId.element, bookingId.element,
                        new ShopTableSelectCallback(onComplete));
            }
        } else {
            ExtUtilKt.showToastResId(R.string.toast_input_book_amounts);
        }
    }

    public static final class IntentFactory {
        /**
         * Puts the table under the "table" key that init and onNewIntent read.
         */
        public static final Intent createIntent(Context context, ShopTableDto table) {
            return AnkoInternals.createIntent(context, ShopTableOpenActivity.class, new Pair[]{new Pair<>("table", table)});
        }
    }


}
