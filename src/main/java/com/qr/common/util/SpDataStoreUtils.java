/*
 * Wraps one Preferences DataStore, built lazily from the library context, behind typed put, get
 * and delete calls. Every write goes through updateDataAsync: it copies the current preferences
 * into a MutablePreferences, changes one entry (or clears them all), returns the copy as the new
 * state, and drops the returned Single without waiting for the write to finish. Every read blocks
 * on the first snapshot from data(), maps it to one typed key, and falls back to the caller's
 * default when the key name is empty, the store can't be built, or the lookup throws. Callers
 * reach the shared object through get(), and each method reaches the store through getDataStore().
 */
package com.qr.common.util;

import android.text.TextUtils;

import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;
import androidx.datastore.preferences.core.PreferencesKeys;
import androidx.datastore.preferences.rxjava2.RxPreferenceDataStoreBuilder;
import androidx.datastore.rxjava2.RxDataStore;

import com.qr.common.LibraryManager;

import io.reactivex.Single;

import java.util.Set;

/**
 * Description:替换SP
 */
public class SpDataStoreUtils{
    /**
     * 创建数据库名
     */
    private static final String DATABASE_NAME = "Database_MoTube";
    /**
     * Single shared instance, created on the first call to get().
     */
    private static SpDataStoreUtils instance;
    /**
     * Stays null until getDataStore() first runs with a non-null context; after that the same
     * store is reused for the life of the instance.
     */
    private RxDataStore<Preferences> dataStore;

    private SpDataStoreUtils() {
        dataStore = null;
    }

    /**
     * Double-checked creation: the outer null test skips the lock once the instance exists, and
     * the inner test stops two threads that both saw null from each creating one.
     */
    public static SpDataStoreUtils get() {
        if (instance == null) {
            synchronized (SpDataStoreUtils.class) {
                if (instance == null) {
                    instance = new SpDataStoreUtils();
                }
            }
        }
        return instance;
    }
    /**
     * Synchronized so that concurrent first callers build the store only once. While the library
     * context is null it returns whatever is held, which is null before the first build; the write
     * methods test for that and return, and the read methods end in their catch and return their
     * default.
     */
    private synchronized RxDataStore<Preferences> getDataStore() {
        if(LibraryManager.getInstance().getContext() == null)
            return dataStore;
        if (dataStore == null) {
            // Every call site shares this one store because it is always built under
            // DATABASE_NAME.
            dataStore = new RxPreferenceDataStoreBuilder(LibraryManager.getInstance().getContext(), DATABASE_NAME).build();
        }
        return dataStore;
    }

    /**
     * Removes every entry; the Single from updateDataAsync is dropped, so this returns before the
     * write completes.
     */
    public void clear() {
        if(getDataStore() == null)
            return;
        getDataStore().updateDataAsync(preferences -> {
            // Preferences is read-only, so each update edits a mutable copy and hands it back as
            // the new state.
            MutablePreferences mutablePreferences = preferences.toMutablePreferences();
            mutablePreferences.clear();
            return Single.just(mutablePreferences);

        });
    }

    /**
     * Removes the entry for an already built key of any type; a null key is ignored.
     */
    public void deleteKey(Preferences.Key<?> key) {
        if (key == null)
            return;
        if(getDataStore() == null)
            return;
        getDataStore().updateDataAsync(preferences -> {
            MutablePreferences mutablePreferences = preferences.toMutablePreferences();
            mutablePreferences.remove(key);
            return Single.just(mutablePreferences);
        });
    }
    /**
     * Removes the entry under a string-typed key with this name; a null or empty name is ignored.
     */
    public void deleteKey(String key) {
        if(TextUtils.isEmpty(key))
            return;
        if(getDataStore() == null)
            return;
        Preferences.Key<String> myKey = PreferencesKeys.stringKey(key);
        getDataStore().updateDataAsync(preferences -> {
            MutablePreferences mutablePreferences = preferences.toMutablePreferences();
            mutablePreferences.remove(myKey);
            return Single.just(mutablePreferences);

        });
    }

    /**
     * Stores value under a string key of this name, replacing any earlier value; like every write
     * here, the update is started but not awaited.
     */
    public void putString(String key, String value) {
        if(TextUtils.isEmpty(key))
            return;
        if(getDataStore() == null)
            return;
        getDataStore().updateDataAsync(preferences -> {
            MutablePreferences mutablePreferences = preferences.toMutablePreferences();
            Preferences.Key<String> myKey = PreferencesKeys.stringKey(key);
            mutablePreferences.set(myKey, value);
            return Single.just(mutablePreferences);
        });
    }

