/*
 * Applies the count typed into the paper-coupon dialog to the discount in proxy.item. Service
 * discounts keep a single selected (discount, count) pair. Buy-gift and bargain discounts each
 * keep a list of such pairs. A count of 0 removes the discount's selection and closes the dialog.
 * A positive count removes the old selection, asks the adapter whether the new pair can apply,
 * then either stores it and closes, or restores the old selection and shows a toast with the
 * dialog still open.
 */
package app.ui.listener2

import android.content.Context
import android.view.View
import app.business.AppHelper
import app.check.util.AppUtils
import app.ui2.ViewDialog
import app.util.ToastUtils
import com.dramelio.recopos.R
import com.dramelio.recopos.databinding.DialogSelectPaperCouponBinding
import com.dramelio.recopos.mvvm.model.bean.CommonDiscountProxy
import com.dramelio.recopos.mvvm.model.dao.dto.BargainPriceDiscountDto
import com.dramelio.recopos.mvvm.model.dao.dto.BuyGiftDiscountDto
import com.dramelio.recopos.mvvm.model.dao.dto.DiscountFromServicesDto
import com.dramelio.recopos.mvvm.view.adapter.OrderSettlementDiscountOptionAdapter
import kotlin.jvm.internal.Ref

class PaperCouponClickListener(val binding: DialogSelectPaperCouponBinding,
                               val adapter: OrderSettlementDiscountOptionAdapter,
                               val dialog: ViewDialog,
                               val proxy: CommonDiscountProxy,
                               val contextRef: Ref.ObjectRef<Context?>) : View.OnClickListener {

    override fun onClick(v: View?) {
        val sequence = binding.editText.editableText.toString()

        // Empty input clears only the service selection. The buy-gift and bargain lists are left
        // as they are.
        if (AppUtils.isEmptyValue(sequence)) {
            adapter.viewModel.serviceDiscountSelectionLiveData.value = null
            dialog.dismiss()
        } else {
            // Throws NumberFormatException for text that is not an integer or that overflows Int.
            val num = sequence.toInt()
            if (proxy.item is DiscountFromServicesDto) { // 服务折扣
                if (num == 0) { //输入0，取消纸券折扣
                    adapter.viewModel.serviceDiscountSelectionLiveData.value = null
                    adapter.notifyDataSetChanged()
                    dialog.dismiss()
                } else {
                    // This is kept so the previous choice can be restored if the new count fails
                    // the threshold check.
                    var originItem: Pair<DiscountFromServicesDto, Int>? = adapter.viewModel.serviceDiscountSelectionLiveData.value
                    if (AppUtils.isNotEmpty(originItem)) { // 当前有选中折扣，先取消
                        adapter.viewModel.serviceDiscountSelectionLiveData.value = null
                    }
                    val pair = Pair(proxy.item as DiscountFromServicesDto, num)
                    // The check runs with the service selection already cleared.
                    if (adapter.isDiscountThresholdMet(
                            adapter.viewModel.products, pair)) { // 判断是否可以使用
                        adapter.viewModel.serviceDiscountSelectionLiveData.value = pair
                        adapter.notifyDataSetChanged()
                        dialog.dismiss()
                    } else {
                        if (AppUtils.isNotEmpty(originItem)) {  // 恢复原有选择
                            adapter.viewModel.serviceDiscountSelectionLiveData.value = originItem!!.copy()
                        }
                        ToastUtils.showLongToast(AppHelper.getStringById(R.string.prompt_sale_discount_cannot_use))
                    }
                }
            } else if (proxy.item is BuyGiftDiscountDto) { // 买赠
                var originList = adapter.viewModel.buyGiftSelectionsLiveData.value
                // Holds every pair in the list whose discount equals this item.
                var originItems = originList?.filter { it.first == proxy.item }?.toList()

                if (num == 0) {
                    if (AppUtils.isNotEmpty(originItems)) {
                        // Removes only the first matching pair.
                        originList!!.remove(originItems!![0])
                        // Posting a copy gives observers a new list instance rather than the same
                        // one.
                        adapter.viewModel.buyGiftSelectionsLiveData.value = originList.map { it }.toMutableList()
                    }
                    adapter.notifyDataSetChanged()
                    dialog.dismiss()
                } else {
                    if (AppUtils.isNotEmpty(originItems)) {  // 当前有选中折扣，先移除
                        // This changes the list held in buyGiftSelectionsLiveData without posting a new
                        // value.
                        originList?.removeAll(originItems!!)
                    }
                    val pair = Pair(proxy.item as BuyGiftDiscountDto, num)

                    if (adapter.applyBuyGiftDiscount(adapter.viewModel.products, pair)) {
                        // Requires buyGiftSelectionsLiveData to hold a list; if it is null, !! throws here.
                        originList!!.add(pair)
                        adapter.viewModel.buyGiftSelectionsLiveData.value = originList.map { it }.toMutableList()
                        adapter.notifyDataSetChanged()
                        dialog.dismiss()
                    } else {
                        if (AppUtils.isNotEmpty(originItems)) {
                            // Here the original list instance itself is posted back, not a copy.
                            originList!!.addAll(originItems!!)
                            adapter.viewModel.buyGiftSelectionsLiveData.value = originList
                        }
                        ToastUtils.showLongToast(AppHelper.getStringById(R.string.prompt_sale_discount_cannot_use))
                    }
                }
            } else if (proxy.item is BargainPriceDiscountDto) { // 特价
                var originList = adapter.viewModel.bargainSelectionsLiveData.value
                // Holds every pair in the list whose discount equals this item.
                var originItems = originList?.filter { it.first == proxy.item }

                if (num == 0) { //输入0，取消折扣
                    if (AppUtils.isNotEmpty(originItems)) {
                        originList!!.removeAll(originItems!!)
                        adapter.viewModel.bargainSelectionsLiveData.value = originList.map { it }.toMutableList()
                    }
                    adapter.notifyDataSetChanged()
                    dialog.dismiss()
                } else {
                    if (AppUtils.isNotEmpty(originItems)) {  // 当前有选中折扣，先移除
                        // Unlike the buy-gift branch, this removal is posted, with the same list
                        // instance.
                        originList!!.removeAll(originItems!!)
                        adapter.viewModel.bargainSelectionsLiveData.value = originList
                    }
                    val pair = Pair(proxy.item as BargainPriceDiscountDto, num)
                    if (adapter.applyBargainPriceDiscount(adapter.viewModel.products, pair)) {
                        // The !! throws if bargainSelectionsLiveData holds no list.
                        originList!!.add(pair)
                        adapter.viewModel.bargainSelectionsLiveData.value = originList.map { it }.toMutableList()
                        adapter.notifyDataSetChanged()
                        dialog.dismiss()
                    } else {
                        if (AppUtils.isNotEmpty(originItems)) {  // 恢复原有选择
                            originList!!.addAll(originItems!!)
                            // Restores the removed pairs at the end of the list, so their order
                            // may change.
                            adapter.viewModel.bargainSelectionsLiveData.value = originList.map { it }.toMutableList()
                        }
                        ToastUtils.showLongToast(AppHelper.getStringById(R.string.prompt_sale_discount_cannot_use))
                    }
                }
            }
        }
    }
}
