/*
 * Parcelable holder for two lists of DsStatistics, one for order operation totals and one for
 * offer details, so both travel together through a Parcel. writeToParcel writes the lists in that
 * order, and the Parcel constructor reads them back in the same order using DsStatistics.CREATOR.
 */
package com.dramelio.recopos.mvvm.model.bean.dailysettlement;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class OperationStatus implements Parcelable {
    public static final Creator<OperationStatus> CREATOR = new Creator<OperationStatus>() {
        @Override
        public OperationStatus createFromParcel(Parcel source) {
            return new OperationStatus(source);
        }


        @Override
        public OperationStatus[] newArray(int size) {
            return new OperationStatus[size];
        }
    };
    private List<DsStatistics> orderOperation;

    /** 优惠详情 */
    private List<DsStatistics> offerDetails;

    public List<DsStatistics> getOfferDetails() {
        return offerDetails;
    }

    public List<DsStatistics> getOrderOperation() {
        return orderOperation;
    }

    public void setOfferDetails(List<DsStatistics> offerDetails) {
        this.offerDetails = offerDetails;
    }

    public void setOrderOperation(List<DsStatistics> orderOperation) {
        this.orderOperation = orderOperation;
    }

    public OperationStatus() {
    }

    /**
     * Swapping either read would put offer rows in the operation list; createTypedArrayList
     * returns null for a list that was written as null.
     */
    public OperationStatus(Parcel parcel) {
        this.orderOperation = parcel.createTypedArrayList(DsStatistics.CREATOR);
        this.offerDetails = parcel.createTypedArrayList(DsStatistics.CREATOR);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(this.orderOperation);
        dest.writeTypedList(this.offerDetails);
    }
}
