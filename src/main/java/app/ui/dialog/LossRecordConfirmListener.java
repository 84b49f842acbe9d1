/*
 * Confirm handler for adding a loss record. It copies the amount field into the bean, using 0 when
 * the text cannot be parsed, and then checks by mode: mode 0 needs a formula cached for the
 * product and spec, and mode 1 needs a non-empty option id. A failed check shows a toast and
 * stops. A non-positive amount shows a prompt and resets the field's background; otherwise, for
 * modes 0 and 1, the bean goes to onConfirm and the dialog is dismissed.
 */
package app.ui.dialog;

import android.content.Context;
import android.view.View;

import com.dramelio.recopos.R;
import com.dramelio.recopos.mvvm.model.bean.LossRecordAddBean;
import com.dramelio.recopos.mvvm.model.dao.dto.ProductDto;
import com.dramelio.recopos.mvvm.view.util.extensions.ExtUtilKt;

import app.business.AppHelper;
import app.core.BaseApplication;
import app.util.ToastUtils;
import app.vip.model.FormulaCache;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class LossRecordConfirmListener implements View.OnClickListener {
    public final LossRecordAddBean addBean;
    public final LossRecordAddDialog owner;
    /**
     * Only 0 and 1 select checks below; any other value skips them and never reaches onConfirm.
     */
    public final int mode;
    public final ProductDto product;
    public final Function1 onConfirm;

    public LossRecordConfirmListener(LossRecordAddBean addBean, LossRecordAddDialog owner, int mode, ProductDto product, Function1 onConfirm) {
        this.addBean = addBean;
        this.owner = owner;
        this.mode = mode;
        this.product = product;
        this.onConfirm = onConfirm;
    }

    public final void onClick(View it) {
        final LossRecordAddBean addBean = this.addBean;
        final LossRecordAddDialog owner = this.owner;
        final int mode = this.mode;
        final ProductDto product = this.product;
        final Function1 onConfirm = this.onConfirm;
        Intrinsics.checkNotNullParameter(addBean, "$addBean");
        Intrinsics.checkNotNullParameter(owner, "this$0");
        Intrinsics.checkNotNullParameter(product, "$product");
        Intrinsics.checkNotNullParameter(onConfirm, "$onConfirm");
        // The amount is stored before any check, so the bean holds the entered value even when a
        // check fails; for example, "abc" becomes 0.0.
        addBean.setAmount(ExtUtilKt.getParseDoubleOrZero(owner.binding.etAmount.getText().toString()));
        if (mode == 0) {
            FormulaCache cache = FormulaCache.instance;
            String id = product.getId();
            Intrinsics.checkNotNullExpressionValue(id, "product.id");
            String specId = addBean.getSpecId();
            // Mode 0 requires a spec id; a null one throws here.
            Intrinsics.checkNotNull(specId);
            if (!FormulaCache.hasFormula(id, specId)) {
                Context context = BaseApplication.appContext;
                ToastUtils.showShortToast(AppHelper.getStringById(R.string.missing_formula_please_add));
                return;
            }
        }
        if (mode == 1) {
            String optionId = addBean.getOptionId();
            if (optionId == null || optionId.length() == 0) {
                Context context = BaseApplication.appContext;
                ToastUtils.showShortToast(AppHelper.getStringById(R.string.option_cant_empty));
                return;
            }
        }
        // This runs after the mode checks, so a missing formula or option is reported before an
        // empty amount.
        if (addBean.getAmount() <= 0.0d) {
            Context context = BaseApplication.appContext;
            ToastUtils.showShortToast(AppHelper.getStringById(R.string.please_enter_amount));
            View editText = owner.binding.etAmount;
            Intrinsics.checkNotNullExpressionValue(editText, "binding.etAmount");
            Intrinsics.checkNotNullParameter(editText, "$receiver");
            // Sets the amount field back to its default stroke background.
            editText.setBackgroundResource(R.drawable.shape_stroke_edittext_default);
        } else if (mode == 0 || mode == 1) {
            onConfirm.invoke(addBean);
            owner.dialog.dismiss();
        }
    }
}