    /**
     * Returns null when the key is absent or can't be read.
     */
    public String getString(final String key) {
        return getString(key, null);
    }

    /**
     * Blocks the calling thread until the store emits its first snapshot. When the key is missing,
     * preferences.get returns null, RxJava's map rejects that null with an exception, and the
     * catch returns defaultValue; blockingFirst's own default covers only a stream that completes
     * without emitting.
     */
    public String getString(String key, String defaultValue) {
        if(TextUtils.isEmpty(key))
            return defaultValue;
        try{
            Preferences.Key<String> myKey = PreferencesKeys.stringKey(key);
            // If getDataStore() returns null here, the resulting NullPointerException is caught
            // below, so a missing context also yields defaultValue.
            return getDataStore().data()
                    .map(preferences -> preferences.get(myKey))
                    .blockingFirst(defaultValue);
        }catch (Exception e){
            e.printStackTrace();
        }
        return defaultValue;
    }


    /**
     * Same pattern as putString, with a Boolean key; the primitive value is boxed to fit the key
     * type.
     */
    public void putBoolean(String key, boolean value) {
        if(TextUtils.isEmpty(key))
            return;
        if(getDataStore() == null)
            return;
        getDataStore().updateDataAsync(preferences -> {
            MutablePreferences mutablePreferences = preferences.toMutablePreferences();
            Preferences.Key<Boolean> myKey = PreferencesKeys.booleanKey(key);
            mutablePreferences.set(myKey, value);
            return Single.just(mutablePreferences);
        });
    }
    /**
     * 判断当前key值是否存在
     * 若不存在则直接返回defaultValue
     * 若存在则取出key值对应的value并返回
     */
    public Boolean getBoolean(String key, boolean defaultValue) {
        // Reads the same way as getString: a missing key or an absent store ends in the catch,
        // which returns defaultValue boxed to Boolean.
        if(TextUtils.isEmpty(key))
            return defaultValue;
        try{
            Preferences.Key<Boolean> myKey = PreferencesKeys.booleanKey(key);
            return getDataStore().data()
                    .map(preferences -> preferences.get(myKey))
                    .blockingFirst(defaultValue);
        }catch (Exception e){
            e.printStackTrace();
        }
        return defaultValue;
    }

    /**
     * Missing or unreadable keys read as false.
     */
    public Boolean getBoolean(final String key) {
        return getBoolean(key, false);
    }

    /**
     * Writes value under an int key of this name; the update is started but not awaited.
     */
    public void putInt(String key, int value) {
        if(TextUtils.isEmpty(key))
            return;
        if(getDataStore() == null)
            return;
        getDataStore().updateDataAsync(preferences -> {
            MutablePreferences mutablePreferences = preferences.toMutablePreferences();
            Preferences.Key<Integer> myKey = PreferencesKeys.intKey(key);
            mutablePreferences.set(myKey, value);
            return Single.just(mutablePreferences);
        });
    }
    /**
     * 没有数据返回defaultValue
     */
    public int getInt(String key, int defaultValue) {
        if(TextUtils.isEmpty(key))
            return defaultValue;
        try{
            Preferences.Key<Integer> myKey = PreferencesKeys.intKey(key);
            // The Integer from blockingFirst is unboxed for the int return; absent keys never
            // reach that unboxing because map throws first and the catch returns defaultValue.
            return getDataStore().data()
                    .map(preferences -> preferences.get(myKey))
                    .blockingFirst(defaultValue);
        }catch (Exception e){
            e.printStackTrace();
        }
        return defaultValue;
    }

    /**
     * Missing or unreadable keys read as 0.
     */
    public int getInt(final String key) {
        return getInt(key, 0);
    }

    /**
     * Writes value under a float key of this name; the update is started but not awaited.
     */
    public void putFloat(String key, float value) {
        if(TextUtils.isEmpty(key))
            return;
        if(getDataStore() == null)
            return;
        getDataStore().updateDataAsync(preferences -> {
            MutablePreferences mutablePreferences = preferences.toMutablePreferences();
            Preferences.Key<Float> myKey = PreferencesKeys.floatKey(key);
            mutablePreferences.set(myKey, value);
            return Single.just(mutablePreferences);
        });
    }

