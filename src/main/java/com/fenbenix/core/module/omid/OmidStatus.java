package com.fenbenix.core.module.omid;

/**
 * Where an ad verification's OMID session stands.
 */
public enum OmidStatus {
    Pending,
    Started,
    Completed,
    Failed
}
