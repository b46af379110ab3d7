/*
 * Loads the Clojure namespace fudd.wabbit when this class is initialised. The static initialiser
 * first fills the const__ fields through __init0. It then pushes namespace and class-loader
 * bindings, runs load, and pops the bindings again. load switches into fudd.wabbit and runs the
 * loading context. It then sets metadata on the vars start-connection and open-channel and binds
 * each one to its function object.
 */
package fudd;

import clojure.lang.AFn;
import clojure.lang.Compiler;
import clojure.lang.IFn;
import clojure.lang.IPersistentMap;
import clojure.lang.Keyword;
import clojure.lang.PersistentList;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Var;

import java.util.Arrays;

public class wabbit__init {
  public static void load() {
    // (clojure.core/in-ns (quote fudd.wabbit))
    ((IFn) const__1.getRawRoot()).invoke(const__2);
    // (with-loading-context ...)
    new wabbit$loading__4505__auto__().invoke();
    // (defn start-connection ...)
    Var var = wabbit__init.const__6;
    var.setMeta((IPersistentMap) const__12);
    var.bindRoot(new wabbit$start_connection());
    // (defn open-channel ...)
    var = wabbit__init.const__13;
    var.setMeta((IPersistentMap) const__16);
    var.bindRoot(new wabbit$open_channel());
  }

  /**
   * Creates the vars, symbols, keywords and metadata maps that load reads, so it has to run before
   * load. RT.var interns a var by namespace and name.
   */
  public static void __init0() {
    const__0 = (Var)RT.var("clojure.core", "ns");
    const__1 = (Var)RT.var("clojure.core", "in-ns");
    const__2 = Symbol.intern((String) null, "fudd.wabbit");
    const__3 = (Var)RT.var("clojure.core", "with-loading-context");
    const__4 = (Var)RT.var("clojure.core", "fn");
    const__5 = (Var)RT.var("clojure.core", "defn");
    // (def ^{:arglists (quote ([creds])), :line 7} start-connection ...)
    const__6 = (Var)RT.var("fudd.wabbit", "start-connection");
    const__7 = (Keyword) RT.keyword((String) null, "file");
    const__8 = (Keyword) RT.keyword((String) null, "line");
    const__9 = Integer.valueOf(7);
    const__10 = (Keyword) RT.keyword((String) null, "arglists");
    const__11 = PersistentList.create(Arrays.asList(new Object[]  {RT.vector(new Object[]  {Symbol.intern((String) null, "creds")})}));
    const__12 = (AFn) RT.map(new Object[]  {const__10, const__11, const__8, const__9, const__7, "fudd/wabbit.clj"});
    // (def ^{:arglists (quote ([connection])), :line 18} open-channel ...)
    const__13 = (Var)RT.var("fudd.wabbit", "open-channel");
    const__14 = Integer.valueOf(18);
    const__15 = PersistentList.create(Arrays.asList(new Object[]  {RT.vector(new Object[]  {Symbol.intern((String) null, "connection")})}));
    const__16 = (AFn) RT.map(new Object[]  {const__10, const__15, const__8, const__14, const__7, "fudd/wabbit.clj"});
  }

  public static Var const__0;
  public static Var const__1;
  public static AFn const__2;
  public static Var const__3;
  public static Var const__4;
  public static Var const__5;
  public static Var const__6;
  public static Keyword const__7;
  public static Keyword const__8;
  public static Object const__9;
  public static Keyword const__10;
  public static Object const__11;
  public static AFn const__12;
  public static Var const__13;
  public static Object const__14;
  public static Object const__15;
  public static AFn const__16;

  static {
    try {
      __init0();
      ClassLoader loader = Class.forName("fudd.wabbit__init").getClassLoader();
      // Establishes thread bindings for the current namespace and loader while load runs. The
      // finally block pops them even if load throws.
      Compiler.pushNSandLoader(loader);
      try {
        load();
      } finally {
        Var.popThreadBindings();
      }
    } catch (Throwable thrown) {
      // rethrow throws on its own, so this throw is never reached. Writing it tells Java that the
      // catch block ends here.
      throw rethrow(thrown);
    }
  }

  // Rethrows any throwable unchecked
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // The cast to the type parameter T is erased at runtime, so checked throwables pass through
    // without being declared or wrapped.
    throw (T) thrown;
  }

}
