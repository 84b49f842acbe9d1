/*
 * A shared zero-argument Kotlin function that does nothing and returns Unit, for callers that need
 * an empty callback.
 */
package app.vip.model;

public final class NoOpAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
   public static final NoOpAction INSTANCE = new NoOpAction();
   
   public NoOpAction() {
      super(0);
   }
   
   @Override
   public Object invoke() {
      this.doNothing();
      return kotlin.Unit.INSTANCE;
   }
   
   public final void doNothing() {
   }
}
