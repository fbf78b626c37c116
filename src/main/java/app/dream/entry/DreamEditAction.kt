package app.dream.entry

import io.reactivex.functions.Action

// 0: reports the saved dream to analytics, 1: marks the state as saved.
internal class DreamEditAction(
    private val index: Int,
    private val viewModel: DreamEditViewModel
) : Action {
    /**
     * Any index other than 0 or 1 throws.
     */
    override fun run() {
        with(viewModel) {
            when (index) {
                0 -> analytics.logDreamSaved()
                1 -> state.saved.set(true)
                else -> throw NullPointerException()
            }
        }
    }
}
