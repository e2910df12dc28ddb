/*
 * Produces a review-list contract from a presenter that the stored provider supplies, through
 * ScreenModule.reviewList. The only state is two final references fixed at construction. get()
 * combines them on each call, requesting a presenter from the provider before calling the module.
 */
package app.di.factory;

import javax.inject.Provider;
import reviewlist.ReviewListContract;
import reviewlist.ReviewListPresenter;
import reviewlist.ReviewListView;
import dagger.internal.Preconditions;

public final class ReviewListFactory implements Provider {
    public final ScreenModule module;
    /**
     * Holds a provider rather than a presenter, so no presenter is obtained until get() runs.
     */
    public final Provider<ReviewListPresenter<ReviewListView>> provider;

    public ReviewListFactory(ScreenModule module, Provider<ReviewListPresenter<ReviewListView>> provider) {
        this.module = module;
        this.provider = provider;
    }

    /**
     * Static shortcut for the constructor; it does no null checks.
     */
    public static ReviewListFactory create(ScreenModule module, Provider<ReviewListPresenter<ReviewListView>> provider) {
        return new ReviewListFactory(module, provider);
    }

    /**
     * The module's reviewList result is always wrapped by Preconditions.checkNotNullFromProvides. Direct static callers therefore
     * get the same treatment as get().
     */
    public static ReviewListContract<ReviewListView> provide(ScreenModule module, ReviewListPresenter<ReviewListView> presenter) {
        return Preconditions.checkNotNullFromProvides(module.reviewList(presenter));
    }

    @Override
    public ReviewListContract<ReviewListView> get() {
        return provide(module, provider.get());
    }
}
