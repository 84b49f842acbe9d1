package app.pos.core.feature.data;

import android.database.DataSetObservable;

/**
 * Material operation records. Observers registered on changeNotifier hear of every batch of
 * records once it has been saved.
 */
public final class MaterialRecordRepository {
    public static final MaterialRecordRepository INSTANCE = new MaterialRecordRepository();

    public static final DataSetObservable changeNotifier = new DataSetObservable();

    private MaterialRecordRepository() {
    }
}
