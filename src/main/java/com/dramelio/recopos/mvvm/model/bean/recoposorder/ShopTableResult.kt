/*
 * Holds the shop tables together with their merge records, merge mappings and orders as one result
 * that can travel through Java serialization or an Android Parcel. The Parcel constructor reads
 * back exactly what writeToParcel writes. For each of the four lists, in the same order, it stores
 * a count followed by that many elements. Tables are written as Parcelables and the other three
 * lists as Serializables, and the CREATOR companion rebuilds instances through that constructor.
 */
package com.dramelio.recopos.mvvm.model.bean.recoposorder

import android.os.Parcel
import android.os.Parcelable

import com.dramelio.recopos.mvvm.model.dao.dto.OrderDto
import com.dramelio.recopos.mvvm.model.dao.dto.ShopTableDto
import com.dramelio.recopos.mvvm.model.dao.dto.ShopTableMergeDto
import com.dramelio.recopos.mvvm.model.dao.dto.ShopTableMergeMapper

import java.io.Serializable

data class ShopTableResult(
    var shopTableList: List<ShopTableDto> = arrayListOf(),
    val shopTableMergeDtoList: List<ShopTableMergeDto> = arrayListOf(),
    val shopTableMergeMapperList: List<ShopTableMergeMapper> = arrayListOf(),
    val orderList: List<OrderDto> = arrayListOf()
) : Serializable, Parcelable {
    override fun toString(): String {
        // Only each table's name and status are printed, and the other lists show just their
        // sizes. For example, tables A and B with statuses 1 and 0 and nothing else give
        // {"shopTableList":[{"A":1},{"B":0}],"shopTableMergeDtoList":"size[0]",...}.
        val str = shopTableList.joinToString(",", "[", "]") { "{\"${it.tableName}\":${it.status}}" }
        return "{\"shopTableList\":" + str +
            ",\"shopTableMergeDtoList\":\"size[" + shopTableMergeDtoList.size + "]\"" +
            ",\"shopTableMergeMapperList\":\"size[" + shopTableMergeMapperList.size + "]\"" +
            ",\"orderList\":\"size[" + orderList.size + "]\"" +
            '}'
    }

    /**
     * Each list is read as a count followed by that many items, in writeToParcel's order, so
     * changing one side alone shifts every later read.
     */
    constructor(parcel: Parcel) : this(
        ArrayList<ShopTableDto>().also { res ->
            repeat(parcel.readInt()) {
                // A null table read from the parcel throws a NullPointerException here.
                res += parcel.readParcelable<ShopTableDto>(ShopTableResult::class.java.classLoader)!!
            }
        },
        ArrayList<ShopTableMergeDto>().also { res ->
            repeat(parcel.readInt()) {
                res += parcel.readSerializable() as ShopTableMergeDto
            }
        },
        ArrayList<ShopTableMergeMapper>().also { res ->
            repeat(parcel.readInt()) {
                res += parcel.readSerializable() as ShopTableMergeMapper
            }
        },
        ArrayList<OrderDto>().also { res ->
            repeat(parcel.readInt()) {
                res += parcel.readSerializable() as OrderDto
            }
        }
    ) {
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(shopTableList.size)
        shopTableList.forEach { out.writeParcelable(it, flags) }
        out.writeInt(shopTableMergeDtoList.size)
        shopTableMergeDtoList.forEach { out.writeSerializable(it) }

        out.writeInt(shopTableMergeMapperList.size)
        shopTableMergeMapperList.forEach { out.writeSerializable(it) }

        out.writeInt(orderList.size)
        orderList.forEach { out.writeSerializable(it) }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ShopTableResult> {
        override fun createFromParcel(parcel: Parcel): ShopTableResult {
            return ShopTableResult(parcel)
        }

        override fun newArray(size: Int): Array<ShopTableResult?> {
            return arrayOfNulls(size)
        }
    }
}
