/*
 * Runs fudd.wabbit against a live broker that accepts guest/guest on the factory's default host
 * and port. One test consumes a server-named queue through a proxy consumer, publishes two JSON
 * maps and checks they arrive decoded and in order. The other test expects a wrong password to be
 * refused.
 */
package fudd;

import static org.junit.Assert.assertEquals;

import clojure.java.api.Clojure;
import clojure.lang.AFn;
import clojure.lang.IFn;
import clojure.lang.RT;
import com.rabbitmq.client.AuthenticationFailureException;
import com.rabbitmq.client.Channel;
import com.rabbitmq.client.Connection;
import fudd.wabbit.proxy$com.rabbitmq.client.DefaultConsumerClosure0;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import org.junit.BeforeClass;
import org.junit.Test;

public class WabbitTest {
  static IFn readJson = Clojure.var("clojure.data.json", "read-json");
  static IFn jsonStr = Clojure.var("clojure.data.json", "json-str");

  @BeforeClass
  public static void requireNamespace() {
    Clojure.var("clojure.core", "require").invoke(Clojure.read("fudd.wabbit"));
  }

  static Object creds(String password) {
    // The password is spliced into the EDN text as is, so it must not contain a double quote or a
    // backslash.
    return Clojure.read("{:username \"guest\" :password \"" + password + "\"}");
  }

  @Test
  public void consumerHandsJsonDeliveriesToMappedFnAndKeepsDefaults() throws Exception {
    Connection connection = (Connection) Clojure.var("fudd.wabbit", "start-connection").invoke(creds("guest"));
    Channel channel = (Channel) Clojure.var("fudd.wabbit", "open-channel").invoke(connection);
    LinkedBlockingQueue<Object> received = new LinkedBlockingQueue<>();
    DefaultConsumerClosure0 consumer = new DefaultConsumerClosure0(channel);
    // Only handleDelivery is mapped, and the fn gets the consumer itself as its first argument.
    // The other DefaultConsumer methods keep their defaults, which is why getConsumerTag later
    // matches the tag from basicConsume.
    consumer.__initClojureFnMappings(RT.map("handleDelivery", new AFn() {
      public Object invoke(Object self, Object tag, Object envelope, Object properties, Object body) {
        return received.add(readJson.invoke(new String((byte[]) body)));
      }
    }));
    String queue = channel.queueDeclare().getQueue();
    String tag = channel.basicConsume(queue, true, consumer);
    Object[] messages = {Clojure.read("{:n 1 :words [\"a\" \"b\"]}"), Clojure.read("{:n 2}")};
    for (Object message : messages) {
      channel.basicPublish("", queue, null, ((String) jsonStr.invoke(message)).getBytes());
    }
    for (Object message : messages) {
      // poll yields null after 10 seconds, which fails the assertion. A match needs the JSON round
      // trip to rebuild the same keyword-keyed map.
      assertEquals(message, received.poll(10, TimeUnit.SECONDS));
    }
    assertEquals(tag, consumer.getConsumerTag());
    connection.close();
  }

  @Test(expected = AuthenticationFailureException.class)
  public void wrongPasswordIsRefused() {
    // sneakyThrow lets the checked AuthenticationFailureException escape unwrapped, so the
    // expected type matches.
    Clojure.var("fudd.wabbit", "start-connection").invoke(creds("wrong"));
  }
}
