/*
 * Kotlin no-argument function that, when invoked, scrolls the booking table activity's view pager
 * back to its first page with animation and returns Unit.
 */
package app.ui.listener;

import com.dramelio.recopos.mvvm.view.activity.BookTableActivity;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class BookTableTabResetAction extends Lambda implements Function0 {
    public final BookTableActivity activity;

    public BookTableTabResetAction(BookTableActivity bookTableActivity) {
        // super(0) gives the lambda an arity of zero, matching Function0.
        super(0);
        this.activity = bookTableActivity;
    }

    @Override
    public Object invoke() {
        this.activity.Binding.viewPager.setCurrentItem(0, true);
        return Unit.INSTANCE;
    }
}
