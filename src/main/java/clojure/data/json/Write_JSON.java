package clojure.data.json;

/** Customisable JSON writing function for JSON-extended classes. */
public interface Write_JSON {
  /** Writes this object as JSON to {@code out}, escaping non-ASCII characters when {@code escape_unicode}. */
  Object write_json(Object out, Object escape_unicode);
}
