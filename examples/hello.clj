;; Publishes each command-line argument as a JSON message and prints each one the consumer receives.
(require 'fudd.wabbit '[clojure.data.json :as json])
(import 'fudd.wabbit.proxy$com.rabbitmq.client.DefaultConsumerClosure0
        '(java.util.concurrent CountDownLatch TimeUnit))

(let [connection (fudd.wabbit/start-connection {})
      channel (fudd.wabbit/open-channel connection)
      queue (.getQueue (.queueDeclare channel))
      printed (CountDownLatch. (count *command-line-args*))
      consumer (init-proxy (DefaultConsumerClosure0. channel)
                           {"handleDelivery" (fn [this tag envelope properties body]
                                               (println "received" (json/read-json (String. ^bytes body "UTF-8")))
                                               (.countDown printed))})]
  (.basicConsume channel queue true consumer)
  (doseq [word *command-line-args*]
    (.basicPublish channel "" queue nil (.getBytes (json/json-str word) "UTF-8")))
  (.await printed 10 TimeUnit/SECONDS)
  (.close connection))
