/*
 * Builds the feedback-list contract by handing a presenter from the stored provider to
 * ScreenModule.feedbackList. Both fields are final, so the factory does not change after
 * construction. Every get() re-runs the provider and the module rather than caching a contract.
 */
package app.di.factory;

import javax.inject.Provider;
import feedbacklist.FeedbackListContract;
import feedbacklist.FeedbackListPresenter;
import feedbacklist.FeedbackListView;
import dagger.internal.Preconditions;

public final class FeedbackListFactory implements Provider {
    public final ScreenModule module;
    public final Provider<FeedbackListPresenter<FeedbackListView>> provider;

    public FeedbackListFactory(ScreenModule module, Provider<FeedbackListPresenter<FeedbackListView>> provider) {
        this.module = module;
        this.provider = provider;
    }

    /**
     * Creates a factory bound to one module and one presenter provider; neither argument is
     * checked.
     */
    public static FeedbackListFactory create(ScreenModule module, Provider<FeedbackListPresenter<FeedbackListView>> provider) {
        return new FeedbackListFactory(module, provider);
    }

    /**
     * The presenter goes to module.feedbackList, and the result always passes through Preconditions.checkNotNullFromProvides before
     * it is returned.
     */
    public static FeedbackListContract<FeedbackListView> provide(ScreenModule module, FeedbackListPresenter<FeedbackListView> presenter) {
        return Preconditions.checkNotNullFromProvides(module.feedbackList(presenter));
    }

    /**
     * Any exception from the provider or the module propagates unchanged to the caller.
     */
    @Override
    public FeedbackListContract<FeedbackListView> get() {
        return provide(module, provider.get());
    }
}
