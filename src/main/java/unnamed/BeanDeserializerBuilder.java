package unnamed;

import com.fasterxml.jackson.annotation.JsonFormat;
import com.fasterxml.jackson.databind.AnnotationIntrospector;
import com.fasterxml.jackson.databind.BeanDescription;
import com.fasterxml.jackson.databind.DeserializationConfig;
import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.MapperFeature;
import com.fasterxml.jackson.databind.PropertyMetadata;
import com.fasterxml.jackson.databind.PropertyName;
import com.fasterxml.jackson.databind.cfg.MapperConfig;
import com.fasterxml.jackson.databind.deser.BeanDeserializer;
import com.fasterxml.jackson.databind.deser.SettableAnyProperty;
import com.fasterxml.jackson.databind.deser.SettableBeanProperty;
import com.fasterxml.jackson.databind.deser.impl.BeanPropertyMap;
import com.fasterxml.jackson.databind.deser.impl.ObjectIdReader;
import com.fasterxml.jackson.databind.deser.impl.ObjectIdValueProperty;
import com.fasterxml.jackson.databind.introspect.AnnotatedMember;
import com.fasterxml.jackson.databind.introspect.AnnotatedMethod;
import com.fasterxml.jackson.databind.introspect.ObjectIdInfo;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Gathers the properties and settings for one bean type. build() turns them into a
 * BeanDeserializer.
 */
public final class BeanDeserializerBuilder extends com.fasterxml.jackson.databind.deser.BeanDeserializerBuilder {
    public ArrayList arrayProperties;
    public final BeanDescription builderContext;
    public final DeserializationContext deserContext;
    /**
     * Stays null until first needed and is passed to the deserializer as-is.
     */
    public HashMap backRefs = null;
    public HashSet ignorableProps = null;
    public boolean ignoreAllUnknown = false;
    public HashSet includableProps = null;
    public ObjectIdReader objectIdReader = null;
    /**
     * Keyed by property name. Insertion order is the order handed to BeanPropertyMap.
     */
    public final LinkedHashMap propertyMap = new LinkedHashMap();
    public SettableAnyProperty anySetter = null;
    public AnnotatedMethod annotatedSetter = null;
    public ObjectIdInfo objectIdInfo = null;
    public final DeserializationConfig config;

    public BeanDeserializerBuilder(DeserializationContext deserializationContext, BeanDescription beanBuilderContext) {
        super(beanBuilderContext, deserializationContext);
        this.builderContext = beanBuilderContext;
        this.deserContext = deserializationContext;
        this.config = deserializationContext.getConfig();
    }

    /**
     * Maps each property name to its aliases, only for properties that have any. Returns an empty
     * immutable map when none do or no introspector is set.
     */
    public final Map findAliases(Collection collection) {
        AnnotationIntrospector annotationIntrospector = this.config.getAnnotationIntrospector();
        Map map = null;
        if (annotationIntrospector != null) {
            Iterator it = collection.iterator();
            while (it.hasNext()) {
                SettableBeanProperty settableBeanProperty = (SettableBeanProperty) it.next();
                List<PropertyName> findPropertyAliases = annotationIntrospector.findPropertyAliases(settableBeanProperty.getMember());
                if (findPropertyAliases != null && !findPropertyAliases.isEmpty()) {
                    if (map == null) {
                        map = new HashMap();
                    }
                    map.put(settableBeanProperty.getName(), findPropertyAliases);
                }
            }
        }
        if (map == null) {
            return Collections.EMPTY_MAP;
        }
        return map;
    }

    public final void fixAccessModifiers(Collection collection) {
        DeserializationConfig deserializationConfig = this.config;
        // Property accessors are adjusted only when the config allows overriding modifiers. The
        // any-setter and annotated setter are adjusted regardless.
        if (deserializationConfig.canOverrideAccessModifiers()) {
            Iterator it = collection.iterator();
            while (it.hasNext()) {
                ((SettableBeanProperty) it.next()).fixAccess(deserializationConfig);
            }
        }
        SettableAnyProperty settableAnyProperty = this.anySetter;
        if (settableAnyProperty != null) {
            settableAnyProperty.fixAccess(deserializationConfig);
        }
        AnnotatedMember annotatedMember = this.annotatedSetter;
        if (annotatedMember != null) {
            annotatedMember.fixAccess(deserializationConfig.isEnabled(MapperFeature.OVERRIDE_PUBLIC_ACCESS_MODIFIERS));
        }
    }

    /**
     * The set is created lazily. Adding the same name twice keeps one entry.
     */
    public final void addIgnorable(String str) {
        if (this.ignorableProps == null) {
            this.ignorableProps = new HashSet();
        }
        this.ignorableProps.add(str);
    }

    public final void addProperty(SettableBeanProperty settableBeanProperty) {
        // put runs before the check, so on a real duplicate the new property has already replaced
        // the old one when the exception is thrown. Re-adding the same instance is allowed.
        SettableBeanProperty settableBeanProperty2 = (SettableBeanProperty) this.propertyMap.put(settableBeanProperty.getName(), settableBeanProperty);
        if (settableBeanProperty2 != null && settableBeanProperty2 != settableBeanProperty) {
            throw new IllegalArgumentException("Duplicate property '" + settableBeanProperty.getName() + "' for " + this.builderContext.getType());
        }
    }

    // The deserializer built below reads these from the builder it is given.
    @Override
    public SettableAnyProperty getAnySetter() {
        return anySetter;
    }

    @Override
    public ObjectIdReader getObjectIdReader() {
        return objectIdReader;
    }

    public final BeanDeserializer build() {
        Collection collection = this.propertyMap.values();
        fixAccessModifiers(collection);
        Map findAliases = findAliases(collection);
        // The type's own format setting wins. The mapper-wide feature applies only when the type
        // leaves it unset (null).
        Boolean feature = this.builderContext.findExpectedFormat(null).getFeature(JsonFormat.Feature.ACCEPT_CASE_INSENSITIVE_PROPERTIES);
        MapperConfig mapperConfig = this.config;
        if (feature == null) {
            feature = Boolean.valueOf(mapperConfig.isEnabled(MapperFeature.ACCEPT_CASE_INSENSITIVE_PROPERTIES));
        }
        BeanPropertyMap construct = BeanPropertyMap.construct(mapperConfig, collection, findAliases, feature.booleanValue());
        construct.assignIndexes();
        // Views are handled when default view inclusion is off or any property declares views.
        boolean hasViews = !mapperConfig.isEnabled(MapperFeature.DEFAULT_VIEW_INCLUSION);
        // Stops at the first property that declares views.
        if (!hasViews) {
            Iterator it = collection.iterator();
            while (it.hasNext()) {
                if (((SettableBeanProperty) it.next()).hasViews()) {
                    hasViews = true;
                    break;
                }
            }
        }
        // Added after indexes are assigned and after the view scan, so this property never counts
        // toward hasViews.
        if (this.objectIdReader != null) {
            ObjectIdReader objectIdReader = this.objectIdReader;
            PropertyMetadata propertyMetadata = PropertyMetadata.STD_REQUIRED;
            construct = construct.withProperty(new ObjectIdValueProperty(objectIdReader, propertyMetadata));
        }
        return new BeanDeserializer(this, this.builderContext, construct, this.backRefs, this.ignorableProps, this.ignoreAllUnknown, this.includableProps, hasViews);
    }
}
