package org.melravel.topiatest.deletetest;

import org.melravel.topia.persistence.TopiaEntityAbstract;

/**
 * Base of the Party2 entities: it gives them the topiaId and the events of TopiaEntityAbstract.
 *
 */
public abstract class Party2Impl extends TopiaEntityAbstract implements Party2 {

    private static final long serialVersionUID = 1L;

} //Party2Impl
