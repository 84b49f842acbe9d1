/*
 * Builds the route table that sends six takeaway POST endpoints under /pos/ to one shared
 * TakeawayControl instance. Each route is a Mapping with two paths, the same path with and without
 * a trailing slash, plus a POST-only Method rule. Each Mapping is paired with a
 * TakeawayControlHandler that holds the host, the mapping, an empty Addition and a method
 * reference naming the action to run. The constructor fills the table once, and getMappingMap and
 * getHost serve it.
 */
package com.dramelio.recopos.mvvm.model.lan.andserver;

import app.response.util.FormatUtils;

import com.yanzhenjie.andserver.framework.handler.MappingAdapter;
import com.yanzhenjie.andserver.framework.handler.RequestHandler;
import com.yanzhenjie.andserver.framework.mapping.Addition;
import com.yanzhenjie.andserver.framework.mapping.Method;
import com.yanzhenjie.andserver.framework.mapping.Mapping;

import java.util.LinkedHashMap;
import java.util.Map;

public final class TakeawayControlAdapter extends MappingAdapter {
    /**
     * This single instance is given to every handler below and returned by getHost, so all six
     * routes act on the same object.
     */
    private TakeawayControl mHost = new TakeawayControl();

    /**
     * The map keeps insertion order, so iterating it follows the order in which the constructor
     * registers the routes.
     */
    private Map<Mapping, RequestHandler> mMappingMap = new LinkedHashMap();


    public TakeawayControlAdapter() {

        String path1 = "/pos/syncTakeawayOrder";
        // Both spellings go into one Mapping, so the route matches whether or not the request path
        // ends with a slash.
        String path2 = "/pos/syncTakeawayOrder/";
        Mapping key1 = new Mapping();
        // Each route gets its own fresh, unconfigured Addition, which is passed only to that
        // route's handler.
        Addition configer1 = new Addition();
        key1.setPath(FormatUtils.createStringList(path1, path2));
        Method filter1 = new Method();
        filter1.addRule("POST");
        key1.setMethod(filter1);
        // The handler receives the host, its own mapping and addition, null as the fourth
        // argument, and syncTakeawayOrder as the action it invokes.
        mMappingMap.put(key1, new TakeawayControlHandler(this.mHost, key1, configer1, null, TakeawayControl::syncTakeawayOrder));


        // The spellings are listed in the opposite order from the previous route, but both are
        // still registered.
        String path3 = "/pos/receiveTakeawayOrder/";
        String path4 = "/pos/receiveTakeawayOrder";
        Mapping key2 = new Mapping();
        Addition configer2 = new Addition();
        key2.setPath(FormatUtils.createStringList(path3, path4));
        Method filter2 = new Method();
        filter2.addRule("POST");
        key2.setMethod(filter2);
        mMappingMap.put(key2, new TakeawayControlHandler(this.mHost, key2, configer2, null, TakeawayControl::receiveTakeawayOrder));

        String path5 = "/pos/refuseTakeawayOrder";
        String path6 = "/pos/refuseTakeawayOrder/";
        Mapping key3 = new Mapping();
        Addition configer3 = new Addition();
        key3.setPath(FormatUtils.createStringList(path5, path6));
        Method filter3 = new Method();
        filter3.addRule("POST");
        key3.setMethod(filter3);
        mMappingMap.put(key3, new TakeawayControlHandler(this.mHost, key3, configer3, null, TakeawayControl::refuseTakeawayOrder));


        String path7 = "/pos/payTakeawayOrder/";
        String path8 = "/pos/payTakeawayOrder";
        Mapping key4 = new Mapping();
        Addition configer4 = new Addition();
        key4.setPath(FormatUtils.createStringList(path7, path8));
        Method filter4 = new Method();
        filter4.addRule("POST");
        key4.setMethod(filter4);
        mMappingMap.put(key4, new TakeawayControlHandler(this.mHost, key4, configer4, null, TakeawayControl::payTakeawayOrder));

        String path9 = "/pos/dineTakeawayOrder";
        String path10 = "/pos/dineTakeawayOrder/";
        Mapping key5 = new Mapping();
        Addition configer5 = new Addition();
        key5.setPath(FormatUtils.createStringList(path9, path10));
        Method filter5 = new Method();
        filter5.addRule("POST");
        key5.setMethod(filter5);
        mMappingMap.put(key5, new TakeawayControlHandler(this.mHost, key5, configer5, null, TakeawayControl::dineTakeawayOrder));


        String path11 = "/pos/closeTakeawayOrder/";
        String path12 = "/pos/closeTakeawayOrder";
        Mapping key6 = new Mapping();
        Addition configer6 = new Addition();
        key6.setPath(FormatUtils.createStringList(path11, path12));
        Method filter6 = new Method();
        filter6.addRule("POST");
        key6.setMethod(filter6);
        mMappingMap.put(key6, new TakeawayControlHandler(this.mHost, key6, configer6, null, TakeawayControl::closeTakeawayOrder));
    }


    @Override
    public Map<Mapping, RequestHandler> getMappingMap() {
        // Returns the field itself rather than a copy.
        return this.mMappingMap;
    }

    @Override
    public TakeawayControl getHost() {
        return this.mHost;
    }

}
