/*
 * A Kotlin one-argument callback that is called with the MemberCardInfo of a card read on the
 * read-card screen.
 */
package app.ui.listener;

import android.app.Activity;

import android.content.Intent;

import com.dramelio.recopos.mvvm.model.bean.MemberCardInfo;
import com.dramelio.recopos.mvvm.view.activity.VipOperateReadCardActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Returns the read card and the current authMode to the caller as RESULT_OK, then closes this
 * screen.
 */
public final class VipReadCardResultCallback extends Lambda implements Function1 {
    public final VipOperateReadCardActivity activity;

    public VipReadCardResultCallback(VipOperateReadCardActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public Object invoke(Object obj) {
        invoke((MemberCardInfo) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(MemberCardInfo it) {
        Intrinsics.checkNotNullParameter(it, "it");
        Intent intent = new Intent().putExtra("memberCardInfo", it);
        // authMode is the view model's keywordType value at the moment the result is set.
        // setResult is called before finish so the result is in place when the screen closes.
        this.activity.setResult(Activity.RESULT_OK, intent.putExtra("authMode", this.activity.getViewModel().getKeywordType().getValue()));
        this.activity.finish();
    }
}
