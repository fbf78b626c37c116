/*
 * Builds the navigation requests that leave the dream review screen. Each companion factory wraps
 * its argument in a private data class that pairs a fixed action resource id with a Bundle of
 * arguments. A navigation controller reads the id through getActionId and the arguments through
 * getArguments, so the keys "searchTerm" and "dream" must match the names the destination reads.
 * The dream is packed only when getArguments runs, so a Dream type that is neither Parcelable nor
 * Serializable fails at that point, not when the factory is called.
 */
package app.dream.filter

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import fm.lucid.android.R
import fm.lucid.android.domain.model.Dream
import java.io.Serializable

/**
 * The private constructor leaves the companion as the only entry point, and the outer class is
 * never instantiated.
 */
public class DreamReviewDirections private constructor() {
  public companion object {
    /**
     * Passing no term, or null, still puts the key "searchTerm" into the Bundle, holding null.
     */
    public fun toSearch(searchTerm: String? = null): NavDirections =
        ActionDreamReviewToSearch(searchTerm)

    public fun toDreamDetail(dream: Dream): NavDirections =
        ActionDreamReviewToDreamDetails(dream)

    public fun toEdit(dream: Dream): NavDirections = ActionDreamReviewToDreamEdit(dream)

    public fun toDelete(dream: Dream): NavDirections =
        ActionDreamReviewToDeleteDream(dream)
  }

  /**
   * Because this is a data class, two actions with equal search terms compare equal and share a
   * hash code.
   */
  private data class ActionDreamReviewToSearch(
    public val searchTerm: String? = null
  ) : NavDirections {
    public override fun getActionId(): Int = R.id.action_dream_review_to_search

    public override fun getArguments(): Bundle
      {
        val result = Bundle()
        result.putString("searchTerm", this.searchTerm)
        return result
      }
  }

  private data class ActionDreamReviewToDreamDetails(
    public val dream: Dream
  ) : NavDirections {
    public override fun getActionId(): Int = R.id.action_dream_review_to_dream_details

    public override fun getArguments(): Bundle
      {
        val result = Bundle()
        // The Parcelable check comes first, so a Dream that implements both interfaces is stored
        // with putParcelable, and the Serializable branch is reached only otherwise.
        if (Parcelable::class.java.isAssignableFrom(Dream::class.java)) {
          result.putParcelable("dream", this.dream as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Dream::class.java)) {
          result.putSerializable("dream", this.dream as Serializable)
        } else {
          throw UnsupportedOperationException(Dream::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  private data class ActionDreamReviewToDreamEdit(
    public val dream: Dream
  ) : NavDirections {
    public override fun getActionId(): Int = R.id.action_dream_review_to_dream_edit

    public override fun getArguments(): Bundle
      {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(Dream::class.java)) {
          result.putParcelable("dream", this.dream as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Dream::class.java)) {
          result.putSerializable("dream", this.dream as Serializable)
        } else {
          throw UnsupportedOperationException(Dream::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  private data class ActionDreamReviewToDeleteDream(
    public val dream: Dream
  ) : NavDirections {
    public override fun getActionId(): Int = R.id.action_dream_review_to_delete_dream

    public override fun getArguments(): Bundle
      {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(Dream::class.java)) {
          result.putParcelable("dream", this.dream as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Dream::class.java)) {
          result.putSerializable("dream", this.dream as Serializable)
        } else {
          throw UnsupportedOperationException(Dream::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }
}
