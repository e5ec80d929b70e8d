/*
 * Offers a static formatter for the current device time and an instance method that reads an
 * InputStream fully into a byte array.
 */
package com.zalmeno.carmanenosadmin.controller.utils;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class Utils {


    public static String getLocalTime() {
        Calendar calendar = Calendar.getInstance();
        Date date = calendar.getTime();

        // Locale.US keeps month abbreviations in English whatever the device language.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("MMM dd, yyyy HH:mm:ss a", Locale.US);
        return simpleDateFormat.format(date);
    }

    //reads the whole stream into a byte array
    public byte[] getBytes(InputStream inputStream) throws IOException {
        ByteArrayOutputStream byteBuffer = new ByteArrayOutputStream();
        int bufferSize = 1024;
        byte[] buffer = new byte[bufferSize];
        int len = 0;
        // read returns -1 at end of stream; only len bytes are copied, since the last read may
        // fill the buffer only partly.
        while ((len = inputStream.read(buffer)) != -1) {
            byteBuffer.write(buffer, 0, len);
        }
        return byteBuffer.toByteArray();
    }

}
