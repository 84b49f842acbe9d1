/*
 * Describes one takeaway channel: a percentage rate, a status and an id that maps to a flag and a
 * channel type. It is shown as an option row in a list and passed between components as a
 * Parcelable. Fields are written to and read from the Parcel in declaration order.
 */
package com.dramelio.recopos.mvvm.model.bean

import android.os.Parcel
import android.os.Parcelable
import app.bean.util.PosHelper
import com.dramelio.recopos.databinding.ItemBaseOptionBinding
import com.dramelio.recopos.mvvm.view.adapter.OptionAdapter
import com.dramelio.recopos.mvvm.view.adapter.ViewHolder
import java.math.BigDecimal
import java.math.RoundingMode

data class Takeaway(
    val id: String,
    val name: String,
    val value: Double,
    val platformValue: Double,
    val takeawayValue: Double,
    private val status: Int
) : Parcelable, OptionAdapter.OptionItem {

    /**
     * value is a percentage. For a total of 85.50 and a value of 3, the product 256.5 becomes
     * 2.565 after dividing by 100. That rounds half up to 2.57 before PosHelper.roundAmount is
     * applied.
     */
    fun calcTakeawayPrice(orderTotalPrice: Double): Double {
        // Rounding mode 4 is BigDecimal's half-up constant, so the product is fixed to two
        // decimals first.
        val rate = PosHelper.multiplyValues(orderTotalPrice, value).setScale(2, 4)
        // The quotient is kept exact at four decimals before being fixed to two decimals, halves
        // rounding up.
        return rate.divide(BigDecimal.valueOf(100), 4, RoundingMode.HALF_EVEN)
            .setScale(2, RoundingMode.HALF_UP).toDouble().let { PosHelper.roundAmount(it) }
    }

    /**
     * Ids "0" to "4" map to distinct single-bit flags from 4 to 0x40. Any other id throws
     * IllegalStateException.
     */
    fun getChannelSourceFlag(): Int =
        takeawayIdFlagMapper[id]
            ?: error("not register takeaway for id:${id}")

    /**
     * The id must parse as an integer, for example "0" gives 2. A non-numeric id throws
     * NumberFormatException.
     */
    fun getChannelType(): Int = id.toInt() + 2

    /**
     * A status of zero or below counts as disabled.
     */
    fun isEnabled() = status > 0

    override fun onBinding(holder: ViewHolder<ItemBaseOptionBinding>) {
        holder.binding.checkedText.text = name
    }

    override fun describeContents(): Int = 0

    /**
     * The write order here must match the read order in createFromParcel exactly.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(name)
        dest.writeDouble(value)
        dest.writeDouble(platformValue)
        dest.writeDouble(takeawayValue)
        dest.writeInt(status)
    }

    companion object {
        private val takeawayIdFlagMapper = mapOf<String, Int>(
            "0" to 4,
            "1" to 8,
            "2" to 0x10,
            "3" to 0x20,
            "4" to 0x40
        )

        @JvmField
        val CREATOR: Parcelable.Creator<Takeaway> = object : Parcelable.Creator<Takeaway> {
            // The !! on each string throws if a null was written.
            override fun createFromParcel(input: Parcel): Takeaway = Takeaway(
                input.readString()!!,
                input.readString()!!,
                input.readDouble(),
                input.readDouble(),
                input.readDouble(),
                input.readInt()
            )

            override fun newArray(size: Int): Array<Takeaway?> = arrayOfNulls(size)
        }
    }
}
