/*
 * Builds and immediately shows a fixed-size, non-cancelable dialog for entering the loss quantity
 * of one material in one department. A numeric keypad feeds KeypadListener, which edits either the
 * amount or the percent field depending on mode; percent entries also update the amount LiveData,
 * which AmountTextObserver watches under the activity's lifecycle. The radio group gets
 * ModeRadioChangeListener, and updateMode swaps which fields are visible and rebuilds the summary
 * from the current amount. Cancel and confirm use separate listeners holding this dialog; confirm
 * also receives the onConfirm callback, the material and the department.
 */
package app.ui.dialog;

import android.annotation.SuppressLint;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ImageSpan;
import android.util.TypedValue;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.view.View;
import android.view.Gravity;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.MutableLiveData;

import app.core.BaseApplication;
import app.business.AppHelper;
import app.response.util.FormatUtils;
import app.ui2.ViewDialog;

import com.dramelio.recopos.R;
import com.dramelio.recopos.databinding.DialogLossRecordAddMaterialBinding;
import com.dramelio.recopos.mvvm.model.dao.dto.DepartmentDto;
import com.dramelio.recopos.mvvm.model.dao.dto.MaterialDto;
import com.dramelio.recopos.mvvm.view.util.extensions.ExtUtilKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import java.util.Locale;

@SuppressLint("SetTextI18n")
public final class LossRecordAddMaterialDialog {
    public final DialogLossRecordAddMaterialBinding binding;
    /**
     * Current loss quantity, starting at 0.0; KeypadListener writes it in percent mode and
     * updateMode shows its absolute value.
     */
    public final MutableLiveData<Double> amount = new MutableLiveData<>(0.0);
    public final String unit;
    public final ViewDialog dialog;
    /**
     * 0 means amount entry and any other value means percent entry; KeypadListener reads it on
     * each key to choose its target field.
     */
    public int mode;

    public LossRecordAddMaterialDialog(final ComponentActivity componentActivity, MaterialDto materialDTO, DepartmentDto departmentDTO, Function2<? super String, ? super Double, Unit> function2) {
        String unit;
        Intrinsics.checkNotNullParameter(componentActivity, "activity");
        Intrinsics.checkNotNullParameter(materialDTO, "material");
        Intrinsics.checkNotNullParameter(departmentDTO, "departmentDto");
        Intrinsics.checkNotNullParameter(function2, "onConfirm");
        DialogLossRecordAddMaterialBinding inflate = DialogLossRecordAddMaterialBinding.inflate(componentActivity.getLayoutInflater());
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(activity.layoutInflater)");
        this.binding = inflate;
        // 480dp converted to pixels with the app context's display density, e.g. 960 px at density
        // 2.0; used as the dialog width.
        int dpToPx = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 480.0f, BaseApplication.context.getResources().getDisplayMetrics());
        unit = materialDTO.getUnit();
        Intrinsics.checkNotNullExpressionValue(unit, "material.unit");
        this.unit = unit;
        ViewDialog viewDialog = new ViewDialog(componentActivity, binding.getRoot(), Gravity.CENTER);
        viewDialog.dialog.setOnTouchOutsideListener(new OwnerCloseCallback(this));
        viewDialog.dialog.setCancelable(false);
        // Width comes from the conversion above; height is 640dp through ExtUtilKt.dpToPx.
        viewDialog.setSize(dpToPx, ExtUtilKt.dpToPx(640));
        viewDialog.applyConfig();
        Intrinsics.checkNotNullExpressionValue(viewDialog, "CustomDialog(activity, b…\n                .build()");
        this.dialog = viewDialog;
        DialogLossRecordAddMaterialBinding dialogLossRecordAddMaterialBinding = this.binding;
        String displayName = materialDTO.disPlayName();
        TextView textView = dialogLossRecordAddMaterialBinding.nameText;
        textView.setText(displayName);
        DialogLossRecordAddMaterialBinding dialogLossRecordAddMaterialBinding2 = this.binding;
        String measureName = materialDTO.getMeasureName();
        TextView textView2 = dialogLossRecordAddMaterialBinding2.unitText;
        textView2.setText(FormatUtils.newBuilderChar('(').append((CharSequence) measureName).append(')').toString());
        // Start in amount mode without refreshing the views
        this.mode = 0;
        this.binding.modeGroup.check(R.id.quantity_radio);
        // Bound to the activity's lifecycle, so the observer stops receiving amount updates once
        // the activity is destroyed.
        this.amount.observe(componentActivity, new AmountTextObserver(this));
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("backspace");
        // The icon span covers the text "backspace", and that text is the exact string
        // KeypadListener treats as delete.
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(stringBuilder.toString());
        spannableStringBuilder.setSpan(new ImageSpan(componentActivity, R.drawable.delete), 0, spannableStringBuilder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Twelve keys in grid order, with "." and the delete key last; the keypad's own clear
        // button is hidden just below.
        this.binding.keypad.setKeys(new CharSequence[]{"1", "2", "3", "4", "5", "6", "7", "8", "9", "0", ".", spannableStringBuilder});
        ((LinearLayout) this.binding.keypad.findViewById(R.id.button_clear)).setVisibility(View.GONE);
        this.binding.keypad.setOnClickListener(new KeypadListener("backspace", this, materialDTO, departmentDTO));
        this.binding.cancelButton.setOnClickListener(new CloseDialogListener(this));
        this.binding.confirmButton.setOnClickListener(new MaterialConfirmClickListener(this, function2, materialDTO, departmentDTO));
        // This listener is attached after the amount radio is checked, so that initial check does
        // not trigger it.
        this.binding.modeGroup.setOnCheckedChangeListener(new ModeRadioChangeListener(this));
        // Avoids issuing a second show when the ViewDialog already reports itself showing.
        if (!this.dialog.isShowing()) {
            this.dialog.show();
        }
    }

    /**
     * Mode 0 shows amountLabel and netAmount; any other mode shows the summary and percent fields.
     */
    public final void updateMode(int mode) {
        this.mode = mode;
        // Mode 0 returns early and leaves summaryText untouched.
        if (mode == 0) {
            this.binding.summaryText.setVisibility(View.GONE);
            this.binding.amountLabel.setVisibility(View.VISIBLE);
            this.binding.netAmount.setVisibility(View.VISIBLE);
            this.binding.percentLabel.setVisibility(View.GONE);
            this.binding.netPercent.setVisibility(View.GONE);
            return;
        }
        this.binding.summaryText.setVisibility(View.VISIBLE);
        this.binding.amountLabel.setVisibility(View.GONE);
        this.binding.netAmount.setVisibility(View.GONE);
        this.binding.percentLabel.setVisibility(View.VISIBLE);
        this.binding.netPercent.setVisibility(View.VISIBLE);
        TextView textView = this.binding.summaryText;
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(AppHelper.getStringById(R.string.reco_859));
        Double amountValue = this.amount.getValue();
        if (amountValue == null) {
            amountValue = 0.0;
        }
        // The summary is the reco_859 string, then the absolute amount, then the upper-cased unit:
        // amount -2.5 with unit "kg" appends "2.5KG". A null amount counts as 0.0.
        stringBuilder.append(Math.abs(amountValue.doubleValue()));
        String unitText = this.unit;
        Locale locale = Locale.ROOT;
        // Locale.ROOT keeps the upper-casing independent of the device language.
        String upperCase = unitText.toUpperCase(locale);
        Intrinsics.checkNotNullExpressionValue(upperCase, "this as java.lang.String).toUpperCase(Locale.ROOT)");
        stringBuilder.append(upperCase);
        textView.setText(stringBuilder.toString());
    }
}
