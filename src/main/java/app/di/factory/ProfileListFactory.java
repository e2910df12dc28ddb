/*
 * Supplies a profile-list contract by sending a presenter from the stored provider through
 * ScreenModule.profileList. Each get() call reads the two final fields, fetches a presenter and
 * delegates to the static provide. What each call returns therefore depends only on what the
 * provider and the module return.
 */
package app.di.factory;

import javax.inject.Provider;
import profilelist.ProfileListContract;
import profilelist.ProfileListPresenter;
import profilelist.ProfileListView;
import dagger.internal.Preconditions;

public final class ProfileListFactory implements Provider {
    public final ScreenModule module;
    /**
     * Consulted once on every get() call.
     */
    public final Provider<ProfileListPresenter<ProfileListView>> provider;

    public ProfileListFactory(ScreenModule module, Provider<ProfileListPresenter<ProfileListView>> provider) {
        this.module = module;
        this.provider = provider;
    }

    public static ProfileListFactory create(ScreenModule module, Provider<ProfileListPresenter<ProfileListView>> provider) {
        return new ProfileListFactory(module, provider);
    }

    /**
     * The contract comes from module.profileList and is returned only after it passes through
     * Preconditions.checkNotNullFromProvides.
     */
    public static ProfileListContract<ProfileListView> provide(ScreenModule module, ProfileListPresenter<ProfileListView> presenter) {
        return Preconditions.checkNotNullFromProvides(module.profileList(presenter));
    }

    /**
     * Exceptions thrown by the provider or the module reach the caller unchanged.
     */
    @Override
    public ProfileListContract<ProfileListView> get() {
        return provide(module, provider.get());
    }
}
