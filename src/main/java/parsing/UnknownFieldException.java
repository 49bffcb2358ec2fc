/*
 * Input error for an unrecognized field; the int constructor builds its message from the index and
 * a fixed prefix.
 */
package parsing;

public class UnknownFieldException extends InvalidInputException {
    public UnknownFieldException(int i) {
        super(androidx.datastore.preferences.protobuf.g_2.e(i, "An unknown field for index "));
    }

    public UnknownFieldException(String str) {
        super(str);
    }
}
