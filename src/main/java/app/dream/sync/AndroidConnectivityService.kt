/*
 * Wraps Android's ConnectivityManager to report whether an active network exists, with a missing
 * active network counting as disconnected.
 */
package app.dream.sync

import android.content.Context
import android.net.ConnectivityManager
import app.domain.ConnectivityService

class AndroidConnectivityService(val context: Context) : ConnectivityService {
    override val isConnected: Boolean
        get() = with(context.getSystemService(Context.CONNECTIVITY_SERVICE)
                as ConnectivityManager) {
            activeNetworkInfo?.isConnectedOrConnecting ?: false
        }
}
