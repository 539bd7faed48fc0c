/*
 * Removes one device by its hardware id, then refetches the device list on the provider's scope
 * and sets it as the view model's devices value, with the spinner started first and stopped last.
 * A CustomerAuthRequiredException skips the list update and calls the view model's login-required
 * handling instead.
 */
package app.settings.devices

import androidx.lifecycle.MutableLiveData
import com.quabezo.api.exceptions.CustomerAuthRequiredException
import com.quabezo.api.models.DeviceModel
import kotlinx.coroutines.withContext

internal class RemoveDevice(private val viewModel: DevicesViewModel, private val device: DeviceModel) {
  suspend operator fun invoke() {
    viewModel.spinner.start()
    try {
      val devices = viewModel.devices
      // The list is exposed as LiveData but must be backed by a MutableLiveData to be updated here
      (devices as? MutableLiveData<Any?> ?: throw ClassCastException("$devices can not be cast to MutableLiveData")).value =
        withContext(viewModel.provider.scope) {
          viewModel.api.removeDevice(DevicesViewModel.getToken(viewModel), device.hardwareId)
          // The removal finishes before this fetch runs, so the list stored in devices is the
          // server's list after the removal.
          viewModel.api.getDevices(DevicesViewModel.getToken(viewModel))
        }
    } catch (error: CustomerAuthRequiredException) {
      DevicesViewModel.handleLoginRequired(viewModel)
    }
    viewModel.spinner.stop()
  }
}
