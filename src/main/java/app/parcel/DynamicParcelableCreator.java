/*
 * Parcelable.Creator for objects whose concrete class is known only at read time. writeClassName
 * stores the runtime class name in the parcel. createFromParcel reads that name back, instantiates
 * the named class through InstanceFactory and lets the instance read the rest. A writer must call
 * writeClassName before writing its own fields, or the first string read here is not a class name.
 */
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.Log;

import io.square1.parcelable.DynamicParcelable;

import java.lang.reflect.Array;

import util.InstanceFactory;

public class DynamicParcelableCreator<T extends DynamicParcelable>
        implements Parcelable.Creator<T> {

    // INSTANCE VARIABLES ======================================================
    public Class<T> clazz;

    // CONSTRUCTORS ============================================================
    public DynamicParcelableCreator(Class<T> _clazz) {
        this.clazz = _clazz;
    }

    // STATIC CREATOR METHOD ===================================================
    public static <E extends DynamicParcelable> DynamicParcelableCreator<E> creatorFor(Class<E> _clazz) {
        return new DynamicParcelableCreator<E>(_clazz);
    }

    public static void writeClassName(Parcel _parcel, DynamicParcelable _instance) {
        String className = _instance.getClass().getName();

        Log.i("CLASS", "-> " + className);
        _parcel.writeString(className);
    }

    // PUBLIC METHODS ==========================================================
    @Override
    public T createFromParcel(Parcel source) {
        String classNameToCreate = source.readString();
        // The created object may be any DynamicParcelable subtype, so clazz only matters to
        // newArray. A named class that is not a DynamicParcelable fails this cast.
        DynamicParcelable instance = (DynamicParcelable)InstanceFactory.createInstanceByName(classNameToCreate);

        instance.readFromParcel(source);

        return (T)instance;
    }


    @Override
    public T[] newArray(int size) {
        return (T[]) Array.newInstance(clazz, size);
    }
}
