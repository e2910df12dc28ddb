/*
 * Holds one message string with a getter and no setter.
 */
package co.valmera.app.data.model.base;

/**
 * A server answer that carries only a message.
 */
public class BaseResponseModel {
    private String message;

    public String getMessage() {
        return message;
    }
}
