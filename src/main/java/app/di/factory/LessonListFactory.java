/*
 * Produces a lesson-list contract on each get() by obtaining a presenter from the stored provider
 * and passing it, with the stored module, to the static provide. The static method needs no
 * factory instance, so code that already holds a presenter can use the same wiring.
 */
package app.di.factory;

import javax.inject.Provider;
import lessonlist.LessonListContract;
import lessonlist.LessonListPresenter;
import lessonlist.LessonListView;
import dagger.internal.Preconditions;

public final class LessonListFactory implements Provider {
    public final ScreenModule module;
    /**
     * Because a provider is held rather than a presenter, no presenter is obtained until get()
     * runs.
     */
    public final Provider<LessonListPresenter<LessonListView>> provider;

    public LessonListFactory(ScreenModule module, Provider<LessonListPresenter<LessonListView>> provider) {
        this.module = module;
        this.provider = provider;
    }

    public static LessonListFactory create(ScreenModule module, Provider<LessonListPresenter<LessonListView>> provider) {
        return new LessonListFactory(module, provider);
    }

    /**
     * The contract comes from module.lessonList with the given presenter. The value is returned
     * only after Preconditions.checkNotNullFromProvides has been applied to it.
     */
    public static LessonListContract<LessonListView> provide(ScreenModule module, LessonListPresenter<LessonListView> presenter) {
        return Preconditions.checkNotNullFromProvides(module.lessonList(presenter));
    }

    /**
     * No result is stored between calls.
     */
    @Override
    public LessonListContract<LessonListView> get() {
        return provide(module, provider.get());
    }
}
