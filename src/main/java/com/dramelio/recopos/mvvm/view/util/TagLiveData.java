/*
 * A MutableLiveData that carries a tag string. Both setters build a text from the tag and the
 * value, then hand the value unchanged to the base class.
 */
package com.dramelio.recopos.mvvm.view.util;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.internal.Intrinsics;

public class TagLiveData<T> extends MutableLiveData<T> {
    public String tag;

    public TagLiveData(@NonNull String tag) {
        super();
        Intrinsics.checkNotNullParameter(tag, "tag");
        this.tag = tag;
    }

    /**
     * The no-argument constructor uses the fixed tag "TagLiveData".
     */
    public TagLiveData() {
        this.tag = "TagLiveData";

    }

    @Override
    public void postValue(T value) {
        // String concatenation turns a null value into the text "null", so null values pass here
        // without error.
        String message = tag + " postValue: " + value;
        super.postValue(value);
    }

    @Override
    public void setValue(T value) {
        String message = tag + " setValue: " + value;
        super.setValue(value);
    }
}
