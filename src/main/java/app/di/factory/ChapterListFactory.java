package app.di.factory;

import javax.inject.Provider;
import chapterlist.ChapterListContract;
import chapterlist.ChapterListPresenter;
import chapterlist.ChapterListView;
import dagger.internal.Preconditions;

/**
 * Factory that builds the chapter list contract from the component and a presenter provider. It
 * holds no cached instance, so every get() call asks the presenter provider again.
 */
public final class ChapterListFactory implements Provider {
    public final ScreenModule module;
    public final Provider<ChapterListPresenter<ChapterListView>> provider;

    public ChapterListFactory(ScreenModule module, Provider<ChapterListPresenter<ChapterListView>> provider) {
        this.module = module;
        this.provider = provider;
    }

    public static ChapterListFactory create(ScreenModule module, Provider<ChapterListPresenter<ChapterListView>> provider) {
        return new ChapterListFactory(module, provider);
    }

    /**
     * The presenter goes to module.chapterList, and its result is passed through Preconditions.checkNotNullFromProvides before it
     * is returned. The module and provider stay fixed after construction.
     */
    public static ChapterListContract<ChapterListView> provide(ScreenModule module, ChapterListPresenter<ChapterListView> presenter) {
        return Preconditions.checkNotNullFromProvides(module.chapterList(presenter));
    }

    @Override
    public ChapterListContract<ChapterListView> get() {
        return provide(module, provider.get());
    }
}
