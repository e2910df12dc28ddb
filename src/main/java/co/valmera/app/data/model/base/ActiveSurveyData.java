/*
 * Hands out the survey list as is; nothing here creates it, so it can be null.
 */
package co.valmera.app.data.model.base;

import java.util.List;

/**
 * The surveys open to the user now.
 */
public class ActiveSurveyData {
    private List<NameId> surveys;

    public List<NameId> getSurveys() {
        return surveys;
    }
}
