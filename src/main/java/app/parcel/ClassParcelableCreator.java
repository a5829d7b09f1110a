/*
 * Parcelable.Creator bound to the one class given at construction. createFromParcel makes a new
 * instance of clazz through InstanceFactory and lets it fill itself from the parcel, so the parcel
 * must start directly with that object's fields, with no class name ahead of them. newArray builds
 * a typed array of the same class.
 */
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import io.square1.parcelable.DynamicParcelable;

import java.lang.reflect.Array;

import util.InstanceFactory;

public class ClassParcelableCreator<T extends DynamicParcelable>
        implements Parcelable.Creator<T> {

    // INSTANCE VARIABLES ======================================================
    public Class<T> clazz;

    // CONSTRUCTORS ============================================================
    public ClassParcelableCreator(Class<T> _clazz) {
        this.clazz = _clazz;
    }

    // PUBLIC METHODS ==========================================================
    @Override
    public T createFromParcel(Parcel source) {
        DynamicParcelable instance = InstanceFactory.createInstance(clazz);
        instance.readFromParcel(source);

        return (T)instance;
    }


    @Override
    public T[] newArray(int size) {
        return (T[]) Array.newInstance(clazz, size);
    }
}
