/*
 * Gson type token for a list of formula material DTOs, keeping the element type that erasure
 * drops.
 */
package app.vip.model;

import com.dramelio.recopos.mvvm.model.dao.dto.SemiFinishedProductFormulaMaterialMapperDto;
import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class FormulaMaterialListType extends TypeToken<List<? extends SemiFinishedProductFormulaMaterialMapperDto>> {
}
