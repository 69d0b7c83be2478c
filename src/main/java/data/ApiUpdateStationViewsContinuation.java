/*
 * Continuation for updateStationViews: it keeps the value it resumes with, sets the top bit of
 * label, and calls the method again with 0 and itself.
 */
package data;

import com.dalbebex.RadioUrl.core.supabase.SupabaseApiRepository;

import hj.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class ApiUpdateStationViewsContinuation extends ContinuationImpl {
    public int stationId;
    public SupabaseApiRepository apiRepository;
    public Object result;
    public int label;
    public final SupabaseApiRepository repository;

    public ApiUpdateStationViewsContinuation(SupabaseApiRepository supabaseApiRepository, Continuation<Object> completion) {
        super(completion);
        this.repository = supabaseApiRepository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Only the sign bit is added, so label 1 reads as 0x80000001 and its low bits stay the
        // same.
        this.label |= Integer.MIN_VALUE;
        return this.repository.updateStationViews(0, this);
    }
}
