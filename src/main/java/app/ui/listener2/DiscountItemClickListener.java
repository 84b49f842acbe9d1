/*
 * When a discount option row is clicked, finds the current activity. If it is a live
 * ComponentActivity, the clicked discount's common proxy goes to the discount dialog helper's
 * check, together with a DiscountSelectAction built from the option adapter and that discount.
 * Otherwise nothing happens.
 */
package app.ui.listener2;

import android.content.Context;
import android.view.View;

import androidx.activity.ComponentActivity;

import app.report.settlement.DiscountDialogHelper;
import app.util.ActivityStack;

import com.dramelio.recopos.mvvm.model.bean.CommonDiscountProxy;
import com.dramelio.recopos.mvvm.model.dao.dto.DiscountFromServicesDto;
import com.dramelio.recopos.mvvm.view.adapter.OrderSettlementAutoDiscountOptionAdapter;

import kotlin.Unit;

public final class DiscountItemClickListener implements View.OnClickListener {

        public final OrderSettlementAutoDiscountOptionAdapter adapter;

        public final DiscountFromServicesDto discountItem;

        public DiscountItemClickListener(DiscountFromServicesDto discountFromServicesDto, OrderSettlementAutoDiscountOptionAdapter orderSettlementAutoDiscountOptionAdapter) {
            this.adapter = orderSettlementAutoDiscountOptionAdapter;
            this.discountItem = discountFromServicesDto;
        }

        public final Unit discountartItemOnClick(View view) {
            DiscountFromServicesDto discountFromServicesDto = this.discountItem;
            OrderSettlementAutoDiscountOptionAdapter orderSettlementAutoDiscountOptionAdapter = this.adapter;
            Context context = ActivityStack.getCurrentContext();
            // A current context that is not a ComponentActivity, null included, fails the
            // instanceof test, so the click ends with null and no dialog.
            ComponentActivity componentActivity = context instanceof ComponentActivity ? (ComponentActivity) context : null;
            if (componentActivity == null) {
                return null;
            }
            // An activity that is already finishing is skipped as well, so no dialog is started on
            // a closing screen.
            if (componentActivity.isFinishing()) {
                return null;
            }
            DiscountDialogHelper discountDialogHelper = DiscountDialogHelper.INSTANCE;
            CommonDiscountProxy commonProxy = discountFromServicesDto.commonProxy();
            // A new callback is built for each click around this adapter and the discount, so each
            // check answers for the row that was tapped.
            DiscountDialogHelper.checkDiscount(componentActivity, commonProxy, new DiscountSelectAction(orderSettlementAutoDiscountOptionAdapter, discountFromServicesDto));
            return Unit.INSTANCE;
        }

        @Override // android.view.View.OnClickListener
        public final void onClick(View view) {
            Unit unit = discountartItemOnClick(view);
        }
    }
