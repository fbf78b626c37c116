/*
 * Builds the navigation requests that leave the search screen for the detail, edit and delete
 * destinations, each carrying one Dream. Every companion factory returns a private data class. Its
 * getActionId names the action resource, and its getArguments packs the dream under the key
 * "dream". It uses Parcelable storage when the Dream type allows it, then Serializable, and
 * otherwise throws UnsupportedOperationException. Each getArguments call builds a new Bundle.
 */
package app.dream.filter

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import fm.lucid.android.R
import fm.lucid.android.domain.model.Dream
import java.io.Serializable

/**
 * Nothing creates an instance of this class, and navigation code calls the companion factories
 * instead.
 */
public class SearchFragmentDirections private constructor() {
  public companion object {
    public fun toDreamDetail(dream: Dream): NavDirections =
        ActionSearchFragmentToDreamDetails(dream)

    public fun toEdit(dream: Dream): NavDirections = ActionSearchFragmentToDreamEdit(dream)

    public fun toDelete(dream: Dream): NavDirections = ActionSearchFragmentToDeleteDream(dream)
  }

  private data class ActionSearchFragmentToDreamDetails(
    public val dream: Dream
  ) : NavDirections {
    public override fun getActionId(): Int = R.id.action_search_fragment_to_dream_details

    /**
     * The interface checks run against Dream's declared class, not the runtime class of the passed
     * object, so every dream takes the same branch.
     */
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

  private data class ActionSearchFragmentToDreamEdit(
    public val dream: Dream
  ) : NavDirections {
    public override fun getActionId(): Int = R.id.action_search_fragment_to_dream_edit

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

  private data class ActionSearchFragmentToDeleteDream(
    public val dream: Dream
  ) : NavDirections {
    /**
     * Detail, edit and delete differ only in this action id, and all three store the dream under
     * the same key.
     */
    public override fun getActionId(): Int = R.id.action_search_fragment_to_delete_dream

    public override fun getArguments(): Bundle
      {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(Dream::class.java)) {
          result.putParcelable("dream", this.dream as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Dream::class.java)) {
          result.putSerializable("dream", this.dream as Serializable)
        } else {
          // When Dream implements neither interface, the failure surfaces only here, at navigation
          // time, with a message naming the Dream class.
          throw UnsupportedOperationException(Dream::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }
}
