/*
 * Shows one table booking record, found by the id in the launching intent, as labelled key/value
 * rows, and lets the user cancel or edit it. init loads the record through BookingShopTableModel
 * into the view model; every later handler reads it back through getViewModel().getRecord(), so
 * init must run before any click. If the id is blank or no record is found, init shows a toast and
 * finishes. A cancel tap is throttled and allowed only for status weight 1. It leads to a confirm
 * dialog, then CancelConfirmAction, which either asks about refunding the deposit or calls
 * cancelBooking. cancelBooking marks a copied record cancelled and not uploaded, then runs the
 * cancel task on the IO dispatcher.
 */
package com.dramelio.recopos.mvvm.view.activity;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.ViewModelLazy;

import app.mvvm.tasks.CancelRecordSuspendKt;
import app.response.util.FormatUtils;
import app.ui.dialog.ConfirmDialog;
import app.ui.listener.BookTableRecordDetailAction;
import app.ui.listener.BookTableRecordDetailLambda;
import app.ui.listener.OnConfirmAction;
import app.ui.listener.OpenBookTableRecordListAction;
import app.util.DateUtils;
import app.util.JsonUtil;
import app.vip.model.BookingShopTableModel;

import com.dramelio.recopos.R;
import com.dramelio.recopos.databinding.ActivityBookTableRecordDetailBinding;
import com.dramelio.recopos.mvvm.model.dao.dto.ShopTableBookingRecordDto;
import com.dramelio.recopos.mvvm.view.util.extensions.ExtUtilKt;
import com.dramelio.recopos.mvvm.viewmodel.BookTableRecordDetailViewModel;
import com.melvitix.tool.base.BaseActivity;

import kotlin.Lazy;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;
import kotlin.jvm.internal.Reflection;
import kotlin.text.StringsKt;

import kotlinx.coroutines.Dispatchers;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.LazyKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import org.jetbrains.anko.CustomViewPropertiesKt;

/**
 * 订位记录详情
 */
