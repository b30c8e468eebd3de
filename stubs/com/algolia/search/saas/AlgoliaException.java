// Stand-in for com.algolia.search.saas.AlgoliaException (Algolia Android client, not served by
// the registry): the error handed to a CompletionHandler.
package com.algolia.search.saas;

public class AlgoliaException extends Exception {
    public AlgoliaException(String message) {
        super(message);
    }
}
