/*
 * Gives Java callers static access to kotlin.io file helpers for reading and writing bytes, lines
 * and text, copying, recursive deletion and resolving a relative path. No state is held, so the
 * calls are independent and may come in any order.
 */
package unnamed;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.nio.charset.Charset;
import java.util.List;

import kotlin.io.FilesKt;

/**
 * Static facade that only forwards to kotlin.io.FilesKt. Results and exceptions are FilesKt's.
 */
public abstract class FileUtils {

    public static byte[] readBytes(File file) throws IOException {
        return FilesKt.readBytes(file);
    }

    /**
     * The list comes back as a raw List, one element per line read with the given charset.
     */
    public static List readLines(File file, Charset charset) throws FileNotFoundException {
        return FilesKt.readLines(file, charset);
    }

    public static String readText(File file, Charset charset) throws FileNotFoundException {
        return FilesKt.readText(file, charset);
    }

    public static void writeBytes(File file, byte[] bytes) throws IOException {
        FilesKt.writeBytes(file, bytes);
    }

    public static void writeText(File file, String text, Charset charset) throws IOException {
        FilesKt.writeText(file, text, charset);
    }

    /**
     * overwrite and bufferSize pass through unchanged, and the returned File is whatever
     * FilesKt.copyTo hands back.
     */
    public static File copyTo(File file, File target, boolean overwrite, int bufferSize) throws IOException {
        return FilesKt.copyTo(file, target, overwrite, bufferSize);
    }

    public static boolean deleteRecursively(File file) {
        return FilesKt.deleteRecursively(file);
    }

    public static File resolve(File file, String relative) {
        return FilesKt.resolve(file, relative);
    }
}
