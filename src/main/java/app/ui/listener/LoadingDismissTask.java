/*
 * Stateless Runnable that hides the PosHelper progress dialog; because it holds no state, the
 * single INSTANCE can be reused for every post.
 */
package app.ui.listener;

import com.dramelio.recopos.mvvm.view.activity.ShopTableOrderSettlementActivity;

import app.bean.util.PosHelper;

public final class LoadingDismissTask implements Runnable {
    public static final LoadingDismissTask INSTANCE = new LoadingDismissTask();

    @Override
    public final void run() {
        ShopTableOrderSettlementActivity.Companion companion = ShopTableOrderSettlementActivity.Companion;
        PosHelper.dismissProgressDialog();
    }
}
