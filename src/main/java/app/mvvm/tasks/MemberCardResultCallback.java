/*
 * Adapts a one-argument Boolean callback into a two-argument one: each call forwards the captured
 * member card type, together with the received flag, to the wrapped onResult function.
 */
package app.mvvm.tasks;

import com.dramelio.recopos.mvvm.model.dao.dto.MemberCardTypeInfoDto;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class MemberCardResultCallback extends Lambda implements Function1 {
    public final MemberCardTypeInfoDto cardType;
    public final Function2<MemberCardTypeInfoDto, Boolean, Unit> onResult;

    /**
     * The unchecked cast narrows the wildcard Function2 so that it can be stored and called with
     * the exact types.
     */
    public MemberCardResultCallback(Function2<? super MemberCardTypeInfoDto, ? super Boolean, Unit> function2, MemberCardTypeInfoDto memberCardTypeInfoDto) {
        super(1);
        this.onResult = (Function2<MemberCardTypeInfoDto, Boolean, Unit>) function2;
        this.cardType = memberCardTypeInfoDto;
    }

    @Override
    public Object invoke(Object obj) {
        invoke(((Boolean) obj).booleanValue());
        return Unit.INSTANCE;
    }

    public final void invoke(boolean success) {
        this.onResult.invoke(this.cardType, Boolean.valueOf(success));
    }
}
