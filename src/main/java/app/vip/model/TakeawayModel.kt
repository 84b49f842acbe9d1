/*
 * Keeps the takeaway list in a DataStore file named takeaway as Gson JSON, with an empty list as
 * the default. It mirrors that list into LiveData. When the object is first initialized, init
 * reads one snapshot of the stored list and posts it to takeawayLiveData; this object pushes no
 * later writes to the store into the LiveData.
 */
package app.vip.model

import androidx.datastore.core.DataStore
import androidx.datastore.core.Serializer
import androidx.datastore.createDataStore
import androidx.lifecycle.MutableLiveData
import app.core.BaseApplication
import com.dramelio.recopos.mvvm.model.bean.Takeaway
import com.google.gson.Gson
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import java.io.InputStream
import java.io.InputStreamReader
import java.io.OutputStream
import java.io.OutputStreamWriter

object TakeawayModel {
    // Create the DataStore instance
    val takeawayStore: DataStore<List<Takeaway>> = BaseApplication.getContext().createDataStore(
        fileName = "takeaway", // Name of the data store file
        serializer = TakeawaySerializer
    )

    val takeawayLiveData = MutableLiveData<List<Takeaway>>()

    object TakeawaySerializer : Serializer<List<Takeaway>> {

        private val gson = Gson()

        override val defaultValue: List<Takeaway>
            get() = ArrayList()

        override suspend fun readFrom(input: InputStream): List<Takeaway> {
            // An empty file makes fromJson return null, which becomes an empty list rather than a
            // null value.
            return gson.fromJson(
                InputStreamReader(input),
                TakeawayListType().type
            )
                ?: ArrayList()
        }

        override suspend fun writeTo(t: List<Takeaway>, output: OutputStream): Unit {
            val outputWriter = OutputStreamWriter(output)
            gson.toJson(t, outputWriter)
            // The writer buffers its output, so without this flush the JSON could stay unwritten.
            // The stream itself is left open.
            outputWriter.flush()
        }

    }

    init {
        GlobalScope.launch {
            // postValue is used because this runs on a background coroutine. first() takes one
            // value and stops collecting.
            takeawayLiveData.postValue(takeawayStore.data.first())
        }
    }
}
