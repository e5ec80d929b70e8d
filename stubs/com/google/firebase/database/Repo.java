// Stand-in for the Firebase Realtime Database client's local store: one tree of nested maps per process.
// Writes change it at once; listeners and completions are called later on the main looper, as the real client does.
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.TreeMap;

class Repo {

    private static final Object NOT_SENT = new Object();

    // Maps in the tree are never changed once built (copy on write), so a delivered value can be kept to compare.
    private static Object root;
    private static final List<Listener> listeners = new ArrayList<>();
    private static long lastTime;
    private static long counter;

    private static class Listener {
        Query query;
        Object callback;
        Object sent = NOT_SENT;
    }

    static Object get(String path) {
        Object node = root;
        for (String key : segments(path)) {
            node = node instanceof Map ? ((Map<?, ?>) node).get(key) : null;
        }
        return node;
    }

    static void set(String path, Object value) {
        root = with(root, segments(path), 0, normalize(value));
    }

    static Task<Void> written(DatabaseReference ref, DatabaseReference.CompletionListener listener) {
        TaskCompletionSource<Void> source = new TaskCompletionSource<>();
        post(() -> {
            dispatch();
            // The completion always reports no error; the Firebase client can report one, as when
            // a write is denied.
            if (listener != null) listener.onComplete(null, ref);
            source.setResult(null);
        });
        return source.getTask();
    }

    static void listen(Query query, Object callback) {
        Listener listener = new Listener();
        listener.query = query;
        listener.callback = callback;
        listeners.add(listener);
        post(Repo::dispatch);
    }

    static void unlisten(Object callback) {
        listeners.removeIf(listener -> listener.callback == callback);
    }

    // Push keys sort by creation time: "-" + 13-digit millis + 6-digit counter.
    static synchronized String pushKey() {
        // Firebase push ids are 20 characters from its own alphabet with a random tail; these keys
        // keep only the ordering by time.
        lastTime = Math.max(lastTime, System.currentTimeMillis());
        return String.format(Locale.US, "-%013d%06d", lastTime, ++counter);
    }

    static String[] segments(String path) {
        List<String> list = new ArrayList<>();
        for (String s : path.split("/")) {
            if (!s.isEmpty()) list.add(s);
        }
        return list.toArray(new String[0]);
    }

    private static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }

    @SuppressWarnings("unchecked")
    private static Object with(Object node, String[] path, int i, Object value) {
        if (i == path.length) return value;
        TreeMap<String, Object> map = node instanceof Map ? new TreeMap<>((Map<String, Object>) node) : new TreeMap<>();
        Object child = with(map.get(path[i]), path, i + 1, value);
        if (child == null) map.remove(path[i]);
        else map.put(path[i], child);
        return map.isEmpty() ? null : map;
    }

    // Copies what the caller wrote (the caller may change its map afterwards); null entries and empty maps vanish.
    private static Object normalize(Object value) {
        if (!(value instanceof Map)) return value;
        TreeMap<String, Object> map = new TreeMap<>();
        for (Map.Entry<?, ?> e : ((Map<?, ?>) value).entrySet()) {
            Object child = normalize(e.getValue());
            if (child != null) map.put(String.valueOf(e.getKey()), child);
        }
        return map.isEmpty() ? null : map;
    }

    // Calls every listener whose data differs from what it was last given (or that was given nothing yet).
    private static void dispatch() {
        for (Listener listener : new ArrayList<>(listeners)) {
            Object now = listener.query.result();
            if (listener.sent != NOT_SENT && Objects.equals(now, listener.sent)) continue;
            Object before = listener.sent == NOT_SENT ? null : listener.sent;
            listener.sent = now;
            String key = listener.query.key();
            if (listener.callback instanceof ValueEventListener) {
                ((ValueEventListener) listener.callback).onDataChange(new DataSnapshot(key, now));
            } else {
                sendChildEvents((ChildEventListener) listener.callback, children(before), children(now));
            }
        }
    }

    private static void sendChildEvents(ChildEventListener callback, Map<String, Object> before, Map<String, Object> now) {
        for (Map.Entry<String, Object> e : before.entrySet()) {
            if (!now.containsKey(e.getKey())) callback.onChildRemoved(new DataSnapshot(e.getKey(), e.getValue()));
        }
        String previous = null;
        for (Map.Entry<String, Object> e : now.entrySet()) {
            DataSnapshot snapshot = new DataSnapshot(e.getKey(), e.getValue());
            if (!before.containsKey(e.getKey())) callback.onChildAdded(snapshot, previous);
            else if (!e.getValue().equals(before.get(e.getKey()))) callback.onChildChanged(snapshot, previous);
            previous = e.getKey();
        }
    }

    @SuppressWarnings("unchecked")
    static Map<String, Object> children(Object node) {
        return node instanceof Map ? (Map<String, Object>) node : new TreeMap<>();
    }
}
