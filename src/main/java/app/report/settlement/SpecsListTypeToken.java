/*
 * A Gson type token that carries the List<Specs> type for deserializing.
 */
package app.report.settlement;

import com.dramelio.recopos.mvvm.model.bean.order.Specs;
import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class SpecsListTypeToken extends TypeToken<List<Specs>> {}
