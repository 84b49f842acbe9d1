/*
 * A FlexboxLayoutManager that can be built from XML attributes. It wraps any LayoutParams handed
 * to it in flexbox LayoutParams, so each child gets the flexbox-specific params type.
 */
package com.dramelio.recopos.mvvm.view.util;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.flexbox.FlexboxLayoutManager;

import kotlin.jvm.internal.Intrinsics;

public final class SafeFlexboxLayoutManager extends FlexboxLayoutManager {

    public SafeFlexboxLayoutManager(@NonNull Context context, @NonNull AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(attrs, "attrs");
    }

    @Override
    @NonNull
    public RecyclerView.LayoutParams generateLayoutParams(@NonNull ViewGroup.LayoutParams lp) {
        Intrinsics.checkNotNullParameter(lp, "lp");
        // The unqualified LayoutParams here is FlexboxLayoutManager's nested class. It is built
        // from the incoming params, not a plain RecyclerView.LayoutParams.
        return new LayoutParams(lp);
    }
}
