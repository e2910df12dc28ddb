/*
 * Creates a module-scheduler contract from a presenter that the stored provider yields, via
 * ScreenModule.moduleScheduler. get() ties the two final fields together and delegates to the
 * static provide. Repeated calls repeat the whole chain, since nothing is memoised.
 */
package app.di.factory;

import javax.inject.Provider;
import modulescheduler.ModuleSchedulerContract;
import modulescheduler.ModuleSchedulerPresenter;
import modulescheduler.ModuleSchedulerView;
import dagger.internal.Preconditions;

public final class ModuleSchedulerFactory implements Provider {
    public final ScreenModule module;
    /**
     * Typed to ModuleSchedulerView presenters, matching the contract type returned by provide.
     */
    public final Provider<ModuleSchedulerPresenter<ModuleSchedulerView>> provider;

    public ModuleSchedulerFactory(ScreenModule module, Provider<ModuleSchedulerPresenter<ModuleSchedulerView>> provider) {
        this.module = module;
        this.provider = provider;
    }

    /**
     * Static counterpart of the constructor; it stores the arguments without inspecting them.
     */
    public static ModuleSchedulerFactory create(ScreenModule module, Provider<ModuleSchedulerPresenter<ModuleSchedulerView>> provider) {
        return new ModuleSchedulerFactory(module, provider);
    }

    /**
     * The presenter is handed to module.moduleScheduler, and its return value always goes through
     * Preconditions.checkNotNullFromProvides. Nothing else in this factory touches the presenter.
     */
    public static ModuleSchedulerContract<ModuleSchedulerView> provide(ScreenModule module, ModuleSchedulerPresenter<ModuleSchedulerView> presenter) {
        return Preconditions.checkNotNullFromProvides(module.moduleScheduler(presenter));
    }

    /**
     * Returns whatever the module built, after the not-null check.
     */
    @Override
    public ModuleSchedulerContract<ModuleSchedulerView> get() {
        return provide(module, provider.get());
    }
}
