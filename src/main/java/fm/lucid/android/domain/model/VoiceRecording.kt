/*
 * Describes a stored voice recording by optional id, duration, file name, download link and dream
 * id. Every property has a default, so an instance can be built without arguments.
 */
package fm.lucid.android.domain.model

import android.os.Parcel
import android.os.Parcelable

data class VoiceRecording(
    val id: Int? = null,
    val durationMs: Long = 0,
    val recordingFileName: String = "",
    val downloadUri: String? = null,
    val dreamId: String? = null
) : Parcelable {

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    // A present id is written as a 1 marker followed by the value; a missing one as a single 0
    if (id != null) {
      parcel.writeInt(1)
      parcel.writeInt(id)
    } else {
      parcel.writeInt(0)
    }
    parcel.writeLong(durationMs)
    // createFromParcel asserts this string with !!, which holds because the property type is
    // non-null.
    parcel.writeString(recordingFileName)
    parcel.writeString(downloadUri)
    parcel.writeString(dreamId)
  }

  override fun describeContents(): Int = 0

  companion object CREATOR : Parcelable.Creator<VoiceRecording> {
    /**
     * Mirrors writeToParcel, so a marker of 0 followed by 1500L yields a null id and a durationMs
     * of 1500.
     */
    override fun createFromParcel(parcel: Parcel): VoiceRecording =
        VoiceRecording(
            if(parcel.readInt() != 0) parcel.readInt() else null,
            parcel.readLong(),
            parcel.readString()!!,
            parcel.readString(),
            parcel.readString())

    override fun newArray(size: Int): Array<VoiceRecording?> = arrayOfNulls(size)
  }
}
