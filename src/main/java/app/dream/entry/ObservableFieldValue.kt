package app.dream.entry

import androidx.databinding.ObservableField

/**
 * The field's value, read with get() and written with set().
 */
internal var <T> ObservableField<T>.value: T?
    get() = get()
    set(value) = set(value)
