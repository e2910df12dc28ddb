/*
 * Immutable filter option: value and selected are fixed by the constructor with no setters, so a
 * changed selection is a new object.
 */
package co.valmera.app.data.model.enquiry;

/**
 * An enquiry status the list can be filtered by, and whether the user has picked it.
 */
public class EnquiryStatus {
    private String value;
    private boolean selected;

    public EnquiryStatus(String value, boolean selected) {
        this.value = value;
        this.selected = selected;
    }

    public String getValue() {
        return value;
    }

    public boolean isSelected() {
        return selected;
    }
}
