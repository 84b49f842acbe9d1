/*
 * Paged query for member-card records that can pass between Android components as a Parcelable.
 * Field initializers supply defaults (first page, five rows, descending order, a seven-day date
 * window, shop id and token from ShopInfoStore) and run for both constructors; the Parcel
 * constructor then overwrites every field. writeToParcel and the Parcel constructor must handle
 * fields in the same order with the same null markers, or values land in the wrong fields.
 */
package com.dramelio.recopos.mvvm.model.bean;

import android.os.Parcel;
import android.os.Parcelable;

import app.report.settlement.ShopInfoStore;
import app.util.DateUtils;

import java.util.Date;

//会员卡记录分页
public class VipStatementReq implements Parcelable {
    public Integer pageNum = 1;//	integer
    public Integer pageSize = 5;//	integer
    public Integer menuType = 1;//	integer
    /**
     * With no current shop, token and shopUuid stay null here, not empty strings as in the other
     * request classes.
     */
    public String token = ShopInfoStore.getCurrentShop() == null ? null : ShopInfoStore.getCurrentShop().getToken();//	string
    public String shopUuid = ShopInfoStore.getCurrentShop() == null ? null : ShopInfoStore.getCurrentShop().getId();//	string
    /**
     * Six days of milliseconds are subtracted, so with endTime as today the window spans seven
     * calendar days inclusive; if today is the 10th, startTime is the 4th, both written as
     * day-month-year.
     */
    public String startTime = DateUtils.formatDate(new Date(System.currentTimeMillis() - (1000L * 60 * 60 * 24 * 6)), "dd-MM-yyyy");
    public String endTime = DateUtils.formatDate(new Date(), "dd-MM-yyyy");//	string
    public String number;//	string
    public String memberTypeId;//	string
    public String memberName;//	string
    public String createBy;//	string
    public Integer paymentMode;//	整型	0: None, 1: Card, 3: Store value
    public Integer type;//	 整型	充值或消费,0充值	1消费
    public String deviceUuid;//string
    public String orderName;//string
    public String orderType = "desc";//	排序

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Each Integer is written as a marker byte, 0 for null and 1 for present, followed by the
        // int only when present, so null survives the round trip.
        if (pageNum == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(this.pageNum);
        }
        if (pageSize == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(this.pageSize);
        }
        if (menuType == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(this.menuType);
        }
        // Parcel.writeString accepts null and readString returns it as null, so the String fields
        // need no marker.
        dest.writeString(this.token);
        dest.writeString(this.shopUuid);
        dest.writeString(this.startTime);
        dest.writeString(this.endTime);
        dest.writeString(this.number);
        dest.writeString(this.memberTypeId);
        dest.writeString(this.memberName);
        dest.writeString(this.createBy);
        if (paymentMode == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(this.paymentMode);
        }
        if (type == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(this.type);
        }
        dest.writeString(this.deviceUuid);
        dest.writeString(this.orderName);
        dest.writeString(this.orderType);
    }

    @Override
    public int describeContents() {
        // Zero means the parcel holds no file descriptors.
        return 0;
    }

    public VipStatementReq() {
    }

    public VipStatementReq(Parcel in) {
        // Any nonzero marker is read as present; the reads here mirror the write order above
        // exactly.
        if (in.readByte() == 0) {
            pageNum = null;
        } else {
            pageNum = in.readInt();
        }
        if (in.readByte() == 0) {
            pageSize = null;
        } else {
            pageSize = in.readInt();
        }
        if (in.readByte() == 0) {
            menuType = null;
        } else {
            menuType = in.readInt();
        }
        token = in.readString();
        shopUuid = in.readString();
        startTime = in.readString();
        endTime = in.readString();
        number = in.readString();
        memberTypeId = in.readString();
        memberName = in.readString();
        createBy = in.readString();
        if (in.readByte() == 0) {
            paymentMode = null;
        } else {
            paymentMode = in.readInt();
        }
        if (in.readByte() == 0) {
            type = null;
        } else {
            type = in.readInt();
        }
        deviceUuid = in.readString();
        orderName = in.readString();
        orderType = in.readString();
    }

    /**
     * Android uses this CREATOR to rebuild the object from a Parcel and to create typed arrays of
     * it.
     */
    public static final Creator<VipStatementReq> CREATOR = new Creator<VipStatementReq>() {
        @Override
        public VipStatementReq createFromParcel(Parcel in) {
            return new VipStatementReq(in);
        }

        @Override
        public VipStatementReq[] newArray(int size) {
            return new VipStatementReq[size];
        }
    };

}
