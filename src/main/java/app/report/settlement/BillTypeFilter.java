/*
 * Filters a list of printer bills by a mode number, dropping the bill types excluded for that
 * mode. Modes come in pairs that share one exclusion list. Kept bills stay in their source order
 * and go into a new list.
 */
package app.report.settlement;

import com.dramelio.recopos.mvvm.model.bean.printer.Bill;

import java.util.ArrayList;
import java.util.List;
import kotlin.collections.CollectionsKt;

public final class BillTypeFilter {
    public static final List<Integer> excludedTypesMode01 = CollectionsKt.listOf(new Integer[]{5, 6, -20, -10});
    public static final List<Integer> excludedTypesMode23 = CollectionsKt.listOf(new Integer[]{3, 4, 5, 6});
    public static final BillTypeFilter instance = new BillTypeFilter();
    public static final List<Integer> excludedTypesMode45 = CollectionsKt.listOf(new Integer[]{3, 4, -20, -10});
    public static final List<Integer> reservedTypesA = CollectionsKt.listOf(new Integer[]{1, 2, 7});
    public static final List<Integer> reservedTypesB = CollectionsKt.listOf(new Integer[]{1, 2, 7});

    /**
     * Modes 0 and 1 use excludedTypesMode01, modes 2 and 3 use excludedTypesMode23, and modes 4
     * and 5 use excludedTypesMode45. For example, with mode 3 a bill of type 4 is dropped and a
     * bill of type 7 is kept. The source list is only read, never changed.
     */
    public final List<Bill> filterBillsByMode(List<? extends Bill> sourceBill, int mode) {
        List dest;
        if (mode != 0 && mode != 1) {
            if (mode != 2 && mode != 3) {
                if (mode != 4 && mode != 5) {
                    // Any mode outside 0 to 5 returns an empty list, not the unfiltered one.
                    return new ArrayList();
                }
                dest = new ArrayList();
                for (Object obj : sourceBill) {
                    Bill bill = (Bill) obj;
                    if (!excludedTypesMode45.contains(bill.getType())) {
                        dest.add(obj);
                    }
                }
            } else {
                dest = new ArrayList();
                for (Object obj2 : sourceBill) {
                    Bill bill2 = (Bill) obj2;
                    if (!excludedTypesMode23.contains(bill2.getType())) {
                        dest.add(obj2);
                    }
                }
            }
        } else {
            dest = new ArrayList();
            for (Object obj3 : sourceBill) {
                Bill bill3 = (Bill) obj3;
                if (!excludedTypesMode01.contains(bill3.getType())) {
                    dest.add(obj3);
                }
            }
        }
        return dest;
    }
}
