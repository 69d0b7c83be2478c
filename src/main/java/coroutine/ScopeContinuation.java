/*
 * Keeps the state of a suspended Coordinator call. On resume it records the result, sets the sign
 * bit of state and re-enters the static Coordinator.execute with this continuation.
 */
package coroutine;

import coordination.Coordinator;

public final class ScopeContinuation extends hj.ContinuationImpl {
   public final Coordinator receiver;
   public Coordinator scope;
   public Object result;
   public int state;

   public ScopeContinuation(Coordinator receiver, hj.ContinuationImpl completion) {
      super(completion);
      this.receiver = receiver;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.state |= Integer.MIN_VALUE;
      return Coordinator.execute(this.receiver, null, null, this);
   }
}
