/*
 * Runs after a data-sync package is verified. It marks the fragment verified, applies the package
 * to the current shop and rebuilds cached and shop data. It then drops hidden BaseFragments in one
 * transaction and uploads any pending difference results and not-yet-uploaded service charges.
 * Finally it starts a sync of recent orders that reports back through DataSyncCallback.
 */
package app.ui.listener3;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.business.SessionState;
import app.bean.util.PosHelper;
import app.check.util.AppUtils;
import app.report.settlement.BillPrintUtil;
import app.report.settlement.ShopSyncHelper;
import app.util.JsonUtil;
import app.vip.model.ColdOrderSync;
import com.dramelio.recopos.mvvm.model.bean.DifferenceResult;
import com.dramelio.recopos.mvvm.view.fragment.SettingSystemDataSyncFragment;
import com.melvitix.tool.base.BaseFragment;

import kotlin.jvm.functions.Function1;

import java.util.List;

public final class SettingSyncInvoker implements Function1 {
    public final SettingSystemDataSyncFragment fragment;

    public SettingSyncInvoker(SettingSystemDataSyncFragment settingSystemDataSyncFragment) {
        this.fragment = settingSystemDataSyncFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        SettingSystemDataSyncFragment settingSystemDataSyncFragment = this.fragment;
        // The flag is set first, before any sync work that might throw.
        settingSystemDataSyncFragment.dataVerified = true;
        ShopSyncHelper.applySyncPackage(settingSystemDataSyncFragment.packageInfo, SessionState.getShop());
        ShopSyncHelper.initCacheData();
        // Cache and shop initialization run after the package has been applied to the session's
        // shop.
        ShopSyncHelper.initShop();
        FragmentManager supportFragmentManager = settingSystemDataSyncFragment.requireActivity().getSupportFragmentManager();
        List<Fragment> fragments = supportFragmentManager.getFragments();
        FragmentTransaction beginTransaction = supportFragmentManager.beginTransaction();
        for (Fragment next : fragments) {
            // Only hidden BaseFragments are removed. The sync fragment itself and any visible
            // fragment stay in place.
            if ((next instanceof BaseFragment) && next != settingSystemDataSyncFragment && next.isHidden()) {
                beginTransaction.remove(next);
            }
        }
        // All removals are committed together. commit() schedules the transaction rather than
        // running it immediately and throws IllegalStateException if the activity state has
        // already been saved.
        beginTransaction.commit();
        List<DifferenceResult> differenceResults = SessionState.differenceResults;
        // A null or empty difference list skips the upload.
        if (differenceResults != null && differenceResults.size() > 0) {
            settingSystemDataSyncFragment.posViewModel.uploadDifferenceResults(SessionState.getShop().getToken(), JsonUtil.toJson(PosHelper.wrapBean(SessionState.differenceResults)));
        }
        // Status 0 selects the service charges still waiting for upload. The query runs once for
        // this check and again to build the payload.
        if (!AppUtils.isEmptyValue(BillPrintUtil.getServiceChargesByUploadStatus(0))) {
            settingSystemDataSyncFragment.posViewModel.uploadServiceCharges(SessionState.getShop().getToken(), JsonUtil.toJson(PosHelper.wrapBean(BillPrintUtil.getServiceChargesByUploadStatus(0))));
        }
        // The last step, started only after the uploads above have been requested.
        new ColdOrderSync().syncRecentData(settingSystemDataSyncFragment, settingSystemDataSyncFragment.syncResult, new DataSyncCallback(settingSystemDataSyncFragment));
        return null;
    }
}
