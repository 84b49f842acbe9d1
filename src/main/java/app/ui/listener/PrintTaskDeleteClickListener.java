/*
 * Confirms deletion of the print task held in SessionState.printTask: it deletes that row by key,
 * removes the selected entry from the receipt fragment's queue adapter, hides the bottom card and
 * dismisses the dialog.
 */
package app.ui.listener;

import android.view.View;

import com.dramelio.recopos.mvvm.model.dao.BaseDao;
import com.dramelio.recopos.mvvm.view.activity.PrintTaskActivity;
import com.dramelio.recopos.mvvm.view.adapter.PrintTaskQueueAdapter;

import app.business.SessionState;
import app.ui2.ViewDialog;

public class PrintTaskDeleteClickListener implements View.OnClickListener {

    public final PrintTaskActivity activity;
    public final ViewDialog dialog;

    public PrintTaskDeleteClickListener(PrintTaskActivity activity, ViewDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        BaseDao.deleteByKey(BaseDao.getDaoSession().getPrintTaskDao(), SessionState.printTask.getId());
        PrintTaskQueueAdapter adapter = activity.receiptFragment.adapter;
        // 移除
        int position = adapter.selectedPosition;
        // The bounds check skips the list updates when nothing is selected (-1) or the position is
        // past the end, even though the database delete above has already run.
        if (position >= 0 && position < adapter.getItemCount()) {
            // checkedStates and selectedStates are trimmed at the same index as the item so all
            // three lists stay aligned; selectedPosition is then reset to -1 to mean no selection.
            adapter.checkedStates.remove(adapter.selectedPosition);
            adapter.selectedStates.remove(adapter.selectedPosition);
            adapter.remove(adapter.selectedPosition);
            adapter.selectedPosition = -1;
        }
        activity.Binding.bottomCard.setVisibility(View.INVISIBLE);
        dialog.dismiss();
    }

}
