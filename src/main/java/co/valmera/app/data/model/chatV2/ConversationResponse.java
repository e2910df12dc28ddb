/*
 * Wraps the conversation id in a nested Data object. Callers check data for null before reading
 * the id.
 */
package co.valmera.app.data.model.chatV2;

/**
 * The student's support chat.
 */
public class ConversationResponse {
    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {
        private String conversationId;

        public String getConversationId() {
            return conversationId;
        }
    }
}
