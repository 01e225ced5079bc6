/*
 * Holds four custom permission names as public string constants, grouped in a nested class so code
 * can refer to each one by field instead of repeating the literal text. Each value is a fully
 * qualified permission name: the package prefix, then ".permission.", then the field name. Neither
 * class has state or methods.
 */
package com.pelvalin.model.pelvalin;

public final class Manifest {

    /**
     * These are compile-time string constants, so callers get the values inlined; after changing a
     * value, recompile the callers as well.
     */
    public static final class permission {
        /**
         * <h1>Permission name: com.pelvalin.model.pelvalin.permission.JPUSH_MESSAGE</h1>
         */
        public static final String JPUSH_MESSAGE = "com.pelvalin.model.pelvalin.permission.JPUSH_MESSAGE";

        /**
         * <h1>Permission name: com.pelvalin.model.pelvalin.permission.PROCESS_PUSH_MSG</h1>
         */
        public static final String PROCESS_PUSH_MSG = "com.pelvalin.model.pelvalin.permission.PROCESS_PUSH_MSG";

        /**
         * <h1>Permission name: com.pelvalin.model.pelvalin.permission.PUSH_PROVIDER</h1>
         */
        public static final String PUSH_PROVIDER = "com.pelvalin.model.pelvalin.permission.PUSH_PROVIDER";

        /**
         * <h1>Permission name: com.pelvalin.model.pelvalin.permission.PUSH_WRITE_PROVIDER</h1>
         */
        public static final String PUSH_WRITE_PROVIDER = "com.pelvalin.model.pelvalin.permission.PUSH_WRITE_PROVIDER";
    }
}
