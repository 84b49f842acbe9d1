/*
 * Text watcher that toggles the checkout email button as the user types. A string that
 * PosHelper.isValidEmail accepts shows the enabled email icon and makes the button clickable.
 * Anything else shows the gray icon and turns clicks off.
 */
package app.ui.listener;

import android.text.Editable;

import app.bean.util.PosHelper;
import app.report.settlement.TextWatcherAdapter;
import com.dramelio.recopos.R;
import com.dramelio.recopos.mvvm.view.activity.OrderPayActivity;

public class OrderPayAmountWatcher extends TextWatcherAdapter {
    public final OrderPayActivity activity;

    public OrderPayAmountWatcher(OrderPayActivity orderPayActivity) {
        this.activity = orderPayActivity;
    }

    @Override
    public void afterTextChanged(Editable editable) {
        if (PosHelper.isValidEmail(editable.toString())) {
            this.activity.checkOutBinding.emailButton.setImageResource(R.mipmap.icon_email_enable);
            this.activity.checkOutBinding.emailButton.setClickable(true);
            // Returning here keeps the disabled state below from overwriting the enabled one.
            return;
        }
        this.activity.checkOutBinding.emailButton.setImageResource(R.drawable.ic_report_email_gray);
        this.activity.checkOutBinding.emailButton.setClickable(false);
    }
}
