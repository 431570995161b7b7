package io.realm.internal;

import java.lang.reflect.Field;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;

/**
 * A stand-in for Realm's TableQuery: the conditions of a query, kept as groups of OR-ed clauses of
 * AND-ed conditions, checked against the model objects of the in-memory store.
 * e() starts an OR branch, a() opens a group and b() closes it.
 */
public class TableQuery {

    private interface Condition {
        boolean matches(Object obj);
    }

    private static class Group implements Condition {
        final List<List<Condition>> clauses = new ArrayList<>();

        Group() {
            clauses.add(new ArrayList<Condition>());
        }

        void add(Condition c) {
            clauses.get(clauses.size() - 1).add(c);
        }

        @Override
        public boolean matches(Object obj) {
            boolean any = false;
            for (List<Condition> clause : clauses) {
                if (clause.isEmpty()) {
                    continue;
                }
                any = true;
                boolean all = true;
                for (Condition c : clause) {
                    if (!c.matches(obj)) {
                        all = false;
                        break;
                    }
                }
                if (all) {
                    return true;
                }
            }
            // A group without conditions matches everything.
            return !any;
        }
    }

    private final Group root = new Group();
    private final Deque<Group> open = new ArrayDeque<>();

    public TableQuery() {
        open.push(root);
    }

    /** or() */
    public void e() {
        open.peek().clauses.add(new ArrayList<Condition>());
    }

    /** beginGroup() */
    public void a() {
        Group group = new Group();
        open.peek().add(group);
        open.push(group);
    }

    /** endGroup() */
    public void b() {
        if (open.size() <= 1) {
            throw new UnsupportedOperationException("Subtables are not allowed.");
        }
        open.pop();
    }

    public void equalTo(final String field, final String value, final boolean caseSensitive) {
        open.peek().add(new Condition() {
            @Override
            public boolean matches(Object obj) {
                Object v = read(obj, field);
                if (v == null || value == null) {
                    return v == null && value == null;
                }
                // Any field type is compared by its text here; Realm rejects a string condition on
                // a field that is not a string.
                String s = String.valueOf(v);
                return caseSensitive ? s.equals(value) : s.equalsIgnoreCase(value);
            }
        });
    }

    public void in(final String field, final String[] values) {
        open.peek().add(new Condition() {
            @Override
            public boolean matches(Object obj) {
                Object v = read(obj, field);
                for (String value : values) {
                    if (v == null ? value == null : String.valueOf(v).equals(value)) {
                        return true;
                    }
                }
                return false;
            }
        });
    }

    public boolean matches(Object obj) {
        if (open.size() != 1) {
            throw new UnsupportedOperationException("Missing a closing endGroup().");
        }
        return root.matches(obj);
    }

    /** Reads a stored field of a model object. */
    public static Object read(Object obj, String field) {
        Field f = field(obj.getClass(), field);
        try {
            return f.get(obj);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    static Field field(Class<?> clazz, String name) {
        for (Class<?> c = clazz; c != null && c != Object.class; c = c.getSuperclass()) {
            try {
                Field f = c.getDeclaredField(name);
                f.setAccessible(true);
                return f;
            } catch (NoSuchFieldException ignored) {
            }
        }
        throw new IllegalArgumentException("Invalid field name: '" + name + "' does not refer to a class: " + clazz.getSimpleName());
    }
}
