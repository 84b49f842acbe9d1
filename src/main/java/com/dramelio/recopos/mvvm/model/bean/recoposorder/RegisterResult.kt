/*
 * Carries the table, table-merge, order, scan-order, take-away and attendance lists as one value
 * that can go through Java serialization or an Android Parcel. The Parcel format is a run of
 * blocks in field order, each a size int followed by that many entries, and writeToParcel and
 * Creator.createFromParcel must walk the blocks in exactly the same order. equals and hashCode use
 * all seven lists, while toString prints table names with status and shows the next five lists
 * only by size.
 */
package com.dramelio.recopos.mvvm.model.bean.recoposorder

import android.os.Parcel
import android.os.Parcelable
import com.dramelio.recopos.mvvm.model.dao.dto.AttendanceRecordDto
import com.dramelio.recopos.mvvm.model.dao.dto.OrderDto
import com.dramelio.recopos.mvvm.model.dao.dto.ScanOrderDto
import com.dramelio.recopos.mvvm.model.dao.dto.ScanTakeAwayOrderDto
import com.dramelio.recopos.mvvm.model.dao.dto.ShopTableDto
import com.dramelio.recopos.mvvm.model.dao.dto.ShopTableMergeDto
import com.dramelio.recopos.mvvm.model.dao.dto.ShopTableMergeMapper
import java.io.Serializable

