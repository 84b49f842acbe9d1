/*
 * Prepares a product remark editor. loadQuickRemark fills the quick-reason adapter and the
 * checked-label adapter from a product and keeps the leftover free text in remark. defaultRemark
 * resolves its text through RemarkTextInitializer on first use and is listed as the first quick
 * reason on every load.
 */
package com.dramelio.recopos.mvvm.viewmodel;

import androidx.lifecycle.ViewModel;

import com.dramelio.recopos.mvvm.model.bean.BrabeVia;
import com.dramelio.recopos.mvvm.model.bean.order.Product;
import com.dramelio.recopos.mvvm.view.adapter.BrabeViaRemarkAdapter;
import com.dramelio.recopos.mvvm.view.adapter.RemarkLabelAdapter;

import app.vip.model.BrabeViaModel;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import java.util.ArrayList;
import java.util.List;

public final class EditOrderProductRemarkViewModel extends ViewModel {
    public BrabeViaRemarkAdapter brabeViaAdapter = new BrabeViaRemarkAdapter();
    public RemarkLabelAdapter remarkLabelAdapter = new RemarkLabelAdapter();
    public List<BrabeVia.Reason> reasons = new ArrayList();
    public String remark = "";
    /**
     * Cleared and refilled in place on each load, so the same list instance reaches both adapters.
     */
    public final List<String> selectedLabels = new ArrayList<>();
    /**
     * Resolved on the first getValue and then cached for the life of the view model.
     */
    public final Lazy<String> defaultRemark = LazyKt.lazy(RemarkTextInitializer.INSTANCE);

    public final String getDefaultRemark() {
        return (String)this.defaultRemark.getValue();
    }

    /**
     * Lists the product-remark quick reasons, the default remark first, and splits the product's
     * remarks (joined with ";") into checked labels and the custom remark. For example, "a;x;b"
     * with quick reasons a and b gives labels [a, b] and remark "x". onLoaded runs afterwards.
     */
    public final void loadQuickRemark(Product product, Function0<Unit> onLoaded) {
        // Builds a new list on each call, with the default remark first, so it also counts as a
        // quick text that can be checked as a label.
        reasons = new ArrayList<>();
        reasons.add(new BrabeVia.Reason(getDefaultRemark(), "", "", "", "", 1, 0));
        reasons.addAll(new BrabeViaModel().getReasonsBySceneId(BrabeVia.Scene.QUICK_REASON_SCENE_PRODUCT_REMARK));
        List<String> quickTexts = new ArrayList<>();
        for (BrabeVia.Reason reason : reasons) {
            quickTexts.add(reason.getBrabeVia());
        }
        selectedLabels.clear();
        StringBuilder custom = new StringBuilder();
        String remarks = product.getRemarks();
        if (remarks != null && !remarks.isEmpty()) {
            // split drops trailing empty strings. An empty inner part, as in "a;;b", goes to
            // neither list unless it equals a quick reason's text.
            for (String part : remarks.split(";")) {
                if (quickTexts.contains(part)) {
                    // A label repeated in the remarks is checked only once. Labels keep the order
                    // they appear in the remarks, not the reason order.
                    if (!selectedLabels.contains(part)) {
                        selectedLabels.add(part);
                    }
                } else if (!part.isEmpty()) {
                    if (custom.length() > 0) {
                        custom.append(";");
                    }
                    custom.append(part);
                }
            }
        }
        // Only the non-label parts remain, rejoined with ";". When the product has no remarks,
        // remark becomes empty.
        remark = custom.toString();
        brabeViaAdapter.setCheckedReasons(selectedLabels);
        brabeViaAdapter.submitList(reasons);
        remarkLabelAdapter.submitList(selectedLabels);
        // Runs synchronously, after both adapters have received their data.
        onLoaded.invoke();
    }
}
