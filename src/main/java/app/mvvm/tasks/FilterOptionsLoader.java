package app.mvvm.tasks;

import app.business.AppHelper;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;

/**
 * Filter options as (code, label) pairs with codes 1 to 7. Codes differ from SortOptionsLoader
 * even where the string id is shared; for example, 2131886679 is code 3 here but code 2 there.
 */
public final class FilterOptionsLoader extends Lambda<ArrayList<Pair<? extends Integer, ? extends String>>> implements Function0<ArrayList<Pair<? extends Integer, ? extends String>>> {
    public static final FilterOptionsLoader INSTANCE = new FilterOptionsLoader();

    public FilterOptionsLoader() {
        super(0);
    }

    @Override
    public final ArrayList<Pair<? extends Integer, ? extends String>> invoke() {
        return CollectionsKt.arrayListOf(new Pair[]{new Pair<>(1, AppHelper.getStringById(2131886676)),
                new Pair<>(2, AppHelper.getStringById(2131887835)), new Pair<>(3, AppHelper.getStringById(2131886679)),
                new Pair<>(4, AppHelper.getStringById(2131886429)), new Pair<>(5, AppHelper.getStringById(2131886680)),
                new Pair<>(6, AppHelper.getStringById(2131886677)), new Pair<>(7, AppHelper.getStringById(2131887528))});
    }
}
