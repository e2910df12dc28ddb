/*
 * Creates a video-list contract by sending a presenter from the held provider through
 * ScreenModule.videoList. The two final fields are all the state; get() combines them on each call
 * and delegates to the static provide.
 */
package app.di.factory;

import javax.inject.Provider;
import videolist.VideoListContract;
import videolist.VideoListPresenter;
import videolist.VideoListView;
import dagger.internal.Preconditions;

public final class VideoListFactory implements Provider {
    public final ScreenModule module;
    /**
     * Held as a provider, so no presenter is obtained until get() runs.
     */
    public final Provider<VideoListPresenter<VideoListView>> provider;

    public VideoListFactory(ScreenModule module, Provider<VideoListPresenter<VideoListView>> provider) {
        this.module = module;
        this.provider = provider;
    }

    public static VideoListFactory create(ScreenModule module, Provider<VideoListPresenter<VideoListView>> provider) {
        return new VideoListFactory(module, provider);
    }

    /**
     * The presenter goes to module.videoList, and the result is always returned through Preconditions.checkNotNullFromProvides.
     */
    public static VideoListContract<VideoListView> provide(ScreenModule module, VideoListPresenter<VideoListView> presenter) {
        return Preconditions.checkNotNullFromProvides(module.videoList(presenter));
    }

    /**
     * If the module returns null, a NullPointerException is thrown instead of a null contract.
     */
    @Override
    public VideoListContract<VideoListView> get() {
        return provide(module, provider.get());
    }
}
