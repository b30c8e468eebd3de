package remoteconfig;

import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;

/**
 * A class that can be used to supply options to affect the behavior of remote config.
 */
public class FetchConfig {

    /**
     * Fetch connection timeout in seconds.
     */
    private final long fetchTimeout;

    /**
     * Minimum interval between fetches in seconds.
     */
    private final long minimumFetchInterval;

    /**
     * Copies the builder's values, so later builder calls leave a built instance unchanged and one
     * builder can build many.
     */
    private FetchConfig(Builder builder) {
        this.fetchTimeout = builder.fetchTimeout;
        this.minimumFetchInterval = builder.minimumFetchInterval;
    }

    /**
     * Builder used to create {@link FetchConfig} instances.
     */
    public static class Builder {

        /**
         * Default fetch timeout in seconds.
         */
        private long fetchTimeout = 60;

        /**
         * Default minimum interval between fetches.
         */
        private long minimumFetchInterval = ConfigFetchHandler.DEFAULT_MINIMUM_FETCH_INTERVAL_IN_SECONDS;

        /**
         * Sets the fetch connection timeout in seconds.
         * By default the timeout is set to 60 seconds.
         *
         * @param fetchTimeout a non-negative number of seconds
         * @return the current {@code Builder} which allows method chaining
         * @throws IllegalArgumentException on negative timeout
         */
        public Builder setFetchTimeout(long fetchTimeout) throws IllegalArgumentException {
            // Zero is accepted; only negative values are rejected, and a rejected call leaves the
            // previous timeout in place.
            if (fetchTimeout < 0) {
                String message = String.format(
                        "Fetch connection timeout has to be a non-negative number. %d is an invalid argument",
                        fetchTimeout
                );
                throw new IllegalArgumentException(message);
            }

            this.fetchTimeout = fetchTimeout;
            return this;
        }

        /**
         * Sets the minimum interval between fetches.
         *
         * @param minimumFetchInterval a non-negative number of seconds
         * @return the current {@code Builder} which allows method chaining
         * @throws IllegalArgumentException on negative fetch interval
         */
        public Builder setMinimumFetchInterval(long minimumFetchInterval) {
            // Zero passes; a negative value throws and leaves the previous interval in place.
            if (minimumFetchInterval < 0) {
                throw new IllegalArgumentException(
                        "Minimum interval between fetches has to be a non-negative number. "
                                + minimumFetchInterval + " is an invalid argument");
            }

            this.minimumFetchInterval = minimumFetchInterval;
            return this;
        }

        /**
         * Creates and returns a new {@link FetchConfig} instance with all the
         * specified options.
         *
         * @return the created {@code FetchConfig} instance
         */
        public FetchConfig build() {
            // Each call returns a new instance holding the builder's current values.
            return new FetchConfig(this);
        }
    }
}
