/*
 * Wraps one member discount query for a coroutine. invoke passes the card's id and the callbacks
 * to VipModel.queryDiscountByMemberId, handing onStart, onFailure and onComplete through unchanged
 * and wrapping only the success path. The card is shared state: the success callback changes it in
 * place and then passes that same object on, so callers see the new lists on the card they
 * supplied.
 */
package app.mvvm.tasks;

import app.vip.model.VipModel;
import com.dramelio.recopos.mvvm.model.bean.MemberCardInfo;
import com.dramelio.recopos.mvvm.model.bean.MemberCoupon;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Queries the member's discounts for the card, copies the lists the query returns onto the card and
 * hands the card to onSuccess. Progress is shown before the request and dismissed after it;
 * failures go to onFailure.
 */
public final class QueryMemberDiscountTask implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final MemberCardInfo card;
    public final Function0 onStart;
    public final Function0 onComplete;
    public final Function1 onSuccess;
    public final Function1 onFailure;

    public QueryMemberDiscountTask(MemberCardInfo card, Function0 onStart, Function0 onComplete, Function1 onSuccess, Function1 onFailure, Continuation<?> continuation) {
        this.card = card;
        this.onStart = onStart;
        this.onComplete = onComplete;
        this.onSuccess = onSuccess;
        this.onFailure = onFailure;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        // The query call's own return value is passed straight back as this block's result.
        return VipModel.INSTANCE.queryDiscountByMemberId(card.getId(), onStart, new Function1<MemberCoupon, Unit>() {
            @Override
            public Unit invoke(MemberCoupon coupon) {
                // Each list is copied only when it is non-null, so a reply that lacks one kind
                // keeps whatever list the card already held for it.
                if (coupon.getServiceDiscountDtos() != null) {
                    card.setDiscountFromServicesDtoList(coupon.getServiceDiscountDtos());
                }
                if (coupon.getBargainPriceDiscountDtos() != null) {
                    card.setBargainPriceDiscountDtoList(coupon.getBargainPriceDiscountDtos());
                }
                if (coupon.getBuyGiftDiscountDtos() != null) {
                    card.setBuyGiftDiscountDtoList(coupon.getBuyGiftDiscountDtos());
                }
                // onSuccess runs after all three copies, so it always sees the card with this
                // reply's lists applied.
                onSuccess.invoke(card);
                return Unit.INSTANCE;
            }
        }, onFailure, onComplete, continuation);
    }
}
