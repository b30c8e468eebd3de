package app.io;

import java.io.File;

import kotlin.jvm.internal.Intrinsics;

class FileDeleterBase extends FileWalkUtils {
    public static boolean deleteRecursively(File file) {
        Intrinsics.checkNotNullParameter(file, "<this>");
        boolean res = true;
        for (File it2 : kotlin.sequences.SequencesKt.asIterable(FileWalkUtils.walkBottomUp(file))) {
            // The bottom-up walk deletes children before their directory. delete runs before the
            // &&, so every file is still tried after a failure, and a file that is already gone
            // counts as deleted.
            res = (it2.delete() || !it2.exists()) && res;
        }
        return res;
    }
}
