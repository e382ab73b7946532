package unnamed;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.nio.charset.Charset;
import java.util.List;

/**
 * Static facade that only forwards to FileContentUtils and FilePathUtils. Results and exceptions
 * are theirs.
 */
public abstract class FileUtils extends FilePathUtils {

    public static byte[] readBytes(File file) throws IOException {
        return FileContentUtils.readBytes(file);
    }

    /**
     * mask and marker go to the callee unchanged, as in the other forwarding methods that take
     * them.
     */
    public static List readLines(File file, Charset charset, int mask, Object marker) throws FileNotFoundException {
        return FileContentUtils.readLines(file, charset, mask, marker);
    }

    public static String readText(File file, Charset charset, int mask, Object marker) throws FileNotFoundException {
        return FileContentUtils.readText(file, charset, mask, marker);
    }

    public static void writeBytes(File file, byte[] bytes) throws IOException {
        FileContentUtils.writeBytes(file, bytes);
    }

    public static void writeText(File file, String text, Charset charset, int mask, Object marker) throws IOException {
        FileContentUtils.writeText(file, text, charset, mask, marker);
    }

    public static File copyTo(File file, File target, boolean overwrite, int bufferSize, int mask, Object marker) throws IOException {
        return FilePathUtils.copyTo(file, target, overwrite, bufferSize, mask, marker);
    }

    public static boolean deleteRecursively(File file) {
        return FilePathUtils.deleteRecursively(file);
    }

    public static File resolve(File file, String relative) {
        return FilePathUtils.resolve(file, relative);
    }
}
