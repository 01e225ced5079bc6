/*
 * Holds five nullable per-state order counts as public Integer fields, null when absent.
 */
package com.pelvalin.model.pelvalin.v2.model.global;

public class OrderAngleCount {

    public Integer returningCount;
    public Integer waitCommentCount;
    public Integer waitPayCount;
    public Integer waitReceiveCount;
    public Integer waitReturningCount;

}
