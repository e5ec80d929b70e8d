// Stand-in for Firebase Realtime Database's DatabaseReference: reads and writes a path of the in-process tree (Repo).
package com.google.firebase.database;

import com.google.android.gms.tasks.Task;

import java.util.Map;

public class DatabaseReference extends Query {

    public interface CompletionListener {
        void onComplete(DatabaseError error, DatabaseReference ref);
    }

    DatabaseReference(String path) {
        super(path, null, 0);
    }

    public DatabaseReference child(String pathString) {
        return new DatabaseReference(path + "/" + pathString);
    }

    public DatabaseReference push() {
        return child(Repo.pushKey());
    }

    public String getKey() {
        return key();
    }

    public Task<Void> setValue(Object value) {
        Repo.set(path, value);
        return Repo.written(this, null);
    }

    // Each key is a path below this one ("messages/a/b/key"); every value replaces what is there.
    public Task<Void> updateChildren(Map<String, Object> update) {
        apply(update);
        return Repo.written(this, null);
    }

    public void updateChildren(Map<String, Object> update, CompletionListener listener) {
        apply(update);
        Repo.written(this, listener);
    }

    private void apply(Map<String, Object> update) {
        for (Map.Entry<String, Object> e : update.entrySet()) {
            Repo.set(path + "/" + e.getKey(), e.getValue());
        }
    }
}
