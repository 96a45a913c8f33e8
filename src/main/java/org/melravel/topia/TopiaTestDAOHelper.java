/*
 * Maps each entity contract of the model to a constructor of its DAO, so a context can build a DAO
 * from a contract class alone. Each enum constant pairs its contract interface with a Supplier.
 * valueOf(Class) scans the constants in declaration order and returns the one whose contract is
 * that exact class. newDAO calls the Supplier and gets a new instance on every call.
 */
package org.melravel.topia;

import java.util.function.Supplier;

import org.melravel.topia.persistence.TopiaDAOImpl;
import org.melravel.topia.persistence.TopiaEntity;
import org.melravel.topia.test.ano1882.FrenchCompany;
import org.melravel.topia.test.ano1882.FrenchCompanyDAO;
import org.melravel.topia.test.ano1882.SIREN;
import org.melravel.topia.test.ano1882.SIRENDAOImpl;
import org.melravel.topia.test.ano1882.SIRET;
import org.melravel.topia.test.ano1882.SIRETDAOImpl;
import org.melravel.topiatest.Personne;
import org.melravel.topiatest.PersonneDAO;
import org.melravel.topiatest.Product;
import org.melravel.topiatest.ProductDAO;
import org.melravel.topiatest.QueriedEntity;
import org.melravel.topiatest.QueriedEntityDAO;
import org.melravel.topiatest.Store;
import org.melravel.topiatest.StoreDAO;
import org.melravel.topiatest.Type;
import org.melravel.topiatest.TypeDAO;

public class TopiaTestDAOHelper {

    /**
     * The entities of the model, each with its contract and its DAO class.
     */
    public enum TopiaTestEntityEnum {
        /**
         * FrenchCompany is built as FrenchCompanyDAO itself, which is the type Example casts to,
         * while SIREN and SIRET get their DAOImpl classes.
         */
        FrenchCompany(FrenchCompany.class, FrenchCompanyDAO::new),
        SIREN(SIREN.class, SIRENDAOImpl::new),
        SIRET(SIRET.class, SIRETDAOImpl::new),
        Personne(Personne.class, PersonneDAO::new),
        Product(Product.class, ProductDAO::new),
        Store(Store.class, StoreDAO::new),
        Type(Type.class, TypeDAO::new),
        QueriedEntity(QueriedEntity.class, QueriedEntityDAO::new);

        private final Class<? extends TopiaEntity> contract;

        private final Supplier<TopiaDAOImpl<?>> daoFactory;

        TopiaTestEntityEnum(Class<? extends TopiaEntity> contract, Supplier<TopiaDAOImpl<?>> daoFactory) {
            this.contract = contract;
            this.daoFactory = daoFactory;
        }

        /** A new instance of this entity's DAO class. */
        public TopiaDAOImpl<?> newDAO() {
            return daoFactory.get();
        }

        /** The constant of the given contract, or null. */
        public static TopiaTestEntityEnum valueOf(Class<?> contract) {
            // Compares by identity, so only the contract interface is found. SIRENImpl.class
            // matches no constant and yields null, which TopiaContext turns into an exception.
            for (TopiaTestEntityEnum value : values()) {
                if (value.contract == contract) {
                    return value;
                }
            }
            return null;
        }
    }

}
