/*
 * Continuation for a suspending call to TestEventCollector.handleState, holding that call's
 * result, label and instruction between resumptions.
 */
package app.nav.screens;

import coroutine.ContinuationImpl;

import continuation.Continuation;

import testinstruction.TestInstruction;

public final class ContinuationWrapper extends ContinuationImpl {
   public Object result;
   public int label;
   public TestInstruction instruction;
   public final TestEventCollector collector;

   public ContinuationWrapper(TestEventCollector collector, Continuation completion) {
      super(completion);
      this.collector = collector;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Sets the top bit of label while keeping its low bits, then re-enters handleState with a
      // null instruction and this continuation.
      this.label |= Integer.MIN_VALUE;
      return this.collector.handleState((TestInstruction)null, this);
   }
}
