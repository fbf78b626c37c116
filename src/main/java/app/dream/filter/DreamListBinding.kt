package app.dream.filter

import androidx.recyclerview.widget.RecyclerView
import app.base.DreamActionListener
import fm.lucid.android.domain.model.Dream

/**
 * Shows the dreams as journal rows, with the listener for the row actions (the dreams list binding).
 */
fun RecyclerView.bind(dreams: List<Dream>, listener: DreamActionListener) =
    q.g.a.a.d.r.k.a(this, dreams, listener, null, 4)
