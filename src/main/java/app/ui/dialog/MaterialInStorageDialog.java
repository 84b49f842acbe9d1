/*
 * Builds and shows a centered, non-cancelable dialog for entering an in-storage quantity and total
 * price for one material. The constructor inflates the binding and wires the outside-touch and
 * button listeners, then chooses input limits from bits of flags. With bits 4 and 16 the quantity
 * is capped at the department's available stock and the price is filled from the unit cost. With
 * bits 4 and 32 the quantity is capped at the purchase quantity, and otherwise fixed caps apply.
 * Bit 8 locks the total price field, and the dialog shows itself at the end of construction unless
 * the unit lookup fails.
 */
package app.ui.dialog;

import android.app.Activity;
import android.text.Html;
import android.text.InputFilter;
import android.view.Gravity;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.business.AppHelper;
import app.business.SessionState;
import app.ui2.ViewDialog;
import app.util.ToastUtils;
import app.vip.model.CommodityModel;

import com.dramelio.recopos.R;
import com.dramelio.recopos.databinding.DialogMaterialInStorageEditBinding;
import com.dramelio.recopos.mvvm.model.bean.MaterialInStoragePrepare;
import com.dramelio.recopos.mvvm.model.dao.dto.CommodityUnitDto;
import com.dramelio.recopos.mvvm.model.dao.dto.DepartmentDto;
import com.dramelio.recopos.mvvm.model.dao.dto.MaterialDto;
import com.dramelio.recopos.mvvm.view.util.extensions.ExtUtilKt;
import com.dramelio.recopos.mvvm.viewmodel.MaterialInStorageViewModel;

