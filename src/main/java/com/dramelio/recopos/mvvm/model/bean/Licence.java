/*
 * Holds a single token string, and its getter returns an empty string instead of null.
 */
package com.dramelio.recopos.mvvm.model.bean;

public class Licence {

    /** Token*/
    private String token;

    public String getToken() {
        return token == null ? "" : token;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
