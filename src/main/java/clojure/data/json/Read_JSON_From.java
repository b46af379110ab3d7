package clojure.data.json;

/** Customisable JSON reading function for JSON-extended classes. */
public interface Read_JSON_From {
  /** Reads JSON from {@code in} and returns the corresponding data structure. */
  Object read_json_from(Object in, Object opts, Object eof_value);
}
