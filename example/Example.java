/*
 * Builds a company with one SIREN and two SIRETs using DAOs from a single context. It prints the
 * company found through each reference, lists the SIREN's usages, then deletes the SIREN and
 * prints what is left. Each entity passes through its DAO's create, which sets its topiaId, before
 * any lookup uses it, and the company is stored only after its references are set.
 */
import org.melravel.topia.TopiaContext;
import org.melravel.topia.persistence.TopiaDAOImpl;
import org.melravel.topia.test.ano1882.FrenchCompany;
import org.melravel.topia.test.ano1882.FrenchCompanyDAO;
import org.melravel.topia.test.ano1882.FrenchCompanyImpl;
import org.melravel.topia.test.ano1882.SIREN;
import org.melravel.topia.test.ano1882.SIRENImpl;
import org.melravel.topia.test.ano1882.SIRET;
import org.melravel.topia.test.ano1882.SIRETImpl;

/**
 * The README's example: a company with a SIREN and two SIRETs, found, listed and cleaned up
 * through the DAOs of one context.
 */
public class Example {

    public static void main(String[] args) throws Exception {
        TopiaContext context = new TopiaContext();
        // The cast holds because the helper enum builds a FrenchCompanyDAO for the FrenchCompany
        // contract.
        FrenchCompanyDAO companyDAO = (FrenchCompanyDAO) context.getDAO(FrenchCompany.class);
        TopiaDAOImpl<SIREN> sirenDAO = context.getDAO(SIREN.class);
        TopiaDAOImpl<SIRET> siretDAO = context.getDAO(SIRET.class);

        SIREN siren = sirenDAO.create(new SIRENImpl());
        SIRET first = siretDAO.create(new SIRETImpl());
        SIRET second = siretDAO.create(new SIRETImpl());
        FrenchCompany company = new FrenchCompanyImpl();
        company.setsIREN(siren);
        company.addsIRET(first);
        company.addsIRET(second);
        companyDAO.create(company);
        System.out.println("created: " + company.getTopiaId());

        System.out.println("found by SIREN: " + companyDAO.findBysIREN(siren).getTopiaId());
        System.out.println("found by SIRET: " + companyDAO.findContainssIRET(second).getTopiaId());
        System.out.println("usages of the SIREN: " + sirenDAO.findAllUsages(siren));

        // Delete removes the SIREN from this DAO's map only. It does not touch the company's own
        // reference to it.
        sirenDAO.delete(siren);
        System.out.println("after deleting the SIREN: company sIREN = " + company.getsIREN()
                + ", SIRENs left = " + sirenDAO.findAll().size());
    }

}
