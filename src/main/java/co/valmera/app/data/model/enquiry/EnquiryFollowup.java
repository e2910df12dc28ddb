/*
 * Immutable filter option: the constructor fixes value and selected, and no setter exists, so
 * toggling a choice needs a new instance.
 */
package co.valmera.app.data.model.enquiry;

/**
 * A follow-up type the list can be filtered by, and whether the user has picked it.
 */
public class EnquiryFollowup {
    private String value;
    private boolean selected;

    public EnquiryFollowup(String value, boolean selected) {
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
