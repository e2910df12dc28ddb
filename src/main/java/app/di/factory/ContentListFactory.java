package app.di.factory;

import javax.inject.Provider;
import contentlist.ContentListContract;
import contentlist.ContentListPresenter;
import contentlist.ContentListView;
import dagger.internal.Preconditions;

/**
 * Factory for the content list contract. It stores only the component and the presenter provider.
 * Each get() call resolves a presenter again and builds a new contract from it.
 */
public final class ContentListFactory implements Provider {
    public final ScreenModule module;
    public final Provider<ContentListPresenter<ContentListView>> provider;

    public ContentListFactory(ScreenModule module, Provider<ContentListPresenter<ContentListView>> provider) {
        this.module = module;
        this.provider = provider;
    }

    public static ContentListFactory create(ScreenModule module, Provider<ContentListPresenter<ContentListView>> provider) {
        return new ContentListFactory(module, provider);
    }

    /**
     * The module's contentList result is returned only after it passes through Preconditions.checkNotNullFromProvides. Callers that
     * skip provide and call the module directly bypass that step.
     */
    public static ContentListContract<ContentListView> provide(ScreenModule module, ContentListPresenter<ContentListView> presenter) {
        return Preconditions.checkNotNullFromProvides(module.contentList(presenter));
    }

    @Override
    public ContentListContract<ContentListView> get() {
        return provide(module, provider.get());
    }
}
