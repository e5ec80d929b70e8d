// Stand-in for Firebase Realtime Database's DataSnapshot: an unchanging copy of one node of the in-process tree.
package com.google.firebase.database;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DataSnapshot {

    private final String key;
    private final Object value;

    DataSnapshot(String key, Object value) {
        this.key = key;
        this.value = value;
    }

    public String getKey() {
        return key;
    }

    // String/Long/Boolean as written, a HashMap for a node with children, null when absent.
    public Object getValue() {
        return copy(value);
    }

    public DataSnapshot child(String path) {
        Object node = value;
        String name = key;
        for (String segment : Repo.segments(path)) {
            node = Repo.children(node).get(segment);
            name = segment;
        }
        return new DataSnapshot(name, node);
    }

    public long getChildrenCount() {
        return Repo.children(value).size();
    }

    public Iterable<DataSnapshot> getChildren() {
        List<DataSnapshot> list = new ArrayList<>();
        for (Map.Entry<String, Object> e : Repo.children(value).entrySet()) {
            list.add(new DataSnapshot(e.getKey(), e.getValue()));
        }
        return list;
    }

    private static Object copy(Object node) {
        // Every child node becomes a HashMap here, even one keyed 0, 1, 2, which real Firebase
        // returns as a List.
        if (!(node instanceof Map)) return node;
        Map<String, Object> map = new HashMap<>();
        for (Map.Entry<String, Object> e : Repo.children(node).entrySet()) {
            map.put(e.getKey(), copy(e.getValue()));
        }
        return map;
    }
}
