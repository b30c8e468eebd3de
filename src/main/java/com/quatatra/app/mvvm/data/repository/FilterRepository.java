/*
 * Wraps a LocalRepository and turns its stored sort choice into an index name string. Because the
 * LocalRepository can be swapped through setLocalRepository, getSelectedSortBy always reads
 * whichever one was set last.
 */
package com.quatatra.app.mvvm.data.repository;

import com.quatatra.app.misc.Conts;

import kotlin.jvm.internal.Intrinsics;

public final class FilterRepository {

    /**
     * This field is not final, so a repository set later through setLocalRepository is the one
     * that subsequent getSelectedSortBy calls read.
     */
    private LocalRepository localRepository;

    public FilterRepository(LocalRepository localRepository) {
        Intrinsics.checkNotNullParameter(localRepository, "localRepository");
        this.localRepository = localRepository;
    }

    public final LocalRepository getLocalRepository() { return localRepository; }

    public final void setLocalRepository(LocalRepository localRepository) {
        Intrinsics.checkNotNullParameter(localRepository, "<set-?>");
        this.localRepository = localRepository;
    }

    // Maps the stored sort option to the name of the search index to query
    public final String getSelectedSortBy() {
        // For example, a stored value of 2 yields "adsPriceDesc" and 3 yields
        // Conts.ALGOLIA_PRICE_ASC_INDEX. Any other value, including 0, 1 or a negative number,
        // falls through to Conts.ALGOLIA_MASTER_INDEX.
        return switch (localRepository.getSelectedSortBy()) {
            case 2 -> "adsPriceDesc";
            case 3 -> Conts.ALGOLIA_PRICE_ASC_INDEX;
            default -> Conts.ALGOLIA_MASTER_INDEX;
        };
    }
}
