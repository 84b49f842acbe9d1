/*
 * Builds and immediately shows a general message dialog with an optional title, icon and message
 * and up to two buttons. The constructor first resolves each argument against defaultsMask. It
 * then inflates DialogTipsBinding and creates a window that back presses and outside touches do
 * not close. Each view is then filled or hidden. The left button runs function0 and the right
 * button runs rightAction, each through its own debounced listener, and the close icon dismisses
 * through DialogCloseClickListener.
 */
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
     * Bits in defaultsMask mark which arguments take defaults: 2 title, 4 image, 8 message, 16 showLeft, 32
     * showRight, 64 leftText, 128 rightText, 512 function02. For example, defaultsMask = 10 (2 + 8) leaves
     * the title empty and hides the message.
     */
    public TipsDialog(Activity activity, final String title, int imageResId, CharSequence message, boolean showLeft, boolean showRight, String leftText, String rightText, final Function0 function0, final Function0 function02, int defaultsMask) {
        String shownTitle = (defaultsMask & 2) != 0 ? null : title;
        imageResId = (defaultsMask & 4) != 0 ? 0 : imageResId;
        CharSequence shownMessage = (defaultsMask & 8) != 0 ? null : message;
        // Defaulted labels come from string resources: bit 64 gives the close text and bit 128 the
        // confirm text.
        String leftLabel = (defaultsMask & 64) != 0 ? AppHelper.getStringById(R.string.close) : leftText;
        String rightLabel = (defaultsMask & 128) != 0 ? AppHelper.getStringById(R.string.confirm) : rightText;
        Intrinsics.checkNotNullParameter(activity, "activity");
        // The null checks run on the resolved labels, so a null leftText is accepted when bit 64
        // supplies a default.
        Intrinsics.checkNotNullParameter(leftLabel, "leftText");
        Intrinsics.checkNotNullParameter(rightLabel, "rightText");
        // Bits 16 and 32 force a button visible whatever showLeft or showRight say; e.g. mask 48
        // shows both buttons.
        boolean showLeftButton = (defaultsMask & 16) != 0 ? true : showLeft;
        boolean showRightButton = (defaultsMask & 32) != 0 ? true : showRight;
        final Function0 rightAction = (defaultsMask & 512) != 0 ? null : function02;
        DialogTipsBinding inflate = DialogTipsBinding.inflate(activity.getLayoutInflater());
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(activity.layoutInflater)");
        this.binding = inflate;
        ViewDialog viewDialog = new ViewDialog(activity, this.binding.getRoot(), Gravity.CENTER);
        HolderDismissCallback callback = new HolderDismissCallback(this);
        viewDialog.dialog.setOnTouchOutsideListener(callback);
        viewDialog.dialog.setCancelable(false);
        viewDialog.cancelOnTouchOutside = false;
        // Width is 704 dp.
        viewDialog.setSize(ExtUtilKt.dpToPx(704), ViewGroup.LayoutParams.MATCH_PARENT);
        viewDialog.applyConfig();
        Intrinsics.checkNotNullExpressionValue(viewDialog, "CustomDialog(activity, b…_PARENT)\n        .build()");
        this.dialog = viewDialog;
        boolean messageEmpty = true;
        // A null or empty title is set as empty text rather than hidden, so the title view still
        // takes its space.
        boolean titleEmpty = shownTitle == null || shownTitle.length() == 0;
        if (titleEmpty) {
            this.binding.titleText.setText("");
        } else {
            this.binding.titleText.setText(shownTitle);
        }
        // 0 means no image was given, which leaves the icon view as inflated.
        if (imageResId != 0) {
            this.binding.icon.setImageResource(imageResId);
        }
        if (shownMessage != null && shownMessage.length() != 0) {
            messageEmpty = false;
        }
        // A null or empty message removes the view with GONE, so the layout closes up around it.
        if (messageEmpty) {
            this.binding.messageText.setVisibility(View.GONE);
        } else {
            this.binding.messageText.setText(shownMessage);
        }
        // A hidden button still gets its listener below, but a GONE view cannot receive clicks.
        if (showLeftButton) {
            this.binding.btnLeft.setText(leftLabel);
        } else {
            this.binding.btnLeft.setVisibility(View.GONE);
        }
        if (showRightButton) {
            this.binding.btnRight.setText(rightLabel);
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
        // The right button runs rightAction, which is null when bit 512 is set.
        DebouncedActionClickListener2 debounced2 = new DebouncedActionClickListener2(lastClick2, debounceMillis2, rightAction, this);
        button2.setOnClickListener(debounced2);

        View closeView = this.binding.ivClose;
        Intrinsics.checkNotNullExpressionValue(closeView, "binding.ivClose");
        // The close icon gets a fresh LongRef starting at 0, so its first click always passes the
        // 500 ms check.
        LongRef lastClick3 = new LongRef();
        long debounceMillis3 = 500;
        DialogCloseClickListener debounced3 = new DialogCloseClickListener(lastClick3, debounceMillis3, this);
        closeView.setOnClickListener(debounced3);

        // Showing happens in the constructor, so callers only need to create the object.
        if (!this.dialog.isShowing()) {
            this.dialog.show();
        }
    }
}
