/*
 * Keeps the enabled flags of the checkout payment methods in step with their switches, and pushes
 * the adapter's full list into the session shop whenever a flag changes. It also enforces that at
 * least one payment stays enabled: switching off the last enabled one is undone by turning the
 * switch back on.
 */
package app.ui.listener2;

import android.widget.CompoundButton;

import com.dramelio.recopos.databinding.ItemSettingCheckOutPaymentBinding;
import com.dramelio.recopos.mvvm.model.bean.order.Payment;
import com.dramelio.recopos.mvvm.view.adapter.SettingCheckOutPaymentAdapter;

import app.business.SessionState;

public class SettingCheckOutPaymentCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final SettingCheckOutPaymentAdapter adapter;
    public final Payment payment;
    public final int position;
    public final ItemSettingCheckOutPaymentBinding binding;

    public SettingCheckOutPaymentCheckListener(SettingCheckOutPaymentAdapter adapter, Payment payment, int position, ItemSettingCheckOutPaymentBinding binding) {
        this.adapter = adapter;
        this.payment = payment;
        this.position = position;
        this.binding = binding;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Turning the switch back on in the else branch calls this method again with true. At that
        // point the payment is still enabled, so nothing is changed or saved a second time.
        if (isChecked) {
            // 如果当前未启用，将其启用
            if (payment.getIsEnable() == 0) {
                payment.setIsEnable(1);

                // The whole adapter list is stored, not just this payment, so the shop's payments
                // always mirror every row.
                SessionState.getShop().setPayments(adapter.items);
            }
        } else {
            // 检查是否还有其他项已启用
            int enabledCount = 0;
            // Only other rows are counted. For example, with three payments where only this one is
            // enabled, the count is 0 and the switch is flipped back on. If one other payment is
            // also enabled, the count is 1 and this one is disabled.
            for (int i = 0; i < adapter.items.size(); i++) {
                if (i != position && ((Payment) adapter.getItem(i)).getIsEnable() == 1) {
                    enabledCount++;
                }
            }

            // 如果有其他项已启用，允许当前项停用
            if (enabledCount > 0) {
                payment.setIsEnable(0);

                SessionState.getShop().setPayments(adapter.items);
            } else {
                // 否则，阻止将当前项停用
                binding.switchButton.setChecked(true);
            }
        }
    }
}
