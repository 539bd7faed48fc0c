/*
 * Runs suspend actions on viewModelScope behind Boolean LiveData gates and keeps one isLoading
 * flag that those gates read. launchWhen raises the flag, posts a non-null result to the caller's
 * LiveData and lowers the flag only for a successful or null result, while job holds the coroutine
 * until it completes. Gates from combineConditions read false while loading, so a running action
 * disables new ones until resetLoading or a successful result clears the flag.
 */
package app.action

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.util.AppUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/** Sets [value] on a [LiveData] that is backed by a [MutableLiveData]. */
inline fun <T> LiveData<T>.setMutableValue(value: T) {
    // Fields can stay typed as read-only LiveData while subclasses still write them here; any
    // other LiveData fails with ClassCastException.
    if (this !is MutableLiveData<T>) {
        throw ClassCastException("$this can not be cast to MutableLiveData")
    }
    this.value = value
}

abstract class ActionViewModel : ViewModel() {

    abstract class ActionResult(val success: Boolean)

    @JvmField
    val isLoading: LiveData<Boolean> = AppUtils.createMutableLiveDataWithValue(false)
    @JvmField
    val job = AppUtils.createMutableLiveDataWithValue<Job?>(null)

    @OptIn(InternalCoroutinesApi::class)
    fun <A : ActionResult> launchWhen(
        condition: LiveData<Boolean>,
        liveData: LiveData<A>,
        block: suspend CoroutineScope.() -> A?
    ) {
        /**
         * Nothing launches unless the gate holds exactly true; false or an unset value skips
         * silently.
         */
        if (condition.value == true) {
            val launchedJob = viewModelScope.launch {
                isLoading.setMutableValue(true)

                val result = block()
                result?.let { (liveData as MutableLiveData<A>).value = it }

                // An unsuccessful result leaves the loading state on
                if (result?.success ?: true) {
                    isLoading.setMutableValue(false)
                }
            }

            // Clears job once the coroutine completes, whether normally, by exception or by
            // cancellation of viewModelScope.
            launchedJob.invokeOnCompletion(false) {
                job.value = null
            }

            job.value = launchedJob
        }
    }

    fun resetLoading() {
        // A job that has already completed reads as inactive, so the flag is cleared even if job
        // still holds it.
        if (job.value?.isActive != true) {
            isLoading.setMutableValue(false)
        }
    }

    class ConditionObserver<T>(
        private val result: MediatorLiveData<Boolean>,
        private val callback: () -> Boolean
    ) : Observer<T> {
        /**
         * The source here is isLoading, so the gate is false while loading and otherwise follows
         * callback.
         */
        override fun onChanged(value: T?) {
            result.value = value != true && callback()
        }
    }

    fun <T : LiveData<*>> combineConditions(
        vararg args: T,
        callback: () -> Boolean
    ): LiveData<Boolean> = MediatorLiveData<Boolean>().also { result ->
        result.addSource(isLoading, ConditionObserver(result, callback))

        args.forEach {
            result.addSource(it) {
                result.value = isLoading.value != true && callback()
            }
        }
    }
}
