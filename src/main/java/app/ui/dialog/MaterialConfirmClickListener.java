/*
 * Handles the confirm button of LossRecordAddMaterialDialog. It turns the dialog's input into a
 * loss quantity for one material in one department, then passes the material id and quantity to a
 * caller-supplied callback. In quantity mode the typed number is used as is; in ratio mode it is a
 * percentage of the department's stock. The dialog is dismissed only after a value has been
 * accepted, and a rejected value leaves it open.
 */
package app.ui.dialog;

import android.view.View;

import com.dramelio.recopos.mvvm.model.dao.dto.DepartmentDto;
import com.dramelio.recopos.mvvm.model.dao.dto.MaterialDto;
import com.dramelio.recopos.mvvm.view.util.extensions.ExtUtilKt;

import app.ui2.ViewDialog;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class MaterialConfirmClickListener implements View.OnClickListener {
    public final LossRecordAddMaterialDialog dialog;
    /**
     * Invoked at most once per click, with the material id and the computed quantity.
     */
    public final Function2<String, Double, Unit> onConfirm;
    public final MaterialDto material;
    public final DepartmentDto departmentDto;

    public MaterialConfirmClickListener(LossRecordAddMaterialDialog lossRecordAddMaterialDialog, Function2 function2, MaterialDto materialDto, DepartmentDto departmentDto) {
        this.dialog = lossRecordAddMaterialDialog;
        this.onConfirm = function2;
        this.material = materialDto;
        this.departmentDto = departmentDto;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        LossRecordAddMaterialDialog lossRecordAddMaterialDialog = this.dialog;
        Function2 function2 = this.onConfirm;
        MaterialDto materialDto = this.material;
        DepartmentDto departmentDto = this.departmentDto;
        // The click only unpacks the captured values and hands them to the static confirm.
        MaterialConfirmClickListener.confirm(lossRecordAddMaterialDialog, function2, materialDto, departmentDto);
    }

    /**
     * Reads the dialog's mode at call time: 0 selects the typed quantity, and any other value
     * selects the ratio path.
     */
    public static final void confirm(LossRecordAddMaterialDialog lossRecordAddMaterialDialog, Function2 function2, MaterialDto materialDto, DepartmentDto departmentDto) {
        int mode = lossRecordAddMaterialDialog.mode;
        if (mode != 0) {
            // Ratio mode: the loss is a percentage of the stock in the department
            if (materialDto.getQuantityInStock(departmentDto.getId()) <= 0.0d) {
                return;
            }
            // The ratio is typed as a percentage and divided by 100 here. For example, 25 becomes
            // 0.25, and 25% of a stock of 60 is 15.
            double quantity = ExtUtilKt.multiply(materialDto.getQuantityInStock(departmentDto.getId()), lossRecordAddMaterialDialog.binding.etRatio.getValueOfDouble() / 100, 3);
            // Only a product of exactly zero is rejected here, as with a ratio of 0. Any other
            // product is passed on and the dialog closes.
            if (!(quantity == 0.0d)) {
                String materialId = materialDto.getMaterialId();
                function2.invoke(materialId, Double.valueOf(quantity));
                ViewDialog viewDialog = lossRecordAddMaterialDialog.dialog;
                if (viewDialog != null && viewDialog.isShowing()) {
                    lossRecordAddMaterialDialog.dialog.dismiss();
                    return;
                }
                return;
            }
            return;
        }
        double valueOfDouble = lossRecordAddMaterialDialog.binding.etQuantity.getValueOfDouble();
        // A typed quantity of zero or less leaves the dialog open and calls nothing. For example,
        // 2.5 invokes the callback with 2.5 and then dismisses.
        if (valueOfDouble > 0.0d) {
            String materialId2 = materialDto.getMaterialId();
            function2.invoke(materialId2, Double.valueOf(valueOfDouble));
            ViewDialog viewDialog2 = lossRecordAddMaterialDialog.dialog;
            if (viewDialog2 == null || !viewDialog2.isShowing()) {
                return;
            }
            lossRecordAddMaterialDialog.dialog.dismiss();
        }
    }
}
