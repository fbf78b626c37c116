/*
 * Exposes only the current state; it offers no change notifications.
 */
package app.domain

/**
 * Tells whether the device has a network right now.
 */
interface ConnectivityService {
    val isConnected: Boolean
}
