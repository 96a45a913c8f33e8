package org.melravel.topiatest.deletetest;

import org.melravel.topia.persistence.TopiaEntity;

/**
 * The Party2 entity, the contract that Personne extends. It has no properties of its own.
 *
 * @see Party2
 */
public interface Party2 extends TopiaEntity {

} //Party2
