// Stand-in for Paper's Book (io.paperdb): each value is Java-serialized into a file named after its key.
package io.paperdb;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

public class Book {

    private final File dir;

    Book(File dir) {
        this.dir = dir;
    }

    public <T> Book write(String key, T value) {
        try (ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(new File(dir, key)))) {
            // Values must implement Serializable here, while Paper itself uses Kryo and also
            // stores objects that are not Serializable.
            out.writeObject(value);
        } catch (Exception e) {
            throw new RuntimeException("Couldn't write " + key, e);
        }
        return this;
    }

    @SuppressWarnings("unchecked")
    public <T> T read(String key) {
        File file = new File(dir, key);
        if (!file.exists()) return null;
        try (ObjectInputStream in = new ObjectInputStream(new FileInputStream(file))) {
            return (T) in.readObject();
        } catch (Exception e) {
            throw new RuntimeException("Couldn't read " + key, e);
        }
    }
}
