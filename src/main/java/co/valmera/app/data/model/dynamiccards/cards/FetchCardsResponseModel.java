package co.valmera.app.data.model.dynamiccards.cards;

/**
 * The home cards response, cached as JSON in the preferences.
 */
public class FetchCardsResponseModel {
}
