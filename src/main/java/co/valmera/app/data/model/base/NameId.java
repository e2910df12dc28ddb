/*
 * Name and id are fixed by the constructor; only selected changes, starting false and set through
 * setSelected when the user picks or unpicks the option.
 */
package co.valmera.app.data.model.base;

/**
 * A named option with its id, and whether the user has picked it.
 */
public class NameId {
    private String name;
    private int id;
    private boolean selected;

    public NameId(String name, int id) {
        this.name = name;
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public int getId() {
        return id;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
