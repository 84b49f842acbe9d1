/*
 * Runs when the print button of the daily settlement print dialog is pressed. It takes a deep copy
 * of the settlement held by the details view model and strips the sections whose checkboxes are
 * cleared. It then queues one print task per matching printer and closes the dialog. The printer
 * list and the shop's device id come from the shared session state.
 */
package app.ui.listener;

import android.view.View;

import com.dramelio.recopos.databinding.DialogSettingDailySettlementDetailsPrintBinding;
import com.dramelio.recopos.mvvm.model.bean.dailysettlement.DsProduct;
import com.dramelio.recopos.mvvm.model.dao.dto.DailySettlementDto;
import com.dramelio.recopos.mvvm.model.dao.dto.HardwareDto;
import com.dramelio.recopos.mvvm.view.activity.SettingDailySettlementDetailsActivity;
import com.dramelio.recopos.mvvm.view.util.extensions.ExtUtilKt;

import app.business.SessionState;
import app.ui2.ViewDialog;
import app.util.JsonUtil;
import kotlin.jvm.functions.Function1;

import java.util.Iterator;

public final class DailySettlementPrintAction implements Function1 {
   public final SettingDailySettlementDetailsActivity activity;
   public final DialogSettingDailySettlementDetailsPrintBinding binding;
   public final ViewDialog dialog;

   public DailySettlementPrintAction(SettingDailySettlementDetailsActivity activity, DialogSettingDailySettlementDetailsPrintBinding binding, ViewDialog dialog) {
      this.activity = activity;
      this.binding = binding;
      this.dialog = dialog;
   }

   @Override
   public final Object invoke(Object value) {
      SettingDailySettlementDetailsActivity activity = this.activity;
      DialogSettingDailySettlementDetailsPrintBinding binding = this.binding;
      ViewDialog dialog = this.dialog;
      View view = (View)value;
      // the copy drops every section that is not checked
      DailySettlementDto settlement = JsonUtil.deepCopyByClass(activity.detailsViewModel.dailySettlement, DailySettlementDto.class);
      if (!binding.checkBoxThree.isChecked()) {
         settlement.setIncomeOverview(null);
      }

      if (!binding.checkBoxFour.isChecked()) {
         settlement.setOperationStatus(null);
      }

      if (!binding.checkBoxFive.isChecked()) {
         settlement.setOrderSource(null);
         settlement.setRefundOrderSource(null);
      }

      // Box two controls the whole category statistics. Box six matters only when box two is
      // checked: it then removes the nested product breakdown of every entry in the category,
      // package, refund and return lists, but keeps the entries themselves.
      if (!binding.checkBoxTwo.isChecked()) {
         settlement.setCategoryStatistics(null);
      } else if (!binding.checkBoxSix.isChecked()) {
         Iterator products = settlement.getCategoryStatistics().getStatisticsByCategory().iterator();

         while(products.hasNext()) {
            ((DsProduct)products.next()).setDsProducts(null);
         }

         products = settlement.getCategoryStatistics().getPackageStatistics().iterator();

         while(products.hasNext()) {
            ((DsProduct)products.next()).setDsProducts(null);
         }

         products = settlement.getCategoryStatistics().getRefundStatistics().iterator();

         while(products.hasNext()) {
            ((DsProduct)products.next()).setDsProducts(null);
         }

         products = settlement.getCategoryStatistics().getReturnStatistics().iterator();

         while(products.hasNext()) {
            ((DsProduct)products.next()).setDsProducts(null);
         }
      }

      if (!binding.checkBoxOne.isChecked()) {
         settlement.setAverageStatistics(null);
      }

      // print on every default hardware of this device
      if (SessionState.hardwareList.size() > 0) {
         Iterator hardwareIterator = SessionState.hardwareList.iterator();

         while(hardwareIterator.hasNext()) {
            HardwareDto hardware = (HardwareDto)hardwareIterator.next();
            // A printer qualifies only when its isDefault flag is exactly 1 and its device id
            // equals this shop's device id; for example, two default printers on this device give
            // two tasks.
            if (hardware.getIsDefault() == 1 && hardware.getDeviceId().equals(SessionState.getShop().getDeviceId())) {
               // Each task runs on the cached pool rather than on the click thread, and all tasks
               // receive the same trimmed copy.
               ExtUtilKt.runOnCachedPool(null, new DailySettlementHardwarePrintAction(activity, hardware, settlement));
            }
         }
      }

      // The dialog closes right after queuing, whether or not any printer matched, and without
      // waiting for the print tasks to finish.
      dialog.dismiss();
      return null;
   }
}
