/*
 * Holds one format text entry as three int codes and a string value, with no checks on any of
 * them.
 */
package com.dramelio.recopos.mvvm.model.bean.billformat;

public class FormatText {

    private int key;
    private int stringId;
    private int type;
    private String value;

    public int getKey() {
        return key;
    }

    public int getStringId() {
        return stringId;
    }

    public int getType() {
        return type;
    }

    public String getValue() {
        // Returns an empty string when no value is set or null was stored, so callers never get
        // null here.
        return value == null ? "" : value;
    }

    public void setKey(int key) {
        this.key = key;
    }

    public void setStringId(int stringId) {
        this.stringId = stringId;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
