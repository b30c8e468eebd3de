/*
 * Creates Kotlin FileTreeWalk sequences over a file tree in a chosen direction.
 */
package app.io;

import java.io.File;

import kotlin.io.FileTreeWalk;
import kotlin.io.FileWalkDirection;

import kotlin.jvm.internal.Intrinsics;

class FileWalkUtils {
    public static final FileTreeWalk walk(File file, FileWalkDirection direction) {
        Intrinsics.checkNotNullParameter(file, "<this>");
        Intrinsics.checkNotNullParameter(direction, "direction");
        return new FileTreeWalk(file, direction);
    }

    /**
     * Bottom-up order yields a directory's contents before the directory itself, which lets a
     * deletion empty each directory first.
     */
    public static final FileTreeWalk walkBottomUp(File file) {
        Intrinsics.checkNotNullParameter(file, "<this>");
        return walk(file, FileWalkDirection.BOTTOM_UP);
    }
}
