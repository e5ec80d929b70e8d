// Stand-in for Paper (io.paperdb): a key-value store kept across app restarts, a file per key in filesDir/paper.
package io.paperdb;

import android.content.Context;

import java.io.File;

public class Paper {

    private static File dir;

    public static void init(Context context) {
        dir = new File(context.getFilesDir(), "paper");
        dir.mkdirs();
    }

    public static Book book() {
        return new Book(dir);
    }
}
