/*
 * Continuation for getCategoryById_gIAlu_s: on resume it stores the value, flags label, and calls
 * the method again with 0 and itself.
 */
package data;

import com.dalbebex.RadioUrl.core.supabase.SupabaseRepository;

import bj.ResultBox;
import hj.ContinuationImpl;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class GetCategoryByIdContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final SupabaseRepository repository;

    public GetCategoryByIdContinuation(SupabaseRepository supabaseRepository, Continuation<Object> completion) {
        super(completion);
        this.repository = supabaseRepository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Bit 31 is set and the lower bits are kept: label 3 becomes 0x80000003.
        this.label |= Integer.MIN_VALUE;
        Object outcome = this.repository.getCategoryById_gIAlu_s(0, this);
        // Wraps the returned value unless the call suspended.
        if (outcome == CoroutineSingletons.COROUTINE_SUSPENDED) {
            // The marker is checked by identity and returned as is, so a pending call never gets
            // wrapped in a ResultBox.
            return outcome;
        }
        return new ResultBox(outcome);
    }
}
