/*
 * Describes one video and implements Parcelable by hand so it can pass through Android Parcels;
 * writeToParcel and createFromParcel must handle the four fields in the same order.
 */
package com.pelnonix.somking.data

import android.os.Parcel
import android.os.Parcelable

data class VideoBean(
    val id: String,
    val cover: String?,
    val url: String?,
    val intro: String?
) : Parcelable {
    override fun writeToParcel(
        parcel: Parcel,
        flags: Int
    ) {
        parcel.writeString(id)
        parcel.writeString(cover)
        parcel.writeString(url)
        parcel.writeString(intro)
    }

    companion object CREATOR : Parcelable.Creator<VideoBean> {
        /**
         * id is always written non-null, so the !! read holds for parcels made by writeToParcel.
         */
        override fun createFromParcel(parcel: Parcel) = VideoBean(
            parcel.readString()!!,
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
        )

        override fun newArray(size: Int): Array<VideoBean?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }


}
