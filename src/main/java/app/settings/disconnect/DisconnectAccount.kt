/*
 * Runs the disconnect flow with the current account's token and turns its result into a
 * DisconnectState, writing sync details into the session's user data as it goes. A vault-auth
 * result yields the pending state, and a customer-auth result stores a login-required error and
 * returns null. Any other result, a network error included, yields the failed state.
 */
package app.settings.disconnect

import app.settings.disconnect.DisconnectFlow.DisconnectResult.DisconnectFailed.DisconnectNetworkError
import app.settings.disconnect.DisconnectFlow.DisconnectResult.DisconnectOutcome.CustomerAuthRequired
import app.settings.disconnect.DisconnectFlow.DisconnectResult.DisconnectOutcome.VaultAuthRequired
import app.settings.disconnect.DisconnectViewModel.DisconnectState
import app.sync2.VaultSync.SyncErrorType
import com.orhanobut.logger.Logger

/** Backend disconnectFlow and sync updating. */
internal class DisconnectAccount(private val viewModel: DisconnectViewModel) {

  suspend operator fun invoke(): DisconnectState? {
    Logger.d("Starting cloud account disconnect job")
    val token = viewModel.session.getToken(viewModel.getAccount())
    val result = viewModel.disconnectFlow.disconnect(token)
    Logger.d("Cloud account disconnect ended with $result")
    return when (result) {
      is VaultAuthRequired -> {
        // The account left the cloud: the vault's own location now needs OAuth, so the location
        // and OAuth URL are stored and the cloud username is cleared.
        viewModel.session.setUserData(viewModel.getAccount(), "account_key_sync_error", SyncErrorType.OAUTH_REQUIRED.name)
        viewModel.session.setUserData(viewModel.getAccount(), "account_key_sync_location", result.location.name)
        viewModel.session.setUserData(viewModel.getAccount(), "account_key_sync_oauth_url", result.vaultAuthUrl)
        viewModel.session.setUserData(viewModel.getAccount(), "account_key_cloud_username", null)
        // The state is pending rather than a success state, because the sync error stored above
        // still asks for OAuth on the vault's location.
        DisconnectState.DisconnectPendingState.INSTANCE
      }
      is CustomerAuthRequired -> {
        viewModel.session.setUserData(viewModel.getAccount(), "account_key_sync_error", SyncErrorType.LOGIN_REQUIRED.name)
        // updateState runs only after the error has been stored, so it sees LOGIN_REQUIRED, and
        // the null return gives no new screen state.
        viewModel.session.updateState(viewModel.getAccount())
        null
      }
      is DisconnectNetworkError -> DisconnectState.DisconnectFailedState.INSTANCE
      else -> DisconnectState.DisconnectFailedState.INSTANCE
    }
  }
}
