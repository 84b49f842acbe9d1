/*
 * Models the server's lifecycle as a closed set of six states. Each state is a nested final class
 * with a private constructor and one shared INSTANCE, so states can be compared by identity or
 * with instanceof. getStatus returns the label each state passes up, such as "onRunning" for
 * Running.
 */
package com.dramelio.recopos.mvvm.model.bean.sealed;

public abstract class AndServerStatus {
    private final String status;

    /**
     * Because this constructor is private, only the nested classes can extend the base class, so
     * these six states are the whole set.
     */
    private AndServerStatus(String status) {
        this.status = status;
    }

    public final String getStatus() {
        return this.status;
    }

    public static final class Starting extends AndServerStatus {
        public static final Starting INSTANCE = new Starting();

        private Starting() {
            super("onStarting");
        }
    }

    public static final class Running extends AndServerStatus {
        public static final Running INSTANCE = new Running();

        private Running() {
            super("onRunning");
        }
    }

    public static final class Stopping extends AndServerStatus {
        public static final Stopping INSTANCE = new Stopping();

        private Stopping() {
            super("onStopping");
        }
    }

    public static final class Stopped extends AndServerStatus {
        public static final Stopped INSTANCE = new Stopped();

        private Stopped() {
            super("onStopped");
        }
    }

    public static final class Restarting extends AndServerStatus {
        public static final Restarting INSTANCE = new Restarting();

        private Restarting() {
            super("onRestarting");
        }
    }

    public static final class Error extends AndServerStatus {
        public static final Error INSTANCE = new Error();

        private Error() {
            super("onError");
        }
    }
}
