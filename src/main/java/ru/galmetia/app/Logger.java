/*
 * Joins string segments with "/" through TextUtils.join, so ("net", "http") gives "net/http" and a
 * single segment comes back unchanged.
 */
package ru.galmetia.app;

import android.text.TextUtils;

public final class Logger {

    public static final class Companion {

        public static String joinSegments(String... segments) {
            String[] value = segments;
            // With no segments it returns "" before calling TextUtils.join.
            if (value.length == 0) {
                return "";
            }
            return TextUtils.join("/", value);
        }
    }
}
