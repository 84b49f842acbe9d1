/*
 * Observes the merchant title on the takeaway platform reconciliation screen and puts it in the
 * merchants text view. The "please pick shop" placeholder is shown as is. Any other title is laid
 * out with the view's paint, width and max lines. If its last line would be ellipsized, the title
 * is replaced by a formatted count of the checked shops.
 */
package app.ui.listener;

import com.dramelio.recopos.R;
import android.os.Build;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import app.business.AppHelper;
import app.response.util.FormatUtils;

import com.dramelio.recopos.mvvm.view.activity.TakeawayPlatformReconciliationActivity;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class TakeawayTitleObserver implements Observer {
    public final TakeawayPlatformReconciliationActivity activity;

    @Override
    public final void onChanged(Object obj) {
        StaticLayout staticLayout;
        TakeawayPlatformReconciliationActivity takeawayPlatformReconciliationActivity = this.activity;
        String title = (String) obj;
        Intrinsics.checkNotNullParameter(takeawayPlatformReconciliationActivity, "this$0");
        TextView merchantsText = takeawayPlatformReconciliationActivity.Binding.merchantsText;
        if (!Intrinsics.areEqual(title, AppHelper.getStringById(R.string.text_please_pick_shop))) {
            Intrinsics.checkNotNullExpressionValue(title, "it");
            // The layout uses the view's current width, which is 0 until the view has been laid
            // out.
            int maxLines = takeawayPlatformReconciliationActivity.Binding.merchantsText.getMaxLines();
            // Lay the text out as the view would, to see whether it gets ellipsized
            if (Build.VERSION.SDK_INT >= 23) {
                staticLayout = StaticLayout.Builder.obtain(title, 0, title.length(), takeawayPlatformReconciliationActivity.Binding.merchantsText.getPaint(), takeawayPlatformReconciliationActivity.Binding.merchantsText.getWidth()).setEllipsize(TextUtils.TruncateAt.END).setMaxLines(maxLines).build();
            } else {
                // This older layout sets no ellipsizing, so its ellipsis count stays 0 and the
                // full title is kept.
                staticLayout = new StaticLayout(title, takeawayPlatformReconciliationActivity.Binding.merchantsText.getPaint(), takeawayPlatformReconciliationActivity.Binding.merchantsText.getWidth(), Layout.Alignment.ALIGN_CENTER, 1.0f, 0.0f, false);
            }
            Intrinsics.checkNotNullExpressionValue(staticLayout, "if (Build.VERSION.SDK_IN…f, 0.0f, false)\n        }");
            if ((staticLayout.getEllipsisCount(maxLines - 1) > 0 ? 1 : 0) != 0) {
                String string = takeawayPlatformReconciliationActivity.getString(R.string.text_number_of_merchants);
                Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.text_number_of_merchants)");
                Object[] objArr = new Object[1];
                // The checked shop id list must be non-null, or checkNotNull throws. Its size
                // fills the format, so 5 checked shops gives the count text with 5.
                Object value = takeawayPlatformReconciliationActivity.getViewModel().getCheckedShopListIds().getValue();
                Intrinsics.checkNotNull(value);
                objArr[0] = Integer.valueOf(((List) value).size());
                title = FormatUtils.formatChecked(objArr, 1, string, "format(format, *args)");
            }
        }
        // The view receives the placeholder, the full title or the shop count text.
        merchantsText.setText(title);
    }

    public TakeawayTitleObserver(TakeawayPlatformReconciliationActivity takeawayPlatformReconciliationActivity) {
        this.activity = takeawayPlatformReconciliationActivity;
    }
}
