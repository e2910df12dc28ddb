/*
 * Nests the survey data under data, which may be null.
 */
package co.valmera.app.data.model.base;

/**
 * The surveys open to the user.
 */
public class ActiveSurveysResponseModel {
    private ActiveSurveyData data;

    public ActiveSurveyData getData() {
        return data;
    }
}
