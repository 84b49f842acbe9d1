/*
 * Confirms the print task dialog's clear action. It deletes every print task with status 0. If the
 * fragment's list adapter exists, it shows a progress dialog and reloads the list on a single
 * background thread through PrintTaskLoader. In every case it then closes the dialog.
 */
package app.ui.listener3;

import android.view.View;

import com.dramelio.recopos.mvvm.model.dao.BaseDao;
import com.dramelio.recopos.mvvm.model.dao.dto.PrintTask;
import com.dramelio.recopos.mvvm.model.dao.util.GreenDaoUtil;
import com.dramelio.recopos.mvvm.view.fragment.PrintTaskFragment;
import com.dramelio.recopos.mvvm.view.util.extensions.ExtUtilKt;

import app.bean.util.PosHelper;

import app.ui2.ViewDialog;

import java.util.List;

/**
 * 打印任务清空点击 listener
 *
 * @description 打印任务清空点击 listener
 */
public class PrintTaskClearClickListener implements View.OnClickListener {
    public final PrintTaskFragment fragment;
    public final ViewDialog dialog;

    public PrintTaskClearClickListener(PrintTaskFragment fragment, ViewDialog dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // Only tasks with status 0 at the moment of the click are deleted; tasks in any other
        // state stay.
        List<PrintTask> listWaitTask = GreenDaoUtil.queryPrintTaskByStatus(0);
        BaseDao.deleteInTx(BaseDao.getDaoSession().getPrintTaskDao(), listWaitTask);
        // Without an adapter there is no list to refresh, so both the progress dialog and the
        // reload are skipped.
        if (fragment.adapter != null) {
           PosHelper.showProgressDialog(fragment.requireActivity());
            ExtUtilKt.runOnSingleThread(null, new PrintTaskLoader(fragment));
        }
        dialog.dismiss();
    }
}
