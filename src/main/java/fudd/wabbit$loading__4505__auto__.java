/*
 * Loads dependencies for a namespace. While the compiler's loader is bound to this class's own
 * class loader for the current thread, it refers clojure.core and then requires clojure.data.json,
 * returning what require returns.
 */
package fudd;

import clojure.lang.AFunction;
import clojure.lang.Associative;
import clojure.lang.Compiler;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Var;

public final class wabbit$loading__4505__auto__ extends AFunction {
  public Object invoke() {
    // (clojure.core/push-thread-bindings {clojure.lang.Compiler/LOADER (.getClassLoader (.getClass ...))})
    Var.pushThreadBindings((Associative) RT.mapUniqueKeys(new Object[]  {Compiler.LOADER, this.getClass().getClassLoader()}));
    try {
      // (clojure.core/refer (quote clojure.core))
      ((IFn) const__0.getRawRoot()).invoke(const__1);
      // (clojure.core/require (quote clojure.data.json))
      return ((IFn) const__2.getRawRoot()).invoke(const__3);
    } finally {
      // The pop runs in finally so the pushed loader binding is removed even if refer or require
      // throws, keeping pushes and pops paired on this thread.
      Var.popThreadBindings();
    }
  }

  public static final Var const__0 = (Var)RT.var("clojure.core", "refer");
  public static final Object const__1 = Symbol.intern((String) null, "clojure.core");
  public static final Var const__2 = (Var)RT.var("clojure.core", "require");
  public static final Object const__3 = Symbol.intern((String) null, "clojure.data.json");
}
