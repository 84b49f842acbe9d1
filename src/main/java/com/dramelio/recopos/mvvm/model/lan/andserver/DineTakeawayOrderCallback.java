/*
 * Turns the boolean outcome of a takeaway dine-in attempt into a response. First it redispatches
 * the order by its id. Then it stores a success or failure response, wrapping the order and the
 * flag, in the shared result holder. The generic invoke unboxes its argument, so the argument must
 * be a Boolean, and it returns Unit.
 */
package com.dramelio.recopos.mvvm.model.lan.andserver;

import com.dramelio.recopos.R;
import com.dramelio.recopos.mvvm.model.bean.DineTakeAwayOrderResult;
import com.dramelio.recopos.mvvm.model.dao.dto.ScanTakeAwayOrderDto;

import app.vip.model.TakeawayDispatcher;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;
import app.business.AppHelper;

public final class DineTakeawayOrderCallback extends Lambda implements Function1 {
    final ScanTakeAwayOrderDto scanTakeAwayOrderDto;
    /**
     * This holder is shared with whoever created the callback, and each call overwrites its
     * element, so the last outcome wins.
     */
    final Ref.ObjectRef result;

    public DineTakeawayOrderCallback(ScanTakeAwayOrderDto scanTakeAwayOrderDto, Ref.ObjectRef result) {
        super(1);
        this.scanTakeAwayOrderDto = scanTakeAwayOrderDto;
        this.result = result;
    }

    @Override
    public Object invoke(Object obj) {
        this.invoke(((Boolean) obj).booleanValue());
        return Unit.INSTANCE;
    }

    public final void invoke(boolean success) {
        String id = scanTakeAwayOrderDto.getId();
        TakeawayDispatcher.redispatchTakeAwayOrder(id);
        if (success) {
            this.result.element = ResponseUtil.INSTANCE.success(new DineTakeAwayOrderResult(scanTakeAwayOrderDto, success));
        } else {
            this.result.element = ResponseUtil.INSTANCE.fail(new DineTakeAwayOrderResult(scanTakeAwayOrderDto, success), AppHelper.getStringById(R.string.take_away_dynamic_dine_fail));
        }

    }
}
