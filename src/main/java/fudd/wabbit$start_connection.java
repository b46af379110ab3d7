package fudd;

import clojure.lang.AFunction;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Util;

import com.rabbitmq.client.ConnectionFactory;

public final class wabbit$start_connection extends AFunction {
  /**
   * Each key is optional; a missing or nil value leaves the factory's default setting in place.
   */
  public Object invoke(Object creds) {
    // (let [factory (ConnectionFactory.)] ...)
    ConnectionFactory factory = new ConnectionFactory();
    // (when-let [host (:host creds)] (.setHost factory host))
    Object value = const__0.invoke(creds);
    // String settings must be Strings; any other type throws ClassCastException.
    if (value != null) factory.setHost((String) value);
    // (when-let [port (:port creds)] (.setPort factory port))
    value = const__1.invoke(creds);
    // RT.intCast narrows any Clojure number, e.g. the Long 5672, to int and throws if it lies
    // outside int range.
    if (value != null) factory.setPort(RT.intCast(value));
    // (when-let [username (:username creds)] (.setUsername factory username))
    value = const__2.invoke(creds);
    if (value != null) factory.setUsername((String) value);
    // (when-let [password (:password creds)] (.setPassword factory password))
    value = const__3.invoke(creds);
    if (value != null) factory.setPassword((String) value);
    // (when-let [vhost (:vhost creds)] (.setVirtualHost factory vhost))
    value = const__4.invoke(creds);
    if (value != null) factory.setVirtualHost((String) value);
    try {
      // (.newConnection factory)
      return factory.newConnection();
    } catch (Exception thrown) {
      // Rethrown unwrapped, so a refused login reaches the caller as
      // AuthenticationFailureException, not a wrapper.
      throw Util.sneakyThrow(thrown);
    }
  }

  public static final Keyword const__0 = (Keyword) RT.keyword((String) null, "host");
  public static final Keyword const__1 = (Keyword) RT.keyword((String) null, "port");
  public static final Keyword const__2 = (Keyword) RT.keyword((String) null, "username");
  public static final Keyword const__3 = (Keyword) RT.keyword((String) null, "password");
  public static final Keyword const__4 = (Keyword) RT.keyword((String) null, "vhost");
}
