// Stand-in for the app's shrunk copy of Retrofit's @POST, whose name no published artifact has:
// marks a method's URL, for a POST. Read by AnnotatedService.
package retrofit2.q;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface o {
    String value();
}
