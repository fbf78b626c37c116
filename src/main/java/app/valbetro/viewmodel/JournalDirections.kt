/*
 * Builds navigation requests that leave the journal screen. Each nested data class ties one action
 * id to a Bundle of arguments, and the companion functions create them as NavDirections. Three
 * actions (edit, details and delete) carry the selected Dream under the key "dream", and one
 * carries an optional search term for review. Arguments are built only when getArguments is
 * called, so a Dream that is neither Parcelable nor Serializable fails at that point, not when the
 * action is created.
 */
package app.valbetro.viewmodel

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import fm.lucid.android.R
import fm.lucid.android.domain.model.Dream
import java.io.Serializable

/**
 * The private constructor leaves callers with only the companion functions and nested classes.
 */
class JournalDirections private constructor() {
  data class ActionJournalToDreamEditActivity(
    val dream: Dream
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_journal_to_dreamEditActivity

    override fun getArguments(): Bundle {
      val result = Bundle()
      // Parcelable is checked before Serializable, so a Dream implementing both is stored as
      // Parcelable. The cast cannot fail, because this branch is taken only after the
      // assignability check.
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

  /**
   * As data classes, two actions holding equal Dream values are equal and share a hash code.
   */
  data class ActionJournalToDreamDetails(
    val dream: Dream
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_journal_to_dream_details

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

  data class ActionJournalToDeleteDream(
    val dream: Dream
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_journal_to_delete_dream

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

  data class ActionJournalToDreamReview(
    val searchTerm: String? = null
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_journal_to_dream_review

    override fun getArguments(): Bundle {
      val result = Bundle()
      // putString accepts null, so a missing search term still writes the key with a null value.
      result.putString("searchTerm", this.searchTerm)
      return result
    }
  }

  companion object {
    /**
     * Each function returns the NavDirections interface, hiding which nested class backs it.
     */
    public fun actionToDeleteDream(dream: Dream): NavDirections = ActionJournalToDeleteDream(dream)

    public fun actionToDreamReview(searchTerm: String?): NavDirections =
        ActionJournalToDreamReview(searchTerm)

    public fun actionToDreamDetails(dream: Dream): NavDirections = ActionJournalToDreamDetails(dream)

    public fun actionToDreamEditActivity(dream: Dream): NavDirections =
        ActionJournalToDreamEditActivity(dream)
  }
}
