/*
 * A shared, stateless callback that shows the short member info failure toast whenever it receives
 * a message. The message is checked for null but is never shown.
 */
package app.ui.listener;

import com.dramelio.recopos.R;
import app.business.AppHelper;
import app.util.ToastUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ShowToastAction extends Lambda implements Function1
{
    public static final ShowToastAction INSTANCE = new ShowToastAction();

    public ShowToastAction()
    {
        super(1);
    }

    public final void invoke(String s)
    {
        Intrinsics.checkNotNullParameter(s, "it");
        ToastUtils.showShortToast(AppHelper.getStringById(R.string.get_member_info_fail));
    }

    /**
     * The generic entry point casts its argument to String, so any other type throws
     * ClassCastException. It returns Unit for Kotlin callers.
     */
    @Override
    public Object invoke(Object obj)
    {
        invoke((String) obj);
        return Unit.INSTANCE;
    }
}
