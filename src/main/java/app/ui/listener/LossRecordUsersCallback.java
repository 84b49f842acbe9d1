/*
 * Applies the users picked as responsible for a loss record. Given the chosen UserDao list, it
 * stores their ids as one comma-separated string on the view model's lossRecord. It then shows
 * their nicknames, joined the same way, in the responsible field and sets that field's background
 * to the shape_input_bg_gary_border drawable.
 */
package app.ui.listener;

import com.dramelio.recopos.R;
import android.view.View;
import android.widget.TextView;

import com.dramelio.recopos.mvvm.model.dao.dto.UserDao;
import com.dramelio.recopos.mvvm.view.activity.AddLossRecordActivity;
import com.dramelio.recopos.mvvm.viewmodel.AddLossRecordViewModel;

import java.util.List;
import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.collections.CollectionsKt;

public final class LossRecordUsersCallback extends Lambda implements Function1 {
    public final AddLossRecordActivity activity;

    public LossRecordUsersCallback(AddLossRecordActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public Object invoke(Object obj) {
        invoke((List) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(List<? extends UserDao> it) {
        Intrinsics.checkNotNullParameter(it, "list");
        AddLossRecordViewModel viewModel = this.activity.getViewModel();
        Objects.requireNonNull(viewModel);
        // An empty list sets the ids to an empty string, so no earlier selection is left behind.
        if (it.isEmpty()) {
            viewModel.lossRecord.setResponsibleIds("");
        } else {
            StringBuilder sb = new StringBuilder("");

            int index = 0;
            for (Object v : it) {
                // index tracks the position in the list; the negative check is Kotlin's guard for
                // an index that wrapped past Integer.MAX_VALUE.
                int next = index + 1;
                if (index < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }

                sb.append(((UserDao) v).getId());
                // A comma follows every id except the last, so ids 3, 7 and 9 give "3,7,9" and a
                // single id gives "3".
                if (index < it.size() - 1) {
                    sb.append(",");
                }

                index = next;
            }
            viewModel.lossRecord.setResponsibleIds(sb.toString());
        }
        // Show the chosen users' nicknames, comma-separated
        TextView tvResponsible = this.activity.Binding.tvResponsible;
        Objects.requireNonNull(this.activity.getViewModel());
        StringBuilder names = new StringBuilder("");
        // Nicknames are joined the same way as the ids. An empty list leaves the builder empty, so
        // the field shows empty text.
        if (!it.isEmpty()) {
            int index = 0;
            for (Object v : it) {
                int next = index + 1;
                if (index < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }

                names.append(((UserDao) v).getNickName());
                if (index < it.size() - 1) {
                    names.append(",");
                }

                index = next;
            }
        }
        String nickNames = names.toString();
        Intrinsics.checkNotNullExpressionValue(nickNames, "sb.toString()");
        tvResponsible.setText(nickNames);
        // The background is set on every call, including when the list is empty.
        View view = this.activity.Binding.tvResponsible;
        Intrinsics.checkNotNullExpressionValue(view, "Binding.tvResponsible");
        Intrinsics.checkParameterIsNotNull(view, "$receiver");
        view.setBackgroundResource(R.drawable.shape_input_bg_gary_border);
    }
}
