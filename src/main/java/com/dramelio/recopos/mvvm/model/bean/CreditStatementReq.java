package com.dramelio.recopos.mvvm.model.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelable request for a credit statement that adds a member card id and an auth mode to
 * VipStatementReq. The parent's fields are written and read first, then memberCardId and authMode.
 * writeToParcel and the Parcel constructor must keep exactly this order, or the fields will be
 * read into the wrong places.
 */
public class CreditStatementReq extends VipStatementReq implements Parcelable {

  public String memberCardId;

  public String authMode;

  public CreditStatementReq() {

  }

  /**
   * Android calls this to rebuild single instances and arrays from a Parcel.
   */
  public static final Parcelable.Creator<CreditStatementReq> CREATOR
      = new Parcelable.Creator<CreditStatementReq>() {
    @Override
    public CreditStatementReq createFromParcel(Parcel in) {
      return new CreditStatementReq(in);
    }

    @Override
    public CreditStatementReq[] newArray(int size) {
      return new CreditStatementReq[size];
    }
  };

  @Override
  public int describeContents() {
    return super.describeContents();
  }

  @Override
  public void writeToParcel(Parcel out, int flags) {
    super.writeToParcel(out, flags);

    out.writeString(memberCardId);

    out.writeString(authMode);
  }

  public CreditStatementReq(Parcel in) {
    super(in);
    memberCardId = in.readString();
    authMode = in.readString();
  }
}
