/*
 * Builds a search-result contract by passing a presenter from the held provider to
 * ScreenModule.searchResult. get() reads the two final fields and delegates to the static provide.
 * Because nothing is stored, each call repeats the provider and module calls.
 */
package app.di.factory;

import javax.inject.Provider;
import searchresult.SearchResultContract;
import searchresult.SearchResultPresenter;
import searchresult.SearchResultView;
import dagger.internal.Preconditions;

public final class SearchResultFactory implements Provider {
    public final ScreenModule module;
    /**
     * Set in the constructor without a null check; a null here fails only when get() calls it.
     */
    public final Provider<SearchResultPresenter<SearchResultView>> provider;

    public SearchResultFactory(ScreenModule module, Provider<SearchResultPresenter<SearchResultView>> provider) {
        this.module = module;
        this.provider = provider;
    }

    public static SearchResultFactory create(ScreenModule module, Provider<SearchResultPresenter<SearchResultView>> provider) {
        return new SearchResultFactory(module, provider);
    }

    /**
     * The presenter goes to module.searchResult, and its result is wrapped by Preconditions.checkNotNullFromProvides on both the
     * static and the get() path.
     */
    public static SearchResultContract<SearchResultView> provide(ScreenModule module, SearchResultPresenter<SearchResultView> presenter) {
        return Preconditions.checkNotNullFromProvides(module.searchResult(presenter));
    }

    /**
     * Narrows the raw Provider.get() return type to the search-result contract.
     */
    @Override
    public SearchResultContract<SearchResultView> get() {
        return provide(module, provider.get());
    }
}
