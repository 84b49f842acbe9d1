/*
 * Request body for activating a member card, held in public fields that callers fill in directly.
 * It carries the member's details, the shop and user ids, the auth token, the open-card mode and a
 * list of auth modes.
 */
package com.dramelio.recopos.mvvm.model.bean;

import java.util.ArrayList;
import java.util.List;

public class ActivateCardReq {

  public String id;
  public String cardNumber;
  public String memberName;
  public String phoneNumber;
  public String cardType;
  public String cardCode;
  public int sex;
  public String birthday;
  public String password;
  public String shopUuid;
  public String memberCardTypeId;
  public String userUuid;
  public String token;  // 授权的令牌
  public int openCardMode;
  /**
   * Starts as an empty list rather than null, so callers can add modes to it directly.
   */
  public List authMode = new ArrayList<>();
  public String address;
  public String email;
  public String area;

}
