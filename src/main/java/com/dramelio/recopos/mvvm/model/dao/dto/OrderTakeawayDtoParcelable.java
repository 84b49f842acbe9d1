/*
 * Wraps a fixed takeaway-and-amount pair so it can be written to and rebuilt from an Android
 * Parcel when passed between components.
 */
package com.dramelio.recopos.mvvm.model.dao.dto;

import android.os.Parcel;
import android.os.Parcelable;

import com.dramelio.recopos.mvvm.model.bean.Takeaway;

/**
 * The selected takeaway and its amount, passed from settlement to the pay screen, where an
 * OrderTakeawayDto is built from them.
 */
public class OrderTakeawayDtoParcelable implements Parcelable {

    private final Takeaway takeaway;

    private final double amount;

    public OrderTakeawayDtoParcelable(Takeaway takeaway, double amount) {
        this.takeaway = takeaway;
        this.amount = amount;
    }

    /**
     * Reads fields in the same order writeToParcel writes them, takeaway then amount. Changing one
     * order without the other corrupts the rebuilt object.
     */
    protected OrderTakeawayDtoParcelable(Parcel in) {
        takeaway = in.readParcelable(Takeaway.class.getClassLoader());
        amount = in.readDouble();
    }

    public Takeaway getTakeaway() {
        return takeaway;
    }

    public double getAmount() {
        return amount;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(takeaway, flags);
        dest.writeDouble(amount);
    }

    @Override
    public int describeContents() {
        // Returns 0, declaring no special contents such as file descriptors.
        return 0;
    }

    /**
     * Android uses this CREATOR to rebuild single instances and arrays from a Parcel. It must stay
     * public, static and named CREATOR.
     */
    public static final Creator<OrderTakeawayDtoParcelable> CREATOR = new Creator<OrderTakeawayDtoParcelable>() {
        @Override
        public OrderTakeawayDtoParcelable createFromParcel(Parcel in) {
            return new OrderTakeawayDtoParcelable(in);
        }

        @Override
        public OrderTakeawayDtoParcelable[] newArray(int size) {
            return new OrderTakeawayDtoParcelable[size];
        }
    };
}
