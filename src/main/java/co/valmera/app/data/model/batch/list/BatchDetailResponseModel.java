/*
 * Holds only the batch code, read-only and null until filled.
 */
package co.valmera.app.data.model.batch.list;

/**
 * A batch's overview; its code is what the home screen reads.
 */
public class BatchDetailResponseModel<T> {
    private String code;

    public String getCode() {
        return code;
    }
}
