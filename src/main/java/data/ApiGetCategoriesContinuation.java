/*
 * Continuation tied to one repository: on resume it stores the incoming value, flags label, and
 * calls getCategories again with itself.
 */
package data;

import com.dalbebex.RadioUrl.core.supabase.SupabaseApiRepository;

import hj.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class ApiGetCategoriesContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final SupabaseApiRepository repository;

    public ApiGetCategoriesContinuation(SupabaseApiRepository supabaseApiRepository, Continuation<Object> completion) {
        super(completion);
        this.repository = supabaseApiRepository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The OR sets the sign bit and keeps the low bits: label 2 becomes 0x80000002, a negative
        // int.
        this.label |= Integer.MIN_VALUE;
        return this.repository.getCategories(this);
    }
}
