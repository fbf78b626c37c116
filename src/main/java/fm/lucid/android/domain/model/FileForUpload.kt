package fm.lucid.android.domain.model

import android.os.Parcel
import android.os.Parcelable

/**
 * Represents file to be uploaded.
 *
 * @param fileName Name of the file to upload.
 * @param uploadingUri URI to upload from, or null.
 */
data class FileForUpload(
    val fileName: String,
    val uploadingUri: String? = null
) : Parcelable {

    companion object {

        /**
         * Android looks up this static CREATOR field by name when unparcelling, so it must stay a
         * JvmField.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<FileForUpload> = Creator()
    }

    class Creator : Parcelable.Creator<FileForUpload> {

        /**
         * fileName was written non-null, so the non-null assertion only fails on a parcel written
         * elsewhere.
         */
        override fun createFromParcel(parcel: Parcel): FileForUpload? {
            return FileForUpload(
                fileName = parcel.readString()!!,
                uploadingUri = parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<FileForUpload?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Field order must match createFromParcel, which reads fileName then uploadingUri; swapping
     * either side breaks unparcelling.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(fileName)
        dest.writeString(uploadingUri)
    }

    /**
     * No file descriptors are written, so no special content flags.
     */
    override fun describeContents(): Int {
        return 0
    }
}
