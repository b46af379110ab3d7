package clojure.data.json;

/** Customisable JSON reading function for JSON-extended classes. */
public interface Read_JSON_From {
  /** Reads one JSON value from this input: keys become keywords when {@code keywordize}; at its end it throws when {@code eof_error}, else returns {@code eof_value}. */
  Object read_json_from(Object keywordize, Object eof_error, Object eof_value);
}
