/*
 * Handles a click on a dialog action in the ordering screen. It passes the arguments it was built
 * with to OrderingFragment.addProducts and then dismisses the dialog.
 */
package app.ui.listener3;

import android.view.View;

import app.ui2.ViewDialog;
import com.dramelio.recopos.mvvm.view.fragment.OrderingFragment;

import java.util.List;

public class OrderingActionClickListener implements View.OnClickListener {
    public final OrderingFragment fragment;
    /**
     * The list, flag, index and position are stored when the listener is created and are passed to
     * addProducts unchanged.
     */
    public final List list;
    public final boolean flag;
    public final int index;
    public final int position;
    public final ViewDialog dialog;

    public OrderingActionClickListener(OrderingFragment self,
                                List lists,
                                boolean flag,
                                int index,
                                int position,
                                ViewDialog dialog) {
        this.fragment = self;
        this.list = lists;
        this.flag = flag;
        this.index = index;
        this.position = position;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // Products are added before the dialog is dismissed, so if addProducts throws, the dialog
        // stays open.
        OrderingFragment.addProducts(fragment, list, flag, index, position);
        dialog.dismiss();
    }
}
