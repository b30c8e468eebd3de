package com.quatatra.app.mvvm.di;

import com.quatatra.app.misc.Conts;

import d.a.a.a.e_2;
import d.a.a.a.h_2;

import i.x.d.i_2;

/**
 * Provides the search client and three indexes. The indexes are told apart only by their qualifier
 * annotations.
 */
public final class AlgoliaModule {
    public static final AlgoliaModule INSTANCE = new AlgoliaModule();

    private AlgoliaModule() {
    }

    /**
     * Builds a new client on each call; any sharing depends on the binding's scope.
     */
    public final e_2 provideAlgoliaClient() {
        return new e_2("YOUR_ALGOLIA_APP_ID", "YOUR_ALGOLIA_API_KEY");
    }

    /**
     * The master index is named through Conts.ALGOLIA_MASTER_INDEX.
     */
    @MasterIndex
    public final h_2 provideAlgoliaIndex(e_2 client) {
        i_2.g(client, "client");
        h_2 index = client.s(Conts.ALGOLIA_MASTER_INDEX);
        i_2.f(index, "client.getIndex(Conts.ALGOLIA_MASTER_INDEX)");
        return index;
    }

    @AscendingIndex
    public final h_2 provideAlgoliaAscIndex(e_2 client) {
        i_2.g(client, "client");
        h_2 index = client.s(Conts.ALGOLIA_PRICE_ASC_INDEX);
        i_2.f(index, "client.getIndex(Conts.ALGOLIA_PRICE_ASC_INDEX)");
        return index;
    }

    /**
     * The descending-price index, looked up by the literal name "adsPriceDesc".
     */
    @DescendingIndex
    public final h_2 provideAlgoliaDescIndex(e_2 client) {
        i_2.g(client, "client");
        h_2 index = client.s("adsPriceDesc");
        i_2.f(index, "client.getIndex(Conts.ALGOLIA_PRICE_DESC_INDEX)");
        return index;
    }
}
