package unnamed;

import com.fasterxml.jackson.databind.DatabindContext;
import com.fasterxml.jackson.databind.JavaType;
import com.fasterxml.jackson.databind.jsontype.impl.ClassNameIdResolver;

import java.io.IOException;
import com.fasterxml.jackson.databind.jsontype.PolymorphicTypeValidator;
import com.fasterxml.jackson.databind.type.TypeFactory;

/**
 * Type id resolver that writes class names relative to the base type's package
 * and resolves such short ids back to full class names.
 */
public final class PackagePrefixTypeIdResolver extends ClassNameIdResolver {
    // <editor-fold desc="Fields">

    /**
     * Package name of the base class.
     */
    public final String basePackage;

    /**
     * Package name of the base class including the trailing dot.
     */
    public final String packagePrefix;

    // </editor-fold>

    public PackagePrefixTypeIdResolver(JavaType baseType, TypeFactory typeFactory, PolymorphicTypeValidator ptv) {
        super(baseType, typeFactory, ptv);

        final String baseName = baseType.getRawClass().getName();
        // With no dot the class is in the default package; the prefix "." then never matches a
        // real class name, so ids stay full names.
        int ix = baseName.lastIndexOf('.');
        if (ix < 0) {
            basePackage = "";
            packagePrefix = ".";
        } else {
            packagePrefix = baseName.substring(0, ix + 1);
            basePackage = baseName.substring(0, ix);
        }
    }

    // <editor-fold desc="Methods">

    /**
     * Strips the base package from the class name, keeping the leading dot.
     */
    @Override
    public final String idFromValue(Object value) {
        String typeId = value.getClass().getName();

        if (typeId.startsWith(packagePrefix)) {
            // Cut one character short to keep the dot: prefix "com.x." turns "com.x.Foo" into
            // ".Foo" and "com.x.sub.Foo" into ".sub.Foo".
            typeId = typeId.substring(packagePrefix.length() - 1);
        }
        return typeId;
    }

    @Override
    public final JavaType typeFromId(DatabindContext context, String id) throws IOException {
        // Only ids starting with a dot are expanded; full names pass through unchanged.
        if (id.startsWith(".")) {
            StringBuilder sb = new StringBuilder(id.length() + basePackage.length());
            if (basePackage.isEmpty()) {
                // Default package: ".Foo" becomes "Foo".
                sb.append(id.substring(1));
            } else {
                // "com.x" plus ".Foo" gives "com.x.Foo".
                sb.append(basePackage);
                sb.append(id);
            }
            id = sb.toString();
        }
        return super.typeFromId(context, id);
    }

    // </editor-fold>
}
