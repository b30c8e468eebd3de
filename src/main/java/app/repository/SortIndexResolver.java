/*
 * Picks the search index name from the sort option stored in AppPreferences. The preference is
 * read again on every call, so a changed choice applies to the next call.
 */
package app.repository;

import com.quatatra.app.misc.Conts;

import kotlin.jvm.internal.Intrinsics;

public final class SortIndexResolver {
    private AppPreferences localRepository;

    public SortIndexResolver(AppPreferences localRepository) {
        Intrinsics.checkNotNullParameter(localRepository, "localRepository");
        this.localRepository = localRepository;
    }

    // Sort option 2 uses the price-descending index, 3 the price-ascending one, anything else the master index.
    public final String getSortIndexName() {
        // Example: a stored value of 0 or 5 fails both tests and gives the master index.
        int sortBy = this.localRepository.getSelectedSortBy();
        String indexName;
        if (sortBy != 2) {
            if (sortBy != 3) {
                indexName = Conts.ALGOLIA_MASTER_INDEX;
                Intrinsics.checkNotNullExpressionValue(indexName, "ALGOLIA_MASTER_INDEX");
            } else {
                indexName = Conts.ALGOLIA_PRICE_ASC_INDEX;
                Intrinsics.checkNotNullExpressionValue(indexName, "ALGOLIA_PRICE_ASC_INDEX");
            }
        } else {
            // This branch returns a literal, and the two constants are checked above and throw if
            // null, so the method never returns null.
            indexName = "adsPriceDesc";
        }
        return indexName;
    }
}
