/*
 * Mutable holder for one source IP string, set at construction and replaceable later through the
 * setter.
 */
package com.dramelio.recopos.mvvm.model.lan.andserver;

public class Source {
    private String sourceIp;

    public Source(String sourceIp) {
        this.sourceIp = sourceIp;
    }

    public final String getSourceIp() {
        return sourceIp;
    }

    public final void setSourceIp(String s) {
        sourceIp = s;
    }

}
