/*
 * Builds a note-list contract by running a presenter from the stored provider through
 * ScreenModule.noteList. The only state is the two final fields set in the constructor; each get()
 * fetches a presenter and delegates to the static provide.
 */
package app.di.factory;

import javax.inject.Provider;
import notelist.NoteListContract;
import notelist.NoteListPresenter;
import notelist.NoteListView;
import dagger.internal.Preconditions;

public final class NoteListFactory implements Provider {
    public final ScreenModule module;
    public final Provider<NoteListPresenter<NoteListView>> provider;

    public NoteListFactory(ScreenModule module, Provider<NoteListPresenter<NoteListView>> provider) {
        this.module = module;
        this.provider = provider;
    }

    /**
     * Stores the arguments unchecked. A null module fails at get() with a NullPointerException on
     * the module call.
     */
    public static NoteListFactory create(ScreenModule module, Provider<NoteListPresenter<NoteListView>> provider) {
        return new NoteListFactory(module, provider);
    }

    /**
     * The presenter goes to module.noteList, and the result is returned only after it passes
     * through Preconditions.checkNotNullFromProvides.
     */
    public static NoteListContract<NoteListView> provide(ScreenModule module, NoteListPresenter<NoteListView> presenter) {
        return Preconditions.checkNotNullFromProvides(module.noteList(presenter));
    }

    /**
     * Nothing is cached, so two calls may yield different contracts.
     */
    @Override
    public NoteListContract<NoteListView> get() {
        return provide(module, provider.get());
    }
}
