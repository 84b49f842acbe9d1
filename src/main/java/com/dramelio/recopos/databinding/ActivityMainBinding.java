/*
 * Holds direct references to the views of the main screen so callers can reach them without
 * looking each one up by id. The constructor receives fifteen views in a fixed positional order
 * and keeps twelve distinct views in thirteen final fields. It passes the binding component, root
 * view and local field count on to ViewDataBinding, which keeps the root. No binding variables are
 * declared here, so a caller only reads these fields.
 */
package com.dramelio.recopos.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.dramelio.recopos.mvvm.view.widget.SpecsBar;
import com.google.android.material.tabs.TabLayout;
import com.melvitix.tool.widget.ScalableLayout;

/**
  * Views and variables of layout activity_main that its callers use. Callers name some views in more
  * than one way; each of those names is a field holding the same view.
  */
public abstract class ActivityMainBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout mainContainer;

    @NonNull
    public final ImageView btnBasicSettings;

    @NonNull
    public final ImageView btnSettings;

    @NonNull
    public final ImageView ivPrinterStatus;

    @NonNull
    public final ImageView ivUploadStatus;

    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final SpecsBar specsBar;

    @NonNull
    public final ScalableLayout scalableLayout;

    @NonNull
    public final TabLayout tabLayout;

    /**
     * Set from the same argument as tabLayout, so a tab or listener added through one name is seen
     * through the other.
     */
    @NonNull
    public final TabLayout mainTabs;

    @NonNull
    public final TextView tvShopName;

    @NonNull
    public final TextView tvUserName;

    @NonNull
    public final View viewResetAll;

    /**
     * Arguments are matched by position, so adding or moving a parameter shifts every later view.
     * Views passed as unused5, unused7 and unused8 are accepted so the order still lines up, but
     * they are not stored.
     */
    public ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
            FrameLayout mainContainer,
            ImageView btnBasicSettings,
            ImageView btnSettings,
            ImageView ivPrinterStatus,
            ImageView ivUploadStatus,
            ImageView unused5,
            LinearLayout contentLayout,
            LinearLayout unused7,
            LinearLayout unused8,
            SpecsBar specsBar,
            ScalableLayout scalableLayout,
            TabLayout tabLayout,
            TextView tvShopName,
            TextView tvUserName,
            View viewResetAll) {
        // Java requires the super call first, and ViewDataBinding needs the root and local field
        // count before any field here is used.
        super(_bindingComponent, _root, _localFieldCount);
        this.mainContainer = mainContainer;
        this.btnBasicSettings = btnBasicSettings;
        this.btnSettings = btnSettings;
        this.ivPrinterStatus = ivPrinterStatus;
        this.ivUploadStatus = ivUploadStatus;
        this.contentLayout = contentLayout;
        this.specsBar = specsBar;
        this.scalableLayout = scalableLayout;
        this.tabLayout = tabLayout;
        // The second name gets the same TabLayout reference, not a copy.
        this.mainTabs = tabLayout;
        this.tvShopName = tvShopName;
        this.tvUserName = tvUserName;
        this.viewResetAll = viewResetAll;
    }
}
