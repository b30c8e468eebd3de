/*
 * Builds a readable description of a file operation from a file, an optional second file and an
 * optional reason.
 */
package app.io;

import java.io.File;

import kotlin.jvm.internal.Intrinsics;

public final class FileDescriptions {
    private static final String buildDescription(File file, File other, String reason) {
        // For a.txt, b.txt and reason "exists", this gives "a.txt -> b.txt: exists". A null part
        // is left out together with its separator.
        StringBuilder builder = new StringBuilder(file.toString());
        if (other != null) {
            builder.append(" -> " + other);
        }
        if (reason != null) {
            builder.append(": " + reason);
        }
        String sb = builder.toString();
        Intrinsics.checkNotNullExpressionValue(sb, "sb.toString()");
        return sb;
    }

    public static final String describe(File file, File other, String reason) {
        return buildDescription(file, other, reason);
    }
}
