/*
 * Lets the user enter a quantity per unit for a raw material passed in through the launch intent,
 * then returns that material with a combined margin count as the activity result. `init` reads the
 * parcelable extra, sets up a numeric keypad, and registers a list callback on the adapter's
 * `checkedItemList`. When items are inserted into that list, the first item decides which keypad
 * layout and input rules apply, and each keystroke writes into that item's `count`. Confirming
 * calls `submitPreparedResult`, which converts every filled count into base-unit terms, sums them
 * into `materialData` and finishes. `onDestroy` unregisters the callback.
 */
package com.dramelio.recopos.mvvm.view.activity

import android.widget.Toast
import android.app.Activity
import android.content.Intent
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.text.style.ImageSpan
import android.view.View
import androidx.activity.viewModels
import androidx.databinding.ObservableList
import com.dramelio.recopos.R
import com.dramelio.recopos.databinding.ActivityRawInventoryMarginBinding
import com.dramelio.recopos.mvvm.model.dao.dto.CommodityDto
import com.dramelio.recopos.mvvm.model.dao.dto.CommodityUnitContainDto
import com.dramelio.recopos.mvvm.model.dao.dto.CommodityUnitContainDtoDao
import com.dramelio.recopos.mvvm.model.dao.dto.CommodityUnitDto
import com.dramelio.recopos.mvvm.model.dao.dto.CommodityUnitMaterialDto
import com.dramelio.recopos.mvvm.model.dao.dto.CommodityUnitMaterialDtoDao
import com.dramelio.recopos.mvvm.view.adapter.RawInventoryMarginAdapter
import com.dramelio.recopos.mvvm.view.adapter.RawInventoryPrepareAdapter
import com.dramelio.recopos.mvvm.view.util.SimpleListChangedCallback
import com.dramelio.recopos.mvvm.view.util.extensions.divideScaled
import com.dramelio.recopos.mvvm.view.util.extensions.firstOrNull
import com.dramelio.recopos.mvvm.view.util.extensions.isEmptyValue
import com.dramelio.recopos.mvvm.view.util.extensions.isNotEmpty
import com.dramelio.recopos.mvvm.view.widget.numerickeypad.NumericKeypadView
import com.dramelio.recopos.mvvm.viewmodel.RawInventoryMarginViewModel
import com.melvitix.tool.base.BaseActivity
import app.business.AppHelper
import app.vip.model.CommodityModel
import com.dramelio.recopos.mvvm.view.util.extensions.showToast

class RawInventoryMarginActivity : BaseActivity<ActivityRawInventoryMarginBinding>() {

    /**
     * Holds `marginAdapter`, with its items and checked list, and `materialData`; both `init` and
     * `submitPreparedResult` read them.
     */
    private val viewModel by viewModels<RawInventoryMarginViewModel>()

    /**
     * Kept so that `onDestroy` can remove the same callback instance that `init` added.
     */
    private var checkedItemsCallback: SimpleListChangedCallback<ObservableList<RawInventoryMarginAdapter.MarginData>>? = null

    companion object {

        /**
         * Used here only as the 0.0 contribution of an item whose unit cannot be converted.
         */
        const val defaultCode = 0

        // Builds the result for the caller from `materialData`, which `init` sets from the
        // launch intent; the `!!` reads below depend on that having happened.
        fun submitPreparedResult(activity: RawInventoryMarginActivity) {
            val model = activity.viewModel
            val items = model.marginAdapter.marginItems
            // Only items whose count passes `isNotEmpty` contribute; if there are none,
            // `marginCount` keeps the value received from the caller.
            val filledItems = mutableListOf<RawInventoryMarginAdapter.MarginData>()
            for (item in items) {
                val count = item.count.value

                if (count.isNotEmpty()) {
                    filledItems.add(item)
                }
            }

            if (filledItems.isNotEmpty()) {
                // Base-unit counts are added as they are, and other counts are divided by a rate
                // through `divideScaled` with scale 3; for example, a count of 6 with a
                // `transRate` of 4 contributes 1.5.
                val marginCount = filledItems.sumOf { item ->
                    val baseUnitName = AppHelper.getStringById(R.string.binding_material_place_base_unit)

                    if (item.name == baseUnitName) {
                        return@sumOf item.count.value!!.toDouble()
                    }

                    var ret: Double = defaultCode.toDouble()

                    val unitId = item.unitId

                    val count = item.count.value!!.toDouble()

                    val commodityModel = CommodityModel

                    val unitDto: CommodityUnitDto? = commodityModel.findUnitById(unitId)
                    if (unitDto != null) {
                        // Falls back to a lookup by `commodityId` when the unit DTO carries no
                        // commodity.
                        val commodityDto: CommodityDto? = unitDto.getCommodity() ?: commodityModel.findCommodityById(unitDto.commodityId)

                        if (commodityDto != null) {
                            // Type "0" divides by the unit material's `transRate`, and type "1"
                            // divides by `sourceTransRate` only when `sourceContainType` is 2; any
                            // other type, or a missing unit, commodity or record, contributes 0.
                            if (commodityDto.commodityType == "0") {
                                val material: CommodityUnitMaterialDto? = commodityModel.commodityUnitMaterialDtoDao.queryBuilder()
                                    .where(
                                        CommodityUnitMaterialDtoDao.Properties.CommodityUnitId.eq(unitDto.unitId)
                                )
                                    .firstOrNull()

                                if (material != null) {
                                    ret = count.divideScaled(
                                        material.transRate.toDouble(),
                                        3
                                )
                                }
                            } else if (commodityDto.commodityType == "1") {
                                val contain: CommodityUnitContainDto? = commodityModel.commodityUnitContainDtoDao.queryBuilder()
                                    .where(
                                        CommodityUnitContainDtoDao.Properties.CommodityUnitId.eq(unitDto.unitId)
                                )
                                    .firstOrNull()

                                if (contain != null) {
                                    if (contain.sourceContainType == 2) {
                                        ret = count.divideScaled(
                                            contain.sourceTransRate,
                                            3
                                    )
                                    }
                                }
                            }
                        }
                    }

                    return@sumOf ret
                }

                // Overwritten only when at least one count was entered, so an all-empty form
                // returns the material unchanged.
                model.materialData.value!!.marginCount = marginCount
            }

            val prepare = model.materialData.value!!

            // The result uses the same extra key as the launch intent, so the caller reads back
            // the same parcelable type.
            activity.setResult(Activity.RESULT_OK, Intent().putExtra("materialRawInventoryPrepare", prepare))
            activity.finish()
        }
    }


