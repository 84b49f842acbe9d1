/*
 * Shows a reminder that the shop's service has expired, with the due time and a contact filled
 * into the renewal message and a single acknowledge button. It then stores today's formatted date
 * in shared preferences under "show_due_time_date".
 */
package app.ui.listener;

import com.dramelio.recopos.R;
import com.dramelio.recopos.mvvm.model.bean.order.LanguageCountry;
import com.dramelio.recopos.mvvm.view.activity.MainActivity;

import java.util.Date;

import app.business.AppHelper;
import app.business.SessionState;
import app.check.util.AppUtils;
import app.util.DateUtils;

/**
 * 到期消息提醒
 */
public final class DueTimeNotifier implements Runnable {

    public final MainActivity activity;

    @Override
    public final void run() {
        // The dialog is kept in the activity's popupDialog field. The contact is the shop's
        // customer service email when LanguageCountry.isEsMx() is true, and its phone number
        // otherwise.
        activity.popupDialog = AppHelper.showCancelConfirmDialog(activity.getActivity(),
                activity.getString(R.string.app_service_expiried),
                String.format(
                        activity.getString(R.string.renewal_reminder),
                        SessionState.getShop().getDueTime(),
                        LanguageCountry.isEsMx() ? SessionState.getShop().getCustomerServiceEmailMx() : SessionState.getShop().getCustomerServiceTel()),
                activity.getString(R.string.i_know));
        // The date is written only after the dialog has been created, and it is today's date as
        // formatted by DateUtils.formatDate.
        AppUtils.setSharedString(activity.getActivity(), "show_due_time_date", DateUtils.formatDate(new Date()));
    }

    public DueTimeNotifier(MainActivity activity) {
        this.activity = activity;
    }
}
