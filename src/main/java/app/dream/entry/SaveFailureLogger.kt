/*
 * Error handler for saveDream's subscription; logs the failure through Timber.
 */
package app.dream.entry

import io.reactivex.functions.Consumer
import timber.log.Timber

internal object SaveFailureLogger : Consumer<Throwable> {
    override fun accept(throwable: Throwable) {
        Timber.e(throwable, "Failed to save file")
    }
}
