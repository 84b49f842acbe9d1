/*
 * Captures the generic type List<HardwareDto> so Gson can parse a JSON array into that list type.
 */
package app.ui.listener;

import com.dramelio.recopos.mvvm.model.dao.dto.HardwareDto;
import com.dramelio.recopos.mvvm.view.activity.SettingHardwareActivityNew;
import com.google.gson.reflect.TypeToken;

import java.util.List;

public class SettingHardwareTypeToken extends TypeToken<List<HardwareDto>> {
  public SettingHardwareTypeToken(SettingHardwareActivityNew activity) {}
}