public final class BookTableRecordDetailActivity extends
        BaseActivity<ActivityBookTableRecordDetailBinding> {

    // region intent
    public static final int DEFAULT_FLAG = 0x00000000;
    /**
     * BookTableRecordListActivity builds its intent with the literal strings "recordId" and
     * "statusOfShow", so renaming either key breaks that caller unless both change together.
     */
    private static final String RECORD_ID = "recordId";
    private static final String STATUS_OF_SHOW = "statusOfShow";
    // endregion intent

    @Override
    public int setContentLayout() {
        return R.layout.activity_book_table_record_detail;
    }

    /**
     * A missing extra becomes an empty string, which init treats as blank, so the screen shows the
     * toast and closes.
     */
    public final Lazy recordIdLazy = LazyKt.lazy(new Function0<String>() {
        @Override
        public String invoke() {
            String id = getIntent().getStringExtra(RECORD_ID);
            return id == null ? "" : id;
        }
    });

    /**
     * Defaults to 0 when absent; the list screen passes its query condition's status here, or 0
     * when it has no condition.
     */
    public final Lazy statusOfShowLazy = LazyKt.lazy(new Function0<Integer>() {
        @Override
        public Integer invoke() {
            return getIntent().getIntExtra(STATUS_OF_SHOW, 0);
        }
    });

    /**
     * The view model is created on the first getViewModel call and belongs to this activity's
     * ViewModelStore.
     */
    public final Lazy viewModelLazy = new ViewModelLazy<>(
            Reflection.getOrCreateKotlinClass(BookTableRecordDetailViewModel.class),
            new ViewModelStoreProvider(this),
            new ViewModelFactoryProvider(this)
    );

    public final BookTableRecordDetailViewModel getViewModel() {
        return (BookTableRecordDetailViewModel) viewModelLazy.getValue();
    }

    @Override
    public void init() {
        // A blank id skips the lookup entirely and falls through to the toast-and-finish at the
        // end of init.
        String recordId = (String) recordIdLazy.getValue();
        if (!StringsKt.isBlank(recordId)) {
            ShopTableBookingRecordDto record = BookingShopTableModel.INSTANCE.loadRecord(
                    (String) recordIdLazy.getValue());
            // The record is stored only when found, so a failed lookup leaves the view model's
            // existing record untouched before the failure path runs.
            if (record != null) {
                getViewModel().record = record;
            }

            if (record != null) {
                // From here on, every row reads from the view model's record rather than the local
                // variable, so both must refer to the same object set just above.
                Binding.setRecordDto(getViewModel().getRecord());

                // 首个详情item
                Binding.firstKeyValueItem.setKeyValue(
                        new Pair<>(FormatUtils.appendStringResChar(R.string.booking_arrived_time,
                                new StringBuilder(), ':'),
                                DateUtils.format(getViewModel().getRecord().getBookingDate(), "dd-MM-yyyy HH:mm")));
                // 第七个item
                Binding.seventhKeyValueItem.setKeyValue(
                        new Pair<>(FormatUtils.appendStringResChar(R.string.table_name,
                                new StringBuilder(), ':'),
                                getViewModel().getRecord().getFormatTableName()));
                // 第二个item
                Binding.secondKeyValueItem.setKeyValue(
                        new Pair<>(FormatUtils.appendStringResChar(R.string.contacts_name,
                                new StringBuilder(), ':'),
                                getViewModel().getRecord().getCustomName()));
                // 第五个item
                Binding.fifthKeyValueItem.setKeyValue(
                        new Pair<>(FormatUtils.appendStringResChar(R.string.contacts_phone,
                                new StringBuilder(), ':'),
                                getViewModel().getRecord().getCustomPhone()));
                // 第四个item
                Binding.fourthKeyValueItem.setKeyValue(
                        new Pair<>(FormatUtils.appendStringResChar(R.string.table_people_num,
                                new StringBuilder(), ':'),
                                String.valueOf(getViewModel().getRecord().getPeopleNum())));
                // 第三个item
                String refundedText = "";
                // The deposit row gets the refunded suffix only when the record is both cancelled
                // and refunded. For example, a deposit that is cancelled with isRefundedDeposit 1
                // shows the deposit rounded by roundToScale with scale 3, followed by the refunded
                // text; a cancelled deposit that is not refunded shows only the number.
                if ((getViewModel().getRecord().getIsCanceled() == 1)
                        && (getViewModel().getRecord().getIsRefundedDeposit() == 1)) {
                    refundedText = getString(R.string.refunded);
                }
                Binding.thirdKeyValueItem.setKeyValue(
                        new Pair<>(FormatUtils.appendStringResChar(R.string.deposit,
                                new StringBuilder(), ':'),
                                ExtUtilKt.roundToScale(getViewModel().getRecord().getDeposit(), 3)
                                        + refundedText));
                // 第八个item
                Binding.eighthKeyValueItem.setKeyValue(
                        new Pair<>(FormatUtils.appendStringResChar(R.string.record_status_insert,
                                new StringBuilder(), ':'),
                                getViewModel().getRecord().getStatusNameByStatus(
                                        (int) statusOfShowLazy.getValue())));
                // The value colour uses the same statusOfShow as the status name, so the text and
                // its colour stay in step.
                CustomViewPropertiesKt.setTextColorResource(Binding.eighthKeyValueItem.valueText,
                        getViewModel().getRecord().getStatusColorResIdByStatus(
                                (int) statusOfShowLazy.getValue()));
                // 第六个item
                Binding.sixthKeyValueItem.setKeyValue(
                        new Pair<>(FormatUtils.appendStringResChar(R.string.remark,
                                new StringBuilder(), ':'),
                                getViewModel().getRecord().getRemark()));

                // 编辑按钮（仅状态 1、2 可见）
                int statusByWeight = getViewModel().getRecord().getStatusByWeight();
                // Status weights 1 and 2 show the edit text; every other weight hides it. The edit
                // click handler checks the same range again before it opens the editor.
                Binding.noticeText.setVisibility(
                        statusByWeight >= 1 && statusByWeight < 3 ? View.VISIBLE : View.GONE);

                // The return skips the failure path below, which is reached only with a blank id
                // or a null record.
                return;
            }
        }
        // Reached when the intent had no usable id or loadRecord returned null; the activity
        // closes after the toast.
        ExtUtilKt.showToast(getString(R.string.toast_show_book_record_time_out));
        finish();
    }

    @Override
    public void setListeners() {
        // 取消订位
        Button btnCancelBooking = Binding.closeButton;
        // The returned LongRef holds the last click time. The cancel listener reads and overwrites
        // it, applying a 500 ms throttle.
        Ref.LongRef lastClickTime1 = FormatUtils.createButtonListener(btnCancelBooking,
                "Binding.closeButton");
        btnCancelBooking.setOnClickListener(
                new CancelBookingClickListener(
                        lastClickTime1, 500L, BookTableRecordDetailActivity.this
                )
        );

        // 编辑按钮
        TextView tvEdit = Binding.noticeText;
        ExtUtilKt.setSingleClickListener(tvEdit, new Function1<View, Unit>() {
            @Override
            public Unit invoke(View it) {
                Integer[] intList = new Integer[]{1, 2};
                // The status is checked again at click time; only weights 1 and 2 open the
                // add/edit screen for this record's id.
                if (ArraysKt.contains(intList, getViewModel().getRecord().getStatusByWeight())) {
                    startActivity(BookTableRecordAddOrEditActivity.IntentFactory.createIntent(
                            BookTableRecordAddOrEditActivity.factory,
                            BookTableRecordDetailActivity.this, 1,
                            getViewModel().getRecord().getId(), null, 0L, 24
                    ));
                }
                return Unit.INSTANCE;
            }
        });
    }

    // region CancelBookingClickListener
    // 取消订位按钮
    public static final class CancelBookingClickListener implements View.OnClickListener {

        /**
         * This is the same LongRef returned by createButtonListener, so its value persists across
         * clicks on this button.
         */
        @NotNull
        private final Ref.LongRef lastClickTime;
        private final long throttleMillis;
        private final BookTableRecordDetailActivity detailActivity;

        @Override
        public final void onClick(@Nullable View v) {
            long currentTimeMillis = System.currentTimeMillis();
            // A click counts only when more than throttleMillis have passed since the last
            // recorded click. With 500 ms and a last click at 1000, a tap at 1400 is ignored and
            // one at 1600 is handled.
            if (currentTimeMillis - this.lastClickTime.element > this.throttleMillis) {
                // Only status weight 1 can be cancelled; any other weight shows the
                // not-cancellable toast instead of the dialog.
                if (this.detailActivity.getViewModel().getRecord().getStatusByWeight() == 1) {
                    CancelConfirmAction confirmAction = new CancelConfirmAction(this.detailActivity);
                    // The yes path of this dialog runs CancelConfirmAction, wrapped in
                    // OnConfirmAction.
                    new ConfirmDialog(this.detailActivity,
                            this.detailActivity.getString(R.string.include_text_cancel),
                            null, false, false,
                            this.detailActivity.getString(R.string.no),
                            this.detailActivity.getString(R.string.yes),
                            null,
                            new OnConfirmAction(confirmAction), 156);
                } else {
                    ExtUtilKt.showToast(
                            this.detailActivity.getString(  // 该订位记录不能取消
                                    R.string.toast_cancel_book_record_time_out));
                }
            }
            // The timestamp is updated even for ignored clicks, so rapid repeated taps keep
            // pushing the throttle window forward.
            this.lastClickTime.element = currentTimeMillis;
        }

        public CancelBookingClickListener(@NotNull Ref.LongRef lastClickTime, long throttle,
                                          BookTableRecordDetailActivity detailActivity) {
            this.lastClickTime = lastClickTime;
            this.throttleMillis = throttle;
            this.detailActivity = detailActivity;
        }
    }

    /**
     * 取消确认
     */
    public static final class CancelConfirmAction extends Lambda<Unit> implements Function0<Unit> {

        @NotNull
        private final BookTableRecordDetailActivity detailActivity;

        public final void invokeCancel() {
            // The refund question is asked only when deposit payments exist, the deposit is above
            // 0, and it is not yet refunded. For example, a deposit of 0.0 or an isRefundedDeposit
            // of 1 skips the dialog and cancels straight away.
            if ((this.detailActivity.getViewModel().getRecord().getDepositPayments() != null)
                    && (this.detailActivity.getViewModel().getRecord().getDeposit() > 0.0)
                    && (this.detailActivity.getViewModel().getRecord().getIsRefundedDeposit()
                    == 0)) { // 是否需要退還訂金
                // Both dialog callbacks receive the activity so they can act on its view model's
                // record.
                new ConfirmDialog(this.detailActivity,  // 确定退还定金吗？
                        this.detailActivity.getString(R.string.confirm_refund_deposit),
                        null, false, false,
                        this.detailActivity.getString(R.string.no),
                        this.detailActivity.getString(R.string.yes),
                        new BookTableRecordDetailLambda(detailActivity),
                        new BookTableRecordDetailAction(detailActivity), 28);
            } else {
                cancelBooking(this.detailActivity);
            }
        }

        @Override
        public Unit invoke() { // 确定
            invokeCancel();
            return Unit.INSTANCE;
        }

        public CancelConfirmAction(BookTableRecordDetailActivity detailActivity) {
            // The 0 passed to Lambda is the arity, matching Function0.
            super(0);
            this.detailActivity = detailActivity;
        }
    }

    /**
     * Static so that the confirm action and the dialog callbacks can all reach the cancel step
     * through the activity they hold.
     */
    public static final void cancelBooking(BookTableRecordDetailActivity detailActivity) {
        BookTableRecordDetailViewModel viewModel = detailActivity.getViewModel();
        OpenBookTableRecordListAction onComplete = new OpenBookTableRecordListAction(detailActivity);
        // 复制一份记录后标记为已取消、待上传
        ShopTableBookingRecordDto record = JsonUtil.deepCopyByClass(viewModel.getRecord(),
                ShopTableBookingRecordDto.class);
        record.setIsCanceled(1);
        // isUploaded 0 marks the cancelled record as waiting to be uploaded; updateTime is set to
        // the current epoch milliseconds.
        record.setIsUploaded(0);
        record.setUpdateTime(System.currentTimeMillis());
        // The task runs in viewModelScope on the IO dispatcher, so it is cancelled if the view
        // model is cleared. cancelRecordSuspend receives the edited copy and
        // OpenBookTableRecordListAction as its completion callback.
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), Dispatchers.getIO(), CoroutineStart.DEFAULT,
                (scope, continuation) -> CancelRecordSuspendKt.cancelRecordSuspend(record, onComplete, continuation));
    }
    // endregion CancelBookingClickListener

}
