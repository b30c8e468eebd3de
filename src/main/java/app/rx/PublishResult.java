/*
 * Declares disposal of a result and a query of whether it has happened.
 */
package app.rx;

public interface PublishResult {
    void dispose();

    boolean isDisposed();
}
