/*
 * Professional category for doctors. It can be passed between Android components as a Parcelable
 * and also implements Serializable.
 */
package com.calvera.baselibrary.model.base.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

/**
 * 医生专业类别
 */
public class DoctorMajorType implements Serializable, Parcelable {
    public String id;
    public String name;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Override
    public int describeContents() {
        // Returns 0 because the parcel holds only strings and no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes id and then name. createFromParcel reads them back in this same order, and
        // swapping either side would exchange the two values.
        dest.writeString(id);
        dest.writeString(name);
    }

    public static final Creator<DoctorMajorType> CREATOR = new Creator<DoctorMajorType>() {
        @Override
        public DoctorMajorType createFromParcel(Parcel in) {
            // Builds a fresh instance and fills the public fields in write order. Null strings
            // survive the round trip as null.
            DoctorMajorType type = new DoctorMajorType();
            type.id = in.readString();
            type.name = in.readString();
            return type;
        }

        @Override
        public DoctorMajorType[] newArray(int size) {
            // Lets the platform allocate typed arrays when it unparcels lists of this type.
            return new DoctorMajorType[size];
        }
    };
}
