/*
 * Gives each BaseApi subclass one shared instance, built by reflection through its Context
 * constructor and cached per class. Every instance holds the database handle from NexNodeDatabase,
 * and all subclasses submit background work to the one static cached thread pool.
 */
package com.quavifen.nexnode.datastore.api;

import android.content.Context;

import com.quavifen.nexnode.datastore.db.NexNodeDatabase;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.concurrent.ConcurrentHashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public abstract class BaseApi
{
    protected final NexNodeDatabase nexNodeDatabase;

    protected static final ExecutorService executorService = Executors.newCachedThreadPool();

    protected BaseApi(Context context) {
        this.nexNodeDatabase = NexNodeDatabase.getDatabaseInstance(context);
    }

    private static final Map<Class<? extends BaseApi>, Object> instances = new ConcurrentHashMap<>();

    /**
     * The check, lock and second check let concurrent first calls build only one instance per
     * class; later calls ignore their context and return the cached object. Returns null when the
     * class has no declared Context constructor, or when that constructor cannot be invoked or
     * throws.
     */
    public static <T extends BaseApi> T getInstance(Context context, Class<T> cls) {
        try {
            if (!instances.containsKey(cls)) {
                synchronized (BaseApi.class) {
                    if (!instances.containsKey(cls)) {
                        Constructor<T> constructor = cls.getDeclaredConstructor(Context.class);
                        T instance = constructor.newInstance(context);
                        instances.put(cls, instance);
                        return instance;
                    }
                }
            }
            return (T) instances.get(cls);
        } catch (NoSuchMethodException | IllegalAccessException | InvocationTargetException |
                 InstantiationException e) {
            return null;
        }
    }
}
