/*
 * Builds a product's remark string from the remark editor and saves it, joined by semicolons: the
 * takeout default remark first, then each selected label, then the free text. The string is set on
 * the fragment's product, a toast shows, an event with the product and its position is posted, and
 * the activity finishes.
 */
package app.ui.listener3;

import com.dramelio.recopos.R;
import android.text.TextUtils;
import android.view.View;

import app.bean.util.PosHelper;
import app.state.ProductPosition;
import app.check.util.AppUtils;
import app.util.ToastUtils;

import com.dramelio.recopos.mvvm.model.bean.order.Product;
import com.dramelio.recopos.mvvm.view.fragment.EditOrderProductRemarkFragment;
import com.dramelio.recopos.mvvm.viewmodel.EditOrderProductRemarkViewModel;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class EditProductRemarkSaveListener implements View.OnClickListener {
    public final EditOrderProductRemarkFragment editProductRemarkFragment;

    public EditProductRemarkSaveListener(EditOrderProductRemarkFragment editOrderProductRemarkFragment) {
        this.editProductRemarkFragment = editOrderProductRemarkFragment;
    }

    @Override
    public final void onClick(View view) {
        EditOrderProductRemarkFragment fragment = editProductRemarkFragment;
        Product product = fragment.product;
        // Throws if the fragment's product was never set; the same check repeats before each later
        // read.
        if (product == null) {
            Intrinsics.throwUninitializedPropertyAccessException("product");
            throw null;
        }
        EditOrderProductRemarkViewModel model = fragment.getViewModel();
        Product remarkedProduct = fragment.product;
        if (remarkedProduct == null) {
            Intrinsics.throwUninitializedPropertyAccessException("product");
            throw null;
        }
        StringBuilder remarks = new StringBuilder();
        // For takeout, the default remark is first removed from the view model's selected labels
        // so it appears only once; this changes that set itself.
        if (remarkedProduct.getIsTakeout() == 1) {
            // The takeout remark always goes first
            model.selectedLabels.remove(model.getDefaultRemark());
            // With labels A and B left, the result starts "D;A;B", where D is the default remark;
            // with no labels left, it is just D.
            if (AppUtils.isNotEmpty(model.selectedLabels)) {
                remarks.append(model.getDefaultRemark());
                remarks.append(";");
            } else {
                remarks.append(model.getDefaultRemark());
            }
        }
        int index = 0;
        // A semicolon goes between labels and none after the last: A, B, C gives "A;B;C".
        for (Object remark : model.selectedLabels) {
            remarks.append((String) remark);
            if (index < model.selectedLabels.size() - 1) {
                remarks.append(";");
            }
            index++;
        }
        // Free text counts only if it is non-blank when trimmed, yet it is appended untrimmed,
        // with a separator only if text comes before it.
        if (!TextUtils.isEmpty(StringsKt.trim(model.remark).toString())) {
            if (!TextUtils.isEmpty(remarks)) {
                remarks.append(";");
            }
            remarks.append(model.remark);
        }
        product.setRemarks(remarks.toString());
        ToastUtils.show(fragment.getString(R.string.save_success));
        Product savedProduct = fragment.product;
        if (savedProduct == null) {
            Intrinsics.throwUninitializedPropertyAccessException("product");
            throw null;
        }
        int position = fragment.position;
        AppUtils.postEvent(PosHelper.wrapBeanWithCode(new ProductPosition(savedProduct, position), 34952, "Order_Product_Edit_Remark"));
        fragment.requireActivity().finish();
    }
}
