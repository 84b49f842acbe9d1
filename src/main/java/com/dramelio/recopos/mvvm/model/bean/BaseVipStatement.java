/*
 * Common header fields for VIP statements: shop, operator, date and card details, held in public
 * fields that subclasses such as ActivateCardStatement extend.
 */
package com.dramelio.recopos.mvvm.model.bean;

public class BaseVipStatement {

  public String shopName;

  public String address;

  public String telephoneNumber;

  public String operator;

  public String cardNumber;

  public String cardName;

  public String operatorDate;
}
