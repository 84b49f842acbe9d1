package app.ui.dialog;

import android.app.Activity;
import android.view.View;
import android.widget.Button;
import android.view.Gravity;
import android.view.ViewGroup;

import com.dramelio.recopos.R;
import com.dramelio.recopos.databinding.DialogTipsBinding;
import com.dramelio.recopos.mvvm.view.util.extensions.ExtUtilKt;

import app.business.AppHelper;
import app.response.util.FormatUtils;
import app.ui2.ViewDialog;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref.LongRef;

public final class TipsDialog {
    public final DialogTipsBinding binding;
    public final ViewDialog dialog;

    /**
     * Bits in i mark which arguments take defaults: 2 title, 4 image, 8 message, 16 showLeft, 32
     * showRight, 64 leftText, 128 rightText, 512 function02. For example, i = 10 (2 + 8) leaves
     * the title empty and hides the message.
     */
    public TipsDialog(Activity activity, final String title, int imageResId, CharSequence message, boolean showLeft, boolean showRight, String leftText, String rightText, final Function0 function0, final Function0 function02, int i) {
        String str = (i & 2) != 0 ? null : title;
        imageResId = (i & 4) != 0 ? 0 : imageResId;
        CharSequence charSequence2 = (i & 8) != 0 ? null : message;
        String stringById = (i & 64) != 0 ? AppHelper.getStringById(R.string.close) : leftText;
        String stringById2 = (i & 128) != 0 ? AppHelper.getStringById(R.string.confirm) : rightText;
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(stringById, "leftText");
        Intrinsics.checkNotNullParameter(stringById2, "rightText");
        // Both buttons are shown by default.
        boolean z = (i & 16) != 0 ? true : showLeft;
        boolean z2 = (i & 32) != 0 ? true : showRight;
        final Function0 function03 = (i & 512) != 0 ? null : function02;
        DialogTipsBinding inflate = DialogTipsBinding.inflate(activity.getLayoutInflater());
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(activity.layoutInflater)");
        this.binding = inflate;
        ViewDialog invoke = new ViewDialog(activity, this.binding.getRoot(), Gravity.CENTER);
        HolderDismissCallback callback = new HolderDismissCallback(this);
        invoke.dialog.setOnTouchOutsideListener(callback);
        invoke.dialog.setCancelable(false);
        invoke.cancelOnTouchOutside = false;
        // Width is 704 dp. The height argument -1 is the platform value of MATCH_PARENT.
        invoke.setSize(ExtUtilKt.dpToPx(704), ViewGroup.LayoutParams.MATCH_PARENT);
        invoke.applyConfig();
        Intrinsics.checkNotNullExpressionValue(invoke, "CustomDialog(activity, b…_PARENT)\n        .build()");
        this.dialog = invoke;
        boolean z3 = true;
        // A null or empty title shows an empty string rather than null.
        boolean z4 = str == null || str.length() == 0;
        if (z4) {
            this.binding.titleText.setText("");
        } else {
            this.binding.titleText.setText(str);
        }
        // Resource id 0 means no image; the icon keeps its layout default.
        if (imageResId != 0) {
            this.binding.icon.setImageResource(imageResId);
        }
        if (charSequence2 != null && charSequence2.length() != 0) {
            z3 = false;
        }
        // A null or empty message removes the text view with GONE (8), so it takes no space.
        if (z3) {
            this.binding.messageText.setVisibility(View.GONE);
        } else {
            this.binding.messageText.setText(charSequence2);
        }
        if (z) {
            this.binding.btnLeft.setText(stringById);
        } else {
            // Hidden buttons use GONE, so the remaining button can take their place.
            this.binding.btnLeft.setVisibility(View.GONE);
        }
        if (z2) {
            this.binding.btnRight.setText(stringById2);
        } else {
            this.binding.btnRight.setVisibility(View.GONE);
        }

        Button button1 = this.binding.btnLeft;
        LongRef lastClick1 = FormatUtils.createButtonListener(button1, "binding.btnLeft");
        long debounceMillis1 = 500;
        DebouncedActionClickListener debounced1 = new DebouncedActionClickListener(lastClick1, debounceMillis1, function0, this);
        button1.setOnClickListener(debounced1);

        Button button2 = this.binding.btnRight;
        LongRef lastClick2 = FormatUtils.createButtonListener(button2, "binding.btnRight");
        long debounceMillis2 = 500;
        // The right button runs function03, which is null when bit 512 is set.
        DebouncedActionClickListener2 debounced2 = new DebouncedActionClickListener2(lastClick2, debounceMillis2, function03, this);
        button2.setOnClickListener(debounced2);

        View closeView = this.binding.ivClose;
        Intrinsics.checkNotNullExpressionValue(closeView, "binding.ivClose");
        // The close icon has its own fresh timestamp, so it is debounced independently of the two
        // buttons.
        LongRef lastClick3 = new LongRef();
        long debounceMillis3 = 500;
        DialogCloseClickListener debounced3 = new DialogCloseClickListener(lastClick3, debounceMillis3, this);
        closeView.setOnClickListener(debounced3);

        if (!this.dialog.isShowing()) {
            this.dialog.show();
        }
    }
}
