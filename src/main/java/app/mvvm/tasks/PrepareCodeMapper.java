/*
 * Maps a material prepare row to the units listed for its material, found by the material's id
 * through CommodityModel; any other input type throws on the cast.
 */
package app.mvvm.tasks;

import androidx.arch.core.util.Function;

import com.dramelio.recopos.mvvm.view.adapter.RawInventoryPrepareAdapter;

import app.vip.model.CommodityModel;

public final class PrepareCodeMapper implements Function {
    public static final PrepareCodeMapper INSTANCE = new PrepareCodeMapper();

    @Override
    public final Object apply(Object obj) {
        return CommodityModel.INSTANCE.listUnitsForMaterial(((RawInventoryPrepareAdapter.MaterialRawInventroyPrepare) obj).getMaterial().getId());
    }
}
