/*
 * Observable, Parcelable form state for a shop application. id, the default-locale string and a
 * fixed version string are set through the constructor, and the rest are mutable bindable
 * properties. Parceling goes through the companion object, which extends GsonParceler for this
 * class. Each setter stores the value and then reports the change, so bound views and the
 * dependent isValid check refresh.
 */
package com.dramelio.recopos.mvvm.model.bean

import android.os.Parcelable

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable

import com.google.gson.reflect.TypeToken

import kotlinx.parcelize.Parcelize

import java.util.Locale

@Parcelize
data class ApplySubmitAdditionInfo @JvmOverloads constructor(
    var id: Int,
    private val language_country: String = Locale.getDefault().toString(),
    private val versionName: String = "1.4.7.23"
) : BaseObservable(), Parcelable {

    private companion object : GsonParceler<ApplySubmitAdditionInfo>(TypeToken.get(ApplySubmitAdditionInfo::class.java))

    /**
     * 经营类型
     */
    @get:Bindable
    var businessType: Int = 0
        set(value) {
            field = value
            // Each setter passes a fixed integer id to notifyPropertyChanged. That id must be the
            // one data binding assigns to this property, or bindings on the property will not
            // refresh.
            notifyPropertyChanged(8)
        }

    @get:Bindable
    var address: String = ""
        set(value) {
            field = value
            notifyPropertyChanged(4)
        }

    //所属地区
    @get:Bindable
    var areaName = ""
        set(value) {
            field = value
            notifyPropertyChanged(6)
        }

    @get:Bindable
    var shopAmount = ""
        set(value) {
            field = value
            notifyPropertyChanged(72)
        }

    @get:Bindable
    var shopName = ""
        set(value) {
            field = value
            notifyPropertyChanged(73)
        }
    @get:Bindable
    var softVersion: GuideApplySoftVersion = GuideApplySoftVersion.None
        set(value) {
            field = value
            notifyPropertyChanged(76)
        }

    //商户邮箱
    @get:Bindable
    var userEmail = ""
        set(value) {
            field = value
            notifyPropertyChanged(91)
        }

    @Bindable("shopName", "businessType", "shopAmount", "address", "userEmail")
    fun isValid() = shopName.isNotEmpty() && businessType > 0 && shopAmount.isNotEmpty()
            && address.isNotEmpty() && userEmail.isNotEmpty()

}
