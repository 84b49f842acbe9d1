package app.ui.dialog;

import android.app.Activity;
import android.view.Gravity;
import android.view.ViewGroup;

import app.ui2.ViewDialog;
import app.util.DateUtils;
import booking.timepick.HourRange;
import com.dramelio.recopos.databinding.DialogShopTableBookingTimePickBinding;
import com.dramelio.recopos.mvvm.view.util.extensions.ExtUtilKt;
import com.dramelio.recopos.mvvm.view.widget.bookingtimepickview.BookingTimePickView;

import java.util.Date;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * 预订时间选择对话框.
 */
public final class BookingTimePickDialog {
    public final ViewDialog dialog;
    public final DialogShopTableBookingTimePickBinding binding;

    public BookingTimePickDialog(Activity activity, Date date, Function2<? super Integer, ? super Integer, Unit> onConfirm) {
        binding = DialogShopTableBookingTimePickBinding.inflate(activity.getLayoutInflater());

        // 创建自定义对话框，设置对话框样式、大小、触摸外部监听器等属性
        dialog = new ViewDialog(activity, binding.getRoot(), Gravity.CENTER);
        BookingTimePickDismissCallback touchOutsideListener = new BookingTimePickDismissCallback(this);
        dialog.dialog.setOnTouchOutsideListener(touchOutsideListener);

        // 设置对话框不可取消、不在点击对话框外侧时关闭
        dialog.dialog.setCancelable(false);
        dialog.cancelOnTouchOutside = false;

        // 设置对话框宽度为603dp
        dialog.setSize(ExtUtilKt.dpToPx(603), ViewGroup.LayoutParams.MATCH_PARENT);
        dialog.applyConfig();

        // 设置预订时间选择视图
        BookingTimePickView timePickView = binding.timePickView;
        // Hour and minute ranges get the same today flag from date, so both lists agree on
        // whether today's limits apply.
        boolean isToday = DateUtils.isToday(date);
        HourRange hourRange = timePickView.hourAdapter;
        hourRange.roundToNow = isToday;
        // resetStartHour() runs after roundToNow is set and before getItem(0), so the first hour
        // is read from the updated range.
        hourRange.resetStartHour();
        timePickView.minuteAdapter.useCurrentTime = isToday;
        // Starts on the first hour of the refreshed range, which must hold at least one item.
        timePickView.resetMinute(timePickView.hourAdapter.getItem(0));

        // 设置取消按钮、确定按钮点击事件
        binding.firstButton.setOnClickListener(new BookingTimePickDismissClickListener(this));
        binding.secondButton.setOnClickListener(new TimePickConfirmListener(onConfirm, this));

        // 显示对话框
        if (!dialog.isShowing()) {
            dialog.show();
        }
    }
}
