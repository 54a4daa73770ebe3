/*
 * Runs startup components listed in a Bundle, building each one only after the components it
 * depends on. discoverInitializers keeps the keys whose value equals the androidx_startup string
 * resource and that name Initializer classes, then passes each one to doInitialize. doInitialize
 * creates the class through its no-arg constructor, first handles its dependencies, then calls
 * create with the application context and caches the result. A single in-progress set is shared
 * through one discovery pass to catch dependency cycles.
 */
package app.startup;

import android.content.Context;
import android.os.Bundle;
import android.os.Trace;

import androidx.startup.Initializer;
import androidx.startup.StartupException;

import com.callarix.R;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

public final class AppInitializer {
    /**
     * volatile so that the double-checked locking in getInstance hands other threads a fully
     * constructed instance.
     */
    public static volatile AppInitializer instance;
    public static final Object lock = new Object();
    public final Context appContext;
    public final HashSet discovered;
    /**
     * Maps each Initializer class to the value its create returned; a cached class is returned
     * from here and not created again.
     */
    public final HashMap initialized;

    public AppInitializer(Context context) {
        this.appContext = context.getApplicationContext();
        this.discovered = new HashSet();
        this.initialized = new HashMap();
    }

    public static AppInitializer getInstance(Context context) {
        if (instance == null) {
            synchronized (lock) {
                if (instance == null) {
                    instance = new AppInitializer(context);
                }
            }
        }
        return instance;
    }

    public final void discoverInitializers(Bundle bundle) {
        String startupValue = this.appContext.getString(R.string.androidx_startup);
        if (bundle != null) {
            try {
                HashSet hashSet = new HashSet();
                Iterator<String> it = bundle.keySet().iterator();
                while (it.hasNext()) {
                    String next = it.next();
                    // A key whose value differs from the resource string is skipped; a missing
                    // value reads as null and never matches.
                    if (startupValue.equals(bundle.getString(next, null))) {
                        Class cls = Class.forName(next);
                        if (Initializer.class.isAssignableFrom(cls)) {
                            this.discovered.add(cls);
                        }
                    }
                }
                Iterator it2 = this.discovered.iterator();
                while (it2.hasNext()) {
                    Class cls2 = (Class) it2.next();
                    doInitialize(cls2, hashSet);
                }
            } catch (ClassNotFoundException e) {
                throw new StartupException(e);
            }
        }
    }

    public final Object doInitialize(Class cls, HashSet hashSet) {
        HashMap map = this.initialized;
        boolean tracing = androidx.tracing.Trace.isEnabled();
        try {
            if (tracing) {
                String simpleName = cls.getSimpleName();
                Trace.beginSection(simpleName);
            }
            // A class that is still in the in-progress set means the dependency chain has led back
            // to it, for example A depends on B and B depends on A.
            if (hashSet.contains(cls)) {
                throw new IllegalStateException(("Cannot initialize " + cls.getName() + ". Cycle detected.").toString());
            }
            if (map.containsKey(cls)) {
                return map.get(cls);
            }
            hashSet.add(cls);
            try {
                Object objNewInstance = cls.getDeclaredConstructor(new Class[0]).newInstance(new Object[0]);
                Initializer initializer = (Initializer) objNewInstance;
                List<Class<? extends Initializer<?>>> listDependencies = initializer.dependencies();
                if (!listDependencies.isEmpty()) {
                    for (Class<? extends Initializer<?>> cls2 : listDependencies) {
                        if (!map.containsKey(cls2)) {
                            doInitialize(cls2, hashSet);
                        }
                    }
                }
                // create runs only after every listed dependency is in the map, and the class
                // leaves the in-progress set only after create returns.
                Object objCreate = initializer.create(this.appContext);
                hashSet.remove(cls);
                map.put(cls, objCreate);
                return objCreate;
            } catch (Throwable th) {
                // Any failure here is rethrown wrapped in StartupException, including a cycle
                // error raised by a nested dependency call.
                throw new StartupException(th);
            }
        } finally {
            Trace.endSection();
        }
    }
}
