package app.service.ipc;

/**
 * Marks the constructor of ServiceConnectionImpl as meant for BaseActivity alone; it carries
 * nothing.
 */
final class AccessMarker {
    private AccessMarker() {
    }
}
