package app.dream.entry

import android.view.View
import q.g.a.a.d.r.k

/**
 * Shows the soft keyboard for the focused view.
 */
internal fun showKeyboard(view: View) = k.b(view)

/**
 * Hides the soft keyboard from the window the view is in.
 */
internal fun hideKeyboard(view: View) = k.a(view)
