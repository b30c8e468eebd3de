package app.io;

import java.io.File;

import ee.Intrinsics;

public final class FileDescriptions {
    /**
     * Example: file "a", other "b" and reason "exists" give "a -> b: exists". Null parts are left
     * out.
     */
    private static final String buildDescription(File file, File other, String reason) {
        StringBuilder builder = new StringBuilder(file.toString());
        if (other != null) {
            builder.append(" -> " + other);
        }
        if (reason != null) {
            builder.append(": " + reason);
        }
        String sb = builder.toString();
        Intrinsics.f(sb, "sb.toString()");
        return sb;
    }

    public static final String describe(File file, File other, String reason) {
        return buildDescription(file, other, reason);
    }
}
