/*
 * Base ViewModel that gives subclasses a main-thread scope and an IO coroutine scope sharing one
 * SupervisorJob, plus a loading flag. onCleared resets loading and cancels both scopes.
 */
package app.iap

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel

open class BillingViewModel : ViewModel() {
    /**
     * Because this is a SupervisorJob, one failed child coroutine does not cancel its siblings in
     * either scope.
     */
    var job: CompletableJob = SupervisorJob()
    var ioDispatcher: CoroutineDispatcher = Dispatchers.IO
    var uiScope: CoroutineScope = CoroutineScope(Dispatchers.Main + job)
    var ioScope: CoroutineScope = CoroutineScope(ioDispatcher + job)
    var loading: MutableLiveData<Boolean> = MutableLiveData(false)

    override fun onCleared() {
        loading.postValue(false)
        job.cancel()
        uiScope.coroutineContext.cancel()
        ioScope.coroutineContext.cancel()
    }
}
