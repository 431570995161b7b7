/*
 * The objects handed out are the plain instances held in the store, so setting their fields
 * outside a transaction is not rejected, as it is on Realm's managed objects.
 */
package io.realm;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import io.realm.internal.OsSharedRealm;

/**
 * A stand-in for Realm's Realm, over the in-memory store of OsSharedRealm (Realm's native runtime
 * has no library for this machine). Members keep the short names the LanraDor SDK calls:
 * C init, y getInstance, G where, w executeTransaction, u createObject, r copyOrUpdate,
 * s insertOrUpdate of a list, q copyFromRealm.
 */
public class Realm extends BaseRealm {

    public interface Transaction {
        void execute(Realm realm);
    }

    Realm(RealmConfiguration configuration) {
        super(configuration);
    }

    public static synchronized void C(Context context) {
        if (context == null) {
            throw new IllegalArgumentException("Non-null context required.");
        }
        // Only the context is kept, whereas Realm.init also loads its native library and sets a
        // default configuration.
        if (BaseRealm.g == null) {
            Context app = context.getApplicationContext();
            BaseRealm.g = app != null ? app : context;
        }
    }

    public static x_2 y(RealmConfiguration configuration) {
        if (configuration == null) {
            throw new IllegalArgumentException("A non-null RealmConfiguration must be provided");
        }
        return new x_2(configuration);
    }

    public <E> RealmQuery<E> G(Class<E> clazz) {
        a();
        return new RealmQuery<>(this, clazz);
    }

    public void w(Transaction transaction) {
        if (transaction == null) {
            throw new IllegalArgumentException("Transaction should not be null");
        }
        a();
        e.beginTransaction();
        try {
            transaction.execute(this);
            e.commitTransaction();
        } catch (Throwable t) {
            if (p()) {
                e.cancelTransaction();
            }
            if (t instanceof RuntimeException) {
                throw (RuntimeException) t;
            }
            if (t instanceof Error) {
                throw (Error) t;
            }
            throw new RuntimeException(t);
        }
    }

    public <E> E u(Class<E> clazz) {
        a();
        e.checkWritable();
        if (c.h.i(clazz)) {
            throw new IllegalArgumentException("'" + clazz.getSimpleName() + "' has a primary key, use 'createObject(Class<E>, Object)' instead.");
        }
        try {
            java.lang.reflect.Constructor<E> ctor = clazz.getDeclaredConstructor();
            ctor.setAccessible(true);
            E obj = ctor.newInstance();
            e.add(obj);
            return obj;
        } catch (ReflectiveOperationException ex) {
            throw new IllegalStateException("Could not create " + clazz.getName(), ex);
        }
    }

    @SuppressWarnings("unchecked")
    public <E> E r(E obj, Map<?, ?> cache, Set<?> flags) {
        a();
        if (obj == null) {
            throw new IllegalArgumentException("Null objects cannot be copied into Realm.");
        }
        String primaryKey = c.h.primaryKey(obj.getClass());
        if (primaryKey == null) {
            throw new IllegalArgumentException("A RealmObject with no @PrimaryKey cannot be updated: " + obj.getClass());
        }
        return (E) e.addOrUpdate(obj, primaryKey);
    }

    public void s(List<?> objects, m_2... flags) {
        a();
        e.checkWritable();
        for (Object obj : objects) {
            r(obj, null, null);
        }
    }

    public List q(s0_2 results) {
        a();
        List<Object> copies = new ArrayList<>();
        for (Object obj : results) {
            // Copies are shallow and share nested objects and lists with the store, whereas
            // Realm's copyFromRealm copies deeply.
            copies.add(OsSharedRealm.copyObject(obj));
        }
        return copies;
    }
}
