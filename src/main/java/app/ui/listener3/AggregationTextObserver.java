/*
 * Shows a list of pairs in the branch shop text view by joining the second element of each pair
 * with commas. The result is measured with a StaticLayout that uses the view's own paint, width
 * and line limit. If the last allowed line would be ellipsized, the joined names are replaced by a
 * formatted count of branch shop ids, read from the view model's current setting.
 */
package app.ui.listener3;

import com.dramelio.recopos.R;
import android.os.Build;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.dramelio.recopos.mvvm.model.bean.TakeawayAggregationSetting;
import com.dramelio.recopos.mvvm.view.fragment.SettingTakeAwayAggregationFragment;

import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

import java.util.List;

public final class AggregationTextObserver implements Observer {
    public final SettingTakeAwayAggregationFragment fragment;

    @Override
    public final void onChanged(Object obj) {
        List list = (List) obj;
        String text;
        if (list != null) {
            // A null list shows an empty string. joinToString with limit -1 joins every element,
            // so the "..." truncation text is never added here.
            text = CollectionsKt.joinToString(list, ", ", "", "", -1, "...", (kotlin.jvm.functions.Function1<Object, CharSequence>) pair -> (CharSequence) ((kotlin.Pair) pair).getSecond());
        } else {
            text = "";
        }
        // The ellipsis check below looks at line maxLines - 1, which is the last line the view is
        // allowed to show.
        int maxLines = fragment.binding.branchShopText.getMaxLines();
        StaticLayout layout;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            layout = StaticLayout.Builder.obtain(text, 0, text.length(),
                    fragment.binding.branchShopText.getPaint(),
                    fragment.binding.branchShopText.getWidth())
                    .setEllipsize(TextUtils.TruncateAt.END).setMaxLines(maxLines).build();
        } else {
            layout = new StaticLayout(text, fragment.binding.branchShopText.getPaint(),
                    fragment.binding.branchShopText.getWidth(), Layout.Alignment.ALIGN_NORMAL,
                    1.0F, 0.0F, false);
        }
        // when the joined names do not fit, show the number of shops instead
        boolean ellipsized = layout.getEllipsisCount(maxLines - 1) > 0;
        TextView textView = fragment.binding.branchShopText;
        if (ellipsized) {
            // The format string gets one argument, the size of branchShopId; with three ids it
            // receives 3. The setting value must be non-null, or checkNotNull throws.
            String string = fragment.getString(R.string.text_number_of_shop);
            Object[] args = new Object[1];
            Object value = fragment.getViewModel().settingLiveData.getValue();
            Intrinsics.checkNotNull(value);
            args[0] = ((TakeawayAggregationSetting) value).getBranchShopId().size();
            text = String.format(string, args);
        }
        textView.setText(text);
    }

    public AggregationTextObserver(SettingTakeAwayAggregationFragment settingTakeAwayAggregationFragment) {
        this.fragment = settingTakeAwayAggregationFragment;
    }
}
