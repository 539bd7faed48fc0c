package app.settings.disconnect

import app.core.sync.SyncError.SyncErrorType
import app.settings.disconnect.DisconnectFlow.Result.Response.DisconnectNetworkError
import app.settings.disconnect.DisconnectFlow.Result.Response.LoginRequired
import app.settings.disconnect.DisconnectFlow.Result.Response.OAuthRequired
import app.settings.disconnect.DisconnectFlow.Result.Response.Success
import app.settings.disconnect.DisconnectFlow.Result.Status.Disconnected
import app.settings.disconnect.DisconnectViewModel.ConnectState
import logging.AppLogger

/** Backend disconnectFlow and sync updating. */
internal class DisconnectAccount(private val viewModel: DisconnectViewModel) {

  /**
   * Returns null when login is required, after the sync error is recorded; every other result maps
   * to a state.
   */
  suspend operator fun invoke(): ConnectState? {
    AppLogger.log("Starting cloud account disconnect job")
    val token = viewModel.session.getToken(viewModel.getAccount())
    val result = viewModel.disconnectFlow.disconnect(token)
    AppLogger.log("Cloud account disconnect ended with $result")
    return when (result) {
      is Disconnected -> ConnectState.ConnectionStatus.DisconnectedStatus
      is Success -> ConnectState.ConnectUpdate.ConnectSuccess
      is OAuthRequired -> {
        // When OAuth is required, the location and OAuth URL are stored and the cloud username is
        // cleared.
        viewModel.session.setUserData(viewModel.getAccount(), "account_key_sync_error", SyncErrorType.OAUTH_REQUIRED.name)
        viewModel.session.setUserData(viewModel.getAccount(), "account_key_sync_location", result.location.name)
        viewModel.session.setUserData(viewModel.getAccount(), "account_key_sync_oauth_url", result.url)
        viewModel.session.setUserData(viewModel.getAccount(), "account_key_cloud_username", null)
        // Reported as ConnectedStatus because the disconnect did not complete.
        ConnectState.ConnectionStatus.ConnectedStatus
      }
      is LoginRequired -> {
        viewModel.session.setUserData(viewModel.getAccount(), "account_key_sync_error", SyncErrorType.LOGIN_REQUIRED.name)
        viewModel.session.updateState(viewModel.getAccount())
        null
      }
      is DisconnectNetworkError -> ConnectState.ConnectUpdate.NetworkError
      else -> ConnectState.ConnectUpdate.ConnectFailed
    }
  }
}
