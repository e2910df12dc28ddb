/*
 * A Parcelable, so a picked item can travel in an Intent or Bundle, keyed by its int id.
 */
package co.valmera.app.ui.base;

import android.os.Parcelable;

/**
 * An item a user can pick as a recipient; its id is what a request sends.
 */
public interface Selectable extends Parcelable {
    int getItemId();
}
