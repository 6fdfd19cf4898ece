// Stand-in for the app's shrunk copy of Retrofit's @FormUrlEncoded, whose name no published artifact has:
// marks a form-encoded body. Read by AnnotatedService.
package retrofit2.q;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface e_2 {
}
