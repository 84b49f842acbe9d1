/*
 * Maps an Integer mode to a list of group names taken from the view model's productTypeNames, as
 * an androidx Function. Mode 1 returns productTypeNames itself, the same list object. Mode 2 drops
 * names equal to the common_str_exclude_no_group string. Mode 3 keeps names from index 2 onward,
 * and mode 4 keeps indices 0 and 1. Mode 5 keeps only names equal to the common_str_no_group
 * string, and null or any other value gives a new empty list. For example, with names [A, B, C,
 * D], mode 3 gives [C, D] and mode 4 gives [A, B].
 */
package app.mvvm.tasks;

import android.app.Application;

import androidx.arch.core.util.Function;

import com.dramelio.recopos.R;
import com.dramelio.recopos.mvvm.viewmodel.EditOrderProductViewModel;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class EditOrderProductFilter implements Function {
    /**
     * Supplies productTypeNames, the source list for every mode.
     */
    public final EditOrderProductViewModel viewModel;
    /**
     * Used only to resolve the two no-group strings for modes 2 and 5.
     */
    public final Application application;

    public EditOrderProductFilter(EditOrderProductViewModel editOrderProductViewModel, Application application) {
        this.viewModel = editOrderProductViewModel;
        this.application = application;
    }

    @Override
    public final Object apply(Object obj) {
        List list;
        EditOrderProductViewModel editOrderProductViewModel = this.viewModel;
        Application application = this.application;
        Integer num = (Integer) obj;
        Intrinsics.checkNotNullParameter(editOrderProductViewModel, "this$0");
        Intrinsics.checkNotNullParameter(application, "$application");
        // Mode 1 returns the shared list, so a caller that changes the result also changes
        // productTypeNames.
        if (num != null && num.intValue() == 1) {
            return editOrderProductViewModel.productTypeNames;
        }
        // Each nested test only falls through when the value is not that mode, so the innermost
        // else handles 4 and the outer elses handle 3 and 2.
        if (num == null || num.intValue() != 2) {
            if (num == null || num.intValue() != 3) {
                if (num == null || num.intValue() != 4) {
                    if (num == null || num.intValue() != 5) {
                        return new ArrayList();
                    }
                    Iterable typeNames = editOrderProductViewModel.productTypeNames;
                    Collection arrayList = new ArrayList();

                    for (Object next : typeNames) {
                        // The string resource is looked up again on every iteration, and
                        // comparison is by equals.
                        if (Intrinsics.areEqual((String) next, application.getString(R.string.common_str_no_group))) {
                            arrayList.add(next);
                        }
                    }
                    list = (List) arrayList;
                } else {
                    Iterable typeNames = editOrderProductViewModel.productTypeNames;
                    Collection arrayList2 = new ArrayList();
                    int position = 0;
                    for (Object item : typeNames) {
                        int index = position++;
                        // position wraps to a negative value after Integer.MAX_VALUE items, and
                        // throwIndexOverflow then throws rather than misfiltering.
                        if (index < 0) {
                            CollectionsKt.throwIndexOverflow();
                        }
                        String it = (String) item;
                        // Indices 0 and 1 pass, so a list of one name gives just that name.
                        if (index <= 1) {
                            arrayList2.add(item);
                        }
                    }
                    list = (List) arrayList2;
                }
            } else {
                Iterable typeNames2 = editOrderProductViewModel.productTypeNames;
                Collection arrayList3 = new ArrayList();
                int position2 = 0;
                for (Object item2 : typeNames2) {
                    int index2 = position2++;
                    if (index2 < 0) {
                        CollectionsKt.throwIndexOverflow();
                    }
                    String it2 = (String) item2;
                    // Skips indices 0 and 1, so a list of two or fewer names gives an empty
                    // result.
                    if (index2 > 1) {
                        arrayList3.add(item2);
                    }
                }
                list = (List) arrayList3;
            }
        } else {
            Iterable typeNames2 = editOrderProductViewModel.productTypeNames;
            Collection arrayList4 = new ArrayList();

            for (Object next2 : typeNames2) {
                // Keeps every name that differs from the exclude string, so a list without it
                // comes back with the same content in a new list.
                if (!Intrinsics.areEqual((String) next2, application.getString(R.string.common_str_exclude_no_group))) {
                    arrayList4.add(next2);
                }
            }
            list = (List) arrayList4;
        }
        return list;
    }
}
