/*
 * Watches an email text field and enables the email-receipts icon only while
 * PosHelper.isValidEmail accepts the current text.
 */
package app.ui.listener;

import com.dramelio.recopos.R;
import android.text.Editable;

import app.bean.util.PosHelper;
import app.report.settlement.TextWatcherAdapter;

import com.dramelio.recopos.mvvm.view.activity.SettingDailySettlementDetailsActivity;

public class SettingDailySettlementSearchWatcher extends TextWatcherAdapter {
    public final SettingDailySettlementDetailsActivity activity;
    @Override
    public void afterTextChanged(Editable s) {
        // Runs after every edit, so the icon image and its clickability are re-evaluated on each
        // change.
        if (PosHelper.isValidEmail(s.toString())){
            activity.emailReceiptsBinding.imageView.setImageResource(R.mipmap.icon_email_enable);
            // Clickability changes together with the image, so the disabled image is never
            // tappable.
            activity.emailReceiptsBinding.imageView.setClickable(true);
        }else {
            activity.emailReceiptsBinding.imageView.setImageResource(R.mipmap.icon_email_disable);
            activity.emailReceiptsBinding.imageView.setClickable(false);
        }
    }

    public SettingDailySettlementSearchWatcher(SettingDailySettlementDetailsActivity activity) {
        this.activity = activity;
    }
}
