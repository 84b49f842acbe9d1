/*
 * RxJava mapping step that hands each emitted list to the function returned by the take-away
 * fragment's getAllOrdersLoader and emits whatever that function returns.
 */
package app.ui.listener3;

import com.dramelio.recopos.mvvm.view.fragment.TakeAwayDynamicFragment;

import io.reactivex.functions.Function;

import java.util.List;

public final class TakeAwayOrderMapper implements Function {
    public final TakeAwayDynamicFragment takeAwayFragment;

    public TakeAwayOrderMapper(TakeAwayDynamicFragment takeAwayDynamicFragment) {
        this.takeAwayFragment = takeAwayDynamicFragment;
    }

    @Override
    public final Object apply(Object obj) {
        List list = (List) obj;
        return takeAwayFragment.getAllOrdersLoader().invoke(list);
    }
}
