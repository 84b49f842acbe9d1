/*
 * Maps a booking status code to the position of its display name in the view model's statusNames
 * list.
 */
package app.mvvm.tasks;

import androidx.arch.core.util.Function;

import com.dramelio.recopos.mvvm.viewmodel.BookTableViewModel;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class TableIndexMapper implements Function {
    public final BookTableViewModel viewModel;

    @Override
    public final Object apply(Object o) {
        BookTableViewModel bookTableViewModel = this.viewModel;
        Integer status = (Integer) o;
        Intrinsics.checkNotNullParameter(bookTableViewModel, "this$0");
        List<String> list = bookTableViewModel.statusNames;
        Intrinsics.checkNotNullExpressionValue(status, "it");
        // List.indexOf gives the first matching position, or -1 when the name for the status is
        // not in the list. A null status has already failed the null check above.
        return Integer.valueOf(list.indexOf(bookTableViewModel.getStatusName(status)));
    }

    public TableIndexMapper(BookTableViewModel bookTableViewModel) {
        this.viewModel = bookTableViewModel;
    }
}