import java.util.Arrays;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class MaterialInStorageDialog {
    public final ViewDialog dialog;

    public final DialogMaterialInStorageEditBinding binding;

    /**
     * Bit set passed in by the caller; read by hasFlags and handed to the binding as its state
     * flags.
     */
    public int flags;

    // True only if every given bit mask is fully set in flags.
    public final boolean hasFlags(int... masks) {
        // Each mask must have all of its bits present in flags. For example, flags 20 (16|4) gives
        // true for hasFlags(4, 16) and false for hasFlags(4, 32). With no masks the loop never
        // runs and the result is true.
        int target = masks.length;
        boolean result = true;

        for (int i = 0; i < target; ++i) {
            int flag = masks[i];
            boolean all = (this.flags & flag) == flag;
            if (!all) {
                return false;
            }
        }

        return result;
    }

    /**
     * All setup happens here. On return the dialog is either showing, or the stock branch found no
     * unit for the material id, a toast was shown, and the built dialog was never shown.
     */
    public MaterialInStorageDialog(@NonNull Activity activity, @NonNull MaterialInStoragePrepare usage, int flags,
                                   @NonNull MaterialInStorageViewModel viewModel,
                                   @NonNull final Function0<Unit> onConfirm) {
        super();
        this.flags = flags;
        DialogMaterialInStorageEditBinding binding = DialogMaterialInStorageEditBinding.inflate(activity.getLayoutInflater());
        this.binding = binding;
        ViewDialog customDialog = new ViewDialog(activity, this.binding.getRoot(), Gravity.CENTER);
        // Outside touches go to a listener that hides the keyboard.
        customDialog.dialog.setOnTouchOutsideListener(new MaterialInStorageHideKeyboardCallback(this));
        customDialog.dialog.setCancelable(false);
        customDialog.applyConfig();
        this.dialog = customDialog;
        // setStateFlags receives the int value as it is now; later changes to the flags field are
        // not pushed to the binding by this class.
        this.binding.setMaterialItem(usage);
        this.binding.setStateFlags(this.flags);
        this.binding.confirmButton.setOnClickListener(new MaterialInStorageDismissClickListener(this));
        // Stays true unless the unit lookup fails; it gates the final show call.
        boolean numeric = true;

        String stateFormat;
        Object[] formatArgs;
        String stateHtml;
        // Stock mode (bits 4 and 16): the cap is the stock available to the view model's
        // department for the unit found by the material id.
        if (this.hasFlags(4, 16)) {
            CommodityUnitDto unit = CommodityModel.INSTANCE.findUnitById(usage.getMaterialId());
            // Without a unit there is no stock to cap against. The user gets a long toast, and the
            // constructor returns before the filters, the prefilled texts and show.
            if (unit == null) {
                ToastUtils.showLongToast(AppHelper.getStringById(R.string.report_2));
                numeric = false;
                return;
            }

            Intrinsics.checkNotNull(unit);
            DepartmentDto department = viewModel.department;
            // The view model's department must already be set, or this check throws.
            Intrinsics.checkNotNull(department);
            String departmentId = department.getId();
            Intrinsics.checkNotNullExpressionValue(departmentId, "viewModel.getDepartment()!!.id");
            double availableStock = CommodityModel.INSTANCE.getAvailableStockForDept(unit, departmentId);
            this.binding.setAmount(availableStock);
            TextView stateText = this.binding.stateText;
            stateFormat = AppHelper.getStringById(R.string.purchase_order_6);
            // Only the label uses the stock rounded at scale 3; both watchers below get the
            // unrounded value.
            formatArgs = new Object[]{ExtUtilKt.formatFloat(ExtUtilKt.roundToScale(availableStock, 3))};
            stateHtml = String.format(stateFormat, Arrays.copyOf(formatArgs, 1));
            Intrinsics.checkNotNullExpressionValue(stateHtml, "format(format, *args)");
            stateText.setText(Html.fromHtml(stateHtml));
            TextView quantityInput = this.binding.inStorageQuantityInput;
            Intrinsics.checkNotNullExpressionValue(quantityInput, "binding.inStorageQuantityInput");
            // Both watchers on this field cap at the same stock value; the second one also writes
            // the matching total price into the price field.
            quantityInput.addTextChangedListener(new NumberLimitWatcher(availableStock));
            quantityInput = this.binding.inStorageQuantityInput;
            Intrinsics.checkNotNullExpressionValue(quantityInput, "binding.inStorageQuantityInput");
            quantityInput.addTextChangedListener(new QuantityPriceWatcher(availableStock, unit, this));
        } else {
            int isMilliliterPack;
            double totalM;
            TextView input;
            // Purchase mode (bits 4 and 32): the cap is the purchase quantity the view model
            // records for this material.
            if (this.hasFlags(4, 32)) {
                Object cached = SessionState.getMaterialCache().get(usage.getMaterialId());
                // The material must already be in the session cache, or this check throws.
                Intrinsics.checkNotNull(cached);
                MaterialDto data = (MaterialDto) cached;
                // Set only when the usage has type 0 and the material has type 1. In that case the
                // purchase quantity is divided by the material's measure value, so 500 with a
                // measure of 250 gives a cap of 2. The state label, code label and hint also
                // switch to their alternative strings.
                isMilliliterPack = usage.getType() == 0 && data.getMaterialType() == 1 ? 1 : 0;
                if (isMilliliterPack != 0) {
                    totalM = viewModel.getPurchaseQuantity(usage.getMaterialId()) / data.getMeasureValue();
                } else {
                    totalM = viewModel.getPurchaseQuantity(usage.getMaterialId());
                }

                this.binding.setAmount(totalM);
                TextView stateText = this.binding.stateText;
                stateFormat = AppHelper.getStringById(isMilliliterPack != 0 ? R.string.purchase_order_43 : R.string.purchase_order_6);
                formatArgs = new Object[]{ExtUtilKt.formatFloat(ExtUtilKt.roundToScale(totalM, 3))};
                stateHtml = String.format(stateFormat, Arrays.copyOf(formatArgs, 1));
                Intrinsics.checkNotNullExpressionValue(stateHtml, "format(format, *args)");
                stateText.setText(Html.fromHtml(stateHtml));
                this.binding.codeLabel.setText(AppHelper.getStringById(isMilliliterPack != 0 ? R.string.purchase_order_44 : R.string.purchase_order_35));
                this.binding.inStorageQuantityInput.setHint(AppHelper.getStringById(isMilliliterPack != 0 ? R.string.hint_product_quantity : R.string.dialog_supermarket_quantity_hint));
                input = this.binding.inStorageQuantityInput;
                Intrinsics.checkNotNullExpressionValue(input, "binding.inStorageQuantityInput");
                input.addTextChangedListener(new NumberLimitWatcher(totalM));
                input = this.binding.inStorageTotalPriceInput;
                Intrinsics.checkNotNullExpressionValue(input, "binding.inStorageTotalPriceInput");
                // The total price is capped at 99999999 in both non-stock branches.
                input.addTextChangedListener(new NumberLimitWatcher(99999999));
                input = this.binding.inStorageQuantityInput;
                Intrinsics.checkNotNullExpressionValue(input, "binding.inStorageQuantityInput");
                // The quantity gets a NumberLimitWatcher and a QuantityCapWatcher with the same
                // cap. On overflow each writes the cap as text, and Double.toString and
                // String.valueOf(double) produce the same string.
                input.addTextChangedListener(new QuantityCapWatcher(totalM));
            } else {
                // Default mode has only fixed caps: 999999.999 for the quantity and 99999999 for
                // the total price.
                input = this.binding.inStorageQuantityInput;
                Intrinsics.checkNotNullExpressionValue(input, "binding.inStorageQuantityInput");
                input.addTextChangedListener(new NumberLimitWatcher(999999.999));
                input = this.binding.inStorageTotalPriceInput;
                Intrinsics.checkNotNullExpressionValue(input, "binding.inStorageTotalPriceInput");
                input.addTextChangedListener(new NumberLimitWatcher(99999999));
            }
        }

        // Filters are installed after the watchers and before the initial text. The prefilled
        // quantity and price therefore pass through the decimal filter and fire the cap watchers.
        InputFilter decimalFilter = DecimalInputFilter.INSTANCE;
        this.binding.inStorageQuantityInput.setFilters(new InputFilter[]{decimalFilter});
        this.binding.inStorageTotalPriceInput.setFilters(new InputFilter[]{decimalFilter});
        this.binding.inStorageQuantityInput.setText(usage.getQuantity());
        // Places the cursor after the prefilled quantity.
        this.binding.inStorageQuantityInput.setSelection(usage.getQuantity().length());
        // With bit 8 set, the total price field is disabled and gets no prefilled value. Otherwise
        // it is enabled and filled from the usage.
        if ((this.flags & 8) != 8) {
            this.binding.inStorageTotalPriceInput.setEnabled(true);
            this.binding.inStorageTotalPriceInput.setText(usage.getTotalPrice());
            this.binding.inStorageTotalPriceInput.setSelection(usage.getTotalPrice().length());
        } else {
            this.binding.inStorageTotalPriceInput.setEnabled(false);
        }

        this.binding.cancelButton.setOnClickListener(new ConfirmUsageClickListener(usage, this, onConfirm));
        // Reached only when the unit lookup did not fail.
        if (numeric) {
            this.dialog.show();
        }
    }
}
