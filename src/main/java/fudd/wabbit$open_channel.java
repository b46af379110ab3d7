/*
 * Opens a channel on the given RabbitMQ connection; any checked exception is rethrown unwrapped
 * through sneakyThrow.
 */
package fudd;

import clojure.lang.AFunction;
import clojure.lang.Util;

import com.rabbitmq.client.Connection;

public final class wabbit$open_channel extends AFunction {
  public Object invoke(Object connection) {
    try {
      // (.createChannel connection)
      return ((Connection) connection).createChannel();
    } catch (Exception thrown) {
      throw Util.sneakyThrow(thrown);
    }
  }
}
