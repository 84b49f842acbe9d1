/*
 * Adds a commodity for a barcode passed in the intent. init rejects a barcode that is not 1 to 13
 * digits, gives it to the view model, wires a paged on-screen keyboard and starts the view model's
 * barcode lookup; if the lookup callback runs, its message is shown and the screen closes. The key
 * handler treats the value of the view model's count LiveData as the view id of the input to edit,
 * with DEFAULT_ID meaning none. Key text either deletes, saves through the view model, or is
 * appended, and price inputs get locale-specific clamping.
 */
package com.dramelio.recopos.mvvm.view.activity

import android.text.TextUtils
import android.view.WindowManager
import android.widget.EditText
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.lifecycleScope
import app.check.util.AppUtils
import app.ui.listener.AddCommodityFocusListener
import app.ui.listener.AddCommodityRetailPriceFocusListener
import app.ui.listener.AddCommodityCostPriceFocusListener
import app.ui.listener.AddCommodityUnitFocusListener
import app.ui.listener.AddCommodityResultObserver
import com.dramelio.recopos.R
import com.dramelio.recopos.databinding.ActivityAddCommodityBinding
import com.dramelio.recopos.mvvm.model.bean.AddCommodityParam
import com.dramelio.recopos.mvvm.model.bean.order.LanguageCountry
import com.dramelio.recopos.mvvm.view.util.extensions.moveCursorToEnd
import com.dramelio.recopos.mvvm.view.util.extensions.parseIntOrZero
import com.dramelio.recopos.mvvm.view.util.extensions.showToast
import com.dramelio.recopos.mvvm.view.util.extensions.showToastResId
import com.dramelio.recopos.mvvm.viewmodel.AddCommodityViewModel
import com.melvitix.tool.base.BaseActivity

class AddCommodityActivity : BaseActivity<ActivityAddCommodityBinding>() {

    /**
     * A missing extra becomes an empty string, which init then rejects because its trimmed length
     * is 0.
     */
    private val barcodeLazy = lazy { intent.getStringExtra("barcode") ?: "" }
    private val barcode by barcodeLazy

    private val viewModelLazy = ViewModelLazy(AddCommodityViewModel::class, { viewModelStore }, { defaultViewModelProviderFactory })
    val viewModel by viewModelLazy


    companion object{
        /**
         * This value of count means no input is focused, so keyboard keys are ignored.
         */
        const val DEFAULT_ID=0
    }

    override fun setContentLayout(): Int {
        return R.layout.activity_add_commodity
    }

    override fun init() {

        /**
         * 条码错误
         */
        if (!TextUtils.isDigitsOnly(barcode) || TextUtils.getTrimmedLength(barcode) !in 1..13){
            getString(R.string.add_commodity_wrong_barcode).showToast()
            finish()
            return
        }

        viewModel.params=AddCommodityParam(barcode)
        Binding.viewModel=viewModel
        Binding.vp2.adapter=viewModel.pageAdapter
        Binding.indicator.setViewPager2(Binding.vp2)
        // On a focusable window this flag stops it from interacting with the system input method,
        // so text comes from the paged key adapter instead.
        window?.addFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM)


        viewModel.count.observe(this,AddCommodityResultObserver.instance)

        /**
         * 添加商品查询
         */
        lifecycleScope.launchWhenCreated {
            viewModel.queryByBarcode {
                it.showToast()
                finish()
            }
        }

    }

    override fun setListeners() {

        /**
         * 输入框的获取失去对焦
         */
        Binding.nameInput.onFocusChangeListener = AddCommodityFocusListener(this)
        Binding.unitInput.onFocusChangeListener = AddCommodityUnitFocusListener(this)
        Binding.retailPriceInput.onFocusChangeListener = AddCommodityRetailPriceFocusListener(this)
        Binding.costPriceInput.onFocusChangeListener = AddCommodityCostPriceFocusListener(this)


        /**
         * 键盘点击
         */
        viewModel.pageAdapter.setOnKeyClickListener { _, text ->
            val focusedId = viewModel.count.value
            // A null count, DEFAULT_ID, or an id with no EditText in this layout all give null,
            // and the key is then dropped.
            val findLayoutById = if (focusedId != null && focusedId != DEFAULT_ID) findViewById<EditText>(focusedId) else null
            if (findLayoutById==null){
                return@setOnKeyClickListener
            }
            when (text) {
                "backspace" -> {
                    val textTxt = findLayoutById.text

                    if (textTxt==null){
                        return@setOnKeyClickListener
                    }

                    // Returning on empty text keeps the delete range below from going to -1.
                    if (AppUtils.isEmptyValue(textTxt)){
                        return@setOnKeyClickListener
                    }

                    findLayoutById.text.delete(findLayoutById.text.length - 1, findLayoutById.text.length);
                    findLayoutById.moveCursorToEnd()
                }
                // The done label comes from a string resource, so this branch matches the
                // localized key text; after add succeeds, its callback shows the saved toast and
                // closes the screen.
                getString(R.string.key_done) -> viewModel.add {
                    showToastResId(R.string.save_success)
                    finish()
                }
                " " -> {
                    findLayoutById.text.append(" ")
                    findLayoutById.moveCursorToEnd()
                }
                else -> {
                    findLayoutById.text.append(text)

                    // Only the two price inputs are clamped after each typed character, and only
                    // when the whole text parses as a number.
                    if (findLayoutById.id == R.id.costPriceInput
                            || findLayoutById.id == R.id.retailPriceInput) {
                        val tezheng = findLayoutById.text.toString().toDoubleOrNull()
                        if (tezheng != null) {
                            // The text is capped at 999999.99. Surplus decimals are cut from the
                            // end; for example, typing 5 after 12.34 gives three places, so one
                            // character is removed, leaving 12.34.
                            if (LanguageCountry.isEsMx()) {
                                val xiaoshu = AppUtils.countDecimalPlaces(tezheng)
                                val toDouble = tezheng
                                if (toDouble > 999999.99) {
                                    findLayoutById.setText("999999.99")
                                } else if (xiaoshu > 2) {
                                    findLayoutById.text.delete(findLayoutById.text.length - (xiaoshu - 2), findLayoutById.text.length)
                                }
                            } else if (LanguageCountry.isInId()) {
                                // The text is rewritten from parseIntOrZero's result; for example,
                                // 007 becomes 7.
                                findLayoutById.setText(findLayoutById.text.toString().parseIntOrZero().toString())
                            }
                        }
                    }
                    // setText and append can leave the cursor elsewhere, so it is moved to the end
                    // for the next key.
                    findLayoutById.moveCursorToEnd()
                }
            }
        }
    }
}
