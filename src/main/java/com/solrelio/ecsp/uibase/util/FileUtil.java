package com.solrelio.ecsp.uibase.util;

import java.io.File;
import java.util.Locale;

/** File-name and size helpers of the picture pickers. */
public class FileUtil {
    private static final String[] PICTURE_SUFFIXES = {"jpg", "jpeg", "png", "gif", "bmp", "webp"};

    /** Size of the file in KB (0 if it does not exist). */
    public static long getFileSize(String path) {
        File file = new File(path);
        return file.exists() ? file.length() / 1024 : 0;
    }

    /** Name with suffix, e.g. "a.jpg" for "/x/y/a.jpg". */
    public static String getFileName(String path) {
        if (path == null) {
            return "";
        }
        return path.substring(path.lastIndexOf('/') + 1);
    }

    /** Name without suffix, e.g. "a" for "/x/y/a.jpg". */
    public static String getFileNameNoSuffix(String path) {
        String name = getFileName(path);
        int dot = name.lastIndexOf('.');
        return dot > 0 ? name.substring(0, dot) : name;
    }

    /** True when the path ends with a picture suffix. */
    public static boolean isPicture(String path) {
        if (path == null) {
            return false;
        }
        String lower = path.toLowerCase(Locale.US);
        for (String suffix : PICTURE_SUFFIXES) {
            if (lower.endsWith("." + suffix)) {
                return true;
            }
        }
        return false;
    }
}
