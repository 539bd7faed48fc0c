package app.settings.devices

import androidx.lifecycle.MutableLiveData
import com.quabezo.api.exceptions.CustomerAuthRequiredException
import kotlinx.coroutines.withContext

internal class RefreshDevices(private val viewModel: DevicesViewModel) {
  suspend operator fun invoke() {
    viewModel.spinner.start()
    try {
      val devices = viewModel.devices
      // The list is exposed as LiveData but must be backed by a MutableLiveData to be updated here
      (devices as? MutableLiveData<Any?> ?: throw ClassCastException("$devices can not be cast to MutableLiveData")).value =
        withContext(viewModel.provider.scope) {
          // Only the network call runs on the injected dispatcher; the list value is assigned
          // after returning to the caller's context.
          viewModel.api.getDevices(DevicesViewModel.getToken(viewModel))
        }
    } catch (error: CustomerAuthRequiredException) {
      // Only an auth failure is handled here, and the list keeps its previous value.
      DevicesViewModel.handleLoginRequired(viewModel)
    }
    viewModel.spinner.stop()
  }
}
