/*
 * Confirm handler of the default-printer dialog on the hardware settings screen. It marks the
 * adapter's selected printer as default, saves it and refreshes the screen.
 */
package app.ui.listener;

import android.view.View;

import com.dramelio.recopos.mvvm.model.dao.BaseDao;
import com.dramelio.recopos.mvvm.model.dao.dto.HardwareDto;
import com.dramelio.recopos.mvvm.view.activity.SettingHardwareActivityNew;
import com.dramelio.recopos.mvvm.view.adapter.SettingHardwareSelectDefaultPrinterAdapter;

import app.ui2.ViewDialog;

public class DefaultPrinterClick implements View.OnClickListener {
   public final SettingHardwareActivityNew activity;
   public final SettingHardwareSelectDefaultPrinterAdapter adapter;
   public final ViewDialog dialog;

   public DefaultPrinterClick(SettingHardwareActivityNew activity, SettingHardwareSelectDefaultPrinterAdapter adapter, ViewDialog dialog) {
      this.activity = activity;
      this.adapter = adapter;
      this.dialog = dialog;
   }

   @Override
   public void onClick(View view) {
      SettingHardwareSelectDefaultPrinterAdapter adapter = this.adapter;
      int position = adapter.selectedPosition;
      HardwareDto hardware;
      // A negative selectedPosition means nothing is picked. For example, -1 leaves hardware null,
      // so the click saves nothing and the dialog stays open.
      if (position >= 0) {
         hardware = (HardwareDto)adapter.getItem(position);
      } else {
         hardware = null;
      }

      if (hardware != null) {
         hardware.setIsDefault(1);
         BaseDao.update(BaseDao.getDaoSession().getHardwareDtoDao(), hardware);
         SettingHardwareActivityNew activity = this.activity;
         // The list is reloaded after the database update so it reflects the new flag. The shown
         // flag is then cleared and the saved printer is selected before the dialog closes.
         activity.loadHardwareList();
         activity.defaultDialogShown = false;
         activity.selectHardware(hardware);
         this.dialog.dismiss();
      }

   }
}
