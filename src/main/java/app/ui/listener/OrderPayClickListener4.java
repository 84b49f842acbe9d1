package app.ui.listener;

import android.view.View;

import com.dramelio.recopos.mvvm.view.activity.OrderPayActivity;

public class OrderPayClickListener4 implements View.OnClickListener {
    public final OrderPayActivity activity;

    public OrderPayClickListener4(OrderPayActivity activity) {
        this.activity = activity;
    }

    /**
     * Dismisses the activity's checkout dialog; checkOutDialog must already exist when this runs.
     */
    @Override
    public void onClick(View view) {
        activity.checkOutDialog.dismiss();
    }
}
