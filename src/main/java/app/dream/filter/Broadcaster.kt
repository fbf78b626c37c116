/*
 * Looks only one level up the host chain; a grandparent fragment is never tried.
 */
package app.dream.filter

import androidx.fragment.app.Fragment

/**
 * The parent fragment or, without one, the activity, as the listener type T that it must implement.
 */
inline fun <reified T> Fragment.broadcaster(): T {
    val parent: Any? = parentFragment ?: activity
    // A null host also fails the cast, so the exception message then names null.
    return parent as? T ?: throw ClassCastException("$parent must implement ${T::class.java}")
}
