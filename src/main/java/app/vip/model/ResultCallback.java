/*
 * Contract for a callback with a no-argument success and a failure that carries the Throwable.
 */
package app.vip.model;

public interface ResultCallback {
   void onFail(Throwable error);
   
   void onSuccess();
}
