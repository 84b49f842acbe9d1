/*
 * Builds and shows a centred date picker dialog, 480 dp wide and full height, with a
 * caller-supplied title. Its starting date is selectDate clamped into the range from minDate to
 * maxDate, and the picker is limited to that same range. The two buttons are wired to a dismiss
 * listener and to DatePickConfirmListener, which holds onPick and this dialog.
 */
package app.ui.dialog;

import android.app.Activity;
import android.view.Gravity;
import android.view.ViewGroup;

import app.ui2.ViewDialog;
import com.dramelio.recopos.databinding.DialogDataPickBinding;
import com.dramelio.recopos.mvvm.view.util.extensions.ExtUtilKt;

import java.util.Calendar;
import java.util.Date;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * 自定义的日期选择对话框.
 */
public final class DataPickDialog {

    public final ViewDialog dialog;
    public final DialogDataPickBinding binding;

    public DataPickDialog(Activity activity, Date selectDate, Date minDate, Date maxDate, String title, Function3<? super Integer, ? super Integer, ? super Integer, Unit> onPick) {
        //创建对话框和视图绑定对象
        binding = DialogDataPickBinding.inflate(activity.getLayoutInflater());
        dialog = new ViewDialog(activity, binding.getRoot(), Gravity.CENTER);
        //设置触摸对话框外部时的监听器
        ReceiptDismissCallback touchOutsideListener = new ReceiptDismissCallback(this);
        // Outside touches go to ReceiptDismissCallback with this dialog as owner; the back key
        // cannot cancel it.
        dialog.dialog.setOnTouchOutsideListener(touchOutsideListener);
        dialog.dialog.setCancelable(false);
        //设置点击对话框外侧时不关闭
        dialog.cancelOnTouchOutside = false;
        //设置对话框的尺寸
        dialog.setSize(ExtUtilKt.dpToPx(480), ViewGroup.LayoutParams.MATCH_PARENT);
        //应用对话框设置
        dialog.applyConfig();
        binding.titleText.setText(title);
        //获取等待选择的日期数据
        Calendar calendar = Calendar.getInstance();
        //如果当前选择的日期超过最大日期数据，更改当前日期数据为最大日期数据
        if(selectDate.getTime() > maxDate.getTime()){
            // Clamp example: with selectDate 10 June and maxDate 1 June, the picker opens on 1
            // June.
            calendar.setTime(maxDate);
        }
        else if(selectDate.getTime() < minDate.getTime()){
            //如果当前选择的日期小于最小日期数据，更改当前日期数据为最小日期数据
            calendar.setTime(minDate);
        }
        else {
            // Only a selectDate inside the range, bounds included, is used as given.
            calendar.setTime(selectDate);
        }
        //初始数据选择器的内容
        binding.datePicker.init(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH), EmptyDateChangedListener.INSTANCE);
        // 设置日期选择器的最小和最大日期
        binding.datePicker.setMinDate(minDate.getTime());
        // The month passed to init comes from Calendar.MONTH, which is zero-based as DatePicker
        // expects, so it needs no adjustment; the clamped start date already lies inside these
        // limits.
        binding.datePicker.setMaxDate(maxDate.getTime());
        //设置取消按钮的行为
        binding.confirmButton.setOnClickListener(new DataPickDismissClickListener(this));
        //设置确认按钮的行为
        binding.cancelButton.setOnClickListener(new DatePickConfirmListener(onPick, this));
        //显示对话框
        if(this.dialog != null && !this.dialog.isShowing()) {
            // The dialog shows itself at the end of construction.
            this.dialog.show();
        }

    }
}
