/*
 * Tracks network loss through an OfflineTime record that a DataStore keeps as JSON in the
 * "offLineTime" file, and decides when the offline dialog appears. syncOfflineTime reads that
 * record on the main thread. It shows the dialog once the last update is over five minutes old.
 * Otherwise it starts or stops a once-a-minute watch loop, depending on whether the dialog day
 * matches the update day. The loop re-checks the network and calls syncOfflineTime again, so the
 * job in offlineWatch is shared between registerEvent and unregisterEvent. checkNetWorkNonBlock is
 * separate: it runs one check on the IO dispatcher and hands the flag back on the main thread.
 */
package com.dramelio.recopos.mvvm.model

import android.os.Parcel
import android.os.Parcelable

import androidx.datastore.core.DataStore
import androidx.datastore.core.DataStoreFactory
import androidx.datastore.core.Serializer
import androidx.datastore.dataStoreFile

import app.core.BaseApplication
import app.util.DateUtils
import app.vip.model.CheckNetWorkTask
import app.vip.model.OfflineDialogTask

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import java.io.InputStream
import java.io.InputStreamReader
import java.io.OutputStream
import java.io.OutputStreamWriter
import java.util.Date

object CheckNetWorkModel {
    /**
     * Created once, on first access of this object, which matters because DataStore allows only
     * one active instance per file in a process.
     */
    val offlineTimeStore: DataStore<OfflineTime> =
        DataStoreFactory.create(
            serializer = object : Serializer<OfflineTime> {
                override val defaultValue: OfflineTime
                    get() = OfflineTime()
                override suspend fun readFrom(input: InputStream): OfflineTime {
                    // Gson returns null for an empty file, so the elvis falls back to an all-zero
                    // record.
                    return OfflineTime.gson.fromJson(
                        InputStreamReader(input),
                        object : TypeToken<OfflineTime>() {}.type
                    )
                        ?: OfflineTime()
                }

                override suspend fun writeTo(t: OfflineTime, output: OutputStream) {
                    // The writer is flushed inside writeJson, so the buffered characters reach the
                    // stream before DataStore completes the write.
                    t.writeJson(t, output)
                }

            },
            produceFile = { BaseApplication.getContext().dataStoreFile("offLineTime") })

    fun syncOfflineTime(checkNetWorkModel: CheckNetWorkModel) {
        GlobalScope.launch(Dispatchers.Main) {
            var dataTime = offlineTimeStore.data.first()
            // A zero lastUpdateTime means nothing was recorded, so no dialog. Example: an update
            // 301_000 ms ago gives 301_000 > 300_000, and the dialog shows.
            if (System.currentTimeMillis() - dataTime.lastUpdateTime > 300_000 && dataTime.lastUpdateTime != 0L) {
                OfflineDialogTask.showOffLineDialog()
            } else if (!sameDay(dataTime.lastShowDialogData, dataTime.lastUpdateTime)) {
                registerEvent()
            } else {
                unregisterEvent()
            }
        }
    }

    /**
     * Checks the network off the main thread and gives the result on the main thread (the
     * CheckNetWork aspect runs the intercepted method only when it is true).
     */
    fun checkNetWorkNonBlock(result: (Boolean) -> Unit) {
        GlobalScope.launch(Dispatchers.IO) {
            var connected = false
            CheckNetWorkTask().checkNetWork { connected = it }
            withContext(Dispatchers.Main) { result(connected) }
        }
    }

    /** True when the day key (DateUtils.toDayKey) is the day of the time in ms. */
    private fun sameDay(dayKey: Int, time: Long) = dayKey == DateUtils.dayKey(Date(time))

    private var offlineWatch: Job? = null

    /**
     * While the offline prompt has not been shown for the day, re-checks the network every minute,
     * so an offline stretch that passes 5 minutes brings the prompt up.
     */
    private fun registerEvent() {
        // syncOfflineTime runs again every minute from the loop, and this guard keeps it from
        // stacking extra loops.
        if (offlineWatch?.isActive == true) return
        offlineWatch = GlobalScope.launch(Dispatchers.IO) {
            while (isActive) {
                // The first check happens a minute after registration, not at once.
                delay(60_000)
                // The callback drops the result; the loop acts only on the stored record it
                // re-reads next.
                CheckNetWorkTask().checkNetWork { }
                // This call may reach unregisterEvent and cancel this very job; the next delay
                // then throws cancellation and ends the loop.
                syncOfflineTime(this@CheckNetWorkModel)
            }
        }
    }

    /** Stops the re-checks of registerEvent. */
    private fun unregisterEvent() {
        offlineWatch?.cancel()
        offlineWatch = null
    }

    /**
     * All fields default to 0, which is also the DataStore default. lastShowDialogData holds a day
     * key that sameDay compares.
     */
    data class OfflineTime(
        var offlineTime: Long = 0,
        var lastUpdateTime: Long = 0,
        var lastShowDialogData: Int = 0
    ) : Parcelable {
        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<OfflineTime> {
                override fun createFromParcel(parcel: Parcel): OfflineTime {
                    // Must read in the same order writeToParcel writes: long, long, int.
                    return OfflineTime(parcel.readLong(), parcel.readLong(), parcel.readInt())
                }

                override fun newArray(size: Int): Array<OfflineTime?> {
                    return arrayOfNulls(size)
                }
            }

            val gson: Gson = Gson()
        }

        /**
         * lastShowDialogData is left out of this text.
         */
        override fun toString(): String {
            return "OfflineTime(offlineTime=$offlineTime, lastUpdateTime=$lastUpdateTime)"
        }

        /**
         * Serializes the argument, not the receiver.
         */
        fun writeJson(offlineTime: CheckNetWorkModel.OfflineTime, output: OutputStream) {
            val writer = OutputStreamWriter(output)
            gson.toJson(offlineTime, writer)
            writer.flush()
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is OfflineTime) return false

            if (offlineTime != other.offlineTime) return false
            if (lastUpdateTime != other.lastUpdateTime) return false
            if (lastShowDialogData != other.lastShowDialogData) return false
            return true
        }

        override fun hashCode(): Int {
            var result = offlineTime.hashCode()
            result = 31 * result + lastUpdateTime.hashCode()
            result = 31 * result + lastShowDialogData
            return result
        }

        /**
         * The field order here must match createFromParcel.
         */
        override fun writeToParcel(out: Parcel, flags: Int) {
            with(out) {
                writeLong(offlineTime)
                writeLong(lastUpdateTime)
                writeInt(lastShowDialogData)
            }
        }

    }
}
