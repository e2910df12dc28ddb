/*
 * Two ints, with getters only. When unset they read 0, because Java initialises int fields to 0.
 */
package co.valmera.app.data.model.sms;

/**
 * How a message is sent as SMS: its length in characters and the number of SMS it takes.
 */
public class SmsCountDetailModel {
    private int length;
    private int smsCount;

    public int getLength() {
        return length;
    }

    public int getSmsCount() {
        return smsCount;
    }
}
