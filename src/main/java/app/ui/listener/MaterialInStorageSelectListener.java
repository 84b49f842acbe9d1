/*
 * Handles the choice made in a two-option menu for one material row. If the chosen text equals the
 * material label, it looks up the prepared entry for that material and opens the edit dialog with
 * it. If the text equals the commodity label, it removes the material from the view model,
 * collapses the input panel and rebuilds the top list. Any other text does nothing.
 */
package app.ui.listener;

import com.dramelio.recopos.R;
import com.dramelio.recopos.databinding.ActivityMaterialInStorageBinding;
import com.dramelio.recopos.mvvm.model.bean.MaterialInStoragePrepare;
import com.dramelio.recopos.mvvm.view.activity.MaterialInStorageActivity;
import com.dramelio.recopos.mvvm.view.adapter.MaterialInStorageMaterialAdapter;

import java.util.Iterator;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class MaterialInStorageSelectListener extends Lambda implements Function1 {
    public final MaterialInStorageActivity activity;
    public final MaterialInStorageMaterialAdapter.MaterialItem item;

    public MaterialInStorageSelectListener(MaterialInStorageActivity materialInStorageActivity, MaterialInStorageMaterialAdapter.MaterialItem materialItem) {
        super(1);
        this.activity = materialInStorageActivity;
        this.item = materialItem;
    }

    public Object invoke(Object obj) {
        String selected = (String) obj;
        Intrinsics.checkNotNullParameter(selected, "selected");
        // The choice is compared with localized string resources, so the menu must offer exactly
        // these texts in the current language.
        if (Intrinsics.areEqual(selected, this.activity.getString(R.string.material))) {
            Iterable<MaterialInStoragePrepare> iterable = this.activity.getViewModel().prepareList;
            MaterialInStorageMaterialAdapter.MaterialItem materialItem = this.item;
            Iterator iterator = iterable.iterator();
            // This is a linear, first-match search by material id. obj ends as null when no
            // prepared entry matches, and the dialog then opens with null, for example for a
            // material not yet prepared.
            while (true) {
                if (!iterator.hasNext()) {
                    obj = null;
                    break;
                }
                obj = iterator.next();
                if (Intrinsics.areEqual(((MaterialInStoragePrepare) obj).getMaterialId(), materialItem.getId())) {
                    break;
                }
            }
            MaterialInStoragePrepare materialInStoragePrepare = (MaterialInStoragePrepare) obj;
            this.activity.showEditDialog(this.item.getId(), this.item.getName(), this.item.getUnit(), materialInStoragePrepare, 3);
        } else if (Intrinsics.areEqual(selected, this.activity.getString(R.string.commodity))) {
            // Removal comes before collapsing and rebuilding, so the top list is built from the
            // shortened data.
            this.activity.getViewModel().removeMaterial(this.item.getId());
            MaterialInStorageActivity storageActivity = this.activity;
            storageActivity.collapseInputPanel();
            storageActivity.setupTopList();
        }
        return Unit.INSTANCE;
    }
}
