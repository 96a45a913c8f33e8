/*
 * Declares a persistent company entity with two single SIREN links and two SIRET collections. Each
 * association has a property-name constant and accessors. FrenchCompanyAbstract implements them,
 * and the DAO finders build their queries from these constants.
 */
package org.melravel.topia.test.ano1882;

import java.util.Collection;

import org.melravel.topia.persistence.TopiaEntity;

public interface FrenchCompany extends TopiaEntity {

    //
    // Association sIREN
    //

    String PROPERTY_S_IREN = "sIREN";

    void setsIREN(SIREN sIREN);

    SIREN getsIREN();

    //
    // Association sIRET
    //

    String PROPERTY_S_IRET = "sIRET";

    void addsIRET(SIRET sIRET);

    void addAllsIRET(Collection<SIRET> sIRET);

    void setsIRET(Collection<SIRET> sIRET);

    void removesIRET(SIRET sIRET);

    void clearsIRET();

    Collection<SIRET> getsIRET();

    SIRET getsIRETByTopiaId(String topiaId);

    int sizesIRET();

    boolean issIRETEmpty();

    //
    // Association SIREN2
    //

    String PROPERTY_SIREN2 = "SIREN2";

    void setSIREN2(SIREN SIREN2);

    SIREN getSIREN2();

    //
    // Association SIRET2
    //

    String PROPERTY_SIRET2 = "SIRET2";

    void addSIRET2(SIRET SIRET2);

    void addAllSIRET2(Collection<SIRET> SIRET2);

    void setSIRET2(Collection<SIRET> SIRET2);

    void removeSIRET2(SIRET SIRET2);

    void clearSIRET2();

    Collection<SIRET> getSIRET2();

    SIRET getSIRET2ByTopiaId(String topiaId);

    int sizeSIRET2();

    boolean isSIRET2Empty();

}
