// Stand-in for the app's shrunk copy of Retrofit's @Query, whose name no published artifact has:
// marks a query parameter's key. Read by AnnotatedService.
package retrofit2.q;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.PARAMETER)
public @interface t {
    String value();
}
