/*
 * Kotlin one-argument callback that receives a read member card and opens
 * VipCardDetailInfoActivity for it, passing the card as the "memberCardInfo" intent extra.
 */
package app.ui.listener;

import com.dramelio.recopos.mvvm.model.bean.MemberCardInfo;
import com.dramelio.recopos.mvvm.view.activity.VipCardDetailInfoActivity;
import com.dramelio.recopos.mvvm.view.activity.VipOperateReadCardActivity;
import org.jetbrains.anko.internals.AnkoInternals;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class VipCardDetailNavigator extends Lambda implements Function1 {
    public final VipOperateReadCardActivity activity;

    public VipCardDetailNavigator(VipOperateReadCardActivity vipOperateReadCardActivity) {
        // Arity 1 tells the Kotlin lambda base class that this function takes one argument.
        super(1);
        this.activity = vipOperateReadCardActivity;
    }

    @Override
    public Object invoke(Object obj) {
        // The cast throws ClassCastException for any argument that is not a MemberCardInfo; the
        // typed overload does the work, and Unit meets the Function1 return type.
        invoke((MemberCardInfo) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(MemberCardInfo memberCardInfo) {
        Intrinsics.checkNotNullParameter(memberCardInfo, "it");
        VipOperateReadCardActivity vipOperateReadCardActivity = this.activity;
        Intrinsics.checkNotNullParameter(vipOperateReadCardActivity, "context");
        vipOperateReadCardActivity.startActivity(AnkoInternals.createIntent(vipOperateReadCardActivity, VipCardDetailInfoActivity.class, new Pair[]{new Pair("memberCardInfo", memberCardInfo)}));
    }
}
