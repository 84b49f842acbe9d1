/*
 * Runnable that calls hideSettlement on the presentation only when its state field equals 3, and
 * otherwise does nothing.
 */
package app.secondscreen.presentation;

public final class PendingRefreshRunnable implements Runnable {
    public final SecondScreenPresentation state;

    @Override
    public final void run() {
        SecondScreenPresentation state = this.state;
        if (state.state == 3) {
            state.hideSettlement();
        }
    }

    public PendingRefreshRunnable(SecondScreenPresentation state) {
        this.state = state;
    }
}
