package app.ui.listener3;

import com.dramelio.recopos.mvvm.view.fragment.ShopTableInfoStatusInUseFragment;

import kotlin.jvm.functions.Function1;

import java.util.List;

/**
 * Hands the received value to tableReserveFromList; anything other than a List fails the cast.
 */
public final class InUseStatusListCallback implements Function1 {
    public final ShopTableInfoStatusInUseFragment fragment;

    public InUseStatusListCallback(ShopTableInfoStatusInUseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object o) {
        this.fragment.tableReserveFromList((List) o);
        return null;
    }
}
