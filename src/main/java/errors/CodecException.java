/*
 * Because it subclasses the payload exception, handlers that catch PayloadParseException also
 * receive hex decoding failures.
 */
package errors;

/**
 * Text that cannot be decoded, such as hex with an odd length or a non-hex digit.
 */
public class CodecException extends PayloadParseException {
    public CodecException(String message) {
        super(message);
    }
}
