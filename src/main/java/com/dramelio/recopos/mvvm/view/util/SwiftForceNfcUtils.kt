package com.dramelio.recopos.mvvm.view.util

import android.content.Intent
import android.nfc.NfcAdapter
import android.nfc.Tag
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import app.core.DeviceInfo
import app.report.settlement.NfcStartCoroutine
import com.dramelio.recopos.mvvm.view.activity.VipOperateReadCardActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Card reading on iMin "Swift" devices, whose reader does not hand tags to foreground dispatch:
 * while the activity is resumed the reader runs in reader mode, and NfcStartCoroutine polls every
 * 500 ms (started/running/busy are its flags). A tag seen is handed to the activity as the
 * TAG_DISCOVERED intent NfcUtils' dispatch would bring. Other devices are left to NfcUtils.
 */
class SwiftForceNfcUtils(private var activity: VipOperateReadCardActivity?) : LifecycleEventObserver {
    @Volatile var started = 0
    @Volatile var running = 0
    @Volatile var busy = 0
    @Volatile private var tag: Tag? = null
    private val adapter: NfcAdapter? = NfcAdapter.getDefaultAdapter(activity)

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        val act = activity ?: return
        if (adapter == null || !DeviceInfo.getInstance().model.orEmpty().contains("Swift")) return
        when (event) {
            Lifecycle.Event.ON_RESUME -> {
                adapter.enableReaderMode(act, { tag = it }, NfcAdapter.FLAG_READER_NFC_A or NfcAdapter.FLAG_READER_NFC_B
                        or NfcAdapter.FLAG_READER_NFC_F or NfcAdapter.FLAG_READER_NFC_V or NfcAdapter.FLAG_READER_SKIP_NDEF_CHECK, null)
                if (running != 1) source.lifecycleScope.launch(Dispatchers.IO) { NfcStartCoroutine(this@SwiftForceNfcUtils).start() }
            }
            Lifecycle.Event.ON_PAUSE -> {
                running = 0
                adapter.disableReaderMode(act)
            }
            Lifecycle.Event.ON_DESTROY -> activity = null
            else -> {}
        }
    }

    /** Hands the last tag the reader saw, once, to the activity on the main thread. */
    fun pollNfc() {
        val t = tag ?: return
        tag = null
        val act = activity ?: return
        act.runOnUiThread { act.onNewIntent(Intent(NfcAdapter.ACTION_TAG_DISCOVERED).putExtra(NfcAdapter.EXTRA_TAG, t)) }
    }
}
