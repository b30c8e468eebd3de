package remoteconfig;

/**
 * Provides access to an {@code int} value.
 */
public interface ConfigIntSource {

  /**
   * Returns the {@code int} value.
   *
   * @return the {@code int} value
   */
  int getInt();

}
