package remoteconfig;

/**
 * Provides access to a remote config value.
 */
public interface ConfigValue {

  /**
   * Converts the value to a {@code long} type value.
   *
   * @return A {@code long} type value.
   * @throws IllegalArgumentException if the conversion can not be made.
   */
  long getLong() throws IllegalArgumentException;

  /**
   * Like getLong, throws IllegalArgumentException when the value cannot be converted; getString
   * declares no such failure.
   */
  double getDouble() throws IllegalArgumentException;

  String getString();

  boolean getBoolean() throws IllegalArgumentException;

  int getValueSource();

}
