/*
 * Builds a centered, non-cancelable dialog for recording a loss on one product and shows it at
 * once. It has a spec list, a number input and, only when type is 1, an option list. One
 * LossRecordAddBean is shared by the spec and option click handlers, which update its spec and
 * option ids, and by the confirm listener, which receives it with onConfirm. A spec pick when type
 * is 0, and any option pick, only goes through when a formula is bound; otherwise a toast is shown
 * and the pick is ignored. Picking a spec clears the chosen option and reloads the option list
 * from that spec.
 */
package app.ui.dialog;

import android.app.Activity;
import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.bean.util.PosHelper;
import app.business.AppHelper;
import app.core.BaseApplication;
import app.ui2.ViewDialog;
import app.util.ToastUtils;
import app.vip.model.FormulaCache;

import com.dramelio.recopos.R;
import com.dramelio.recopos.databinding.DialogLossRecordAddOptionOrProductBinding;
import com.dramelio.recopos.databinding.ItemLossRecordOptionOrSpecTextViewBinding;
import com.dramelio.recopos.mvvm.model.bean.LossRecordAddBean;
import com.dramelio.recopos.mvvm.model.bean.order.Option;
import com.dramelio.recopos.mvvm.model.bean.order.Specs;
import com.dramelio.recopos.mvvm.model.dao.BaseDao;
import com.dramelio.recopos.mvvm.model.dao.dto.OptionFormulaDtoDao;
import com.dramelio.recopos.mvvm.model.dao.dto.ProductDto;
import com.dramelio.recopos.mvvm.view.adapter.LossRecordAddOptionAdapter;
import com.dramelio.recopos.mvvm.view.adapter.LossRecordAddSpecAdapter;
import com.dramelio.recopos.mvvm.view.widget.SpaceItemDecoration;

