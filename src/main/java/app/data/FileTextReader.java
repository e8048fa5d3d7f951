/*
 * Reads a stream fully as UTF-8 text, measures a file or a whole directory tree in bytes, formats
 * byte counts for display, and empties directories. getSize and clearDir both recurse through
 * listFiles and treat a null listing as a leaf. readText takes over the stream it is given, such
 * as one returned by open.
 */
package app.data;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Locale;

/**
 * 读取文件内容
 */
public final class FileTextReader {
    private FileTextReader() {
    }

    public static InputStream open(File file) throws IOException {
        return new FileInputStream(file);
    }

    /**
     * 读出全部内容（UTF-8）并关闭流
     */
    public static String readText(InputStream in) throws IOException {
        // The finally block closes the stream whether reading succeeds or throws, so the caller
        // must not use it afterwards.
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[8192];
            // Stops when read returns -1 at end of stream. All chunks are collected before
            // decoding, so a multi-byte UTF-8 character split across two buffers still decodes
            // correctly.
            for (int n; (n = in.read(buf)) > 0; ) {
                out.write(buf, 0, n);
            }
            return out.toString("UTF-8");
        } finally {
            in.close();
        }
    }

    /**
     * 文件或目录（含其下所有文件）的字节数
     */
    public static long getSize(File file) {
        // listFiles returns null for a plain file or a path that cannot be listed. A missing path
        // then falls through to 0.
        File[] children = file.listFiles();
        if (children == null) {
            return file.isFile() ? file.length() : 0L;
        }
        long size = 0L;
        for (File child : children) {
            size += getSize(child);
        }
        return size;
    }

    /**
     * 字节数写成 B、KB、MB、GB
     */
    public static String formatSize(double size) {
        String[] units = {"B", "KB", "MB", "GB"};
        int unit = 0;
        // Divides by 1024 until the value is below 1024 or the unit reaches GB. For example, 1536
        // becomes 1.5 and prints "1.50KB", while 500 prints "500B". Larger sizes stay in GB, such
        // as "5120.00GB".
        while (size >= 1024 && unit < units.length - 1) {
            size /= 1024;
            unit++;
        }
        // Locale.US keeps a dot as the decimal separator on every device.
        return unit == 0 ? String.format(Locale.US, "%.0f%s", size, units[0]) : String.format(Locale.US, "%.2f%s", size, units[unit]);
    }

    /**
     * 删除目录下的所有内容；deleteSelf 为 true 时连目录一起删除
     */
    public static boolean clearDir(String path, boolean deleteSelf) {
        File dir = new File(path);
        boolean ok = true;
        File[] children = dir.listFiles();
        if (children != null) {
            for (File child : children) {
                // The non-short-circuit &= keeps deleting the remaining children after a failure.
                // Subdirectories are emptied and then removed.
                ok &= child.isDirectory() ? clearDir(child.getPath(), true) : child.delete();
            }
        }
        // dir.delete() runs before ok is checked, so it is attempted even when a child failed. In
        // that case it fails too, because the directory is not empty.
        return deleteSelf ? dir.delete() && ok : ok;
    }
}
