// Stand-in for the app's shrunk copy of AndroidX's @NonNull, whose name no published artifact has.
package androidx.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.CLASS)
public @interface g0 {
}
