package app.ui.listener;

import app.business.AppHelper;
import app.util.ToastUtil;

import i.Unit;
import i.u.b.Function1;
import i.u.c.Intrinsics;
import i.u.c.Lambda;

/**
 * A one-argument callback that ignores its string and always shows the same short toast.
 */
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
        ToastUtil.showShortToast(AppHelper.getStringById(2131887099));
    }

    @Override
    public Object invoke(Object obj)
    {
        invoke((String) obj);
        // Returns Unit only to satisfy the function interface.
        return Unit.INSTANCE;
    }
}
