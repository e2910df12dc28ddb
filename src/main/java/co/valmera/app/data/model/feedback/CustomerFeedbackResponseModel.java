/*
 * Wraps one feedback question. The nested model holds the question text and its answer options as
 * a list of strings. The getters return the stored objects, and either level may be null.
 */
package co.valmera.app.data.model.feedback;

import java.util.List;

/**
 * The feedback question put to the user.
 */
public class CustomerFeedbackResponseModel {
    private CustomerFeedbackModel customerFeedbackModel;

    public CustomerFeedbackModel getCustomerFeedbackModel() {
        return customerFeedbackModel;
    }

    public static class CustomerFeedbackModel {
        private String question;
        private List<String> options;

        public String getQuestion() {
            return question;
        }

        public List<String> getOptions() {
            return options;
        }
    }
}
