/*
 * Folds a picked list of loss items into per-material totals when the picking screen returns
 * RESULT_OK. For each picked bean it looks up a formula in FormulaCache. The key is the spec id
 * alone when add type is 0, and the spec id plus option id otherwise. The per-unit amount times
 * the bean amount is then added to the matching entry of the view model's amountsByMaterial map.
 * The map is edited in place and set back so observers see the new totals. Every OK result, even
 * with nothing picked, ends by checking the default radio button and posting a clear-check event.
 */
package app.ui.listener;

import android.app.Activity;

import android.content.Intent;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import app.vip.model.FormulaCache;
import app.vip.model.ItemId;

import com.dramelio.recopos.mvvm.model.bean.LossRecordAddBean;
import com.dramelio.recopos.mvvm.view.activity.AddLossRecordActivity;
import com.dramelio.recopos.mvvm.view.util.extensions.ExtUtilKt;
import com.dramelio.recopos.mvvm.viewmodel.AddLossRecordViewModel;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import app.check.util.AppUtils;

public final class AddLossRecordResultCallback implements ActivityResultCallback<ActivityResult> {

    /**
     * Supplies both the view model whose totals change and the binding whose radio button is
     * reset.
     */
    public final AddLossRecordActivity activity;

    public AddLossRecordResultCallback(AddLossRecordActivity addLossRecordActivity) {
        this.activity = addLossRecordActivity;
    }

    @Override // androidx.activity.result.ActivityResultCallback
    public final void onActivityResult(ActivityResult activityResult) {
        AddLossRecordActivity addLossRecordActivity = this.activity;
        Intrinsics.checkNotNullParameter(addLossRecordActivity, "this$0");
        // Only RESULT_OK is handled; any other result code changes nothing.
        if (activityResult.getResultCode() == Activity.RESULT_OK) {
            Intent data = activityResult.getData();
            // A missing Intent or a missing "selectList" extra both give null, which skips the
            // totals step but not the reset at the end.
            ArrayList<LossRecordAddBean> parcelableArrayListExtra = data == null ? null : data.getParcelableArrayListExtra("selectList");
            AddLossRecordViewModel viewModel = addLossRecordActivity.getViewModel();
            Objects.requireNonNull(viewModel);
            if (parcelableArrayListExtra != null && !parcelableArrayListExtra.isEmpty()) {
                Map<String, Double> value = viewModel.amountsByMaterial.getValue();
                // Throws if amountsByMaterial holds no map yet, so the view model must have set
                // one before a non-empty result arrives.
                Intrinsics.checkNotNull(value);
                Map<String, Double> map = value;
                for (LossRecordAddBean lossRecordAddBean : parcelableArrayListExtra) {
                    // Add type 0 leaves the option id out of the ItemId; any other value puts it
                    // in, so one spec can map to a different formula per option.
                    if (lossRecordAddBean.getAddType() == 0) {
                        FormulaCache formulaCache = FormulaCache.instance;
                        String specId = lossRecordAddBean.getSpecId();
                        // Throws for a picked bean that has no spec id.
                        Intrinsics.checkNotNull(specId);
                        HashMap<String, Double> formulaMaterials = FormulaCache.getFormulaMaterials(new ItemId(specId, null));
                        // A null or empty formula adds nothing for this bean.
                        if (!(formulaMaterials == null || formulaMaterials.isEmpty())) {
                            for (String key : formulaMaterials.keySet()) {
                                Intrinsics.checkNotNullExpressionValue(key, "key");
                                // A material not yet in the map starts from 0.0, and a null
                                // per-unit value below also counts as 0.0.
                                Double current = map.get(key);
                                double currentAmount = 0.0d;
                                if (current != null) {
                                    currentAmount = current.doubleValue();
                                }
                                Double perUnit = formulaMaterials.get(key);
                                if (perUnit == null) {
                                    perUnit = Double.valueOf(0.0d);
                                }
                                // For example, per-unit 0.5, bean amount 4 and 1.0 already
                                // recorded give 1.0 + 0.5 × 4 = 3.0; beans that share a material
                                // keep adding to the same entry.
                                map.put(key, ExtUtilKt.addHalfUp(currentAmount, ExtUtilKt.multiplyHalfUp(perUnit.doubleValue(), lossRecordAddBean.getAmount())));
                            }
                        }
                    } else {
                        FormulaCache formulaCache2 = FormulaCache.instance;
                        String specId2 = lossRecordAddBean.getSpecId();
                        Intrinsics.checkNotNull(specId2);
                        // Same accumulation as the type 0 branch; only the formula key differs.
                        HashMap<String, Double> formulaMaterials2 = FormulaCache.getFormulaMaterials(new ItemId(specId2, lossRecordAddBean.getOptionId()));
                        if (!(formulaMaterials2 == null || formulaMaterials2.isEmpty())) {
                            for (String key2 : formulaMaterials2.keySet()) {
                                Intrinsics.checkNotNullExpressionValue(key2, "key");
                                Double current2 = map.get(key2);
                                double currentAmount2 = 0.0d;
                                if (current2 != null) {
                                    currentAmount2 = current2.doubleValue();
                                }
                                Double perUnit2 = formulaMaterials2.get(key2);
                                if (perUnit2 == null) {
                                    perUnit2 = Double.valueOf(0.0d);
                                }
                                map.put(key2, ExtUtilKt.addHalfUp(currentAmount2, ExtUtilKt.multiplyHalfUp(perUnit2.doubleValue(), lossRecordAddBean.getAmount())));
                            }
                        }
                    }
                }
                // The edits above went straight into the held map, and setting that same object
                // back is what notifies the LiveData observers.
                viewModel.amountsByMaterial.setValue(map);
            }
            // Runs for every OK result, including an empty or missing list.
            addLossRecordActivity.Binding.defaultRadioButton.setChecked(true);
            AppUtils.postEvent("Add_Loss_Record_clearCheck");
        }
    }
}
