/*
 * Status codes for LAN replies: SUCCESS is 200 and FAIL is 500; Companion holds nothing.
 */
package com.dramelio.recopos.mvvm.model.lan.data;

public final class LanCode {

    public static final Companion Companion = new Companion();

    public static final int SUCCESS = 200;
    public static final int FAIL = 500;

    public static final class Companion {
        private Companion() {}
    }
}
