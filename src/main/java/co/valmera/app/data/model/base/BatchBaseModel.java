/*
 * The batch can be written to and rebuilt from a Parcel, and as a Selectable it identifies itself
 * by its id.
 */
package co.valmera.app.data.model.base;

import android.os.Parcel;

import co.valmera.app.ui.base.Selectable;

/**
 * A batch: its id and name, and whether EMI (ezEMIAvailable, 1 or 0) is offered on its fees.
 */
public class BatchBaseModel implements Selectable {
    private int id;
    private String name;
    private int ezEMIAvailable;

    /**
     * Fields are read in the order writeToParcel writes them: id, name, then the EMI flag; any
     * change must be made in both places.
     */
    protected BatchBaseModel(Parcel in) {
        id = in.readInt();
        name = in.readString();
        ezEMIAvailable = in.readInt();
    }

    public static final Creator<BatchBaseModel> CREATOR = new Creator<BatchBaseModel>() {
        @Override
        public BatchBaseModel createFromParcel(Parcel in) {
            return new BatchBaseModel(in);
        }

        @Override
        public BatchBaseModel[] newArray(int size) {
            return new BatchBaseModel[size];
        }
    };

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public int getEzEMIAvailable() {
        return ezEMIAvailable;
    }

    /**
     * The Selectable item id is the batch id, so anything keyed by item id is keyed by batch id.
     */
    @Override
    public int getItemId() {
        return id;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(name);
        dest.writeInt(ezEMIAvailable);
    }
}
