package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Qualifies the background Executor.
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface BackgroundQualifier {
}
