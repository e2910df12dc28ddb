/*
 * Supplies a live-class-list contract by passing a presenter, taken from the held provider, to
 * ScreenModule.liveClassList. Control runs from get() to provider.get(), then to provide and the
 * module, and finally through the Dagger null check. The two fields are the only state and never
 * change after construction.
 */
package app.di.factory;

import javax.inject.Provider;
import liveclasslist.LiveClassListContract;
import liveclasslist.LiveClassListPresenter;
import liveclasslist.LiveClassListView;
import dagger.internal.Preconditions;

public final class LiveClassListFactory implements Provider {
    public final ScreenModule module;
    public final Provider<LiveClassListPresenter<LiveClassListView>> provider;

    public LiveClassListFactory(ScreenModule module, Provider<LiveClassListPresenter<LiveClassListView>> provider) {
        this.module = module;
        this.provider = provider;
    }

    /**
     * Equivalent to new LiveClassListFactory(module, provider).
     */
    public static LiveClassListFactory create(ScreenModule module, Provider<LiveClassListPresenter<LiveClassListView>> provider) {
        return new LiveClassListFactory(module, provider);
    }

    /**
     * The presenter goes to module.liveClassList, and its output is wrapped by Preconditions.checkNotNullFromProvides before it
     * leaves this method.
     */
    public static LiveClassListContract<LiveClassListView> provide(ScreenModule module, LiveClassListPresenter<LiveClassListView> presenter) {
        return Preconditions.checkNotNullFromProvides(module.liveClassList(presenter));
    }

    /**
     * A null presenter from the provider is passed straight to the module; this class does not
     * check it.
     */
    @Override
    public LiveClassListContract<LiveClassListView> get() {
        return provide(module, provider.get());
    }
}
