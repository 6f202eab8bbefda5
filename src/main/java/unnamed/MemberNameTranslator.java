/*
 * Abstract contract for naming properties: rename for a method, rename for a setter, and strip a
 * prefix from a base name.
 */
package unnamed;

import com.fasterxml.jackson.databind.introspect.AnnotatedMethod;

public abstract class MemberNameTranslator
{
    public abstract String renameFor(AnnotatedMethod m, String name);

    public abstract String renameForSetter(AnnotatedMethod m, String name);

    public abstract String stripPrefix(String baseName);
}
