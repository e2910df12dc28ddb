/*
 * Produces a teacher-list contract by running a presenter, obtained from the held provider,
 * through ScreenModule.teacherList. get() reads the two final fields and calls the static provide,
 * which performs the module call and the Dagger null check.
 */
package app.di.factory;

import javax.inject.Provider;
import teacherlist.TeacherListContract;
import teacherlist.TeacherListPresenter;
import teacherlist.TeacherListView;
import dagger.internal.Preconditions;

public final class TeacherListFactory implements Provider {
    public final ScreenModule module;
    /**
     * Read on every get() call; not checked for null when stored.
     */
    public final Provider<TeacherListPresenter<TeacherListView>> provider;

    public TeacherListFactory(ScreenModule module, Provider<TeacherListPresenter<TeacherListView>> provider) {
        this.module = module;
        this.provider = provider;
    }

    public static TeacherListFactory create(ScreenModule module, Provider<TeacherListPresenter<TeacherListView>> provider) {
        return new TeacherListFactory(module, provider);
    }

    /**
     * The module's teacherList result is returned only after it passes through Preconditions.checkNotNullFromProvides.
     */
    public static TeacherListContract<TeacherListView> provide(ScreenModule module, TeacherListPresenter<TeacherListView> presenter) {
        return Preconditions.checkNotNullFromProvides(module.teacherList(presenter));
    }

    /**
     * Nothing is cached, so each call asks the module again.
     */
    @Override
    public TeacherListContract<TeacherListView> get() {
        return provide(module, provider.get());
    }
}
