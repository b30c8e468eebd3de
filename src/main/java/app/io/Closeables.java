/*
 * Closes a possibly null Closeable after a block has run. With no earlier error, a failure from
 * close propagates. With an earlier error, the close failure is added to it as suppressed and not
 * thrown.
 */
package app.io;

import kotlin.ExceptionsKt;

import java.io.Closeable;
import java.io.IOException;

public final class Closeables {
    public static final void closeFinally(Closeable closeable, Throwable cause) throws IOException {
        if (closeable == null) {
            return;
        }
        if (cause == null) {
            closeable.close();
            return;
        }
        try {
            closeable.close();
        } catch (Throwable closeException) {
            ExceptionsKt.addSuppressed(cause, closeException);
        }
    }
}
