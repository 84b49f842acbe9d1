/*
 * Sends licence, token, package and configuration requests to the server for a LicenceCallback
 * entity. Licence, licence-detail and package results are posted to three BaseLiveData fields.
 * createRepository creates those fields and binds them to observers for the owner, so it must run
 * before any of those requests completes. getData builds its request body from the token and the
 * current shop.
 */
package com.dramelio.recopos.mvvm.viewmodel;

import com.dramelio.recopos.mvvm.model.bean.Licence;
import com.dramelio.recopos.mvvm.model.bean.Shop;
import com.dramelio.recopos.mvvm.model.bean.ShopSetting;
import com.dramelio.recopos.mvvm.model.livedata.BaseLiveData;
import com.melvitix.tool.base.BaseViewModel;
import com.melvitix.tool.bean.Bean;

import app.business.SessionState;
import app.bean.util.PosHelper;
import app.callback.ApiService;
import app.callback.LicenceCallback;
import app.callback.SimpleCallback;
import app.vip.model.ServerApiImpl;
import app.mvvm.tasks.PosBeanObserver;
import app.mvvm.tasks.PosBeanObserver2;
import app.mvvm.tasks.PosBeanSaveObserver;
import app.ui.BaseHolder;
import app.ui.ResultCallback;
import app.util.JsonUtil;


import java.util.HashMap;
import app.check.util.AppUtils;

public class PosViewModel extends BaseViewModel<LicenceCallback, ApiService> implements SimpleCallback {
    public BaseLiveData<Bean<com.dramelio.recopos.mvvm.model.bean.Package>> packageLiveData;
    public BaseLiveData<Bean<Licence>> licenceLiveData;
    public BaseLiveData<Bean<Licence>> licenceDetailLiveData;

    @Override
    public void getLicence(String code) {
        AppUtils.loadWithConnectionCheck(model.getLicenceByKey(code), new ResultCallback() {

            @Override
            public void onSuccess(Object object) {
                // postValue lets the result arrive from a background thread; PosBeanObserver then
                // receives it on the main thread.
                licenceLiveData.postValue((Bean) object);
            }

            @Override
            public void onFail(Throwable throwable) {
                entity.onFail(throwable);
            }
        });
    }

    @Override
    public void getToken(String code) {
        // Detail results go to licenceDetailLiveData, a separate stream from getLicence's
        // licenceLiveData.
        AppUtils.loadWithConnectionCheck(model.getLicence(code), new LicenceDetailCallback(this));
    }


    @Override
    public void uploadServiceCharges(String key, String version) {
        AppUtils.loadWithConnectionCheck(model.getConfig(key, version), new ResultCallback() {
            @Override
            public void onSuccess(Object result) {
                // The result goes straight to entity.onMapLoaded rather than through a LiveData.
                entity.onMapLoaded((Bean) result);
            }

            @Override
            public void onFail(Throwable throwable) {
            }
        });
    }

    @Override
    public void getData(String token) {
        HashMap<String, Object> body = new HashMap<>();
        Shop shop = SessionState.getShop();
        // An explicit token wins; the shop's token is used only when token is null and a shop
        // exists. For example, getData(null) with a current shop sends the shop's token, while
        // getData(null) with no shop puts a null token in the body.
        body.put("token", (token == null && shop != null) ? shop.getToken() : token);
        if (shop != null) {
            // Converts the shop into a ShopSetting with JsonUtil.deepCopyByClass, so the body
            // carries a ShopSetting rather than the Shop object.
            ShopSetting posShopSetting = (ShopSetting) JsonUtil.deepCopyByClass(shop, ShopSetting.class);
            body.put("posShopSetting", posShopSetting);
        }

        // The map is wrapped by PosHelper before serializing; the resulting string is what
        // getPackage sends.
        String json = JsonUtil.toJson(PosHelper.wrapBean(body));

        AppUtils.loadWithConnectionCheck(model.getPackage(json), new ResultCallback() {

            @Override
            public void onSuccess(Object result) {
                packageLiveData.postValue((Bean) result);
            }

            @Override
            public void onFail(Throwable throwable) {
                entity.onFail(throwable);
            }
        });
    }

    @Override
    public void uploadDifferenceResults(String key, String version) {
        AppUtils.loadWithConnectionCheck(model.getSettings(key, version), new ResultCallback() {
            @Override
            public void onSuccess(Object result) {
                Bean bean = (Bean) result;
            }

            @Override
            public void onFail(Throwable throwable) {
            }
        });
    }

    @Override
    public BaseHolder createRepository() {
        // Each LiveData is created and observed here with the owner: licence results go to
        // PosBeanObserver, licence details to PosBeanObserver2 and packages to
        // PosBeanSaveObserver.
        licenceLiveData = new BaseLiveData<>();
        licenceLiveData.observe(owner, new PosBeanObserver(this));
        licenceDetailLiveData = new BaseLiveData<>();
        licenceDetailLiveData.observe(owner, new PosBeanObserver2(this));
        packageLiveData = new BaseLiveData<>();
        packageLiveData.observe(owner, new PosBeanSaveObserver(this));
        return new ServerApiImpl();
    }
}
