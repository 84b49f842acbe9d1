// Stand-in for Context.createDataStore, which androidx.datastore had in its alpha releases only;
// the registry serves none of those. It hands on to the served DataStoreFactory, with the file in
// the app's datastore folder, as the alpha did.
package androidx.datastore

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.core.DataStoreFactory
import androidx.datastore.core.Serializer

fun <T> Context.createDataStore(fileName: String, serializer: Serializer<T>): DataStore<T> =
    DataStoreFactory.create(serializer = serializer, produceFile = { dataStoreFile(fileName) })
