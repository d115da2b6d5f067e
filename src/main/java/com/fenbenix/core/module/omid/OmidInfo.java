package com.fenbenix.core.module.omid;

/**
 * This class holds the Partner name and version of the OMSDK library.
 * <p>
 * {@link OmidInfo#PARTNER_NAME} is name of the Partner.
 * {@link OmidInfo#OMID_VERSION} is the OMSDK version.
 */
public class OmidInfo {

    /**
     * Name of the Partner
     */
    public static final String PARTNER_NAME = "Melrino";

    /**
     * Version of OMSDK library implemented into the project
     */
    public static final String OMID_VERSION = "1.4.10";

}
