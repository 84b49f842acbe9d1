package com.dramelio.recopos.mvvm.model.lan.andserver;

import app.response.util.FormatUtils;

import e.k.a.g.i.b;
import e.k.a.g.i.f_2;
import e.k.a.g.j.a;
import e.k.a.g.j.c;

import java.util.LinkedHashMap;
import java.util.Map;

public final class TakeawayControlAdapter extends b {
    private TakeawayControl mHost = new TakeawayControl();

    private Map<e.k.a.g.j.b, f_2> mMappingMap = new LinkedHashMap();


    public TakeawayControlAdapter() {

        String path1 = "/pos/syncTakeawayOrder";
        String path2 = "/pos/syncTakeawayOrder/";
        e.k.a.g.j.b key1 = new e.k.a.g.j.b();
        a configer1 = new a();
        key1.a = FormatUtils.createStringList(path1, path2);
        c filter1 = new c();
        filter1.a.add(e.k.a.h.b.reverse("POST"));
        key1.b = filter1;
        mMappingMap.put(key1, new TakeawayControlSyncTakeawayOrderHandler(this.mHost, key1, configer1, null));


        String path3 = "/pos/receiveTakeawayOrder/";
        String path4 = "/pos/receiveTakeawayOrder";
        e.k.a.g.j.b key2 = new e.k.a.g.j.b();
        a configer2 = new a();
        key2.a = FormatUtils.createStringList(path3, path4);
        c filter2 = new c();
        filter2.a.add(e.k.a.h.b.reverse("POST"));
        key2.b = filter2;
        mMappingMap.put(key2, new TakeawayControlReceiveTakeawayOrderHandler(this.mHost, key2, configer2, null));

        String path5 = "/pos/refuseTakeawayOrder";
        String path6 = "/pos/refuseTakeawayOrder/";
        e.k.a.g.j.b key3 = new e.k.a.g.j.b();
        a configer3 = new a();
        key3.a = FormatUtils.createStringList(path5, path6);
        c filter3 = new c();
        filter3.a.add(e.k.a.h.b.reverse("POST"));
        key3.b = filter3;
        mMappingMap.put(key3, new TakeawayControlRefuseTakeawayOrderHandler(this.mHost, key3, configer3, null));


        String path7 = "/pos/payTakeawayOrder/";
        String path8 = "/pos/payTakeawayOrder";
        e.k.a.g.j.b key4 = new e.k.a.g.j.b();
        a configer4 = new a();
        key4.a = FormatUtils.createStringList(path7, path8);
        c filter4 = new c();
        filter4.a.add(e.k.a.h.b.reverse("POST"));
        key4.b = filter4;
        mMappingMap.put(key4, new TakeawayControlPayTakeawayOrderHandler(this.mHost, key4, configer4, null));

        String path9 = "/pos/dineTakeawayOrder";
        String path10 = "/pos/dineTakeawayOrder/";
        e.k.a.g.j.b key5 = new e.k.a.g.j.b();
        a configer5 = new a();
        key5.a = FormatUtils.createStringList(path9, path10);
        c filter5 = new c();
        filter5.a.add(e.k.a.h.b.reverse("POST"));
        key5.b = filter5;
        mMappingMap.put(key5, new TakeawayControlDineTakeawayOrderHandler(this.mHost, key5, configer5, null));


        String path11 = "/pos/closeTakeawayOrder/";
        String path12 = "/pos/closeTakeawayOrder";
        e.k.a.g.j.b key6 = new e.k.a.g.j.b();
        a configer6 = new a();
        key6.a = FormatUtils.createStringList(path11, path12);
        c filter6 = new c();
        filter6.a.add(e.k.a.h.b.reverse("POST"));
        key6.b = filter6;
        mMappingMap.put(key6, new TakeawayControlCloseTakeawayOrderHandler(this.mHost, key6, configer6, null));
    }


    @Override
    public Map<e.k.a.g.j.b, f_2> getMappingMap() {
        return this.mMappingMap;
    }

    @Override
    public TakeawayControl getHost() {
        return this.mHost;
    }

}
