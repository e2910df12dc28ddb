/*
 * The data object holds a list of Card entries and one DeeplinkModel shared by all of them. Each
 * Card gives a course id, title and amount as boxed values that may be null.
 */
package co.valmera.app.data.model.dynamiccards.revampModels;

import co.valmera.app.data.model.common.deeplink.DeeplinkModel;
import java.util.List;

/**
 * The home screen's buy-now cards: the courses on offer and the checkout deeplink (paramOne the gateways URL, paramTwo the order URL).
 */
public class DynamicCardCommonResponseModel {
    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {
        private List<Card> cards;
        private DeeplinkModel deeplink;

        public List<Card> getCards() {
            return cards;
        }

        public DeeplinkModel getDeeplink() {
            return deeplink;
        }
    }

    /**
     * One course on offer. amount is an Integer returned as given, with no currency or scaling
     * applied here.
     */
    public static class Card {
        private Integer courseId;
        private String title;
        private Integer amount;

        public Integer getCourseId() {
            return courseId;
        }

        public String getTitle() {
            return title;
        }

        public Integer getAmount() {
            return amount;
        }
    }
}
