/*
 * Shows a centred, non-cancellable dialog with two 24-hour time pickers for the start and end of
 * business hours. The constructor inflates the layout, builds the dialog, seeds both pickers from
 * "HH:mm" strings through parseHourMinute, wires the cancel and confirm buttons, and then shows
 * the dialog itself. Confirm formats each picker as zero-padded "HH:mm", passes both strings to
 * onConfirm and then dismisses; cancel only dismisses. Each button ignores a tap that comes within
 * 500 ms of its previous tap.
 */
package app.ui.dialog;

import android.app.Activity;
import android.os.Build;
import android.view.View;
import android.widget.Button;
import android.widget.TimePicker;
import android.view.Gravity;
import android.view.ViewGroup;

import com.dramelio.recopos.databinding.DialogPickBusinessHoursBinding;
import com.dramelio.recopos.mvvm.view.util.extensions.ExtUtilKt;

import app.response.util.FormatUtils;
import app.ui2.ViewDialog;
import app.util.DateUtils;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import java.util.Date;
import java.util.Objects;

public final class BusinessHoursDialog {

    /**
     * Dialog wrapper that both button handlers read in order to dismiss it.
     */
    public final ViewDialog dialog;

    /**
     * Assigned before the dialog is built, because the dialog is constructed around this binding's
     * root view.
     */
    public final DialogPickBusinessHoursBinding binding;

