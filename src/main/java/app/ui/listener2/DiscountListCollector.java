/*
 * Collects discount lists into one list passed at construction: each invoke call adds all of its
 * elements to that list after the ones already there. Callers read the accumulated results through
 * their own reference to the list.
 */
package app.ui.listener2;

import com.dramelio.recopos.mvvm.model.bean.CommonDiscountProxy;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class DiscountListCollector extends Lambda<Unit> implements Function1<List<? extends CommonDiscountProxy>, Unit> {
    public final List<CommonDiscountProxy> resultList;

    @Override // kotlin.jvm.functions.Function1
    public Unit invoke(List<? extends CommonDiscountProxy> list) {
        addResult(list);
        return Unit.INSTANCE;
    }

    public final void addResult(List<? extends CommonDiscountProxy> result) {
        this.resultList.addAll(result);
    }

    public DiscountListCollector(List<CommonDiscountProxy> list) {
        // The Lambda base is given arity 1 because invoke takes one list.
        super(1);
        this.resultList = list;
    }
}
