package app.core.binding

import androidx.databinding.ObservableField

/**
 * True when the field holds text other than blanks.
 */
fun ObservableField<String>.hasText(): Boolean = !get().isNullOrBlank()

/**
 * True when the field holds a value.
 */
fun <T> ObservableField<T>.hasValue(): Boolean = get() != null
