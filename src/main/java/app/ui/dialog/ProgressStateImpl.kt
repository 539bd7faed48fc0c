/*
 * Backs LoadingState with two boolean LiveData flags, both false at first: getDeleting exposes
 * active and getSaving exposes finished.
 */
package app.ui.dialog

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.util.AppUtils

class ProgressStateImpl : LoadingState {

    override fun getDeleting(): LiveData<Boolean> = active
    private val active = AppUtils.createMutableLiveDataWithValue(false, null, 2)

    override fun getSaving(): LiveData<Boolean> = finished
    private val finished = AppUtils.createMutableLiveDataWithValue(false, null, 2)

    /**
     * Sets both flags to true.
     */
    override fun reset() {
        (active as MutableLiveData<Boolean>).setValue(true)
        (finished as MutableLiveData<Boolean>).setValue(true)
    }

    /**
     * Leaves finished unchanged.
     */
    override fun start() = (active as MutableLiveData<Boolean>).setValue(true)

    /**
     * Clears both flags.
     */
    override fun stop() {
        (active as MutableLiveData<Boolean>).setValue(false)
        (finished as MutableLiveData<Boolean>).setValue(false)
    }
}
