package app.vip.model;

/**
 * Shared no-argument action whose invoke does nothing.
 */
public final class NoOpAction extends i.u.c.k_2 implements i.u.b.a {
   public static final NoOpAction INSTANCE = new NoOpAction();
   
   public NoOpAction() {
      super(0);
   }
   
   @Override
   public Object invoke() {
      this.doNothing();
      return i.n.a;
   }
   
   public final void doNothing() {
   }
}
