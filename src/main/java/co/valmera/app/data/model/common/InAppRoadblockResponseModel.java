/*
 * Holds the roadblocks as a NameId list. The getter hands back the field itself, which is null
 * when absent.
 */
package co.valmera.app.data.model.common;

import co.valmera.app.data.model.base.NameId;
import java.util.List;

/**
 * The blocking prompts the app must show the user.
 */
public class InAppRoadblockResponseModel {
    private List<NameId> data;

    public List<NameId> getData() {
        return data;
    }
}
