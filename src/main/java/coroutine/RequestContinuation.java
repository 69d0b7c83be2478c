/*
 * Holds the suspended state of a SessionState request call. Its fields keep the session, request,
 * key and result across suspension, and resuming re-enters SessionState.execute with this
 * continuation.
 */
package coroutine;

import errors.CoroutineError;
import exceptions.SuspendException;
import requests.RequestData;

public final class RequestContinuation extends hj.ContinuationImpl {
   public final SessionState receiver;
   public SessionState session;
   public RequestData request;
   public String key;
   public Object result;
   public int state;

   public RequestContinuation(SessionState receiver, hj.ContinuationImpl completion) {
      super(completion);
      this.receiver = receiver;
   }

   @Override
   public final Object invokeSuspend(Object result) throws CoroutineError, SuspendException {
      this.result = result;
      // Sets the sign bit of state and keeps the lower bits, then re-enters execute with this
      // continuation and two null arguments.
      this.state |= Integer.MIN_VALUE;
      return this.receiver.execute(null, null, this);
   }
}
