/*
 * Discovers startup components listed in a metadata bundle and creates each one once, after first
 * creating the components it depends on. A single lazily created instance holds the application
 * context, the set of discovered classes and a map from each created class to its result; later
 * calls reuse those results. discoverInitializers collects the classes and then calls
 * initializeComponent for each one. initializeComponent recurses through dependencies and uses a
 * visiting set to catch cycles.
 */
package startup;

import android.content.Context;
import android.os.Bundle;
import android.os.Trace;

import androidx.startup.StartupException;

import app.tracing.TraceSupport;

import com.velrevex.tallatro.R;
import com.google.android.gms.internal.measurement.z1_2;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

public final class StartupInitializer {
    public static volatile StartupInitializer instance;
    public static final Object lock = new Object();
    public final Context appContext;
    public final HashMap initialized;
    public final HashSet pendingClasses;

    public StartupInitializer(Context context) {
        this.appContext = context.getApplicationContext();
        this.pendingClasses = new HashSet();
        this.initialized = new HashMap();
    }

    public static StartupInitializer getInstance(Context context) {
        // The volatile field lets the unlocked first check see a fully built instance, and the
        // second check under the lock stops two threads from each creating one.
        if (instance == null) {
            synchronized (lock) {
                if (instance == null) {
                    instance = new StartupInitializer(context);
                }
            }
        }
        return instance;
    }

    public final void discoverInitializers(Bundle initializersExtraMetadata) {
        String token = this.appContext.getString(R.string.androidx_startup);
        if (initializersExtraMetadata != null) {
            try {
                HashSet stack = new HashSet();
                for (String key : initializersExtraMetadata.keySet()) {
                    // Only keys whose value equals the startup string resource are treated as
                    // class names, and only classes assignable to ContentBuilder are kept.
                    if (token.equals(initializersExtraMetadata.getString(key, null))) {
                        Class<?> cls = Class.forName(key);
                        if (ContentBuilder.class.isAssignableFrom(cls)) {
                            this.pendingClasses.add(cls);
                        }
                    }
                }
                Iterator<Class> it = this.pendingClasses.iterator();
                while (it.hasNext()) {
                    initializeComponent(it.next(), stack);
                }
            } catch (ClassNotFoundException e) {
                throw new StartupException(e);
            }
        }
    }

    public final Object initializeComponent(Class componentClass, HashSet visiting) {
        boolean traceEnabled = TraceSupport.isEnabled();
        try {
            if (traceEnabled) {
                z1_2.t(componentClass.getSimpleName());
            }
            // A class already on the current path means a dependency loop. For example, if A needs
            // B and B needs A, initializing B meets A again and throws.
            if (visiting.contains(componentClass)) {
                String message = String.format("Cannot initialize %s. Cycle detected.", new Object[]{componentClass.getName()});
                throw new IllegalStateException(message);
            }
            Object result;
            if (!this.initialized.containsKey(componentClass)) {
                visiting.add(componentClass);
                try {
                    ContentBuilder component = (ContentBuilder) componentClass.getDeclaredConstructor(null).newInstance(null);
                    List metadatas = component.dependencies();
                    if (!metadatas.isEmpty()) {
                        for (Class metadata : (List<Class>) metadatas) {
                            if (!this.initialized.containsKey(metadata)) {
                                initializeComponent(metadata, visiting);
                            }
                        }
                    }
                    result = component.create(this.appContext);
                    // Removing the class after creation lets a later sibling depend on it without
                    // a false cycle report.
                    visiting.remove(componentClass);
                    this.initialized.put(componentClass, result);
                } catch (Throwable throwable) {
                    // Any failure in construction, dependency resolution or create is wrapped in
                    // StartupException, so a nested cycle error also surfaces wrapped.
                    throw new StartupException(throwable);
                }
            } else {
                result = this.initialized.get(componentClass);
            }
            return result;
        } finally {
            Trace.endSection();
        }
    }
}
