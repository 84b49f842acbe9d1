package app.mvvm.tasks;

import app.business.AppHelper;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;

/**
 * Sort options as (code, label) pairs with codes 1 to 7, with labels resolved through
 * AppHelper.getStringById. For shared labels the codes differ from FilterOptionsLoader, so one
 * list's code must not be used with the other.
 */
public final class SortOptionsLoader extends Lambda<ArrayList<Pair<? extends Integer, ? extends String>>> implements Function0<ArrayList<Pair<? extends Integer, ? extends String>>> {
    public static final SortOptionsLoader INSTANCE = new SortOptionsLoader();

    public SortOptionsLoader() {
        super(0);
    }

    @Override
    public final ArrayList<Pair<? extends Integer, ? extends String>> invoke() {
        return CollectionsKt.arrayListOf(new Pair[]{new Pair<>(1, AppHelper.getStringById(2131886676)),
                new Pair<>(2, AppHelper.getStringById(2131886679)), new Pair<>(3, AppHelper.getStringById(2131887835)),
                new Pair<>(4, AppHelper.getStringById(2131886680)), new Pair<>(5, AppHelper.getStringById(2131886677)),
                new Pair<>(6, AppHelper.getStringById(2131887836)), new Pair<>(7, AppHelper.getStringById(2131886833))});
    }
}