    public BusinessHoursDialog(Activity activity, String selectStartDateStr, String selectEndDateStr,
            Function2<? super String, ? super String, Unit> onConfirm) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(selectStartDateStr, "selectStartDateStr");
        Intrinsics.checkNotNullParameter(selectEndDateStr, "selectEndDateStr");
        Intrinsics.checkNotNullParameter(onConfirm, "onConfirm");
        DialogPickBusinessHoursBinding inflate = DialogPickBusinessHoursBinding.inflate(activity.getLayoutInflater());
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(activity.layoutInflater)");
        this.binding = inflate;
        ViewDialog build = new ViewDialog(activity, inflate.getRoot(), Gravity.CENTER);
        // Cancelling by the back key and by outside touch is turned off, so outside touches only
        // reach the listener set here.
        build.dialog.setOnTouchOutsideListener(new PaymentDismissCallback(this));
        build.dialog.setCancelable(false);
        build.cancelOnTouchOutside = false;
        // Width is fixed at 690 dp converted to pixels; height fills the parent.
        build.setSize(ExtUtilKt.dpToPx(690), ViewGroup.LayoutParams.MATCH_PARENT);
        build.applyConfig();
        Intrinsics.checkNotNullExpressionValue(build, "CustomDialog(activity, b…_PARENT)\n        .build()");
        this.dialog = build;
        // Each string is parsed twice, once for the hour and once for the minute. Unparseable text
        // yields 0 for both, so that picker starts at 00:00.
        int intValue = ((Number) parseHourMinute(selectStartDateStr).getFirst()).intValue();
        int intValue2 = ((Number) parseHourMinute(selectStartDateStr).getSecond()).intValue();
        int intValue3 = ((Number) parseHourMinute(selectEndDateStr).getFirst()).intValue();
        int intValue4 = ((Number) parseHourMinute(selectEndDateStr).getSecond()).intValue();
        TimePicker timePicker = this.binding.startTimePicker;
        timePicker.setIs24HourView(true);
        // setHour and setMinute exist from API 23 (M) onward; older devices fall back to
        // setCurrentHour and setCurrentMinute. The same split is used when the values are read
        // back on confirm.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            timePicker.setHour(intValue);
            timePicker.setMinute(intValue2);
        } else {
            timePicker.setCurrentHour(Integer.valueOf(intValue));
            timePicker.setCurrentMinute(Integer.valueOf(intValue2));
        }
        TimePicker timePicker2 = this.binding.endTimePicker;
        timePicker2.setIs24HourView(true);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            timePicker2.setHour(intValue3);
            timePicker2.setMinute(intValue4);
        } else {
            timePicker2.setCurrentHour(Integer.valueOf(intValue3));
            timePicker2.setCurrentMinute(Integer.valueOf(intValue4));
        }
        Button button = this.binding.btnCancel;
        // The returned holder stores the time of this button's last tap, which the handler
        // compares against to drop rapid repeats.
        final Ref.LongRef createButtonListener = FormatUtils.createButtonListener(button, "binding.btnCancel");
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                long currentTimeMillis = System.currentTimeMillis();
                // The timestamp is refreshed on every tap, including dropped ones. Taps 400 ms
                // apart therefore keep being ignored until a gap of more than 500 ms occurs.
                if (currentTimeMillis - createButtonListener.element > 500) {
                    ViewDialog current = BusinessHoursDialog.this.dialog;
                    if (current != null) {
                        if ((current.isShowing()) == true) {
                            BusinessHoursDialog.this.dialog.dismiss();
                        }
                    }
                }
                createButtonListener.element = currentTimeMillis;
            }
        });
        Button button2 = this.binding.btnConfirm;
        final Ref.LongRef createButtonListener2 = FormatUtils.createButtonListener(button2, "binding.btnConfirm");
        button2.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                long currentTimeMillis = System.currentTimeMillis();
                if (currentTimeMillis - createButtonListener2.element > 500) {
                    // Each part is formatted by padTwoDigits; for example, hour 9 and minute 5
                    // give "09:05".
                    String startTime = Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ? Intrinsics.stringPlus(BusinessHoursDialog.padTwoDigits(BusinessHoursDialog.this, BusinessHoursDialog.this.binding.startTimePicker.getHour()), ":") + BusinessHoursDialog.padTwoDigits(BusinessHoursDialog.this, BusinessHoursDialog.this.binding.startTimePicker.getMinute()) : BusinessHoursDialog.padTwoDigits(BusinessHoursDialog.this, BusinessHoursDialog.this.binding.startTimePicker.getCurrentHour().intValue()) + ':' + BusinessHoursDialog.padTwoDigits(BusinessHoursDialog.this, BusinessHoursDialog.this.binding.startTimePicker.getCurrentMinute().intValue());
                    String endTime = Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ? Intrinsics.stringPlus(BusinessHoursDialog.padTwoDigits(BusinessHoursDialog.this, BusinessHoursDialog.this.binding.endTimePicker.getHour()), ":") + BusinessHoursDialog.padTwoDigits(BusinessHoursDialog.this, BusinessHoursDialog.this.binding.endTimePicker.getMinute()) : BusinessHoursDialog.padTwoDigits(BusinessHoursDialog.this, BusinessHoursDialog.this.binding.endTimePicker.getCurrentHour().intValue()) + ':' + BusinessHoursDialog.padTwoDigits(BusinessHoursDialog.this, BusinessHoursDialog.this.binding.endTimePicker.getCurrentMinute().intValue());
                    // The callback runs before the dialog is dismissed.
                    onConfirm.invoke(startTime, endTime);
                    ViewDialog current = BusinessHoursDialog.this.dialog;
                    if (current != null) {
                        if ((current.isShowing()) == true) {
                            BusinessHoursDialog.this.dialog.dismiss();
                        }
                    }
                }
                createButtonListener2.element = currentTimeMillis;
            }
        });
        ViewDialog viewDialog = this.dialog;
        // The constructor shows the dialog itself, so callers do not call show.
        if (!viewDialog.isShowing()) {
            this.dialog.show();
        }
    }

    /**
     * Formats an int with "%02d", giving at least two digits: 7 becomes "07" and 12 stays "12".
     * The dialog argument is only checked for null.
     */
    public static final String padTwoDigits(BusinessHoursDialog dialog, int value) {
        Objects.requireNonNull(dialog);
        return FormatUtils.formatChecked(new Object[]{value}, 1, "%02d", "format(format, *args)");
    }

    /**
     * Parses "HH:mm" into an (hour, minute) pair. When parsing returns null for invalid text, the
     * pair is (0, 0).
     */
    public final Pair<Integer, Integer> parseHourMinute(String time) {
        Date parse = DateUtils.parse(time, "HH:mm");
        if (parse == null) {
            return new Pair<>(0, 0);
        }
        return new Pair<>(DateUtils.getHour(parse), DateUtils.getMinute(parse));
    }
}
