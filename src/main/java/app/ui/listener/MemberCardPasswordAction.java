/*
 * Kotlin one-argument callback that takes a plain password string, hashes it with AppUtils.md5Hex
 * and stores the hex digest on the member card it was built with.
 */
package app.ui.listener;

import com.dramelio.recopos.mvvm.model.bean.MemberCardInfo;

import app.check.util.AppUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class MemberCardPasswordAction extends Lambda implements Function1 {
    public final MemberCardInfo card;


    public MemberCardPasswordAction(MemberCardInfo card) {
        super(1);
        this.card = card;
    }

    @Override
    public Object invoke(Object obj) {
        // Generic Function1 entry point: casts the argument to String, which throws for any other
        // type, and returns Unit.
        invoke((String) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(String pwd) {
        Intrinsics.checkNotNullParameter(pwd, "pwd");
        String md5 = AppUtils.md5Hex(pwd);
        this.card.setPassword(md5);
    }
}
