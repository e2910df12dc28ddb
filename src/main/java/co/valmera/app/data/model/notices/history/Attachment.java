/*
 * Holds three strings fixed by the constructor, which checks none of them, so any may be null.
 * Only getters follow, so nothing in this class changes them afterwards.
 */
package co.valmera.app.data.model.notices.history;

/**
 * A file attached to a notice or a practice test: its URL, file name and format.
 */
public class Attachment {
    private String url;
    private String fileName;
    private String format;

    public Attachment(String url, String fileName, String format) {
        this.url = url;
        this.fileName = fileName;
        this.format = format;
    }

    public String getUrl() {
        return url;
    }

    public String getFileName() {
        return fileName;
    }

    public String getFormat() {
        return format;
    }
}
