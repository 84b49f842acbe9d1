/*
 * Whenever the observed member-card value changes, sets the view model's card type and code from
 * the card-number input field.
 */
package app.ui.listener;

import androidx.lifecycle.Observer;

import com.dramelio.recopos.mvvm.model.bean.MemberCardInfo;
import com.dramelio.recopos.mvvm.view.activity.VipOperateReadCardActivity;
import com.dramelio.recopos.mvvm.viewmodel.VipOperateReadCardViewModel;

public final class ReadCardObserver implements Observer<MemberCardInfo> {

    public final VipOperateReadCardActivity activity;

    public ReadCardObserver(VipOperateReadCardActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(MemberCardInfo obj) {
        VipOperateReadCardActivity activity = this.activity;
        VipOperateReadCardViewModel viewModel = activity.getViewModel();
        String text = activity.Binding.cardNumberInput.getText().toString();
        // Exactly 8 characters selects type "2" with the input as the code. For example,
        // "12345678" gives type 2, while "1234567" or an empty field gives type "1" with an empty
        // code.
        if (text != null && text.length() == 8) {
            viewModel.setCardType("2");
            viewModel.setCardCode(text);
        } else {
            viewModel.setCardType("1");
            viewModel.setCardCode("");
        }
    }
}
