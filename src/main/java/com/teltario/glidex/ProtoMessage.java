package com.teltario.glidex;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors.FieldDescriptor;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.ProtocolMessageEnum;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.function.Supplier;

/**
 * Base of the messages in ProtoDataDefine and ProtoDataBI. Their builders in unnamed/ hold only the
 * members the app calls, not the full get/set/has/clear set that a field accessor table looks up, so
 * the reflective view (getAllFields, hasField, getField, used by equals, hashCode, toString and the
 * missing-required-field report) reads the message's own hasX/getX/getXList methods instead. The
 * accessor name of a field is its proto name in camel case, as protoc derives it.
 */
public abstract class ProtoMessage extends GeneratedMessageV3 {
    /**
     * GeneratedMessageV3.BuilderParent under a public name, so that the builders, which live outside
     * the message classes, can take one in their constructor.
     */
    public interface BuilderParent extends GeneratedMessageV3.BuilderParent {
    }

    protected ProtoMessage() {
    }

    protected ProtoMessage(GeneratedMessageV3.Builder<?> builder) {
        super(builder);
    }

    private static String accessorName(FieldDescriptor field) {
        String name = field.getJsonName();
        return Character.toUpperCase(name.charAt(0)) + name.substring(1);
    }

    private Object invoke(String method, Object... args) {
        try {
            Class<?>[] types = new Class<?>[args.length];
            for (int i = 0; i < args.length; i++) {
                types[i] = int.class;
            }
            return getClass().getMethod(method, types).invoke(this, args);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(getClass().getName() + "." + method, e);
        }
    }

    private static Object reflected(FieldDescriptor field, Object value) {
        if (field.getJavaType() == FieldDescriptor.JavaType.ENUM) {
            return ((ProtocolMessageEnum) value).getValueDescriptor();
        }
        return value;
    }

    private void checkField(FieldDescriptor field) {
        if (field.getContainingType() != getDescriptorForType()) {
            throw new IllegalArgumentException("FieldDescriptor does not match message type.");
        }
    }

    @Override
    public boolean hasField(FieldDescriptor field) {
        checkField(field);
        if (field.isRepeated()) {
            throw new UnsupportedOperationException("hasField() called on a repeated field.");
        }
        return (Boolean) invoke("has" + accessorName(field));
    }

    @Override
    public Object getField(FieldDescriptor field) {
        checkField(field);
        if (field.isRepeated()) {
            List<Object> values = new ArrayList<>();
            for (Object value : (List<?>) invoke("get" + accessorName(field) + "List")) {
                values.add(reflected(field, value));
            }
            return Collections.unmodifiableList(values);
        }
        return reflected(field, invoke("get" + accessorName(field)));
    }

    @Override
    public int getRepeatedFieldCount(FieldDescriptor field) {
        checkField(field);
        return (Integer) invoke("get" + accessorName(field) + "Count");
    }

    @Override
    public Object getRepeatedField(FieldDescriptor field, int index) {
        checkField(field);
        return reflected(field, invoke("get" + accessorName(field), index));
    }

    /** The fields that are set (repeated ones when non-empty), in field-number order. */
    @Override
    public Map<FieldDescriptor, Object> getAllFields() {
        TreeMap<FieldDescriptor, Object> fields = new TreeMap<>();
        for (FieldDescriptor field : getDescriptorForType().getFields()) {
            if (field.isRepeated() ? getRepeatedFieldCount(field) > 0 : hasField(field)) {
                fields.put(field, getField(field));
            }
        }
        return Collections.unmodifiableMap(fields);
    }

    /**
     * Parser for messages whose parser is not among the tree's parser classes: reads through a new
     * builder and returns the message without checking required fields, as the others do.
     */
    protected static final class BuilderParser<M extends Message> extends AbstractParser<M> {
        private final Supplier<? extends Message.Builder> builders;

        public BuilderParser(Supplier<? extends Message.Builder> builders) {
            this.builders = builders;
        }

        @Override
        @SuppressWarnings("unchecked")
        public M parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            Message.Builder builder = builders.get();
            try {
                builder.mergeFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(builder.buildPartial());
            } catch (IOException e) {
                throw new InvalidProtocolBufferException(e).setUnfinishedMessage(builder.buildPartial());
            }
            return (M) builder.buildPartial();
        }
    }
}
