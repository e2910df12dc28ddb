/*
 * Supplies a course-detail contract by running a presenter from the held provider through
 * ScreenModule.courseDetail. Construction only stores the two references. All work happens in
 * get(), which repeats the provider call and the module call each time it is invoked.
 */
package app.di.factory;

import javax.inject.Provider;
import coursedetail.CourseDetailContract;
import coursedetail.CourseDetailPresenter;
import coursedetail.CourseDetailView;
import dagger.internal.Preconditions;

public final class CourseDetailFactory implements Provider {
    public final ScreenModule module;
    public final Provider<CourseDetailPresenter<CourseDetailView>> provider;

    public CourseDetailFactory(ScreenModule module, Provider<CourseDetailPresenter<CourseDetailView>> provider) {
        this.module = module;
        this.provider = provider;
    }

    /**
     * Static shortcut for the constructor. It does no validation, so bad arguments show up later,
     * at get().
     */
    public static CourseDetailFactory create(ScreenModule module, Provider<CourseDetailPresenter<CourseDetailView>> provider) {
        return new CourseDetailFactory(module, provider);
    }

    /**
     * The static form lets callers supply a presenter directly. The module's courseDetail result
     * still always passes through Preconditions.checkNotNullFromProvides before it is returned.
     */
    public static CourseDetailContract<CourseDetailView> provide(ScreenModule module, CourseDetailPresenter<CourseDetailView> presenter) {
        return Preconditions.checkNotNullFromProvides(module.courseDetail(presenter));
    }

    /**
     * The presenter is requested before the module is called, so a provider failure stops the
     * module from running.
     */
    @Override
    public CourseDetailContract<CourseDetailView> get() {
        return provide(module, provider.get());
    }
}
