/*
 * Carries a recording's local file, optional id, optional dream id, duration, play flag and
 * optional download Uri, and lets Android pass it between components as a Parcelable.
 * writeToParcel and CREATOR.createFromParcel must handle the fields in the same order, because a
 * Parcel is read back sequentially.
 */
package fm.lucid.android.domain.model

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable
import java.io.File

data class PlayableVoiceRecording(
    val id: Int?,
    val dreamId: String?,
    val isPlaying: Boolean,
    val durationMs: Long,
    val file: File,
    val downloadUri: Uri? = null
) : Parcelable {

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    // A present id is written as a 1 marker followed by the value; a missing one as a single 0
    if (id != null) {
      parcel.writeInt(1)
      parcel.writeInt(id)
    } else {
      parcel.writeInt(0)
    }
    parcel.writeString(dreamId)
    parcel.writeInt(if (isPlaying) 1 else 0)
    parcel.writeLong(durationMs)
    // The File is sent through Java serialization, so createFromParcel casts the result of
    // readSerializable back to File.
    parcel.writeSerializable(file)
    parcel.writeParcelable(downloadUri, flags)
  }

  override fun describeContents(): Int = 0

  companion object CREATOR : Parcelable.Creator<PlayableVoiceRecording> {
    /**
     * Reads the fields in write order, and the first int decides whether a second int holds the
     * id: 1 then 42 gives id 42, while a lone 0 gives null.
     */
    override fun createFromParcel(parcel: Parcel): PlayableVoiceRecording =
        PlayableVoiceRecording(
            if(parcel.readInt() != 0) parcel.readInt() else null,
            parcel.readString(),
            parcel.readInt() != 0,
            parcel.readLong(),
            parcel.readSerializable() as File,
            parcel.readParcelable(PlayableVoiceRecording::class.java.classLoader))

    override fun newArray(size: Int): Array<PlayableVoiceRecording?> = arrayOfNulls(size)
  }
}
