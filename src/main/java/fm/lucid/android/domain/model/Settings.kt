/*
 * Pairs a settings label with its SettingsId and an enabled flag that defaults to true. SettingsId
 * parcels itself as its constant name, and CREATOR turns that name back into a constant through
 * valueOf.
 */
package fm.lucid.android.domain.model

import android.os.Parcel
import android.os.Parcelable

data class Settings(val setting: String, val id: SettingsId, val enabled: Boolean = true) {
  /** What Java callers call for the default arguments: bit 4 of the mask leaves enabled at its default. */
  constructor(setting: String, id: SettingsId, enabled: Boolean, mask: Int, marker: Any?) :
      this(setting, id, if (mask and 4 != 0) true else enabled)

  enum class SettingsId : Parcelable {
    REALITY_CHECK,
    CLOUD,
    LUCID_DREAMING_TIPS,
    NOTIFICATIONS,
    RATE_THIS_APP,
    SUPPORT,
    TERMS_AND_CONDITIONS,
    PRIVACY_POLICY,
    SECURITY,
    LOG_OUT;

    companion object {
      @JvmField
      val CREATOR: Parcelable.Creator<SettingsId> =
          object : Parcelable.Creator<SettingsId> {
            // Throws if the parcel holds null or a name that matches no constant.
            override fun createFromParcel(source: Parcel): SettingsId = valueOf(source.readString()!!)

            override fun newArray(size: Int): Array<SettingsId?> = arrayOfNulls(size)
          }
    }

    override fun describeContents() = 0
    override fun writeToParcel(parcel: Parcel, flags: Int) {
      parcel.writeString(name)
    }
  }
}
