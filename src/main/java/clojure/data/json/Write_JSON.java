package clojure.data.json;

/** Customisable JSON writing function for JSON-extended classes. */
public interface Write_JSON {
  /** Writes {@code data} as JSON to {@code out}. */
  Object write_json(Object data, Object out);
}
