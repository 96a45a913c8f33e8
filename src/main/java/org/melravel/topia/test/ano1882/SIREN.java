package org.melravel.topia.test.ano1882;

import org.melravel.topia.persistence.TopiaEntity;

/**
 * Entity referenced by FrenchCompany. It has no properties of its own.
 */
public interface SIREN extends TopiaEntity {

}