import org.greenrobot.greendao.query.QueryBuilder;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class LossRecordAddDialog {
    public final DialogLossRecordAddOptionOrProductBinding binding;
    public final ViewDialog dialog;

    public LossRecordAddDialog(Activity activity,
                               ProductDto product,
                               int type,
                               Function1<? super LossRecordAddBean, Unit> onConfirm
    ) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(product, "product");
        Intrinsics.checkNotNullParameter(onConfirm, "onConfirm");
        LayoutInflater layoutInflater = activity.getLayoutInflater();
        DialogLossRecordAddOptionOrProductBinding binding = DialogLossRecordAddOptionOrProductBinding.inflate(layoutInflater);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(activity.layoutInflater)");
        this.binding = binding;
        binding.subtitleText.setText(product.getDisplayName());
        LossRecordAddSpecAdapter specAdapter = new LossRecordAddSpecAdapter();
        // 15dp converted to pixels for the current screen density and truncated, e.g. 30 px at
        // density 2.0. The same decoration object is added to both lists.
        int spacing = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 15f, BaseApplication.appContext.getResources().getDisplayMetrics());
        SpaceItemDecoration decoration = new SpaceItemDecoration(spacing);
        binding.productList.addItemDecoration(decoration);
        binding.productList.setNestedScrollingEnabled(false);
        // The product must have at least one spec, because the first one is read again below.
        specAdapter.submitList(product.getSpecs());
        binding.productList.setAdapter(specAdapter);

        // The bean starts on the first spec, with no option and an amount of 0.0. Later clicks
        // change the spec and option ids, not this object, so the confirm listener sees the latest
        // picks.
        LossRecordAddBean bean = new LossRecordAddBean(product.getId(), product.getSpecs().get(0).getId(), null, type, 0.0);
        final LossRecordAddOptionAdapter optionAdapter = new LossRecordAddOptionAdapter();
        // Only type 1 shows the option section, and its first options come from the first spec.
        // Every other type hides it.
        if (type == 1){
            binding.optionList.setVisibility(View.VISIBLE);
            binding.titleText.setVisibility(View.VISIBLE);
            binding.optionList.addItemDecoration(decoration);
            binding.optionList.setNestedScrollingEnabled(false);
            binding.optionList.setAdapter(optionAdapter);
            // 展开选项values
            List<Option> list = PosHelper.flattenOptions(product.getSpecs().get(0));
            optionAdapter.submitList(list);
            optionAdapter.setOnItemClickListener((view, item, value, mPosition) -> {
                ItemLossRecordOptionOrSpecTextViewBinding binding0 = (ItemLossRecordOptionOrSpecTextViewBinding) item;
                Option data = (Option) value;
                Intrinsics.checkNotNullParameter(binding0, "binding");
                Intrinsics.checkNotNullParameter(data, "data");
                // The spec id comes from the bean, so it is the first spec or the last spec pick
                // that passed its check. It throws if the id is null.
                String specId = bean.getSpecId();
                Intrinsics.checkNotNull(specId);
                // an option can only be chosen when a formula is bound to product, spec and option
                QueryBuilder formulaQuery = BaseDao.getDaoSession().getOptionFormulaDtoDao().queryBuilder();
                // The query must match all three ids at once: this product, the current spec and
                // the clicked option.
                formulaQuery.where(OptionFormulaDtoDao.Properties.ProductUuid.eq(product.getId()),
                        OptionFormulaDtoDao.Properties.SpecsUuid.eq(specId),
                        OptionFormulaDtoDao.Properties.OptionId.eq(data.getId()));
                Collection formulas = formulaQuery.list();
                // When no formula is found, the handler returns before touching the checked states
                // or the bean, so the previous choice stays in place.
                if (formulas == null || formulas.isEmpty()) {
                    Context context = BaseApplication.appContext;
                    ToastUtils.showShortToast(AppHelper.getStringById(R.string.no_prodcut_bind_formula_please_to_do_binding));
                    return;
                }
                // A position at or past the item count skips the check-mark update, but the option
                // id is still stored at the end.
                if (mPosition < optionAdapter.getItemCount()) {
                    // A negative position unchecks the currently selected row and leaves the
                    // selected position as it is.
                    if (mPosition < 0) {
                        optionAdapter.getCheckedStates().set(optionAdapter.getSelectedPosition(), Boolean.FALSE);
                        optionAdapter.notifyItemChanged(optionAdapter.getSelectedPosition());
                    } else {
                        int selected = optionAdapter.getSelectedPosition();
                        // Clicking the row that is already selected changes nothing, so it stays
                        // checked rather than toggling off.
                        if (mPosition != selected) {
                            // The old check is cleared only when it is a real index. -1 means
                            // nothing is selected yet.
                            if (selected != -1 && selected < optionAdapter.getItemCount()) {
                                optionAdapter.getCheckedStates().set(optionAdapter.getSelectedPosition(), Boolean.FALSE);
                                optionAdapter.notifyItemChanged(optionAdapter.getSelectedPosition());
                            }
                            optionAdapter.getCheckedStates().set(mPosition, Boolean.TRUE);
                            optionAdapter.notifyItemChanged(mPosition);
                            // The new position is recorded so the next click can uncheck this row.
                            optionAdapter.setSelectedPosition(mPosition);
                        }
                    }
                }
                bean.setOptionId(data.getId());
            });
            // With options, the input uses format 1. Without options, the format depends on
            // whether the first spec is sold by weight.
            binding.numberInput.setFormat(1);
        } else {
            binding.optionList.setVisibility(View.GONE);
            binding.titleText.setVisibility(View.GONE);
            binding.numberInput.setFormat(product.getSpecs().get(0).isWeight() ? 2 : 1);
        }
        specAdapter.setOnItemClickListener((view, item, value, mPosition) -> {
            ItemLossRecordOptionOrSpecTextViewBinding binding0 = (ItemLossRecordOptionOrSpecTextViewBinding) item;
            Specs data = (Specs) value;
            Intrinsics.checkNotNullParameter(binding0, "binding");
            Intrinsics.checkNotNullParameter(data, "data");
            // Only type 0 checks FormulaCache for the product and spec pair. Other types accept
            // any spec.
            if (type == 0) {
                if (!FormulaCache.hasFormula(product.getId(), data.getId())) {
                    Context context = BaseApplication.appContext;
                    ToastUtils.showShortToast(AppHelper.getStringById(R.string.no_prodcut_bind_formula_please_to_do_binding));
                    return;
                }
            }
            // The spec selection and the bean change only after the formula check has passed.
            specAdapter.selectPosition(mPosition);
            bean.setSpecId(data.getId());
            if (type == 1) {
                // Any option chosen under the old spec is dropped from the bean, its check mark is
                // cleared when the index is valid, and the selection is reset to -1.
                bean.setOptionId(null);
                int selectedOption = optionAdapter.getSelectedPosition();
                if (selectedOption != -1 && selectedOption < optionAdapter.getItemCount()) {
                    optionAdapter.getCheckedStates().set(selectedOption, Boolean.FALSE);
                    optionAdapter.notifyItemChanged(selectedOption);
                }
                optionAdapter.setSelectedPosition(-1);
                // A spec without options gets an empty list, so no option from the previous spec
                // stays clickable.
                if (data.getOption() == null) {
                    optionAdapter.submitList(new ArrayList<>());
                } else {
                    List<Option> list1 = PosHelper.flattenOptions(data);
                    optionAdapter.submitList(list1);
                }
            }
            // The quantity is reset to "0" on every spec change, and its format follows the new
            // spec's weight flag.
            binding.numberInput.setText("0");
            binding.numberInput.setFormat(data.isWeight() ? 2 : 1);
        });
        ScanDialogHideCallback callback = new ScanDialogHideCallback(this);
        View rootView = binding.getRoot();
        // The dialog is 480dp wide and fills the parent's height.
        int widthSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 480f, BaseApplication.appContext.getResources().getDisplayMetrics());
        ViewDialog dialog1 = new ViewDialog(activity, rootView, Gravity.CENTER);
        dialog1.dialog.setOnTouchOutsideListener(callback);
        dialog1.dialog.setCancelable(false);
        dialog1.setSize(widthSize, ViewGroup.LayoutParams.MATCH_PARENT);
        dialog1.applyConfig();
        Intrinsics.checkNotNullExpressionValue(dialog1, "CustomDialog(activity,bi\u2026\n                .build()");
        this.dialog = dialog1;
        this.binding.cancelButton.setOnClickListener(new DismissDialogClickListener(this));
        // The confirm listener receives the shared bean, the type, the product and onConfirm.
        this.binding.confirmButton.setOnClickListener(
                new LossRecordConfirmListener(bean, this, type, product, onConfirm)
        );
        // 直接显示
        if (!dialog.isShowing()) {
            this.dialog.show();
        }
    }
}
