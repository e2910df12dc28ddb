/*
 * Builds an attendance-list contract from a presenter: get() fetches the presenter from the stored
 * provider, then provide passes it to ScreenModule.attendanceList. No result is kept between
 * calls, so repeated get() calls repeat both steps.
 */
package app.di.factory;

import javax.inject.Provider;
import attendancelist.AttendanceListContract;
import attendancelist.AttendanceListPresenter;
import attendancelist.AttendanceListView;
import dagger.internal.Preconditions;

public final class AttendanceListFactory implements Provider {
    public final ScreenModule module;
    public final Provider<AttendanceListPresenter<AttendanceListView>> provider;

    public AttendanceListFactory(ScreenModule module, Provider<AttendanceListPresenter<AttendanceListView>> provider) {
        this.module = module;
        this.provider = provider;
    }

    /**
     * Static equivalent of the constructor. It checks neither argument, so a null provider fails
     * only once get() is called.
     */
    public static AttendanceListFactory create(ScreenModule module, Provider<AttendanceListPresenter<AttendanceListView>> provider) {
        return new AttendanceListFactory(module, provider);
    }

    /**
     * The presenter goes to module.attendanceList, and the result is wrapped by Preconditions.checkNotNullFromProvides before it is
     * returned.
     */
    public static AttendanceListContract<AttendanceListView> provide(ScreenModule module, AttendanceListPresenter<AttendanceListView> presenter) {
        return Preconditions.checkNotNullFromProvides(module.attendanceList(presenter));
    }

    @Override
    public AttendanceListContract<AttendanceListView> get() {
        return provide(module, provider.get());
    }
}
