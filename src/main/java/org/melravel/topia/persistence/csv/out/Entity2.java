/*
 * Declares a one-method contract through which an entity accepts an EntityVisitor.
 */
package org.melravel.topia.persistence.csv.out;

import org.melravel.topia.persistence.EntityVisitor;

public interface Entity2 {
    void accept2(EntityVisitor visitor);
}
