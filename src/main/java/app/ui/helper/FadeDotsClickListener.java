/*
 * Holds a dot's page index and, on click, moves the indicator's view pager to that page.
 */
package app.ui.helper;

import android.view.View;

import com.dramelio.recopos.mvvm.view.widget.FadeDotsIndicator;

import kotlin.jvm.internal.Intrinsics;

public final class FadeDotsClickListener implements View.OnClickListener {
    public final FadeDotsIndicator this$0;
    public final int position;

    public FadeDotsClickListener(FadeDotsIndicator fadeDotsIndicator, int i) {
        this.this$0 = fadeDotsIndicator;
        this.position = i;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        FadeDotsIndicator this$0 = this.this$0;
        // A null indicator fails here with an exception, before the pager is touched.
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // A click on a dot shows its page.
        this$0.viewPager.setCurrentItem(this.position);
    }
}
