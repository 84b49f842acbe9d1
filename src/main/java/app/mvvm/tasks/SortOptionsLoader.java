/*
 * Builds the seven sort options as (code, label) pairs with codes 1 to 7. Each label is looked up
 * through AppHelper.getStringById when invoke runs. PosDataCache wraps this loader in a lazy, so
 * the labels are resolved once per cache instance.
 */
package app.mvvm.tasks;

import com.dramelio.recopos.R;
import app.business.AppHelper;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;

public final class SortOptionsLoader extends Lambda<ArrayList<Pair<? extends Integer, ? extends String>>> implements Function0<ArrayList<Pair<? extends Integer, ? extends String>>> {
    public static final SortOptionsLoader INSTANCE = new SortOptionsLoader();

    public SortOptionsLoader() {
        super(0);
    }

    @Override
    public final ArrayList<Pair<? extends Integer, ? extends String>> invoke() {
        // Codes differ from FilterOptionsLoader where the string ids overlap: statement_of_consume
        // is 3 here but 2 there, refund_the_card is 4 here but 5 there, and cancel_the_card is 5
        // here but 6 there.
        return CollectionsKt.arrayListOf(new Pair[]{new Pair<>(1, AppHelper.getStringById(R.string.activity_vip_operate_activate_card)),
                new Pair<>(2, AppHelper.getStringById(R.string.activity_vip_operate_recharge)), new Pair<>(3, AppHelper.getStringById(R.string.statement_of_consume)),
                new Pair<>(4, AppHelper.getStringById(R.string.activity_vip_operate_refund_the_card)), new Pair<>(5, AppHelper.getStringById(R.string.activity_vip_operate_cancel_the_card)),
                new Pair<>(6, AppHelper.getStringById(R.string.statement_of_point_change)), new Pair<>(7, AppHelper.getStringById(R.string.credit_settlement))});
    }
}
