/*
 * Declares Retrofit calls for submitting a shop application and for looking up cities by code and
 * language.
 */
package app.model.email.api;

import com.dramelio.recopos.mvvm.model.bean.ApplyProvinceCityDistrict;
import com.dramelio.recopos.mvvm.model.bean.ApplySubmitAdditionInfo;
import com.dramelio.recopos.mvvm.model.bean.ApplySubmitInfo;
import com.melvitix.tool.bean.Bean;

import io.reactivex.Observable;

import java.util.List;

import kotlin.coroutines.Continuation;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface PosApplicationApi {
    /**
     * Both add methods post to the same path; the body type decides which fields are sent, and the
     * declared result reads the reply as Integer here but as untyped Object below.
     */
    @POST("pos/application/add")
    Observable<Bean<Integer>> addApplication(@Body ApplySubmitInfo body);

    @POST("pos/application/add")
    Observable<Bean<Object>> addApplicationWithAddition(@Body ApplySubmitAdditionInfo body);

    // Suspending call: the result is delivered through the continuation
    @GET("pos/getCities")
    Object getCities(
            @Query("code") String code,
            @Query("language") String language,
            Continuation<? super Bean<List<ApplyProvinceCityDistrict>>> continuation
    );
}
