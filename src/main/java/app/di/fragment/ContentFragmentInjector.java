/*
 * Fills ContentFragment's presenter field. injectMembers fetches a presenter from the stored
 * provider on every call and passes it to injectPresenter, which writes the field, so injecting
 * the same fragment twice replaces the earlier presenter.
 */
package app.di.fragment;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Class to map {@code ContentMvpPresenter} to {@code ContentFragment}
 */
public final class ContentFragmentInjector implements
        MembersInjector<ContentFragment> {
    /**
     * The unchecked cast narrows the presenter to ContentView; it holds only while the provider is
     * typed for that view.
     */
    @SuppressWarnings("unchecked")
    @Override
    public void injectMembers(ContentFragment instance) {
        injectPresenter(instance, (ContentMvpPresenter<ContentView>) presenter.get());
    }


    /**
     * Sets the fragment's presenter field directly; callers may pass any presenter, including one
     * built outside injection.
     */
    public static void injectPresenter(ContentFragment instance,
                                       ContentMvpPresenter<ContentView> presenter) {
        instance.presenter = presenter;

    }

    /**
     * Set only by the constructor and read on each injection; its scope decides whether fragments
     * share a presenter.
     */
    private final Provider<ContentMvpPresenter<ContentView>> presenter;

    public ContentFragmentInjector(Provider<ContentMvpPresenter<ContentView>> presenter) {
        this.presenter = presenter;
    }

}
