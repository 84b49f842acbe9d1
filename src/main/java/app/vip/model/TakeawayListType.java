/*
 * Lets Gson read JSON into List<Takeaway> by keeping the generic type.
 */
package app.vip.model;

import com.dramelio.recopos.mvvm.model.bean.Takeaway;
import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class TakeawayListType extends TypeToken<List<Takeaway>>{
}
