package app.core

/**
 * Runs the action on the main thread once delayMillis have passed.
 */
fun runDelayed(delayMillis: Long, toExecute: () -> Unit) = MainThreadRunner.instance.runDelayed(delayMillis, toExecute)
