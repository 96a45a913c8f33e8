package org.melravel.topia;

/**
 * Checked exception declared by entity and DAO methods.
 */
public class TopiaException extends Exception {

    private static final long serialVersionUID = 1L;

    public TopiaException(String message) {
        super(message);
    }

}
