/*
 * Runnable that loads a print-task list into the fragment's adapter and then hides the progress
 * dialog.
 */
package app.ui.listener3;

import com.dramelio.recopos.mvvm.view.fragment.PrintTaskFragment;

import app.bean.util.PosHelper;

import java.util.List;

public final class ListUpdateTask implements Runnable {
    public final PrintTaskFragment fragment;
    public final List list;

    public ListUpdateTask(PrintTaskFragment printTaskFragment, List list) {
        this.fragment = printTaskFragment;
        this.list = list;
    }

    @Override // java.lang.Runnable
    public final void run() {
        PrintTaskFragment printTaskFragment = this.fragment;
        List list = this.list;
        // A null list empties the adapter instead of being passed to setItems; in either case the
        // progress dialog is dismissed afterwards.
        if (list != null) {
            printTaskFragment.adapter.setItems(list);
        } else {
            printTaskFragment.adapter.clear();
        }
        PosHelper.dismissProgressDialog();
    }
}