    override fun init() {
        val activity = this

        val extra = activity.intent.getParcelableExtra<RawInventoryPrepareAdapter.MaterialRawInventroyPrepare>("materialRawInventoryPrepare")
        // With no usable extra, the activity shows a toast and finishes before any keypad or
        // callback setup.
        if (extra.isEmptyValue()) {
            getString(R.string.binding_activity_supply_name_no_match).showToast(Toast.LENGTH_LONG)
            activity.finish()
            return
        }

        val backspace = "backspace"

        val backspaceSpan = SpannableStringBuilder(backspace)
        // "backspace" has 9 characters, so the span covers the whole text and draws the
        // `delete_nine` image; the listeners still compare against the plain string `backspace`.
        backspaceSpan.setSpan(ImageSpan(activity, R.drawable.delete_nine), 0, 9, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        val confirm = getString(R.string.confirm)

        activity.Binding.numericKeypad.rowCount = 5

        val callback =
            object : SimpleListChangedCallback<ObservableList<RawInventoryMarginAdapter.MarginData>>() {

            override fun onItemRangeInserted(
                sender: ObservableList<RawInventoryMarginAdapter.MarginData>,
                positionStart: Int,
                itemCount: Int
            ) {
                super.onItemRangeInserted(sender, positionStart, itemCount)
                // The keypad is configured from the list's first element, and every later
                // keystroke edits only that item.
                val item = sender[0]
                item.toString()
                // `value` is a local copy of the item's count that both listeners capture; each
                // edit changes it and writes it back to `item.count`, and the `!!` requires the
                // count to be non-null at insertion.
                var value = item.count.value!!

                // The base unit gets decimal input with its own "." and confirm keys, so the
                // separate confirm layout is hidden.
                if (item.name == AppHelper.getStringById(R.string.binding_material_place_base_unit)) {
                    Binding.numericKeypad.setKeys(arrayListOf("1","2","3","4","5","6", "7","8","9","0","00", ".", "Del", backspaceSpan, confirm).toTypedArray())

                    Binding.confirmLayout.visibility = View.GONE

                    Binding.numericKeypad.setTextSizes(39.0f, 26.0f)
                    Binding.numericKeypad.setKeyStyle(14, 0, R.drawable.wave_7, R.color.register_set_price_color)

                    Binding.numericKeypad.setOnClickListener(object : NumericKeypadView.OnKeypadInputListener {

                        override fun onKeyInput(str: String) {
                            if (str == confirm) {
                                submitPreparedResult(activity)
                            } else {
                                // When `value` is empty or "0", a non-zero key replaces it, "0" or
                                // "00" leaves a single "0", and "." becomes "0."; for example, ""
                                // then "00" gives "0", and then "5" gives "5".
                                var input = "0"
                                if (str == backspace) {
                                    // A backspace removes the last character unless `value` is
                                    // empty or "0", and a lone "0" left behind is cleared; for
                                    // example, "0." becomes "0" and then "".
                                    if (!TextUtils.isEmpty(value) && value != "0") {
                                        value = value.substring(0, value.length - 1)
                                    }

                                    if (value=="0") {
                                        value = ""
                                    }

                                    item.count.value = value
                                } else if (str == "Del") {
                                    value = ""
                                    item.count.value = ""
                                } else {
                                    if (!value.isEmptyValue() && value != "0") {
                                        input = str
                                    } else {
                                        if (str != "0" && str != "00") {
                                            input = str
                                            value = ""
                                        } else {
                                            value = ""
                                        }

                                        if (str==".") {
                                            value = ""
                                            input = "0."
                                        }
                                    }

                                    val parts = value.split(".").toTypedArray()

                                    // The integer part is capped at 6 characters; for example,
                                    // "12345" plus "00" would make 7, so the key is ignored.
                                    if (parts.size==1 && parts[0].length + input.length > 6 && "." != str) {
                                        return
                                    }

                                    // Once a point exists, the fractional part is capped at 3
                                    // digits and a second "." is rejected; for example, "1.25"
                                    // plus "00" would give 4 decimals and is ignored.
                                    if (parts.size==2 && ( parts[1].length + input.length > 3 || "." == str)) {
                                        return
                                    }

                                    value += input
                                    item.count.value = value
                                }
                            }
                        }

                        override fun clear() {
                            value = ""
                            item.count.value = ""
                        }

                        override fun delete() {
                        }
                    })
                } else {
                    // Other units get integer-only input, so blank labels fill the "." and confirm
                    // positions, and the confirm layout is shown instead.
                    Binding.numericKeypad.setKeys(arrayListOf("1","2","3","4","5","6", "7","8","9","0","00", "", "Del", backspaceSpan, "").toTypedArray())

                    Binding.confirmLayout.visibility = View.VISIBLE

                    // The confirm area spans two keypad rows
                    Binding.confirmLayout.apply {
                        val lpAvatar = layoutParams

                        lpAvatar.width = Binding.numericKeypad.actItemWidth.toInt()
                        // The height spans two keys plus one vertical margin pair; for example, an
                        // item height of 100 with margins of 8 and 8 gives 216.
                        lpAvatar.height = (Binding.numericKeypad.actItemHeight*2 + Binding.numericKeypad.itemMargin.top+ Binding.numericKeypad.itemMargin.bottom).toInt()

                        layoutParams = lpAvatar
                    }

                    // The per-key background lists are cleared and the adapter refreshed, so the
                    // keys redraw without the styling set up for the base-unit keypad.
                    Binding.numericKeypad.adapter?.let { keypadAdapter ->
                        keypadAdapter.backgroundColors.clear()
                        keypadAdapter.backgroundResources.clear()
                        keypadAdapter.notifyDataSetChanged()
                    }

                    Binding.confirmLayout.setOnClickListener { submitPreparedResult(activity) }

                    Binding.numericKeypad.setOnClickListener(object : NumericKeypadView.OnKeypadInputListener {

                        override fun onKeyInput(str: String) {
                            var input = str
                            if (str == backspace) {
                                if (!TextUtils.isEmpty(value) && value != "0") {
                                    value = value.substring(0, value.length - 1)
                                }

                                if (value=="0") {
                                    value = ""
                                }

                                item.count.value = value
                            } else if (str == "Del") {
                                value = ""
                                item.count.value = ""
                            } else {
                                // An empty or "0" value is replaced by the next key, and "0" or
                                // "00" collapse to a single "0", so no leading zeros build up.
                                if (value.isEmptyValue() || value=="0") {
                                    value = ""

                                    if (str=="0" || str=="00") {
                                        input = "0"
                                    }
                                }

                                value += input

                                // Values above 999999 are clamped; for example, "99999" plus "00"
                                // gives 9999900, which is stored as "999999".
                                if (value.toDouble()>999999.0) {
                                    value = "999999"
                                }

                                item.count.value = value
                            }
                        }

                        override fun clear() {
                            value = ""
                            item.count.value = ""
                        }

                        override fun delete() {
                        }
                    })
                }
            }
        }
        // Stored before registration so that `onDestroy` can remove exactly this instance.
        checkedItemsCallback = callback
        activity.viewModel.marginAdapter.checkedItemList.addOnListChangedCallback(callback)

        // The extra is read again and set after the callback is in place; `submitPreparedResult`
        // relies on this non-null value.
        activity.viewModel.materialData.value = (activity.intent.getParcelableExtra<RawInventoryPrepareAdapter.MaterialRawInventroyPrepare>(
            "materialRawInventoryPrepare"))

        // Binds the view model to the layout, which is where the adapter's items are expected to
        // appear.
        activity.Binding.setViewModel(activity.viewModel)
    }

    override fun setContentLayout(): Int {
        return R.layout.activity_raw_inventory_margin
    }

    /**
     * Back finishes without calling `setResult`, so the caller gets no
     * `materialRawInventoryPrepare` extra.
     */
    override fun setListeners() {
        AppHelper.setClickListener(
            Binding.back
        ) {
            if (this == Binding.back) {
                finish()
            }
        }
    }

    override fun onDestroy() {
        // Removing the callback stops later list changes from reaching this activity's keypad and
        // views after it is destroyed.
        checkedItemsCallback?.let { viewModel.marginAdapter.checkedItemList.removeOnListChangedCallback(it) }
        checkedItemsCallback = null
        super.onDestroy()
    }

    override fun onClick(v: View?) {
    }
}
