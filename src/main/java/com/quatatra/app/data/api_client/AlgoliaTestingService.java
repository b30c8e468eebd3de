/*
 * Creates one AlgoliaTestingService during class initialization and hands it out through
 * Companion.getInstance().
 */
package com.quatatra.app.data.api_client;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class AlgoliaTestingService {
    public static final Companion Companion = new Companion(null);
    private static final AlgoliaTestingService instance = new AlgoliaTestingService();

    public static final class Companion {
        private Companion() {
        }

        /**
         * The DefaultConstructorMarker argument is ignored; this constructor only delegates to the private one.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final AlgoliaTestingService getInstance() {
            return AlgoliaTestingService.instance;
        }
    }
}
