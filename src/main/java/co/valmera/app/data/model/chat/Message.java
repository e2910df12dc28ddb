/*
 * A chat message that can be passed between components as a Parcelable. writeToParcel writes the
 * id and then the three strings in a fixed order. The Parcel constructor reads them back in that
 * same order and hands them to the main constructor, so both sides must change together.
 */
package co.valmera.app.data.model.chat;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A message of a chat or broadcast: its type, text and optional attachment url.
 */
public class Message implements Parcelable {
    private int id;
    private String messageType;
    private String message;
    private String attachmentUrl;

    public Message(int id, String messageType, String message, String attachmentUrl) {
        this.id = id;
        this.messageType = messageType;
        this.message = message;
        this.attachmentUrl = attachmentUrl;
    }

    protected Message(Parcel in) {
        // Java evaluates arguments left to right, so the reads follow the write order: id, type,
        // text, url. Reordering either side would put values into the wrong fields.
        this(in.readInt(), in.readString(), in.readString(), in.readString());
    }

    public static final Creator<Message> CREATOR = new Creator<Message>() {
        @Override
        public Message createFromParcel(Parcel in) {
            return new Message(in);
        }

        @Override
        public Message[] newArray(int size) {
            return new Message[size];
        }
    };

    public int getId() {
        return id;
    }

    public String getMessageType() {
        return messageType;
    }

    public String getMessage() {
        return message;
    }

    public String getAttachmentUrl() {
        return attachmentUrl;
    }

    @Override
    public int describeContents() {
        // Nothing written holds a file descriptor, so no content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(messageType);
        dest.writeString(message);
        dest.writeString(attachmentUrl);
    }
}
