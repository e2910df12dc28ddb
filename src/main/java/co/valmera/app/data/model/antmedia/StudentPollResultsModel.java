package co.valmera.app.data.model.antmedia;

/**
 * A student's poll results, cached as JSON in the preferences.
 */
public class StudentPollResultsModel {
}
