/*
 * Singleton module that wires Algolia search. It builds a Client and opens three indexes from it,
 * each under its own qualifier: master, price ascending and price descending. It also retypes the
 * data source and repository implementations as their interfaces and supplies a
 * CompositeDisposable. The three index methods take the Client as a parameter, so they are built
 * from whichever Client the graph supplies.
 */
package com.quatatra.app.mvvm.di;

import com.quatatra.app.misc.Conts;
import com.quatatra.app.mvvm.data.remote.AlgoliaDataSource;
import com.quatatra.app.mvvm.data.remote.AlgoliaDataSourceImpl;
import com.quatatra.app.mvvm.data.repository.AlgoliaDataDataRepositoryImpl;
import com.quatatra.app.mvvm.data.repository.AlgoliaDataRepository;

import com.algolia.search.saas.Client;
import com.algolia.search.saas.Index;

import io.reactivex.disposables.CompositeDisposable;
import kotlin.jvm.internal.Intrinsics;

public final class AlgoliaModule {
    public static final AlgoliaModule INSTANCE = new AlgoliaModule();

    private AlgoliaModule() {
    }

    public final Client provideAlgoliaClient() {
        // Each call constructs a new Client from the two literal arguments, application id first
        // and key second.
        return new Client("YOUR_ALGOLIA_APP_ID", "YOUR_ALGOLIA_API_KEY");
    }

    @MasterIndex
    public final Index provideAlgoliaIndex(Client client) {
        Intrinsics.checkNotNullParameter(client, "client");
        // getIndex receives the index name; the check after it throws if the client returns null.
        Index index = client.getIndex(Conts.ALGOLIA_MASTER_INDEX);
        Intrinsics.checkNotNullExpressionValue(index, "client.getIndex(Conts.ALGOLIA_MASTER_INDEX)");
        return index;
    }

    @AscendingIndex
    public final Index provideAlgoliaAscIndex(Client client) {
        Intrinsics.checkNotNullParameter(client, "client");
        Index index = client.getIndex(Conts.ALGOLIA_PRICE_ASC_INDEX);
        Intrinsics.checkNotNullExpressionValue(index, "client.getIndex(Conts.ALGOLIA_PRICE_ASC_INDEX)");
        return index;
    }

    @DescendingIndex
    public final Index provideAlgoliaDescIndex(Client client) {
        Intrinsics.checkNotNullParameter(client, "client");
        Index index = client.getIndex("adsPriceDesc");
        Intrinsics.checkNotNullExpressionValue(index, "client.getIndex(Conts.ALGOLIA_PRICE_DESC_INDEX)");
        return index;
    }

    public final AlgoliaDataSource provideAlgoliaDataSource(AlgoliaDataSourceImpl dataSource) {
        Intrinsics.checkNotNullParameter(dataSource, "dataSource");
        return dataSource;
    }

    public final AlgoliaDataRepository provideAlgoliaDataRepository(AlgoliaDataDataRepositoryImpl repositoryImpl) {
        Intrinsics.checkNotNullParameter(repositoryImpl, "repositoryImpl");
        return repositoryImpl;
    }

    public final CompositeDisposable provideCompositeDisposable() {
        // Each call returns a fresh, empty CompositeDisposable.
        return new CompositeDisposable();
    }
}
