/*
 * Collects log lines in memory: each call appends a timestamped, tagged, level-prefixed entry to a
 * StringBuffer held by a lazily built singleton, and only while the static enabled flag is true.
 * The static debug and error entry points turn a null message into an empty one, obtain the
 * instance and append; setTag clears the buffer whenever the tag changes. Building the instance
 * parses an embedded certificate, so a failure there surfaces as an exception that each entry
 * point swallows, leaving that call with no output.
 */
package com.prirovel.mobile.verification;

import java.io.IOException;
import java.security.PublicKey;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import javax.security.cert.CertificateException;
import javax.security.cert.X509Certificate;

/**
 * A logger that writes to a StringBuffer.
 */
class SdkLogger {
    /**
     * SimpleDateFormat is not thread-safe; this single shared instance is used by every append, so
     * each use of it is synchronized on the formatter.
     */
    private static final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);

    static {
        // Timestamps are written in GMT whatever the device time zone.
        dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
    }

    /**
     * Defaults to false: appendLine returns before writing anything, so every log call is a no-op
     * until this is set true.
     */
    static boolean enabled = false;

    private static SdkLogger instance;

    private static String tag;

    /**
     * Replaced, not cleared, by setTag; appends go to whichever buffer is current.
     */
    private StringBuffer buffer = new StringBuffer();

    private final PublicKey publicKey;

    private SdkLogger() throws IOException, CertificateException {
        String publicKeyString = "-----BEGIN CERTIFICATE-----\n" +
                "MIIDRzCCAi+gAwIBAgIJAKdtgB9sOKzsMA0GCSqGSIb3DQEBCwUAMDoxCzAJBgNV\n" +
                "BAYTAlVTMQswCQYDVQQIDAJDQTELMAkGA1UEBwwCTEExETAPBgNVBAoMCFRlbGVT\n" +
                "aWduMB4XDTE1MDYwODE4NDY1NFoXDTI1MDYwNTE4NDY1NFowOjELMAkGA1UEBhMC\n" +
                "VVMxCzAJBgNVBAgMAkNBMQswCQYDVQQHDAJMQTERMA8GA1UECgwIVGVsZVNpZ24w\n" +
                "ggEiMA0GCSqGSIb3DQEBAQUAA4IBDwAwggEKAoIBAQC2JpiygSt+AIBYuGc1YYtt\n" +
                "sWGq/a1kBZVHWwzOK5URpt7QUJ76zH7ad82Eri9OownBz1o/LOhpIErcSuq1nf1o\n" +
                "iMpvuIzxsHdoRMrpIA0cFII+RNOchVb3IH61HzSs3Wc/a+pNy35Z0PQ3Wu/J01On\n" +
                "Q4THg/zUjEWXyTr/ERoe99LAkJOX1hJtqGt9wTHUi4Vwq//DpjzVBzisTBWG8OtH\n" +
                "eSoXOuQetU+e5TSLPFnkTYxZ36fKtO4BrUG+fsCpax/suJB/dLLx/zjiJ+cj+kcA\n" +
                "TEG+eMs/F9TLWBfcLGYtwwj9T5hErqpeH2lrDyX7bZFVkW3ce0rHRVRgw7FIc1CX\n" +
                "AgMBAAGjUDBOMB0GA1UdDgQWBBSuSZaXKPxEGzQfOAg/zI3rU26xnDAfBgNVHSME\n" +
                "GDAWgBSuSZaXKPxEGzQfOAg/zI3rU26xnDAMBgNVHRMEBTADAQH/MA0GCSqGSIb3\n" +
                "DQEBCwUAA4IBAQCaSqedSUAGkU/GHdFUZnh1BXpGYLbUZ2XWz/3CVi9nJQ4n3zSk\n" +
                "J91O6Gl0mLnPYj02SXeRMx6iqCS6YL441s1Zpcq4PwUrACGf3nTSbwAQ8Er5yLJ3\n" +
                "iJ/evalwRiZc919Jc0519RatpIoA3P3+zTs+j5mfI+XSNxJq5S6lAPszUKF9hCu3\n" +
                "I/Mh6pgS7qmkzqs7r7GDfUSVo2xBeq2zO+W03+ECDPhlpgEFKiWbeJdrVUocQN/L\n" +
                "b/GbtXg1tE3LtiurXiuWlOua8/v1vuaVNwP2ybJ9nm2tjZTkkkPoaHG2DbTeaNm2\n" +
                "GyEgWoU4on+ZMf6KoeVvfXaKZGGqYjRkgwgy\n" +
                "-----END CERTIFICATE-----\n";
        // getBytes with a charset name declares UnsupportedEncodingException, an IOException, and
        // parsing may throw CertificateException; getInstance passes both on to the static entry
        // points, which swallow them.
        byte[] publicKeyBytes = publicKeyString.getBytes("UTF-8");
        publicKey = X509Certificate.getInstance(publicKeyBytes).getPublicKey();
    }

    /**
     * Lazy creation, synchronized so that only one instance is built on first use.
     */
    private static synchronized SdkLogger getInstance() throws IOException, CertificateException {
        if (instance == null) {
            instance = new SdkLogger();
        }
        return instance;
    }

    public static void setTag(String tagParam) {
        try {
            // The buffer is reset when either tag is null or they differ: setTag("a") twice keeps
            // it, a following setTag("b") clears it, and setTag(null) always clears it. The first
            // call also builds the instance.
            if (tag == null || tagParam == null || !tag.equals(tagParam)) {
                SdkLogger logger = getInstance();
                logger.buffer = new StringBuffer();
            }
            tag = tagParam;
        } catch (CertificateException | IOException e) {
            // Error occurred while setting the log tag.
        }
    }

    protected static void debug(String tag, String message) {
        try {
            // A null message would print as "null" through String.format; turning it into an empty
            // string gives "DEBUG: " instead.
            if (message == null) {
                message = "";
            }
            getInstance().appendLine(tag, message, "DEBUG");
        } catch (CertificateException | IOException e) {
            // The logger could not be created.
        }
    }

    private void appendLine(String tag, String message, String logLevelString) {
        if (!enabled) {
            return;
        }

        Date now = new Date();
        synchronized (dateFormat) {
            // Each entry is two lines, "<yyyy-MM-dd HH:mm:ss> <tag>" then "<LEVEL>: <message>".
            // Only the formatter call needs the lock; the appends use StringBuffer's own
            // synchronization.
            buffer.append(String.format("%s %s", dateFormat.format(now), tag));
        }
        buffer.append("\n");
        buffer.append(String.format("%s: %s", logLevelString, message));
        buffer.append("\n");
    }

    private void appendLineWithThrowable(String tag, String message, String logLevelString, Throwable t) {
        if (!enabled) {
            return;
        }

        appendLine(tag, message, logLevelString);

        // Only the throwable's toString, its class name and message, is recorded, not its stack
        // trace.
        buffer.append(t.toString());
        buffer.append("\n");
    }

    protected static void debugWithThrowable(String tag, String message, Throwable throwable) {
        try {
            if (message == null) {
                message = "";
            }
            getInstance().appendLineWithThrowable(tag, message, "DEBUG", throwable);
        } catch (CertificateException | IOException e) {
            // The logger could not be created.
        }
    }

    protected static void error(String tag, String message) {
        try {
            if (message == null) {
                message = "";
            }
            getInstance().appendLine(tag, message, "ERROR");
        } catch (CertificateException | IOException e) {
            // The logger could not be created.
        }
    }

    protected static void errorWithThrowable(String tag, String message, Throwable t) {
        try {
            if (message == null) {
                message = "";
            }
            getInstance().appendLineWithThrowable(tag, message, "ERROR", t);
        } catch (IOException | CertificateException e) {
            // The logger could not be created.
        }
    }
}
