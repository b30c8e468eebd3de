/*
 * Copies characters from a Reader to a Writer, and reads a whole Reader into a String using an
 * 8192-char buffer.
 */
package app.io;

import java.io.IOException;
import java.io.Reader;
import java.io.StringWriter;
import java.io.Writer;

import kotlin.jvm.internal.Intrinsics;

public final class StreamUtils {
    /**
     * Reads into the buffer until read returns -1, writing each chunk and adding its length to the
     * count. A negative bufferSize throws when the array is allocated.
     */
    public static final long copyTo(Reader reader, Writer out, int bufferSize) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "<this>");
        Intrinsics.checkNotNullParameter(out, "out");
        long charsCopied = 0;
        char[] buffer = new char[bufferSize];
        int chars = reader.read(buffer);
        while (chars >= 0) {
            out.write(buffer, 0, chars);
            charsCopied += (long) chars;
            chars = reader.read(buffer);
        }
        return charsCopied;
    }

    // Bit 2 of the mask means no buffer size was given, so 8192 is used.
    public static long copyToWithDefaults(Reader reader, Writer writer, int bufferSize, int mask, Object obj) throws IOException {
        if ((mask & 2) != 0) {
            bufferSize = 8192;
        }
        return copyTo(reader, writer, bufferSize);
    }

    public static final String readText(Reader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "<this>");
        StringWriter buffer = new StringWriter();
        // Passing 0 together with mask 2 selects the 8192-char default. The Reader is not closed
        // here.
        copyToWithDefaults(reader, buffer, 0, 2, null);
        String sb = buffer.toString();
        Intrinsics.checkNotNullExpressionValue(sb, "buffer.toString()");
        return sb;
    }
}
