// Stand-in for Firebase Realtime Database's Query: a path in the in-process tree (Repo), ordered by key,
// with the endAt / limitToLast filters the chat code uses.
package com.google.firebase.database;

import java.util.Map;
import java.util.TreeMap;

public class Query {

    final String path;
    private final String end;
    private final int limit;

    Query(String path, String end, int limit) {
        this.path = path;
        this.end = end;
        this.limit = limit;
    }

    String key() {
        String[] segments = Repo.segments(path);
        return segments.length == 0 ? null : segments[segments.length - 1];
    }

    public Query orderByKey() {
        return new Query(path, end, limit);
    }

    public Query endAt(String value) {
        return new Query(path, value, limit);
    }

    /**
     * A limit of zero or less is accepted here and means no limit, unlike Firebase, which throws
     * IllegalArgumentException for a limit that is not positive.
     */
    public Query limitToLast(int limit) {
        return new Query(path, end, limit);
    }

    public ValueEventListener addValueEventListener(ValueEventListener listener) {
        Repo.listen(this, listener);
        return listener;
    }

    public ChildEventListener addChildEventListener(ChildEventListener listener) {
        Repo.listen(this, listener);
        return listener;
    }

    public void removeEventListener(ValueEventListener listener) {
        Repo.unlisten(listener);
    }

    // The data this query currently sees.
    Object result() {
        Object node = Repo.get(path);
        if (!(node instanceof Map) || (end == null && limit <= 0)) return node;
        TreeMap<String, Object> map = new TreeMap<>(Repo.children(node));
        if (end != null) map = new TreeMap<>(map.headMap(end, true));
        while (limit > 0 && map.size() > limit) map.remove(map.firstKey());
        return map.isEmpty() ? null : map;
    }
}
