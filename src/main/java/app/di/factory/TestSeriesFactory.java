/*
 * Supplies a test-series contract: get() requests a presenter from the held provider and passes
 * it, with the held module, to provide, which calls ScreenModule.testSeries. Both references are
 * final and shared by every call. No contract is kept after it is returned.
 */
package app.di.factory;

import javax.inject.Provider;
import testseries.TestSeriesContract;
import testseries.TestSeriesPresenter;
import testseries.TestSeriesView;
import dagger.internal.Preconditions;

public final class TestSeriesFactory implements Provider {
    public final ScreenModule module;
    public final Provider<TestSeriesPresenter<TestSeriesView>> provider;

    public TestSeriesFactory(ScreenModule module, Provider<TestSeriesPresenter<TestSeriesView>> provider) {
        this.module = module;
        this.provider = provider;
    }

    /**
     * Equivalent to new TestSeriesFactory(module, provider); the arguments are stored unchecked.
     */
    public static TestSeriesFactory create(ScreenModule module, Provider<TestSeriesPresenter<TestSeriesView>> provider) {
        return new TestSeriesFactory(module, provider);
    }

    /**
     * The presenter goes to module.testSeries, and its output is returned only after it has passed
     * through Preconditions.checkNotNullFromProvides.
     */
    public static TestSeriesContract<TestSeriesView> provide(ScreenModule module, TestSeriesPresenter<TestSeriesView> presenter) {
        return Preconditions.checkNotNullFromProvides(module.testSeries(presenter));
    }

    /**
     * A null module result becomes a NullPointerException from the Dagger check.
     */
    @Override
    public TestSeriesContract<TestSeriesView> get() {
        return provide(module, provider.get());
    }
}
