/*
 * Builds one-element iterators of the Android coroutine service implementations by constructing
 * them directly, with no service lookup. Each of the two methods makes a new instance on every
 * call, and any failure during construction surfaces as ServiceConfigurationError.
 */
import kotlinx.coroutines.CoroutineExceptionHandler;
import kotlinx.coroutines.internal.MainDispatcherFactory;

import java.util.Arrays;
import java.util.Iterator;
import java.util.ServiceConfigurationError;

import kotlinx.coroutines.android.AndroidDispatcherFactory;
import kotlinx.coroutines.android.AndroidExceptionPreHandler;

/*
  Replacements for service loading that hand out the Android
  implementations of the coroutine services directly.
 */
public final class CoroutineServiceLoader {

    /**
     * Returns a new single-element iterator over a fresh AndroidExceptionPreHandler. The raw
     * Iterator type leaves the caller to cast each element.
     */
    public static Iterator loadExceptionHandlers() {

        try {
            return Arrays.asList((CoroutineExceptionHandler) (new AndroidExceptionPreHandler())).iterator();
        } catch (Throwable e) {
            // Any Throwable from construction, errors included, is rethrown as
            // ServiceConfigurationError with the original as its cause.
            throw new ServiceConfigurationError(e.getMessage(), e);
        }

    }

    /**
     * Same pattern as the handler loader, yielding one new AndroidDispatcherFactory per call.
     */
    public static Iterator loadDispatcherFactories() {

        try {
            return Arrays.asList((MainDispatcherFactory) (new AndroidDispatcherFactory())).iterator();
        } catch (Throwable e) {
            throw new ServiceConfigurationError(e.getMessage(), e);
        }

    }

}
