package com.melvitix.tool.widget.titlebar;

import android.view.View;

/**
 * The title bar's default back button: closes the hosting activity.
 */
public final class BackClickListener implements View.OnClickListener {
    public final TitleBar titleBar;

    public BackClickListener(TitleBar titleBar) {
        this.titleBar = titleBar;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        titleBar.activity.finish();
    }
}