    /**
     * 没有数据返回defaultValue
     */
    public float getFloat(String key, float defaultValue) {
        if(TextUtils.isEmpty(key))
            return defaultValue;
        try{
            Preferences.Key<Float> myKey = PreferencesKeys.floatKey(key);
            return getDataStore().data()
                    .map(preferences -> preferences.get(myKey))
                    .blockingFirst(defaultValue);
        }catch (Exception e){
            e.printStackTrace();
        }
        return defaultValue;
    }

    /**
     * Missing or unreadable keys read as 0f.
     */
    public float getFloat(final String key) {
        return getFloat(key, 0f);
    }


    /**
     * Writes value under a long key of this name; the update is started but not awaited.
     */
    public void putLong(String key, long value) {
        if(TextUtils.isEmpty(key))
            return;
        if(getDataStore() == null)
            return;
        getDataStore().updateDataAsync(preferences -> {
            MutablePreferences mutablePreferences = preferences.toMutablePreferences();
            Preferences.Key<Long> myKey = PreferencesKeys.longKey(key);
            mutablePreferences.set(myKey, value);
            return Single.just(mutablePreferences);
        });
    }

    /**
     * 没有数据返回defaultValue
     */
    public long getLong(String key, long defaultValue) {
        if(TextUtils.isEmpty(key))
            return defaultValue;
        try{
            Preferences.Key<Long> myKey = PreferencesKeys.longKey(key);
            return getDataStore().data()
                    .map(preferences -> preferences.get(myKey))
                    .blockingFirst(defaultValue);
        }catch (Exception e){
            e.printStackTrace();
        }
        return defaultValue;
    }

    /**
     * Missing or unreadable keys read as 0L.
     */
    public long getLong(final String key) {
        return getLong(key, 0L);
    }


    /**
     * Writes value under a double key of this name; the update is started but not awaited.
     */
    public void putDouble(String key, double value) {
        if(TextUtils.isEmpty(key))
            return;
        if(getDataStore() == null)
            return;
        getDataStore().updateDataAsync(preferences -> {
            MutablePreferences mutablePreferences = preferences.toMutablePreferences();
            Preferences.Key<Double> myKey = PreferencesKeys.doubleKey(key);
            mutablePreferences.set(myKey, (double) value);
            return Single.just(mutablePreferences);
        });
    }

    /**
     * 没有数据返回defaultValue
     */
    public double getDouble(String key, double defaultValue) {
        if(TextUtils.isEmpty(key))
            return defaultValue;
        try{
            Preferences.Key<Double> myKey = PreferencesKeys.doubleKey(key);
            return getDataStore().data()
                    .map(preferences -> preferences.get(myKey))
                    .blockingFirst(defaultValue);
        }catch (Exception e){
            e.printStackTrace();
        }
        return defaultValue;
    }

    /**
     * Missing or unreadable keys read as 0.0.
     */
    public double getDouble(final String key) {
        return getDouble(key, 0D);
    }

    /**
     * Stores the whole set under a string-set key, replacing any set held earlier under that name.
     */
    public void putStringSet(String key, Set<String> value) {
        if(TextUtils.isEmpty(key))
            return;
        if(getDataStore() == null)
            return;
        getDataStore().updateDataAsync(preferences -> {
            MutablePreferences mutablePreferences = preferences.toMutablePreferences();
            Preferences.Key<Set<String>> myKey = PreferencesKeys.stringSetKey(key);
            mutablePreferences.set(myKey, value);
            return Single.just(mutablePreferences);
        });
    }

    /**
     * 没有数据返回defaultValue
     */
    public Set<String> getStringSet(String key, Set<String> defaultValue) {
        if(TextUtils.isEmpty(key))
            return defaultValue;
        try{
            Preferences.Key<Set<String>> myKey = PreferencesKeys.stringSetKey(key);
            // With a null defaultValue and a missing key the caller gets null, since the catch
            // returns that default; getString(key) relies on the same path.
            return getDataStore().data()
                    .map(preferences -> preferences.get(myKey))
                    .blockingFirst(defaultValue);
        }catch (Exception e){
            e.printStackTrace();
        }
        return defaultValue;
    }
}
