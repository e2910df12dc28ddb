/*
 * Creates the doubt-list contract from a presenter supplied by the held provider, using
 * ScreenModule.doubtList. The factory keeps only the module and provider; get() fetches a
 * presenter and delegates to provide on every call, with no caching.
 */
package app.di.factory;

import javax.inject.Provider;
import doubtlist.DoubtListContract;
import doubtlist.DoubtListPresenter;
import doubtlist.DoubtListView;
import dagger.internal.Preconditions;

public final class DoubtListFactory implements Provider {
    public final ScreenModule module;
    /**
     * Typed to DoubtListView presenters, matching the contract type that provide returns.
     */
    public final Provider<DoubtListPresenter<DoubtListView>> provider;

    public DoubtListFactory(ScreenModule module, Provider<DoubtListPresenter<DoubtListView>> provider) {
        this.module = module;
        this.provider = provider;
    }

    public static DoubtListFactory create(ScreenModule module, Provider<DoubtListPresenter<DoubtListView>> provider) {
        return new DoubtListFactory(module, provider);
    }

    /**
     * The module's doubtList result is passed through Preconditions.checkNotNullFromProvides before it is returned, on both the
     * static and the get() path.
     */
    public static DoubtListContract<DoubtListView> provide(ScreenModule module, DoubtListPresenter<DoubtListView> presenter) {
        return Preconditions.checkNotNullFromProvides(module.doubtList(presenter));
    }

    /**
     * Covariant override of the raw Provider.get().
     */
    @Override
    public DoubtListContract<DoubtListView> get() {
        return provide(module, provider.get());
    }
}
