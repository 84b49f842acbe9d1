package app.mvvm.tasks;

import com.dramelio.recopos.R;
import app.business.AppHelper;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;

/**
 * Filter options as (code, label) pairs with codes 1 to 7. Codes differ from SortOptionsLoader
 * even where the string id is shared; for example, R.string.activity_vip_operate_recharge is code 3 here but code 2 there.
 */
public final class FilterOptionsLoader extends Lambda<ArrayList<Pair<? extends Integer, ? extends String>>> implements Function0<ArrayList<Pair<? extends Integer, ? extends String>>> {
    public static final FilterOptionsLoader INSTANCE = new FilterOptionsLoader();

    public FilterOptionsLoader() {
        super(0);
    }

    @Override
    public final ArrayList<Pair<? extends Integer, ? extends String>> invoke() {
        return CollectionsKt.arrayListOf(new Pair[]{new Pair<>(1, AppHelper.getStringById(R.string.activity_vip_operate_activate_card)),
                new Pair<>(2, AppHelper.getStringById(R.string.statement_of_consume)), new Pair<>(3, AppHelper.getStringById(R.string.activity_vip_operate_recharge)),
                new Pair<>(4, AppHelper.getStringById(R.string.activity_report_details_refund)), new Pair<>(5, AppHelper.getStringById(R.string.activity_vip_operate_refund_the_card)),
                new Pair<>(6, AppHelper.getStringById(R.string.activity_vip_operate_cancel_the_card)), new Pair<>(7, AppHelper.getStringById(R.string.point_change_type_expired))});
    }
}
