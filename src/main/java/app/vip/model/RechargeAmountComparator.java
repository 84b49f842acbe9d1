/*
 * Orders MemberRechargeCashReward items by ascending recharge amount through compareValues, which
 * ranks a null amount before any value; items of another type fail the cast.
 */
package app.vip.model;

import com.dramelio.recopos.mvvm.model.bean.MemberRechargeCashReward;

import kotlin.comparisons.ComparisonsKt;

import java.util.Comparator;

public final class RechargeAmountComparator<T> implements Comparator {
    @Override
    public final int compare(Object t1, Object t2) {
        return ComparisonsKt.compareValues(((MemberRechargeCashReward) t1).getRechargeAmount(), ((MemberRechargeCashReward) t2).getRechargeAmount());
    }
}
