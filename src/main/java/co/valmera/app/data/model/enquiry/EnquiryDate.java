/*
 * Immutable filter option: value and selected are set once in the constructor and only read
 * afterward, so changing a selection means building a new instance.
 */
package co.valmera.app.data.model.enquiry;

/**
 * An activity value the list can be filtered by, and whether the user has picked it.
 */
public class EnquiryDate {
    private String value;
    private boolean selected;

    public EnquiryDate(String value, boolean selected) {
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
