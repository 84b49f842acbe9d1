/*
 * Card-activation record for a VIP statement. It adds member, activation and auth details to the
 * shop and card fields inherited from BaseVipStatement. Two getters turn its numeric codes into
 * display text through AppHelper string resources.
 */
package com.dramelio.recopos.mvvm.model.bean;

import app.business.AppHelper;

import com.dramelio.recopos.R;

import java.util.ArrayList;
import java.util.List;

public class ActivateCardStatement extends BaseVipStatement {

  public String memberId;

  public String memberName;

  public String phoneNumber;

  public int activationMode;

  public String cardValidity;

  public int gainPoint;

  public String registersShopName;

  public List<Integer> authMode = new ArrayList<>();

  public String deviceName;

  public ActivateCardStatement() {

  }


  /**
   * Mode 1 maps to the literal "POS" and mode 2 to the app string. Any other value, including 0
   * for a field never set, gives the unknown string.
   */
  public String getActivationModeStr() {
    if (activationMode == 1) {
      return "POS";
    } else if (activationMode == 2) {
      return AppHelper.getStringById(R.string.app);
    }
    return AppHelper.getStringById(R.string.common_unknown);
  }

  /**
   * A null or empty list gives the unknown string. Otherwise codes 1 and 2 are joined with commas,
   * so [1, 2] gives the bio string, a comma, then the QR string.
   */
  public String getAuthModeStr() {
    if (authMode == null || authMode.isEmpty()) {
      return AppHelper.getStringById(R.string.common_unknown);
    }

    StringBuilder builder = new StringBuilder();
    for (Integer mode : authMode) {
      if (builder.length() > 0) {
        builder.append(",");
      }
      if (mode == 1) {
        builder.append(AppHelper.getStringById(R.string.vip_auth_bio));
      } else if (mode == 2) {
        builder.append(AppHelper.getStringById(R.string.vip_auth_qr));
      }
    }

    return builder.toString();
  }
}
