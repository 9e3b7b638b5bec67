/*
 * Type-level annotation holding an mmapID, a mode defaulting to 1 and an optional cryptKey.
 */
package mmap.config;

import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

@Target(ElementType.TYPE)
public @interface MmapConfig {
    String mmapID();

    int mode() default 1;

    String cryptKey() default "";
}
