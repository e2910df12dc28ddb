package app.di.factories;

import co.valmera.app.ui.student.cms.web.CMSWebviewActivity;

import dagger.MembersInjector;

/**
 * injectMembers sets nothing; the presenter field is assigned only when injectDependency is
 * called.
 */
public final class CmsWebviewActivityInjector implements MembersInjector<CMSWebviewActivity> {
    @Override
    public void injectMembers(CMSWebviewActivity instance) {
    }

    /**
     * Stores the given value directly into the activity's presenter field, overwriting whatever
     * was there.
     */
    public static void injectDependency(CMSWebviewActivity instance, AppModule<Object> dependency) {
        instance.presenter = dependency;
    }
}
