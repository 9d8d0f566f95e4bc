/*
 * Gives each view model two coroutine scopes, one on the main dispatcher and one on the IO
 * dispatcher. Both scopes share one job, and that job is cancelled when the view model is cleared.
 */
package app.ui;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;

import java.util.concurrent.CancellationException;

public class BaseViewModel extends ViewModel {
    public CompletableJob job;
    public final CoroutineContext mainContext;
    public final CoroutineContext ioContext;
    public final CoroutineScope mainScope;
    public final CoroutineScope ioScope;

    /**
     * Both contexts are built on the same job, so whatever onCleared() does to job reaches both mainScope
     * and ioScope.
     */
    public BaseViewModel() {
        CompletableJob newJob = JobKt.Job((Job) null);
        this.job = newJob;
        this.mainContext = newJob.plus(Dispatchers.getMain());
        this.ioContext = this.job.plus(Dispatchers.getIO());
        this.mainScope = CoroutineScopeKt.CoroutineScope(this.mainContext);
        this.ioScope = CoroutineScopeKt.CoroutineScope(this.ioContext);
        new MutableLiveData();
        new MutableLiveData();
    }

    @Override
    public void onCleared() {
        // Cancelling the shared job stops coroutines in both mainScope and ioScope. It also keeps
        // either scope from starting new work afterwards.
        this.job.cancel((CancellationException) null);
    }
}
