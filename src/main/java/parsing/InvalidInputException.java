/*
 * Unchecked exception for rejected input; as an IllegalArgumentException, handlers for that type
 * also catch it.
 */
package parsing;

public class InvalidInputException extends IllegalArgumentException {
    public InvalidInputException(String str) {
        super(str);
    }

    public InvalidInputException(String str, Throwable th) {
        super(str, th);
    }
}
