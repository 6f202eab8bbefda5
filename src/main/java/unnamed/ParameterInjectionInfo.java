package unnamed;

import com.fasterxml.jackson.annotation.JacksonInject;
import com.fasterxml.jackson.databind.introspect.AnnotatedParameter;

/**
 * Groups an annotated parameter with its property info and its JacksonInject value. All three are
 * stored as given, null included.
 */
public final class ParameterInjectionInfo {
    public final AnnotatedParameter parameter;

    public final com.fasterxml.jackson.databind.introspect.BeanPropertyDefinition propertyInfo;

    public final JacksonInject.Value injectValue;

    public ParameterInjectionInfo(AnnotatedParameter parameter, com.fasterxml.jackson.databind.introspect.BeanPropertyDefinition propertyInfo, JacksonInject.Value injectValue) {
        this.parameter = parameter;
        this.propertyInfo = propertyInfo;
        this.injectValue = injectValue;
    }
}
