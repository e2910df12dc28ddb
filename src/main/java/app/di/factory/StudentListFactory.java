/*
 * Supplies a student-list contract, but the presenter it feeds to ScreenModule.studentList is a
 * StudentAttendancePresenter from the attendance package rather than a student-list presenter.
 * get() pulls that presenter from the stored provider and delegates to the static provide, so the
 * returned contract is typed on StudentAttendanceView.
 */
package app.di.factory;

import javax.inject.Provider;
import attendance.presenter.StudentAttendancePresenter;
import attendance.presenter.StudentAttendanceView;
import studentlist.StudentListContract;
import dagger.internal.Preconditions;

public final class StudentListFactory implements Provider {
    public final ScreenModule module;
    /**
     * Supplies attendance presenters; its type argument must match the one used in provide and
     * get().
     */
    public final Provider<StudentAttendancePresenter<StudentAttendanceView>> provider;

    public StudentListFactory(ScreenModule module, Provider<StudentAttendancePresenter<StudentAttendanceView>> provider) {
        this.module = module;
        this.provider = provider;
    }

    public static StudentListFactory create(ScreenModule module, Provider<StudentAttendancePresenter<StudentAttendanceView>> provider) {
        return new StudentListFactory(module, provider);
    }

    /**
     * Hands the attendance presenter to module.studentList. The result goes through Preconditions.checkNotNullFromProvides, and the
     * return type must keep StudentAttendanceView to match the presenter.
     */
    public static StudentListContract<StudentAttendanceView> provide(ScreenModule module, StudentAttendancePresenter<StudentAttendanceView> presenter) {
        return Preconditions.checkNotNullFromProvides(module.studentList(presenter));
    }

    /**
     * The provider is called before the module, and nothing is cached.
     */
    @Override
    public StudentListContract<StudentAttendanceView> get() {
        return provide(module, provider.get());
    }
}
