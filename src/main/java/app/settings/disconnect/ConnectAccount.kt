/*
 * Runs the cloud connect flow with the current account's token and the given account name, then
 * maps the flow's result to a DisconnectState for the disconnect screen. A Connected result writes
 * the sync location and cloud username into the session's user data and clears the OAuth URL and
 * sync error before refreshing the cache. An auth-required result stores a login-required sync
 * error and returns null.
 */
package app.settings.disconnect

import app.sync2.VaultSync.SyncErrorType
import app.settings.disconnect.ConnectFlow.ConnectResult.AuthRequired
import app.settings.disconnect.ConnectFlow.ConnectResult.BackendFailed
import app.settings.disconnect.ConnectFlow.ConnectResult.Connected
import app.settings.disconnect.ConnectFlow.ConnectResult.NotConnected
import app.settings.disconnect.ConnectFlow.ConnectResult.SyncFailed
import app.settings.disconnect.DisconnectViewModel.DisconnectState
import com.orhanobut.logger.Logger

/** Backend connectFlow and sync account. */
internal class ConnectAccount(
  private val viewModel: DisconnectViewModel,
  private val accountName: String
) {

  suspend operator fun invoke(): DisconnectViewModel.DisconnectState? {
    Logger.d("Starting cloud account connection job")
    val token = viewModel.session.getToken(viewModel.getAccount())
    val result = viewModel.connectFlow.connect(token, accountName)
    Logger.d("Cloud account connection job ended up with $result")
    return when (result) {
      is Connected -> {
        viewModel.session.setUserData(viewModel.getAccount(), "account_key_sync_location", result.location.name)
        viewModel.session.setUserData(viewModel.getAccount(), "account_key_cloud_username", result.username)
        // Clearing these two keys removes any OAuth or login requirement that an earlier
        // disconnect or failed connect may have stored.
        viewModel.session.setUserData(viewModel.getAccount(), "account_key_sync_oauth_url", null)
        viewModel.session.setUserData(viewModel.getAccount(), "account_key_sync_error", null)
        viewModel.cacheUpdateFlow.update(viewModel.session.getToken(viewModel.getAccount()))
        DisconnectState.ConnectedState.INSTANCE
      }
      is NotConnected -> DisconnectState.DisconnectSuccessState.INSTANCE
      is AuthRequired -> {
        viewModel.session.setUserData(viewModel.getAccount(), "account_key_sync_error", SyncErrorType.LOGIN_REQUIRED.name)
        viewModel.session.updateState(viewModel.getAccount())
        // Null, like any result type not listed here, means this call yields no DisconnectState.
        null
      }
      is SyncFailed -> DisconnectState.DisconnectFailedState.INSTANCE
      is BackendFailed -> DisconnectState.DisconnectPendingState.INSTANCE
      else -> null
    }
  }
}
