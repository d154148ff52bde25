package im.getsocial.sdk.internal.core.di;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Marks a field that ComponentResolver.inject sets; kept at run time so that it can be read then.
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface Keep {
}