data class RegisterResult (
    var shopTableList: List<ShopTableDto> = arrayListOf(),
    val shopTableMergeDtoList: List<ShopTableMergeDto> = ArrayList(),
    val shopTableMergeMapperList: List<ShopTableMergeMapper> = ArrayList(),
    val orderList: List<OrderDto> = ArrayList(),
    val scanOrders: List<ScanOrderDto> = ArrayList(),
    val scanTakeAwayOrderList: List<ScanTakeAwayOrderDto> = ArrayList(),
    val attendanceList: List<AttendanceRecordDto> = ArrayList(),
): Serializable, Parcelable {

    /**
     * Two results are equal only when every list matches, and List equality compares element by
     * element in order, so the same tables in another order make the results unequal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RegisterResult) return false

        if (shopTableList != other.shopTableList) return false
        if (shopTableMergeDtoList != other.shopTableMergeDtoList) return false
        if (shopTableMergeMapperList != other.shopTableMergeMapperList) return false
        if (orderList != other.orderList) return false
        if (scanOrders != other.scanOrders) return false
        if (scanTakeAwayOrderList != other.scanTakeAwayOrderList) return false
        if (attendanceList != other.attendanceList) return false

        return true
    }

    /**
     * Folds the seven list hashes with the usual 31 multiplier in the same order as equals; for
     * example, hashes 1 and 2 for the first two lists give 31 * 1 + 2 = 33 before the third is
     * added.
     */
    override fun hashCode(): Int {
        var result = shopTableList.hashCode()
        result = 31 * result + shopTableMergeDtoList.hashCode()
        result = 31 * result + shopTableMergeMapperList.hashCode()
        result = 31 * result + orderList.hashCode()
        result = 31 * result + scanOrders.hashCode()
        result = 31 * result + scanTakeAwayOrderList.hashCode()
        result = 31 * result + attendanceList.hashCode()
        return result
    }

    // JSON-like summary: table names with status, other lists only by size
    override fun toString(): String {
        return "{\"shopTableList\":" + shopTableList.joinToString(",", "[", "]") { "{\"${it.tableName}\":${it.status}}" } +
                ",\"shopTableMergeDtoList\":\"size[" + shopTableMergeDtoList.size +
                "]\",\"shopTableMergeMapperList\":\"size[" + shopTableMergeMapperList.size +
                "]\",\"orderList\":\"size[" + orderList.size + "]\"" +
                ",\"scanOrderList\":\"size[" + scanOrders.size + "]\"" +
                ",\"scanTakeAwayOrderList\":\"size[" + scanTakeAwayOrderList.size + "]\"}"
    }

    /**
     * Returns 0 to report that the written contents hold no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Each list is written as its size followed by its items, so a list of two tables becomes the
     * int 2 and then two parcelables; an empty list writes just 0.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {

        out.writeInt(shopTableList.size);
        for (shopTableDto in shopTableList) {
            // Tables go through their own Parcelable form and the other lists through
            // writeSerializable, and the reader must use the matching call for each block.
            out.writeParcelable(shopTableDto, flags)
        }
        
        out.writeInt(shopTableMergeDtoList.size)
        for (shopTableMergeDto in shopTableMergeDtoList) {
            out.writeSerializable(shopTableMergeDto)
        }

        out.writeInt(shopTableMergeMapperList.size)
        for (shopTableMergeMapper in shopTableMergeMapperList) {
            out.writeSerializable(shopTableMergeMapper)
        }

        out.writeInt(orderList.size)
        for (order in orderList) {
            out.writeSerializable(order)
        }

        out.writeInt(scanOrders.size)
        for (scanOrderDto in scanOrders) {
            out.writeSerializable(scanOrderDto)
        }

        out.writeInt(scanTakeAwayOrderList.size)
        for (scanTakeAwayOrderDto in scanTakeAwayOrderList) {
            out.writeSerializable(scanTakeAwayOrderDto)
        }

        out.writeInt(attendanceList.size)
        for (attendanceRecordDto in attendanceList) {
            out.writeSerializable(attendanceRecordDto)
        }

    }

    /**
     * Rebuilds a result by reading the blocks in the order writeToParcel wrote them; reading one
     * block out of order would take a count for an entry and misread everything after it.
     */
    class Creator : Parcelable.Creator<RegisterResult> {

        override fun createFromParcel(parcel: Parcel): RegisterResult {
            var shopTableList: MutableList<ShopTableDto> = ArrayList()

            var shopTableListSize = parcel.readInt()
            for (i in 0 until shopTableListSize) {
                // The non-null assertion makes a null table entry throw instead of being added,
                // and the class loader of RegisterResult is used to resolve the table type.
                shopTableList.add(parcel.readParcelable<ShopTableDto>(RegisterResult::class.java.classLoader)!!)
            }

            var shopTableMergeDtoList: MutableList<ShopTableMergeDto> = ArrayList()

            var shopTableMergeDtoListSize = parcel.readInt()
            for (i in 0 until shopTableMergeDtoListSize) {
                // The cast fails when the stored object is null or of another type, so a
                // mismatched Parcel aborts the whole read.
                shopTableMergeDtoList.add(parcel.readSerializable() as ShopTableMergeDto)
            }

            var shopTableMergeMapperList: MutableList<ShopTableMergeMapper> = ArrayList()
            var shopTableMergeMapperListSize = parcel.readInt()
            for (i in 0 until shopTableMergeMapperListSize) {
                shopTableMergeMapperList.add(parcel.readSerializable() as ShopTableMergeMapper)
            }

            var orderList: MutableList<OrderDto> = ArrayList()
            var orderListSize = parcel.readInt()
            for (i in 0 until orderListSize) {
                orderList.add(parcel.readSerializable() as OrderDto)
            }

            var scanOrderDtoList: MutableList<ScanOrderDto> = ArrayList()
            var scanOrderDtoListSize = parcel.readInt()
            for (i in 0 until scanOrderDtoListSize) {
                scanOrderDtoList.add(parcel.readSerializable() as ScanOrderDto)
            }

            var scanTakeAwayOrderList: MutableList<ScanTakeAwayOrderDto> = ArrayList()
            var scanTakeOutOrderDtoListSize = parcel.readInt()
            for (i in 0 until scanTakeOutOrderDtoListSize) {
                scanTakeAwayOrderList.add(parcel.readSerializable() as ScanTakeAwayOrderDto)
            }

            var attendanceRecordList: MutableList<AttendanceRecordDto> = ArrayList()
            var attendanceListSize = parcel.readInt()
            for (i in 0 until attendanceListSize) {
                attendanceRecordList.add(parcel.readSerializable() as AttendanceRecordDto)
            }
            
            // Arguments follow the constructor's field order, so the attendance block read last
            // fills attendanceList.
            return RegisterResult(shopTableList, shopTableMergeDtoList, shopTableMergeMapperList,
                orderList, scanOrderDtoList, scanTakeAwayOrderList, attendanceRecordList)
        }

        override fun newArray(size: Int): Array<RegisterResult?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RegisterResult> = Creator()
    }

}
