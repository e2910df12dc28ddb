package co.valmera.app.data.model.jwplayer;

/**
 * One help video, cached as a JSON list in the preferences.
 */
public class HelpVideoData {
}
