/*
 * Gson TypeToken capturing the generic type List of semi-finished product formula material
 * mappers, used for JSON deserialization.
 */
package app.vip.model;

import com.dramelio.recopos.mvvm.model.dao.dto.SemiFinishedProductFormulaMaterialMapperDto;
import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class SemiFinishedFormulaMaterialListType extends TypeToken<List<? extends SemiFinishedProductFormulaMaterialMapperDto>> {
}
