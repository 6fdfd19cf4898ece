// Stand-in for the app's shrunk copy of Retrofit's @Part, whose name no published artifact has:
// marks a multipart part's key (none for a MultipartBody.Part). Read by AnnotatedService.
package retrofit2.q;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.PARAMETER)
public @interface q {
    String value() default "";
}
