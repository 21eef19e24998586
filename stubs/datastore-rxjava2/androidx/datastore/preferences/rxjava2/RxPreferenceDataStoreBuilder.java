/* Stand-in for androidx.datastore:datastore-preferences-rxjava2 (not served here): only the
   members this app calls, written from its callers. Builds a store of Preferences kept in
   files/datastore/<name>.preferences_pb, written with the served PreferencesSerializer. */
package androidx.datastore.preferences.rxjava2;

import android.content.Context;

import androidx.datastore.preferences.core.Preferences;
import androidx.datastore.preferences.core.PreferencesSerializer;
import androidx.datastore.rxjava2.RxDataStore;

import java.io.File;

public final class RxPreferenceDataStoreBuilder {

    private final Context context;
    private final String name;

    public RxPreferenceDataStoreBuilder(Context context, String name) {
        this.context = context;
        this.name = name;
    }

    public RxDataStore<Preferences> build() {
        File file = new File(context.getFilesDir(),
                "datastore/" + name + "." + PreferencesSerializer.INSTANCE.getFileExtension());
        return RxDataStore.create(PreferencesSerializer.INSTANCE, file);
    }
}
