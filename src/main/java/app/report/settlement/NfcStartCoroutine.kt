/*
 * Runs a polling loop on the shared utils object. It marks utils as started and running, then
 * every 500 ms calls pollNfc unless busy is already 1, and repeats until running is no longer 1.
 * Any exception ends the loop and is printed and logged as a warning.
 */
package app.report.settlement

import app.crash.ExceptionLogger
import app.util.listeners.safeCallApiThrowErrorEndCoroutine
import com.dramelio.recopos.mvvm.view.util.SwiftForceNfcUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

class NfcStartCoroutine(private val utils: SwiftForceNfcUtils) {

    suspend fun start() {
        val reportError = false
        val runEndOnMain = false
        try {
            utils.started = 1
            utils.running = 1
            while (utils.running == 1) {
                delay(500L)
                // The busy flag keeps two polls from overlapping, and the finally block puts it
                // back to 0 even when pollNfc throws.
                if (utils.busy != 1) {
                    utils.busy = 1
                    try {
                        utils.pollNfc()
                    } finally {
                        utils.busy = 0
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            if (reportError) {
                ExceptionLogger.reportException(e, "")
            }
            AppLogger.logWarningWithThrowable("SwiftForce startNfc error:", e)
        } finally {
            if (runEndOnMain) withContext(Dispatchers.Main) {
                safeCallApiThrowErrorEndCoroutine()
            }
        }
    }
}
