/*
 * Parcelable count-and-amount pair for one statistic of a given type code, carried in lists by
 * OperationStatus. The quantity uses the same three-field fallback as DsProduct: getCompatCount
 * returns the first nonzero of compatCount, decimalCount and count. The Parcel constructor reads
 * fields in exactly the order writeToParcel writes them (type, count, decimalCount, compatCount,
 * value), and CREATOR rebuilds instances from that stream.
 */
package com.dramelio.recopos.mvvm.model.bean.dailysettlement;

import android.os.Parcel;
import android.os.Parcelable;

import app.report.settlement.NumberFormatUtil;

/**
 * 通用数量统计类型
 */
public class DsStatistics implements Parcelable {
    public static final Creator<DsStatistics> CREATOR = new Creator<DsStatistics>() {
        @Override
        public DsStatistics createFromParcel(Parcel source) {
            return new DsStatistics(source);
        }


        @Override
        public DsStatistics[] newArray(int size) {
            return new DsStatistics[size];
        }
    };
    private int type;
    private int count;
    private double decimalCount;//带小数点的数量
    private double compatCount; //  向下兼容数量
    private double value;

    public DsStatistics() {
    }

    /**
     * Must read in the same order and with the same types as writeToParcel; adding a field means
     * changing both, or later fields are read from the wrong positions.
     */
    public DsStatistics(Parcel parcel) {
        this.type = parcel.readInt();
        this.count = parcel.readInt();
        this.decimalCount = parcel.readDouble();
        this.compatCount = parcel.readDouble();
        this.value = parcel.readDouble();
    }

    public DsStatistics(int type) {
        this.type = type;
    }

    public double getCompatCount() {
        if (compatCount != 0) {
            return compatCount;
        }
        if (decimalCount != 0) {
            return decimalCount;
        }
        return count;
    }

    public String getCompatCountStr() {
        if (compatCount != 0) {
            return NumberFormatUtil.formatNumberTwoDecimals(compatCount);
        }
        if (decimalCount != 0) {
            return NumberFormatUtil.formatNumberTwoDecimals(decimalCount);
        }
        return NumberFormatUtil.formatNumberTwoDecimals(count);
    }

    public int getType() {
        return type;
    }

    public double getValue() {
        return value;
    }

    /**
     * Keeps all three quantity fields consistent; the int field holds the value truncated toward
     * zero, so 4.9 stores count 4.
     */
    public void setCompatCount(double compatCount) {
        this.compatCount = compatCount;
        this.decimalCount = compatCount;
        this.count = (int) compatCount;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setValue(double value) {
        this.value = value;
    }

    @Override
    public int describeContents() {
        // Returns 0 because only ints and doubles are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.type);
        dest.writeInt(this.count);
        dest.writeDouble(this.decimalCount);
        dest.writeDouble(this.compatCount);
        dest.writeDouble(this.value);
    }
}
