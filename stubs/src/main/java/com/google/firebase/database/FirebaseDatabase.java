// Stand-in for firebase-database's FirebaseDatabase (not served): one JSON tree in the app's files dir
// (firebase_database.json), first filled from the seed file seed.json beside this class. Values are stored as
// Firebase stores them (objects as maps, whole numbers as Long, beans through their getters); listeners are
// called on the main thread, persistent ones again whenever their node changes.
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

import com.google.firebase.FirebaseApp;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class FirebaseDatabase {
    private static FirebaseDatabase instance;
    private final FirebaseApp app;
    private final File file;
    private final Handler main = new Handler(Looper.getMainLooper());
    private final List<Object[]> listeners = new ArrayList<>();
    private Map<String, Object> root;
    private long lastPush;

    private FirebaseDatabase(FirebaseApp app) {
        this.app = app;
        file = new File(app.getApplicationContext().getFilesDir(), "firebase_database.json");
        try (InputStream in = file.exists() ? new FileInputStream(file)
                : FirebaseDatabase.class.getResourceAsStream("seed.json")) {
            root = in == null ? new LinkedHashMap<>() : fromJson(new JSONObject(new String(readAll(in), StandardCharsets.UTF_8)));
        } catch (IOException | JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    public static synchronized FirebaseDatabase getInstance() {
        FirebaseApp app = FirebaseApp.getInstance();
        if (instance == null || instance.app != app) instance = new FirebaseDatabase(app);
        return instance;
    }

    public DatabaseReference getReference(String path) {
        return new DatabaseReference(this, join("", path));
    }

    static String join(String path, String child) {
        String c = child.replaceAll("^/+|/+$", "");
        return path.isEmpty() ? c : c.isEmpty() ? path : path + "/" + c;
    }

    synchronized String pushKey() {
        lastPush = Math.max(lastPush + 1, System.currentTimeMillis() * 1000);
        // A '-' plus a base-36 counter, unlike Firebase's 20-character keys built from a timestamp
        // and random characters.
        return "-" + Long.toString(lastPush, 36);
    }

    synchronized void listen(final String path, final ValueEventListener listener, boolean persistent) {
        if (persistent) listeners.add(new Object[]{path, listener});
        main.post(() -> listener.onDataChange(snapshot(path)));
    }

    synchronized void unlisten(String path, ValueEventListener listener) {
        for (Iterator<Object[]> it = listeners.iterator(); it.hasNext(); ) {
            Object[] l = it.next();
            if (l[0].equals(path) && l[1] == listener) it.remove();
        }
    }

    /** Runs the handler on the node's current value and writes what it returns, as one step. */
    synchronized void transact(String path, final Transaction.Handler handler) {
        // Calls the handler once and lets an exception from it propagate, unlike Firebase, which
        // can rerun doTransaction on conflicts and reports a thrown exception to onComplete as an
        // error.
        write(path, Collections.singletonMap("", handler.doTransaction(new MutableData(normalize(get(path)))).value));
        final DataSnapshot s = snapshot(path);
        main.post(() -> handler.onComplete(null, true, s));
    }

    synchronized void write(String path, Map<String, ?> values) {
        List<Object[]> touched = new ArrayList<>();
        for (Object[] l : listeners) {
            String p = (String) l[0];
            if (p.equals(path) || p.startsWith(path + "/") || path.startsWith(p + "/") || p.isEmpty() || path.isEmpty())
                touched.add(new Object[]{p, l[1], json(get(p))});
        }
        for (Map.Entry<String, ?> e : values.entrySet()) put(join(path, e.getKey()), normalize(e.getValue()));
        // Rewrites the whole tree file on every write, unlike Firebase, which keeps data only in
        // memory unless disk persistence is enabled.
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new JSONObject(root).toString().getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        for (Object[] t : touched) {
            if (json(get((String) t[0])).equals(t[2])) continue;
            final DataSnapshot s = snapshot((String) t[0]);
            final ValueEventListener l = (ValueEventListener) t[1];
            main.post(() -> l.onDataChange(s));
        }
    }

    private synchronized DataSnapshot snapshot(String path) {
        return new DataSnapshot(path.isEmpty() ? null : path.substring(path.lastIndexOf('/') + 1), normalize(get(path)));
    }

    private Object get(String path) {
        Object node = root;
        if (path.isEmpty()) return node;
        for (String s : path.split("/")) node = node instanceof Map ? ((Map<?, ?>) node).get(s) : null;
        return node;
    }

    @SuppressWarnings("unchecked")
    private void put(String path, Object value) {
        if (path.isEmpty()) {
            root = value instanceof Map ? (Map<String, Object>) value : new LinkedHashMap<>();
            return;
        }
        String[] seg = path.split("/");
        Map<String, Object> node = root;
        for (int i = 0; i < seg.length - 1; i++) {
            Object c = node.get(seg[i]);
            if (!(c instanceof Map)) {
                if (value == null) return;
                node.put(seg[i], c = new LinkedHashMap<String, Object>());
            }
            node = (Map<String, Object>) c;
        }
        if (value == null) node.remove(seg[seg.length - 1]);
        else node.put(seg[seg.length - 1], value);
    }

    private static String json(Object value) {
        return value instanceof Map ? new JSONObject((Map<?, ?>) value).toString() : String.valueOf(value);
    }

    /** A fresh copy of a value in the tree's form: maps of String keys, Long, Double, Boolean, String. */
    static Object normalize(Object v) {
        if (v == null || v instanceof String || v instanceof Boolean || v instanceof Long || v instanceof Double) return v;
        if (v instanceof Integer || v instanceof Short || v instanceof Byte) return ((Number) v).longValue();
        if (v instanceof Number) return ((Number) v).doubleValue();
        Map<String, Object> m = new LinkedHashMap<>();
        if (v instanceof Map) {
            for (Map.Entry<?, ?> e : ((Map<?, ?>) v).entrySet()) m.put(String.valueOf(e.getKey()), e.getValue());
        } else if (v instanceof List) {
            for (int i = 0; i < ((List<?>) v).size(); i++) m.put(String.valueOf(i), ((List<?>) v).get(i));
        } else {
            // An array has no getters or public fields, so it ends up empty and is dropped as
            // null, unlike Firebase, which throws for arrays.
            try {
                // Enums are also read through their getters here, unlike Firebase, which stores an
                // enum as its name.
                for (Method g : v.getClass().getMethods()) {
                    String n = g.getName();
                    int at = n.startsWith("get") ? 3 : n.startsWith("is") ? 2 : 0;
                    if (at == 0 || n.length() == at || g.getParameterTypes().length > 0
                            || Modifier.isStatic(g.getModifiers()) || g.getDeclaringClass() == Object.class) continue;
                    m.put(Character.toLowerCase(n.charAt(at)) + n.substring(at + 1), g.invoke(v));
                }
                for (Field f : v.getClass().getFields())
                    if (!Modifier.isStatic(f.getModifiers())) m.put(f.getName(), f.get(v));
            } catch (ReflectiveOperationException e) {
                throw new IllegalArgumentException(e);
            }
        }
        Iterator<Map.Entry<String, Object>> it = m.entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry<String, Object> e = it.next();
            e.setValue(normalize(e.getValue()));
            if (e.getValue() == null) it.remove();
        }
        return m.isEmpty() ? null : m;
    }

    /** A tree value as the given type: numbers, strings, maps, or a bean filled through its setters or fields. */
    static Object convert(Object v, Class<?> t) {
        // A Boolean read into a primitive boolean fails the isInstance test and ends in an
        // exception, unlike Firebase, which converts it.
        if (v == null || t == Object.class || t.isInstance(v) && !(v instanceof Number)) return v;
        // Turns any value into text, unlike Firebase, which throws when a number or map is read as
        // a String.
        if (t == String.class) return String.valueOf(v);
        if (v instanceof Number) {
            Number n = (Number) v;
            if (t == Long.class || t == long.class) return n.longValue();
            // Values outside int range wrap silently, unlike Firebase, which throws for them.
            if (t == Integer.class || t == int.class) return n.intValue();
            if (t == Double.class || t == double.class) return n.doubleValue();
            if (t == Float.class || t == float.class) return n.floatValue();
        }
        if (!(v instanceof Map)) throw new IllegalArgumentException("Can't convert " + v + " to " + t.getName());
        try {
            java.lang.reflect.Constructor<?> c = t.getDeclaredConstructor();
            c.setAccessible(true);
            Object bean = c.newInstance();
            for (Map.Entry<?, ?> e : ((Map<?, ?>) v).entrySet()) {
                String k = (String) e.getKey();
                Method setter = null;
                for (Method m : t.getMethods())
                    if (m.getName().equals("set" + Character.toUpperCase(k.charAt(0)) + k.substring(1)) && m.getParameterTypes().length == 1)
                        setter = m;
                if (setter != null) {
                    setter.invoke(bean, convert(e.getValue(), setter.getParameterTypes()[0]));
                    continue;
                }
                for (Class<?> k2 = t; k2 != null && k2 != Object.class; k2 = k2.getSuperclass()) {
                    try {
                        Field f = k2.getDeclaredField(k);
                        f.setAccessible(true);
                        f.set(bean, convert(e.getValue(), f.getType()));
                        break;
                    } catch (NoSuchFieldException ignored) {
                    }
                }
            }
            return bean;
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException(e);
        }
    }

    private static Map<String, Object> fromJson(JSONObject o) throws JSONException {
        Map<String, Object> m = new LinkedHashMap<>();
        for (Iterator<String> it = o.keys(); it.hasNext(); ) {
            String k = it.next();
            m.put(k, fromJsonValue(o.get(k)));
        }
        return m;
    }

    private static Object fromJsonValue(Object v) throws JSONException {
        if (v instanceof JSONObject) return fromJson((JSONObject) v);
        if (v instanceof JSONArray) {
            List<Object> l = new ArrayList<>();
            for (int i = 0; i < ((JSONArray) v).length(); i++) l.add(fromJsonValue(((JSONArray) v).get(i)));
            return normalize(l);
        }
        return v == JSONObject.NULL ? null : normalize(v);
    }

    private static byte[] readAll(InputStream in) throws IOException {
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        byte[] b = new byte[8192];
        for (int n; (n = in.read(b)) > 0; ) out.write(b, 0, n);
        return out.toByteArray();
    }
}
