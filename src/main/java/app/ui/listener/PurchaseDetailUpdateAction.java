package app.ui.listener;

import com.dramelio.recopos.mvvm.model.dao.dto.PurchaseDetailDto;
import com.dramelio.recopos.mvvm.view.activity.PurchaseMaterialActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Inserts or replaces a purchase detail, then tells the adapter which row changed.
 */
public final class PurchaseDetailUpdateAction extends Lambda implements Function0 {
    public final PurchaseDetailDto existingDetail;
    public final PurchaseMaterialActivity activity;
    public final PurchaseDetailDto prepare;

    public PurchaseDetailUpdateAction(PurchaseDetailDto purchaseDetailDto, PurchaseMaterialActivity purchaseMaterialActivity, PurchaseDetailDto purchaseDetailDto2) {
        super(0);
        this.existingDetail = purchaseDetailDto;
        this.activity = purchaseMaterialActivity;
        this.prepare = purchaseDetailDto2;
    }

    public Object invoke() {
        PurchaseDetailDto purchaseDetailDto = this.existingDetail;
        // A null existingDetail means the row is new: it is appended and announced as the last item.
        if (purchaseDetailDto == null) {
            PurchaseMaterialActivity purchaseMaterialActivity = this.activity;
            int defaultIndex = PurchaseMaterialActivity.DEFAULT_INDEX;
            purchaseMaterialActivity.getViewModel().purchaseDetails.add(this.prepare);
            // Assumes the adapter counts the details list, so itemCount minus one is the row just
            // added.
            this.activity.getViewModel().prepareAdapter.notifyItemInserted(this.activity.getViewModel().prepareAdapter.getItemCount() - 1);
        } else {
            PurchaseMaterialActivity purchaseMaterialActivity2 = this.activity;
            int defaultIndex = PurchaseMaterialActivity.DEFAULT_INDEX;
            // existingDetail must be in details. If it is not, indexOf gives -1 and set throws
            // IndexOutOfBoundsException. Only the first equal element is replaced.
            int indexOf = purchaseMaterialActivity2.getViewModel().purchaseDetails.indexOf(purchaseDetailDto);
            this.activity.getViewModel().purchaseDetails.set(indexOf, this.prepare);
            this.activity.getViewModel().prepareAdapter.notifyItemChanged(indexOf);
        }
        return Unit.INSTANCE;
    }
}
