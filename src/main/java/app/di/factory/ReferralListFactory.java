/*
 * Turns a presenter from the held provider into a referral-list contract via
 * ScreenModule.referralList. get() and the static provide share one path, and provide can be used
 * without a factory when a presenter is already at hand. Nothing is cached between calls.
 */
package app.di.factory;

import javax.inject.Provider;
import referrallist.ReferralListContract;
import referrallist.ReferralListPresenter;
import referrallist.ReferralListView;
import dagger.internal.Preconditions;

public final class ReferralListFactory implements Provider {
    public final ScreenModule module;
    public final Provider<ReferralListPresenter<ReferralListView>> provider;

    public ReferralListFactory(ScreenModule module, Provider<ReferralListPresenter<ReferralListView>> provider) {
        this.module = module;
        this.provider = provider;
    }

    /**
     * Same as the constructor; neither argument is validated.
     */
    public static ReferralListFactory create(ScreenModule module, Provider<ReferralListPresenter<ReferralListView>> provider) {
        return new ReferralListFactory(module, provider);
    }

    /**
     * The module's referralList result is returned only after it passes through Preconditions.checkNotNullFromProvides.
     */
    public static ReferralListContract<ReferralListView> provide(ScreenModule module, ReferralListPresenter<ReferralListView> presenter) {
        return Preconditions.checkNotNullFromProvides(module.referralList(presenter));
    }

    /**
     * A null from the module becomes a NullPointerException thrown by the Dagger check.
     */
    @Override
    public ReferralListContract<ReferralListView> get() {
        return provide(module, provider.get());
    }
}
