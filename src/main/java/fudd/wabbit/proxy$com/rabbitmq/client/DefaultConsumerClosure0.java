/*
 * Adapts a RabbitMQ DefaultConsumer so that each overridden callback and Object method is looked
 * up by its Java method name in a map of Clojure functions. When a function is found, it is
 * invoked with this instance first, followed by the method's own arguments. When none is found,
 * the call falls back to the DefaultConsumer behaviour. The map is installed by
 * __initClojureFnMappings and extended by __updateClojureFnMappings. Every method reads it again
 * on each call, so replaced functions take effect on the next callback.
 */
package fudd.wabbit.proxy$com.rabbitmq.client;

import clojure.lang.IFn;
import clojure.lang.IPersistentMap;
import clojure.lang.IProxy;
import clojure.lang.RT;

import com.rabbitmq.client.AMQP;
import com.rabbitmq.client.Channel;
import com.rabbitmq.client.DefaultConsumer;
import com.rabbitmq.client.Envelope;
import com.rabbitmq.client.ShutdownSignalException;

public class DefaultConsumerClosure0 extends DefaultConsumer
	implements IProxy {
	/**
	 * Keys are method-name strings such as "handleDelivery". It is volatile so that a map swapped
	 * in from one thread is seen by whichever thread later runs a callback.
	 */
	private volatile IPersistentMap fnMappings;

	public DefaultConsumerClosure0(Channel channel) {
		super(channel);
	}

	public void __initClojureFnMappings(IPersistentMap map) {
		this.fnMappings = map;
	}

	public void __updateClojureFnMappings(IPersistentMap map) {
		// Merges the given entries into the current map through cons, so keys in map replace
		// existing ones and all other keys are kept. The current map has to be set by
		// __initClojureFnMappings first, because cons is called on it.
		this.fnMappings = (IPersistentMap) this.fnMappings.cons(map);
	}

	public IPersistentMap __getClojureFnMappings() {
		return this.fnMappings;
	}

	public void handleCancelOk(String consumerTag) {
		IFn fn = (IFn) RT.get(this.fnMappings, "handleCancelOk");
		if (fn != null) {
			fn.invoke(this, consumerTag);
		} else
			super.handleCancelOk(consumerTag);
	}

	public void handleShutdownSignal(String consumerTag, ShutdownSignalException signal) {
		IFn fn = (IFn) RT.get(this.fnMappings, "handleShutdownSignal");
		if (fn != null) {
			fn.invoke(this, consumerTag, signal);
		} else
			super.handleShutdownSignal(consumerTag, signal);
	}

	public boolean equals(Object other) {
		IFn fn = (IFn) RT.get(this.fnMappings, "equals");
		if (fn != null) {
			// The mapped function has to return a Boolean, since any other result fails this cast
			// with a ClassCastException.
			return ((Boolean) fn.invoke(this, other)).booleanValue();
		} else
			return super.equals(other);
	}

	public void handleCancel(String consumerTag) throws java.io.IOException {
		IFn fn = (IFn) RT.get(this.fnMappings, "handleCancel");
		if (fn != null) {
			fn.invoke(this, consumerTag);
		} else
			super.handleCancel(consumerTag);
	}

	public String toString() {
		IFn fn = (IFn) RT.get(this.fnMappings, "toString");
		return (fn != null ? (String) fn.invoke(this) : super
				.toString());
	}

	public String getConsumerTag() {
		IFn fn = (IFn) RT.get(this.fnMappings, "getConsumerTag");
		return (fn != null ? (String) fn.invoke(this) : super
				.getConsumerTag());
	}

	public void handleDelivery(String consumerTag, Envelope envelope,
			AMQP.BasicProperties properties, byte[] body) throws java.io.IOException {
		IFn fn = (IFn) RT.get(this.fnMappings, "handleDelivery");
		if (fn != null) {
			fn.invoke(this, consumerTag, envelope, properties, body);
		} else
			super.handleDelivery(consumerTag, envelope, properties, body);
	}

	public void handleConsumeOk(String consumerTag) {
		IFn fn = (IFn) RT.get(this.fnMappings, "handleConsumeOk");
		if (fn != null) {
			fn.invoke(this, consumerTag);
		} else
			super.handleConsumeOk(consumerTag);
	}

	public Object clone() throws CloneNotSupportedException {
		IFn fn = (IFn) RT.get(this.fnMappings, "clone");
		return fn != null ? fn.invoke(this) : super.clone();
	}

	public int hashCode() {
		IFn fn = (IFn) RT.get(this.fnMappings, "hashCode");
		// Any Number result is accepted and narrowed; for example, a Long 42 becomes the int 42.
		return (fn != null ? ((Number) fn.invoke(this)).intValue()
				: super.hashCode());
	}

	public Channel getChannel() {
		IFn fn = (IFn) RT.get(this.fnMappings, "getChannel");
		return (fn != null ? (Channel) fn.invoke(this) : super
				.getChannel());
	}

	public void handleRecoverOk(String consumerTag) {
		IFn fn = (IFn) RT.get(this.fnMappings, "handleRecoverOk");
		if (fn != null) {
			fn.invoke(this, consumerTag);
		} else
			super.handleRecoverOk(consumerTag);
	}
}
