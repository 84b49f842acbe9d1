/*
 * Signs a member in from a short card record by chaining two VipModel callbacks: it fetches the
 * member detail first, then queries that member's discounts inside a coroutine launched on
 * Dispatchers.Default in the caller's scope. Either failure goes to onFail; success hands the
 * filled card to onSuccess.
 */
package app.vip.model

import com.dramelio.recopos.mvvm.model.bean.MemberCardInfo
import com.dramelio.recopos.mvvm.model.bean.SimpleCardInfo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

suspend fun autoLoginMember(card: SimpleCardInfo, scope: CoroutineScope, onSuccess: (MemberCardInfo?) -> Unit, onFail: (String?) -> Unit) {
    card.run {
        VipModel.getMemberDetail(id, memberCardTypeId, { memberCardInfo ->
            scope.launch(Dispatchers.Default) {
                VipModel.queryDiscountByMemberId(memberCardInfo.id, null,
                        {
                            // Each discount list is copied only when non-null, so a missing list
                            // keeps whatever the fetched card already held.
                            it.serviceDiscountDtos?.also { serviceDiscountDtos -> memberCardInfo.discountFromServicesDtoList = serviceDiscountDtos }
                            it.bargainPriceDiscountDtos?.also { bargainDiscountDtos -> memberCardInfo.bargainPriceDiscountDtoList = bargainDiscountDtos }
                            it.buyGiftDiscountDtos?.also { buyGiftDiscountDtos -> memberCardInfo.buyGiftDiscountDtoList = buyGiftDiscountDtos }
                            onSuccess(memberCardInfo)
                        }, {
                    onFail(it)
                }, null)
            }
        }, {
            onFail(it)
        })
    }
}
