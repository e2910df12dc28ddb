/*
 * Read-only holder of a prompt's id and title; with no setters, only a reflective parser can fill
 * its fields.
 */
package co.valmera.app.ui.common.appSharability.data;

/**
 * One prompt asking the user to share the app; each is shown once.
 */
public class AppSharingData {
    private String id;
    private String title;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }
}
