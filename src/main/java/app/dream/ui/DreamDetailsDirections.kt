/*
 * Builds navigation requests that leave the dream details screen. Each nested data class pairs one
 * action id with the arguments it carries in a Bundle, and the companion functions create them.
 * Two actions carry a Dream under the key "dream", and one carries an optional search term.
 */
package app.dream.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import fm.lucid.android.R
import fm.lucid.android.domain.model.Dream
import java.io.Serializable

/**
 * The private constructor means this class is never instantiated; only its nested types and
 * companion functions are used.
 */
class DreamDetailsDirections private constructor() {
  data class ActionDreamDetailsToDeleteDream(
    val dream: Dream
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_dream_details_to_delete_dream

    override fun getArguments(): Bundle {
      val result = Bundle()
      // The type check runs on each call. If Dream were both Parcelable and Serializable, the
      // Parcelable branch would win. If it were neither, building the arguments throws instead of
      // returning.
      if (Parcelable::class.java.isAssignableFrom(Dream::class.java)) {
        result.putParcelable("dream", this.dream as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(Dream::class.java)) {
        result.putSerializable("dream", this.dream as Serializable)
      } else {
        throw UnsupportedOperationException(Dream::class.java.toString() +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }
  }

  data class ActionDreamDetailsToDreamReview(
    val searchTerm: String? = null
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_dream_details_to_dream_review

    override fun getArguments(): Bundle {
      val result = Bundle()
      // A null searchTerm still stores the key, mapped to null.
      result.putString("searchTerm", this.searchTerm)
      return result
    }
  }

  data class ActionDreamDetailsToDreamEdit(
    val dream: Dream
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_dream_details_to_dream_edit

    override fun getArguments(): Bundle {
      val result = Bundle()
      if (Parcelable::class.java.isAssignableFrom(Dream::class.java)) {
        result.putParcelable("dream", this.dream as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(Dream::class.java)) {
        result.putSerializable("dream", this.dream as Serializable)
      } else {
        throw UnsupportedOperationException(Dream::class.java.toString() +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }
  }

  companion object {
    public fun actionToDeleteDream(dream: Dream): NavDirections = ActionDreamDetailsToDeleteDream(
        dream)

    public fun actionToDreamReview(searchTerm: String?): NavDirections =
        ActionDreamDetailsToDreamReview(searchTerm)

    public fun actionToDreamEdit(dream: Dream): NavDirections = ActionDreamDetailsToDreamEdit(dream)
  }
}
