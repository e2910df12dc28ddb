package app.di.factory;

import javax.inject.Provider;
import liveclasslist.LiveClassListContract;
import liveclasslist.LiveClassListPresenter;
import liveclasslist.LiveClassListView;
import kv.b_2;

/**
 * Factory for the live class list contract. Each get() pulls a presenter from the provider, and
 * nothing is stored between calls.
 */
public final class LiveClassListFactory implements Provider {
    public final AppComponent module;
    public final Provider<LiveClassListPresenter<LiveClassListView>> provider;

    public LiveClassListFactory(AppComponent module, Provider<LiveClassListPresenter<LiveClassListView>> provider) {
        this.module = module;
        this.provider = provider;
    }

    public static LiveClassListFactory create(AppComponent module, Provider<LiveClassListPresenter<LiveClassListView>> provider) {
        return new LiveClassListFactory(module, provider);
    }

    /**
     * The presenter goes to module.liveClassList, and its output is wrapped by b_2.d before it
     * leaves this method.
     */
    public static LiveClassListContract<LiveClassListView> provide(AppComponent module, LiveClassListPresenter<LiveClassListView> presenter) {
        return b_2.d(module.liveClassList(presenter));
    }

    @Override
    public LiveClassListContract<LiveClassListView> get() {
        return provide(module, provider.get());
    }
}
