/*
 * Public entry point that forwards recursive deletion to FileDeleterBase.
 */
package app.io;

import java.io.File;

public final class FileDeleter extends FileDeleterBase {
    public static boolean deleteRecursively(File file) {
        return FileDeleterBase.deleteRecursively(file);
    }
}
