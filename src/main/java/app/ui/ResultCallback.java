/*
 * Receives the outcome of an asynchronous call: the data on success or the error on failure.
 */
package app.ui;

public interface ResultCallback<T> {

    void onSuccess(T data);

    /**
     * 失败
     */
    void onFail(Throwable e);
}
