/*
 * Supplies an assignment-list contract on demand by pulling a presenter from the held provider and
 * handing it to ScreenModule.assignmentList. The module and provider are fixed at construction and
 * shared by every get() call. Nothing is cached, so each get() asks both of them again.
 */
package app.di.factory;

import javax.inject.Provider;
import assignmentlist.AssignmentListContract;
import assignmentlist.AssignmentListPresenter;
import assignmentlist.AssignmentListView;
import dagger.internal.Preconditions;

public final class AssignmentListFactory implements Provider {
    /**
     * Read by get() on each call. Neither field is checked for null here, so a null only surfaces
     * when get() runs.
     */
    public final ScreenModule module;
    public final Provider<AssignmentListPresenter<AssignmentListView>> provider;

    public AssignmentListFactory(ScreenModule module, Provider<AssignmentListPresenter<AssignmentListView>> provider) {
        this.module = module;
        this.provider = provider;
    }

    public static AssignmentListFactory create(ScreenModule module, Provider<AssignmentListPresenter<AssignmentListView>> provider) {
        return new AssignmentListFactory(module, provider);
    }

    /**
     * The contract comes from module.assignmentList with the given presenter. Preconditions.checkNotNullFromProvides is always
     * applied before the contract is returned.
     */
    public static AssignmentListContract<AssignmentListView> provide(ScreenModule module, AssignmentListPresenter<AssignmentListView> presenter) {
        return Preconditions.checkNotNullFromProvides(module.assignmentList(presenter));
    }

    @Override
    public AssignmentListContract<AssignmentListView> get() {
        return provide(module, provider.get());
    }
}
